// Stand-in for RxCache (io.rx_cache2): only the types CommonCache names.
package io.rx_cache2;

/**
 * 为 true 时丢弃已有缓存。
 */
public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
