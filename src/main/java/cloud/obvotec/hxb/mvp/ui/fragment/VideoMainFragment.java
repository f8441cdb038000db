/*
 * Defines a video fragment that inflates fragment_video_main and logs each resume. Its data,
 * loading and close hooks are empty. Messages and activity launches are checked for null and then
 * handed to ArmsUtils. Dagger supplies the presenter through setupFragmentComponent.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.di.component.DaggerVideoMainComponent;
import cloud.obvotec.hxb.mvp.contract.VideoMainContract;
import cloud.obvotec.hxb.mvp.presenter.VideoMainPresenter;
import cloud.lanvotia.safeguard.common.utils.LogUtils;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public  class VideoMainFragment extends BaseFragment<VideoMainPresenter> implements VideoMainContract.View {

    public static VideoMainFragment newInstance() {
        VideoMainFragment fragment = new VideoMainFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the fragment's
        // fields, which sets its presenter.
        DaggerVideoMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework attaches the returned view to
        // container itself.
        return inflater.inflate(R.layout.fragment_video_main, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs at info level under the tag cxm each time the fragment resumes.
        LogUtils.i("cxm","Main OnResume");

    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // The intent is checked first, then ArmsUtils starts the activity.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
