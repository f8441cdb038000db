package cloud.obvotec.hxb.mvp.model.api.cache;

import cloud.obvotec.hxb.mvp.model.entity.User;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 专门存放用来管理缓存的 Rx api
 */
public interface CommonCache {
    /**
     * 使用 2 分钟 缓存使 Observable<List<User>> 这个被观察者拥有了缓存功能,
     * {@link io.rx_cache2.Reply} 是 RxCache 中为了处理不同缓存来源的类。
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<List<User>>> getUsers(Observable<List<User>> users, DynamicKey idLastUserQueried, EvictProvider evictProvider);
}
