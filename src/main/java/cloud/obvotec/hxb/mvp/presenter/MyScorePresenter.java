/*
 * Holds the model and view through BasePresenter plus four collaborators received in its
 * constructor, and releases those four when the screen is destroyed. It defines no other
 * behaviour.
 */
package cloud.obvotec.hxb.mvp.presenter;

import android.app.Application;

import cloud.obvotec.hxb.mvp.contract.MyScoreContract;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MyScorePresenter extends BasePresenter<MyScoreContract.Model, MyScoreContract.View> {
    /**
     * Private fields are enough here because everything arrives through the constructor, unlike
     * the field injection in MyMessagePresenter.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyScorePresenter(MyScoreContract.Model model, MyScoreContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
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
        // Clearing after super.onDestroy leaves the presenter holding none of the four
        // collaborators, so any later use of them would hit null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
