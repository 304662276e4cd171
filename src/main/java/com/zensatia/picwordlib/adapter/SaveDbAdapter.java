/*
 * Keeps per-user word state in a local SQLite database: favorite words, a search list, memorized
 * item ids, selected word-book item ids, and a version-code table. The private helper creates
 * three tables when the file is new and drops and recreates those same three on upgrade. open()
 * adds SearchItem and MemorizedItem with "if not exists", so it must run before any other instance
 * method, since they all use the db field it sets. Query methods hand back cursors the caller must
 * close, while the is/exists/count helpers close their own. The static getters read one column by
 * name from a cursor's current row.
 */
package com.zensatia.picwordlib.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.zensatia.lib.utils.Utils;

public class SaveDbAdapter {

	private static class SaveDbHelper extends SQLiteOpenHelper {

		public SaveDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
			super(context, name, factory, version);
		}

		// tables that may be missing in databases created by older versions
		public void createTables(SQLiteDatabase db) {
			// "if not exists" lets this run on every open() whether or not the table is present.
			// onUpgrade never drops SearchItem or MemorizedItem, so their rows outlive a version
			// change.
			db.execSQL("create table if not exists SearchItem (_id integer primary key autoincrement, itemId integer  , category text  , bookname text  , word text  , pronounce text  , meanings text  , memo text  , imageword text  );");

			db.execSQL("create table if not exists MemorizedItem (_id integer primary key autoincrement, itemId integer  );");
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// Runs only when the database file is first created. SearchItem and MemorizedItem are
			// not made here; open() adds them through createTables.
			db.execSQL("create table ProcessedVersionCode (_id integer primary key autoincrement, versionCode integer  );");

			db.execSQL("create table FavoriteItem (_id integer primary key autoincrement, itemId integer  , category text  , bookname text  , word text  , pronounce text  , meanings text  , memo text  , imageword text  );");

			db.execSQL("create table SelectedWordBookItem (_id integer primary key autoincrement, itemId integer  );");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			Log.w("SaveDBAdapter", "Upgrading from version " + oldVersion + " to " + newVersion
			        + ", which will destroy all old data");
			// Drops exactly the three tables onCreate makes, so favorites, selected word books and
			// version codes are all lost before onCreate rebuilds them empty.
			db.execSQL("DROP TABLE IF EXISTS ProcessedVersionCode;");
			db.execSQL("DROP TABLE IF EXISTS FavoriteItem;");
			db.execSQL("DROP TABLE IF EXISTS SelectedWordBookItem;");
			onCreate(db);
		}

	}

	/**
	 * Null until open() assigns it, and every instance method but the constructor dereferences it.
	 */
	protected SQLiteDatabase db;

	private SaveDbHelper dbHelper;

	private final Context context;

	public SaveDbAdapter(Context ctx) {
		this.context = ctx;
		// The helper gets version 1; raising it makes existing files go through onUpgrade and lose
		// their data.
		dbHelper = new SaveDbHelper(ctx, "saveDb.dbDb.db", null, 1);
	}

	public static long getId(Cursor c) {
		// The cursor must already sit on a row; getColumnIndex looks the column up by name, so the
		// query must have selected "_id".
		return c.getLong(c.getColumnIndex("_id"));
	}

	public static String getImageWord(Cursor c) {
		return c.getString(c.getColumnIndex("imageword"));
	}

	public static String getPronounce(Cursor c) {
		return c.getString(c.getColumnIndex("pronounce"));
	}

	public static String getWord(Cursor c) {
		return c.getString(c.getColumnIndex("word"));
	}

	/**
	 * Reads itemId with getInt and widens it, so this and getItemIdAsLong return the same value as
	 * getItemIdInt, only typed as long.
	 */
	public static long getItemIdLong(Cursor c) {
		return c.getInt(c.getColumnIndex("itemId"));
	}

	public static int getItemIdInt(Cursor c) {
		return c.getInt(c.getColumnIndex("itemId"));
	}

	public static long getItemIdAsLong(Cursor c) {
		return c.getInt(c.getColumnIndex("itemId"));
	}

	/**
	 * True when at least one SelectedWordBookItem row holds this itemId; the cursor is closed
	 * before returning.
	 */
	public boolean existsSelectedWordBookItem(long itemId) {
		Cursor c = querySelectedWordBookItem(itemId);
		boolean rc = c != null && c.getCount() > 0;
		c.close();
		return rc;
	}

	/**
	 * True when any MemorizedItem row holds this itemId. A null cursor counts as not memorized.
	 */
	public boolean isMemorized(Integer itemId) {
		Cursor c = queryMemorizedItem(itemId);

		if (c == null) {
			return false;
		}
		boolean rc = c.getCount() > 0;
		c.close();
		return rc;
	}

	public boolean isSelectedWordBookItem(long itemId) {
		Cursor c = querySelectedWordBookItem(itemId);

		if (c != null && c.getCount() > 0) {
			c.close();
			return true;
		}
		c.close();
		return false;
	}

	/**
	 * Checking the current state first keeps MemorizedItem free of duplicates. For example,
	 * setMemorized(5, true) called twice inserts one row, and the second call returns early.
	 */
	public void setMemorized(Integer itemId, boolean memorized) {
		boolean isMemorized = isMemorized(itemId);
		if (memorized == isMemorized) {
			// no need to change
			return;
		}

		if (memorized) {
			insertMemorizedItem(itemId);
		} else {
			removeMemorizedItem(itemId);
		}
	}

	/**
	 * Opens the writable database, creating or upgrading it as needed, then adds SearchItem and
	 * MemorizedItem if the file lacks them. It returns this, so new SaveDbAdapter(ctx).open()
	 * gives a ready adapter.
	 */
	public SaveDbAdapter open() throws SQLException {
		db = dbHelper.getWritableDatabase();
		dbHelper.createTables(db);
		return this;
	}

	public boolean clearFavoriteItems() {
		// A null where clause deletes every row. The result is true only if at least one row went
		// away, so clearing an empty table returns false.
		return db.delete("FavoriteItem", null, null) > 0;
	}

	public boolean clearMemorizedItems() {
		return db.delete("MemorizedItem", null, null) > 0;
	}

	public boolean clearSearchItems() {
		return db.delete("SearchItem", null, null) > 0;
	}

	public boolean clearSelectedWordBookItems() {
		return db.delete("SelectedWordBookItem", null, null) > 0;
	}

	public boolean removeFavoriteItem(Long rowId) {
		// Matches the row's _id. removeMemorizedItem and removeSelectedWordBookItem instead match
		// itemId and remove every row holding that itemId.
		return db.delete("FavoriteItem", "_id = " + rowId, null) > 0;
	}

	public boolean removeMemorizedItem(Integer rowId) {
		return db.delete("MemorizedItem", "itemId = " + rowId, null) > 0;
	}

	public boolean removeSelectedWordBookItem(long rowId) {
		return db.delete("SelectedWordBookItem", "itemId = " + rowId, null) > 0;
	}

	/**
	 * Returns the number of rows changed, which is 0 when no FavoriteItem has that _id.
	 */
	public long updateFavoriteWord(long rowId, String word) {
		String where = "_id = " + rowId;
		ContentValues initialValues = new ContentValues();
		initialValues.put("word", word);
		return db.update("FavoriteItem", initialValues, where, null);
	}
	
	public long updateFavoriteImageWord(long rowId, String imageWord) {
		String where = "_id = " + rowId;
		ContentValues initialValues = new ContentValues();
		initialValues.put("imageword", imageWord);
		return db.update("FavoriteItem", initialValues, where, null);
	}

	/**
	 * Sets _id explicitly, and insert returns -1 if the row cannot be written, for example when
	 * that _id is already taken.
	 */
	public long insertFavoriteItemWithId(long id, Integer itemId, String category, String bookname, String word,
	        String pronounce, String meanings, String memo, String imageWord) {
		ContentValues initialValues = new ContentValues();
		initialValues.put("_id", id);
		initialValues.put("itemId", itemId);
		initialValues.put("category", category);
		initialValues.put("bookname", bookname);
		initialValues.put("word", word);
		initialValues.put("pronounce", pronounce);
		initialValues.put("meanings", meanings);
		initialValues.put("memo", memo);
		initialValues.put("imageword", imageWord);
		return db.insert("FavoriteItem", null, initialValues);
	}

	/**
	 * _id is left to autoincrement; the return value is the new row id, or -1 on failure.
	 */
	public long insertFavoriteItem(Integer itemId, String category, String bookname, String word, String pronounce,
	        String meanings, String memo, String imageWord) {
		ContentValues initialValues = new ContentValues();
		initialValues.put("itemId", itemId);
		initialValues.put("category", category);
		initialValues.put("bookname", bookname);
		initialValues.put("word", word);
		initialValues.put("pronounce", pronounce);
		initialValues.put("meanings", meanings);
		initialValues.put("memo", memo);
		initialValues.put("imageword", imageWord);
		return db.insert("FavoriteItem", null, initialValues);
	}

	public long insertMemorizedItem(Integer itemId) {
		ContentValues initialValues = new ContentValues();
		initialValues.put("itemId", itemId);
		return db.insert("MemorizedItem", null, initialValues);
	}

	public long insertSearchItem(Integer itemId, String category, String bookname, String word, String pronounce,
	        String meanings, String memo, String imageWord) {
		ContentValues initialValues = new ContentValues();
		initialValues.put("itemId", itemId);
		initialValues.put("category", category);
		initialValues.put("bookname", bookname);
		initialValues.put("word", word);
		initialValues.put("pronounce", pronounce);
		initialValues.put("meanings", meanings);
		initialValues.put("memo", memo);
		initialValues.put("imageword", imageWord);
		return db.insert("SearchItem", null, initialValues);
	}

	public long insertSelectedWordBookItem(Integer itemId) {
		ContentValues initialValues = new ContentValues();
		initialValues.put("itemId", itemId);
		return db.insert("SelectedWordBookItem", null, initialValues);
	}

	public void close() {
		db.close();
	}

	public Cursor queryFavoriteItems(String word) {
		String where = null;

		if (!Utils.isNullOrEmpty(word)) {
			// Doubling each single quote keeps the text inside the quoted literal. The trailing %
			// makes this a prefix match, and NOCASE makes "ap" find both "apple" and "Apply".
			String searchString = word.replaceAll("'", "''"); // escape
			where = "word LIKE '" + searchString + "%' COLLATE NOCASE";
		}
		
		// Unlike the single-row queries, this cursor is not moved, so it stays before the first
		// row. With a null or empty word there is no where clause and every favorite is returned.
		Cursor c = db.query("FavoriteItem",
		        new String[] { "_id", "itemId", "category", "bookname", "word", "pronounce", "imageword" }, where, null,
		        null, null, null);
		return c;
	}

	public Cursor queryFavoriteItemsSortedAZ(String word) {
		String where = null;
		// Same prefix filter as queryFavoriteItems, with rows ordered by word ascending.
		String sortOrder = "word ASC";

		if (!Utils.isNullOrEmpty(word)) {
			String searchString = word.replaceAll("'", "''"); // escape
			where = "word LIKE '" + searchString + "%' COLLATE NOCASE";
		}
		
		Cursor c = db.query("FavoriteItem",
		        new String[] { "_id", "itemId", "category", "bookname", "word", "pronounce", "imageword" }, where, null,
		        null, null, sortOrder);
		return c;
	}

	public Cursor queryMemorizedItems() {
		// moveToFirst puts the cursor on the first row when one exists; on an empty table it
		// returns false and getCount() is 0.
		Cursor c = db.query("MemorizedItem", new String[] { "_id", "itemId" }, null, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
		}
		return c;
	}

	public Cursor querySearchItems(String word) {
		String where = null;

		if (!Utils.isNullOrEmpty(word)) {
			String searchString = word.replaceAll("'", "''"); // escape
			where = "word LIKE '" + searchString + "%' COLLATE NOCASE";
		}
		
		Cursor c = db.query("SearchItem",
		        new String[] { "_id", "itemId", "category", "bookname", "word", "pronounce", "imageword" }, where, null,
		        null, null, null);
		return c;
	}

	public Cursor querySelectedWordBookItems() {
		Cursor c = db.query("SelectedWordBookItem", new String[] { "_id", "itemId" }, null,
		        null, null, null, null);
		if (c != null) {
			c.moveToFirst();
		}
		return c;
	}

	public Cursor findFavoriteItem(String bookname, String word) {
		// Both values are quoted into an exact-match clause after doubling their quotes. The
		// cursor is placed on the first match, so SaveDbAdapter.getId(c) can read it directly.
		bookname = bookname.replaceAll("'", "''"); // escape
		word = word.replaceAll("'", "''"); // escape
		Cursor c = db.query("FavoriteItem",
		        new String[] { "_id", "itemId", "category", "bookname", "word", "pronounce", "imageword" },
		        "bookname = '" + bookname + "' AND word = '" + word + "'", null, null, null, null);
		if (c != null) {
			c.moveToFirst();
		}
		return c;
	}

	public Cursor queryMemorizedItem(Integer rowId) {
		Cursor c = db.query("MemorizedItem", new String[] { "_id", "itemId" }, "itemId = " + rowId, null,
		        null, null, null);
		if (c != null) {
			c.moveToFirst();
		}
		return c;
	}

	public int countFavoriteItems() {
		// A null word means no filter, so every FavoriteItem row is counted.
		Cursor c = this.queryFavoriteItems(null);
		int count = 0;
		if (c != null) {
			count = c.getCount();
			c.close();
		}
		return count;
	}

	public int countSearchItems() {
		Cursor c = this.querySearchItems(null);
		int count = 0;
		
		if (c != null) {
			count = c.getCount();
			c.close();
		}
		return count;
	}
	
	/**
	 * Counts every SelectedWordBookItem row, and the cursor is closed here.
	 */
	public int countSelectedWordBookItems() {
		Cursor c = this.querySelectedWordBookItems();
		int count = 0;
		
		if (c != null) {
			count = c.getCount();
			c.close();
		}
		return count;
	}

	public Cursor querySelectedWordBookItem(long rowId) {
		Cursor c = db.query("SelectedWordBookItem", new String[] { "_id", "itemId" },
		        "itemId = " + rowId, null, null, null, null);
		if (c != null) {
			c.moveToFirst();
		}
		return c;
	}

	/**
	 * Uses the same exact bookname-and-word match as findFavoriteItem, but only reports whether a
	 * row exists and closes the cursor.
	 */
	public boolean isFavorite(String bookname, String word) {
		bookname = bookname.replaceAll("'", "''"); // escape
		word = word.replaceAll("'", "''"); // escape
		Cursor c = db.query("FavoriteItem",
		        new String[] { "_id", "itemId", "category", "bookname", "word", "pronounce", "imageword" },
		        "bookname = '" + bookname + "' AND word = '" + word + "'", null, null, null, null);
		boolean rc = false;

		if (c != null) {
			rc = c.getCount() > 0;
			c.close();
		}

		return rc;
	}

	/**
	 * Same exact bookname-and-word check as isFavorite, run against SearchItem.
	 */
	public boolean existsSearchItem(String bookname, String word) {
		bookname = bookname.replaceAll("'", "''"); // escape
		word = word.replaceAll("'", "''"); // escape
		Cursor c = db.query("SearchItem",
		        new String[] { "_id", "itemId", "category", "bookname", "word", "pronounce", "imageword" },
		        "bookname = '" + bookname + "' AND word = '" + word + "'", null, null, null, null);
		boolean rc = false;

		if (c != null) {
			rc = c.getCount() > 0;
			c.close();
		}

		return rc;
	}
}
