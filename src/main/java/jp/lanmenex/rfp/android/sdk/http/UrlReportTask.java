/*
 * Background task that requests each URL passed to it and calls UrlRequestTracker.markRequested
 * for each URL whose request succeeds. A failure is logged only in debug mode and is otherwise
 * dropped silently.
 */
package jp.lanmenex.rfp.android.sdk.http;

import android.content.Context;
import android.util.Log;

import jp.lanmenex.rfp.android.sdk.RfpManager;
import jp.lanmenex.rfp.android.sdk.util.AsyncTaskBase;

public class UrlReportTask extends AsyncTaskBase<String, Void, Void> {
    private Context context;

    public UrlReportTask(Context context) {
        this.context = context;
    }

    @Override
    protected Void doInBackground(String... params) {
        if ((params == null) || (params[0] == null)) {
            return null;
        }

        // Constructing the client reads the configured interval, so this waits until the app
        // configuration fetch has finished.
        ApiClient api = new ApiClient(context);

        for (String url: params) {
            try {
                api.reportUrl(context, url);
                UrlRequestTracker.markRequested(url);
            } catch (ApiException e) {
                // The loop continues after a failure, so one bad URL does not stop the rest.
                if (RfpManager.getDebugMode()) {
                    String message = "Failed to request: " + url;
                    Log.d("UrlReportTask", message, e);
                }
            }
        }
        return null;
    }
}
