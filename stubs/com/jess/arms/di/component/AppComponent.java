// Stand-in for MVPArms (com.jess.arms): working replacement of the members this app calls.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 全局（Application 级）的对象图。各页面的 Component 以它为依赖（dependencies = AppComponent.class），
 * 通过下面的方法取得全局对象。全局对象由 Application 创建后经 {@link Builder} 交给它。
 */
@Singleton
@Component
public interface AppComponent {

    Application application();

    /**
     * 用于取得网络接口
     */
    IRepositoryManager repositoryManager();

    /**
     * 全局错误处理
     */
    RxErrorHandler rxErrorHandler();

    /**
     * 图片加载器
     */
    ImageLoader imageLoader();

    /**
     * 管理所有 Activity
     */
    AppManager appManager();

    Gson gson();

    /**
     * 用于创建框架内的缓存
     */
    Cache.Factory cacheFactory();

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        @BindsInstance
        Builder repositoryManager(IRepositoryManager repositoryManager);

        @BindsInstance
        Builder rxErrorHandler(RxErrorHandler rxErrorHandler);

        @BindsInstance
        Builder imageLoader(ImageLoader imageLoader);

        @BindsInstance
        Builder appManager(AppManager appManager);

        @BindsInstance
        Builder gson(Gson gson);

        @BindsInstance
        Builder cacheFactory(Cache.Factory cacheFactory);

        AppComponent build();
    }
}
