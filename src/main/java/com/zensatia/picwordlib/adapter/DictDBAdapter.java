/*
 * Wraps the local dict.db SQLite file, which holds a WordItem table of words grouped by category
 * and book, and a WordBookItem table listing books. An instance is built with a Context. It must
 * be opened with open() before any query or update, and closed with close() afterwards. All
 * instance methods share the one writable handle that open() stores in db. Query methods return
 * open cursors that the caller must close, except findWordPosition and countWordsInBook, which
 * close their own. The static getters read a named column from a cursor produced by one of these
 * queries.
 */
package com.zensatia.picwordlib.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import com.zensatia.lib.utils.Utils;
import com.zensatia.picwordlib.model.WordRecord;

import java.util.ArrayList;
import java.util.List;

public class DictDBAdapter {

    /**
     * Static Methods to get Column Values
     */

    public static String getCategory(Cursor cursor) {
		// Each getter looks its column up by name on every call, so it works with any query below
		// that selected that column. The cursor must be positioned on a row.
		return cursor.getString(cursor.getColumnIndex(KEY_CATEGORY));
	}

    public static long getId(Cursor cursor) {
		return cursor.getLong(cursor.getColumnIndex(KEY_ROWID));
	}

    public static String getBookName(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(KEY_BOOKNAME));
    }

    /**
     * Reads the same bookname column as getBookName; both tables carry that column, so either
     * getter works on word or book cursors.
     */
    public static String getBookNameOfWord(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(KEY_BOOKNAME));
    }

    public static String getCategoryOfWord(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(KEY_CATEGORY));
    }

    public static String getImageWord(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(KEY_IMAGEWORD));
    }
    public static String getPronounce(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(KEY_PRONOUNCE));
    }
    public static String getWord(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(KEY_WORD));
    }

    public static long getIdOfWord(Cursor cursor) {
        return cursor.getLong(cursor.getColumnIndex(KEY_ROWID));
    }

    /**
     * Column names shared by both tables and the getters; _id is the autoincrement primary key of
     * each table.
     */
    private static final String KEY_CATEGORY = "category";
    private static final String KEY_ROWID = "_id";

    private static final String KEY_BOOKNAME = "bookname";
    private static final String KEY_WORD = "word";
    private static final String KEY_PRONOUNCE = "pronounce";
    private static final String KEY_MEANINGS = "meanings";
    private static final String KEY_MEMO = "memo";
    private static final String KEY_IMAGEWORD = "imageword";
    private static final String KEY_VERSIONCODE = "versionCode";
    private static final String KEY_RESERVED = "reserved";

    /**
     * Set only by open(); until then it is null, and every query or update throws.
     */
    protected SQLiteDatabase db;
    private final Context context;
    private DictOpenHelper dbHelper;

    public DictDBAdapter(Context _context) {
        this.context = _context;
        // Database file dict.db at schema version 1. Creating the helper does not open the file;
        // open() does.
        dbHelper = new DictOpenHelper(context, "dict.db", null, 1);
    }

    public void close() {
        // Closes only the database handle. Calling it before open() throws, because db is still
        // null.
        db.close();
    }

    public Cursor queryCategories() {

        String[] columns = new String[]{KEY_CATEGORY};

        // There is no DISTINCT or grouping, so a category appears once for every book row that
        // carries it.
        Cursor cursor = db.query("WordBookItem",
                columns,
                null,
                null,
                null,
                null,
                null);
        return cursor;
    }

    public Cursor queryBookNames() {

        String[] columns = new String[]{KEY_ROWID, KEY_CATEGORY, KEY_BOOKNAME};

        Cursor cursor = db.query("WordBookItem",
                columns,
                null,
                null,
                null,
                null,
                null);
        return cursor;
    }


    public Cursor queryAllWords() {

        String[] columns = new String[]{KEY_ROWID, KEY_CATEGORY, KEY_BOOKNAME, KEY_WORD, KEY_PRONOUNCE,
                KEY_IMAGEWORD, KEY_VERSIONCODE, KEY_RESERVED};

        Cursor cursor = db.query("WordItem",
                columns,
                null,
                null,
                null,
                null,
                null);
        return cursor;
    }

    public Cursor queryWordsByBooksAndPrefix(String[] selectedNames, String prefix) {


        List<String> args = new ArrayList<String>();

        // where starts as an empty string only when names are given. selectedNames must be
        // non-null, because the loop below iterates it in either case.
        String where = ((selectedNames != null && selectedNames.length > 0) ? "" : null);
        for (String name: selectedNames) {
            // The first name is added without OR and later ones are joined with OR, each bound
            // through a ? placeholder in args. For names {A, B} this yields bookname=? OR
            // bookname=? with args [A, B].
            if (!Utils.isNullOrEmpty(where)) {
                where += " OR " + KEY_BOOKNAME + "=?";
            } else {
                where += KEY_BOOKNAME + "=?";
            }
            args.add(name);
        }
        // With no names, where would stay null and select every word. A filter on the literal book
        // name NO_NAME is used instead, which matches only rows stored under that name.
        if (args.size() <= 0) {
            where = KEY_BOOKNAME + "=?";
            args.add("NO_NAME");
        }

        // Quotes in the prefix are doubled so it stays inside the literal; % and _ in it still act
        // as wildcards. The parentheses matter because AND binds tighter than OR. For names {A, B}
        // and prefix ca the clause is ( bookname=? OR bookname=? ) AND word LIKE 'ca%' COLLATE
        // NOCASE.
        if (!Utils.isNullOrEmpty(prefix)) {
            where = ((!Utils.isNullOrEmpty(where))? "( " + where + " ) AND " : "") +
                    KEY_WORD + " LIKE '" + prefix.replaceAll("'", "''") + "%' COLLATE NOCASE";
        }

        String[] columns = new String[]{KEY_ROWID, KEY_CATEGORY, KEY_BOOKNAME, KEY_WORD, KEY_PRONOUNCE,
                KEY_IMAGEWORD};
        String[] vals = (args.size() > 0) ? args.toArray(new String[0]) : null;
        // Sorted by category, then by book name; order within a book is unspecified.
        String order = KEY_CATEGORY + " ASC, " + KEY_BOOKNAME + " ASC";

        Cursor cursor = db.query("WordItem",
                columns,
                where,
                vals,
                null,
                null,
                order);
        return cursor;
    }

    public Cursor queryWordsByBooksSorted(String[] selectedNames, String prefix) {

        List<String> args = new ArrayList<String>();

        String where = ((selectedNames != null && selectedNames.length > 0) ? "" : null);
        // Names are written into the clause as quoted literals with single quotes doubled.
        // String.valueOf turns a null name into the text null.
        for (String name: selectedNames) {
            if (!Utils.isNullOrEmpty(where)) {
                where += " OR " + KEY_BOOKNAME + "='" + String.valueOf(name).replaceAll("'", "''") + "'";
            } else {
                where += KEY_BOOKNAME + "='" + String.valueOf(name).replaceAll("'", "''") + "'";
            }
            args.add(name);
        }
        if (args.size() <= 0) {
            where = KEY_BOOKNAME + "=?";
            args.add("NO_NAME");
        }

        if (!Utils.isNullOrEmpty(prefix)) {
            where = ((!Utils.isNullOrEmpty(where))? "( " + where + " ) AND " : "") +
                    KEY_WORD + " LIKE '" + prefix.replaceAll("'", "''") + "%' COLLATE NOCASE";
        }

        String[] columns = new String[]{KEY_ROWID, KEY_CATEGORY, KEY_BOOKNAME, KEY_WORD, KEY_PRONOUNCE,
                KEY_IMAGEWORD};

        String[] vals = (args.size() > 0) ? args.toArray(new String[0]) : null;

        // Words are also sorted alphabetically inside each book.
        String order = KEY_CATEGORY + " ASC, " + KEY_BOOKNAME + " ASC, " + KEY_WORD + " ASC";

        // Logs the SELECT text at error level. It is built with null columns, so it shows SELECT *
        // rather than the six columns queried below.
        Log.e("DictDBAdapter",
                SQLiteQueryBuilder.buildQueryString(false,
                        "WordItem",
                        null,
                        where,
                        null,
                        null,
                        order , null));


        Cursor cursor = db.query("WordItem",
                columns,
                where,
                null,
                null,
                null,
                order);
        return cursor;
    }

    // Position of the record among the rows with the same word and book, or -1
    public long findWordPosition(WordRecord wr) {

        // Word and book name must match exactly, case included, because no NOCASE collation is
        // applied here.
        String where = KEY_WORD + "='" + String.valueOf(wr.word).replaceAll("'", "''") + "' and ";
        where += KEY_BOOKNAME + "='" + String.valueOf(wr.bookName).replaceAll("'", "''") + "'";

        Cursor cursor = db.query("WordItem",
                new String[]{KEY_ROWID, KEY_CATEGORY, KEY_BOOKNAME, KEY_WORD, KEY_PRONOUNCE, KEY_MEANINGS, KEY_MEMO,
                        KEY_IMAGEWORD, KEY_VERSIONCODE, KEY_RESERVED},
                where,
                null,
                null,
                null,
                null);
        long pos = -1;
        if (cursor != null) {
            // A single match counts as position 0 without comparing its _id to wr.id. With several
            // matches, wr.id is searched among them in the order the query returns rows; for
            // example, _ids 7, 9, 12 with wr.id 9 give 1. Zero rows, or no match among several,
            // leave -1.
            if (cursor.getCount() == 1) {
                pos = 0;
            } else {
                for (int i = 0; i < cursor.getCount(); i++) {
                    cursor.moveToPosition(i);
                    int id = cursor.getInt(cursor.getColumnIndex(KEY_ROWID));
                    if (wr.id == id) {
                        pos = i;
                        break;
                    }
                }
            }
            cursor.close();
        }
        return pos;
    }

    public int countWordsInBook(String book) {

        // book must be non-null; its quotes are doubled before it is inlined.
        book = book.replaceAll("'", "''");
        String where = KEY_BOOKNAME + " = '" + book + "'";

        Cursor cursor = db.query("WordItem",
                new String[]{KEY_ROWID, KEY_BOOKNAME},
                where,
                null,
                null,
                null,
                null);
        // Counts by taking the size of the result rather than with COUNT(*); a null cursor yields
        // 0.
        int count = 0;
        if (cursor != null) {
            count = cursor.getCount();
            cursor.close();
        }
        return count;
    }


    //=======================================================================
    // Retrieves Book by ID
    // return: Cursor
    //=======================================================================
    public Cursor queryBookById(long id) {

        String[] columns = new String[]{KEY_ROWID, KEY_CATEGORY, KEY_BOOKNAME};
        // id is a long, so concatenating it can only add digits and a possible minus sign to the
        // clause.
        String where = KEY_ROWID + " = " + id;

        Cursor cursor = db.query("WordBookItem",
                columns,
                where,
                null,
                null,
                null,
                null);

        if (cursor != null) {
            // Leaves the cursor on the matching row. When no book has this id the cursor is empty
            // and column reads throw, so check getCount first.
            cursor.moveToFirst();
        }
        return cursor;
    }

    public Cursor queryWordById(long id) {

        String[] columns = new String[]{KEY_ROWID, KEY_CATEGORY, KEY_BOOKNAME, KEY_WORD, KEY_PRONOUNCE,
                KEY_IMAGEWORD, KEY_VERSIONCODE, KEY_RESERVED};
        String where = KEY_ROWID + " = " + id;

        Cursor cursor = db.query("WordItem",
                columns,
                where,
                null,
                null,
                null,
                null);

        // As in queryBookById, the cursor is on the row, or empty when the id is unknown.
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    public DictDBAdapter open() throws SQLException {
        // On first open, getWritableDatabase runs onCreate to build the tables; it runs onUpgrade
        // when the stored version is lower than 1.
        db = dbHelper.getWritableDatabase();
        return this;
    }

    // ---deletes a particular word---
    public boolean deleteWordById(Long rowId) {
        // A null rowId becomes the text null, and _id = null matches no row, so the method returns
        // false.
        String where = KEY_ROWID + " = " + rowId;
        return db.delete("WordItem", where, null) > 0;
    }

    public long updateWord(long id, String word) {
        // Returns the number of rows changed: 1 when the id exists, otherwise 0, because _id is
        // the primary key.
        String where = KEY_ROWID + " = " + id;
        ContentValues values = new ContentValues();
        values.put(KEY_WORD, word);
        long count = db.update("WordItem", values, where, null);
        return count;
    }

    public long updateImageWord(long id, String imageWord) {
        String where = KEY_ROWID + " = " + id;
        ContentValues values = new ContentValues();
        values.put(KEY_IMAGEWORD, imageWord);
        // Only the imageword column changes; the row's other columns keep their values.
        long count = db.update("WordItem", values, where, null);
        return count;
    }

    /**
     * Builds both tables in onCreate and rebuilds them empty in onUpgrade.
     */
    private static class DictOpenHelper extends SQLiteOpenHelper {

        public DictOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            try {
                db.execSQL("create table " + "WordItem" + " (_id integer primary key autoincrement, category text"
                        + "  , bookname text"
                        + "  , word text"
                        + "  , pronounce text"
                        + "  , meanings text"
                        + "  , memo text"
                        + "  , imageword text"
                        + "  , versionCode integer"
                        + "  , reserved text"
                        + "  );");
                db.execSQL("create table " + "WordBookItem" + " (_id integer primary key autoincrement, category text"
                        + "  , bookname text"
                        + "  );");

            } catch (Exception e) {
            }


        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion,
                              int newVersion) {
            Log.w("DictDBAdapter", "Upgrading from version " +
                    oldVersion + " to " +
                    newVersion + ", which will destroy all old data");
            // Both tables are dropped before onCreate recreates them, so every stored word and
            // book is lost on a version change.
            db.execSQL("DROP TABLE IF EXISTS " + "WordItem" + ";");
            db.execSQL("DROP TABLE IF EXISTS " + "WordBookItem" + ";");
            onCreate(db);
        }

    }
}
