package lib.base.core.common;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.core.common.net.ResultCallback;

/**
 * Background GET of params[0] (or the given url), the body handed to the callback on the main thread.
 * A url given without a scheme is fetched over http.
 */
public class HttpTask extends AsyncTask<String, Void, String> {

    private final String url;
    private final ResultCallback<String> callback;

    public HttpTask(String url, ResultCallback<String> callback) {
        this.url = url;
        this.callback = callback;
    }

    /**
     * Returns the body of a 2xx answer, or null on any other answer or failure.
     */
    protected String httpGet(String requestUrl) {
        HttpURLConnection conn = null;
        try {
            if (!requestUrl.contains("://")) {
                requestUrl = "http://" + requestUrl;
            }
            conn = (HttpURLConnection) new URL(requestUrl).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            if (conn.getResponseCode() / 100 != 2) {
                return null;
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    @Override
    protected String doInBackground(String... params) {
        return httpGet(params.length > 0 ? params[0] : url);
    }

    @Override
    protected void onPostExecute(String result) {
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
