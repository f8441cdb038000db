// Stand-in for MVPArms (com.jess.arms): working replacement of the members this app calls.
package com.jess.arms.integration.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 键值缓存。
 */
public interface Cache<K, V> {

    @Nullable
    V get(K key);

    @Nullable
    V put(K key, V value);

    void clear();

    /**
     * 按 {@link CacheType} 创建缓存。
     */
    interface Factory {
        @NonNull
        Cache build(CacheType type);
    }
}
