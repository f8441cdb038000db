// Stand-in for LitePal 1.x (org.litepal): working replacement of the members this app calls; it stores entities in SQLite through android.database.sqlite.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;
import java.util.List;

/**
 * Base class of the stored entities: {@code entity.save()} inserts (or, once saved, updates) a row;
 * the static methods read and delete rows of a class. How classes map to tables is described in
 * {@link LitePalStore}. Conditions are a where clause with {@code ?} placeholders followed by
 * their values, e.g. {@code deleteAll(UpdateInfo.class, "versionnumber = ?", "12")}.
 */
public class DataSupport {

    /** Key of this object's row; 0 until saved. */
    private transient long baseObjId;

    protected DataSupport() {
    }

    void setBaseObjId(long baseObjId) {
        this.baseObjId = baseObjId;
    }

    /**
     * Stores this object: a new row the first time, then updates of that row.
     *
     * @return false when the database refused the row
     */
    public boolean save() {
        synchronized (LitePalStore.class) {
            try {
                LitePalStore.Table table = LitePalStore.table(getClass());
                SQLiteDatabase db = LitePalStore.db();
                ContentValues values = LitePalStore.values(table, this);
                if (baseObjId > 0) {
                    int rows = db.update(LitePalStore.quote(table.name), values,
                            LitePalStore.quote(table.idColumn) + " = ?", new String[]{String.valueOf(baseObjId)});
                    if (rows > 0) {
                        return true;
                    }
                    // the row was deleted meanwhile: store it again
                }
                long id = db.insertOrThrow(LitePalStore.quote(table.name), LitePalStore.quote(table.idColumn), values);
                baseObjId = id;
                LitePalStore.setId(table, this, id);
                return true;
            } catch (SQLException e) {
                return false;
            }
        }
    }

    /**
     * All rows of the class (in the order stored), or only those with the given ids.
     */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        synchronized (LitePalStore.class) {
            if (ids == null || ids.length == 0) {
                return LitePalStore.query(modelClass, null, null);
            }
            LitePalStore.Table table = LitePalStore.table(modelClass);
            StringBuilder where = new StringBuilder(LitePalStore.quote(table.idColumn)).append(" IN (");
            String[] args = new String[ids.length];
            for (int i = 0; i < ids.length; i++) {
                where.append(i == 0 ? "?" : ", ?");
                args[i] = String.valueOf(ids[i]);
            }
            where.append(')');
            return LitePalStore.query(modelClass, where.toString(), args);
        }
    }

    /**
     * Deletes the rows of the class that meet the conditions (all rows without conditions).
     *
     * @return the number of rows deleted
     */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        synchronized (LitePalStore.class) {
            LitePalStore.Table table = LitePalStore.table(modelClass);
            String where = conditions != null && conditions.length > 0 ? conditions[0] : null;
            return LitePalStore.db().delete(LitePalStore.quote(table.name), where, arguments(conditions));
        }
    }

    /**
     * Starts a query with conditions; {@link ClusterQuery#find(Class)} runs it.
     */
    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    static String[] arguments(String[] conditions) {
        if (conditions == null || conditions.length <= 1) {
            return null;
        }
        return Arrays.copyOfRange(conditions, 1, conditions.length);
    }
}
