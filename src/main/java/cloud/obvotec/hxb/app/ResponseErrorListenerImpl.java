package cloud.obvotec.hxb.app;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;
import cloud.lanvotia.safeguard.common.net.TokenInvalidException;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import retrofit2.HttpException;

/**
 * 全局错误处理：ErrorHandleSubscriber 收到的错误都会交到这里，以 Toast 提示用户。
 * 登录信息失效时另外在 EventBus 上发出 "token_invalid_tag"。
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    private static final String TAG = "ResponseErrorListener";
    public static final String TOKEN_INVALID_TAG = "token_invalid_tag";

    @Override
    public void handleResponseError(@NonNull Context context, @NonNull Throwable t) {
        Log.w(TAG, "request failed: " + t);
        // 成功但没有数据，由各 Presenter 自己判断，不提示
        if (t instanceof SuccessNullException) {
            return;
        }
        String msg;
        if (t instanceof TokenInvalidException) {
            msg = t.getMessage();
            EventBus.getDefault().post(new EmptyEntity(), TOKEN_INVALID_TAG);
        } else if (t instanceof UnknownHostException || t instanceof ConnectException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            msg = convertStatusCode((HttpException) t);
        } else if (t instanceof JsonParseException || t instanceof MalformedJsonException) {
            msg = "数据解析错误";
        } else {
            // ApiException / TokenAbateException 等带服务端提示的错误
            msg = t.getMessage();
        }
        if (!TextUtils.isEmpty(msg)) {
            ArmsUtils.toastText(msg);
        }
    }

    private String convertStatusCode(HttpException httpException) {
        switch (httpException.code()) {
            case 500:
                return "服务器发生错误";
            case 404:
                return "请求地址不存在";
            case 403:
                return "请求被服务器拒绝";
            case 307:
                return "请求被重定向到其他页面";
            default:
                return httpException.message();
        }
    }
}
