/*
 * Fires the app-open resume event when the app moves from having no started activities to having
 * one. It keeps a count that goes up on each onActivityStarted and down on each onActivityStopped.
 * The event is tracked only on the transition from 0 to 1.
 */
package com.zenvitec.buzzad.benefit.base.internal.bi_event

import android.app.Activity
import android.app.Application
import android.os.Bundle

class AppResumeBiEventCallbacks : Application.ActivityLifecycleCallbacks {

    private var startedActivityCount: Int = 0

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStarted(activity: Activity) {
        // The check runs before the increment, so only the first started activity after all were
        // stopped triggers tracking.
        if (startedActivityCount == 0) {
            GeneralEventTracker.trackEventTypeAppResumeNameAppOpen()
        }
        ++startedActivityCount
    }

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStopped(activity: Activity) {
        // This relies on each stop pairing with an earlier start, which keeps the count from going
        // below zero.
        --startedActivityCount
    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}
}
