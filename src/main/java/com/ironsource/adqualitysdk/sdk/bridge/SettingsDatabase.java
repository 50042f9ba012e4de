package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.AbstractMap;
import java.util.LinkedHashMap;

/**
 * The SQLite key/value table behind SecureStorage; keys sharing a prefix form a list.
 */
public final class SettingsDatabase extends SQLiteOpenHelper {
    private static final String TABLE = "entries";
    private static final String KEY = "k";
    private static final String VALUE = "v";

    public SettingsDatabase(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (" + KEY + " TEXT PRIMARY KEY, " + VALUE + " TEXT)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // Number of rows whose key starts with the prefix.
    public final synchronized int queryCount(String prefix) {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + TABLE + " WHERE " + KEY + " LIKE ?",
                new String[]{prefix + "%"});
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    // Up to limit rows whose key starts with the prefix, oldest first.
    public final synchronized AbstractMap queryMap(String prefix, int limit) {
        LinkedHashMap<String, String> rows = new LinkedHashMap<>();
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{KEY, VALUE}, KEY + " LIKE ?",
                new String[]{prefix + "%"}, null, null, "rowid", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                rows.put(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        return rows;
    }

    public final synchronized String queryString(String key) {
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{VALUE}, KEY + " = ?", new String[]{key},
                null, null, null);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    public final synchronized void deleteRows(String key) {
        getWritableDatabase().delete(TABLE, KEY + " = ?", new String[]{key});
    }

    public final synchronized void upsertValue(String key, String value) {
        ContentValues values = new ContentValues();
        values.put(KEY, key);
        values.put(VALUE, value);
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
