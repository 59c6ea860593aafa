/*
 * save, query and delete all go through fields(), which gives the column set and order, and
 * through ensureTable, which creates a class's table on its first use by this instance. Values are
 * mapped to SQLite types by their Java type on save and mapped back by the field's declared type
 * in read. Booleans travel as 0 and 1. An id of 0 means unsaved: the insert leaves it out so
 * SQLite assigns one, and save writes that id back into the bean.
 */
package net.duohuo.core.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps beans in SQLite: one table per bean class, named after it, with a column per field
 * (static and transient fields left out). An int or long field named "id" is the row's key: save
 * inserts a bean whose id is 0 and stores the new id in it, and replaces the row of any other id.
 */
public class DhDB {
    private final SQLiteDatabase db;
    /**
     * Classes whose table was already checked, so CREATE runs at most once per class for this
     * instance.
     */
    private final Set<Class<?>> tables = new HashSet<>();

    public DhDB(Context context) {
        // The database file lives in the app's private storage and is opened for this instance's
        // whole life.
        db = context.openOrCreateDatabase("dhdb.db", Context.MODE_PRIVATE, null);
    }

    public void save(Object bean) {
        Class<?> clz = bean.getClass();
        ensureTable(clz);
        ContentValues values = new ContentValues();
        Field idField = null;
        try {
            for (Field f : fields(clz)) {
                Object v = f.get(bean);
                if (isKey(f)) {
                    idField = f;
                    // An unset key is left out so the autoincrement column assigns it; a nonzero
                    // key goes in, and CONFLICT_REPLACE then replaces the row with that id.
                    if (v == null || ((Number) v).longValue() == 0) {
                        continue;
                    }
                }
                if (v == null) {
                    // Column keys are quoted the same way as in ensureTable.
                    values.putNull(quote(f.getName()));
                } else if (v instanceof Boolean) {
                    // Stored as 1 or 0; read turns the column back into a boolean with getInt !=
                    // 0.
                    values.put(quote(f.getName()), (Boolean) v ? 1 : 0);
                } else if (v instanceof Double || v instanceof Float) {
                    values.put(quote(f.getName()), ((Number) v).doubleValue());
                } else if (v instanceof Number) {
                    values.put(quote(f.getName()), ((Number) v).longValue());
                } else {
                    // Any other type is kept as its toString text.
                    values.put(quote(f.getName()), v.toString());
                }
            }
            // Example: a bean with id 0 is inserted, SQLite returns row id 7, and the bean's id
            // becomes 7; saving it again with id 7 replaces row 7. On failure the call returns -1,
            // and that is what a zero id receives.
            long rowId = db.insertWithOnConflict(table(clz), null, values, SQLiteDatabase.CONFLICT_REPLACE);
            Object id = idField == null ? null : idField.get(bean);
            if (idField != null && (id == null || ((Number) id).longValue() == 0)) {
                if (idField.getType() == long.class || idField.getType() == Long.class) {
                    idField.set(bean, rowId);
                } else {
                    // An int id field gets the row id cast down to int.
                    idField.set(bean, (int) rowId);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The first bean that matches the where clause ("name = ?" with its args), or null.
     */
    public <T> T queryFrist(Class<T> clz, String where, Object... args) {
        // The limit "1" makes SQLite return at most one row.
        List<T> list = query(clz, where, args, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    public <T> List<T> queryList(Class<T> clz, String where, Object... args) {
        return query(clz, where, args, null);
    }

    public void delete(Object bean) {
        Class<?> clz = bean.getClass();
        ensureTable(clz);
        try {
            Field id = null;
            for (Field f : fields(clz)) {
                // Unlike isKey, this matches a field named "id" of any type.
                if ("id".equals(f.getName())) {
                    id = f;
                    break;
                }
            }
            // With no id field, id is null and this throws NullPointerException, which the catch
            // below turns into the "has no id" IllegalStateException.
            id.setAccessible(true);
            // An unsaved bean's id of 0 matches no row, since save never inserts 0 and
            // autoincrement ids start at 1.
            db.delete(table(clz), "id = ?", new String[]{String.valueOf(id.get(bean))});
        } catch (Exception e) {
            throw new IllegalStateException(clz.getName() + " has no id", e);
        }
    }

    public void deleteAll(Class<?> clz) {
        ensureTable(clz);
        // A null where clause deletes every row; the table itself stays.
        db.delete(table(clz), null, null);
    }

    private <T> List<T> query(Class<T> clz, String where, Object[] args, String limit) {
        ensureTable(clz);
        String[] selectionArgs = null;
        // Each arg becomes its String.valueOf text; e.g. where "name = ? AND age > ?" with args
        // ("a", 3) gives {"a", "3"}.
        if (args != null && args.length > 0) {
            selectionArgs = new String[args.length];
            for (int i = 0; i < args.length; i++) {
                selectionArgs[i] = String.valueOf(args[i]);
            }
        }
        List<T> list = new ArrayList<>();
        // try-with-resources closes the cursor even when building a bean throws.
        try (Cursor cursor = db.query(table(clz), null, where, selectionArgs, null, null, null, limit)) {
            while (cursor.moveToNext()) {
                // Needs an accessible no-arg constructor; failures are rethrown as
                // IllegalStateException.
                T bean = clz.newInstance();
                for (Field f : fields(clz)) {
                    // Looked up unquoted; a field with no column (index -1) or a NULL value keeps
                    // the value the constructor gave it.
                    int i = cursor.getColumnIndex(f.getName());
                    if (i >= 0 && !cursor.isNull(i)) {
                        f.set(bean, read(cursor, i, f.getType()));
                    }
                }
                list.add(bean);
            }
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    private static Object read(Cursor cursor, int i, Class<?> type) {
        // Mirrors the types ensureTable and save handle; every other type is read as a string.
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(i);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(i);
        } else if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(i) != 0;
        } else if (type == double.class || type == Double.class) {
            return cursor.getDouble(i);
        } else if (type == float.class || type == Float.class) {
            return cursor.getFloat(i);
        }
        return cursor.getString(i);
    }

    private void ensureTable(Class<?> clz) {
        if (tables.contains(clz)) {
            return;
        }
        // IF NOT EXISTS leaves an existing table untouched, so its columns stay as they were when
        // it was first made.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table(clz)).append(" (");
        boolean first = true;
        for (Field f : fields(clz)) {
            if (!first) {
                sql.append(", ");
            }
            first = false;
            sql.append(quote(f.getName()));
            if (isKey(f)) {
                // INTEGER PRIMARY KEY makes this column the rowid, which is why save can use
                // insertWithOnConflict's return value as the id.
                sql.append(" INTEGER PRIMARY KEY AUTOINCREMENT");
            } else if (f.getType() == String.class) {
                sql.append(" TEXT");
            } else if (f.getType() == double.class || f.getType() == Double.class
                    || f.getType() == float.class || f.getType() == Float.class) {
                sql.append(" REAL");
            } else {
                // Ints, longs, booleans and any other non-string, non-floating type get INTEGER.
                sql.append(" INTEGER");
            }
        }
        db.execSQL(sql.append(")").toString());
        tables.add(clz);
    }

    private static boolean isKey(Field f) {
        Class<?> t = f.getType();
        // An "id" of another type, such as String, is an ordinary column and the table has no
        // declared key.
        return "id".equals(f.getName()) && (t == int.class || t == long.class || t == Integer.class || t == Long.class);
    }

    private static String table(Class<?> clz) {
        // Tables are named by simple name, so same-named classes in different packages share one
        // table.
        return quote(clz.getSimpleName());
    }

    private static String quote(String name) {
        // Double quotes let field and class names that are SQL keywords be used as identifiers.
        return "\"" + name + "\"";
    }

    private static List<Field> fields(Class<?> clz) {
        List<Field> list = new ArrayList<>();
        // Walks from the class up through its parents, so subclass fields come first in column
        // order.
        for (Class<?> c = clz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.isSynthetic()) {
                    // Made accessible so private fields can be read in save and written in query.
                    f.setAccessible(true);
                    list.add(f);
                }
            }
        }
        return list;
    }
}
