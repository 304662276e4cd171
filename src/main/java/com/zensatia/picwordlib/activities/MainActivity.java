/*
 * Shows one word at a time from a CombinedWordList built on the app's dictionary, save and meaning
 * databases, with its reading, meaning, first picture and a one-row example list. Prev and next
 * move through the list with wrap-around. The position is held in m_position, and the word's id
 * and text are saved in prefs, so showCurrentWord can find the word again after the word-book or
 * word-list dialog reopens the list. The speak button and the example rows share tryExampleSpeak,
 * which marks the tapped view selected while it speaks. Ads are registered through the ad base
 * class, and the LOCK_SCREEN extra switches on the keyguard window flags and turns off reward
 * events.
 */
package com.zensatia.picwordlib.activities;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensatia.lib.activities.AdLibAppCompatActivity;
import com.zensatia.lib.utils.PicassoHolder;
import com.zensatia.lib.utils.Utils;
import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.adapter.DictDBAdapter;
import com.zensatia.picwordlib.adapter.ExampleAdapter;
import com.zensatia.picwordlib.adapter.WordBookAdapter;
import com.zensatia.picwordlib.adapter.WordListAdapter;
import com.zensatia.picwordlib.context.WaPicApplication;
import com.zensatia.picwordlib.dialog.SearchableStickyListDialog;
import com.zensatia.picwordlib.dialog.SettingsDialog;
import com.zensatia.picwordlib.dialog.StickyListDialog;
import com.zensatia.picwordlib.dialog.TtsGuideDialog;
import com.zensatia.picwordlib.model.CombinedWordList;
import com.zensatia.picwordlib.model.WordRecord;
import com.zensatia.picwordlib.service.LockerViewService;
import com.zensatia.picwordlib.service.ScreenOnMonitor;
import com.zensatia.picwordlib.settings.DictionaryRegistry;
import com.zensatia.picwordlib.settings.AppSettings;
import com.zensatia.picwordlib.spec.Example;
import com.zensatia.rewardevent.EventControl;
import com.zensatia.rewardevent.EventSDK;
import com.zensatia.wordquiz.activities.QuizMainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The main screen: the words of the selected books. LockActivity shows it in lock-screen mode.
 */
public class MainActivity extends AdLibAppCompatActivity implements TextToSpeech.OnInitListener, View.OnClickListener,
        WordListAdapter.OnDicSearchListener {

    private TextToSpeech m_tts;
    /**
     * Set only by onInit; until it is true, tryExampleSpeak refuses with str_err_tts and -1.
     */
    private boolean m_ttsReady = false;
    /**
     * At most one view is marked selected at a time; startTTSAnimation clears the previous one
     * first.
     */
    private View m_ttsAnimationView;

    private CombinedWordList m_words;
    private WordRecord m_record;
    /**
     * Never null after showWord; an empty meaning list gives "".
     */
    private String m_meaningText;
    /**
     * Kept in [0, size) by showWord, and stays 0 while the list is empty.
     */
    private int m_position;
    private TextView m_word;
    private TextView m_pronounce;
    private TextView m_meaning;
    private ImageView m_image;
    private RecyclerView m_exList;
    private ExampleAdapter m_exAdapter;
    /**
     * Null until EventSDK's init callback reports success, so onResume has to check it.
     */
    private EventControl m_eventControl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On the lock screen the window shows above the keyguard; launched while the screen is
        // off (SCREEN_ON false) it also turns the screen on.
        if (isLockScreenMode()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            if (!getIntent().getBooleanExtra("SCREEN_ON", true)) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
            }
        }
        // Loaded before AppSettings.proFeature is read below and before onInit applies the pitch
        // and rate.
        AppSettings.loadPreferences(PreferenceManager.getDefaultSharedPreferences(this), this);
        setContentView(R.layout.activity_main);
        // Pro features, unless ad testing is on, show no ads.
        if (!AppSettings.proFeature || AppSettings.adTest) {
            setAdsContainer(R.id.ads);
        }

        WaPicApplication app = (WaPicApplication) getApplication();
        // Opened here and closed in onDestroy; the dialogs call reopen on it after they change the
        // selected books.
        m_words = new CombinedWordList(this, app.getDictDBHelper(), app.getSaveDBHelper(), app.getMeaningDBHelper());

        m_word = (TextView) findViewById(R.id.word);
        m_pronounce = (TextView) findViewById(R.id.pronounce);
        m_meaning = (TextView) findViewById(R.id.meaning);
        m_image = (ImageView) findViewById(R.id.image);
        m_exList = (RecyclerView) findViewById(R.id.ex_list);
        m_exAdapter = new ExampleAdapter(this);
        m_exAdapter.setLockScreenMode(isLockScreenMode());
        m_exAdapter.setOnItemClickListener(this::onExampleClick);
        m_exList.setLayoutManager(new LinearLayoutManager(this));
        m_exList.setAdapter(m_exAdapter);
        findViewById(R.id.btn_prev).setOnClickListener(this);
        findViewById(R.id.btn_next).setOnClickListener(this);
        findViewById(R.id.btn_speak).setOnClickListener(this);
        findViewById(R.id.btn_wordlist).setOnClickListener(this);
        findViewById(R.id.btn_wordbook).setOnClickListener(this);
        findViewById(R.id.btn_settings).setOnClickListener(this);
        findViewById(R.id.btn_quiz).setOnClickListener(this);

        // Initialisation is asynchronous: onInit on this activity reports the result later, and
        // speech fails until then.
        m_tts = new TextToSpeech(this, this);
        // Restores the last shown word, or the first word if it is gone.
        showCurrentWord(0);

        // Reward events, where the remote app configuration enables them; not on the lock screen.
        if (!isLockScreenMode() && Utils.isEventSdkEnabled(this)) {
            EventSDK.setServerUrl(Utils.getStringPref(this, "EVENT_SERVER_URL", ""));
            EventSDK.init(this, getPackageName(), getResources().getStringArray(R.array.event_sdk_slot_ids),
                    (result, msg, eventControl) -> {
                        if (result) {
                            m_eventControl = eventControl;
                            m_eventControl.showButton(this);
                        }
                    });
        }
        onScreenLog();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (m_eventControl != null) {
            m_eventControl.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        // The engine is shut down and the word list closed before super, while the fields are
        // still valid; super then destroys any ad container still registered.
        if (m_tts != null) {
            m_tts.shutdown();
        }
        m_words.close();
        destroyAdsContainer(R.id.ads);
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        // Any status other than SUCCESS leaves speech off for this activity's life, since onInit
        // is not called again.
        m_ttsReady = status == TextToSpeech.SUCCESS;
        if (m_ttsReady) {
            m_tts.setPitch(AppSettings.ttsPitch);
            m_tts.setSpeechRate(AppSettings.ttsRate);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_prev) {
            // showWord wraps the index, so prev from the first word goes to the last one.
            showWord(m_position - 1);
        } else if (id == R.id.btn_next) {
            showWord(m_position + 1);
        } else if (id == R.id.btn_speak) {
            // The word is the main speech; the meaning goes along as the translation only when
            // ttsWithMeaning is set; any non-zero result clears the selected view.
            if (m_record != null && tryExampleSpeak(m_record.word, AppSettings.ttsWithMeaning ? m_meaningText : null, true, v) != 0) {
                resetTTSWords();
            }
        } else if (id == R.id.btn_wordlist) {
            showWordList();
        } else if (id == R.id.btn_wordbook) {
            showWordBooks();
        } else if (id == R.id.btn_settings) {
            final SettingsDialog dialog = new SettingsDialog(this);
            dialog.setOnCloseListener(view -> dialog.dismiss());
            // Every way of closing the dialog ends in dismiss, so the display switches apply as
            // soon as it closes.
            dialog.setOnDismissListener(d -> applyDisplaySettings());
            dialog.show();
        } else if (id == R.id.btn_quiz) {
            LockerViewService.startActivity(this, new Intent(this, QuizMainActivity.class));
        }
    }

    /**
     * The word list's dictionary buttons: WordNet in DicActivity, a web dictionary in WebDicActivity.
     * Both come back with result 5470.
     */
    @Override
    public void onDicSearch(String text) {
        Intent intent = new Intent(this, DicActivity.class);
        intent.putExtra("DIC_WORD", text);
        intent.putExtra("DIC_TITLE", getResources().getString(R.string.str_dic_wordnet_name));
        LockerViewService.startActivityForResult(this, intent, 5470);
    }

    @Override
    public void onDicSearch(String text, DictionaryRegistry.Dictionary dictionary) {
        Intent intent = new Intent(this, WebDicActivity.class);
        intent.putExtra("DIC_URL", dictionary.getSearchUrl(text));
        intent.putExtra("DIC_TITLE", dictionary.getName(this));
        LockerViewService.startActivityForResult(this, intent, 5470);
    }

    private void onExampleClick(View view) {
        // The Example comes from the row's tag; an untagged row does nothing.
        Example example = (Example) view.getTag();
        if (example != null && tryExampleSpeak(example.sentence, example.translation, true, view) != 0) {
            resetTTSWords();
        }
    }

    /**
     * Shows the word saved as CURRENT_WORD_ID and CURRENT_WORD, or the word at fallback when the
     * list no longer holds it.
     */
    private void showCurrentWord(int fallback) {
        // With nothing saved, the id is -1 and the word is ""; any negative index falls back to
        // the given position.
        int pos = m_words.indexOf(Utils.getLongPref(this, "CURRENT_WORD_ID", -1L), Utils.getStringPref(this, "CURRENT_WORD", ""));
        showWord(pos < 0 ? fallback : pos);
    }

    /**
     * Positions wrap around the list. The shown word is saved in the CURRENT_* prefs that the
     * notification and the quiz read.
     */
    private void showWord(int position) {
        int size = m_words.size();
        // An empty list leaves the screen and prefs as they were.
        if (size <= 0) {
            return;
        }
        // Java's % keeps the sign of the dividend, hence the +size: with size 5, -1 gives (-1 + 5)
        // % 5 = 4, 5 gives 0 and 7 gives 2.
        m_position = (position % size + size) % size;
        m_record = m_words.get(m_position);
        m_meaningText = Utils.isNullOrEmpty(m_record.meanings) ? "" : m_record.getMeaningsText();

        m_word.setText(m_record.word);
        m_pronounce.setText(m_record.pronunciation);
        m_meaning.setText(m_meaningText);
        // Without an imageWord there is no lookup and the picture is cleared; otherwise only the
        // first image is shown.
        String[] images = Utils.isNullOrEmpty(m_record.imageWord) ? null
                : ((WaPicApplication) getApplication()).getImageDBHelper().getImagesForWord(m_record.imageWord);
        if (images != null) {
            PicassoHolder.getInstance(this).load(images[0]).into(m_image);
        } else {
            // Cancelling stops an earlier load that is still running from filling the view after
            // it was cleared.
            PicassoHolder.getInstance(this).cancelRequest(m_image);
            m_image.setImageDrawable(null);
        }
        Example example = new Example();
        example.sentence = m_record.word;
        example.translation = m_meaningText;
        m_exAdapter.setWord(m_record.word);
        // The example list is reset to a single row: the word as the sentence and its meaning as
        // the translation.
        m_exAdapter.setData(Collections.singletonList(example));
        m_exAdapter.notifyDataSetChanged();
        // Applied again for each word, so the visibility switches hold after every change.
        applyDisplaySettings();

        // Saved after the screen is updated, so the notification refresh below reads the new word.
        Utils.setLongPref(this, "CURRENT_WORD_ID", m_record.id);
        Utils.setStringPref(this, "CURRENT_WORD", m_record.word);
        Utils.setStringPref(this, "CURRENT_WORD_BOOKNAME", m_record.bookName);
        Utils.setStringPref(this, "CURRENT_WORD_MEANING", m_meaningText);
        ScreenOnMonitor.refreshNotification(this);
    }

    /**
     * SettingsDialog's switches: the word with its reading, the meaning, the picture and the
     * examples.
     */
    private void applyDisplaySettings() {
        // The word and its reading share one switch; INVISIBLE keeps their layout space, while the
        // image and examples use GONE and collapse.
        int word = Utils.getBooleanPref(this, "DISPLAY_WORD", true) ? View.VISIBLE : View.INVISIBLE;
        m_word.setVisibility(word);
        m_pronounce.setVisibility(word);
        m_meaning.setVisibility(Utils.getBooleanPref(this, "DISPLAY_MEANING", true) ? View.VISIBLE : View.INVISIBLE);
        m_image.setVisibility(Utils.getBooleanPref(this, "DISPLAY_IMG", true) ? View.VISIBLE : View.GONE);
        m_exList.setVisibility(Utils.getBooleanPref(this, "DISPLAY_EXAMLIST_KEY", true) ? View.VISIBLE : View.GONE);
    }

    /**
     * The searchable list of all books, selected ones checked. A picked word becomes the current
     * word; a book that isn't selected gets selected first, as the book list does. Pins change the
     * favourites, so the words reload on close.
     */
    private void showWordList() {
        WaPicApplication app = (WaPicApplication) getApplication();
        // The dialog gets its own list, closed on dismiss, so m_words is not touched until the
        // reload.
        final CombinedWordList words = new CombinedWordList(this, app.getDictDBHelper(), app.getSaveDBHelper(), app.getMeaningDBHelper());
        List<String> books = new ArrayList<String>();
        List<Long> bookIds = new ArrayList<Long>();
        Cursor c = app.getDictDBHelper().queryBookNames();
        // books and bookIds are parallel lists in cursor order, so an index in books gives the
        // same book's id.
        for (int i = 0; i < c.getCount(); i++) {
            c.moveToPosition(i);
            books.add(DictDBAdapter.getBookName(c));
            bookIds.add(DictDBAdapter.getId(c));
        }
        c.close();
        final WordListAdapter adapter = new WordListAdapter(this, words, books, m_position, app.getDictDBHelper(), app.getSaveDBHelper());
        // An empty filter shows every word.
        adapter.filter("");
        adapter.setOnDicSearchListener(this);

        final SearchableStickyListDialog dialog = new SearchableStickyListDialog(this, null);
        dialog.setAdapter(adapter);
        dialog.setInitialSelection(m_position);
        dialog.setBackListener(v -> dialog.dismiss());
        dialog.setItemClickListener((parent, view, position, id) -> {
            // the search's own row (a String) stays open for its dictionaries
            Object item = adapter.getItem(position);
            if (item instanceof WordRecord) {
                WordRecord picked = (WordRecord) item;
                if (!words.contains(picked.bookName)) {
                    // Selecting the picked word's book first means that, after the reload, m_words
                    // holds the word and showCurrentWord finds it.
                    app.getSaveDBHelper().insertSelectedWordBookItem(bookIds.get(books.indexOf(picked.bookName)).intValue());
                }
                Utils.setLongPref(this, "CURRENT_WORD_ID", picked.id);
                Utils.setStringPref(this, "CURRENT_WORD", picked.word);
                // The prefs are written before dismiss, because the dismiss listener reloads and
                // reads them.
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(d -> {
            words.close();
            m_words.reopen(this);
            // Runs on every close, including back; m_position as the fallback keeps the place when
            // no word was picked or it can't be found.
            showCurrentWord(m_position);
        });
        dialog.show();
    }

    /**
     * The books to learn, by category; a tap toggles a book. Back and OK close the list only while
     * a book is checked, and the words reload.
     */
    private void showWordBooks() {
        WaPicApplication app = (WaPicApplication) getApplication();
        List<String> categories = new ArrayList<String>();
        Cursor c = app.getDictDBHelper().queryCategories();
        for (int i = 0; i < c.getCount(); i++) {
            c.moveToPosition(i);
            categories.add(DictDBAdapter.getCategory(c));
        }
        c.close();
        c = app.getDictDBHelper().queryBookNames();
        final WordBookAdapter adapter = new WordBookAdapter(this, c, categories, app.getDictDBHelper(), app.getSaveDBHelper());
        c.close();

        final StickyListDialog dialog = new StickyListDialog(this, getResources().getString(R.string.str_wordbook_list_dialog_title));
        dialog.setAdapter(adapter);
        dialog.setBackListener(v -> {
            if (adapter.countChecked() > 0) {
                dialog.dismiss();
            } else {
                Toast.makeText(this, getResources().getString(R.string.str_err_nobookselection), Toast.LENGTH_SHORT).show();
            }
        });
        dialog.setItemClickListener((parent, view, position, id) -> {
            WordBookAdapter.WordBookItemHolder holder = (WordBookAdapter.WordBookItemHolder) view.getTag();
            // Rows with a disabled checkbox ignore taps.
            if (holder.checkBox.isEnabled()) {
                holder.toggleChecked();
            }
        });
        dialog.setOnDismissListener(d -> {
            m_words.reopen(this);
            // Falls back to the first word, since the new selection may no longer hold the current
            // one.
            showCurrentWord(0);
        });
        dialog.show();
        // The OK button is switched on after show().
        dialog.showOkButton(true);
    }

    protected boolean isLockScreenMode() {
        // Without the extra, the activity runs as a normal screen.
        return getIntent().getBooleanExtra("LOCK_SCREEN", false);
    }

    protected void onScreenLog() {
        ((WaPicApplication) getApplication()).sendScreenEvent(this, "Screen::MainActivity");
    }

    /**
     * True while the device's keyguard is locked.
     */
    public boolean isLocked() {
        KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        // A missing keyguard service counts as unlocked.
        return km != null && km.isKeyguardLocked();
    }

    public void resetTTSWords() {
        // Posted to the UI thread, so it can be called from TTS callback threads.
        runOnUiThread(this::stopTTSAnimation);
    }

    public void startTTSAnimation(View view) {
        stopTTSAnimation();
        m_ttsAnimationView = view;
        if (view != null) {
            view.setSelected(true);
        }
    }

    public void stopTTSAnimation() {
        if (m_ttsAnimationView != null) {
            m_ttsAnimationView.setSelected(false);
            m_ttsAnimationView = null;
        }
    }

    /**
     * Speaks text (the main sentence, in the TTS language) or, when isMain is false, its translation
     * (in the app's language). Returns 0 when the speech was queued, else a non-zero error after
     * telling the user: str_err_tts, or for a missing language its message and TtsGuideDialog.
     */
    public int tryExampleSpeak(String text, String translation, boolean isMain, View view) {
        if (!m_ttsReady) {
            Toast.makeText(this, getResources().getString(R.string.str_err_tts), Toast.LENGTH_SHORT).show();
            return -1;
        }
        String speech = isMain ? text : translation;
        Locale locale = isMain ? AppSettings.ttsLocale : AppSettings.appLocale;
        // A null locale counts as not supported; setLanguage returns 0 to 2 for available, -1 for
        // missing data and -2 for not supported, so only negative codes fail here.
        int available = locale == null ? TextToSpeech.LANG_NOT_SUPPORTED : m_tts.setLanguage(locale);
        if (available < TextToSpeech.LANG_AVAILABLE) {
            boolean missing = available == TextToSpeech.LANG_MISSING_DATA;
            String message = getResources().getString(missing ? R.string.str_err_tts_missing_data : R.string.str_err_tts_not_supported);
            // A null locale prints as "null" in the message.
            Toast.makeText(this, message.replace("__LOCALE__", String.valueOf(locale)), Toast.LENGTH_SHORT).show();
            // A failed translation always gets the meaning guide, whatever the cause.
            int type = !isMain ? TtsGuideDialog.TYPE_TTS_MEANING
                    : missing ? TtsGuideDialog.TYPE_TTS_MISSING_DATA : TtsGuideDialog.TYPE_TTS_LANG_NOT_SUPPORTED;
            new TtsGuideDialog(this, type, locale).show();
            return -2;
        }
        // A new listener before each utterance ties its callbacks to this utterance's views.
        m_tts.setOnUtteranceProgressListener(new TtsProgressListener(this, view, isMain, translation, text, view));
        // QUEUE_FLUSH cuts off whatever was still speaking; a failed speak call returns -3.
        if (m_tts.speak(speech, TextToSpeech.QUEUE_FLUSH, null, "example") == TextToSpeech.SUCCESS) {
            return 0;
        }
        Toast.makeText(this, getResources().getString(R.string.str_err_tts), Toast.LENGTH_SHORT).show();
        return -3;
    }
}
