/*
 * Requests one page of image results for the query on a background thread, parses the JSON reply
 * into a Pager with Gson, stamps it with the requested page number, and passes it with any error
 * to the callback on the main thread.
 */
package com.zensatia.picwordlib.remote;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zensatia.picwordlib.model.Pager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

/**
 * Fetches one page of image results and reports it through SearchCallback on the main thread. The
 * page number is read from the page field: the constructor's, unless setPage is called before
 * execute().
 */
public class PixabaySearchTask extends AsyncTask<Void, Void, Void> {

    private final String tag = PixabaySearchTask.class.getName();
    private Pager result;
    private SearchCallback listener;
    private String query;
    private int page = 1;
    private Error error;
    public static String searchUrl = "https://pixabay.com/api/";


    public PixabaySearchTask(String query, int page, SearchCallback listener) {
        this.query = query;
        this.page = page;
        this.listener = listener;
    }

    /**
     * The page is sent as the page parameter. Any failure, including a null parse result whose
     * page field cannot be set, returns null and stores the exception in error.
     */
    private Pager fetchPage(int page) {
        Pager result = null;
        String requestUrl = null;
        try {
            requestUrl = searchUrl + "?key=&q=" + URLEncoder.encode(query) + "&page=" + page;

            URL url = new URL(requestUrl);
            URLConnection connection = url.openConnection();
            InputStream in = connection.getInputStream();

            String response = readStream(in);
            Gson gson = new GsonBuilder().create();
            result = gson.fromJson(response, Pager.class);
            // Uses the page field, which matches the argument because doInBackground passes that
            // same field.
            result.page = this.page;
        } catch (Exception e) {
            e.printStackTrace();
            error = new Error(e.getMessage(), e);
        }

        return result;
    }

    /**
     * Reads the whole stream line by line, adding a newline after each line; on a read error it
     * keeps the text read so far.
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
        // When fetchPage fails, result stays null and onPostExecute reports null together with the
        // stored error.
        Pager r1 = null;
        try {
            r1 = fetchPage(page);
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

    /**
     * Takes effect only when called before execute, since doInBackground reads the field.
     */
    public void setPage(int page) {
        this.page = page;
    }
}
