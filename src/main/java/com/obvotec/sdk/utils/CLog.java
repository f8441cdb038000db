package com.obvotec.sdk.utils;

import android.util.Log;

/**
 * Logger of the codec module.
 */
public class CLog {
    private static final String TAG = "ACCodec";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String msg, Throwable tr) {
        Log.e(TAG, msg, tr);
    }
}
