/*
 * Provides a Map<String, String> from CommentDetailModule.provideMap through Dagger's Factory
 * interface. It holds only the module reference.
 */
package cloud.obvotec.hxb.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

public final class CommentDetailModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final CommentDetailModule module;

  public CommentDetailModule_ProvideMapFactory(CommentDetailModule module) {
    this.module = module;
  }

  @Override
  public Map<String, String> get() {
    // No caching: every get() asks the module again.
    return provideMap(module);
  }

  public static CommentDetailModule_ProvideMapFactory create(CommentDetailModule module) {
    return new CommentDetailModule_ProvideMapFactory(module);
  }

  public static Map<String, String> provideMap(CommentDetailModule instance) {
    // A null map fails here with this message.
    return Preconditions.checkNotNull(instance.provideMap(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
