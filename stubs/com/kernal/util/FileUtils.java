// Stand-in for the Kernal face SDK (kernal.face.android, com.kernal.camera, com.kernal.util): plain stand-in, the licensed liveness engine is not rebuilt; its licence check (LiveFaceInit) always refuses.
package com.kernal.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Random;

import kernal.face.android.Constants;

/**
 * File helpers of the face module.
 */
public final class FileUtils {

    /** Folder in assets (and in the app's files folder) with the engine's files. */
    private static final String ASSET_DIR = "faceDetection";
    private static final String TAG = "FileUtils";
    private static final Random RANDOM = new Random();

    private FileUtils() {
    }

    /**
     * The text of a file in assets (UTF-8), or null when it cannot be read.
     */
    public static String readAssetFile(AssetManager assets, String fileName) {
        InputStream in = null;
        try {
            in = assets.open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return new String(out.toByteArray(), Charset.forName("UTF-8"));
        } catch (IOException e) {
            return null;
        } finally {
            closeQuietly(in);
        }
    }

    /**
     * Copies the files of assets/faceDetection to the app's files folder (files already there with
     * the same size are kept) and records that folder as the model path.
     */
    public static void copyFaceDetectionFiles(Context context) {
        File dir = new File(context.getFilesDir(), ASSET_DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.e(TAG, "cannot create " + dir);
            return;
        }
        AssetManager assets = context.getAssets();
        try {
            String[] names = assets.list(ASSET_DIR);
            if (names != null) {
                for (String name : names) {
                    copyAsset(assets, ASSET_DIR + "/" + name, new File(dir, name));
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "cannot copy the face detection files", e);
        }
        Constants.setModelDir(dir.getAbsolutePath() + File.separator);
    }

    private static void copyAsset(AssetManager assets, String assetPath, File target) throws IOException {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = assets.open(assetPath);
            int size = in.available();
            if (target.isFile() && size > 0 && target.length() == size) {
                return;
            }
            out = new FileOutputStream(target);
            copy(in, out);
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    /**
     * A copy of the array in random order.
     */
    public static int[] randomArray(int[] array) {
        int[] result = array.clone();
        for (int i = result.length - 1; i > 0; i--) {
            int j = RANDOM.nextInt(i + 1);
            int swap = result[i];
            result[i] = result[j];
            result[j] = swap;
        }
        return result;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
    }
}
