/*
 * Provides the LevelIntroContract.Model binding: get() takes a LevelIntroModel from modelProvider,
 * then passes it with the stored module to the static provideLevelIntroModel, which lets the
 * module return it as the contract type and rejects a null result.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.LevelIntroContract;
import cloud.obvotec.hxb.mvp.model.LevelIntroModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * <p>
 * 为该DI注入模块提供被依赖接口
 */
public final class LevelIntroModule_ProvideLevelIntroModelFactory implements Factory<LevelIntroContract.Model> {
    private final LevelIntroModule module;
    /**
     * Called on each get(); whether the same model is reused is decided by this provider, not
     * here.
     */
    private final Provider<LevelIntroModel> modelProvider;

    public LevelIntroModule_ProvideLevelIntroModelFactory(
            LevelIntroModule module, Provider<LevelIntroModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public LevelIntroContract.Model get() {
        // The provider is called before the module, so if it throws, provideLevelIntroModel is
        // never reached.
        return provideLevelIntroModel(module, modelProvider.get());
    }

    public static LevelIntroModule_ProvideLevelIntroModelFactory create(
            LevelIntroModule module, Provider<LevelIntroModel> modelProvider) {
        return new LevelIntroModule_ProvideLevelIntroModelFactory(module, modelProvider);
    }

    public static LevelIntroContract.Model provideLevelIntroModel(LevelIntroModule instance, LevelIntroModel model) {
        // The module hands back the model as the contract type; a null answer makes checkNotNull
        // throw NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideLevelIntroModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
