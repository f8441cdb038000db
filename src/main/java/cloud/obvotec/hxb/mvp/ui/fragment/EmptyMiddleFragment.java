/*
 * Shows the static fragment_empty_middle layout and loads no data: initData and setData leave the
 * view as inflated. Its Dagger component is built with an EmptyMiddleModule wrapping this
 * fragment, and inject sets the presenter. Messages go to a toast and intents to
 * ArmsUtils.startActivity.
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
import cloud.obvotec.hxb.di.component.DaggerEmptyMiddleComponent;
import cloud.obvotec.hxb.di.module.EmptyMiddleModule;
import cloud.obvotec.hxb.mvp.contract.EmptyMiddleContract;
import cloud.obvotec.hxb.mvp.presenter.EmptyMiddlePresenter;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class EmptyMiddleFragment extends BaseFragment<EmptyMiddlePresenter> implements EmptyMiddleContract.View {

    public static EmptyMiddleFragment newInstance() {
        return new EmptyMiddleFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module receives the fragment itself as its view, where the device-list fragments
        // pass it through the builder's view method.
        DaggerEmptyMiddleComponent
                .builder()
                .appComponent(appComponent)
                .emptyMiddleModule(new EmptyMiddleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_empty_middle, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading(@NonNull String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here. Messages show as a toast, not as a snackbar as in the device
        // lists.
        Preconditions.checkNotNull(message);
        ArmsUtils.toastText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
