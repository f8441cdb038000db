package cloud.lanvotia.safeguard.common.modle;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.lanvotia.safeguard.common.R;

/**
 * 加载中对话框：居中的进度圈和一行文字。
 * The views are built in code. One instance is shown and dismissed many times (DI provides one
 * per screen), so it keeps its views and the last text set.
 */
public class LoadingDialog extends Dialog {

    private TextView mShowTv;

    public LoadingDialog(Context context) {
        super(context, R.style.Base_Dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(createContentView(context));
        // A tap outside does not close it; it closes when the work it waits for is done.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    private LinearLayout createContentView(Context context) {
        int padding = SweetDialog.dp(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);
        root.setMinimumWidth(SweetDialog.dp(context, 120));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(SweetDialog.dp(context, 10));
        root.setBackground(background);

        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        int size = SweetDialog.dp(context, 40);
        root.addView(progressBar, new LinearLayout.LayoutParams(size, size));

        mShowTv = new TextView(context);
        mShowTv.setText("加载中...");
        mShowTv.setTextColor(Color.WHITE);
        mShowTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mShowTv.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = SweetDialog.dp(context, 12);
        root.addView(mShowTv, textParams);
        return root;
    }

    /**
     * 设置加载提示文字
     */
    public void setShowText(@StringRes int resId) {
        mShowTv.setText(resId);
    }
}
