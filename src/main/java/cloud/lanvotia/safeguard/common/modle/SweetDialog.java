package cloud.lanvotia.safeguard.common.modle;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvotia.safeguard.common.R;

/**
 * 带标题、可选提示信息和"确认/取消"两个按钮的对话框。
 * The views are built in code; no layout file is needed. Both buttons dismiss the dialog until a
 * listener is set, and a null listener restores that plain dismiss. A non-null listener replaces
 * it and must dismiss the dialog itself.
 */
public class SweetDialog extends Dialog {

    private TextView mTitleTv;
    private TextView mMessageTv;
    private TextView mPositiveTv;
    private TextView mNegativeTv;

    public SweetDialog(Context context) {
        super(context, R.style.Base_Dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(createContentView(context));
        setWindowProperty(context);
        setPositiveListener(null);
        setNegativeListener(null);
    }

    /**
     * 构建对话框内容：标题、提示信息、分割线和按钮行
     */
    private View createContentView(Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(context, 8));
        root.setBackground(background);

        mTitleTv = new TextView(context);
        mTitleTv.setGravity(Gravity.CENTER);
        mTitleTv.setTextColor(Color.parseColor("#333333"));
        mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleTv.setTypeface(Typeface.DEFAULT_BOLD);
        mTitleTv.setPadding(dp(context, 20), dp(context, 24), dp(context, 20), dp(context, 24));
        root.addView(mTitleTv, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // Hidden until a message is set, so a title-only dialog has no empty gap.
        mMessageTv = new TextView(context);
        mMessageTv.setGravity(Gravity.CENTER);
        mMessageTv.setTextColor(Color.parseColor("#666666"));
        mMessageTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mMessageTv.setPadding(dp(context, 20), 0, dp(context, 20), dp(context, 20));
        mMessageTv.setVisibility(View.GONE);
        root.addView(mMessageTv, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
        root.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        mNegativeTv = createButton(context, context.getString(R.string.cancel), "#666666");
        mPositiveTv = createButton(context, context.getString(R.string.confirm), "#2D8CF0");
        buttons.addView(mNegativeTv, new LinearLayout.LayoutParams(0, dp(context, 48), 1));
        View buttonDivider = new View(context);
        buttonDivider.setBackgroundColor(Color.parseColor("#E5E5E5"));
        buttons.addView(buttonDivider, new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));
        buttons.addView(mPositiveTv, new LinearLayout.LayoutParams(0, dp(context, 48), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private static TextView createButton(Context context, String text, String color) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setText(text);
        button.setTextColor(Color.parseColor(color));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setClickable(true);
        return button;
    }

    /**
     * 对话框居中显示，宽度为屏幕宽度的 80%，背景变暗
     */
    private void setWindowProperty(Context context) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(0.5f);
    }

    static int dp(Context context, float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        setTitle((CharSequence) title);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        mTitleTv.setText(title);
    }

    /**
     * 设置提示信息，为空时隐藏
     */
    public void setMessage(String message) {
        mMessageTv.setText(message);
        boolean hasMessage = message != null && message.length() > 0;
        mMessageTv.setVisibility(hasMessage ? View.VISIBLE : View.GONE);
        // With a message below it, the title moves closer to the message.
        mTitleTv.setPadding(mTitleTv.getPaddingLeft(), mTitleTv.getPaddingTop(), mTitleTv.getPaddingRight(),
                dp(getContext(), hasMessage ? 8 : 24));
    }

    /**
     * 设置确认按钮的文字
     */
    public void setPositive(String text) {
        mPositiveTv.setText(text);
    }

    /**
     * 设置取消按钮的文字
     */
    public void setNegative(String text) {
        mNegativeTv.setText(text);
    }

    /**
     * 设置确认按钮的点击回调，为 null 时点击只关闭对话框
     */
    public void setPositiveListener(View.OnClickListener listener) {
        mPositiveTv.setOnClickListener(listener != null ? listener : new DismissListener());
    }

    /**
     * 设置取消按钮的点击回调，为 null 时点击只关闭对话框
     */
    public void setNegativeListener(View.OnClickListener listener) {
        mNegativeTv.setOnClickListener(listener != null ? listener : new DismissListener());
    }

    private class DismissListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    }
}
