/*
 * Small OkHttp client that sends each request on AsyncTask's thread pool and reports the result on
 * the main thread. get, getWithParams and postBody set the shared body; execute2 then refreshes
 * the shared params, builds the query string and starts a RequestTask. The task snapshots the body
 * and headers, makes a blocking call in the background and maps the outcome to a ResultCode for
 * the ResultCallback. A null body sends a GET, and any other body sends a JSON POST.
 */
package app.network;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Params, headers and body are shared by every request from this instance. A task copies body and
 * headers when the call is made, not when it runs.
 */
public class ApiClient
{
    /**
     * Start-failure callbacks are posted to the main looper, whichever thread first loads this class.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private OkHttpClient httpClient = null;
    private String baseUrl = null;

    private Map<String, Object> params = new HashMap<String, Object>();
    private Map<String, Object> headers = new HashMap<String, Object>();
    private String body = null;

    public ApiClient(String baseUrl)
    {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connecting, writing and reading each give up after 5 seconds, which surfaces as an
        // IOException in doInBackground.
        builder.connectTimeout(5, TimeUnit.SECONDS);
        builder.writeTimeout(5, TimeUnit.SECONDS);
        builder.readTimeout(5, TimeUnit.SECONDS);

        httpClient = builder.build();
        this.baseUrl = baseUrl;
    }

    /**
     * Form-style encoding, so a space becomes "+". UTF-8 is always supported, so the wrapped
     * exception is not expected in practice.
     */
    static String urlEncode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    private void execute2(final ResultCallback<String> callback, Map<String, Object> params)
    {
        // A null map keeps the previous params, so get() after getWithParams repeats the last
        // query; an empty map clears them.
        if(params != null) {
            this.params.clear();
            this.params.putAll(params);
        }
        try {
            // buildQuery runs here on the caller's thread. If starting the task throws, the
            // callback still gets UNKNOWN_ERROR, posted to the main looper.
            new RequestTask(baseUrl, buildQuery(), callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e)  {
            if(callback != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            callback.onResult(null, ResultCode.UNKNOWN_ERROR);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    class RequestTask extends AsyncTask<String /* inputs */, Integer /* progress */, String /* result */>
    {
        private String url;
        private ResultCallback<String> callback;
        private String body;
        private Map<String, Object> headers;

        /**
         * Stays SUCCESS unless doInBackground catches an exception or gets an error status.
         */
        private ResultCode result = ResultCode.SUCCESS;

        RequestTask(String baseUrl, String queryString, ResultCallback<String> callback)
        {
            url = baseUrl;
            // A null query leaves the URL as given; params a=1 and b=2 give base + "?a=1&b=2" in
            // map order.
            if(queryString != null)
                url = url + "?" + queryString;

            this.callback = callback;
            this.body = ApiClient.this.body;
            // Copying the headers means a later setHeaders does not change a task that has already
            // been created.
            this.headers = new HashMap<String, Object>(ApiClient.this.headers);
        }

        @Override
        protected String doInBackground(String... params)
        {
            try {
                Request.Builder builder = new Request.Builder();

                // A null body uses builder.get(); any other body, even "", is sent as
                // application/json.
                if ( body == null ) {
                    builder.url(url);
                    builder.get();
                }
                else {
                    builder.url(url);
                    builder.post(RequestBody.create(MediaType.parse("application/json"), body));
                }

                if ( headers.isEmpty() == false ) {
                    for ( String key : headers.keySet()) {
                        // Each header value is cast to String before it is added.
                        String value = (String)headers.get(key);
                        builder.addHeader(key, value);
                    }
                }

                //  Synchronous requests block the calling thread until the response can be read.
                Response response = ApiClient.this.httpClient.newCall(builder.build()).execute();

                // A non-2xx status still reads and returns the body, but the code is downgraded to
                // UNKNOWN_ERROR.
                if (!response.isSuccessful()) {
                    result = ResultCode.UNKNOWN_ERROR;
                }
                response.message();
                // string() reads the whole body into memory and closes it.
                String reponseBody = response.body().string();

                return reponseBody;

            } catch(IllegalArgumentException e) {
                e.printStackTrace();
                result = ResultCode.INTERNAL_ERROR;
            }
           catch(IOException e) {
            // Every IOException, whether a timeout or a connection failure, is reported as
            // NETWORK_TIMEOUT.
            e.printStackTrace();
            result = ResultCode.NETWORK_TIMEOUT;
        }
            return null;
        }

        /**
         * Runs on the main thread with the string from doInBackground, which is null after an
         * exception.
         */
        @Override
        protected void onPostExecute(String result) {
            ResultCode code = ResultCode.SUCCESS;

            try {
                // A code set in doInBackground wins. Otherwise a null or blank body such as "  "
                // gives UNKNOWN_ERROR, and any other body gives SUCCESS.
                code = this.result != ResultCode.SUCCESS ? this.result : ((result == null || result.trim().length() == 0) ? ResultCode.UNKNOWN_ERROR : code);

                if(callback != null) {
                    callback.onResult(result,  code);
                }
            } catch (Exception e)  {
                // An exception thrown by the callback is printed here and does not propagate to
                // the caller.
                e.printStackTrace();
            }
        }

        /**
         * AsyncTask runs this instead of onPostExecute when the task is cancelled, reporting
         * CANCELLED with whatever result exists, possibly null.
         */
        @Override
        protected void onCancelled(String result) {
            try {
                if(callback != null) {
                    callback.onResult(result,  ResultCode.CANCELLED);
                }
            } catch (Exception e)  {
                e.printStackTrace();
            }
        }
    }

    public String buildQuery()
    {
        // An empty map returns null rather than "", so RequestTask appends no "?".
        if( this.params.size() <= 0 ) return null;

        Map<String, Object> params = this.params;
        StringBuilder builder = new StringBuilder();

        for (Map.Entry<String, Object> j : params.entrySet())
        {
            // Entries with a null key or a null value are left out of the query.
            if (j.getKey() == null || j.getValue() == null)
                continue;

            // A List expands to repeated keys: id mapped to [1, 2] gives "id=1&id=2". Pairs follow
            // HashMap iteration order.
            if (j.getValue() instanceof List) {
                List<?> list = (List<?>) j.getValue();
                Iterator<?> iter = list.iterator();

                while (iter.hasNext()) {
                    Object v = iter.next();
                    // The "&" goes before every pair except the first, which is detected by the
                    // builder still being empty.
                    if (builder.length() > 0) {
                        builder.append("&");
                    }
                    builder.append(String.format("%s=%s", urlEncode(j.getKey().toString()),
                            urlEncode(v.toString())));
                }
            } else {
                if (builder.length() > 0) {
                    builder.append("&");
                }
                builder.append(String.format("%s=%s", urlEncode(j.getKey().toString()),
                        urlEncode(j.getValue().toString())));
            }
        }

        return builder.toString();
    }

    public void get(final ResultCallback<String> callback)
    {
        this.body = null;
        execute2(callback, null);
    }

    public void getWithParams(final ResultCallback<String> callback, Map<String, Object> params)
    {
        this.body = null;
        execute2(callback, params);
    }

    public void postBody( final ResultCallback<String> callback, Map<String, Object> params, String body)
    {
        // null becomes "", so postBody always produces a POST and never falls back to GET.
        this.body = body == null ? "" : body;
        execute2(callback, params);
    }

    public void setHeaders(Map<String, Object> headers)
    {
        // Replaces every header at once rather than merging with the ones already set.
        this.headers.clear();
        this.headers.putAll(headers);
    }
}
