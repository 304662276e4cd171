// Stand-in for the reward-ad SDK's event tracking (com.zenvitec.buzzad, missing from the tree): an analytics sink
// with no server; the event is only logged (tag GeneralEventTracker).
package com.zenvitec.buzzad.benefit.base.internal.bi_event;

import android.util.Log;

public final class GeneralEventTracker {
    private GeneralEventTracker() {
    }

    public static void trackEventTypeAppResumeNameAppOpen() {
        Log.d("GeneralEventTracker", "app_resume/app_open");
    }
}
