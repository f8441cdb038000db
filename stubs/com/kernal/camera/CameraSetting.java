// Stand-in for the Kernal face SDK (kernal.face.android, com.kernal.camera, com.kernal.util): plain stand-in, the licensed liveness engine is not rebuilt; its licence check (LiveFaceInit) always refuses.
package com.kernal.camera;

import android.app.Activity;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.List;

/**
 * Screen and camera helpers of the face module.
 */
@SuppressWarnings("deprecation")
public final class CameraSetting {

    /** Screen width and height in pixels, set by {@link #setScreenSize(Activity)}. */
    public static int srcWidth;
    public static int srcHeight;

    private CameraSetting() {
    }

    /**
     * Reads the full screen size of the activity's display into srcWidth and srcHeight.
     */
    public static void setScreenSize(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        srcWidth = metrics.widthPixels;
        srcHeight = metrics.heightPixels;
    }

    /**
     * Hides the navigation and status bars (they come back for a moment on a swipe).
     */
    public static void hiddenVirtualButtons(View decorView) {
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Picks the camera's preview size whose shape is closest to the screen's (the larger one among
     * equals), as a point (width, height) in the camera's landscape orientation.
     *
     * @param screen the screen size
     */
    public static Point getCameraPreParameters(Camera camera, boolean isPortrait, Point screen) {
        float screenRatio = (float) Math.max(screen.x, screen.y) / Math.max(1, Math.min(screen.x, screen.y));
        List<Camera.Size> sizes = camera.getParameters().getSupportedPreviewSizes();
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                float ratio = (float) Math.max(size.width, size.height) / Math.max(1, Math.min(size.width, size.height));
                float diff = Math.abs(ratio - screenRatio);
                if (best == null || diff < bestDiff - 0.001f
                        || (Math.abs(diff - bestDiff) <= 0.001f && size.width * size.height > best.width * best.height)) {
                    best = size;
                    bestDiff = diff;
                }
            }
        }
        if (best == null) {
            Camera.Size current = camera.getParameters().getPreviewSize();
            return new Point(current.width, current.height);
        }
        return new Point(best.width, best.height);
    }

    /**
     * Stops the preview and frees the camera.
     *
     * @return null, for the caller's camera field
     */
    public static Camera closeCamera(Camera camera) {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
        }
        return null;
    }
}
