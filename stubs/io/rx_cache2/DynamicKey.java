// Stand-in for RxCache (io.rx_cache2): only the types CommonCache names.
package io.rx_cache2;

/**
 * 区分同一缓存方法下不同数据的键。
 */
public class DynamicKey {
    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}
