package com.zensatia.picwordlib.settings;

import android.content.Context;

import com.zensatia.lib.utils.Utils;
import com.zensatia.picwordlib.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Localized display names of word books and book categories.
 */
final public class BookNames {
	final public static Double SCALE = 3.4482758620689653;

	/**
	 * 30 × 60 × 1000 = 1,800,000 ms, which is 30 minutes; the long suffix keeps the product in
	 * long arithmetic.
	 */
	final public static Long LOCK_INTERVAL = 30l * 60 * 1000;
	final public static Long SHORT_DELAY = 3 * 1000l;
	final public static Boolean DEFAULT_FLAG = false;

	final public static int[] SCHEDULE_DELAYS = new int[] { 2000, 3000, 4000,
			5000, 6000, 7000, 8000, 9000, 10000 };
	/** Map of book name to its string resource id */
	private static Map<String, Integer> bookNameResIds = new HashMap<String, Integer>();
	private static Map<String, Integer> bookCategoryResIds = new HashMap<String, Integer>();

	static public String getBookCategoryName(Context context, String bookCat) {
		// the original names are Korean, so return them as they are.
		if ("kor".equals(Locale.getDefault().getISO3Language()))
			return bookCat;

		// Unboxing throws NullPointerException for a category missing from the map, including
		// every call before initMaps has filled it.
		int namedId = bookCategoryResIds.get(bookCat);
		String displayName = context.getResources().getString(namedId);
		// An empty translation falls back to the Korean key.
		if (Utils.isNullOrEmpty(displayName))
			return bookCat;
		return displayName;
	}

	static public String getBookName(Context context, String bookName) {
		// the original names are Korean, so return them as they are.
		if ("kor".equals(Locale.getDefault().getISO3Language()))
			return bookName;

		// Same rule as for categories: an unknown name, or no prior initMaps, throws instead of
		// falling back.
		int namedId = bookNameResIds.get(bookName);
		String displayName = context.getResources().getString(namedId);

		// make sure that there's proper out-language book name string.
		if (Utils.isNullOrEmpty(displayName))
			return bookName;
		return displayName;
	}

	/**
	 * The context is not used, and calling this again only overwrites the same entries.
	 */
	static public void initMaps(Context context) {
		fillMaps();
	}

	private static void fillMaps() {
		/* book names */
		bookNameResIds.put("내가 즐겨찾는 단어장",
				R.string.str_bookname_myFavorites);
		bookNameResIds.put("내가 검색한 단어", R.string.str_bookname_mySearches);
		bookNameResIds.put("JLPT 234급", R.string.str_bookname_JLPT234);
		bookNameResIds.put("JLPT 1급", R.string.str_bookname_JLPT1);

		/* categories */
		bookCategoryResIds.put("즐겨찾기", R.string.str_bookcat_favorites);
		bookCategoryResIds.put("JLPT", R.string.str_bookcat_JLPT);
	}
}
