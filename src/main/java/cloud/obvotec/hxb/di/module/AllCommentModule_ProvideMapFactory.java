/*
 * Supplies a Map<String, String> from AllCommentModule.provideMap, using only the module instance
 * captured at construction.
 */
package cloud.obvotec.hxb.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

public final class AllCommentModule_ProvideMapFactory implements Factory<Map<String, String>> {
  private final AllCommentModule module;

  public AllCommentModule_ProvideMapFactory(AllCommentModule module) {
    this.module = module;
  }

  @Override
  public Map<String, String> get() {
    // Each get() calls the module again.
    return provideMap(module);
  }

  public static AllCommentModule_ProvideMapFactory create(AllCommentModule module) {
    return new AllCommentModule_ProvideMapFactory(module);
  }

  public static Map<String, String> provideMap(AllCommentModule instance) {
    // Only null is rejected, by a NullPointerException; an empty map is returned as is.
    return Preconditions.checkNotNull(instance.provideMap(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
