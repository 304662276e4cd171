package com.zensatia.picwordlib.activities;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.zensatia.lib.activities.AdLibAppCompatActivity;
import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.context.WaPicApplication;
import com.zensatia.picwordlib.settings.AppSettings;

import java.util.Locale;

/**
 * The main screen: the words of the selected books. LockActivity shows it in lock-screen mode.
 */
public class MainActivity extends AdLibAppCompatActivity implements TextToSpeech.OnInitListener {

    private TextToSpeech m_tts;
    private boolean m_ttsReady = false;
    private View m_ttsAnimationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppSettings.loadPreferences(PreferenceManager.getDefaultSharedPreferences(this), this);
        setContentView(R.layout.activity_main);
        m_tts = new TextToSpeech(this, this);
        onScreenLog();
    }

    @Override
    protected void onDestroy() {
        if (m_tts != null) {
            m_tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {
        m_ttsReady = status == TextToSpeech.SUCCESS;
        if (m_ttsReady) {
            m_tts.setPitch(AppSettings.ttsPitch);
            m_tts.setSpeechRate(AppSettings.ttsRate);
        }
    }

    protected boolean isLockScreenMode() {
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
        return km != null && km.isKeyguardLocked();
    }

    public void resetTTSWords() {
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
     * (in the app's language). Returns 0 when the speech was queued, else a non-zero error.
     */
    public int tryExampleSpeak(String text, String translation, boolean isMain, View view) {
        if (!m_ttsReady) {
            return -1;
        }
        String speech = isMain ? text : translation;
        Locale locale = isMain ? AppSettings.ttsLocale : AppSettings.appLocale;
        if (m_tts.setLanguage(locale) < TextToSpeech.LANG_AVAILABLE) {
            return -2;
        }
        m_tts.setOnUtteranceProgressListener(new TtsProgressListener(this, view, isMain, translation, text, view));
        return m_tts.speak(speech, TextToSpeech.QUEUE_FLUSH, null, "example") == TextToSpeech.SUCCESS ? 0 : -3;
    }
}
