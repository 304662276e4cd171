package com.zenvitec.buzzad.benefit.presentation

import android.os.SystemClock

/** Lets a click through only when the last one it let through is at least half a second ago. */
class MultipleClickGuard {
    private var lastClickTime = 0L

    fun tryClick(onClick: () -> Unit) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime == 0L || now - lastClickTime >= 500) {
            lastClickTime = now
            onClick()
        }
    }
}
