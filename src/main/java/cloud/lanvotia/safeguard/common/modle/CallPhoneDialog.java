/*
 * Shows a dialog with confirm and cancel. Confirming dismisses it and opens the phone dialer with
 * the number filled in; cancelling only dismisses it.
 */
package cloud.lanvotia.safeguard.common.modle;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.lanvotia.safeguard.common.R;

/**
 * 联系我们的对话框，带有确认和取消
 */
public class CallPhoneDialog {

    /**
     * 显示联系我们的对话框
     * @param context 上下文
     * @param phoneNo 电话号码
     * @param title 显示的对话框标题
     */
    public static void showContactServiceDialog(Context context, String phoneNo, String title) {
        SweetDialog callDialog = new SweetDialog(context);
        callDialog.setTitle(title);
        callDialog.setPositive(context.getString(R.string.confirm));
        callDialog.setNegative(context.getString(R.string.cancel));
        callDialog.setPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dismiss comes first so the dialog closes whether or not there is a number; a
                // null or empty phoneNo just closes it.
                callDialog.dismiss();
                if (!TextUtils.isEmpty(phoneNo)) {
                    // ACTION_DIAL only opens the dialer, so the user still places the call. The
                    // new-task flag lets this start from a context that is not an Activity.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNo));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });
        callDialog.setNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callDialog.dismiss();
            }
        });
        callDialog.show();
    }
}
