/*
 * Requests a set of runtime permissions and, once all are held, opens the FaceDetection_Camera
 * screen with ids handed over by the caller. Callers must use the static startActivityForResult.
 * It stores nMainId, devcode, flag and VehicleLicenseflag in static fields and puts the permission
 * array in an intent extra; onCreate rejects any launch without that extra. Each onResume asks
 * CheckPermission whether to request, then either requests or goes straight to the camera. The
 * result callback either proceeds the same way or shows a toast and finishes.
 */
package com.kernal.facedetection.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.kernal.facedetection.FaceDetection_Camera;

public class PermissionActivity extends Activity {
    /**
     * 当前Activity所需要申请的全部权限
     */
    private static final String EXTRA_PERMISSION = "com.kernal.permissiondemo";
    // 当前activity的请求码
    private static final int PERMISSION_REQUEST_CODE = 0;
    /**
     * 全部权限均已获取
     */
    public static final int PERMISSION_GRANTED = 0;
    /**
     * 权限被用户拒绝了
     */
    public static final int PERMISSION_DENIEG = 1;

    private static final String PACKAGE_URL_SCHEME = "package:"; // 方案

    /**
     * Tells onResume whether to check and request permissions; only a refused request clears it,
     * and onResume sets it back after skipping once.
     */
    private boolean isrequestCheck; // 是否需要系统权限检测
    /**
     * Static copies of the launch arguments, read by allPermissionGranted; they last only as long
     * as the process and each new launch overwrites them.
     */
    private static int is_nMainId;
    private static String is_devcode;
    private static int is_flag;
    private static int VehicleLicenseflag;

    private CheckPermission checkPermission;

    /**
     * 启动当前权限申请Activity的入口方法
     *
     * @param is_activity Activity实例
     * @param is_requestCode 请求码
     * @param permissions 要申请的权限
     */
    public static void startActivityForResult(Activity is_activity,
                                              int is_requestCode, int is_nMainId, String is_devcode,
                                              int is_flag, int VehicleLicenseflag, String... permissions) {
        PermissionActivity.is_nMainId = is_nMainId;
        PermissionActivity.is_devcode = is_devcode;
        PermissionActivity.is_flag = is_flag;
        PermissionActivity.VehicleLicenseflag = VehicleLicenseflag;
        Intent intent = new Intent(is_activity, PermissionActivity.class);
        intent.putExtra(EXTRA_PERMISSION, permissions);
        intent.putExtra("nMainId", is_nMainId);
        intent.putExtra("devcode", is_devcode);
        intent.putExtra("VehicleLicenseflag", VehicleLicenseflag);
        // This extra is always 0; the camera screen gets the caller's flag from the static is_flag
        // instead.
        intent.putExtra("flag", 0);
        // Android 4.1起才支持带options参数的startActivityForResult
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            is_activity.startActivityForResult(intent,
                    is_requestCode, null);
        } else {
            is_activity.startActivityForResult(intent, is_requestCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResources().getIdentifier("permission_layout","layout",getApplication().getPackageName()));
        // Stops this activity from being started with a plain intent, since the permission list
        // and static ids come only from the static launcher.
        if (getIntent() == null || !getIntent().hasExtra(EXTRA_PERMISSION)) {
            throw new RuntimeException(
                    "The current Activity needs to start with a static StartActivityForResult method");
        }
        checkPermission = new CheckPermission(this);
        isrequestCheck = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isrequestCheck) {
            String[] permissions = getPermissions();
            // A true result from permissionSet leads to a request; false is taken to mean every
            // permission is already held.
            if(checkPermission.permissionSet(permissions)) {
                // 申请权限
                requestPermissions(permissions);
            }else {
                // 全部权限都已获取
                allPermissionGranted();
            }
        } else {
            isrequestCheck = true;
        }
    }
    /**
     * 全部权限均已获取
     */
    private void allPermissionGranted() {
        // The result is set before finish so the launching activity receives PERMISSION_GRANTED
        // together with the request code it passed.
        setResult(PERMISSION_GRANTED);
        // 启动人脸检测相机界面
        Intent intent = new Intent(PermissionActivity.this,  FaceDetection_Camera.class);
        intent.putExtra("nMainId", is_nMainId);
        intent.putExtra("devcode", is_devcode);
        intent.putExtra("flag", is_flag);
        intent.putExtra("VehicleLicenseflag", VehicleLicenseflag);
        startActivity(intent);
        // Finishing takes this screen off the back stack, so Back from the camera does not return
        // here.
        finish();
    }
    @TargetApi(23)
    private void requestPermissions(String... permissions) {
        // Resolves to the platform's two-argument requestPermissions, available from API 23; the
        // answer arrives in onRequestPermissionsResult tagged with PERMISSION_REQUEST_CODE.
        requestPermissions(permissions, PERMISSION_REQUEST_CODE);
    }
    // 返回传递的权限参数
    private String[] getPermissions() {
        return getIntent().getStringArrayExtra(EXTRA_PERMISSION);
    }
    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code, or any single denied entry, counts as a refusal.
        if (requestCode == PERMISSION_REQUEST_CODE && hasAllPermissionGranted(grantResults)) {
            isrequestCheck = true;
            allPermissionGranted();
        } else {
            // Clearing the flag keeps the onResume that follows the dialog from requesting again
            // before finish takes effect.
            isrequestCheck = false;
            // The toast text comes from the choose_permission string resource, looked up by name.
            Toast.makeText(PermissionActivity.this, getResources().getIdentifier("choose_permission","string",getPackageName()), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * 判断是否全取到权限
     */
    private boolean hasAllPermissionGranted(int[] grantResults) {
        // An empty array returns true; otherwise every entry must differ from PERMISSION_DENIED,
        // so {0, -1} returns false.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }
}
