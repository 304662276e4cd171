/*
 * Shows toasts from string resources. When built with replacePrevious it cancels the last toast it
 * showed before showing the new one, so messages replace each other instead of queuing.
 */
package com.zensatia.lib.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {

    private Context context;
    private Toast toast;
    private boolean replacePrevious;

    public ToastHelper(Context ctx, boolean replacePrevious) {
        this.context = ctx;
        this.replacePrevious = replacePrevious;
    }

    public void show(int msgId, int duration) {
        Toast currentToast = Toast.makeText(context, msgId, duration);
        // Without replacePrevious no reference is kept, and earlier toasts run their full
        // duration.
        if(replacePrevious) {
            if (toast != null) {
                toast.cancel();
            }
            // keep current message for cancellation as soon as
            // next toast acquired
            toast = currentToast;
        }

        currentToast.show();
    }
}
