/*
 * Checks DicActivity and WebDicActivity as started from their intents. DicActivity loads the
 * dictionary while progressArea is visible. It then shows either the word view with definition
 * rows or the search list, and speaks the word through TextToSpeech with a US or UK locale.
 * WebDicActivity loads the URL and title it is given. startDic pumps the looper until loading
 * ends, and rows() inflates each adapter row to read its text without a layout pass.
 */
package com.zensatia.picwordlib.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.zensatia.picwordlib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/** The dictionaries: DicActivity over the bundled wordnet.dict, WebDicActivity's page. */
@RunWith(RobolectricTestRunner.class)
public class DicActivityTest {

    /** Starts DicActivity as the main screen does and waits until the dictionary is open. */
    static DicActivity startDic(String word) throws InterruptedException {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DicActivity.class);
        // Without a word, no extras are set, and the activity opens on the search list rather than
        // on a word.
        if (word != null) {
            intent.putExtra("DIC_WORD", word);
            intent.putExtra("DIC_TITLE", "WordNet");
        }
        DicActivity activity = Robolectric.buildActivity(DicActivity.class, intent).setup().get();
        // Up to 200 rounds of 20 ms, about 4 s, while the progress area shows; the sleep lets the
        // loader run and idle() delivers what it posted. If loading never finishes, the loop just
        // ends and the asserts below fail.
        for (int i = 0; i < 200 && activity.findViewById(R.id.progressArea).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle runs any work posted together with hiding the progress area.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The texts of the rows the list shows. */
    static List<String> rows(StickyListHeadersListView list) {
        // getWrappedList gives the inner ListView; getView with a null convertView inflates every
        // row fresh, so rows that are off screen are read too.
        ListAdapter adapter = list.getWrappedList().getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list.getWrappedList());
            // Each row layout needs a TextView with id text, or the lookup or cast fails.
            texts.add(((TextView) row.findViewById(R.id.text)).getText().toString());
        }
        return texts;
    }

    @Test
    public void wordFromTheDictionaryShowsItsDefinitions() throws Exception {
        DicActivity activity = startDic("rain");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.word_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.list).getVisibility());
        assertEquals("rain", ((TextView) activity.findViewById(R.id.word)).getText().toString());
        assertEquals("WordNet", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        // one row per type: the noun and the verb, with meaning and example
        assertEquals(List.of("Noun", "Verb"), rows((StickyListHeadersListView) activity.findViewById(R.id.def_list)));
        // Row 0 is the noun, following the order asserted above.
        ListView defs = ((StickyListHeadersListView) activity.findViewById(R.id.def_list)).getWrappedList();
        View noun = defs.getAdapter().getView(0, null, defs);
        assertEquals("water falling in drops from clouds", ((TextView) noun.findViewById(R.id.meaning)).getText().toString());
        assertEquals("the rain kept us indoors", ((TextView) noun.findViewById(R.id.sample)).getText().toString());

        activity.findViewById(R.id.back).performClick();
        // Back sets result code 5470 and finishes the activity.
        assertEquals(5470, shadowOf((Activity) activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void typingAPrefixListsTheMatchingWords() throws Exception {
        DicActivity activity = startDic(null);
        StickyListHeadersListView list = activity.findViewById(R.id.list);
        ((TextView) activity.findViewById(R.id.keyword)).setText("f");
        // idle() runs the search the text change posted; the three words beginning with f come
        // back.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(List.of("fast", "fish", "flower"), rows(list));

        // touching a row opens that word
        ListView rowsView = list.getWrappedList();
        // Gives the ListView a size so it creates child views; without it, getChildAt(1) returns
        // null.
        rowsView.layout(0, 0, 480, 800);
        // Position 1 is fish; the id argument is passed as 1 as well.
        rowsView.performItemClick(rowsView.getChildAt(1), 1, 1);
        assertEquals("fish", ((TextView) activity.findViewById(R.id.word)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.word_view).getVisibility());
    }

    @Test
    public void wordNotInTheDictionaryShowsNoResult() throws Exception {
        // zebra is absent from the dictionary, so the word view stays gone and the list holds a
        // single no-result row.
        DicActivity activity = startDic("zebra");
        assertEquals(View.GONE, activity.findViewById(R.id.word_view).getVisibility());
        assertEquals(List.of(activity.getString(R.string.str_noresult)),
                rows((StickyListHeadersListView) activity.findViewById(R.id.list)));
    }

    @Test
    public void usAndUkSpeakTheWordWithTheirLocale() throws Exception {
        // Registers both locales as available with the shadow engine, so selecting either
        // succeeds.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        ShadowTextToSpeech.addLanguageAvailability(Locale.UK);
        AudioManager audio = ApplicationProvider.getApplicationContext().getSystemService(AudioManager.class);
        // Volume 5 keeps the music stream audible for the speech checks.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        DicActivity activity = startDic("water");
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The shadow engine never calls onInit by itself, so the test calls it.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS); // the engine reports ready

        activity.findViewById(R.id.btn_us).performClick();
        assertEquals("water", tts.getLastSpokenText());
        assertEquals(Locale.US, tts.getCurrentLanguage());

        // Cleared so the next assert proves the UK button spoke again, not that the US text
        // lingered.
        tts.clearLastSpokenText();
        activity.findViewById(R.id.btn_uk).performClick();
        assertEquals("water", tts.getLastSpokenText());
        assertEquals(Locale.UK, tts.getCurrentLanguage());
    }

    @Test
    public void theReadyEngineSpeaksOnlyAWordTappedBeforeAndWithItsLocale() throws Exception {
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        ShadowTextToSpeech.addLanguageAvailability(Locale.UK);
        AudioManager audio = ApplicationProvider.getApplicationContext().getSystemService(AudioManager.class);
        // Volume 0 mutes the music stream for the first half.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        startDic("water");
        // nothing tapped: a muted device gets no volume warning
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertNull(ShadowToast.getLatestToast());

        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        // A second activity creates a new engine; the UK tap comes before onInit, so the word has
        // to be spoken once the engine reports ready, in the UK locale.
        DicActivity activity = startDic("water");
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        activity.findViewById(R.id.btn_uk).performClick();
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("water", tts.getLastSpokenText());
        assertEquals(Locale.UK, tts.getCurrentLanguage());
    }

    @Test
    public void webDictionaryLoadsTheUrlItIsGiven() {
        // The URL is passed through as given, percent-encoding included, and compared exactly.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WebDicActivity.class)
                .putExtra("DIC_URL", "http://127.0.0.1:8080/search?q=%E6%B0%B4")
                .putExtra("DIC_TITLE", "Naver");
        WebDicActivity activity = Robolectric.buildActivity(WebDicActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.webview);
        assertEquals("http://127.0.0.1:8080/search?q=%E6%B0%B4", shadowOf(web).getLastLoadedUrl());
        assertEquals("Naver", ((TextView) activity.findViewById(R.id.title)).getText().toString());

        activity.findViewById(R.id.back).performClick();
        // WebDicActivity's back button returns the same 5470 result code as DicActivity.
        assertEquals(5470, shadowOf((Activity) activity).getResultCode());
    }
}
