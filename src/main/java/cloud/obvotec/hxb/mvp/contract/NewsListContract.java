/*
 * Pairs a news-page View with a Model. The Model's RxJava Observables deliver news pages, column
 * items, top banners and sign-in results. The View has a success callback that takes each of those
 * same types, and error callbacks that take a string message. The View also exposes its Activity.
 */
package cloud.obvotec.hxb.mvp.contract;

import android.app.Activity;

import cloud.obvotec.hxb.mvp.model.entity.BannerItemEntity;
import cloud.obvotec.hxb.mvp.model.entity.ColumnItemEntity;
import cloud.obvotec.hxb.mvp.model.entity.ContentListEntity;
import cloud.obvotec.hxb.mvp.model.entity.NewsItemEntity;
import cloud.obvotec.hxb.mvp.model.entity.SignEntity;
import cloud.obvotec.hxb.mvp.model.entity.VictoryItemEntity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Describe: 新闻页面契约类
 */
public interface NewsListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //获取Activity传值
        Activity getActivity();

        //获取新闻列表成功
        void onGetNewsListSuccess(ContentListEntity<NewsItemEntity> result);

        //获取新闻列表失败
        void onGetNewsListError(String msg);

        //获取顶部新闻成功
        void onGetNewsTopSuccess(ContentListEntity<BannerItemEntity> result);

        //获取顶部新闻失败
        void onGetNewsTopError(String msg);

        //签到成功
        void onSignSuccess(SignEntity result);

        //签到失败
        void onSignError(String msg);

        //获取浮动栏新闻数据
        void onGetFloatingNewsListSuccess(ContentListEntity<ColumnItemEntity> result);

        //获得胜利专区信息
        void onGetVictorySuccess(List<VictoryItemEntity> items);
    }


    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * Takes the page number before the page size; type is an int array, so several types can
         * go into one call.
         */
        Observable<ContentListEntity<NewsItemEntity>> getNewsList(int page, int pageSize, int[] type);

        /**
         * The page size comes before the page number here, the reverse of getNewsList, so the
         * arguments must not be swapped; the result type matches onGetFloatingNewsListSuccess.
         */
        Observable<ContentListEntity<ColumnItemEntity>> getColumnList(int pageSize, int pageNum, int[] type);

        /**
         * Takes no paging arguments; its result type matches onGetNewsTopSuccess.
         */
        Observable<ContentListEntity<BannerItemEntity>> getNewsTop();

        /**
         * Takes no arguments; its SignEntity result is the type onSignSuccess receives.
         */
        Observable<SignEntity> sign();
    }
}
