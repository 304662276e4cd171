package com.zensatia.information.info_service;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zensatia.information.model.LocationData;
import com.zensatia.information.model.WeatherCallback;
import com.zensatia.information.model.WeatherResponse;
import com.zensatia.lib.utils.Utils;
import com.zensatia.picwordlib.service.ScreenOnMonitor;

import app.core.common.config.AppConstants;
import app.core.common.net.ResultCallback;
import app.weather.ui.util.BackgroundTask;
import app.weather.ui.WeatherUiHelper;

/**
 * One instance per process. getInstance replaces its context on every call.
 */
public class WeatherManager {
	private static WeatherManager instance;
    Context context;
    
	BackgroundTask weatherTask;
	LocationData lastLocation;
	Handler handler;
	private LocationRepository locationRepository;


	public WeatherManager(Context ctx) {
		context = ctx;
		handler = new Handler();
		locationRepository = LocationRepository.getInstanceRefresh(context, false);
		// 최초 생성 시점에 캐시된 위치가 없으면 위치를 미리 새로고침한다
		GpsTracker gps = locationRepository.getGpsTracker();
		// The tracker refresh runs only when ensureLocationEnabled returns false and no cached fix
		// exists.
		if (!WeatherUiHelper.ensureLocationEnabled(context) && gps.getCachedLocation() == null) {
			gps.refreshLocationThen(context, true, null);
		}
	}

	/**
	 * Saves only when both are present. The location is attached to the response before it is
	 * persisted, then the notification is refreshed.
	 */
	public final void saveWeatherResponse(WeatherResponse response, LocationData data) {
		if (response == null) return;
		if (data == null)  return;
		response.loc = data;
		WeatherUiHelper.saveLastWeather(context, response);
		ScreenOnMonitor.refreshNotification(context);
	}
	
	//싱글톤 패턴의 접속용 메소드
    /**
     * <p>getInstance.</p>
     *
     * @param ctx a {@link android.content.Context} object.
     * @return a {@link com.zensatia.information.info_service.WeatherManager} object.
     */
    public static synchronized WeatherManager getInstance(Context ctx) {
		if (instance == null) {
			instance = new WeatherManager(ctx);
		}
		instance.updateContext(ctx);
		return instance;
	}
    
    private void fetchWeather(WeatherCallback callback, LocationData location, boolean refresh) {
    	fetchWeatherFor(callback, location, "total_weather", refresh);
    }

    private void fetchWeatherFor(WeatherCallback callback, LocationData location, String prefID, boolean refresh) {
    	// The tracker refresh does not change which location is requested. The passed location is
    	// always used.
    	LocationRepository.getInstance(context).getGpsTracker().refreshLocation(context, refresh);
    	requestWeather(callback, location, prefID);
    }
    
    private void updateContext(Context ctx) {
    	context = ctx;
    }
    
    /**
     * 이전에 가져온 날씨를 리턴함
     *
     * @return a {@link com.zensatia.information.model.WeatherResponse} object.
     */
    public WeatherResponse getLastWeather() {
    	String json = Utils.getStringPref(context, "LAST_WEATHER_RES", "");
    	if (Utils.isNullOrEmpty(json)) return null;
    	Gson gson = new GsonBuilder().create();
    	WeatherResponse response = gson.fromJson(json, WeatherResponse.class);
    	return response;
    }
    
    /**
     * <p>Fetches the weather information for the current city.</p>
     *
     * @param callback a {@link com.zensatia.information.model.WeatherCallback} object.
     * @param refresh a boolean.
     */
    public void fetchWeatherForCurrent(WeatherCallback callback, boolean refresh) {
    	fetchWeather(callback, locationRepository.getNearestOrBlank(), refresh);
    }
    
    /**
     * 서버에 요청해서 정보를 가져온다.
     *
     * @param callback a {@link com.zensatia.information.model.WeatherCallback} object.
     * @param retries a int.
     */
    public void fetchWeatherWithRetry(WeatherCallback callback, LocationData location, boolean refresh, int retries) {
		// retries counts down. With retries 2 there are up to three attempts (2, 1, 0), then the
		// callback gets null. A wait for a location counts as one attempt.
		if (retries < 0) {
			callback.callback(null);
			return;
		}
		
		if (location == null) {
			// 위치를 설정하지 않았으면, gps 정보로 내부 조회
			handler.postDelayed(new Runnable() {
				public void run() {
					if (WeatherUiHelper.isAppInBackground(context)) {
						return;
					}
					fetchWeatherWithRetry(callback, locationRepository.getCurrentLocation(), refresh, retries - 1);
				}
			}, 500);
			
			return;
		}
		
		fetchWeather(new WeatherRetryCallback(this, callback, location, refresh, retries), 
				location, refresh);
	}
	
    /**
     * 서버에 요청해서 정보를 가져온다.
     *
     * @param callback a {@link com.zensatia.information.model.WeatherCallback} object.
     * @param kind a {@link java.lang.String} object.
     */
    public void requestWeather(WeatherCallback callback, LocationData data, String kind) {
		// A null location yields a null result at once. If task construction throws, the callback
		// is never called.
		if (data == null) {
			callback.callback(null);
			return;
		}
		
		WeatherFetchTask task;
		try {
            task = new WeatherFetchTask(
                    context,
                    AppConstants.weatherApiUrl,
                    data,
                    kind,
                    new WeatherResponseHandler(this, data, callback));
            task.setSkipCache(false);
        }
		catch (Exception e1) {
			e1.printStackTrace();
			return;
		}
		
		try {
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
		catch (Exception ex) {}
	}
	
    public void refreshLocation() {
    	// With location disabled, lastLocation is cleared so the next result counts as changed.
    	if (!WeatherUiHelper.ensureLocationEnabled(context)) {
    		lastLocation = null;
    		return;
    	}
		LocationRepository.getInstance(context).requestCurrentLocation(new ResultCallback<LocationData>() {
				@Override
				public void onResult(final LocationData location) {
					// refresh is true when there is no prior location or the resolved one differs.
					final boolean refresh = (lastLocation == null || !lastLocation.equals(location));
					if (!refresh) {
						lastLocation = location;
					}
					
					fetchWeather(new WeatherCallback() {
						@Override
						public void callback(WeatherResponse response) {
                            // Failed or missing responses are not persisted.
                            if (response == null || response.result.contains("fail")) {
                                return;
                            }
                            saveWeatherResponse(response, location);
						}},
						location, refresh);
				}
			});
	}
}
