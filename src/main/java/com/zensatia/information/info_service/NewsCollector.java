/*
 * Fetches the news list over HTTP, drops items whose title carries a fixed tag, and caches the
 * filtered list in the shared instance. Calls made within LOCK_INTERVAL of the last request get
 * the cache. Calls made within SHORT_DELAY while no cache exists get null; this also covers a
 * request still in flight, because the cache is cleared when a request starts. force skips both
 * checks and switches to the news URL.
 */
package com.zensatia.information.info_service;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.zensatia.information.model.NewsItem;
import com.zensatia.information.model.NewsPickResponse;
import com.zensatia.picwordlib.settings.BookNames;

import java.util.ArrayList;
import java.util.Calendar;

import app.core.common.config.AppConstants;
import app.core.common.net.HttpGetTask;
import app.core.common.net.ResultCallback;

public class NewsCollector {
	private final Context context;
	private static NewsCollector instance;
	private Long lastRequestTime = 0L;
	private NewsPickResponse cachedResponse;
	private HttpGetTask currentTask;

	public NewsCollector(Context context) {
		this.context = context;
	}

	/**
	 * Also replaces cachedResponse with the filtered list, so cache hits never return the dropped
	 * items.
	 */
	private NewsPickResponse filterOfficialItems(NewsPickResponse response) {
		NewsPickResponse filtered = new NewsPickResponse();
		filtered.items = new ArrayList<>();
		for (NewsItem news : response.getNews()) {
			if (news.title.contains("[공시]")) continue;
			filtered.items.add(news);
		}

		this.cachedResponse = filtered;
		return filtered;
	}

	public static synchronized NewsCollector getInstance(Context context) {
		if (instance == null) {
			instance = new NewsCollector(context);
		}

		return instance;
	}

	/**
	 * Fetch news asynchronously.
	 * @param callback Callback to receive news list
	 * @param force Whether to force reload ignoring cache
	 */
	public void fetchNews(ResultCallback<NewsPickResponse> callback, boolean force) {
		// 캐시가 유효한 경우 캐시 사용
		if (!force && lastRequestTime + BookNames.LOCK_INTERVAL > System.currentTimeMillis() && cachedResponse != null) {
			callback.onResult(cachedResponse);
			return;
		}

		// 너무 짧은 시간내 중복 요청 방지
		if (!force && lastRequestTime + BookNames.SHORT_DELAY > System.currentTimeMillis()) {
			Log.e("NewsCollector", "Mayby duplication query request!");
			callback.onResult(null);
			return;
		}

		// 요청 처리 시작
		lastRequestTime = System.currentTimeMillis();
		cachedResponse = null;
		// An earlier task that is still held is cancelled before the new one starts.
		if (currentTask != null) {
			currentTask.cancel(true);
			currentTask = null;
		}

		String newsURL = AppConstants.weatherListUrl;
		// appKeyParam must split on '=' into at least two parts; the first becomes the query key
		// and the second the value.
		String keyName = AppConstants.appKeyParam.split("=")[0];
		String appKey = AppConstants.appKeyParam.split("=")[1];
		String timeKey = AppConstants.timeUnit;
		// The hour of day, 0 to 23, as a double, so the value sent looks like "7.0".
		String timeVal = String.valueOf(Math.floor(Calendar.getInstance().get(Calendar.HOUR_OF_DAY)));

		if (force) {
			newsURL = AppConstants.newsListUrl;
		}

		currentTask = new HttpGetTask(newsURL, new ResultCallback<String>() {
			@Override
			public void onResult(String json) {
				try {
					NewsPickResponse response;
					// A body under 10 characters is treated as no data.
					if (json.length() < 10) {
						callback.onResult(null);
						return;
					}
					Gson gson = new Gson();
					String jsonFull = new String(json.getBytes(), "UTF-8").trim();
					String tail = json.substring(json.length() - 5, json.length() - 1);
					Log.e("NewsCollector", "---- last index = " + tail);
					cachedResponse = gson.fromJson(jsonFull, NewsPickResponse.class);
					// An empty unforced answer retries once with force, which uses the other URL
					// and cannot recurse again.
					if (cachedResponse.getNews().size() == 0 && !force) {
						// 데이터가 없을 경우에, 강제 조회로 다시 요청한다.
						fetchNews(callback, true);
						return;
					}
					response = filterOfficialItems(cachedResponse);
					callback.onResult(response);
				}
				catch (Exception ex) {
					// Resetting lastRequestTime lets the next call pass both time checks at once.
					cachedResponse = null;
					lastRequestTime = 0L;
					callback.onResult(null);
					ex.printStackTrace();
				}
			}
		}
		);
		currentTask.addQueryParam(keyName, appKey);
		currentTask.addQueryParam(timeKey, timeVal);
		currentTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
}
