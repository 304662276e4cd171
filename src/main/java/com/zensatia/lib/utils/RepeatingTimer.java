/*
 * Runs a task repeatedly on a Handler: first after one interval, then intervalMs after each run
 * finishes. start stores the task and posts the first callback; stop removes pending callbacks and
 * clears the task, after which start may be called again.
 */
package com.zensatia.lib.utils;

import android.os.Handler;

public class RepeatingTimer {

    private Runnable task;
    /**
     * new Handler() binds to the constructing thread's Looper, so every run happens on that
     * thread.
     */
    private Handler handler = new Handler();
    private long intervalMs;

    private void runTask() {
        if(task == null)
            return;

        try {
            task.run();
        } catch (Exception e) {
            // A throwing task is logged and still rescheduled.
            e.printStackTrace();
        }

        scheduleNext();
    }

    private void scheduleNext() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                runTask();
            }
        }, intervalMs);
    }

    public void start(Runnable task, long intervalMs) {
        // Only one task at a time; a second start throws until stop is called.
        if(this.task != null)
            throw new IllegalStateException("Timer is running");

        this.task = task;
        this.intervalMs = intervalMs;
        scheduleNext();
    }

    public void stop() {
        if(task == null)
            return;

        // drop the pending callback so it cannot pick up a later task
        handler.removeCallbacksAndMessages(null);
        task = null;
    }
}
