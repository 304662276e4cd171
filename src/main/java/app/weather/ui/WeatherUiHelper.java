/*
 * Static helpers that turn weather and air-quality data into Android view state: colours, icons,
 * labels and backgrounds, plus wind direction, temperature text and location checks. Air readings
 * go from getAirValue, which reads one WeatherModel field for each type 1 to 6, through
 * getAirGrade and findAirGrade to a grade from 0 to 7. The four applyAir methods map that grade to
 * a colour, drawable or string, and type 0 merges the PM10 and PM2.5 grades. The status-based
 * methods match lower-cased substrings in a fixed order, so the first keyword that matches wins.
 * Temperature display depends on isFahrenheitRegion, which reads the shared AppSettings.tempUnit
 * and the configured country; the location helpers check providers and permissions, then either
 * stop tracker updates or prompt the user.
 */
package app.weather.ui;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.text.Spanned;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zensatia.information.info_service.LocationRepository;
import com.zensatia.information.model.TempUnitDef;
import com.zensatia.information.model.WeatherModel;
import com.zensatia.information.model.WeatherResponse;
import com.zensatia.lib.utils.Utils;
import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.settings.AppSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method is static and the class keeps no mutable state of its own. Temperature decisions
 * read the shared static AppSettings.tempUnit again on each call.
 */
public class WeatherUiHelper {

    /**
     * Reference point in degrees that isDokdo compares against, together with the tolerance below,
     * which applies to each axis separately with a strict less-than.
     */
    private static final double DOKDO_LATITUDE = 37.242936;
    private static final double DOKDO_LONGITUDE = 131.866842;
    private static final double DOKDO_TOLERANCE = 0.00001;

    /**
     * When no grade can be found, the text colour is left untouched and the view keeps whatever
     * colour it had. Higher grades come from higher readings, and grades 0 to 7 each map to one
     * colour.
     */
    public static void applyAirColor(Context context, int airType, TextView textView, WeatherModel weatherModel) {
        // For type 0 these two lines give null, because getAirValue has no case 0; the block below
        // then replaces the grade.
        Float value = getAirValue(airType, weatherModel);
        Integer grade = getAirGrade(airType, value);

        // Type 0 uses the worse grade of fine dust and ultra fine dust
        if (airType == 0) {
            // Type 1 reads air_pm10 and type 2 reads air_pm25, the same numbering getAirValue and
            // getAirGrade use.
            grade = getAirGrade(1, getAirValue(1, weatherModel));
            Integer ufGrade = getAirGrade(2, getAirValue(2, weatherModel));
            // The larger grade wins, and a missing grade on either side falls back to the other.
            // For example, PM10 at 45 grades 3 and PM2.5 at 30 grades 4, so the result is 4. If
            // both are missing, grade stays null and the method returns.
            if (ufGrade != null && (grade == null || ufGrade > grade)) {
                grade = ufGrade;
            }
        }

        if (grade == null) {
            return;
        }

        // getAirGrade yields only 0 to 7 or null, so one of these cases always matches once the
        // null check has passed.
        switch (grade) {
            case 0:
                textView.setTextColor(context.getResources().getColor(R.color.weather_air_best));
                return;
            case 1:
                textView.setTextColor(context.getResources().getColor(R.color.weather_air_sogood));
                return;
            case 2:
                textView.setTextColor(context.getResources().getColor(R.color.weather_air_good));
                return;
            case 3:
                textView.setTextColor(context.getResources().getColor(R.color.weather_air_basic));
                return;
            case 4:
                textView.setTextColor(context.getResources().getColor(R.color.weather_air_bad));
                return;
            case 5:
                textView.setTextColor(context.getResources().getColor(R.color.weather_air_sobad));
                return;
            case 6:
                textView.setTextColor(context.getResources().getColor(R.color.weather_air_danger));
                return;
            case 7:
                textView.setTextColor(context.getResources().getColor(R.color.weather_air_disaster));
                return;
        }
    }

    /**
     * Uses the same grade lookup and type 0 merge as applyAirColor but sets one of eight
     * drawables. With no grade, the ImageView keeps its current image.
     */
    public static void applyAirIcon(int airType, ImageView imageView, WeatherModel weatherModel) {
        Float value = getAirValue(airType, weatherModel);
        Integer grade = getAirGrade(airType, value);

        // Type 0 takes the higher of the PM10 and PM2.5 grades, or whichever one exists when the
        // other is null.
        if (airType == 0) {
            grade = getAirGrade(1, getAirValue(1, weatherModel));
            Integer ufGrade = getAirGrade(2, getAirValue(2, weatherModel));
            if (ufGrade != null && (grade == null || ufGrade > grade)) {
                grade = ufGrade;
            }
        }

        if (grade == null) {
            return;
        }

        switch (grade) {
            case 0:
                imageView.setImageResource(R.drawable.icon_best_83x83);
                return;
            case 1:
                imageView.setImageResource(R.drawable.icon_sogood_83x83);
                return;
            case 2:
                imageView.setImageResource(R.drawable.icon_good_83x83);
                return;
            case 3:
                imageView.setImageResource(R.drawable.icon_basic_83x83);
                return;
            case 4:
                imageView.setImageResource(R.drawable.icon_bad_83x83);
                return;
            case 5:
                imageView.setImageResource(R.drawable.icon_sobad_83x83);
                return;
            case 6:
                imageView.setImageResource(R.drawable.icon_danger_83x83);
                return;
            case 7:
                imageView.setImageResource(R.drawable.icon_disaster_83x83);
                return;
        }
    }

    /**
     * Sets a descriptive sentence from the same grade lookup. A null grade, for example from a
     * null WeatherModel caught in getAirValue, leaves the existing text in place.
     */
    public static void applyAirDescription(Context context, int airType, TextView textView, WeatherModel weatherModel) {
        Float value = getAirValue(airType, weatherModel);
        Integer grade = getAirGrade(airType, value);

        // The same type 0 merge as in the other applyAir methods, so the sentence matches the
        // colour and icon shown for that reading.
        if (airType == 0) {
            grade = getAirGrade(1, getAirValue(1, weatherModel));
            Integer ufGrade = getAirGrade(2, getAirValue(2, weatherModel));
            if (ufGrade != null && (grade == null || ufGrade > grade)) {
                grade = ufGrade;
            }
        }

        if (grade == null) {
            return;
        }

        switch (grade) {
            case 0:
                textView.setText(context.getResources().getString(R.string.weather_best_desc));
                return;
            case 1:
                textView.setText(context.getResources().getString(R.string.weather_sogood_desc));
                return;
            case 2:
                textView.setText(context.getResources().getString(R.string.weather_good_desc));
                return;
            case 3:
                textView.setText(context.getResources().getString(R.string.weather_normal_desc));
                return;
            case 4:
                textView.setText(context.getResources().getString(R.string.weather_bad_desc));
                return;
            case 5:
                textView.setText(context.getResources().getString(R.string.weather_sobad_desc));
                return;
            case 6:
                textView.setText(context.getResources().getString(R.string.weather_danger_desc));
                return;
            case 7:
                textView.setText(context.getResources().getString(R.string.weather_disaster_desc));
                return;
        }
    }

    /**
     * Sets the short grade label, using the same grade lookup and type 0 merge as the other
     * applyAir methods, so label, description, icon and colour agree for one reading.
     */
    public static void applyAirLabel(Context context, int airType, TextView textView, WeatherModel weatherModel) {
        Float value = getAirValue(airType, weatherModel);
        Integer grade = getAirGrade(airType, value);

        if (airType == 0) {
            grade = getAirGrade(1, getAirValue(1, weatherModel));
            Integer ufGrade = getAirGrade(2, getAirValue(2, weatherModel));
            if (ufGrade != null && (grade == null || ufGrade > grade)) {
                grade = ufGrade;
            }
        }

        if (grade == null || grade == -9999) {
            return;
        }

        switch (grade) {
            case 0:
                textView.setText(context.getResources().getString(R.string.weather_best));
                return;
            case 1:
                textView.setText(context.getResources().getString(R.string.weather_sogood));
                return;
            case 2:
                textView.setText(context.getResources().getString(R.string.weather_good));
                return;
            case 3:
                textView.setText(context.getResources().getString(R.string.weather_normal));
                return;
            case 4:
                textView.setText(context.getResources().getString(R.string.weather_bad));
                return;
            case 5:
                textView.setText(context.getResources().getString(R.string.weather_sobad));
                return;
            case 6:
                textView.setText(context.getResources().getString(R.string.weather_danger));
                return;
            case 7:
                textView.setText(context.getResources().getString(R.string.weather_disaster));
                return;
        }
    }

    /**
     * Picks a background by the first keyword found in the lower-cased status, then chooses among
     * that keyword's images with one Math.random draw. Repeated calls with the same status can
     * therefore show different images. status must not be null.
     */
    public static void setWeatherBackground(RelativeLayout relativeLayout, String status) {
        // One draw in [0, 1) is shared by every branch. For example, 0.45 gives rain_3, cloud_1,
        // cloudy_2, snow_2 or sunny_2, depending on the status.
        double random = Math.random();
        // Order matters here: rain is tested first, then gray before cloud, then snow. So any
        // status with rain gets a rain image, and "graycloud" gets the cloud_ images rather than
        // the cloudy_ ones.
        if (status.toLowerCase().indexOf("rain") >= 0) {
            if (random < 0.2) {
                relativeLayout.setBackgroundResource(R.drawable.rain_1);
            } else if (random < 0.4) {
                relativeLayout.setBackgroundResource(R.drawable.rain_2);
            } else if (random < 0.6) {
                relativeLayout.setBackgroundResource(R.drawable.rain_3);
            } else if (random < 0.8) {
                relativeLayout.setBackgroundResource(R.drawable.rain_4);
            } else {
                relativeLayout.setBackgroundResource(R.drawable.rain_5);
            }
        } else if (status.toLowerCase().indexOf("gray") >= 0) {
            if (random < 0.5) {
                relativeLayout.setBackgroundResource(R.drawable.cloud_1);
            } else {
                relativeLayout.setBackgroundResource(R.drawable.cloud_2);
            }
        } else if (status.toLowerCase().indexOf("cloud") >= 0) {
            // The thresholds 0.333 and 0.666 leave the third image a share of 0.334 rather than
            // exactly a third.
            if (random < 0.333) {
                relativeLayout.setBackgroundResource(R.drawable.cloudy_1);
            } else if (random < 0.666) {
                relativeLayout.setBackgroundResource(R.drawable.cloudy_2);
            } else {
                relativeLayout.setBackgroundResource(R.drawable.cloudy_3);
            }
        } else if (status.toLowerCase().indexOf("snow") >= 0) {
            if (random < 0.333) {
                relativeLayout.setBackgroundResource(R.drawable.snow_1);
            } else if (random < 0.666) {
                relativeLayout.setBackgroundResource(R.drawable.snow_2);
            } else {
                relativeLayout.setBackgroundResource(R.drawable.snow_3);
            }
        } else if (random < 0.25) {
            relativeLayout.setBackgroundResource(R.drawable.sunny_1);
        } else if (random < 0.5) {
            relativeLayout.setBackgroundResource(R.drawable.sunny_2);
        } else if (random < 0.75) {
            relativeLayout.setBackgroundResource(R.drawable.sunny_3);
        } else {
            relativeLayout.setBackgroundResource(R.drawable.sunny_4);
        }
    }

    /**
     * Chooses one fixed icon per keyword, with no randomness. It tests snow before gray and cloud,
     * unlike setWeatherBackground, so a status containing both "gray" and "snow" gets the snow
     * icon but a cloud background.
     */
    public static void setWeatherIcon(ImageView imageView, String status) {
        if (status.toLowerCase().indexOf("rain") >= 0) {
            imageView.setImageResource(R.drawable.icon_rain);
        } else if (status.toLowerCase().indexOf("snow") >= 0) {
            imageView.setImageResource(R.drawable.icon_snow);
        } else if (status.toLowerCase().indexOf("gray") >= 0) {
            imageView.setImageResource(R.drawable.icon_cloudy);
        } else if (status.toLowerCase().indexOf("cloud") >= 0) {
            imageView.setImageResource(R.drawable.icon_cloud);
        } else {
            imageView.setImageResource(R.drawable.icon_sunny);
        }
    }

    /**
     * Uses the same keyword order as setWeatherIcon and getWeatherIconRes, so for the same status
     * the sentence agrees with those icons.
     */
    public static void setWeatherDescription(Context context, TextView textView, String status) {
        if (status.toLowerCase().indexOf("rain") >= 0) {
            textView.setText(context.getResources().getString(R.string.weather_rain_desc));
        } else if (status.toLowerCase().indexOf("snow") >= 0) {
            textView.setText(context.getResources().getString(R.string.weather_snow_desc));
        } else if (status.toLowerCase().indexOf("gray") >= 0) {
            textView.setText(context.getResources().getString(R.string.weather_cloudy_desc));
        } else if (status.toLowerCase().indexOf("cloud") >= 0) {
            textView.setText(context.getResources().getString(R.string.weather_cloud_desc));
        } else {
            textView.setText(context.getResources().getString(R.string.weather_sunny_desc));
        }
    }

    /**
     * Same keyword order as setWeatherDescription, but sets the short label instead of the
     * sentence.
     */
    public static void setWeatherLabel(Context context, TextView textView, String status) {
        if (status.toLowerCase().indexOf("rain") >= 0) {
            textView.setText(context.getResources().getString(R.string.weather_rain));
        } else if (status.toLowerCase().indexOf("snow") >= 0) {
            textView.setText(context.getResources().getString(R.string.weather_snow));
        } else if (status.toLowerCase().indexOf("gray") >= 0) {
            textView.setText(context.getResources().getString(R.string.weather_cloudy));
        } else if (status.toLowerCase().indexOf("cloud") >= 0) {
            textView.setText(context.getResources().getString(R.string.weather_cloud));
        } else {
            textView.setText(context.getResources().getString(R.string.weather_sunny));
        }
    }

    /**
     * Either view may be null and is then skipped. windDir is unboxed in both branches, so it must
     * be non-null whenever a view is passed.
     */
    public static void setWindDirection(Context context, Float windDir, TextView windDirTextView, ImageView windDirImageView) {
        if (windDirImageView != null) {
            // The drawable is turned by the angle minus 225 degrees, folded once into range. For
            // example, 90 gives -135 and then 225, 0 gives 135, and 300 gives 75; an angle in [0,
            // 360) always ends in [0, 360).
            float rotation = (windDir - 45.0f) - 180.0f;
            if (rotation < 0.0f) {
                rotation += 360.0f;
            }
            windDirImageView.setRotation(rotation);
        }

        if (windDirTextView != null) {
            String label;
            // Maps the angle to one of 16 compass sectors of 22.5 degrees, centred on each direction
            switch ((int) (((float) (((double) windDir.floatValue()) + 11.25d)) / 22.5)) {
                case 0:
                    label = context.getResources().getString(R.string.wind_n);
                    break;
                case 1:
                    label = context.getResources().getString(R.string.wind_nne);
                    break;
                case 2:
                    label = context.getResources().getString(R.string.wind_ne);
                    break;
                case 3:
                    label = context.getResources().getString(R.string.wind_ene);
                    break;
                case 4:
                    label = context.getResources().getString(R.string.wind_e);
                    break;
                case 5:
                    label = context.getResources().getString(R.string.wind_ese);
                    break;
                case 6:
                    label = context.getResources().getString(R.string.wind_se);
                    break;
                case 7:
                    label = context.getResources().getString(R.string.wind_sse);
                    break;
                case 8:
                    label = context.getResources().getString(R.string.wind_s);
                    break;
                case 9:
                    label = context.getResources().getString(R.string.wind_ssw);
                    break;
                case 10:
                    label = context.getResources().getString(R.string.wind_sw);
                    break;
                case 11:
                    label = context.getResources().getString(R.string.wind_wsw);
                    break;
                case 12:
                    label = context.getResources().getString(R.string.wind_w);
                    break;
                case 13:
                    label = context.getResources().getString(R.string.wind_wnw);
                    break;
                case 14:
                    label = context.getResources().getString(R.string.wind_nw);
                    break;
                case 15:
                    label = context.getResources().getString(R.string.wind_nnw);
                    break;
                // Angles from 348.75 up to 371.25 land here. For example, (350 + 11.25) / 22.5 =
                // 16.06, so 350 wraps to north just as 10 does through case 0, where the quotient
                // is 0.94.
                case 16:
                    label = context.getResources().getString(R.string.wind_n);
                    break;
                // Reached for angles of 371.25 or more, and for angles of -33.75 or less, whose
                // quotient truncates to -1 or below. Both leave the text empty.
                default:
                    label = "";
                    break;
            }
            windDirTextView.setText(label);
        }
    }

    /**
     * Applies F = C × 9 / 5 + 32 and formats one decimal using the default locale. For example, 20
     * gives "68.0" and -40 gives "-40.0"; the decimal separator follows that locale.
     */
    public static String celsiusToFahrenheit(float celsius) {
        return String.format("%.1f", Float.valueOf((9.0f * celsius) / 5.0f + 32.0f));
    }

    /**
     * Returns true only when at least one provider is on and either the fine or the coarse
     * permission is granted, as hasLocationPermission also accepts.
     */
    public static boolean ensureLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // Providers are checked before permissions, so with both providers off the updates are
        // stopped even when permission has been granted.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            // This branch stops updates without asking the tracker whether a request is pending,
            // unlike the permission branch below.
            LocationRepository.getInstance(context).getGpsTracker().stopLocationUpdates(context);
            return false;
        } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // While the tracker reports a request in progress, the updates are left alone so
            // the pending request is not overridden.
            if (LocationRepository.getInstance(context).getGpsTracker().isRequestIdle()) {
                LocationRepository.getInstance(context).getGpsTracker().stopLocationUpdates(context);
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Maps air types 1 to 6 to their display names, using the numbering of getAirValue and
     * getAirGrade. Type 0 and any other number give an empty string.
     */
    public static String getAirLabel(Context context, int airType) {
        switch (airType) {
            case 1:
                return context.getResources().getString(R.string.weather_fine_dust);
            case 2:
                return context.getResources().getString(R.string.weather_ultra_fine_dust);
            case 3:
                return context.getResources().getString(R.string.weather_o3);
            case 4:
                return context.getResources().getString(R.string.weather_n2o);
            case 5:
                return context.getResources().getString(R.string.weather_co);
            case 6:
                return context.getResources().getString(R.string.weather_co2);
            default:
                return "";
        }
    }

    /**
     * Joins the raw reading and its unit with one space. Float concatenation prints the full float
     * form, so 45 shows as "45.0" and a null field shows as "null". weatherModel must be non-null
     * for types 1 to 6.
     */
    public static String getAirValueText(Context context, int airType, WeatherModel weatherModel) {
        switch (airType) {
            case 1:
                return weatherModel.air_pm10 + " " + context.getResources().getString(R.string.weather_fine_dust_unit);
            case 2:
                return weatherModel.air_pm25 + " " + context.getResources().getString(R.string.weather_ultra_fine_dust_unit);
            case 3:
                return weatherModel.air_o3 + " " + context.getResources().getString(R.string.weather_o3_unit);
            case 4:
                return weatherModel.air_no2 + " " + context.getResources().getString(R.string.weather_n2o_unit);
            case 5:
                return weatherModel.air_co + " " + context.getResources().getString(R.string.weather_co_unit);
            case 6:
                return weatherModel.air_co2 + " " + context.getResources().getString(R.string.weather_co2_unit);
            default:
                return "";
        }
    }

    /**
     * Reads the country of the configuration locale, a region code such as "US", which
     * isFahrenheitRegion compares against its list.
     */
    public static String getCountryCode(Context context) {
        return context.getResources().getConfiguration().locale.getCountry();
    }

    // Index of the first threshold the input does not exceed, or 7 when it exceeds all of them
    public static int findAirGrade(List<Float> elements, float input) {
        // The list must hold at least seven ascending thresholds, and a reading equal to a
        // threshold takes the lower grade. With the PM10 list, 45 is above 40 and at most 50,
        // giving 3, while 200 exceeds 150 and gives 7.
        if (input <= elements.get(0)) {
            return 0;
        } else if (input <= elements.get(1)) {
            return 1;
        } else if (input <= elements.get(2)) {
            return 2;
        } else if (input <= elements.get(3)) {
            return 3;
        } else if (input <= elements.get(4)) {
            return 4;
        } else if (input <= elements.get(5)) {
            return 5;
        } else {
            return input <= elements.get(6) ? 6 : 7;
        }
    }

    /**
     * Builds a fresh list of seven ascending thresholds for the given type and grades the value
     * with findAirGrade, giving 0 to 7. A null value or a type outside 1 to 6, including 0,
     * returns null. For PM2.5, 30 is above 25 and at most 37, so it grades 4. A value of -9999 is
     * at or below every first threshold and grades 0.
     */
    public static Integer getAirGrade(int airType, Float value) {
        if (value == null) {
            return null;
        }

        // The list is rebuilt on every call and nothing is cached between calls, so editing one
        // case changes only that pollutant's scale.
        ArrayList<Float> thresholds = new ArrayList<>();
        switch (airType) {
            case 1:
                thresholds.add(15.0f);
                thresholds.add(30.0f);
                thresholds.add(40.0f);
                thresholds.add(50.0f);
                thresholds.add(75.0f);
                thresholds.add(100.0f);
                thresholds.add(150.0f);
                return findAirGrade(thresholds, value);
            case 2:
                thresholds.add(8.0f);
                thresholds.add(15.0f);
                thresholds.add(20.0f);
                thresholds.add(25.0f);
                thresholds.add(37.0f);
                thresholds.add(50.0f);
                thresholds.add(75.0f);
                return findAirGrade(thresholds, value);
            case 3:
                thresholds.add(0.02f);
                thresholds.add(0.03f);
                thresholds.add(0.06f);
                thresholds.add(0.09f);
                thresholds.add(0.12f);
                thresholds.add(0.15f);
                thresholds.add(0.38f);
                return findAirGrade(thresholds, value);
            case 4:
                thresholds.add(0.02f);
                thresholds.add(0.03f);
                thresholds.add(0.05f);
                thresholds.add(0.06f);
                thresholds.add(0.13f);
                thresholds.add(0.2f);
                thresholds.add(1.1f);
                return findAirGrade(thresholds, value);
            case 5:
                thresholds.add(1.0f);
                thresholds.add(2.0f);
                thresholds.add(5.5f);
                thresholds.add(9.0f);
                thresholds.add(12.0f);
                thresholds.add(15.0f);
                thresholds.add(32.0f);
                return findAirGrade(thresholds, value);
            case 6:
                thresholds.add(0.01f);
                thresholds.add(0.02f);
                thresholds.add(0.04f);
                thresholds.add(0.05f);
                thresholds.add(0.1f);
                thresholds.add(0.15f);
                thresholds.add(0.6f);
                return findAirGrade(thresholds, value);
            default:
                return null;
        }
    }

    /**
     * Returns an empty Spanned unless every level down to current_fcst is present. The temperature
     * strings are inserted as they are, or as Fahrenheit text when isFahrenheitRegion. For example,
     * "20", "25" and "15" give bold now:20˚, then red ↑25˚/ and blue ↓15˚.
     */
    public static Spanned buildCurrentTempHtml(Context context, WeatherResponse response) {
        if (response != null && response.data != null && response.data.weather != null
                && response.data.weather.current_fcst != null) {
            String temp = response.data.weather.current_fcst.temp;
            String tempMax = response.data.weather.current_fcst.max_temp;
            String tempMin = response.data.weather.current_fcst.min_temp;
            // Float.parseFloat runs only in the Fahrenheit case, so there the strings must be
            // numeric or a NumberFormatException propagates; "20" becomes "68.0". Otherwise any
            // text is inserted unchanged.
            if (isFahrenheitRegion(context)) {
                temp = celsiusToFahrenheit(Float.parseFloat(temp));
                tempMax = celsiusToFahrenheit(Float.parseFloat(tempMax));
                tempMin = celsiusToFahrenheit(Float.parseFloat(tempMin));
            }
            // The b tag becomes a bold span and each font color becomes a colour span in the
            // returned Spanned.
            return HtmlCompat.fromHtml(
                    "<b>" + context.getString(R.string.str_now) + ":"
                            + temp + "˚</b> "
                            + "<font color=red>" + "↑" + tempMax + "˚</font>"
                            + "/" + "<font color=blue>" + "↓" + tempMin + "˚</font>",
                    HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
            );
        }
        // The empty result is still a Spanned, so callers can set it on a TextView without a null
        // check.
        return HtmlCompat.fromHtml("", HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH);
    }

    /**
     * Shares isFahrenheitRegion with buildCurrentTempHtml, so the symbol matches the values that
     * method converts.
     */
    public static String getTempUnitSymbol(Context context) {
        return isFahrenheitRegion(context) ? "℉" : "℃";
    }

    /**
     * Returns the WeatherModel field for air types 1 to 6 and null for any other type. A null
     * weatherModel throws on the field read, and the catch turns that into null. Callers such as
     * the applyAir methods therefore see a missing reading rather than an exception.
     */
    public static Float getAirValue(int airType, WeatherModel weatherModel) {
        Float value = null;
        switch (airType) {
            case 1:
                try {
                    return weatherModel.air_pm10;
                } catch (Exception e) {
                    return value;
                }
            case 2:
                try {
                    return weatherModel.air_pm25;
                } catch (Exception e2) {
                    return value;
                }
            case 3:
                try {
                    return weatherModel.air_o3;
                } catch (Exception e3) {
                    return value;
                }
            case 4:
                try {
                    return weatherModel.air_no2;
                } catch (Exception e4) {
                    return value;
                }
            case 5:
                try {
                    return weatherModel.air_co;
                } catch (Exception e5) {
                    return value;
                }
            case 6:
                try {
                    return weatherModel.air_co2;
                } catch (Exception e6) {
                    return value;
                }
            default:
                return value;
        }
    }

    /**
     * Only a null response returns null. Otherwise data, weather, current_fcst and status are read
     * without checks, so each must be non-null. The keyword order matches setWeatherIcon.
     */
    public static Integer getWeatherIconRes(WeatherResponse response) {
        if (response == null) {
            return null;
        }

        String status = response.data.weather.current_fcst.status;
        if (status.toLowerCase().contains("rain")) {
            return R.drawable.icon_shape_weather_rain_large;
        } else if (status.toLowerCase().contains("snow")) {
            return R.drawable.icon_shape_weather_snow_large;
        } else if (status.toLowerCase().contains("gray")) {
            return R.drawable.icon_shape_weather_cloudy_large;
        } else if (status.toLowerCase().contains("cloud")) {
            return R.drawable.icon_shape_weather_cloud_large;
        } else {
            return R.drawable.icon_shape_weather_sunny_large;
        }
    }

    /**
     * True when either PM2.5 or PM10 has a usable reading; PM2.5 is tested first and
     * short-circuits the check.
     */
    public static boolean hasPmData(WeatherModel weatherModel) {
        return hasPm25Data(weatherModel) || hasPm10Data(weatherModel);
    }

    /**
     * A reading counts only when the model and the field are non-null and the value is not the
     * -9999 marker. The other has*Data methods apply the same rule to their own fields.
     */
    public static boolean hasCoData(WeatherModel weatherModel) {
        return (weatherModel == null || weatherModel.air_co == null
                || weatherModel.air_co.floatValue() == -9999.0f) ? false : true;
    }

    /**
     * Either fine or coarse access is enough, the same pair ensureLocationEnabled checks, but this
     * method does not look at providers.
     */
    public static boolean hasLocationPermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasNo2Data(WeatherModel weatherModel) {
        return (weatherModel == null || weatherModel.air_no2 == null
                || weatherModel.air_no2.floatValue() == -9999.0f) ? false : true;
    }

    public static boolean hasO3Data(WeatherModel weatherModel) {
        return (weatherModel == null || weatherModel.air_o3 == null
                || weatherModel.air_o3.floatValue() == -9999.0f) ? false : true;
    }

    public static boolean hasPm10Data(WeatherModel weatherModel) {
        return (weatherModel == null || weatherModel.air_pm10 == null
                || weatherModel.air_pm10.floatValue() == -9999.0f) ? false : true;
    }

    public static boolean hasPm25Data(WeatherModel weatherModel) {
        return (weatherModel == null || weatherModel.air_pm25 == null
                || weatherModel.air_pm25.floatValue() == -9999.0f) ? false : true;
    }

    public static boolean hasCo2Data(WeatherModel weatherModel) {
        return (weatherModel == null || weatherModel.air_co2 == null
                || weatherModel.air_co2.floatValue() == -9999.0f) ? false : true;
    }

    /**
     * Reports true only when no foreground process lists this package. A missing ActivityManager
     * or a null process list returns false, so in those cases the app counts as being in the
     * foreground.
     */
    public static boolean isAppInBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }

        boolean background = true;
        // Above API 20 the process list is scanned. Older versions instead compare the package of
        // the top activity in the most recent task.
        if (Build.VERSION.SDK_INT > 20) {
            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
            if (processes == null) {
                return false;
            }
            // 100 is the foreground importance level
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.importance == 100) {
                    // A process can list several packages, and any match marks the app as
                    // foreground; the loops keep running without breaking.
                    for (String packageName : process.pkgList) {
                        if (packageName.equals(context.getPackageName())) {
                            background = false;
                        }
                    }
                }
            }
            return background;
        }

        // getRunningTasks(1) asks for at most one task, the top one, and the package of its top
        // activity decides the result.
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
        if (tasks.get(0).topActivity.getPackageName().equals(context.getPackageName())) {
            background = false;
        }
        return background;
    }

    /**
     * Both coordinates must lie strictly within 0.00001 degrees of the constants. For example, a
     * latitude of 37.242940 passes (difference 0.000004), but 37.24295 does not (difference
     * 0.000014).
     */
    public static boolean isDokdo(double latitude, double longitude) {
        return Math.abs(latitude - DOKDO_LATITUDE) < DOKDO_TOLERANCE
                && Math.abs(longitude - DOKDO_LONGITUDE) < DOKDO_TOLERANCE;
    }

    /**
     * In auto mode, the country code alone decides, using a fixed list of ten codes; otherwise
     * only an explicit Fahrenheit setting gives true. The setting is the static
     * AppSettings.tempUnit compared with TempUnitDef ordinals, so this check depends on the enum's
     * declaration order.
     */
    public static boolean isFahrenheitRegion(Context context) {
        String countryCode = getCountryCode(context);
        if (AppSettings.tempUnit == TempUnitDef.UNIT_AUTO.ordinal()) {
            return countryCode.equals("US")
                    || countryCode.equals("BS")
                    || countryCode.equals("PW")
                    || countryCode.equals("BZ")
                    || countryCode.equals("KY")
                    || countryCode.equals("FM")
                    || countryCode.equals("MH")
                    || countryCode.equals("PR")
                    || countryCode.equals("VI")
                    || countryCode.equals("GU");
        }
        return AppSettings.tempUnit == TempUnitDef.UNIT_FAHRENHEIT.ordinal();
    }

    /**
     * Matches either fixed substring anywhere in the lower-cased name, so "South Korea" and
     * "Korea, Republic of" both match. Names that Utils.isNullOrEmpty rejects give false.
     */
    public static boolean isKoreanLocation(String locationName) {
        if (Utils.isNullOrEmpty(locationName)) {
            return false;
        }
        return locationName.toLowerCase().contains("korea")
                || locationName.toLowerCase().contains("대한민국");
    }

    /**
     * Parses the text as a float and rounds half up with Math.round, so "20.5" gives "21" and
     * "-20.5" gives "-20". Text that does not parse throws NumberFormatException.
     */
    public static String roundToInt(String text) {
        return "" + Math.round(Float.parseFloat(text));
    }

    /**
     * Either opens the location source settings screen or shows the permission request, both with
     * request code 2001. The activity has to handle that code in both onActivityResult and
     * onRequestPermissionsResult.
     */
    public static void requestLocationPermission(Activity activity) {
        // The three entries come back together in one permission result, in this order.
        String[] permissions = {
                Manifest.permission.ACCESS_NOTIFICATION_POLICY,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // At least one provider must be on. If both are off, the user is sent to location settings
        // instead of being asked for permissions.
        boolean locationEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!locationEnabled) {
            // No permission is requested in this branch, so another call is needed once a provider
            // has been turned on.
            activity.startActivityForResult(
                    new Intent("android.settings.LOCATION_SOURCE_SETTINGS"),
                    2001
            );
        } else {
            ActivityCompat.requestPermissions(activity, permissions, 2001);
        }
    }

    /**
     * Serialises the whole response with a default Gson and stores the JSON under the
     * LAST_WEATHER_RES preference key. Any exception while serialising or storing is printed and
     * swallowed, so callers get no signal that the save failed.
     */
    public static void saveLastWeather(Context context, WeatherResponse response) {
        Gson gson = new GsonBuilder().create();
        try {
            Utils.setStringPref(context, "LAST_WEATHER_RES", gson.toJson(response));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
