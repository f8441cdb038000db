package cloud.obvotec.hxb.app;

import android.app.Application;

import androidx.annotation.NonNull;

import cloud.obvotec.hxb.mvp.model.api.Api;
import cloud.obvotec.hxb.mvp.model.api.HeaderInterceptor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.LruCache;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 框架的全局配置：网络请求（基础地址 Api.APP_DOMAIN、带 HeaderInterceptor 的 OkHttp、Gson）、
 * 全局错误处理，并据此创建 AppComponent。
 */
public final class GlobalConfiguration {

    private static final int TIME_OUT = 10;

    private GlobalConfiguration() {
    }

    /**
     * 创建全局对象图。Retrofit 在第一次取网络接口时才创建，此时才读取基础地址。
     */
    @NonNull
    public static AppComponent createAppComponent(@NonNull Application application) {
        final Gson gson = createGson();
        return DaggerAppComponent.builder()
                .application(application)
                .gson(gson)
                .repositoryManager(new RepositoryManager(() -> createRetrofit(gson)))
                .rxErrorHandler(new RxErrorHandler(application, new ResponseErrorListenerImpl()))
                .imageLoader(new ImageLoader())
                .appManager(new AppManager(application))
                .cacheFactory(type -> new LruCache<String, Object>(type.getMaxSize()))
                .build();
    }

    private static Gson createGson() {
        return new GsonBuilder()
                // Map 的键为对象时按 JSON 数组序列化
                .enableComplexMapKeySerialization()
                .create();
    }

    private static OkHttpClient createOkHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                // 添加 token 等请求头，并保存服务端下发的新 token 和服务器时间
                .addInterceptor(new HeaderInterceptor(new ConcurrentHashMap<>()))
                .build();
    }

    private static Retrofit createRetrofit(Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(Api.APP_DOMAIN)
                .client(createOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
