/*
 * Sign-in rules popup: construction through BaseDialog binds the rules text and close image in
 * initView, then initData builds the rules text right away, so it is in place before any caller
 * code runs. The close button stays inert until setNegativeListener is called.
 */
package cloud.obvotec.hxb.mvp.ui.widget.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cloud.obvotec.hxb.R;
import cloud.lanvotia.safeguard.common.utils.SpanUtils;
import cloud.lanvotia.safeguard.common.utils.Utils;

/**
 * @描述 签到规则弹窗
 */
public class SignStrategyDialog extends BaseDialog {
    protected TextView mSignStrategyTv;
    protected ImageView mCloseBtn;


    public SignStrategyDialog(Context context) {
        super(context, R.layout.sign_strategy_dialog, R.style.Input_Dialog);
    }

    @Override
    protected void initView() {
        // Both lookups search the layout set by BaseDialog; an id missing from
        // sign_strategy_dialog would give null here and fail later in setSignStrategyTv or
        // setNegativeListener.
        mSignStrategyTv =(TextView) findViewById(R.id.sign_strategy_tv);
        mCloseBtn=(ImageView)findViewById(R.id.close_iv);
    }

    @Override
    protected void initData() {
        // Depends on initView having run first in BaseDialog.init; swapping those calls would
        // leave mSignStrategyTv null.
        setSignStrategyTv();
    }

    /**
     * No listener is set at construction, which is why the close image needs setNegativeListener.
     */
    @Override
    protected void setListener() {

    }


    /**
     * A non-null listener replaces any earlier one; null installs a handler that only dismisses
     * the dialog.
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
     * 设置签到规则描述
     */
    public void setSignStrategyTv() {
        // Text alternates between string resources colored edit_text_color and literal numbers
        // colored sign_success_color, each append followed by the color for that piece. The order
        // is text_1, 1, text_2, 10, text_3, 7, text_4, 20, text_5, 15, text_4, 50, text_6, 30,
        // text_4, 120, text_7, so text_4 is reused three times and the numbers can only be changed
        // here, not in resources. Strings and colors come from Utils.getContext() rather than the
        // dialog's own context.
        SpannableStringBuilder spannableStringBuilder = new SpanUtils()
                .append(Utils.getContext().getResources().getString(R.string.sign_strategy_text_1))
                .setForegroundColor(Utils.getContext().getResources().getColor(R.color.edit_text_color))
                .append("1")
                .setForegroundColor(Utils.getContext().getResources().getColor(R.color.sign_success_color))
                .append(Utils.getContext().getResources().getString(R.string.sign_strategy_text_2))
                .setForegroundColor(Utils.getContext().getResources().getColor(R.color.edit_text_color))
                .append("10")
                .setForegroundColor(Utils.getContext().getResources().getColor(R.color.sign_success_color))
                .append(Utils.getContext().getResources().getString(R.string.sign_strategy_text_3))
                .setForegroundColor(Utils.getContext().getResources().getColor(R.color.edit_text_color))
                .append("7")
                .setForegroundColor(Utils.getContext().getResources().getColor(R.color.sign_success_color))
                .append(Utils.getContext().getResources().getString(R.string.sign_strategy_text_4))
                .setForegroundColor(Utils.getContext().getResources().getColor(R.color.edit_text_color))
                .append("20")
                .setForegroundColor(Utils.getContext().getResources().getColor(R.color.sign_success_color))
                .append(Utils.getContext().getResources().getString(R.string.sign_strategy_text_5))
                .setForegroundColor(Utils.getContext().getResources().getColor(R.color.edit_text_color))
                .append("15")
                .setForegroundColor(Utils.getContext().getResources().getColor(R.color.sign_success_color))
                .append(Utils.getContext().getResources().getString(R.string.sign_strategy_text_4))
                .setForegroundColor(Utils.getContext().getResources().getColor(R.color.edit_text_color))
                .append("50")
                .setForegroundColor(Utils.getContext().getResources().getColor(R.color.sign_success_color))
                .append(Utils.getContext().getResources().getString(R.string.sign_strategy_text_6))
                .setForegroundColor(Utils.getContext().getResources().getColor(R.color.edit_text_color))
                .append("30")
                .setForegroundColor(Utils.getContext().getResources().getColor(R.color.sign_success_color))
                .append(Utils.getContext().getResources().getString(R.string.sign_strategy_text_4))
                .setForegroundColor(Utils.getContext().getResources().getColor(R.color.edit_text_color))
                .append("120")
                .setForegroundColor(Utils.getContext().getResources().getColor(R.color.sign_success_color))
                .append(Utils.getContext().getResources().getString(R.string.sign_strategy_text_7))
                .setForegroundColor(Utils.getContext().getResources().getColor(R.color.edit_text_color))
                .setFlag(Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                .create();
        // Replaces any previous text, so calling setSignStrategyTv again just rebuilds the same
        // fixed content.
        mSignStrategyTv.setText(spannableStringBuilder);
    }
}
