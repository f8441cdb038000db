/*
 * Sign-in success popup: BaseDialog construction binds four views in initView, then initData fills
 * the score and experience lines with fixed +10 amounts. The reward description is not filled
 * during construction; callers supply it later through setSignDescTv with a SignEntity, and the
 * close button only acts once setNegativeListener is called.
 */
package cloud.obvotec.hxb.mvp.ui.widget.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.model.entity.SignEntity;
import cloud.lanvotia.safeguard.common.utils.SpanUtils;
import cloud.lanvotia.safeguard.common.utils.Utils;

/**
 * @描述 弹窗显示签到成功
 */
public class SignSuccessDialog extends BaseDialog {
    protected TextView mGetScoreTv;
    protected  TextView  mGetExpeTv;
    protected TextView mSignDescTv;
    protected ImageView mCloseBtn;


    public SignSuccessDialog(Context context) {
        super(context, R.layout.sign_success_dialog, R.style.Input_Dialog);
    }

    @Override
    protected void initView() {
        mGetScoreTv =(TextView) findViewById(R.id.get_score_tv);
        mGetExpeTv=(TextView)findViewById(R.id.get_experience_tv);
        mSignDescTv =(TextView) findViewById(R.id.sign_desc_tv);
        mCloseBtn=(ImageView)findViewById(R.id.close_iv);
    }

    @Override
    protected void initData() {
        // Both setters read views bound by initView, which BaseDialog.init always runs just before
        // initData.
        setGetScoreTv();
        setGetExpeTv();

    }

    @Override
    protected void setListener() {

    }


    /**
     * A null argument falls back to a handler that only dismisses; any other listener must dismiss
     * the dialog itself if that is wanted.
     */
    public void setNegativeListener(View.OnClickListener onClickListener) {
        if (onClickListener!=null){
            mCloseBtn.setOnClickListener(onClickListener);
        }else{
            mCloseBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

    }

    /**
     * 设置领取积分文本
     */
    public void setGetScoreTv() {
        // Produces "+10" in sign_success_color followed by the unit character in edit_text_color;
        // the amount is a literal and ignores any SignEntity.
        SpannableStringBuilder spannableStringBuilder = new SpanUtils()
                .append("+10")
                .setForegroundColor(Utils.getContext().getResources().getColor(R.color.sign_success_color))
                .append("分")
                .setForegroundColor(Utils.getContext().getResources().getColor(R.color.edit_text_color))
                .setFlag(Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                .create();
        mGetScoreTv.setText(spannableStringBuilder);
    }

    /**
     * 设置领取经验值文本
     */
    public void setGetExpeTv() {
        // Same pattern as setGetScoreTv with a different unit character, so both lines always show
        // +10 whatever the data.
        SpannableStringBuilder spannableStringBuilder = new SpanUtils()
                .append("+10")
                .setForegroundColor(Utils.getContext().getResources().getColor(R.color.sign_success_color))
                .append("点")
                .setForegroundColor(Utils.getContext().getResources().getColor(R.color.edit_text_color))
                .setFlag(Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                .create();
        mGetExpeTv.setText(spannableStringBuilder);
    }

    /**
     * 设置奖励描述文本
     */
    public void setSignDescTv(SignEntity signEntity) {
        // signEntity must be non-null, since its getters are called directly. The two day counts
        // become strings colored sign_success_color between three resource strings; for example
        // continueSignDays 3 and nextRewardDays 4 give sign_desc_text_1, "3", sign_desc_text_2,
        // "4", sign_desc_text_3.
        SpannableStringBuilder spannableStringBuilder = new SpanUtils()
                .append(Utils.getContext().getResources().getString(R.string.sign_desc_text_1))
                .setForegroundColor(Utils.getContext().getResources().getColor(R.color.edit_text_color))
                .append(String.valueOf(signEntity.getContinueSignDays()))
                .setForegroundColor(Utils.getContext().getResources().getColor(R.color.sign_success_color))
                .append(Utils.getContext().getResources().getString(R.string.sign_desc_text_2))
                .setForegroundColor(Utils.getContext().getResources().getColor(R.color.edit_text_color))
                .append(String.valueOf(signEntity.getNextRewardDays()))
                .setForegroundColor(Utils.getContext().getResources().getColor(R.color.sign_success_color))
                .append(Utils.getContext().getResources().getString(R.string.sign_desc_text_3))
                .setForegroundColor(Utils.getContext().getResources().getColor(R.color.edit_text_color))
                .setFlag(Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                .create();
        // Can be called any number of times after construction; each call replaces the previous
        // description.
        mSignDescTv.setText(spannableStringBuilder);

    }

}
