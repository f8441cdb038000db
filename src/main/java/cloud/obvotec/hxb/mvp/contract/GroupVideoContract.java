/*
 * Defines the MVP pair for grouped video lists: the Model loads groups and videos by id, and the
 * View receives the group list, a list of GroupVideoNewEntity, or a failure.
 */
package cloud.obvotec.hxb.mvp.contract;

import cloud.obvotec.hxb.mvp.model.entity.GroupEntity;
import cloud.obvotec.hxb.mvp.model.entity.GroupVideoEntity;
import cloud.obvotec.hxb.mvp.model.entity.GroupVideoNewEntity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface GroupVideoContract {

    interface Model extends IModel {

        Observable<List<GroupEntity>> getGroupIds();

        Observable<List<GroupVideoEntity>> getVideosByIds(List<String> videoIds);
    }

    interface View extends IView {

        void getGroupList(List<GroupEntity> groupList);

        void getVideosByIdsSuccess(List<GroupVideoNewEntity> videoList);

        void getVideoByIdsFail();
    }

    /**
     * Standalone callback reporting total and online video counts; it extends no framework
     * interface.
     */
    interface OnVideoGroupCount {
        void getVideosState(int totalCount, int onlineCount);
    }

}
