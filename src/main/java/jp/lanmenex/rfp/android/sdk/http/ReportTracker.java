/*
 * Remembers which ad events have been reported in a process-wide list guarded by the list's own
 * lock, keyed by ad ID and event ID joined with a colon. Only code in this package can mark an
 * event, as ClickReportTask does after a successful report, while any caller can query.
 */
package jp.lanmenex.rfp.android.sdk.http;

import java.util.ArrayList;
import java.util.List;

import jp.lanmenex.rfp.android.sdk.model.AdEvent;

public class ReportTracker {
    /**
     * Because this is a list, each lookup scans every entry, and marking the same event twice adds
     * a second entry; nothing removes entries.
     */
    private static final List<String> reportedKeys = new ArrayList<>();

    public static boolean isReported(AdEvent event) {
        synchronized (reportedKeys) {
            return reportedKeys.contains(buildKey(event));
        }
    }

    private static String buildKey(AdEvent event) {
        // Example: ad ID 12 and event ID 3 give the key "12:3".
        return event.getAdId() + ":" + event.getEventId();
    }

    static void markReported(AdEvent event) {
        synchronized (reportedKeys) {
            reportedKeys.add(buildKey(event));
        }
    }
}
