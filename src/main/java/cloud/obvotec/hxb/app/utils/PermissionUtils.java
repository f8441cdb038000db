package cloud.obvotec.hxb.app.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import cloud.obvotec.hxb.R;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 运行时权限（EasyPermissions）
 * <p>
 * Each task runs {@link HasPermission#doNext(int)} at once when the permissions are held, and
 * otherwise asks for them with its request code. The host forwards the result to EasyPermissions,
 * whose {@code @AfterPermissionGranted(code)} method runs the task again.
 */
public class PermissionUtils {
    /**
     * 相机
     */
    public static final int REQUEST_CAMERA = 123;
    /**
     * 读取相册
     */
    public static final int REQUEST_READ_SD_CARD = 125;
    /**
     * 启动时的定位和存储权限
     */
    public static final int REQUEST_START = 126;
    /**
     * 定位
     */
    public static final int REQUEST_LOCATION = 127;

    private static final String[] CAMERA = {Manifest.permission.CAMERA};
    private static final String[] READ_SD_CARD = {Manifest.permission.READ_EXTERNAL_STORAGE};
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    public interface HasPermission {
        void doNext(int requestCode);
    }

    public static void cameraTask(HasPermission hasPermission, Activity activity) {
        if (EasyPermissions.hasPermissions(activity, CAMERA)) {
            hasPermission.doNext(REQUEST_CAMERA);
        } else {
            EasyPermissions.requestPermissions(activity, activity.getString(R.string.need_camera_permission_tips), REQUEST_CAMERA, CAMERA);
        }
    }

    public static void readSdCardTask(HasPermission hasPermission, Activity activity) {
        if (EasyPermissions.hasPermissions(activity, READ_SD_CARD)) {
            hasPermission.doNext(REQUEST_READ_SD_CARD);
        } else {
            EasyPermissions.requestPermissions(activity, activity.getString(R.string.need_read_sdcard_permission_tips), REQUEST_READ_SD_CARD, READ_SD_CARD);
        }
    }

    public static void locationTask(HasPermission hasPermission, Activity activity) {
        if (EasyPermissions.hasPermissions(activity, LOCATION)) {
            hasPermission.doNext(REQUEST_LOCATION);
        } else {
            EasyPermissions.requestPermissions(activity, activity.getString(R.string.need_location_permission_tips), REQUEST_LOCATION, LOCATION);
        }
    }

    public static void locationTask(HasPermission hasPermission, Fragment fragment) {
        if (EasyPermissions.hasPermissions(fragment.requireContext(), LOCATION)) {
            hasPermission.doNext(REQUEST_LOCATION);
        } else {
            EasyPermissions.requestPermissions(fragment, fragment.getString(R.string.need_location_permission_tips), REQUEST_LOCATION, LOCATION);
        }
    }

    /**
     * 启动时申请定位和存储权限，只申请尚未授予的；结果经宿主的 EasyPermissions 回调返回。
     */
    public static void requestPermission(Activity activity) {
        String[] missing = missing(activity, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (missing.length > 0) {
            EasyPermissions.requestPermissions(activity, activity.getString(R.string.need_location_permission_tips), REQUEST_START, missing);
        }
    }

    private static String[] missing(Context context, String... permissions) {
        List<String> result = new ArrayList<>();
        for (String permission : permissions) {
            if (!EasyPermissions.hasPermissions(context, permission)) {
                result.add(permission);
            }
        }
        return result.toArray(new String[0]);
    }
}
