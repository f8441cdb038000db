package cloud.lanvotia.safeguard.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

/**
 * 设备相关工具类
 */
public class DeviceUtil {

    /**
     * 通知系统图库扫描该路径（文件新增、移动或删除后调用）
     */
    public static void galleryAddMedia(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        MediaScannerConnection.scanFile(Utils.getContext(), new String[]{path}, null, null);
    }

    /**
     * 系统 SDK 版本号
     */
    public static int getSDKVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * 打开拨号界面并填入号码（不直接拨出，无需权限）。
     * The number may hold several numbers separated by ";"; only the first one is dialled.
     */
    public static void dialNumber(Context context, String tel) {
        if (TextUtils.isEmpty(tel)) {
            return;
        }
        String number = tel.split(";")[0].trim();
        if (number.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
