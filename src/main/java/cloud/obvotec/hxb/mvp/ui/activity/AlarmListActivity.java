/*
 * Hosts a single alarm-info fragment under a title, inside an MVP base activity whose presenter is
 * injected. The framework hooks build the Dagger component, return the layout id, and fill the
 * title and the content container. The view callbacks either do nothing, show a snackbar, start an
 * activity or finish.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.di.component.DaggerAlarmListComponent;
import cloud.obvotec.hxb.mvp.contract.AlarmListContract;
import cloud.obvotec.hxb.mvp.presenter.AlarmListPresenter;
import cloud.obvotec.hxb.mvp.ui.fragment.AlarmInfoFragment;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class AlarmListActivity extends BaseActivity<AlarmListPresenter> implements AlarmListContract.View {


    @BindView(R.id.title_tv)
    TextView mTitleTv;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passing this as the view gives the presenter its contract view, and inject then fills
        // the presenter field through AlarmListActivity_MembersInjector.
        DaggerAlarmListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_alarm_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleTv.setText(R.string.alarm_info);
        // commitNowAllowingStateLoss adds the fragment synchronously and does not throw if state
        // was already saved, but then the change can be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_layout, AlarmInfoFragment.newInstance()).commitNowAllowingStateLoss();
    }

    /**
     * This screen shows no loading indicator, so both loading hooks are left as no-ops.
     */
    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is attempted; the same check guards
        // launchActivity.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Only the back icon is bound, so the check always passes as the code stands; other ids added
     * to the annotation would do nothing.
     */
    @OnClick({R.id.head_left_iv})
    public void onViewClick(View v) {
        if (v.getId() == R.id.head_left_iv) {
            finish();
        }
    }
}
