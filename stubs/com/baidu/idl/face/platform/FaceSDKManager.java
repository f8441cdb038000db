// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform): plain stand-in, the licensed face detection is not rebuilt; its licence check stays in force and refuses.
package com.baidu.idl.face.platform;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the SDK's licence state and its detection settings.
 * <p>
 * The SDK only works under a licence issued for the app (an id plus a licence file in assets).
 * This stand-in cannot verify a licence, so the check always fails: {@link #initialize} logs the
 * failure and {@link #getLicenseError()} reports it; a liveness screen then ends with an error
 * status, as the real SDK does without a valid licence.
 */
public class FaceSDKManager {

    private static final String TAG = "FaceSDKManager";
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    private FaceConfig mFaceConfig = new FaceConfig();
    private String mLicenseError = "人脸识别未初始化";

    private FaceSDKManager() {
    }

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    /**
     * Checks the licence.
     *
     * @param licenseId       the id the licence was issued under
     * @param licenseFileName the licence file in assets
     */
    public synchronized void initialize(Context context, String licenseId, String licenseFileName) {
        boolean fileFound = false;
        try {
            InputStream in = context.getAssets().open(licenseFileName);
            in.close();
            fileFound = true;
        } catch (IOException ignored) {
            // reported below
        }
        if (!fileFound) {
            mLicenseError = "人脸识别授权失败：未找到授权文件 " + licenseFileName;
        } else {
            mLicenseError = "人脸识别授权失败：授权 " + licenseId + " 无法验证";
        }
        Log.e(TAG, mLicenseError);
    }

    /**
     * Why detection cannot run, or null once a licence has been verified (never, in this
     * stand-in).
     */
    public synchronized String getLicenseError() {
        return mLicenseError;
    }

    public synchronized FaceConfig getFaceConfig() {
        return mFaceConfig;
    }

    public synchronized void setFaceConfig(FaceConfig faceConfig) {
        mFaceConfig = faceConfig;
    }
}
