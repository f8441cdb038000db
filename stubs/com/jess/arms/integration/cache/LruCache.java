// Stand-in for MVPArms (com.jess.arms): working replacement of the members this app calls.
package com.jess.arms.integration.cache;

import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 容量有限的缓存，超出容量时丢弃最久未使用的条目。线程安全。
 */
public class LruCache<K, V> implements Cache<K, V> {

    private final LinkedHashMap<K, V> mMap;

    public LruCache(final int maxSize) {
        this.mMap = new LinkedHashMap<K, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > maxSize;
            }
        };
    }

    @Nullable
    @Override
    public synchronized V get(K key) {
        return mMap.get(key);
    }

    @Nullable
    @Override
    public synchronized V put(K key, V value) {
        return mMap.put(key, value);
    }

    @Override
    public synchronized void clear() {
        mMap.clear();
    }
}
