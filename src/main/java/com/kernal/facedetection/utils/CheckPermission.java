package com.kernal.facedetection.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * 检查权限是否已授予。
 */
public class CheckPermission {

    private final Context context;

    public CheckPermission(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * 判断权限集合
     *
     * @param permissions 要检查的权限
     * @return 还有未授予的权限时为 true（需要申请），全部已授予时为 false
     */
    public boolean permissionSet(String... permissions) {
        if (permissions == null) {
            return false;
        }
        for (String permission : permissions) {
            if (isLackPermission(permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断单个权限是否缺少
     */
    private boolean isLackPermission(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }
}
