// Stand-in for LitePal 1.x (org.litepal): working replacement of the members this app calls; it stores entities in SQLite through android.database.sqlite.
package org.litepal;

import android.app.Application;
import android.content.Context;

/**
 * Entry point of the store: the application calls {@link #initialize(Context)} once in its
 * onCreate. The tables live in the database file named by {@code <dbname>} in assets/litepal.xml.
 */
public final class LitePal {

    private static volatile Context sContext;

    private LitePal() {
    }

    /** Name of the SQLite database file: {@code <dbname value="..."/>} of assets/litepal.xml plus ".db". */
    public static String dbName() {
        try (java.io.InputStream in = getContext().getAssets().open("litepal.xml")) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("<dbname\\s+value=\"([^\"]+)\"")
                    .matcher(new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next());
            if (m.find()) {
                return m.group(1).endsWith(".db") ? m.group(1) : m.group(1) + ".db";
            }
        } catch (java.io.IOException ignored) {
            // no litepal.xml: default name below
        }
        return "litepal.db";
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
