// Stand-in for AndroidEventBus (org.simple.eventbus): working replacement of the members this app calls.
package org.simple.eventbus;

/**
 * 订阅方法在哪个线程上被调用。
 */
public enum ThreadMode {
    /** 主线程（发送方已在主线程时直接调用，否则投递到主线程 Looper） */
    MAIN,
    /** 发送事件的线程 */
    POST,
    /** 后台线程 */
    ASYNC
}
