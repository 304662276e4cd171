/*
 * Dictionary lookup screen: typing in the keyword field filters a list of search results, and
 * picking or submitting a word loads its definitions into a detail view with US and UK
 * pronunciation buttons that use TextToSpeech. If the application's extra dictionary database is
 * not open yet, onCreate runs DictSyncTask to sync it in the background and builds adapters,
 * views, TTS and ads only when that finishes; otherwise it builds them straight away. Once views
 * exist, onResume reloads the word and title from the launching intent's extras. changeMode
 * switches between MODE_LIST and MODE_DETAIL in response to keyboard, focus, text and editor
 * events. Speech asked for before the TTS engine is ready is kept in m_ttsSentence and
 * m_ttsLocale, and onInit speaks it.
 */
package com.zensatia.picwordlib.activities;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zensatia.lib.activities.AdLibAppCompatActivity;
import com.zensatia.lib.utils.Utils;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.settings.AppSettings;
import com.zensatia.picwordlib.adapter.DefinitionAdapter;
import com.zensatia.picwordlib.adapter.ExtraDictDBAdapter;
import com.zensatia.picwordlib.adapter.SearchResultAdapter;
import com.zensatia.picwordlib.context.WaPicApplication;
import com.zensatia.picwordlib.dialog.Filterable;
import com.zensatia.picwordlib.dialog.KeyboardEditText;

import java.util.Locale;

/**
 * The activity acts as every listener it registers, so onClick tells its sources apart by
 * comparing the clicked view against the stored button references.
 */
public class DicActivity extends AdLibAppCompatActivity
                         implements TextToSpeech.OnInitListener,
                                    View.OnFocusChangeListener, KeyboardEditText.KeyboardListener,
                                    TextWatcher, View.OnClickListener, AdapterView.OnItemClickListener,
                                    DefinitionAdapter.SpeakListener,
                                    TextView.OnEditorActionListener
{
    private static final String TAG = "DicActivity";

    /**
     * MODE_LIST shows the search-result list; MODE_DETAIL shows the word container and hides the
     * list and the soft keyboard.
     */
    private static final int MODE_LIST = 0;
    private static final int MODE_DETAIL = 1;

    private WaPicApplication                m_app;
    private ExtraDictDBAdapter              m_dbAdapter;

    private SearchResultAdapter		        m_listAdapter;
    private StickyListHeadersListView       m_list;
    private StickyListHeadersListView       m_defList;
    private KeyboardEditText                m_keyword;
    private View                            m_wordCont;
    private TextView                        m_word;
    private DefinitionAdapter               m_defAdapter;
    private Button                          m_back;
    private TextView                        m_title;
    private View                            m_speakCont;
    private RelativeLayout                  m_body;
    private Button                          m_btnUS;
    private Button                          m_btnUK;
    private InputMethodManager      m_imm;
    private TextToSpeech            m_TTS;
    /**
     * Starts at ERROR so trySpeak refuses to speak, and shows an error toast, until onInit reports
     * SUCCESS.
     */
    private int                     m_ttsStatus = TextToSpeech.ERROR;

    /**
     * Holds the sentence waiting to be spoken. It is cleared after speaking or when the locale has
     * no data or support, but it is kept when TTS is not ready or the volume is zero, so a later
     * trySpeak call can replay it.
     */
    private String                          m_ttsSentence;
    private Locale                          m_ttsLocale = Locale.US;
    /**
     * Set only at the end of initViews. On the DictSyncTask path onResume runs before any views
     * exist, so this flag stops it from touching null fields; onPostExecute then calls
     * loadContentFromIntent itself.
     */
    private boolean                         m_initialized = false;

    private View                            m_progressArea;

    private int                     m_mode = MODE_LIST;

    @Override
    public void onBackPressed() {

        // Sets a fixed result code before finishing, so an activity that started this one for a
        // result receives that code. The back button also ends up here through onClick.
        setResult(5470);
        finish();
    }

    @Override
    protected void onDestroy()
    {
        if (m_TTS != null)
        {
            // Releases the speech engine; the field is nulled so it is not shut down a second
            // time.
            m_TTS.shutdown();
            m_TTS = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        // Each of these IME actions submits the typed text as a lookup, and returning true
        // consumes the action. Any other action returns false so the default handling still
        // applies.
        switch (actionId)
        {
            case EditorInfo.IME_ACTION_NEXT:
            case EditorInfo.IME_ACTION_DONE:
            case EditorInfo.IME_ACTION_GO:
            case EditorInfo.IME_ACTION_SEARCH:
            case EditorInfo.IME_ACTION_SEND:
                updateWord(m_keyword.getText().toString());
                return true;
        }
        return false;
    }

    @Override
	public void onClick(View v)
	{
		if (v == m_back)
		{
			onBackPressed();
		}
        else if (v == m_btnUS)
        {
            trySpeak(m_word.getText().toString(), Locale.US);
        }
        else if (v == m_btnUK)
        {
            trySpeak(m_word.getText().toString(), Locale.UK);
        }
	}

    private void hideKeyboard()
    {
        // Uses the keyword field's window token; m_imm is set in onCreate before any path can
        // reach this.
        m_imm.hideSoftInputFromWindow(m_keyword.getWindowToken(), 0);
    }

    /**
     * The activity is passed as the OnInitListener. Engine setup is asynchronous, and its status
     * arrives later in onInit.
     */
    private void initTTS()
    {
        // Initialize TTS
        m_TTS = new TextToSpeech(this, this);
    }

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        // These flags let the dictionary appear over the keyguard and turn the screen on.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        setContentView(R.layout.activity_dic);

        m_app = (WaPicApplication)getApplication();
        m_imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);

        m_progressArea = findViewById(R.id.progressArea);

        // The database must be open before the adapters are created, so the sync path delays all
        // setup until DictSyncTask.onPostExecute.
        if (m_app.isExtraDictDBOpened() == false)
        {
            // start a background process to open database
            new DictSyncTask().execute();
        }
        else
        {
            // initData must run before initViews, because initViews attaches m_listAdapter and
            // m_defAdapter to the lists and those would still be null.
            initData();
            initViews();
            initTTS();
            initAds();
        }
    }

    private void initData()
    {
        // Both adapters query the same database helper that the application owns.
        m_dbAdapter = m_app.getExtraDictDBHelper();
		m_listAdapter = new SearchResultAdapter(this, m_dbAdapter);
        m_defAdapter = new DefinitionAdapter(this, m_dbAdapter);
        m_defAdapter.setSpeakListener(this);
    }

    private void initViews()
    {
        m_list = (StickyListHeadersListView)findViewById(R.id.list);
        m_keyword = (KeyboardEditText)findViewById(R.id.keyword);
		m_back = (Button)findViewById(R.id.back);
		m_title = (TextView)findViewById(R.id.title);
		m_wordCont = findViewById(R.id.word_view);
		m_word = (TextView)findViewById(R.id.word);
        m_speakCont = findViewById(R.id.speak_dock);
        m_btnUS = (Button)findViewById(R.id.btn_us);
        m_btnUK = (Button)findViewById(R.id.btn_uk);
        m_defList = (StickyListHeadersListView)findViewById(R.id.def_list);
		m_body = (RelativeLayout)findViewById(R.id.content_body);

        m_keyword.setOnFocusChangeListener(this);
        m_keyword.setOnKeyboardListener(this);
        m_keyword.addTextChangedListener(this);
        m_keyword.setOnEditorActionListener(this);
        m_keyword.clearFocus();
        m_back.setOnClickListener(this);
		m_list.setAdapter(m_listAdapter);
		m_list.setOnItemClickListener(this);
        m_defList.setAdapter(m_defAdapter);
        m_btnUS.setOnClickListener(this);
        m_btnUK.setOnClickListener(this);

        m_initialized = true;
    }

    private void initAds()
    {
        // With pro features on, the content body is stretched to fill the parent with zero
        // margins, taking the room the ads would use. Otherwise the ads view is registered as the
        // ad container.
        if (isProFeatureEnabled() == true)
        {
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
            param.setMargins(0,0,0,0);
            m_body.setLayoutParams(param);
        }
        else
        {
            setAdsContainer(R.id.ads);
        }
    }

    private boolean isProFeatureEnabled()
    {
        // Pro features count as enabled only when proFeature is on and adTest is off.
        return (AppSettings.proFeature==true && AppSettings.adTest==false);
    }
    
	@Override
	protected void onResume()
	{
		super.onResume();

        m_app.sendScreenEvent(this,"Screen::DicActivity");

        if (m_initialized)
        {
            loadContentFromIntent();
        }
	}

    private void loadContentFromIntent()
    {
        // check Extras
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        if (bundle != null)
        {
            // The word and the title come from string extras. A missing DIC_WORD reaches
            // updateWord as null.
            String keyword = bundle.getString("DIC_WORD");
            String title = bundle.getString("DIC_TITLE");
            m_title.setText(title);

            updateWord(keyword);
        }
        else
        {
            // With no extras at all, the screen simply shows the search list.
            changeMode(MODE_LIST);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // Text changed
        if (m_listAdapter instanceof Filterable)
        {
            if (s != null)
            {
                ((Filterable) m_listAdapter).filter(s.toString());
            }
            changeMode(MODE_LIST);
        }
    }

    @Override
    public void afterTextChanged(Editable s)
    {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }

    /**
     * The engine status is stored first, because trySpeak checks it before doing anything else.
     */
    @Override
    public void onInit(int status) {
        // TTS is initialized
        // Try TTS if wanted
        m_ttsStatus = status;
        // Replays any pending sentence using m_ttsLocale, the locale it was requested with.
        trySpeak(m_ttsSentence, m_ttsLocale);
    }

    @Override
    public void onStateChanged(KeyboardEditText view, boolean shown)
    {
        // Keyboard is shown / hidden
        if (shown == true)
        {
            // Change to list mode
            changeMode(MODE_LIST);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // list item is touched

        SearchResultAdapter.SearchResultHolder holder = (SearchResultAdapter.SearchResultHolder)view.getTag();
        if (Utils.isNullOrEmpty(holder.word) == true)
        {
            return;
        }

        updateWord(holder.word);
    }

    /**
     * The mode is stored and then applied. In detail mode the keyboard is also hidden, because the
     * keyword field no longer has focus.
     */
    private void changeMode(int mode)
    {
        m_mode = mode;

        switch (m_mode)
        {
            case MODE_LIST:
                showList(true);
                showDef(false);
                break;
            case MODE_DETAIL:
                showDef(true);
                showList(false);
                hideKeyboard();
                break;
        }
    }

    private void showDef(boolean show)
    {
        if (show)
        {
            m_wordCont.setVisibility(View.VISIBLE);
        }
        else
        {
            m_wordCont.setVisibility(View.GONE);
        }
    }

    private void showList(boolean show)
    {
        if (show)
        {
            m_list.setVisibility(View.VISIBLE);
        }
        else
        {
            m_list.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // focus is changed
        if (hasFocus == true)
        {
            // Focus is obtained
            changeMode(MODE_LIST);
        }
        else
        {
            // Focus is lost
            changeMode(MODE_DETAIL);
        }
    }

    @Override
    public void onSpeakClicked(String sentence) {
        // Speak should be called
        trySpeak(sentence, Locale.US);
    }

    /**
     * The sentence and locale are saved before any check, so a call made before TTS is ready is
     * replayed by onInit. For example, tapping UK for "apple" early shows the error toast; when
     * onInit later reports SUCCESS, trySpeak("apple", UK) speaks it. Any exception is logged and
     * dropped.
     */
    private void trySpeak(String sentence, Locale locale)
    {
        try {

            m_ttsSentence = sentence;
            m_ttsLocale = locale;

            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

            // Check text-to-speech status
            if (m_ttsStatus != TextToSpeech.SUCCESS)
            {
                Toast.makeText(this, getResources().getString(R.string.str_err_tts),
                        Toast.LENGTH_SHORT).show();
                return;
            }

            // When the music stream is muted, a non-empty sentence only produces a volume warning;
            // it is kept but not spoken.
            if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0
                    && Utils.isNullOrEmpty(m_ttsSentence) == false)
            {
                (Toast.makeText(this, getResources().getString(R.string.str_volume_warn),
                        Toast.LENGTH_SHORT)).show();
            }
            else
            {
                if (Utils.isNullOrEmpty(m_ttsSentence) == false)
                {
                    int isAvail = m_TTS.isLanguageAvailable(locale);
                    // For a missing or unsupported language the pending sentence is cleared so
                    // onInit will not retry it. The placeholder in the message becomes the
                    // locale's string form, for example en_GB for Locale.UK.
                    if (isAvail == TextToSpeech.LANG_MISSING_DATA)
                    {
                        m_ttsSentence = null;
                        Toast.makeText(this, getResources().getString(R.string.str_err_tts_missing_data).replace("__LOCALE__", locale.toString()),
                                Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (isAvail == TextToSpeech.LANG_NOT_SUPPORTED)
                    {
                        m_ttsSentence = null;
                        Toast.makeText(this, getResources().getString(R.string.str_err_tts_not_supported).replace("__LOCALE__",locale.toString()),
                                Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // If setting the language, pitch or rate fails, the error is logged and
                    // speaking still goes ahead.
                    try
                    {
                        m_TTS.setLanguage(locale);
                        m_TTS.setPitch(AppSettings.ttsPitch);
                        m_TTS.setSpeechRate(AppSettings.ttsRate);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    // QUEUE_FLUSH drops whatever is speaking now, so a new tap replaces the
                    // earlier speech.
                    m_TTS.speak(m_ttsSentence, TextToSpeech.QUEUE_FLUSH, null);
                    m_ttsSentence = null;
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * The definition adapter is queried first, and its count decides the view. With no definitions
     * the list is filtered by the same word and focus returns to the keyword field so the user can
     * choose a result; otherwise focus is cleared and the definitions are shown.
     */
    private void updateWord(String word)
    {
        m_defAdapter.setQuery(word);
        m_keyword.setText(word);
        m_word.setText(word);

        if (m_defAdapter.getCount() <= 0)
        {
            m_listAdapter.filter(word);
            m_listAdapter.notifyDataSetChanged();

            changeMode(MODE_LIST);
            m_keyword.requestFocus();
        }
        else
        {
            m_keyword.clearFocus();
            changeMode(MODE_DETAIL);
        }
    }

    /**
     * Shows the progress area, syncs the extra dictionary on a worker thread, then on the main
     * thread hides the progress area and runs the same setup sequence as onCreate. It also loads
     * the intent content, because onResume skipped it while m_initialized was false.
     */
    private class DictSyncTask extends AsyncTask
    {
        protected void onPreExecute()
        {
            super.onPreExecute();

            m_progressArea.setVisibility(View.VISIBLE);
        }

        protected Object doInBackground(Object... param)
        {
            m_app.syncExtraDictVersion();
            return null;
        }

        protected void onPostExecute(Object result)
        {
            super.onPostExecute(result);

            m_progressArea.setVisibility(View.GONE);

            initData();
            initViews();
            initTTS();
            initAds();

            loadContentFromIntent();
        }
    }
}
