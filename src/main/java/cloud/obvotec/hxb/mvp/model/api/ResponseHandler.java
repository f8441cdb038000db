/*
 * Turns each BaseResponseEntity wrapper into its payload or an error, for both RxJava Observable
 * and Single streams. A successful entity with non-null data emits that data, and a successful
 * entity with null data becomes SuccessNullException. A failed entity becomes
 * TokenInvalidException, TokenAbateException or ApiException, in that order of checks. The
 * Observable version also sets its threads: subscription on io and delivery on the Android main
 * thread. The Single version leaves threading to the caller.
 */
package cloud.obvotec.hxb.mvp.model.api;

import cloud.obvotec.hxb.app.SuccessNullException;
import cloud.obvotec.hxb.mvp.model.entity.BaseResponseEntity;
import cloud.lanvotia.safeguard.common.net.ApiException;
import cloud.lanvotia.safeguard.common.net.TokenAbateException;
import cloud.lanvotia.safeguard.common.net.TokenInvalidException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class ResponseHandler {

    /**
     * Meant for compose(); each upstream entity maps to one payload item or one error.
     */
    public static <T> ObservableTransformer<BaseResponseEntity<T>, T> handleResult() {
        return new ObservableTransformer<BaseResponseEntity<T>, T>() {
            @Override
            public Observable<T> apply(Observable<BaseResponseEntity<T>> baseResponseEntityObservable) {
                return baseResponseEntityObservable.flatMap(new Function<BaseResponseEntity<T>, ObservableSource<T>>() {
                    @Override
                    public Observable<T> apply(BaseResponseEntity<T> entity) throws Exception {
                        // Success is tested first, so a successful entity is never checked for
                        // token state.
                        if (entity.success()) {
                            if (entity.data == null) {
                                return Observable.error(new SuccessNullException(""));
                            }

                            return createData(entity.data);
                        } else if (entity.tokenInvalid()) {
                            // Uses fixed text instead of entity.message, unlike the two branches
                            // below.
                            return Observable.error(new TokenInvalidException("登录信息失效，请重新登录"));
                        } else if(entity.tokenAbate()){
                            return Observable.error(new TokenAbateException(entity.message));
                        } else {
                            return Observable.error(new ApiException(entity.message));
                        }
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Same mapping as handleResult but with no schedulers, so it runs on whichever thread
     * subscribes.
     */
    public static <T> SingleTransformer<BaseResponseEntity<T>, T> handleResultSingle() {
        return new SingleTransformer<BaseResponseEntity<T>, T>() {
            @Override
            public SingleSource<T> apply(Single<BaseResponseEntity<T>> baseResponseEntitySingle) {
                return baseResponseEntitySingle.flatMap(new Function<BaseResponseEntity<T>, SingleSource<? extends T>>() {
                    @Override
                    public SingleSource<? extends T> apply(BaseResponseEntity<T> entity) throws Exception {
                        if (entity.success()) {
                            if (entity.data == null) {
                                return Single.error(new SuccessNullException(""));
                            }

                            return createDataSingle(entity.data);
                        } else if (entity.tokenInvalid()) {
                            return Single.error(new TokenInvalidException("登录信息失效，请重新登录"));
                        } else if(entity.tokenAbate()){
                            return Single.error(new TokenAbateException(entity.message));
                        } else {
                            return Single.error(new ApiException(entity.message));
                        }
                    }
                });
            }
        };
    }

    /**
     * Wraps a non-null value in a Single that emits it to each subscriber.
     */
    private static <T> Single<T> createDataSingle (final T data) {
        return Single.create(new SingleOnSubscribe<T>() {
            @Override
            public void subscribe(SingleEmitter<T> emitter) throws Exception {
                try {
                    emitter.onSuccess(data);
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        });
    }

    /**
     * Emits the captured value once and then completes, giving one item per successful entity.
     */
    private static <T> Observable<T> createData (final T data) {
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> emitter) throws Exception {
                try {
                    emitter.onNext(data);
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        });
    }
}
