package com.zensatia.picwordlib.remote;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zensatia.picwordlib.model.QueryResult;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

/**
 * Runs an image search and reports the result through SearchCallback on the main thread. The start
 * offset is the constructor's startIndex, which setStartIndex can change before execute().
 */
public class GoogleSearchTask extends AsyncTask<Void, Void, Void> {

    private final String tag = GoogleSearchTask.class.getName();
    private QueryResult result;
    private SearchCallback listener;
    private String query;
    private int startIndex = 0;
    private Error error;
    public static String searchUrl = "https://www.googleapis.com/customsearch/v1";

    public GoogleSearchTask(String query, int startIndex, SearchCallback listener) {
        this.query = query;
        this.startIndex = startIndex;
        this.listener = listener;
    }

    /**
     * Returns null on any failure and records the exception in error. A startIndex of 0 or less
     * omits the start parameter, so the service returns its first page.
     */
    private QueryResult fetchPage(int startIndex) {
        QueryResult result = null;
        String requestUrl = null;
        try {
            requestUrl = searchUrl + "?key=&cx=&q=" + URLEncoder.encode(query) + "&alt=json&searchType=image&rights=cc_publicdomain";
            if (startIndex > 0) {
                requestUrl = requestUrl + "&start=" + startIndex;
            }

            URL url = new URL(requestUrl);
            URLConnection connection = url.openConnection();
            InputStream in = connection.getInputStream();

            String response = readStream(in);
            Gson gson = new GsonBuilder().create();
            result = gson.fromJson(response, QueryResult.class);
        } catch (Exception e) {
            e.printStackTrace();
            error = new Error(e.getMessage(), e);
        }

        return result;
    }

    /**
     * Each line gets its newline back, so the JSON text keeps its line breaks. A read error
     * returns whatever was read so far.
     */
    private String readStream(InputStream in) {
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(in));

            String s;
            while ((s = reader.readLine()) != null) {
                builder.append(s + "\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return builder.toString();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        QueryResult r1 = null;
        try {
            r1 = fetchPage(startIndex);
            // A null first page or a missing pager throws NullPointerException here. It is
            // swallowed, and the first page, possibly null, is still delivered.
            QueryResult.OffsetRange[] ranges = r1.pager.ranges;
            // a full first page with a next range: fetch the following page as well
            if (null != ranges && ranges[0].start > 0 && ranges[0].end > 0 && null != r1.groups && r1.groups.length >= 10) {
                // The second request starts at the first range's end offset. If it fails, error is
                // set but the first page is still delivered, unmerged.
                QueryResult r2 = fetchPage(ranges[0].end);
                if (null != r2) {
                    r1.merge(r2);
                }
            }
        } catch (Exception e) {

        }
        result = r1;
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        if (null != listener) {
            listener.onComplete(result, error);
        }
    }

    public void setStartIndex(int index) {
        this.startIndex = index;
    }
}
