// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): working replacement of the members this app calls.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import androidx.annotation.NonNull;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * 持有全局的 {@link ResponseErrorListener}，ErrorHandleSubscriber 把 onError 收到的错误交给它。
 */
public class RxErrorHandler {

    private final Context mContext;
    private final ResponseErrorListener mResponseErrorListener;

    public RxErrorHandler(@NonNull Context context, @NonNull ResponseErrorListener listener) {
        if (context == null || listener == null) {
            throw new NullPointerException("context and listener are required");
        }
        this.mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.mResponseErrorListener = listener;
    }

    /**
     * 把错误交给全局监听处理，不再向外抛出。
     */
    public void handleError(@NonNull Throwable throwable) {
        mResponseErrorListener.handleResponseError(mContext, throwable);
    }
}
