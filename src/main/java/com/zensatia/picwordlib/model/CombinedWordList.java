/*
 * Presents several word sources as one indexed list: saved like items, saved find items, words
 * from selected books and, in all mode, words from the remaining books. load reads which books are
 * selected, opens one cursor per source and records each as a ListSection with a running start
 * offset. getAt maps a combined index back to a section and a row of its cursor, then turns that
 * row into a WordRecord. The filter, deviceId, mainBooks and the four cursors are shared state
 * rebuilt by each load, so reads must follow a load and come before close. Meanings are fetched
 * from the meaning database only when a caller asks for a non-simple record.
 */
package com.zensatia.picwordlib.model;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.zensatia.lib.utils.Utils;
import com.zensatia.picwordlib.adapter.MeaningDBAdapter;
import com.zensatia.picwordlib.adapter.SaveDbAdapter;
import com.zensatia.picwordlib.adapter.DictDBAdapter;
import com.zensatia.picwordlib.settings.AppSettings;

import java.util.ArrayList;
import java.util.List;

public class CombinedWordList {
	private DictDBAdapter wordDb;
	private SaveDbAdapter favorites;
	private MeaningDBAdapter exampleDb;

	/**
	 * Set by load; when true, unselected books are appended after the selected sources, and so are
	 * the like items if they are not already shown.
	 */
	private boolean all = false;
	private Cursor mainCursor;
	private Cursor extraCursor;
	private Cursor likeCursor;
	private Cursor findCursor;
	private boolean hasLike = false;
	private boolean hasFind = false;
	/**
	 * Filter text passed to every query in load; when it is null or empty and
	 * AppSettings.randomWord is set, the unsorted queries are used.
	 */
	private String mainFilter;
	/**
	 * Taken from AppSettings.getLanguageIso3 on each load and passed as the first argument of
	 * every meaning lookup.
	 */
	private String deviceId;
	/**
	 * Names of the selected books other than the two special names; contains tests against this
	 * list.
	 */
	private List<String> mainBooks;

	public CombinedWordList(Context context, DictDBAdapter wordDb, SaveDbAdapter favoriteDb,
			MeaningDBAdapter exampleDb) {
		super();
		this.wordDb = wordDb;
		this.favorites = favoriteDb;
		this.exampleDb = exampleDb;

		init(context);
	}

	/**
	 * One contiguous run of the combined list served by a single cursor: offset is the combined
	 * index of its first row, and size is its row count, which may be zero.
	 */
	private class ListSection {
		/*
		 * 0 : mainCursor 1 : extraCursor 2 : likeCursor 3 : findCursor
		 */
		int type;
		int offset;
		int size;

		ListSection(int type, int offset, int size) {
			this.type = type;
			this.offset = offset;
			this.size = size;
		}

		@Override
		public String toString() {
			return "type=" + type + ", offset=" + offset + ", size=" + size;

		}

	}

	/**
	 * Sections in display order; size() sums them, so each section's offset equals the sum of the
	 * sizes before it.
	 */
	private List<ListSection> items = new ArrayList<ListSection>();

	private WordRecord mainAt(int idx, boolean simple) {
		return cursorAt(idx, simple, true);
	}

	/**
	 * Treats a missing cursor or a non-positive count as empty, so load can build a zero-size
	 * section.
	 */
	private int mainSize() {
		if (mainCursor == null || mainCursor.getCount() <= 0) {
			return 0;
		}
		return mainCursor.getCount();
	}

	private WordRecord extraAt(int idx, boolean simple) {
		return cursorAt(idx, simple, false);
	}

	/**
	 * Saved rows carry no book columns, so category and bookName are filled with fixed strings;
	 * this bookName is the same name that countFor and contains test for.
	 */
	private WordRecord likeAt(int idx, boolean simple) {
		WordRecord rec = recAt(likeCursor, idx, simple);
		rec.category = "즐겨찾기";
		rec.bookName = "내가 즐겨찾는 단어장";
		return rec;
	}

	private WordRecord findAt(int idx, boolean simple) {
		WordRecord rec = recAt(findCursor, idx, simple);
		rec.category = "즐겨찾기";
		rec.bookName = "내가 검색한 단어";
		return rec;
	}

	private int extraSize() {
		if (extraCursor == null || extraCursor.getCount() <= 0) {
			return 0;
		}
		return extraCursor.getCount();
	}

	/**
	 * Reads the dictionary columns of row idx from the main or extra cursor; the cursor must be
	 * open and idx within its count, which getAt ensures through the section sizes.
	 */
	private WordRecord cursorAt(int idx, boolean simple, boolean main) {
		Cursor cursor = main ? mainCursor : extraCursor;
		WordRecord record = new WordRecord();
		cursor.moveToPosition(idx);
		record.category = DictDBAdapter.getCategoryOfWord(cursor);
		record.id = DictDBAdapter.getIdOfWord(cursor);
		record.bookName = DictDBAdapter.getBookNameOfWord(cursor);
		record.word = DictDBAdapter.getWord(cursor);
		record.imageWord = DictDBAdapter.getImageWord(cursor);
		record.pronunciation = DictDBAdapter.getPronounce(cursor);
		if (!simple) {
			record = fillExample(record);
		}
		return record;
	}

	/**
	 * Reads saved-item columns, including rowId, so resolveId returns that row id instead of id.
	 * For non-simple reads the meaning lookup passes -1 as the position, and any failure leaves
	 * meanings as the empty string.
	 */
	private WordRecord recAt(Cursor cursor, int idx, boolean simple) {
		WordRecord record = new WordRecord();
		cursor.moveToPosition(idx);
		record.id = SaveDbAdapter.getId(cursor);
		record.rowId = SaveDbAdapter.getItemIdLong(cursor);
		record.word = SaveDbAdapter.getWord(cursor);
		record.imageWord = SaveDbAdapter.getImageWord(cursor);
		record.pronunciation = SaveDbAdapter.getPronounce(cursor);
		if (!simple) {
			String translates = "";
			try {
				Cursor ex = exampleDb.findMeaningAt(deviceId, record.word, -1L);
				translates = MeaningDBAdapter.getTranslates(ex);
				ex.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			record.meanings = translates;
		}
		return record;
	}

	/*
	 * unless force, an unchanged filter does not reload.
	 */
	public void setMainFilter(Context cxt, String filter, boolean force, boolean all) {
		// Reference equality covers the case where both are null. Because close sets the filter to
		// null, a non-forced null filter after close does not reload.
		if (!force) {
			if (mainFilter == filter)
				return;
			if (mainFilter != null && mainFilter.equals(filter))
				return;
		}
		mainFilter = filter;
		load(cxt, all);
	}

	public void reset(Context cxt, boolean reload) {
		reset(cxt, reload, true);
	}

	/**
	 * Both paths end with a null filter and a fresh load; reload goes through close first, and the
	 * other path goes through a forced setMainFilter.
	 */
	public void reset(Context cxt, boolean reload, boolean all) {
		if (reload) {
			reopen(cxt, all);
		} else {
			setMainFilter(cxt, null, true, all);
		}
	}

	/**
	 * Leaves items untouched, so size() still reports the old counts; call load or reopen before
	 * reading again.
	 */
	public void close() {
		all = false;
		closeListCursors();
		mainFilter = null;

	}

	public WordRecord get(int idx) {
		return getAt(idx, false);
	}

	/*
	 * if simple, don't load example.
	 */
	public WordRecord getAt(int idx, boolean simple) {
		// Negative indexes pass this check but match no section, so they log and return null.
		int size = size();
		if (idx >= size) {
			return null;
		}
		ListSection matched = null;
		// The first match wins, and zero-size sections never match. Example: like size 3, find
		// size 0 and main size 5 give offsets 0, 3 and 3, so idx 4 lands in main at local row 1.
		for (ListSection section : items) {
			if (idx >= section.offset && idx < section.offset + section.size) {
				matched = section;
				break;
			}
		}
		if (matched == null) {
			Log.e("CombildedWordList", "Not matched error!");
			return null;
		}
		idx = idx - matched.offset;
		switch (matched.type) {
		case 0:
			return mainAt(idx, simple);
		case 1:
			return extraAt(idx, simple);
		case 2:
			return likeAt(idx, simple);
		case 3:
			return findAt(idx, simple);
		default:
			return null;
		}
	}

	/**
	 * Queries the dictionary directly rather than the loaded cursors, so it works for words
	 * outside the current list; any exception closes the cursor and returns null.
	 */
	public WordRecord getById(long itemId) {
		Cursor c = null;
		try {
			WordRecord rec = new WordRecord();
			c = wordDb.queryWordById(itemId);
			rec.id = itemId;
			rec.category = DictDBAdapter.getCategory(c);
			rec.bookName = DictDBAdapter.getBookName(c);
			rec.word = DictDBAdapter.getWord(c);
			rec.pronunciation = DictDBAdapter.getPronounce(c);
			rec.imageWord = DictDBAdapter.getImageWord(c);
			c.close();
			return rec;
		} catch (Exception e) {
			if (c != null) {
				c.close();
			}
			e.printStackTrace();
		}
		return null;

	}

	public int size() {
		int size = 0;
		for (ListSection sec : items) {
			size += sec.size;
		}
		return size;
	}

	/**
	 * Row count of the like cursor, or 0 when no like cursor was opened.
	 */
	public int getNoLikeCount() {
		if (likeCursor == null || likeCursor.getCount() <= 0) {
			return 0;
		}
		return likeCursor.getCount();
	}

	/**
	 * Scans like rows from last to first, skipping those that favorites marks memorized by
	 * resolveId. Returns the combined index of the first remaining row whose id is at most from,
	 * or 0 when none qualifies.
	 */
	public int findNoLikePosition(long from) {
		for (int i = getNoLikeCount() - 1; i >= 0; i--) {
			WordRecord re = likeAt(i, true);
			int id = (int) re.resolveId();
			if (!favorites.isMemorized(id)) {
				if (re.id <= from) {
					return indexOf(re.id, re.word);
				}
			}
		}
		return 0;
	}

	/**
	 * Counts come from the databases rather than the loaded cursors, so the current filter does
	 * not affect them.
	 */
	public int countFor(String bookName) {
		if ("내가 즐겨찾는 단어장".equals(bookName)) {
			return favorites.countFavoriteItems();
		}
		if ("내가 검색한 단어".equals(bookName)) {
			return favorites.countSearchItems();
		}
		return wordDb.countWordsInBook(bookName);

	}

	/**
	 * Linear scan that reads each row in simple mode and recomputes size() on every step; returns
	 * -1 when no row matches both id and word.
	 */
	public int indexOf(long id, String word) {
		for (int i = 0; i < size(); i++) {
			WordRecord rec = getAt(i, true);
			if (id == rec.id && word.equals(rec.word))
				return i;
		}
		return -1;
	}

	public int indexOfWord(String bookName, String word) {
		for (int i = 0; i < size(); i++) {
			WordRecord rec = getAt(i, true);
			if (bookName.equals(rec.bookName)) {
				if (word.equals(rec.word))
					return i;
			}
		}
		return -1;
	}

	/**
	 * Reflects the selection at the last load; the two special names are answered from the flags
	 * because they never enter mainBooks.
	 */
	public boolean contains(String bookName) {
		if ("내가 즐겨찾는 단어장".equals(bookName)) {
			return hasLike;
		}
		if ("내가 검색한 단어".equals(bookName)) {
			return hasFind;
		}
		return mainBooks.indexOf(bookName) >= 0;
	}

	/**
	 * Called from the constructor with all set to false, so a new list holds only the selected
	 * sources.
	 */
	public void init(Context cxt) {
		load(cxt, false);
	}

	/** Clears the like and find marks and closes the main, extra, like and find cursors. */
	private void closeListCursors() {
		hasLike = false;
		hasFind = false;
		if (mainCursor != null) {
			mainCursor.close();
			mainCursor = null;
		}
		if (extraCursor != null) {
			extraCursor.close();
			extraCursor = null;
		}
		if (likeCursor != null) {
			likeCursor.close();
			likeCursor = null;
		}
		if (findCursor != null) {
			findCursor.close();
			findCursor = null;
		}
	}

	/**
	 * Sections are appended in order with a running offset. Order: likes if selected, searched
	 * words if selected, then selected books, then in all mode any unselected likes, then
	 * unselected books.
	 */
	public void load(Context cxt, boolean all) {
		// Old sections and cursors are dropped first, so offsets start again from zero.
		items.clear();
		closeListCursors();
		this.all = all;
		deviceId = AppSettings.getLanguageIso3(cxt);
		List<String> otherBooks = new ArrayList<String>();
		Cursor cr = wordDb.queryBookNames();
		mainBooks = new ArrayList<String>();
		int offset = 0;
		for (int i = 0; i < cr.getCount(); i++) {
			cr.moveToPosition(i);
			String bk = DictDBAdapter.getBookName(cr);
			long bookId = DictDBAdapter.getId(cr);
			// The two special names never become plain books; when selected they only set the
			// flags that open the saved-item cursors below.
			if (favorites.isSelectedWordBookItem(bookId)) {
				if ("내가 즐겨찾는 단어장".equals(bk)) {
					hasLike = true;
					continue;
				}

				if ("내가 검색한 단어".equals(bk)) {
					hasFind = true;
					continue;
				}
				mainBooks.add(bk);
			} else {
				if ("내가 즐겨찾는 단어장".equals(bk)) {
					continue;
				}
				if ("내가 검색한 단어".equals(bk)) {
					continue;
				}
				otherBooks.add(bk);
			}
		}
		cr.close();
		int curOffset = offset;
		if (hasLike) {
			// Random order is used only when there is no filter and AppSettings.randomWord is set.
			// Otherwise the sorted query is used.
			if (Utils.isNullOrEmpty(mainFilter) && AppSettings.randomWord) {
				likeCursor = favorites.queryFavoriteItems(mainFilter);
			} else {
				likeCursor = favorites.queryFavoriteItemsSortedAZ(mainFilter);
			}

			int likeCount = getNoLikeCount();

			// Type 2 marks the like cursor section.
			ListSection sec = new ListSection(2, curOffset, likeCount);
			items.add(sec);
			curOffset += likeCount;
		} else {
			likeCursor = null;
		}
		if (hasFind) {
			findCursor = favorites.querySearchItems(mainFilter);
			items.add(new ListSection(3, curOffset, findCursor.getCount()));
			curOffset += findCursor.getCount();
		}
		// add main books
		if (mainBooks.size() > 0) {
			String[] books = mainBooks.toArray(new String[] {});
			if (Utils.isNullOrEmpty(mainFilter) && AppSettings.randomWord) {
				mainCursor = wordDb.queryWordsByBooksAndPrefix(books, mainFilter);
			} else {
				mainCursor = wordDb.queryWordsByBooksSorted(books, mainFilter);
			}

			int count = mainSize();
			ListSection section = new ListSection(0, curOffset, count);
			items.add(section);
			curOffset += count;
		}

		// add others
		int extra_total = 0;
		// In all mode like items appear even when unselected, but only once: the null check skips
		// them when the selected pass already opened likeCursor.
		if (this.all) {
			if (likeCursor == null) {
				if (Utils.isNullOrEmpty(mainFilter) && AppSettings.randomWord) {
					likeCursor = favorites.queryFavoriteItems(mainFilter);
				} else {
					likeCursor = favorites.queryFavoriteItemsSortedAZ(mainFilter);
				}

				int likeCount = getNoLikeCount();
				ListSection sec = new ListSection(2, curOffset, likeCount);
				items.add(sec);
				curOffset += likeCount;
			}
			// The extra section is the last one, so curOffset is not advanced after it.
			String[] sArray = otherBooks.toArray(new String[] {});
			if (Utils.isNullOrEmpty(mainFilter) && AppSettings.randomWord) {
				extraCursor = wordDb.queryWordsByBooksAndPrefix(sArray, mainFilter);
			} else {
				extraCursor = wordDb.queryWordsByBooksSorted(sArray, mainFilter);
			}

			extra_total = extraSize();
			ListSection section = new ListSection(1, curOffset, extra_total);
			items.add(section);
		}

	}

	/**
	 * Gets the word's position from findWordPosition and passes it, with deviceId, to the meaning
	 * lookup; on any exception meanings becomes the empty string.
	 */
	public WordRecord fillExample(WordRecord rec) {
		String translates = "";
		try {
			long remaining = wordDb.findWordPosition(rec);
			Cursor c = exampleDb.findMeaningAt(deviceId, rec.word, remaining);
			translates = MeaningDBAdapter.getTranslates(c);
			c.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		rec.meanings = translates;
		return rec;
	}

	public void reopen(Context cxt) {
		reopen(cxt, false);
	}

	/**
	 * Goes through close, so the filter is cleared before reloading.
	 */
	public void reopen(Context cxt, boolean all) {
		close();
		load(cxt, all);
	}

	public void applyFilter(Context cxt, String ext) {
		applyFilter(cxt, ext, false);
	}

	/**
	 * Always reloads in all mode, so filtering also covers unselected books and the like items.
	 */
	public void applyFilter(Context cxt, String ext, boolean force) {
		setMainFilter(cxt, ext, force, true);
	}

}
