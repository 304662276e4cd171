/*
 * Receives the engine's utterance events for one speak request and passes them to MainActivity.
 * onStart checks the music stream volume, onDone either goes on to the translation or resets, and
 * onError reports the failure. UI work is posted with runOnUiThread through small Runnable
 * classes, which read this listener's final fields; resetTTSWords is called directly on the
 * callback's thread.
 */
package com.zensatia.picwordlib.activities;

import android.content.Context;
import android.media.AudioManager;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.view.View;

class TtsProgressListener extends UtteranceProgressListener {
    final MainActivity activity;
    final View animationView;
    /**
     * True for the main sentence. Only then does onDone go on to the translation.
     */
    final boolean isMain;
    final String translation;
    final String text;
    final View exampleView;

    TtsProgressListener(MainActivity activity, View animationView, boolean isMain, String translation, String text, View exampleView) {
        this.activity = activity;
        this.animationView = animationView;
        this.isMain = isMain;
        this.translation = translation;
        this.text = text;
        this.exampleView = exampleView;
    }

    @Override
    public void onDone(String id) {
        // After the main sentence, speak the translation as well
        if (isMain && !TextUtils.isEmpty(translation)) {
            // A null or empty translation takes the else branch and ends the sequence.
            activity.runOnUiThread(new RetryTtsRunnable(this));
        } else {
            activity.resetTTSWords();
        }
    }

    @Override
    public void onError(String id) {
        activity.runOnUiThread(new TtsErrorRunnable(this));
    }

    @Override
    public void onStart(String id) {
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // When the music stream volume is zero, this warns and resets instead of starting the
        // animation.
        if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
            activity.runOnUiThread(new VolumeWarnRunnable(this));
            activity.resetTTSWords();
        } else {
            activity.startTTSAnimation(animationView);
        }
    }
}
