/*
 * Hosts the video tab's top area. On each resume it reads the stored user source and places one of
 * two children in R.id.content: the organization view or the video-group view. It also handles
 * taps on the sign text and the device list. A sign tap first checks the stored login flag, then
 * either asks the presenter to sign or opens the daily-sign page; mHasClickSign blocks repeat taps
 * until onSignSuccess or onSignError clears it. mHadSignToday and the sign badge are set only by
 * the event-bus subscriber hasSign, so a tap before any such event always sends a sign request.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.di.component.DaggerVideoChildNewComponent;
import cloud.obvotec.hxb.mvp.contract.VideoChildNewContract;
import cloud.obvotec.hxb.mvp.model.entity.SignEntity;
import cloud.obvotec.hxb.mvp.model.entity.UserLevelEntity;
import cloud.obvotec.hxb.mvp.presenter.VideoChildNewPresenter;
import cloud.obvotec.hxb.mvp.ui.activity.DailySignActivity;
import cloud.obvotec.hxb.mvp.ui.activity.LoginActivity;
import cloud.obvotec.hxb.mvp.ui.activity.OrganizationActivity;
import cloud.obvotec.hxb.mvp.ui.activity.VideoGroupsActivity;
import cloud.lanvotia.safeguard.common.utils.SPUtils;
import cloud.lanvotia.safeguard.common.utils.ToastUtils;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public  class VideoChildNewFragment extends BaseFragment<VideoChildNewPresenter> implements VideoChildNewContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.sign_tv)
    TextView mSignTv;
    @BindView(R.id.sign_display_iv)
    ImageView mSignDisplayIv;
    /**
     * Both children are kept for the life of this fragment. If the user source changes between
     * resumes, replace removes the other child, and the kept instance is added again the next time
     * its branch runs.
     */
    private OrganizationNewFragment webFragment;
    private VideoGroupNewFragment normalFragment;

    public static VideoChildNewFragment newInstance() {
        return new VideoChildNewFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the fragment's
        // fields, which sets mPresenter before it is used in onClick.
        DaggerVideoChildNewComponent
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
        return inflater.inflate(R.layout.fragment_video_child_new, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume rather than once, so a value saved while this fragment was paused
        // switches the child here and also changes which activity the device-list tap opens.
        userSource = SPUtils.getInstance().getString("config_user_source");
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // Without a user source, or with the default one, the organization view is shown
        if (TextUtils.isEmpty(userSource) || "100101".equals(userSource)) {
            // A child is created at most once per instance and committed again only when it is
            // not added. A later resume on the same branch leaves the content as it is.
            if (webFragment == null) {
                webFragment = OrganizationNewFragment.newInstance();
            }
            if (!webFragment.isAdded()) {
                // commitAllowingStateLoss lets the swap run even after the host has saved its
                // state; the change is then not kept in that saved state.
                ft.replace(R.id.content, webFragment).commitAllowingStateLoss();
            }
        } else {
            // Any other non-empty source, for example a value other than "100101", shows the
            // video-group view.
            if (normalFragment == null) {
                normalFragment = VideoGroupNewFragment.newInstance();
            }
            if (!normalFragment.isAdded()) {
                ft.replace(R.id.content, normalFragment).commitAllowingStateLoss();
            }
        }
    }

    /**
     * Blocks repeated sign requests while one is pending. It is cleared once the request finishes
     * or the sign page is opened.
     */
    private boolean mHasClickSign;
    /**
     * Written only by hasSign and false until the first score_level_tag event arrives, so until
     * then a sign tap calls the presenter.
     */
    private boolean mHadSignToday;
    /**
     * Set in onResume and read by onClick to choose between OrganizationActivity and
     * VideoGroupsActivity; it is null before the first resume.
     */
    private String userSource;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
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

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @OnClick({R.id.sign_tv, R.id.devices_list_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sign_tv:
                // When the login flag is false, the login page opens and mHasClickSign is left
                // unchanged, so no request counts as pending.
                if (!SPUtils.getInstance().getBoolean("has_login")) {
                    gotoLoginActivity();
                    return;
                }
                // Example: two taps arrive before the server answers. The first sets the flag and
                // calls sign; the second finds the flag set and does nothing.
                if (!mHasClickSign) {
                    mHasClickSign = true;
                    if (!mHadSignToday) {
                        mPresenter.sign();
                    } else {
                        // The user has already signed, so the page opens with no entity, and the
                        // flag is cleared at once because no request is waiting.
                        gotoSignActivity(null);
                        mHasClickSign = false;
                    }
                }
                break;
            case R.id.devices_list_tv:
                // Uses the same test as onResume, so the list activity that opens matches the
                // child being shown.
                if (TextUtils.isEmpty(userSource) || "100101".equals(userSource)) {
                    startActivity(new Intent(getContext(), OrganizationActivity.class));
                } else {
                    startActivity(new Intent(getContext(), VideoGroupsActivity.class));
                }
                break;
        }
    }

    /**
     * Request code passed with the login intent so its result can be told apart.
     */
    private static final int GOTO_LOGIN = 0x10;

    private void gotoLoginActivity() {
        Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
        loginIntent.putExtra("goto_main", false);
        startActivityForResult(loginIntent, GOTO_LOGIN);
    }

    @Override
    public void onSignSuccess(SignEntity entity) {
        // The flag is cleared before the page opens, so a tap after the user returns can act
        // again.
        mHasClickSign = false;
        gotoSignActivity(entity);
    }

    @Override
    public void onSignError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
        mHasClickSign = false;
    }

    private void gotoSignActivity(@Nullable SignEntity signEntity) {
        Intent intent = new Intent(getActivity(), DailySignActivity.class);
        // The extra is added only for a real result; the already-signed path passes null, so
        // DailySignActivity then receives no sign_entity.
        if (signEntity != null) {
            intent.putExtra("sign_entity", signEntity);
        }
        startActivity(intent);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "score_level_tag")
    public void hasSign(UserLevelEntity mEntity) {
        mHadSignToday = mEntity.isHadSignToday();
        if (mHadSignToday) {
            mSignDisplayIv.setVisibility(View.GONE);
        } else {
            mSignDisplayIv.setVisibility(View.VISIBLE);
        }
    }
}
