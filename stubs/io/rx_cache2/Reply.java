// Stand-in for RxCache (io.rx_cache2): only the types CommonCache names.
package io.rx_cache2;

/**
 * 缓存方法返回的数据。
 */
public class Reply<T> {
    private final T data;

    public Reply(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
