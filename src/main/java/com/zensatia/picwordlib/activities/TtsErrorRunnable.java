/*
 * Posted to the UI thread by TtsProgressListener.onError, it shows the TTS error string as a short
 * toast and stops the TTS animation.
 */
package com.zensatia.picwordlib.activities;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zensatia.picwordlib.R;

class TtsErrorRunnable implements Runnable {
    final TtsProgressListener listener;

    TtsErrorRunnable(TtsProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AppCompatActivity activity = listener.activity;
        Toast.makeText(activity, activity.getResources().getString(R.string.str_err_tts), Toast.LENGTH_SHORT).show();
        listener.activity.stopTTSAnimation();
    }
}
