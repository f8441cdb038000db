package cloud.obvotec.hxb.mvp.contract;

import android.app.Activity;

import cloud.obvotec.hxb.mvp.model.entity.ClueItemEntity;
import cloud.obvotec.hxb.mvp.model.entity.ContentListEntity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 我的线索契约类
 */
public interface MyReportContract {

    interface View extends IView {

        /**
         * 线索列表的 adapter 需要 Context
         */
        Activity getActivity();

        void onGetClueListSuccess(ContentListEntity<ClueItemEntity> entity);

        void onGetClueListError(String msg);
    }

    interface Model extends IModel {

        /**
         * 分页查询当前用户在线索栏目（config_clue_id）下的线索，page 从 0 开始
         */
        Observable<ContentListEntity<ClueItemEntity>> getClueList(int page, int pageSize);
    }
}
