/*
 * Shows the current date, time and weekday, and offers five report types plus a cancel control.
 * Dagger supplies the presenter through setupActivityComponent, the base class inflates the layout
 * returned by initView, and initData fills the date views. Choosing a type opens
 * ReportEditActivity for result with that type (1 to 5). A RESULT_OK coming back is passed on to
 * this activity's caller together with its data, and the activity closes. Cancel rotates the icon
 * back before closing; the back key closes at once.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.di.component.DaggerReportComponent;
import cloud.obvotec.hxb.di.module.ReportModule;
import cloud.obvotec.hxb.mvp.contract.ReportContract;
import cloud.obvotec.hxb.mvp.presenter.ReportPresenter;
import cloud.lanvotia.safeguard.common.utils.TimeUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ReportActivity extends BaseActivity<ReportPresenter> implements ReportContract.View{
    /**
     * The Intent extra key under which showPopView passes the chosen type.
     */
    private static final String EXTRA_REPORT_TYPE = "extra_report_type";
    /**
     * The last chosen type, from 1 to 5. It is written in showPopView and read only there.
     */
    private int mType;

    /**
     * These fields are filled by ReportActivity_ViewBinding when the base class binds views.
     */
    @BindView(R.id.report_date_layout) RelativeLayout mReportDateLayout;
    @BindView(R.id.report_cancel_img) ImageView mCancelBtn;
    @BindView(R.id.report_day_time_tv) TextView mDayTimeTv;
    @BindView(R.id.report_year_month) TextView mYearTv;
    @BindView(R.id.report_week_tv) TextView mWeekTv;
    @BindView(R.id.report_cancel_layout) LinearLayout mReportCancelLayout;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Passes this activity into ReportModule as the contract's View. inject then sets the
        // presenter through ReportActivity_MembersInjector.
        DaggerReportComponent
                .builder()
                .appComponent(appComponent)
                .reportModule(new ReportModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The base class uses this layout id as the content view.
        return R.layout.activity_report;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // mTintManager comes from the base class; this tints the status bar with the app
        // background colour.
        mTintManager.setStatusBarTintResource(R.color.bg_app);

        // If any formatting step fails, all three date views are hidden rather than left partly
        // filled.
        try {
            String date = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd");
            String time = TimeUtils.millis2String(System.currentTimeMillis(), "HH:mm");

            mDayTimeTv.setText(time);
            mYearTv.setText(date);
            // Gives the full weekday name in the Chinese locale, whatever the device locale is.
            mWeekTv.setText(new SimpleDateFormat("EEEE", Locale.CHINA).format(new Date(System.currentTimeMillis())));
        } catch (Exception e) {
            mWeekTv.setVisibility(View.GONE);
            mDayTimeTv.setVisibility(View.GONE);
            mYearTv.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    @Override
    public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
        enterAnim();
    }

    /**
     * Maps each type label to its number, from type_one_tv as 1 to type_other_tv as 5. The cancel
     * layout runs the closing animation instead.
     */
    @OnClick({R.id.type_one_tv, R.id.type_two_tv, R.id.type_three_tv,
        R.id.type_four_tv, R.id.type_other_tv, R.id.report_cancel_layout}) void reportOnClick(View view) {
        switch (view.getId()) {
            case R.id.type_one_tv:
                showPopView(1);
                break;
            case R.id.type_two_tv:
                showPopView(2);
                break;
            case R.id.type_three_tv:
                showPopView(3);
                break;
            case R.id.type_four_tv:
                showPopView(4);
                break;
            case R.id.type_other_tv:
                showPopView(5);
                break;
            case R.id.report_cancel_layout:
                finishAnim();
                break;
            default:
                break;
        }
    }

    private void setDate() {
        try {
            String date = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd");
            String time = TimeUtils.millis2String(System.currentTimeMillis(), "HH:mm");

            mDayTimeTv.setText(time);
            mYearTv.setText(date);
            mWeekTv.setText(new SimpleDateFormat("EEEE", Locale.CHINA).format(new Date(System.currentTimeMillis())));
        } catch (Exception e) {
            mWeekTv.setVisibility(View.GONE);
            mDayTimeTv.setVisibility(View.GONE);
            mYearTv.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * No loading indicator is shown; calls from the presenter have no visible effect.
     */
    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    private void enterAnim() {
        // Rotates the cancel icon from 45 to 135 degrees over 150 ms, accelerating. finishAnim
        // plays the same rotation in reverse.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mCancelBtn, "rotation", 45.0f, 135.0f);
        animator.setDuration(150);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }
        });
        animator.start();
    }

    private void finishAnim() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(mCancelBtn, "rotation", 135.0f, 45.0f);
        animator.setDuration(150);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The activity closes only after the reverse rotation ends, so the icon can be
                // seen turning back.
                finishActivity();
            }
        });
        animator.start();
    }

    private void showPopView(int i) {
        mType = i;
        Intent intent = new Intent(this, ReportEditActivity.class);
        intent.putExtra(EXTRA_REPORT_TYPE, mType);
        // Request code 21 is used for the launch, but onActivityResult reacts to resultCode alone.
        startActivityForResult(intent, 21);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen the same way as cancel, with RESULT_OK, but skips the
        // rotation.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finishActivity();
        }
        return false;
    }

    private void finishActivity() {
        // Cancel and back both report RESULT_OK, with no data Intent attached.
        setResult(Activity.RESULT_OK);
        finish();
        // Called after finish so the closing slides out with bottomview_anim_exit and the screen
        // beneath appears with no animation.
        overridePendingTransition(0, R.anim.bottomview_anim_exit);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK is forwarded with its data and this screen closes, so the caller receives
        // the edit result directly. Other result codes leave this screen open.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.toastText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Throws on a null Intent; the launch itself is delegated to ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

}
