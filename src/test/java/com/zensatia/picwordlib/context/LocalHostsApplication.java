package com.zensatia.picwordlib.context;

import com.zensatia.picwordlib.remote.GoogleSearchTask;
import com.zensatia.picwordlib.remote.PixabaySearchTask;

import app.core.common.config.AppConstants;

/**
 * The app under test (robolectric.properties): its outside hosts point at this machine (port 9, where
 * nothing listens) before the app starts, so no test reaches out; a test that needs a server starts a
 * stand-in and points the settings at it.
 */
public class LocalHostsApplication extends WaPicApplication {

    @Override
    public void onCreate() {
        AppConstants.weatherApiUrl = "127.0.0.1:9/api/";
        AppConstants.ipLocationUrl = "127.0.0.1:9/feed/here/";
        AppConstants.weatherListUrl = "127.0.0.1:9/api/get_news_list_json";
        AppConstants.newsListUrl = "127.0.0.1:9/rss/v2/feed.json";
        GoogleSearchTask.searchUrl = "http://127.0.0.1:9/customsearch/v1";
        PixabaySearchTask.searchUrl = "http://127.0.0.1:9/api/";
        super.onCreate();
    }
}
