package com.zensatia.picwordlib.dialog;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

/**
 * Reacts to the SlideUp events of a panel from showSlideDialog. A cancelable dialog is dismissed
 * once the slide value passes 40 or the panel becomes GONE. A dialog that is not cancelable never
 * closes this way: any slide past 40 posts HideRunnable, which shows the panel again.
 */
class SlideCallback implements com.mancj.slideup.SlideUp.Listener.Visibility, com.mancj.slideup.SlideUp.Listener.Slide {
    final com.mancj.slideup.SlideUp slider;
    final boolean cancelable;
    final Handler handler;
    final Dialog dialog;
    SlideCallback(DialogHelper helper, com.mancj.slideup.SlideUp slider, boolean cancelable, Handler handler, Dialog dialog) {
        this.slider = slider;
        this.cancelable = cancelable;
        this.handler = handler;
        this.dialog = dialog;
    }
    @Override
    public void onSlide(float value) {
        HideRunnable hideRunnable = new HideRunnable(this);
        // A non-cancelable dialog slides back instead of closing.
        if(!cancelable && value > 70) {
            // Posted rather than called, so show runs after this callback returns.
            handler.post(hideRunnable);
        } else if (value > 40) {
            // Example: at a value of 50, a cancelable dialog is dismissed and one that is not
            // cancelable gets its panel posted back.
            if (cancelable) {
                dialog.dismiss();
            } else {
                handler.post(hideRunnable);
            }
        }
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        // When the dialog is not cancelable, the panel turning GONE is ignored here.
        if(visibility==View.GONE && cancelable ) {
            dialog.dismiss();
        }
    }
}
