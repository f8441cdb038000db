/*
 * Provides a map child page with a back button. Tapping it calls backToVideo on the parent
 * fragment when the parent implements MapBackInListener, and otherwise does nothing. Dagger
 * injects the presenter, and message and launch requests pass straight to ArmsUtils. The loading
 * and data callbacks are left empty.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.di.component.DaggerMapChildComponent;
import cloud.obvotec.hxb.mvp.contract.MapChildContract;
import cloud.obvotec.hxb.mvp.presenter.MapChildPresenter;
import cloud.obvotec.hxb.mvp.ui.listener.MapBackInListener;
import cloud.lanvotia.safeguard.common.utils.LogUtils;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class MapChildFragment extends BaseFragment<MapChildPresenter> implements MapChildContract.View {

  @BindView(R.id.back_btn)
  Button backBtn;

  public static MapChildFragment newInstance() {
    MapChildFragment fragment = new MapChildFragment();
    return fragment;
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    DaggerMapChildComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_map_child, container, false);
  }

  @Override
  public void initData(@NonNull Bundle savedInstanceState) {
    // The listener is attached in initData, which the base fragment calls after the view is bound,
    // so backBtn is already set here.
    backBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Fragment parentFragment = getParentFragment();
        // An instanceof test, so a null parent or a parent without MapBackInListener makes the tap
        // a no-op.
        if (parentFragment instanceof MapBackInListener){
          ((MapBackInListener) parentFragment).backToVideo();
        }
      }
    });
  }

  @Override
  public void setData(Object data) {

  }

  @Override
  public void showMessage(@NonNull String message) {
    // Preconditions throws on a null message before the snackbar is shown.
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void showLoading(String message) {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void killMyself() {

  }

  @Override
  public void onResume() {
    super.onResume();
    // Logs each resume under the "cxm" tag.
    LogUtils.i("cxm","Map OnResume");
  }
}
