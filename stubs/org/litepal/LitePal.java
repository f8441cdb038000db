// Stand-in for LitePal 1.x (org.litepal): working replacement of the members this app calls; it stores entities in SQLite through android.database.sqlite.
package org.litepal;

import android.app.Application;
import android.content.Context;

/**
 * Entry point of the store: the application calls {@link #initialize(Context)} once in its
 * onCreate. The tables live in the database file {@link #DB_NAME} of that application.
 */
public final class LitePal {

    /** Name of the SQLite database file. */
    public static final String DB_NAME = "litepal.db";

    private static volatile Context sContext;

    private LitePal() {
    }

    public static void initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The context given to {@link #initialize(Context)}; when initialize was not called, the
     * running application (read from the platform's ActivityThread).
     */
    public static Context getContext() {
        Context context = sContext;
        if (context != null) {
            return context;
        }
        try {
            Object application = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (application instanceof Application) {
                sContext = (Application) application;
                return sContext;
            }
        } catch (Exception ignored) {
            // handled below
        }
        throw new IllegalStateException("LitePal has no context: call LitePal.initialize(context) in Application.onCreate");
    }
}
