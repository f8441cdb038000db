/*
 * Checks the server for a newer app version and decides whether to show the update dialog and how
 * often. The fetched UpdateInfo is compared with the installed version code. Forced updates show
 * the dialog at once. Optional ones are stored through LitePal so the remaining show count and
 * last show time persist between checks. The request runs on IO, results are handled on the main
 * thread, and the subscription is tied to the view's lifecycle.
 */
package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.contract.AppUpdateContract;
import cloud.obvotec.hxb.mvp.model.entity.AppUpdateEntity;
import cloud.obvotec.hxb.mvp.model.entity.UpdateInfo;
import cloud.lanvotia.safeguard.common.utils.AppUtils;
import cloud.lanvotia.safeguard.common.utils.NetworkUtils;
import cloud.lanvotia.safeguard.common.utils.Utils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.litepal.crud.DataSupport;

@ActivityScope
public class AppUpdatePresenter extends BasePresenter<AppUpdateContract.Model, AppUpdateContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AppUpdatePresenter(AppUpdateContract.Model model, AppUpdateContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * No loading indicator is shown here. When the response or its update info is null the method
     * returns silently, and nothing appears unless the server version is newer.
     */
    public void checkUpdate(){
        if(!NetworkUtils.isConnected()){
            mRootView.showMessage(Utils.getContext().getResources().getString(R.string.network_disconnect));
            return;
        }
        mModel.checkUpdate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AppUpdateEntity>(mErrorHandler) {
                    @Override
                    public void onNext(AppUpdateEntity response) {
                        if(response == null || response.getUpdateInfo() == null){
                            return;
                        }
                        UpdateInfo updateInfo = response.getUpdateInfo();
                        int versionCode = AppUtils.getAppVersionCode();//当前应用的版本
                        int needUpdateVersion = updateInfo.getVersionNumber();//最新版本
                        if(needUpdateVersion > versionCode) {//当有新版时
                            boolean forceUpdate = updateInfo.isForceUpdate();
                            String versionDescription = updateInfo.getVersionDescription();
                            String packageUrl = updateInfo.getPackageUrl();
                            // An installed version at or below minVersion forces the update:
                            // installed 10 with minVersion 10 is forced, and with minVersion 9 it
                            // is not.
                            if(updateInfo.getMinVersion() >= versionCode){
                                forceUpdate = true;
                            }
                            // Forced updates show the dialog on every check and never read or
                            // write the stored counters.
                            if(forceUpdate){
                                mRootView.showUpdateDialog(forceUpdate, versionDescription, packageUrl);
                                return;
                            }
                            // With isUpdateJson set, any stored row for this version is replaced
                            // by the server's copy, which resets its counters. Otherwise an
                            // existing row is reused so its counters carry over, and the server
                            // copy is saved only the first time this version is seen.
                            if(updateInfo.isUpdateJson()){
                                DataSupport.deleteAll(UpdateInfo.class, "versionnumber = ?", String.valueOf(needUpdateVersion));
                                updateInfo.save();
                            }else {
                                List<UpdateInfo> updateInfo2 = DataSupport.where("versionnumber = ?", String.valueOf(needUpdateVersion)).find(UpdateInfo.class);
                                if(updateInfo2 != null && updateInfo2.size() > 0){
                                    // The description and package URL were read from the server
                                    // response earlier, so the dialog still uses the server's
                                    // values after the stored row replaces updateInfo.
                                    updateInfo = updateInfo2.get(0);
                                }else {
                                    updateInfo.save();
                                }
                            }
                            int totalTimes = updateInfo.getTotalTimes();
                            int intervalTimes = updateInfo.getIntervalTimes();
                            // A totalTimes of -1 means no limit and 0 means never show again. The
                            // interval is in days: 2 gives 172,800,000 ms, and the 24L keeps the
                            // product in long arithmetic.
                            if((totalTimes == -1 || totalTimes > 0)
                                    && (System.currentTimeMillis() - updateInfo.getShowTime()
                                    > intervalTimes * 24L*60*60*1000)) {//弹出更新弹框
                                mRootView.showUpdateDialog(forceUpdate, versionDescription, packageUrl);
                                // Recording the show time and decrementing a positive count before
                                // saving spaces out and caps later prompts; -1 is left unchanged.
                                updateInfo.setShowTime(System.currentTimeMillis());
                                if(totalTimes > 0){
                                    updateInfo.setTotalTimes(totalTimes - 1);
                                }
                                updateInfo.save();
                            }
                        }
                    }
                });
    }
}
