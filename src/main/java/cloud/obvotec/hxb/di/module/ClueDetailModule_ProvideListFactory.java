/*
 * Hands out the List<AnswerItemEntity> that a ClueDetailModule provides, through Dagger's Factory
 * interface. Both get() and the static provideList route to the module's own provideList.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.model.entity.AnswerItemEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ClueDetailModule_ProvideListFactory implements Factory<List<AnswerItemEntity>> {
  private final ClueDetailModule module;

  public ClueDetailModule_ProvideListFactory(ClueDetailModule module) {
    this.module = module;
  }

  @Override
  public List<AnswerItemEntity> get() {
    return provideList(module);
  }

  public static ClueDetailModule_ProvideListFactory create(ClueDetailModule module) {
    return new ClueDetailModule_ProvideListFactory(module);
  }

  public static List<AnswerItemEntity> provideList(ClueDetailModule instance) {
    // A null from the module throws here with this message instead of reaching the injection site.
    // Nothing is cached, so each call asks the module again.
    return Preconditions.checkNotNull(instance.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
