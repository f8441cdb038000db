/*
 * Shows the result screen after a points exchange: a title, a message in which the phrase for the
 * exchange history is a tappable link, and a back control. initData builds the spannable text and
 * sends taps on the inner Clickable span to mOnClickListener, which opens ScoreHistoryActivity.
 * Both the header control and the system back key set RESULT_OK before finishing, so the caller
 * gets the same result either way.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.di.component.DaggerScoreConvertSuccessComponent;
import cloud.obvotec.hxb.di.module.ScoreConvertSuccessModule;
import cloud.obvotec.hxb.mvp.contract.ScoreConvertSuccessContract;
import cloud.obvotec.hxb.mvp.presenter.ScoreConvertSuccessPresenter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class ScoreConvertSuccessActivity extends BaseActivity<ScoreConvertSuccessPresenter> implements ScoreConvertSuccessContract.View {
    @BindView(R.id.readme_tv)
    TextView mReadmeTv;
    @BindView(R.id.head_left_iv)
    TextView mHeadLeftIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerScoreConvertSuccessComponent
                .builder()
                .appComponent(appComponent)
                .scoreConvertSuccessModule(new ScoreConvertSuccessModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_score_convert_success;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleTv.setText(R.string.exchange_result_title);
        // A transparent highlight stops LinkMovementMethod from painting a background behind the
        // span while it is pressed.
        mReadmeTv.setHighlightColor(getResources().getColor(android.R.color.transparent));
        SpannableString spannableString = new SpannableString("商品正在出库，请耐心等待，可以\n在兑换历史中查看最新进展");
        Clickable target = new Clickable(mOnClickListener);
        // Offsets 17 to 21 cover the four characters 兑换历史 (exchange history). Index 15 is the
        // newline, index 16 is 在, and the end index is exclusive. Any edit to the sentence shifts
        // these offsets.
        spannableString.setSpan(target, 17, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mReadmeTv.setText(spannableString);
        // The TextView passes touches to a ClickableSpan only when LinkMovementMethod is set, so
        // without this line the link would not respond.
        mReadmeTv.setMovementMethod(LinkMovementMethod.getInstance());
        mHeadLeftIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set here as well, so a caller waiting on this screen gets the same result
        // as from the header control.
        setResult(Activity.RESULT_OK);
        finish();
        super.onBackPressed();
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
        ArmsUtils.toastText(message);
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
     * The Clickable span uses this listener, and each tap starts a new ScoreHistoryActivity on top
     * of this screen.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(ScoreConvertSuccessActivity.this, ScoreHistoryActivity.class);
            startActivity(intent);
        }
    };

    /**
     * Sends span taps to a View.OnClickListener and paints the linked text in a fixed color.
     */
    class Clickable extends ClickableSpan {

        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener l) {
            mListener = l;
        }

        /**
         * 重写父类方法，设置该文字颜色
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            // super is not called, so ClickableSpan's default link color and underline are not
            // applied and only this color is set.
            ds.setColor(getResources().getColor(R.color.login_btn_unenabled_color));
        }

        @Override
        public void onClick(View widget) {

            mListener.onClick(widget);
        }
    }
}
