/*
 * Shared settings: default limit and step counts, endpoint strings kept without a scheme, an app
 * key query pair and a time unit name. The fields are static but not final, so a change at runtime
 * reaches every reader.
 */
package app.core.common.config;

public final class AppConstants
{
	public static int defaultLimit = 10;
	public static int defaultStep = 5;
	public static String newsListUrl = "www.news-feed.example/rss/v2/feed.json";
	public static String weatherListUrl = "weather.example/api/get_news_list_json";
	public static String weatherApiUrl = "weather.example/api/";
	public static String ipLocationUrl = "api.waqi.info/feed/here/?token=YOUR_WAQI_TOKEN";
	public static String appKeyParam = "appkey=YOUR_APP_KEY";
	public static String timeUnit = "hour";
}
