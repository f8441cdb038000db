// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): working replacement of the members this app calls.
package me.jessyan.rxerrorhandler.handler;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import retrofit2.HttpException;

/**
 * 用于 {@code retryWhen}：网络层的失败（IOException、HTTP 错误码）在等待 retryDelaySecond 秒后重试，
 * 最多 maxRetries 次，之后把错误交给下游。服务端已处理过的业务结果（接口返回的错误码等）不重试，
 * 以免同一个请求被重复提交。
 */
public class RetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {

    private final int maxRetries;
    private final int retryDelaySecond;

    public RetryWithDelay(int maxRetries, int retryDelaySecond) {
        this.maxRetries = maxRetries;
        this.retryDelaySecond = retryDelaySecond;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> throwableObservable) {
        // 每次订阅各自计数
        final int[] retryCount = {0};
        return throwableObservable.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Throwable throwable) {
                if (isTransient(throwable) && ++retryCount[0] <= maxRetries) {
                    return Observable.timer(retryDelaySecond, TimeUnit.SECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }

    private static boolean isTransient(Throwable throwable) {
        return throwable instanceof IOException || throwable instanceof HttpException;
    }
}
