package cloud.lanvotia.safeguard.common.modle;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * 权限被永久拒绝（"不再询问"）后显示的对话框。
 * The positive button opens this app's page in the system settings, where the user can grant the
 * permission, and then closes the dialog. The negative button only closes it unless the caller
 * sets its own listener.
 */
public class PermissionDialog extends SweetDialog {

    public PermissionDialog(Context context) {
        super(context);
        setPositive("去设置");
        setPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                openAppSettings();
            }
        });
    }

    /**
     * 打开本应用的系统设置页
     */
    private void openAppSettings() {
        Context context = getContext();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
