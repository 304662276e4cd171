package com.zensatia.information.model;

import java.util.List;

/**
 * The weather API's answer (Gson). A result containing "fail" means the server could not answer.
 */
public class WeatherResponse {

    public class CURRENT_MODEL {
        public String temp, max_temp, min_temp, status;
    }

    public class WEATHER_MODEL {
        public CURRENT_MODEL current_fcst;
        public List<WeatherModel> day_fcst, long_fcst;
    }

    public class DATA_MODEL {
        public Number lat, lng;
        public long dataTime;
        public WEATHER_MODEL weather;
    }

    public String result;
    public LocationData loc;
    public DATA_MODEL data;
}
