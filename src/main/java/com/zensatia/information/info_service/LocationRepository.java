/*
 * Turns GPS coordinates into named places for the weather screens, using the platform Geocoder
 * first and a bundled list of address points as fallback. One process-wide instance loads that
 * asset list and holds the geocoder. When built with the main activity, it also runs a timer that
 * asks the GPS tracker for a fresh fix every 30 minutes. resolveLocation is the core step:
 * getCurrentLocation, requestCurrentLocation and loadSelectedLocation feed it coordinates and fall
 * back to fixed coordinates when it yields nothing. Recent and selected places persist as Gson
 * JSON in string preferences, and the recent list is also cached in a field.
 */
package com.zensatia.information.info_service;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zensatia.information.model.LocationData;
import com.zensatia.information.model.LocationDataArray;
import com.zensatia.lib.utils.RepeatingTimer;
import com.zensatia.lib.utils.Utils;
import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.activities.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;

import app.core.common.net.ResultCallback;
import app.weather.ui.util.BackgroundTask;
import app.weather.ui.WeatherUiHelper;

public class LocationRepository {
	private static LocationRepository instance;
	private GpsTracker gpsTracker;
	/**
	 * Static, so each construction replaces the context seen by every method and by a refresh
	 * timer that is already running.
	 */
	private static Context appContext;
	private Geocoder geocoder;
	/**
	 * Address points from the bundled asset; findNearestLocation and searchLocalAddresses scan
	 * this list, and initialize reloads it whenever resolveLocation or searchLocations calls it
	 * again.
	 */
	private LocationDataArray allLocations;
	private LocationDataArray recentLocations;
	/**
	 * Static, so a timer started by one instance survives getInstanceRefresh; startLocationRefresh
	 * reuses it instead of starting a second one.
	 */
	private static RepeatingTimer refreshTask;

	public LocationRepository(Context context) {
		appContext = context;
		initialize();
	}

	/**
	 * Stops the timer if there is one and clears the slot, so a later startLocationRefresh builds
	 * a new one.
	 */
	private void releaseRefreshTask() {
		if (refreshTask != null) {
			refreshTask.stop();
		}
		refreshTask=null;
	}

	/**
	 * Straight-line distance in meters from Location.distanceTo; only latitude and longitude are
	 * copied, so altitude plays no part.
	 */
	private double distanceBetween(LocationData from, LocationData to) {
		Location locationA=new Location("A");
		Location locationB=new Location("B");
		locationA.setLatitude(from.lat);
		locationB.setLatitude(to.lat);
		locationA.setLongitude(from.lng);
		locationB.setLongitude(to.lng);
		return locationA.distanceTo(locationB);
	}

	public static synchronized LocationRepository getInstance(Context context) {
		if (instance == null) {
			instance = new LocationRepository(context);
		}

		return instance;
	}

	/**
	 * With refresh true a new instance is always built, which reloads the asset and replaces the
	 * static context; an existing refresh timer is kept.
	 */
	public static synchronized LocationRepository getInstanceRefresh(Context context,boolean refresh) {
		if (refresh||instance == null) {
			instance = new LocationRepository(context);
		}

		return instance;
	}

	/**
	 * Reads the whole asset into one buffer sized by available() and decodes it as UTF-8 before
	 * handing it to Gson.
	 */
	private LocationDataArray loadAddressPoints() {
		String json = "";
		try {
			InputStream is = appContext.getResources().getAssets().open("addressPoint_kr.json");
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			json = new String(buffer, "UTF-8");
		}
		catch (IOException ex) {
			ex.printStackTrace();
		}
		Gson gson = new GsonBuilder().create();

		LocationDataArray addressPoints = gson.fromJson(json, LocationDataArray.class);
		for (LocationData addressPoint : addressPoints.dataArray) {
			// displayName is split on single spaces. For a name with only two words, country,
			// admin_area and locality are set, the index exception on the third word is swallowed,
			// and sub_locality is left as it was.
			String[] areaNames = addressPoint.displayName.split(" ");
			try {
				addressPoint.country = "대한민국";
				addressPoint.admin_area = areaNames[0];
				addressPoint.locality = areaNames[1];
				addressPoint.sub_locality = areaNames[2];
			}
			catch (Exception ex) {
			}
		}

		return addressPoints;
	}

	/**
	 * resolveLocation and searchLocations call this again to rebuild the geocoder and reload the
	 * asset list.
	 */
	private void initialize() {
		gpsTracker = GpsTracker.getInstance(appContext);
		geocoder = new Geocoder(appContext, Locale.getDefault());
		allLocations = loadAddressPoints();
		startLocationRefresh();
	}

	private void startLocationRefresh() {
		// Only a MainActivity context gets periodic refresh, since the GPS request is made with
		// the context cast to an Activity.
		if (!(appContext instanceof MainActivity)) {
			return;
		}
		
		// A timer already runs from an earlier instance, so only a one-off request is made now.
		if (refreshTask != null) {
			gpsTracker.requestCurrentLocation((Activity) appContext, null);
			return;
		}
		
		releaseRefreshTask();
		refreshTask = new RepeatingTimer();
		refreshTask.start(new Runnable() {
			public void run() {
				// Stops once the activity is gone or a later construction replaced it.
				if (!(appContext instanceof MainActivity) || ((Activity) appContext).isDestroyed()) {
					releaseRefreshTask();
					return;
				}
				gpsTracker.requestCurrentLocation((Activity) appContext, null);
			}
		}, 30*60*1000);	//# 30분간격으로 위치를 Update 한다.

	}

	/**
	 * A point qualifies only if both its latitude and longitude lie within 0.1 degree of the
	 * target, and among those the smallest distanceBetween wins. For lat 37.50, a point at 37.58
	 * qualifies and one at 37.61 does not. Returns null when none qualify; otherwise it returns
	 * the entry held in allLocations itself.
	 */
	private LocationData findNearestLocation(double lat, double lng) {
		LocationData nearest = null;
		for (LocationData addressPoint : allLocations.dataArray) {
			if (Math.abs(lat - addressPoint.lat) < 0.1 && Math.abs(lng - addressPoint.lng) < 0.1) {
				if (nearest == null ||
						distanceBetween(new LocationData(lat, lng), addressPoint) < distanceBetween(new LocationData(lat, lng), nearest)) {
					nearest = addressPoint;
				}
			}
		}

		return nearest;
	}

	public void addRecentLocation(LocationData location) {
		// Once the list has more than five entries, the oldest is dropped before appending, so the
		// list settles at six entries.
		if(recentLocations.dataArray.size() > 5) {
			recentLocations.dataArray.remove(0);
		}
		recentLocations.dataArray.add(location);
		saveRecentLocations(recentLocations);
	}

	public double getLatitude() {
		return gpsTracker.getLatitude();
	}

	public double getLongitude() {
		return gpsTracker.getLongitude();
	}

	/**
	 * Can still return null when both lookups fail, for example with no geocoder answer and no
	 * asset point within 0.1 degree of either position.
	 */
	public LocationData getCurrentLocation() {
		LocationData currentLocation = resolveLocation(getLatitude(), getLongitude());

		if (currentLocation == null) {
			currentLocation = resolveLocation(37.558238, 126.977805);   //# 설정해놓은 위치가 없을때는 서울의 위치를 현재위치로 할당함.(큰 의미는 없음)
		}
		return currentLocation;
	}
	
	public void requestCurrentLocation(ResultCallback<LocationData> callback) {
		// The one-element array carries the result from the first runnable to the second, which
		// hands it to the callback. Lookup order is live GPS, then the tracker's saved fix, then
		// the fixed fallback coordinates.
		final LocationData[] locations = new LocationData[] { null };
		
		new BackgroundTask(appContext, 
				new Runnable() {
					public void run() {
						locations[0] = resolveLocation(getLatitude(), getLongitude());
						if (locations[0] == null) {
							locations[0] = gpsTracker.getSavedLocationData();
							if (locations[0] != null) {
								// A saved fix is resolved again; if that yields null, the fixed
								// coordinates are not tried and the callback gets null.
								locations[0] = resolveLocation(locations[0].lat, locations[0].lng);
							}
							else {
								locations[0] = resolveLocation(37.558238, 126.977805);
							}
						}
					}
				},
				new Runnable() {
					public void run() {
						callback.onResult(locations[0]);
					}
				}).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
	
	/**
	 * Uses only the asset list, never the geocoder. With no point near the GPS position, it
	 * returns a blank place that carries the raw coordinates and empty names.
	 */
	public LocationData getNearestOrBlank() {
		LocationData nearestLocation = findNearestLocation(getLatitude(), getLongitude());

		if (nearestLocation == null) {
			nearestLocation = new LocationData();
			nearestLocation.lat = getLatitude();
			nearestLocation.lng = getLongitude();
			nearestLocation.admin_area = "";
			nearestLocation.locality = "";
			nearestLocation.sub_locality = "";
			nearestLocation.country = "";
		}
		return nearestLocation;
	}

	public String toJson2(LocationDataArray locations) {
		Gson gson = new GsonBuilder().create();
		return gson.toJson(locations);
	}

	/**
	 * A geocoder IOException falls back to the nearest asset point as stored. An
	 * IllegalArgumentException, thrown for out-of-range coordinates, also uses the nearest point
	 * but rebuilds its display name. An empty answer reloads everything through initialize before
	 * the same fallback.
	 */
	public LocationData resolveLocation(double lat, double lng) {
		List<Address> addresses;
		try {
			// Asks for at most one address.
			addresses = geocoder.getFromLocation(lat, lng, 1);
		}
		catch (IOException e) {
			return findNearestLocation(lat, lng);
		}
		catch (IllegalArgumentException e) {
			LocationData location = findNearestLocation(lat, lng);
			if (location == null) {
				return null;
			}
			// The rebuilt name is written onto the entry held in allLocations itself, and only
			// when it has text other than spaces.
			String displayName = "";
			if (WeatherUiHelper.isKoreanLocation(location.country)) {
				displayName = location.admin_area + " " + location.locality + " " + location.sub_locality;
			}
			else {
				displayName = location.country + " " + location.sub_locality + " " + location.locality + " " + location.admin_area;
			}
			if (!TextUtils.isEmpty(displayName.replace(" ", ""))) {
				location.displayName = displayName;
			}
			return location;
		}

		if (addresses == null || addresses.size() == 0) {
			initialize();
			return findNearestLocation(lat, lng);
		}
		Address address = addresses.get(0);

		LocationData location = new LocationData();
		location.lat = lat;
		location.lng = lng;
		location.country = address.getCountryName();
		location.admin_area = address.getAdminArea();

		// Fields shift one level: locality gets the sub-locality and sub_locality gets the
		// thoroughfare. The city-level locality is used only when there is no sub-locality.
		location.locality = address.getSubLocality();
		location.sub_locality = address.getThoroughfare();

		LocationDataArray searchResult = null;
		if (location.locality == null || location.locality.length() == 0) {
			location.locality = address.getLocality();
		}
		// The asset search runs on every resolve, but its result is used only when the geocoder
		// gave no admin area; then the first asset match on the locality supplies it. A null
		// locality gives an empty search result.
		searchResult = searchLocalAddresses(location.locality);
		if (location.admin_area == null && location.locality != null && searchResult.dataArray.size() > 0) {
			LocationData searchLocation = searchLocalAddresses(location.locality).dataArray.get(0);
			if (searchLocation != null) {
				location.admin_area = searchLocation.admin_area;
			}
		}
		String displayName = "";
		// Korean places read from the largest area to the smallest; others start with the country
		// and then go from smallest to largest.
		if (WeatherUiHelper.isKoreanLocation(location.country)) {
			displayName = location.admin_area + " " + location.locality + " " + location.sub_locality;
		}
		else {
			displayName = location.country + " " + location.sub_locality + " " + location.locality + " " + location.admin_area;
		}

		// Removes literal null parts and collapses double spaces. Admin A, locality null and
		// thoroughfare B give "A null B", then "A  B", then "A B". A name with only spaces is not
		// stored.
		displayName = displayName.replace("null", "").replace("  ", " ");
		if (!TextUtils.isEmpty(displayName.replace(" ", ""))) {
			location.displayName = displayName;
		}
		return location;
	}

	/**
	 * Current location first, then the saved recent list in order; the recent list is read from
	 * preferences on each call.
	 */
	public LocationDataArray getLocationList() {
		LocationDataArray locations = new LocationDataArray();

		LocationData currentLocation = getCurrentLocation();
		if (currentLocation != null) {
			locations.dataArray.add(currentLocation);
		}

		if (loadRecentLocations() == null) return locations;
		for (LocationData loc : loadRecentLocations().dataArray) {
			locations.dataArray.add(loc);
		}
		return locations;
	}

	public LocationDataArray loadRecentLocations() {
		// For an empty preference string Gson returns null, which becomes an empty list. The
		// result also replaces the cached list that addRecentLocation appends to.
		String locationDataJson = Utils.getStringPref(appContext, "RECENT_LOCATION_LIST", "");
		Gson gson = new GsonBuilder().create();
		LocationDataArray loaded = gson.fromJson(locationDataJson, LocationDataArray.class);
		if (loaded == null) {
			loaded = new LocationDataArray();
		}
		recentLocations = loaded;
		return loaded;
	}

	/**
	 * Matches by exact equality of lat and lng. Returns 0 both when nothing matches and for a
	 * match in the first slot, which in getLocationList is the current location.
	 */
	public int indexOfSelected(LocationDataArray locations) {
		int index = 0;
		LocationData selected = loadSelectedLocation();
		if (selected == null) return 0;
		for (LocationData location : locations.dataArray) {
			if (selected.lat == location.lat && selected.lng == location.lng) return index;
			index++;
		}
		return 0;
	}

	/**
	 * Falls back to resolving the live GPS position when nothing was saved, so this call can reach
	 * the geocoder.
	 */
	public LocationData loadSelectedLocation() {
		String locationDataJson = Utils.getStringPref(appContext, "SELECTED_LOCATION", "");
		Gson gson = new GsonBuilder().create();

		if (locationDataJson.length() > 0) {
			LocationData loaded = gson.fromJson(locationDataJson, LocationData.class);
			return loaded;
		}
		else {
			return resolveLocation(getLatitude(), getLongitude());
		}
	}

	public GpsTracker getGpsTracker() {
		return GpsTracker.getInstance(appContext);
	}

	public void saveRecentLocations(LocationDataArray locations) {
		recentLocations = locations;
		String locationDataJson = toJson2(recentLocations);
		Utils.setStringPref(appContext, "RECENT_LOCATION_LIST", locationDataJson);
	}

	/**
	 * Forward geocoding with up to five results. Returns null only after an IOException; an empty
	 * answer gives an empty list. Both of these cases re-run initialize.
	 */
	public LocationDataArray searchLocations(String locationAddr) {
		List<Address> addresses;
		LocationDataArray locations = null;
		try {
			addresses = geocoder.getFromLocationName(locationAddr, 5);
		}
		catch (IOException e) {
			e.printStackTrace();
			Log.e("test", "입출력 오류 - 서버에서 주소변환시 에러발생");
			addresses = null;
			initialize();
		}

		if (addresses != null) {
			if (addresses.size() == 0) {
				initialize();
			}
			else {
				Address address = addresses.get(0);
				String debug = address.toString();
			}

			locations = new LocationDataArray();
			for (Address address : addresses) {
				LocationData location = new LocationData();
				location.lat = address.getLatitude();
				location.lng = address.getLongitude();
				location.country = address.getCountryName();
				location.admin_area = address.getAdminArea();
				location.locality = address.getSubLocality();
				location.sub_locality = address.getThoroughfare();
				if (location.locality == null || location.locality.length() == 0) {
					location.locality = address.getLocality();
				}
				// A Korean result with no admin area takes one from the first asset match on its
				// locality; with no match, that address is dropped entirely.
				if (WeatherUiHelper.isKoreanLocation(location.country) && location.admin_area == null && location.locality != null) {
					LocationDataArray searchResult = searchLocalAddresses(location.locality);
					if (searchResult.dataArray.size() <= 0) {
						continue;
					}
					LocationData searchLocation = searchResult.dataArray.get(0);
					if (searchLocation != null) {
						location.admin_area = searchLocation.admin_area;
					}
				}
				
				// When the geocoder gives no place names and isDokdo accepts the coordinates, the
				// names come from a comma-separated string resource: parts 0, 1 and 2 go to
				// sub_locality, locality and admin_area.
				if (Utils.isNullOrEmpty(location.locality) && Utils.isNullOrEmpty(location.sub_locality) && WeatherUiHelper.isDokdo(location.lat, location.lng)) {
					location.displayName = appContext.getString(R.string.str_dokdo);
					location.admin_area = appContext.getString(R.string.str_dokdo).split(",")[2];
					location.locality = appContext.getString(R.string.str_dokdo).split(",")[1];
					location.sub_locality = appContext.getString(R.string.str_dokdo).split(",")[0];
				}
				locations.dataArray.add(location);
			}

		}
		return locations;
	}

	/**
	 * Case-insensitive match on the asset list. The query is trimmed and split on runs of spaces,
	 * and every word must occur somewhere in an entry's displayName. For query "a b", an entry
	 * named "x a y b" matches and "x a y" does not.
	 */
	public LocationDataArray searchLocalAddresses(String searchedWord) {
		if (Utils.isNullOrEmpty(searchedWord)) {
			return new LocationDataArray();
		}
		
		searchedWord = searchedWord.trim();
		if (Utils.isNullOrEmpty(searchedWord)) {
			return new LocationDataArray();
		}
		
		LocationDataArray candidates = new LocationDataArray();
		for (int i = 0; i < allLocations.dataArray.size(); i++) {
			String[] words = searchedWord.toLowerCase().split(" +");
			int matchCount = 0;
			for (String word : words) {
				if (word.length() > 0) {
					if (allLocations.dataArray.get(i).displayName.toLowerCase().contains(word)) {
						matchCount++;
					}
				}
			}

			if (matchCount >= words.length) {
				// The clone keeps the country and area names loadAddressPoints split from displayName.
				LocationData location = allLocations.dataArray.get(i).clone();
				// Callers get only the split area fields, not the asset's display name.
				location.displayName = "";

				candidates.dataArray.add(location);
			}
		}
		return candidates;
	}

	// 여기서 Address 정보를 저장함.
	public void saveSelectedLocation(LocationData region) {
		// Stored as given; loadSelectedLocation reads this back, and indexOfSelected compares its
		// lat and lng.
		Gson gson = new GsonBuilder().create();
		String regionJson = gson.toJson(region);
		Utils.setStringPref(appContext, "SELECTED_LOCATION", regionJson);
	}
}
