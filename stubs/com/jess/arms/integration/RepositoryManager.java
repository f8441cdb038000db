// Stand-in for MVPArms (com.jess.arms): working replacement of the members this app calls.
package com.jess.arms.integration;

import androidx.annotation.NonNull;

import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

import dagger.Lazy;
import retrofit2.Retrofit;

/**
 * {@link IRepositoryManager} 的实现：Retrofit 在第一次取接口时才创建，各接口的实现按类缓存。
 */
public class RepositoryManager implements IRepositoryManager {

    private final Lazy<Retrofit> mRetrofit;
    private Retrofit mRetrofitInstance;
    private final Map<Class<?>, Object> mRetrofitServiceCache = new HashMap<>();

    public RepositoryManager(@NonNull Lazy<Retrofit> retrofit) {
        this.mRetrofit = Preconditions.checkNotNull(retrofit);
    }

    @NonNull
    @Override
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Preconditions.checkNotNull(service);
        Object retrofitService = mRetrofitServiceCache.get(service);
        if (retrofitService == null) {
            if (mRetrofitInstance == null) {
                mRetrofitInstance = Preconditions.checkNotNull(mRetrofit.get());
            }
            retrofitService = mRetrofitInstance.create(service);
            mRetrofitServiceCache.put(service, retrofitService);
        }
        return service.cast(retrofitService);
    }
}
