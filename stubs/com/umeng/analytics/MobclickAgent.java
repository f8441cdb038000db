// Stand-in for the UMeng analytics SDK (com.umeng.analytics): plain stand-in, the statistics service is not rebuilt; it keeps the signed-in account locally and logs the events.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Records the calls the app makes to the statistics service: which account is signed in, and the
 * process end. Nothing is sent anywhere.
 */
public final class MobclickAgent {

    private static final String TAG = "MobclickAgent";
    private static String sProfileId;

    private MobclickAgent() {
    }

    /** Statistics from now on belong to this account. */
    public static synchronized void onProfileSignIn(String id) {
        sProfileId = id;
        Log.i(TAG, "profile sign in: " + id);
    }

    /** The account signed off. */
    public static synchronized void onProfileSignOff() {
        Log.i(TAG, "profile sign off: " + sProfileId);
        sProfileId = null;
    }

    /** Called before the app kills its own process. */
    public static synchronized void onKillProcess(Context context) {
        Log.i(TAG, "kill process");
    }
}
