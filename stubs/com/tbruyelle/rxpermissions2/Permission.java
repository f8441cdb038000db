// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): working replacement of the members this app calls.
package com.tbruyelle.rxpermissions2;

/**
 * 一个权限的申请结果。
 */
public class Permission {
    public final String name;
    public final boolean granted;
    /** 被拒绝且还可以再次申请（没有勾选“不再询问”） */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
