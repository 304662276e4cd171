/*
 * Drives the main word screen the way a user would: each test runs the splash through
 * StartTest.runSplash, builds MainActivity from the intent it returns, then clicks buttons and
 * checks views, dialogs, toasts, started intents and stored preferences. setUp stores
 * USAGE_VERSION first, so the splash hands on to the main screen rather than the intro guide.
 * Small helpers click a view and drain the main looper, open the word-list dialog and return its
 * adapter, type into that dialog's search box, and fire the text-to-speech init callback. To check
 * what a restart keeps, a second activity built in the same test reads back the preferences and
 * save database the first one wrote.
 */
package com.zensatia.picwordlib.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.zensatia.lib.utils.Utils;
import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.adapter.SaveDbAdapter;
import com.zensatia.picwordlib.adapter.WordListAdapter;
import com.zensatia.picwordlib.dialog.SearchableStickyListDialog;
import com.zensatia.picwordlib.dialog.TtsGuideDialog;
import com.zensatia.picwordlib.model.WordRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/** The main screen on the bundled words, started as the splash starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Application context shared by setUp and the tests for reading and writing preferences and
     * for opening the save database.
     */
    private Context context;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        // A non-zero USAGE_VERSION marks the app as used before; without it the splash starts the
        // intro guide instead, as StartTest shows, and startMain would get the guide's intent.
        Utils.setIntPref(context, "USAGE_VERSION", 1);
    }

    /**
     * Builds the main screen from whatever intent the splash started, so any extras the splash
     * puts on it reach MainActivity as they would in the app; setup() runs create, start and
     * resume.
     */
    private MainActivity startMain() throws Exception {
        Intent next = StartTest.runSplash();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Draining the main looper runs anything the click posted, such as showing a dialog or
        // updating views, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the word list with its button and returns the adapter behind the dialog's sticky list,
     * so tests can call getView and getItem directly without scrolling a real list.
     */
    private static WordListAdapter openWordList(MainActivity activity) {
        click(activity, R.id.btn_wordlist);
        // The latest dialog must be the one this click showed; the assertion fails here rather
        // than letting a cast on some other dialog fail later.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SearchableStickyListDialog);
        return (WordListAdapter) ((StickyListHeadersListView) dialog.findViewById(R.id.list)).getAdapter();
    }

    /**
     * Types into the search box of the most recently shown dialog; idling afterwards runs any
     * filtering the text change posted before the caller reads the adapter.
     */
    private static void search(String keyword) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.keyword)).setText(keyword);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Initialises the activity's engine as a device's engine would. */
    private static ShadowTextToSpeech readyTts() {
        // The shadow of the last TextToSpeech created, which is expected to be the engine the main
        // screen made while starting.
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Until onInit reports SUCCESS the activity treats the engine as not ready, as
        // speechFailuresShowTheAppsMessages shows.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return tts;
    }

    @Test
    public void showsCurrentWordOfSelectedBookWithReadingMeaningAndPicture() throws Exception {
        MainActivity activity = startMain();
        assertEquals("雨", text(activity, R.id.word));
        assertEquals("あめ", text(activity, R.id.pronounce));
        assertEquals("rain", text(activity, R.id.meaning));
        ImageView image = activity.findViewById(R.id.image);
        // The picture appears some time after setup, so the loop polls up to 100 times with a real
        // 50 ms sleep (about 5 seconds in all), draining the looper each round until a drawable is
        // set.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(image.getDrawable());
        // Showing a word also stores it as CURRENT_WORD.
        assertEquals("雨", Utils.getStringPref(context, "CURRENT_WORD", ""));
    }

    @Test
    public void nextAndPreviousChangeTheWordAndTheCurrentWordPrefs() throws Exception {
        MainActivity activity = startMain();
        click(activity, R.id.btn_next);
        assertEquals("山", text(activity, R.id.word));
        assertEquals("やま", text(activity, R.id.pronounce));
        assertEquals("山", Utils.getStringPref(context, "CURRENT_WORD", ""));
        // The id, book name and meaning are saved alongside the word; these saved values let a
        // fresh activity restore the same word.
        assertEquals(2L, Utils.getLongPref(context, "CURRENT_WORD_ID", -1L));
        assertEquals("JLPT 234급", Utils.getStringPref(context, "CURRENT_WORD_BOOKNAME", ""));
        assertEquals("mountain", Utils.getStringPref(context, "CURRENT_WORD_MEANING", ""));

        // a new start comes back to the saved word
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("山", text(again, R.id.word));

        // Previous twice from 山 walks back past 雨 to 走る, and each move rewrites the saved meaning,
        // here the comma-joined meaning of 走る.
        click(again, R.id.btn_prev);
        assertEquals("雨", text(again, R.id.word));
        click(again, R.id.btn_prev);
        assertEquals("走る", text(again, R.id.word));
        assertEquals("to run,to dash", Utils.getStringPref(context, "CURRENT_WORD_MEANING", ""));
    }

    @Test
    public void speakingHandsTheWordThenItsMeaningToTextToSpeech() throws Exception {
        // commit() writes synchronously, so the option is in place before the activity starts;
        // with it set, speaking queues the meaning after the word.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_tts_withmeaning", true).commit();
        // The text-to-speech shadow treats a language as missing unless it was added, so both the
        // word's language and English (for the meaning) are registered; the failure test below
        // shows what happens without this.
        ShadowTextToSpeech.addLanguageAvailability(Locale.JAPANESE);
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en"));
        MainActivity activity = startMain();
        ShadowTextToSpeech tts = readyTts();

        click(activity, R.id.btn_speak);
        // getSpokenTextList records each speak call in order: the word first, then its meaning.
        assertEquals(Arrays.asList("雨", "rain"), tts.getSpokenTextList());
    }

    @Test
    public void speechFailuresShowTheAppsMessages() throws Exception {
        MainActivity activity = startMain();
        // Only the shadow is taken here; onInit has not been called, so the first speak meets an
        // engine that is not ready.
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());

        // engine not ready
        click(activity, R.id.btn_speak);
        assertEquals(activity.getString(R.string.str_err_tts), ShadowToast.getTextOfLatestToast());

        // the TTS language is missing: its message and the guide
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        click(activity, R.id.btn_speak);
        // The not-supported message holds a __LOCALE__ placeholder that the app fills with the
        // language code, here ja.
        assertEquals(activity.getString(R.string.str_err_tts_not_supported).replace("__LOCALE__", "ja"),
                ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() instanceof TtsGuideDialog);
        // Nothing reaches the engine while its language is missing.
        assertTrue(tts.getSpokenTextList().isEmpty());

        // the engine reports an error while speaking
        ShadowTextToSpeech.addLanguageAvailability(Locale.JAPANESE);
        click(activity, R.id.btn_speak);
        assertEquals("雨", tts.getLastSpokenText());
        // An error reported through the utterance listener surfaces as the generic TTS error toast
        // once the looper runs what the listener posted.
        tts.getUtteranceProgressListener().onError("example");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.str_err_tts), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pinningAWordMakesAFavouriteThatARestartKeeps() throws Exception {
        MainActivity activity = startMain();
        WordListAdapter adapter = openWordList(activity);
        // getView with no convert view builds a fresh row, so the pin checkbox shows the adapter's
        // own state for the first word.
        View row = adapter.getView(0, null, null);
        assertEquals("雨", ((WordRecord) adapter.getItem(0)).word);
        CheckBox pin = row.findViewById(R.id.pinned);
        assertFalse(pin.isChecked());
        // Pinning and then closing with back must leave the word stored as a favourite of its
        // book, which the SaveDbAdapter check below reads directly.
        pin.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.back).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // open() returns the adapter itself, so it is opened and used in one chain, then closed
        // once read.
        SaveDbAdapter saveDb = new SaveDbAdapter(context).open();
        assertTrue(saveDb.isFavorite("JLPT 234급", "雨"));
        saveDb.close();

        // A second activity built with no intent acts as a restart and has to read the stored
        // favourites back.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        adapter = openWordList(again);
        assertTrue(((CheckBox) adapter.getView(0, null, null).findViewById(R.id.pinned)).isChecked());
        // Collects every word listed under the favourites book; only 雨 may be there, so pinning
        // added exactly one entry.
        List<String> words = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            WordRecord rec = (WordRecord) adapter.getItem(i);
            if ("내가 즐겨찾는 단어장".equals(rec.bookName)) {
                words.add(rec.word);
            }
        }
        assertEquals(Arrays.asList("雨"), words);
    }

    @Test
    public void theListsSearchNarrowsTheWordsAndAnEmptySearchShowsThemAll() throws Exception {
        MainActivity activity = startMain();
        WordListAdapter adapter = openWordList(activity);
        // With no keyword the list has 20 word rows.
        assertEquals(20, adapter.getCount());

        search("稲");
        // the query's row, then the one match
        assertEquals(2, adapter.getCount());
        // The first row is the keyword itself as a String, not a WordRecord; matching words follow
        // it and are numbered from 1.
        assertEquals("稲", adapter.getItem(0));
        assertEquals("稲妻", ((WordRecord) adapter.getItem(1)).word);
        assertEquals("1.", ((TextView) adapter.getView(1, null, null).findViewById(R.id.number)).getText().toString());
        // The query row and its header are kept so they can be passed back as convert views after
        // the search is cleared.
        View queryRow = adapter.getView(0, null, null);
        View queryHeader = adapter.getHeaderView(0, null, null);

        search("zz");
        // With no match the adapter still has one row, and that row shows the no-result view.
        assertEquals(1, adapter.getCount());
        assertEquals(View.VISIBLE, adapter.getView(0, null, null).findViewById(R.id.noresult).getVisibility());

        search("");
        assertEquals(20, adapter.getCount());
        // the list reuses the query's row and header for the first word and its book
        assertEquals(View.VISIBLE, adapter.getView(0, queryRow, null).findViewById(R.id.word_item).getVisibility());
        assertEquals(View.VISIBLE, adapter.getHeaderView(0, queryHeader, null).findViewById(R.id.word_header_item).getVisibility());

        // the search's row keeps the list open; a picked word of a selected book becomes the current word
        search("魚");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = ((StickyListHeadersListView) dialog.findViewById(R.id.list)).getWrappedList();
        // Position 0 is the query row and position 1 the one match, as in the 稲 search above.
        list.performItemClick(null, 0, 0);
        assertTrue(dialog.isShowing());
        list.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("魚", text(activity, R.id.word));
    }

    @Test
    public void aPickedWordOfAnUnselectedBookShowsWithItsBook() throws Exception {
        MainActivity activity = startMain();
        openWordList(activity);
        // 竜巻 belongs to JLPT 1급, which is not selected at this point, so picking it must also
        // change the saved book name.
        search("竜巻");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = ((StickyListHeadersListView) dialog.findViewById(R.id.list)).getWrappedList();
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("竜巻", text(activity, R.id.word));
        assertEquals("たつまき", text(activity, R.id.pronounce));
        assertEquals("tornado,whirlwind", text(activity, R.id.meaning));
        assertEquals("竜巻", Utils.getStringPref(context, "CURRENT_WORD", ""));
        assertEquals("JLPT 1급", Utils.getStringPref(context, "CURRENT_WORD_BOOKNAME", ""));
        assertEquals("tornado,whirlwind", Utils.getStringPref(context, "CURRENT_WORD_MEANING", ""));
    }

    @Test
    public void dictionaryButtonsOpenTheDictionariesOnTheWord() throws Exception {
        // Setting pref_dic to "1" makes the row's dictionary button start DicActivity, as asserted
        // below.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pref_dic", "1").commit();
        MainActivity activity = startMain();
        WordListAdapter adapter = openWordList(activity);
        // getNextStartedActivity pops the started intent, so the next call sees only the web
        // dictionary start.
        adapter.getView(0, null, null).findViewById(R.id.dic).performClick();
        Intent dic = shadowOf(activity).getNextStartedActivity();
        assertEquals(DicActivity.class.getName(), dic.getComponent().getClassName());
        assertEquals("雨", dic.getStringExtra("DIC_WORD"));

        search("雨");
        // In a search, row 0 is the query row; its icon0 opens a web dictionary with the keyword
        // percent-encoded as UTF-8 in the query string.
        adapter.getView(0, null, null).findViewById(R.id.icon0).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebDicActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://alldic.daum.net/search.do?dic=jp&q=%E9%9B%A8", web.getStringExtra("DIC_URL"));
    }

    @Test
    public void checkingABookAddsItsWordsAndOneBookMustStayChecked() throws Exception {
        MainActivity activity = startMain();
        click(activity, R.id.btn_wordbook);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = ((StickyListHeadersListView) dialog.findViewById(R.id.list)).getWrappedList();
        // rows: the favourites book (empty, so it can't be checked), JLPT 234급, JLPT 1급
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        dialog.findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        // JLPT 1급 sorts first; the current word stays
        assertEquals("雨", text(activity, R.id.word));
        // Previous from 雨 now reaches 鋏 of JLPT 1급 instead of a JLPT 234급 word, so the added
        // book's words joined the same list.
        click(activity, R.id.btn_prev);
        assertEquals("鋏", text(activity, R.id.word));
        assertEquals("JLPT 1급", Utils.getStringPref(context, "CURRENT_WORD_BOOKNAME", ""));

        click(activity, R.id.btn_wordbook);
        dialog = ShadowDialog.getLatestDialog();
        list = ((StickyListHeadersListView) dialog.findViewById(R.id.list)).getWrappedList();
        // Unchecking both checked books leaves none; closing with back is refused with a toast and
        // the dialog stays open.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        dialog.findViewById(R.id.back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.str_err_nobookselection), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void displaySwitchesHideTheirParts() throws Exception {
        MainActivity activity = startMain();
        click(activity, R.id.btn_settings);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each switch turns one part off and closing applies them: the picture is removed from the
        // layout (GONE) while the meaning keeps its space (INVISIBLE).
        dialog.findViewById(R.id.switch_picture).performClick();
        dialog.findViewById(R.id.switch_meaning).performClick();
        dialog.findViewById(R.id.btn_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.image).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.meaning).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.word).getVisibility());
        // The picture switch is persisted as DISPLAY_IMG.
        assertFalse(Utils.getBooleanPref(context, "DISPLAY_IMG", true));
    }

    @Test
    public void lockModeShowsTheWordAboveTheKeyguard() throws Exception {
        // The splash is run only for the state it sets up; its intent is not used because the lock
        // screen is built directly.
        StartTest.runSplash();
        Intent intent = new Intent(context, LockActivity.class).putExtra("SCREEN_ON", false);
        LockActivity activity = Robolectric.buildActivity(LockActivity.class, intent).setup().get();
        assertEquals("雨", text(activity, R.id.word));
        assertEquals("rain", text(activity, R.id.meaning));
        // Both window flags must be set for the word to show above the keyguard and to wake the
        // display.
        int flags = activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON) != 0);
    }
}
