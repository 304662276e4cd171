/*
 * Stores, for each word, comma-separated lists of thumbnail and image entries in an EngImgItem
 * table inside the SQLCipher database images.db. The constructor loads the native library and
 * prepares the helper. open() then fetches the writable handle that every insert, query and update
 * uses, and close() releases it. Word lookups compare without regard to case and read only the
 * first matching row. getImagesForWord and getThumnailsForWord close their cursor and return the
 * split list, while queryAll and queryWord return the open cursor to the caller.
 */
package com.zensatia.picwordlib.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.util.Log;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

public class EncryptedImageDBAdapter {

	/**
	 * Table built by onCreate: an autoincrement _id plus three text columns. word has no unique
	 * constraint, so insertImage can add several rows for the same word.
	 */
	private static final String DATABASE_CREATE = "create table " 
        	+ "EngImgItem" + " (_id integer primary key autoincrement"
    		 + ", word text"
        	 + "  , thumnails text"
        	 + "  , images text"
    		 + "  " + ");";

    private static final String KEY_ROWID = "_id";
    private static final String KEY_WORD = "word";
    private static final String KEY_THUMNAILS = "thumnails";
    private static final String KEY_IMAGES = "images";
    private static final String DB_PASSWORD = "YOUR_DB_PASSWORD";

    protected SQLiteDatabase db;
    private final Context context;
    private EncryptedOpenHelper dbHelper;

    public EncryptedImageDBAdapter(Context _context) {

        this.context = _context;
        // The native library must be loaded before the helper or any database object from it is
        // used.
        System.loadLibrary("sqlcipher");

        // Database file images.db at version 1, opened with DB_PASSWORD.
        dbHelper = new EncryptedOpenHelper(context, "images.db", DB_PASSWORD, null, 1);
    }

    /**
     * Methods for Columns
     */

    public static String getImages(Cursor cursor) {
		// The getters read by column name, so the cursor must have selected that column and be on
		// a row.
		return cursor.getString(cursor.getColumnIndex(KEY_IMAGES));
	}
    public static String getThumnails(Cursor cursor) {
		return cursor.getString(cursor.getColumnIndex(KEY_THUMNAILS));
	}

    public static String getWordOfImage(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(KEY_WORD));
    }


    public long insertImage(String word, String thumnails, String images) {
    	ContentValues values = new ContentValues();
    	values.put(KEY_WORD, word);
    	values.put(KEY_THUMNAILS, thumnails);
    	values.put(KEY_IMAGES, images);
        // Returns the new row id, or -1 if the insert fails.
        return db.insert("EngImgItem", null, values);
    }



    public void close() {
        // Calling close() before open() throws, because db is still null.
        db.close();
    }

    public Cursor queryAll() {

    	String[] columns = new String[]{KEY_ROWID, KEY_WORD, KEY_THUMNAILS, KEY_IMAGES};

        Cursor cursor = db.query("EngImgItem", 
        		 columns, 
        		 null, 
        		 null,
        		 null,
        		 null,
        		 null);
        return cursor;
    }

    public String[] getImagesForWord(String _word) {

        // _word must be non-null; doubling its quotes keeps it inside the literal.
        _word = _word.replaceAll("'", "''");
    	String where = KEY_WORD + " = '" + _word + "' COLLATE NOCASE";
    	String[] columns = new String[]{KEY_ROWID, KEY_WORD, KEY_THUMNAILS, KEY_IMAGES};
    	String[] sources = null;
    	// The final argument limits the result to one row, so when several rows share the word
    	// only the first one returned is read.
    	Cursor cursor = db.query("EngImgItem", 
       		 columns, 
    		 where, 
    		 null,
    		 null,
    		 null,
    		 null,
    		 "1");
    	// The cursor is closed on both branches. A stored value a.jpg,b.jpg splits into [a.jpg,
    	// b.jpg]; no matching row leaves the result null.
    	if(cursor != null && cursor.getCount() > 0){
    		cursor.moveToFirst();
    		String images = getImages(cursor);
        	cursor.close();
        	sources = images.split("[,]");
    	} else if (cursor != null) {
    	    cursor.close();
        }
        return sources;
    }

    public Cursor queryWord(String _word) {

        _word = _word.replaceAll("'", "''");
        String where = KEY_WORD + " = '" + _word + "' COLLATE NOCASE";
        String[] columns = new String[]{KEY_ROWID, KEY_WORD, KEY_THUMNAILS, KEY_IMAGES};
        Cursor cursor = db.query("EngImgItem",
                columns,
                where,
                null,
                null,
                null,
                null,
                "1");
        // Returned open and not yet positioned; the caller must move it to the first row and close
        // it.
        return cursor;
    }
    public String[] getThumnailsForWord(String _word) {

        _word = _word.replaceAll("'", "''");
    	String where = KEY_WORD + " = '" + _word + "' COLLATE NOCASE";
    	String[] columns = new String[]{KEY_ROWID, KEY_WORD, KEY_THUMNAILS, KEY_IMAGES};
    	String[] sources = null;
    	Cursor cursor = db.query("EngImgItem", 
       		 columns, 
    		 where, 
    		 null,
    		 null,
    		 null,
    		 null,
    		 "1");
    	if(cursor != null && cursor.getCount() > 0){
    		cursor.moveToFirst();
    		String thumnails = getThumnails(cursor);
        	cursor.close();
        	sources = thumnails.split("[,]");
    	} else if (cursor != null) {
    	    cursor.close();
        }
        return sources;
    }


    public int count() {
    	// Counts by loading every row, image columns included, rather than with COUNT(*).
    	Cursor cursor = queryAll();
    	int count = 0;
        if (cursor != null) {
        	count = cursor.getCount();
        	cursor.close();
        }
    	return count;
    }


    public EncryptedImageDBAdapter open() throws SQLException {
    	// Must run before any other instance method, since they all use db.
    	db = dbHelper.getWritableDatabase();
        return this;
    }

    /**
     * The where argument holds a word, not a clause. It is quoted and compared without regard to
     * case, and every row with that word gets both new lists. Returns the number of rows changed.
     */
    public long updateImage(String where, String thumnails, String images) {

        where = where.replaceAll("'", "''");
        where = KEY_WORD + " = '" + where + "' COLLATE NOCASE";

    	ContentValues values = new ContentValues();
    	values.put(KEY_THUMNAILS, thumnails);
    	values.put(KEY_IMAGES, images);
    	long  count = db.update("EngImgItem", values, where, null);
        return count;
    }

    private static class EncryptedOpenHelper extends SQLiteOpenHelper  {

        public EncryptedOpenHelper(Context context, String name, String password, SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, password, factory, version, version, null, null, false);
        }

    	@Override
        public void onCreate(SQLiteDatabase db) {
    		try {
            	db.execSQL(DATABASE_CREATE);
            } catch(Exception e) {}
    	}

        @Override
    	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    		Log.w("EncryptedImageDBAdapter", "Upgrading from version " + 
    				oldVersion + " to " + 
                    	newVersion + ", which will destroy all old data");
    		// The table is dropped before onCreate, so a version change erases every stored image
    		// entry.
    		db.execSQL("DROP TABLE IF EXISTS " + "EngImgItem" + ";");
    		onCreate(db);
        }
   }
}
