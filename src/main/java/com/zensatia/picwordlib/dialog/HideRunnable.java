package com.zensatia.picwordlib.dialog;

/**
 * Runs show on the callback's slider from the handler's queue.
 */
class HideRunnable implements Runnable {
    final SlideCallback callback;
    HideRunnable(SlideCallback c) {
        this.callback = c;
    }
    public void run() {
        callback.slider.show();
    }
}
