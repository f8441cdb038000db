// Stand-in for the Kernal face SDK (kernal.face.android, com.kernal.camera, com.kernal.util): plain stand-in, the licensed liveness engine is not rebuilt; its licence check (LiveFaceInit) always refuses.
package com.kernal.camera;

import android.content.Context;
import android.view.SurfaceView;

/**
 * The surface the camera preview is drawn on; it fills the space it is given.
 */
public class CameraSurfaceView extends SurfaceView {

    /**
     * @param isPortrait whether the screen is portrait (the preview is turned by its user)
     */
    public CameraSurfaceView(Context context, boolean isPortrait) {
        super(context);
    }
}
