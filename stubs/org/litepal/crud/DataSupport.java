/*
 * Stand-in for LitePal 1.x's DataSupport (LitePal is not served here): each model class is a
 * SQLite table of its own, named after the class, with a column per field and the model's "id"
 * field as the autoincrement key.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.litepal.LitePal;

public class DataSupport {

    /** Inserts this model and writes its new id back, or updates its row once it has an id. */
    public boolean save() {
        ContentValues values = new ContentValues();
        Field idField = null;
        try {
            for (Field field : fields(getClass())) {
                Object value = field.get(this);
                if (field.getName().equals("id")) {
                    idField = field;
                } else if (value instanceof Number) {
                    values.put(field.getName(), ((Number) value).longValue());
                } else {
                    values.put(field.getName(), value == null ? null : value.toString());
                }
            }
            SQLiteDatabase db = database(getClass());
            String table = table(getClass());
            long id = ((Number) idField.get(this)).longValue();
            if (id > 0) {
                return db.update(table, values, "id=?", new String[]{String.valueOf(id)}) > 0;
            }
            id = db.insert(table, null, values);
            if (id == -1) {
                return false;
            }
            if (idField.getType() == long.class) {
                idField.setLong(this, id);
            } else {
                idField.setInt(this, (int) id);
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Saves one model at a time with no transaction and ignores failures, unlike LitePal, which
     * saves the whole collection in one transaction and throws if any save fails.
     */
    public static <T extends DataSupport> void saveAll(Collection<T> collection) {
        for (T model : collection) {
            model.save();
        }
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new ClusterQuery(new String[0]).find(modelClass);
    }

    /** The first condition is the selection, the others are its arguments. */
    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    /**
     * Only this row is deleted, while LitePal also deletes the rows associated with it.
     */
    public static int delete(Class<?> modelClass, long id) {
        return database(modelClass).delete(table(modelClass), "id=?", new String[]{String.valueOf(id)});
    }

    static String table(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    /** The stored fields of a model class: its own fields that are neither static nor synthetic. */
    static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** The database, with the model class's table created if it isn't there yet. */
    static SQLiteDatabase database(Class<?> modelClass) {
        // Columns are fixed when the table is first made, while LitePal adds columns for new
        // fields when the version in litepal.xml goes up.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table(modelClass))
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields(modelClass)) {
            if (!field.getName().equals("id")) {
                boolean number = field.getType() == int.class || field.getType() == long.class;
                sql.append(", ").append(field.getName()).append(number ? " INTEGER" : " TEXT");
            }
        }
        SQLiteDatabase db = LitePal.getDatabase();
        db.execSQL(sql.append(")").toString());
        return db;
    }
}
