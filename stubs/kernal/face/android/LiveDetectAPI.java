// Stand-in for the Kernal face SDK (kernal.face.android, com.kernal.camera, com.kernal.util): plain stand-in, the licensed liveness engine is not rebuilt; its licence check (LiveFaceInit) always refuses.
package kernal.face.android;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * The liveness engine. It runs only after its licence check ({@link #LiveFaceInit}) accepted the
 * auth code; this stand-in cannot verify an auth code, so the check always refuses and detection
 * finds no face.
 */
public class LiveDetectAPI {

    /** Licence check result: the auth code could not be verified. */
    public static final int ERROR_AUTHORITY = -10601;

    private static final String TAG = "LiveDetectAPI";

    private boolean mInitialized;
    private int mRotation;
    private int mDegree;

    public LiveDetectAPI() {
    }

    /**
     * Checks the auth code and loads the models.
     *
     * @return 0 (or -10090) when the licence is accepted; here always {@link #ERROR_AUTHORITY}
     */
    public int LiveFaceInit(Context context, String authCode, String modelPath) {
        mInitialized = false;
        Log.e(TAG, "licence check failed: the auth code cannot be verified");
        return ERROR_AUTHORITY;
    }

    /**
     * Looks for a face in an NV21 frame inside roi (x, y, width, height) and checks the action of
     * mode (1, 2).
     *
     * @return "is_Face" and "LDresult"; both false without an accepted licence
     */
    public Map<String, Boolean> det(byte[] nv21, int width, int height, int[] roi, int mode) {
        Map<String, Boolean> result = new HashMap<>();
        result.put("is_Face", false);
        result.put("LDresult", false);
        return result;
    }

    public void Rotation(int degree) {
        mRotation = degree;
    }

    public void Degree(int flag) {
        mDegree = flag;
    }

    /**
     * Frees the engine.
     *
     * @return whether an initialised engine was freed
     */
    public boolean Release() {
        boolean wasInitialized = mInitialized;
        mInitialized = false;
        return wasInitialized;
    }

    public String FaceGetVersion() {
        return "stand-in";
    }
}
