/*
 * Dagger module for the token screen. It binds the view given to its constructor as
 * TokenContract.View and the injected TokenModel as TokenContract.Model, both in activity scope.
 */
package cloud.obvotec.hxb.di.module;

import cloud.obvotec.hxb.mvp.contract.TokenContract;
import cloud.obvotec.hxb.mvp.model.TokenModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class TokenModule {
    private TokenContract.View view;

    public TokenModule(TokenContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TokenContract.View provideTokenView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TokenContract.Model provideTokenModel(TokenModel model) {
        return model;
    }
}
