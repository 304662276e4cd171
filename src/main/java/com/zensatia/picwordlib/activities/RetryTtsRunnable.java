/*
 * Posted to the UI thread once the main sentence is done, it calls tryExampleSpeak with the
 * listener's text, translation and example view and false, and resets the TTS words on a nonzero
 * result.
 */
package com.zensatia.picwordlib.activities;

class RetryTtsRunnable implements Runnable {
    final TtsProgressListener listener;

    RetryTtsRunnable(TtsProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        TtsProgressListener tts = listener;
        if (tts.activity.tryExampleSpeak(tts.text, tts.translation, false, tts.exampleView) != 0) {
            listener.activity.resetTTSWords();
        }
    }
}
