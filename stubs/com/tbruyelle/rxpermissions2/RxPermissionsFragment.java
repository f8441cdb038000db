// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): working replacement of the members this app calls.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.ReplaySubject;

/**
 * 无界面的 Fragment，代宿主 Activity 发起系统权限申请并接收结果。
 */
public class RxPermissionsFragment extends Fragment {

    private static final int PERMISSIONS_REQUEST_CODE = 42;

    private final Map<String, ReplaySubject<Permission>> mSubjects = new HashMap<>();

    public RxPermissionsFragment() {
        setRetainInstance(true);
    }

    boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(requireActivity(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    ReplaySubject<Permission> getSubject(String permission) {
        return mSubjects.get(permission);
    }

    void setSubject(String permission, ReplaySubject<Permission> subject) {
        mSubjects.put(permission, subject);
    }

    void requestPermissions(@NonNull String[] permissions) {
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST_CODE) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            ReplaySubject<Permission> subject = mSubjects.remove(permissions[i]);
            if (subject == null) {
                continue;
            }
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            subject.onNext(new Permission(permissions[i], granted,
                    !granted && shouldShowRequestPermissionRationale(permissions[i])));
            subject.onComplete();
        }
    }
}
