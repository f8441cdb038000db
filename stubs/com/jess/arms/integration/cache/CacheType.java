// Stand-in for MVPArms (com.jess.arms): working replacement of the members this app calls.
package com.jess.arms.integration.cache;

/**
 * 框架内缓存的种类及各自的最大条目数。
 */
public enum CacheType {
    /** 每个 Fragment 自己的缓存 */
    FRAGMENT_CACHE(80);

    private final int maxSize;

    CacheType(int maxSize) {
        this.maxSize = maxSize;
    }

    public int getMaxSize() {
        return maxSize;
    }
}
