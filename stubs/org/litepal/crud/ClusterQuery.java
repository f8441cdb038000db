// Stand-in for LitePal 1.x (org.litepal): working replacement of the members this app calls; it stores entities in SQLite through android.database.sqlite.
package org.litepal.crud;

import java.util.List;

/**
 * A query with conditions made by {@link DataSupport#where(String...)}.
 */
public class ClusterQuery {

    private final String[] mConditions;

    ClusterQuery(String[] conditions) {
        mConditions = conditions;
    }

    /**
     * The rows of the class that meet the conditions, in the order stored.
     */
    public <T> List<T> find(Class<T> modelClass) {
        synchronized (LitePalStore.class) {
            String where = mConditions != null && mConditions.length > 0 ? mConditions[0] : null;
            return LitePalStore.query(modelClass, where, DataSupport.arguments(mConditions));
        }
    }
}
