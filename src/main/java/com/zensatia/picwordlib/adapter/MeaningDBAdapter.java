/*
 * Looks up translations of a phrase in a MeaningItem table. The database file is chosen by the
 * app's current language setting. Every lookup first calls ensureOpen, which compares the ISO3
 * code from AppSettings with the file now open; when they differ it closes that file and opens
 * <code>.db, so a settings change takes effect on the next query. currentDbName records which file
 * is open, and close() clears it so the next lookup reopens. Lookups return open cursors moved to
 * their first row, and the caller closes them.
 */
package com.zensatia.picwordlib.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.zensatia.picwordlib.settings.AppSettings;

public class MeaningDBAdapter {

    private static final String KEY_ROWID = "_id";
    private static final String KEY_LANG = "lang";
    private static final String KEY_PHRASE = "phrase";
    private static final String KEY_TRANS = "translates";
    private static final String KEY_DESC = "desc";

    protected SQLiteDatabase db;
    private final Context context;
    private MeaningOpenHelper dbHelper;
    private String currentDbName;

    public MeaningDBAdapter(Context _context) {
        this.context = _context;
    }

    // Reopens the database when the language-specific database file changed
    private void ensureDatabase() throws SQLException {
        // The code must be non-null. If AppSettings gives eng, the file eng.db is opened; a later
        // call that again gets eng returns at once without touching the handle.
        String lang = AppSettings.getLanguageIso3(context);
        if (lang.equals(this.currentDbName))
            return;
        // close() also resets currentDbName, which is why the name is set again right after.
        close();
        this.currentDbName = lang;
        dbHelper = new MeaningOpenHelper(context, this.currentDbName + ".db", null, 1);
        // MeaningOpenHelper.onCreate creates no tables, so MeaningItem must already exist in the
        // file.
        db = dbHelper.getReadableDatabase();
    }

    /**
     * Methods for Columns
     */
    public static String getTranslates(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(KEY_TRANS));
    }

    public void close() {
        if (db != null) {
            db.close();
            db = null;
        }
        if (dbHelper != null) {
            dbHelper.close();
            dbHelper = null;
        }
        // Clearing the name makes ensureDatabase open a fresh handle on the next lookup.
        currentDbName = null;
    }


    public Cursor findMeaning(String lang, String phrase) {
        // Switches files on a language change before db is used.
        ensureOpen();

        // phrase must be non-null; its quotes are doubled. lang goes through String.valueOf, so a
        // null lang becomes the text null.
        phrase = phrase.replaceAll("'", "''");

        // COLLATE NOCASE applies only to the phrase comparison; the lang comparison is
        // case-sensitive.
        String where = KEY_LANG + " = '" + String.valueOf(lang).replaceAll("'", "''") + "' AND " +
                KEY_PHRASE + " = '" + phrase + "' COLLATE NOCASE";

        // Limited to one row, so only the first translation found is returned.
        Cursor cursor = db.query("MeaningItem",
                new String[]{KEY_ROWID, KEY_LANG, KEY_PHRASE, KEY_TRANS, KEY_DESC},
                where,
                null,
                null,
                null,
                null,
                "1");

        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    public Cursor findMeaningAt(String lang, String phrase, long pos) {
        ensureOpen();

        phrase = phrase.replaceAll("'", "''");

        String where = KEY_LANG + " = '" + String.valueOf(lang).replaceAll("'", "''") + "' AND " +
                KEY_PHRASE + " = '" + phrase + "' COLLATE NOCASE";

        // No limit here, so every translation of the phrase is returned and pos can pick among
        // them.
        Cursor cursor = db.query("MeaningItem",
                new String[]{KEY_ROWID, KEY_LANG, KEY_PHRASE, KEY_TRANS, KEY_DESC},
                where,
                null,
                null,
                null,
                null,
                null);

        if (cursor != null) {
            cursor.moveToFirst();
        }
        // pos is a 0-based row index. A pos of 0, or a single result, leaves the first row. For
        // three matches and pos 2 the cursor ends on the third row; a pos past the last row leaves
        // it after the end, where column reads throw.
        if (pos > 0 && cursor.getCount() > 1) {
            cursor.moveToPosition((int )pos);
        }

        return cursor;
    }

    public MeaningDBAdapter open() throws SQLException {
        ensureDatabase();
        return this;
    }

    public void ensureOpen() throws SQLException {
        // Public form of ensureDatabase, the same call that open() makes.
        ensureDatabase();
    }

    private static class MeaningOpenHelper extends SQLiteOpenHelper {

        public MeaningOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {

        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion,
                              int newVersion) {
            Log.w("MeaningDBAdapter", "Upgrading from version " +
                    oldVersion + " to " +
                    newVersion + ", which will destroy all old data");

            onCreate(db);
        }

    }
}
