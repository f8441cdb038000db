/*
 * Takes only a MapNearbyContract model and view through its constructor; its four app services are
 * filled in later by field injection and cleared when the presenter is destroyed.
 */
package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.MapNearbyContract;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MapNearbyPresenter extends BasePresenter<MapNearbyContract.Model, MapNearbyContract.View> {
    /**
     * Package-private for field injection and null until that runs, so the constructor cannot rely
     * on it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MapNearbyPresenter(MapNearbyContract.Model model, MapNearbyContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Clears the injected services after the base teardown; any later use of these fields sees
        // null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
