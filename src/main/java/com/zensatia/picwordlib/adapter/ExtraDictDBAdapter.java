/*
 * Reads word definitions from a words table in the SQLite file wordnet.dict, each row holding a
 * word, a definition and a type. open() creates the helper and fetches the handle through
 * getReadableDatabase. The two queries use that handle, and close() releases both and may be
 * called again safely. Both queries return open cursors already moved to their first row, and the
 * caller must close them.
 */
package com.zensatia.picwordlib.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.zensatia.lib.utils.Utils;

public class ExtraDictDBAdapter {

    private final Context context;
    private ExtraOpenHelper dbHelper;
    protected SQLiteDatabase db;

    private static final String KEY_WORD = "word";
    private static final String KEY_DEF = "definition";

    private static final String KEY_TYPE = "type";
    /**
     * Static Methods to get Column Values
     */

    public static String getDefinition(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(KEY_DEF));
    }
    public static String getType(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(KEY_TYPE));
    }
    public static String getWordText(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(KEY_WORD));
    }

    /**
     * Nothing is opened here; dbHelper and db stay null until open().
     */
    public ExtraDictDBAdapter(Context _context) {
        this.context = _context;
    }

    public void close() {
        // Nulling both fields makes a second close() do nothing and lets open() start afresh.
        if (db != null) {
            db.close();
            db = null;
        }
        if (dbHelper != null) {
            dbHelper.close();
            dbHelper = null;
        }
    }


    public Cursor searchWords(String prefix) {

        String where = null;
        // A null or empty argument leaves where null, which selects every row. The pattern gets no
        // trailing %, so run matches run and RUN but not running; any % or _ in the argument still
        // acts as a wildcard.
        if (!Utils.isNullOrEmpty(prefix)) {
            where = KEY_WORD + " LIKE '" + prefix.replaceAll("'", "''") + "' COLLATE NOCASE";
        }

        String []columns = new String[]{KEY_WORD, KEY_DEF, KEY_TYPE};

        // Rows are ordered by type first, then alphabetically within each type.
        String order = KEY_TYPE + " ASC, " + KEY_WORD + " ASC";

        Cursor cursor = db.query("words",
                columns,
                where,
                null,
                null,
                null,
                order);

        if (cursor != null) {
            // Returned on its first row; when nothing matched, moveToFirst returns false and the
            // cursor is empty.
            cursor.moveToFirst();
        }
        return cursor;
    }

    public Cursor listWordPrefixes(String prefix) {

        String where = null;
        // Here a % is appended, so ru matches run, rune and running.
        if (!Utils.isNullOrEmpty(prefix)) {
            where = KEY_WORD + " LIKE '" + prefix.replaceAll("'", "''") + "%' COLLATE NOCASE";
        }
// Select distinct words
        String []columns = new String[]{KEY_WORD};
        // Grouping by word folds a word with several definitions into one row, so each distinct
        // word appears once.
        Cursor cursor = db.query("words",
                columns,
                where,
                null,
                KEY_WORD,
                null,
                KEY_WORD + " ASC");
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    public ExtraDictDBAdapter open() throws SQLException {
        dbHelper = new ExtraOpenHelper(context, "wordnet.dict", null, 1);
        // Opened through getReadableDatabase; no method here writes.
        db = dbHelper.getReadableDatabase();
        return this;
    }


    private static class ExtraOpenHelper extends SQLiteOpenHelper {

        public ExtraOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version);
        }

        /**
         * onCreate creates no tables, so the queries rely on a words table already present in the
         * file.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {

        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion,
                              int newVersion) {
            Log.w("ExtraDictDBAdapter", "Upgrading from version " +
                    oldVersion + " to " +
                    newVersion + ", which will destroy all old data");
            // Only the empty onCreate runs, so no table is dropped or changed here.
            onCreate(db);
        }

    }
}
