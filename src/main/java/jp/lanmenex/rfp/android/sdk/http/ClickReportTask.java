/*
 * Background task that sends an impression report for each AdEvent passed to it and records each
 * success in ReportTracker.
 */
package jp.lanmenex.rfp.android.sdk.http;

import android.content.Context;

import jp.lanmenex.rfp.android.sdk.model.AdEvent;
import jp.lanmenex.rfp.android.sdk.util.AsyncTaskBase;

public class ClickReportTask extends AsyncTaskBase<AdEvent, Void, Void> {
    private Context context;

    public ClickReportTask(Context context) {
        this.context = context;
    }

    @Override
    protected Void doInBackground(AdEvent... params) {
        if ((params == null) || (params[0] == null)) {
            return null;
        }
        // Constructing the client reads the configured interval, so this step waits until the app
        // configuration fetch has finished.
        ApiClient api = new ApiClient(context);

        for (AdEvent event: params) {
            try {
                api.reportImpression(context, event);
                // An event is marked only after its request succeeds; a failed event stays
                // unmarked and the loop moves on to the next.
                ReportTracker.markReported(event);
            } catch (ApiException e) {
                e.printStackTrace();
            }
        }

        return null;
    }
}
