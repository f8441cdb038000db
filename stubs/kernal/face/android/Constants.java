// Stand-in for the Kernal face SDK (kernal.face.android, com.kernal.camera, com.kernal.util): plain stand-in, the licensed liveness engine is not rebuilt; its licence check (LiveFaceInit) always refuses.
package kernal.face.android;

/**
 * Where the engine's model files are copied to (set by com.kernal.util.FileUtils.copyFaceDetectionFiles).
 */
public final class Constants {

    private static volatile String sModelDir;

    private Constants() {
    }

    public static void setModelDir(String modelDir) {
        sModelDir = modelDir;
    }

    /**
     * The folder holding the copied face shape model files; null before they were copied.
     */
    public static String getFaceShapeModelPath() {
        return sModelDir;
    }
}
