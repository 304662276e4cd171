/*
 * Shows the volume warning string as a short toast, with its text size set to 16.
 */
package com.zensatia.picwordlib.activities;

import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zensatia.picwordlib.R;

class VolumeWarnRunnable implements Runnable {
    final TtsProgressListener listener;

    VolumeWarnRunnable(TtsProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AppCompatActivity appCompatActivity = listener.activity;
        Toast toast = Toast.makeText(appCompatActivity, appCompatActivity.getResources().getString(R.string.str_volume_warn), Toast.LENGTH_SHORT);
        try {
            // Assumes the toast's view is a ViewGroup with the text view first.
            TextView textView = (TextView) ((ViewGroup) toast.getView()).getChildAt(0);
            textView.setTextSize(1, 16.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
        toast.show();
    }
}
