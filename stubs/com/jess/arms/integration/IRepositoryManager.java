// Stand-in for MVPArms (com.jess.arms): working replacement of the members this app calls.
package com.jess.arms.integration;

import androidx.annotation.NonNull;

/**
 * 数据仓库：取得网络接口的实现。
 */
public interface IRepositoryManager {

    /**
     * 返回 Retrofit 为该接口生成的实现（同一接口只生成一次）
     */
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
