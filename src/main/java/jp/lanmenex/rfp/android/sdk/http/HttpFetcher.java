/*
 * Performs one blocking HTTP GET per call and reduces the result to a status code and a body.
 * HttpRequest carries the URL plus optional Cookie and User-Agent values, which are sent only when
 * non-empty. HttpResponse holds the status and a body that is filled only for 200. fetch returns
 * null instead of throwing when any exception occurs, and it releases the reader and connection in
 * a finally block.
 */
package jp.lanmenex.rfp.android.sdk.http;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

class HttpFetcher {
    /**
     * The 10 s default applies to both connect and read until setTimeoutMillis replaces it.
     */
    private int timeoutMillis = 10 * 1000;

    HttpFetcher() {
    }

    void setTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    HttpResponse fetch(HttpRequest request) {
        HttpURLConnection connection = null;
        BufferedReader reader = null;
        try {
            connection = (HttpURLConnection) new URL(request.url).openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(timeoutMillis);
            connection.setReadTimeout(timeoutMillis);
            if (!TextUtils.isEmpty(request.cookie)) {
                connection.addRequestProperty("Cookie", request.cookie);
            }
            if (!TextUtils.isEmpty(request.userAgent)) {
                connection.addRequestProperty("User-Agent", request.userAgent);
            }
            connection.connect();
            int responseCode = connection.getResponseCode();
            // A non-200 status returns at once without reading the body, so body stays null and
            // isSuccess is false.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                return new HttpResponse(responseCode, null);
            }
            InputStream inputStream = connection.getInputStream();
            reader = new BufferedReader(new InputStreamReader(inputStream), 8192);
            StringBuilder sb = new StringBuilder();
            String line;
            // readLine strips line terminators, so a multi-line body is joined into one line
            // without separators.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            String body = sb.toString();
            return new HttpResponse(responseCode, body);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                // Ignored.
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    static class HttpRequest {
        String url;
        String cookie = "";
        String userAgent = "";

        HttpRequest(String url) {
            this(url, null);
        }

        HttpRequest(String url, String cookie) {
            this.url = url;
            // A null or empty cookie keeps the empty default, which fetch treats as no Cookie
            // header.
            if (cookie != null && cookie.length() > 0) {
                this.cookie = cookie;
            }
        }
    }

    static class HttpResponse {
        int statusCode;
        String body;

        HttpResponse(int statusCode, String body) {
            this.statusCode = statusCode;
            this.body = body;
        }

        boolean isSuccess() {
            return statusCode == HttpURLConnection.HTTP_OK;
        }

        @NonNull
        @Override
        public String toString() {
            // A non-200 response renders as an empty string instead of its null body.
            return isSuccess() ? body : "";
        }
    }
}
