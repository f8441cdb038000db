// Stand-in for LitePal 1.x (org.litepal): working replacement of the members this app calls; it stores entities in SQLite through android.database.sqlite.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.LitePal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Maps entity classes to SQLite tables by reflection and runs the statements.
 * <p>
 * One table per class, named after the class's simple name (lower case). Its columns are the
 * fields of the class and its superclasses below {@link DataSupport} that are neither static nor
 * transient and have a simple type (String, the primitive types and their boxes, Date); other
 * fields (lists, beans) are not stored. Column names are the field names in lower case. Every
 * table has an auto-increment primary key {@code id}; a numeric field named {@code id} mirrors it
 * (a non-numeric {@code id} field is stored as a column and the key is named {@code _id}).
 * Columns of fields added later are added to an existing table. Condition values are always bound
 * as parameters.
 */
final class LitePalStore {

    private static final Map<Class<?>, Table> TABLES = new HashMap<>();
    private static final Set<Class<?>> CREATED = new HashSet<>();
    private static SQLiteOpenHelper sHelper;

    private LitePalStore() {
    }

    static final class Table {
        final String name;
        final String idColumn;
        /** Numeric field that mirrors the key, or null. */
        final Field idField;
        /** Column name to field. */
        final Map<String, Field> columns;

        Table(String name, String idColumn, Field idField, Map<String, Field> columns) {
            this.name = name;
            this.idColumn = idColumn;
            this.idField = idField;
            this.columns = columns;
        }
    }

    static synchronized SQLiteDatabase db() {
        if (sHelper == null) {
            sHelper = new SQLiteOpenHelper(LitePal.getContext(), LitePal.dbName(), null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // tables are created on first use of each class
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return sHelper.getWritableDatabase();
    }

    /**
     * The table of a class, created (or given its missing columns) on first use.
     */
    static synchronized Table table(Class<?> modelClass) {
        Table table = TABLES.get(modelClass);
        if (table == null) {
            table = describe(modelClass);
            TABLES.put(modelClass, table);
        }
        if (!CREATED.contains(modelClass)) {
            create(db(), table);
            CREATED.add(modelClass);
        }
        return table;
    }

    private static Table describe(Class<?> modelClass) {
        Map<String, Field> columns = new LinkedHashMap<>();
        Field idField = null;
        boolean textId = false;
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
            chain.add(c);
        }
        // superclass fields first, so the columns follow the declaration order
        Collections.reverse(chain);
        for (Class<?> c : chain) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                if (sqlType(field.getType()) == null) {
                    continue;
                }
                String column = field.getName().toLowerCase(Locale.US);
                field.setAccessible(true);
                if ("id".equals(column) || "_id".equals(column)) {
                    Class<?> type = field.getType();
                    if (type == int.class || type == long.class || type == Integer.class || type == Long.class) {
                        idField = field;
                        continue;
                    }
                    textId = true;
                }
                // a field of a subclass hides a superclass field of the same name
                columns.put(column, field);
            }
        }
        String idColumn = textId ? "_id" : "id";
        if (idField != null && textId) {
            // both a text id and a numeric _id/id: keep the numeric one as a column too
            columns.put(idField.getName().toLowerCase(Locale.US), idField);
            idField = null;
            idColumn = "litepal_id";
        }
        return new Table(modelClass.getSimpleName().toLowerCase(Locale.US), idColumn, idField, columns);
    }

    private static void create(SQLiteDatabase db, Table table) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                .append(quote(table.name)).append(" (")
                .append(quote(table.idColumn)).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Map.Entry<String, Field> column : table.columns.entrySet()) {
            sql.append(", ").append(quote(column.getKey())).append(' ').append(sqlType(column.getValue().getType()));
        }
        sql.append(')');
        db.execSQL(sql.toString());

        // add the columns of fields that are newer than the table
        Set<String> existing = new HashSet<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(table.name) + ")", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(nameIndex).toLowerCase(Locale.US));
            }
        } finally {
            cursor.close();
        }
        for (Map.Entry<String, Field> column : table.columns.entrySet()) {
            if (!existing.contains(column.getKey())) {
                db.execSQL("ALTER TABLE " + quote(table.name) + " ADD COLUMN " + quote(column.getKey())
                        + ' ' + sqlType(column.getValue().getType()));
            }
        }
    }

    static String quote(String identifier) {
        return '"' + identifier + '"';
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class || type == char.class || type == Character.class) {
            return "TEXT";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class || type == Date.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        return null;
    }

    static ContentValues values(Table table, Object entity) {
        ContentValues values = new ContentValues();
        try {
            for (Map.Entry<String, Field> column : table.columns.entrySet()) {
                // keys go into the statement as they are: quoted, as a field may be named like a keyword
                String name = quote(column.getKey());
                Object value = column.getValue().get(entity);
                if (value == null) {
                    values.putNull(name);
                } else if (value instanceof String) {
                    values.put(name, (String) value);
                } else if (value instanceof Character) {
                    values.put(name, String.valueOf(value));
                } else if (value instanceof Boolean) {
                    values.put(name, ((Boolean) value) ? 1 : 0);
                } else if (value instanceof Date) {
                    values.put(name, ((Date) value).getTime());
                } else if (value instanceof Float || value instanceof Double) {
                    values.put(name, ((Number) value).doubleValue());
                } else {
                    values.put(name, ((Number) value).longValue());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    static void setId(Table table, Object entity, long id) {
        if (table.idField == null) {
            return;
        }
        try {
            Class<?> type = table.idField.getType();
            if (type == int.class || type == Integer.class) {
                table.idField.set(entity, (int) id);
            } else {
                table.idField.set(entity, id);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs a query on the table of the class and builds one object per row.
     */
    static <T> List<T> query(Class<T> modelClass, String where, String[] args) {
        Table table = table(modelClass);
        List<T> result = new ArrayList<>();
        Cursor cursor = db().query(quote(table.name), null, where, args, null, null, quote(table.idColumn));
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T entity = constructor.newInstance();
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(table.idColumn));
                for (Map.Entry<String, Field> column : table.columns.entrySet()) {
                    int index = cursor.getColumnIndex(column.getKey());
                    if (index >= 0) {
                        read(cursor, index, column.getValue(), entity);
                    }
                }
                setId(table, entity, id);
                if (entity instanceof DataSupport) {
                    ((DataSupport) entity).setBaseObjId(id);
                }
                result.add(entity);
            }
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(modelClass.getName() + " needs a constructor without parameters", e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return result;
    }

    private static void read(Cursor cursor, int index, Field field, Object entity) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (cursor.isNull(index)) {
            if (!type.isPrimitive()) {
                field.set(entity, null);
            }
            return;
        }
        if (type == String.class) {
            field.set(entity, cursor.getString(index));
        } else if (type == char.class || type == Character.class) {
            String text = cursor.getString(index);
            if (text != null && !text.isEmpty()) {
                field.set(entity, text.charAt(0));
            }
        } else if (type == int.class || type == Integer.class) {
            field.set(entity, cursor.getInt(index));
        } else if (type == long.class || type == Long.class) {
            field.set(entity, cursor.getLong(index));
        } else if (type == short.class || type == Short.class) {
            field.set(entity, cursor.getShort(index));
        } else if (type == byte.class || type == Byte.class) {
            field.set(entity, (byte) cursor.getInt(index));
        } else if (type == boolean.class || type == Boolean.class) {
            field.set(entity, cursor.getInt(index) != 0);
        } else if (type == float.class || type == Float.class) {
            field.set(entity, cursor.getFloat(index));
        } else if (type == double.class || type == Double.class) {
            field.set(entity, cursor.getDouble(index));
        } else if (type == Date.class) {
            field.set(entity, new Date(cursor.getLong(index)));
        }
    }
}
