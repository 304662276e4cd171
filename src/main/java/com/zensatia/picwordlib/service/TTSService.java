/*
 * Keeps one TextToSpeech engine for the service's life and speaks the text of the latest start
 * intent. The first start creates the engine, and onInit speaks once it is ready. A later start
 * overwrites the text and meaning and speaks at once if the engine is ready; otherwise the speech
 * waits for onInit. The service is only started, never bound.
 */
package com.zensatia.picwordlib.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;

import com.zensatia.picwordlib.settings.AppSettings;

/**
 * Speaks the notification's word (extra TEXT, in the TTS language), then its meaning (extra
 * MEANING_TEXT, in the app's language) when AppSettings.ttsWithMeaning is set.
 */
public class TTSService extends Service implements TextToSpeech.OnInitListener {

    private TextToSpeech tts;
    private String text;
    private String meaning;
    private boolean ready = false;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Started from the notification, possibly before any screen has loaded the settings.
        AppSettings.loadPreferences(PreferenceManager.getDefaultSharedPreferences(this), this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent keeps the previous text and meaning.
        if (intent != null) {
            text = intent.getStringExtra("TEXT");
            meaning = intent.getStringExtra("MEANING_TEXT");
        }
        if (tts == null) {
            tts = new TextToSpeech(this, this);
        } else if (ready) {
            speak();
        }
        // The system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onInit(int status) {
        // A failed init leaves ready false, so later starts store their text but never speak.
        ready = status == TextToSpeech.SUCCESS;
        if (ready) {
            tts.setPitch(AppSettings.ttsPitch);
            tts.setSpeechRate(AppSettings.ttsRate);
            speak();
        }
    }

    private void speak() {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        tts.setLanguage(AppSettings.ttsLocale);
        // QUEUE_FLUSH drops earlier speech; the meaning is then queued after the word.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "word");
        if (AppSettings.ttsWithMeaning && !TextUtils.isEmpty(meaning)) {
            tts.setLanguage(AppSettings.appLocale);
            tts.speak(meaning, TextToSpeech.QUEUE_ADD, null, "meaning");
        }
    }

    @Override
    public void onDestroy() {
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
    }
}
