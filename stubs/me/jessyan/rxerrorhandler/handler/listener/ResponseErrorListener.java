// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): working replacement of the members this app calls.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 全局错误处理：所有经过 ErrorHandleSubscriber 的错误都会交到这里。
 */
public interface ResponseErrorListener {
    void handleResponseError(@NonNull Context context, @NonNull Throwable t);
}
