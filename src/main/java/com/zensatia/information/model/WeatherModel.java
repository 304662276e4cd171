/*
 * Carries one weather reading as nullable boxed fields, and its temperature getters turn the
 * stored Celsius values into display form for the device's region. Each getter returns null
 * (string forms) or 0 (float forms) when its field is unset. Otherwise it asks WeatherUiHelper
 * whether the context is a Fahrenheit region, then either converts through celsiusToFahrenheit or
 * uses the raw value.
 */
package com.zensatia.information.model;

import android.content.Context;

import java.util.List;

import app.weather.ui.WeatherUiHelper;

public class WeatherModel {

    /**
     * Declared as a non-static inner class, so creating an instance from code needs an enclosing
     * WeatherModel.
     */
    public class DESC_MODEL {
        public String ko, en;
    }
    public String datetime;
    public Float temp, max_temp, min_temp;
    public Float rain_value, rain_percent, wind_value, humidity;
    public Float wind_vec, feel_temp;
    public Float rain_percent_pm;
    public Float prev_rain_value, prev_temp;
    public Float prev_wind_value, prev_wind_vec;
    public Float air_pm10, air_pm25;
    public Float air_o3, air_co, air_no2, air_co2;
    public String status, status_pm, prev_status;
    public Float sub_yesterday;
    public List<WeatherModel.DESC_MODEL> weather_desc, air_desc;
    public Long dt;
    public Integer lgt;

    public String getTemp(Context context) {
        if(temp == null)
            return null;

        // The Celsius branch renders by plain string concatenation, so 21.5f becomes "21.5"; the
        // Fahrenheit branch returns the helper's string unchanged.
        return  WeatherUiHelper.isFahrenheitRegion(context) ? WeatherUiHelper.celsiusToFahrenheit(temp) : temp + "";
    }

    public float getTempFloat(Context context) {
        if(temp == null)
            return 0;

        // The helper returns a string, so the converted value is parsed back to a float; a
        // non-numeric helper result would throw NumberFormatException here.
        return  WeatherUiHelper.isFahrenheitRegion(context) ? Float.parseFloat(WeatherUiHelper.celsiusToFahrenheit(temp)) : temp;
    }

    public float getTempFloatAbs(Context context) {
        if(temp == null)
            return 0;

        // The absolute value is taken after any conversion, so the sign is dropped from the value
        // in whichever unit is shown; -5.0 °C in a Celsius region yields 5.0.
        return  WeatherUiHelper.isFahrenheitRegion(context) ? Math.abs(Float.parseFloat(WeatherUiHelper.celsiusToFahrenheit(temp))) : Math.abs(temp);
    }

    public String getFeelTemp(Context context) {
        if(feel_temp == null)
            return null;

        return  WeatherUiHelper.isFahrenheitRegion(context) ? WeatherUiHelper.celsiusToFahrenheit(feel_temp) : feel_temp + "";
    }

    public String getMaxTemp(Context context) {
        if(max_temp == null)
            return null;

        return  WeatherUiHelper.isFahrenheitRegion(context) ? WeatherUiHelper.celsiusToFahrenheit(max_temp) : max_temp + "";
    }

    public String getMinTemp(Context context) {
        if(min_temp == null)
            return null;

        return  WeatherUiHelper.isFahrenheitRegion(context) ? WeatherUiHelper.celsiusToFahrenheit(min_temp) : min_temp + "";
    }
}
