/*
 * Stand-in for LitePal's LitePal class (LitePal is not served here): opens the SQLite database
 * that DataSupport keeps the models in.
 */
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LitePal {

    private static SQLiteDatabase database;

    public static void initialize(Context context) {
        // The name and version are fixed here, while LitePal reads both from litepal.xml.
        database = new SQLiteOpenHelper(context, "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }

    /** The database that LitePal.initialize opened. */
    public static SQLiteDatabase getDatabase() {
        return database;
    }
}
