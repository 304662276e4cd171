/*
 * Keeps a lazily created single registry of dictionary lookups. Each lookup supplies a display
 * name, an icon, a language code, a type, and a search URL for a keyword. The constructor fills a
 * list in a fixed order, so an entry's position is its id for getDictionary, while
 * getDictionariesForLanguage filters that list by a three-letter language code. AppSettings
 * chooses between these two lookups based on the stored dictionary preference.
 */
package com.zensatia.picwordlib.settings;

import android.content.Context;

import com.zensatia.picwordlib.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class DictionaryRegistry {

	/** Singleton */
	private static DictionaryRegistry instance;

	/** Dictionary data */
	
	private List<Dictionary> dictionaries;

	public static interface Dictionary {
		String getName(Context context);

		String getSearchUrl(String keyword);

		int getIcon();

		String getLanguage();
		
		int getType();
	}

	/**
	 * Insertion order defines the ids: the first implementation is 0 and the second is 1.
	 * AppSettings falls back to index 0.
	 */
	private DictionaryRegistry() {
		dictionaries = new ArrayList<Dictionary>();
		dictionaries.add(new NaverDictionary());
		dictionaries.add(new DaumDictionary());
	}

	/**
	 * Return the singleton instance
	 */
	public synchronized static DictionaryRegistry getInstance() {
		// Because the method is synchronized, concurrent first calls create only one instance.
		if (instance == null) {
			instance = new DictionaryRegistry();
		}
		return instance;
	}

	public Dictionary getDictionary(int id) {
		// An id outside 0 to 1 throws IndexOutOfBoundsException from the list.
		return dictionaries.get(id);
	}

	public Dictionary[] getDictionariesForLanguage(String iso3Lang) {
		List<Dictionary> result = new ArrayList<Dictionary>();

		try {
			for (final Dictionary dic : dictionaries) {
				// The argument is lower-cased but each dictionary's code is compared as is, so
				// "KOR" matches both entries. A null argument throws, is caught, and yields an
				// empty array.
				if (iso3Lang.toLowerCase().equals(dic.getLanguage())) {
					result.add(dic);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result.toArray(new Dictionary[result.size()]);
	}

	/**
	 * Naver Japanese dictionary
	 */
	class NaverDictionary implements Dictionary {

		@Override
		public String getName(Context context) {
			return context.getResources().getString(R.string.str_dic_naver_name);
		}

		@Override
		public String getSearchUrl(String keyword) {
			String prefix = "http://m.jpdic.naver.com/search.nhn?searchOption=entryIdiom&query=";
			try {
				// Percent-encodes the keyword as UTF-8 and appends it. If the encoding is
				// rejected, only the prefix is returned.
				return prefix + URLEncoder.encode(keyword, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			return prefix;
		}

		@Override
		public int getIcon() {
			return R.drawable.icon_dic_naver_selector;
		}

		@Override
		public String getLanguage() {
			return "kor";
		}

		@Override
		public int getType() {
			return 1;
		}
	}

	/**
	 * Daum Japanese dictionary
	 */
	class DaumDictionary implements Dictionary {

		@Override
		public String getName(Context context) {
			return context.getResources().getString(R.string.str_dic_daum_name);
		}

		@Override
		public String getSearchUrl(String keyword) {
			String prefix = "http://alldic.daum.net/search.do?dic=jp&q=";
			try {
				// Same encoding and fallback as the first implementation, but with this service's
				// prefix.
				return prefix + URLEncoder.encode(keyword, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			return prefix;
		}

		@Override
		public int getIcon() {
			return R.drawable.icon_dic_daum_selector;
		}

		@Override
		public String getLanguage() {
			return "kor";
		}

		@Override
		public int getType() {
			return 1;
		}
	}


}
