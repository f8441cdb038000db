/*
 * Takes only a MapChildContract model and view through its constructor; its four app services
 * arrive afterwards by field injection and are cleared when the presenter is destroyed.
 */
package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.MapChildContract;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class MapChildPresenter extends BasePresenter<MapChildContract.Model, MapChildContract.View> {
    /**
     * Package-private so the injector in this package can write it; it stays null until injection
     * runs, so the constructor must not use these fields.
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
    public MapChildPresenter(MapChildContract.Model model, MapChildContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
