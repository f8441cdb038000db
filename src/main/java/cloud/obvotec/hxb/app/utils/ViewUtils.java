package cloud.obvotec.hxb.app.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

/**
 * Dialogs built in code.
 */
public class ViewUtils {

    /**
     * 版本更新对话框：创建并显示，返回该对话框。
     * <p>
     * The update button calls {@code onUpgrade} and leaves closing to it, so a forced update stays
     * on screen while the download runs. A forced update cannot be cancelled and has no cancel
     * button; otherwise the cancel button calls {@code onCancel}.
     */
    public static Dialog showUpgradeDialog(boolean isForceUpdate, String description, Activity activity,
                                           View.OnClickListener onUpgrade, View.OnClickListener onCancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage(TextUtils.isEmpty(description) ? "有新版本可以更新" : description)
                .setCancelable(!isForceUpdate)
                // The listeners are replaced after show(), so a click does not close the dialog by
                // itself.
                .setPositiveButton("立即更新", (DialogInterface.OnClickListener) null);
        if (!isForceUpdate) {
            builder.setNegativeButton("以后再说", (DialogInterface.OnClickListener) null);
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(onUpgrade);
        if (!isForceUpdate) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(onCancel);
        }
        return dialog;
    }
}
