/*
 * Holds the app's user settings as static fields and reads further choices straight from the
 * default SharedPreferences. loadPreferences copies stored values into the fields, parsing numbers
 * and mapping choice codes to lock delays, temperature units and speech locales, so other code
 * should read the fields only after it has run. The language helpers resolve "pref_language",
 * where "auto" falls back to the device locale, and getSelectedDictionaries uses that result to
 * pick entries from DictionaryRegistry. The ad schedule is stored as one comma-separated string,
 * written by saveAdSchedule and split again by getAdScheduleList.
 */
package com.zensatia.picwordlib.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zensatia.lib.utils.Utils;
import com.zensatia.picwordlib.R;

import java.util.List;
import java.util.Locale;

/**
 * Every member is static, so the values are shared process-wide and keep the defaults below until
 * loadPreferences overwrites them.
 */
public class AppSettings {

	// theme color index
	public static int theme = -1;
	// theme color index on the screen lock.
	public static int themeLock = -1;
	/**
	 * These three flags are read by loadPreferences and written straight back, so their defaults
	 * end up in storage after the first load.
	 */
	public static boolean autoMemorization = false;
	public static boolean removeMemorizedFromQuiz = true;
	public static boolean randomWord = true;

	/**
	 * Set from "pref_shuffle", where a stored "0" makes this true and any other number makes it
	 * false.
	 */
	public static boolean shuffle = false;
	// auto lock delay time
	public static int lockTime = 0;
	// 0 - °C, 1 - F, otherwise 2
	public static int tempUnit = 0;
	// 0 - jap, 1 - kor, 2 - default
	public static Locale ttsLocale = Locale.JAPANESE;
	public static Locale appLocale = Locale.KOREAN;
	/**
	 * Takes ttsLocale's value when the class loads; later assignments to ttsLocale in
	 * loadPreferences do not change it.
	 */
	public static Locale defaultTtsLocale = ttsLocale;
	public static boolean ttsAuto = false;
	public static boolean ttsWithMeaning = false;
	// tts rate
	public static float ttsRate = 1f;
	public static float ttsPitch = 1f;
	public static float pronunciationSize = 14;
	// display image as card
	public static boolean displayImageAs = false;
	public static boolean proFeature = false;
	public static boolean nextWord = false;
	public static boolean giftHide = false;
	public static boolean editMode = false;
	
	public static boolean adScheduleNoSync = false;
	public static boolean adTest = false;

	public static boolean defaultEnabled = true;

	public static boolean forceUnlock = false;

	/**
	 * A "pref_dic" value of "select", in any letter case, returns every registered dictionary
	 * whose language matches getLanguageIso3, which can be an empty array. Any other value is
	 * parsed as a registry index. A non-numeric value or an out-of-range index throws, is caught,
	 * and the registry's first entry is returned.
	 */
	public static DictionaryRegistry.Dictionary[] getSelectedDictionaries(
			Context context) {
		DictionaryRegistry dictionaryRegistry = DictionaryRegistry.getInstance();

		try {
			String data = PreferenceManager.getDefaultSharedPreferences(context)
					.getString("pref_dic", "select");

			if (data.toLowerCase().equals("select")) {
				return dictionaryRegistry.getDictionariesForLanguage(getLanguageIso3(context));
			} else {
				return new DictionaryRegistry.Dictionary[] { dictionaryRegistry
						.getDictionary(Integer.parseInt(data)) };
			}

		} catch (Exception e) {
			// Just to stop an exception.
			e.printStackTrace();
		}

		return new DictionaryRegistry.Dictionary[] { dictionaryRegistry.getDictionary(0) };

	}

	/**
	 * Returns the two-letter code of the first available locale whose ISO3 language matches,
	 * ignoring case; for example "kor" gives "ko". Falls back to "en" when no locale matches.
	 */
	public static String getLanguageCode(Context context) {
		String iso3 = getLanguageIso3(context);
		Locale[] available = Locale.getAvailableLocales();
		for (Locale loc : available) {
			if (loc.getISO3Language().toLowerCase()
					.equals(iso3.toLowerCase()))
				return loc.getLanguage();

		}

		return "en";
	}

	/**
	 * A stored value other than "auto" is returned without checking it against the supported list.
	 * For "auto", the device's ISO3 language is used only if it appears in
	 * R.array.pref_language_values; a device language missing from that array yields "eng".
	 */
	public static String getLanguageIso3(Context context) {
		String result = PreferenceManager.getDefaultSharedPreferences(context)
				.getString("pref_language", "auto");
		String[] values = context.getResources().getStringArray(R.array.pref_language_values);

		if ("auto".equals(result)) {
			result = Locale.getDefault().getISO3Language();
			for (String s : values) {
				if (s.equals(result)) {
					return result;
				}
			}

			return "eng";
		} else {
			return result;
		}
	}

	public static String[] getAdScheduleList(Context context) {
		String adList = getAdScheduleString(context);
		// Returns null rather than an empty array when Utils.isNullOrEmpty reports the stored
		// string.
		if (Utils.isNullOrEmpty(adList))
			return null;

		return adList.split(",");
	}

	public static String getAdScheduleString(Context context) {
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
		// A null default means no schedule has been saved yet.
		return sharedPref.getString("pref_default_adschedule", null);
	}

	public static String getPlayStoreUrl(Context context) {
		getLanguageIso3(context);

		// Returns a fixed link that ends in two line breaks.
		String result = "https://play.google.com/store/apps/details?id=com.example.wordapp\n\n";

		return result;
	}

	public static String getAppStoreUrl(Context context) {
		getLanguageIso3(context);

		String result = "https://itunes.apple.com/app/id0000000000?mt=8\n\n";

		return result;
	}
	
	/**
	 * A value of -1 returns 0 without a resource lookup. A value of 100 or more is replaced by a
	 * random index from 0 to 10, because Math.random() * 11 truncates to 0 through 10. Values 1 to
	 * 10 map to the colors below, and 0 or any unmatched value keeps White. The chosen resource is
	 * then resolved through the context.
	 */
	public static int getThemeColor(Context ctx, boolean lock) {
		int color = R.color.White;
		int t = lock ? themeLock : theme;
		if (t >= 100) {
			t = (int)(Math.random() * 11);
		} else if (t == -1) {
			return 0;
		}

		switch (t) {
		case 1:
			color = R.color.Red;
			break;
		case 2:
			color = R.color.Pink;
			break;
		case 3:
			color = R.color.Orange;
			break;
		case 4:
			color = R.color.Green;
			break;
		case 5:
			color = R.color.Blue;
			break;
		case 6:
			color = R.color.Cyan;
			break;
		case 7:
			color = R.color.Purple;
			break;
		case 8:
			color = R.color.Grey;
			break;
		case 9:
			color = R.color.LightGrey;
			break;
		case 10:
			color = R.color.Black;
			break;
		default:
			break;
		}

		return ctx.getResources().getColor(color);		
	}

	public static boolean isArabicLanguage(Context context) {
		String result = PreferenceManager.getDefaultSharedPreferences(context)
				.getString("pref_language", "auto");
		// Unlike getLanguageIso3, an "auto" device language is not checked against the supported
		// list.
		if ("auto".equals(result)) {
			result = Locale.getDefault().getISO3Language();
			return "ara".equals(result);
		} else {
			return "ara".equals(result);
		}
	}

	/**
	 * List preferences are stored as strings, so the numeric ones go through Integer.parseInt or
	 * Float.parseFloat. Non-numeric stored text throws NumberFormatException and stops the load
	 * partway through.
	 */
	public static void loadPreferences(SharedPreferences sp, Context context) {
		theme = Integer
				.parseInt(sp.getString("pref_theme", "-1"));
		themeLock = Integer
				.parseInt(sp.getString("pref_theme_lock", "-1"));
		{
			String tmp = sp.getString("pref_shuffle", "0");
			if (Integer.parseInt(tmp) == 0)
				shuffle = true;
			else
				shuffle = false;
		}
		{
			String tmp = sp.getString("pref_lock", "0");
			// Maps the choice to milliseconds. "1" to "5" give 10 to 50 minutes (for example, "3"
			// gives 1000*60*30 = 1,800,000), "6" to "11" give 1 to 6 hours, "12" gives a day, and
			// "99" gives Integer.MAX_VALUE. An unlisted value leaves lockTime unchanged.
			switch (tmp) {
			case "0":
				lockTime = 0;
				break;
			case "1":
				lockTime = 1000 * 60 * 10;
				break;
			case "2":
				lockTime = 1000 * 60 * 20;
				break;
			case "3":
				lockTime = 1000 * 60 * 30;
				break;
			case "4":
				lockTime = 1000 * 60 * 40;
				break;
			case "5":
				lockTime = 1000 * 60 * 50;
				break;
			case "6":
				lockTime = 1000 * 60 * 60 * 1;
				break;
			case "7":
				lockTime = 1000 * 60 * 60 * 2;
				break;
			case "8":
				lockTime = 1000 * 60 * 60 * 3;
				break;
			case "9":
				lockTime = 1000 * 60 * 60 * 4;
				break;
			case "10":
				lockTime = 1000 * 60 * 60 * 5;
				break;
			case "11":
				lockTime = 1000 * 60 * 60 * 6;
				break;
			case "12":
				lockTime = 1000 * 60 * 60 * 24;
				break;
			case "99":
				lockTime = Integer.MAX_VALUE;
				break;
			}
		}
		{
			// nextWord
			boolean _nextWord = sp.getBoolean("pref_nextword", false);
			nextWord = _nextWord;
		}
		{
			// temp_unit
			String tmp = sp.getString("pref_temp_unit", "0");
			// Any value other than "0" or "1" selects 2.
			if (tmp.equals("0")) {
				tempUnit = 0;
			} else if (tmp.equals("1")) {
				tempUnit = 1;
			} else {
				tempUnit = 2;
			}
		}
		{
			// tts
			String tmp = sp.getString("pref_tts", "0");
			// Codes other than "0" and "1" take the device's default locale at load time.
			switch (tmp) {
			case "0":
				ttsLocale = Locale.JAPANESE;
				break;
			case "1":
				ttsLocale = Locale.KOREAN;
				break;
			default:
				ttsLocale = Locale.getDefault();
				break;
			}
		}
		try {
			String language = getLanguageCode(context);
			appLocale = new Locale(language);
		} catch (Exception e) {
			// appLocale is null when the language lookup throws, so readers may receive null.
			appLocale = null;
		}

		ttsAuto = sp.getBoolean("pref_tts_auto", false);
		ttsWithMeaning = sp.getBoolean("pref_tts_withmeaning", false);
		// display image as
		AppSettings.displayImageAs = sp.getBoolean("pref_display_image_as",
				false);

		ttsPitch = Float.parseFloat(sp.getString("pref_tts_pitch", "1.0"));
		// The default size comes from a string resource, so it is parsed the same way as a stored
		// value.
		pronunciationSize = Float.parseFloat(sp.getString("pref_pronsize",
				context.getResources().getString(R.string.pref_pronsize_default)));

		ttsRate = Float.parseFloat(sp.getString("pref_tts_rate", "1.0"));
		proFeature = sp.getBoolean("pref_profeature", false);
		giftHide = sp.getBoolean("pref_gift_hide", false);
		// when profeature is true, but reward is not activated.
		// then hide gift.
		if (proFeature && Utils.getIntPref(context, "EVENT_REWARD_CHANGED_KEY", -1) == -1) {
			sp.edit().putBoolean("pref_gift_hide", true).commit();
			AppSettings.giftHide = true;
		} else if (!proFeature
				&& Utils.getIntPref(context, "EVENT_REWARD_CHANGED_KEY", -1) == -1) {
			sp.edit().putBoolean("pref_gift_hide", false).commit();
			AppSettings.giftHide = false;
		}

		editMode = sp.getBoolean("pref_editmode", false);
		AppSettings.adScheduleNoSync = sp
				.getBoolean("pref_adschedule_nosync", false);
		AppSettings.adTest = sp.getBoolean("pref_adtest", false);
		// Read through Utils rather than from sp.
		forceUnlock = Utils.getBooleanPref(context, "FORCE_UNLOCK", false);
		
		autoMemorization = sp.getBoolean("pref_auto_memorization", false);
		// commit() writes synchronously on the calling thread.
		sp.edit().putBoolean("pref_auto_memorization", autoMemorization).commit();
		removeMemorizedFromQuiz = sp.getBoolean("pref_remove_memorizedword_from_quiz", true);
		sp.edit().putBoolean("pref_remove_memorizedword_from_quiz", removeMemorizedFromQuiz).commit();
		randomWord = sp.getBoolean("pref_random_word", true);
		sp.edit().putBoolean("pref_random_word", randomWord).commit();
	}

	/**
	 * Joins the items with commas and puts no separator before the first, so ["a","b"] becomes
	 * "a,b". An empty list stores an empty string.
	 */
	public static void saveAdSchedule(Context context, List<String> schedCombined) {
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(context);
		StringBuilder sb = new StringBuilder();
		for (String item : schedCombined) {
			if (sb.length() <= 0) {
				sb.append(item);
			} else {
				sb.append("," + item);
			}

		}

		SharedPreferences.Editor edit = sharedPref.edit();
		// store the schedule as a comma separated list.
		edit.putString("pref_default_adschedule", sb.toString());
		edit.commit();
	}
}
