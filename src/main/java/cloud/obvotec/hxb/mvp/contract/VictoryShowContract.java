/*
 * Declares a View/Model pair for a paged news list. getNewsList's
 * ContentListEntity<NewsItemEntity> result is what onGetNewsListSuccess takes, and errors reach
 * the View as a string message.
 */
package cloud.obvotec.hxb.mvp.contract;

import android.app.Activity;

import cloud.obvotec.hxb.mvp.model.entity.ContentListEntity;
import cloud.obvotec.hxb.mvp.model.entity.NewsItemEntity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Describe: 胜利风采契约类
 */
public interface VictoryShowContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //获取Activity传值
        Activity getActivity();

        void onGetNewsListSuccess(ContentListEntity<NewsItemEntity> result);

        void onGetNewsListError(String msg);
    }


    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * Unlike getNewsList in NewsListContract, this takes no type array, only the page and the
         * page size.
         */
        Observable<ContentListEntity<NewsItemEntity>> getNewsList(int page, int pageSize);
    }
}
