/*
 * Issues GET requests to the ad server endpoints through HttpFetcher and turns any missing or
 * non-200 response into ApiException. The timeout is either given in seconds or derived from the
 * configured interval, and in the second case construction blocks until the app configuration is
 * fetched. Every request carries a user agent from RfpManager. Ad, impression and URL reports wait
 * for it without limit, while the app configuration request waits at most one second.
 */
package jp.lanmenex.rfp.android.sdk.http;

import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.lanmenex.rfp.android.sdk.RfpManager;
import jp.lanmenex.rfp.android.sdk.model.AdEvent;
import jp.lanmenex.rfp.android.sdk.util.Logger;
import jp.lanmenex.rfp.android.sdk.util.RequestParams;

public class ApiClient extends HttpFetcher {

    /**
     * Example: an interval of 30 gives a 30000 ms connect and read timeout.
     */
    public ApiClient(Context context) {
        setTimeoutMillis(RfpManager.getInterval(context) * 1000);
    }

    public ApiClient(int limitSeconds) {
        setTimeoutMillis(limitSeconds * 1000);
    }

    private String requestUrlFast(Context context, String pageURI) throws ApiException {
        return requestUrlWithAgent(context, pageURI, true);
    }

    /**
     * async true waits without limit on the user-agent lookup, while false bounds the wait to one
     * second; both paths fall back to the stored agent, and a null response stands for any
     * connection or read failure inside fetch.
     */
    private String requestUrlWithAgent(Context context, String pageURI, boolean async) throws ApiException {
        Logger.debug("requestUrl=" + pageURI);
        HttpRequest request = new HttpRequest(pageURI);
        if (async) {
            request.userAgent = RfpManager.getUserAgent(context);
        } else {
            request.userAgent = RfpManager.getUserAgentWithTimeout(context, 1, TimeUnit.SECONDS);
        }
        HttpResponse response = fetch(request);
        if (response == null) {
            throw new ApiException("Null Response");
        } else if (!response.isSuccess()) {
            throw new ApiException("HTTP Status Code is " + response.statusCode);
        }
        // After the checks above this is always the 200 body.
        return response.toString();
    }

    /**
     * 広告取得のリクエストを送信する。
     *
     * @param context     コンテキスト
     * @throws ApiException リクエストに失敗した場合などに
     */
    public String requestAd(Context context, String counter, int speed, List<Integer> priceCounts, int read, Bundle customParam) throws ApiException {
        String requestURI = RequestParams.buildAdUrl(context, counter, speed, priceCounts, read, customParam);
        return requestUrlFast(context, requestURI);
    }

    /**
     * Uses the bounded wait, so each attempt made by the retrying configuration task waits at most
     * one second for the user agent.
     */
    public String requestAppConfig(Context context) throws ApiException {
        String requestURI = RequestParams.buildAppConfigUrl(context);
        return requestUrlWithAgent(context, requestURI, false);
    }

    public void sendRequest(Context context, String requestURI) throws ApiException {
        requestUrlFast(context, requestURI);
    }

    public void reportImpression(Context context, AdEvent event) throws ApiException {
        String imprUri = RequestParams.buildImpressionUrl(context, event);
        requestUrlFast(context, imprUri);
    }

    public void reportUrl(Context context, String url) throws ApiException {
        sendRequest(context, url);
    }
}
