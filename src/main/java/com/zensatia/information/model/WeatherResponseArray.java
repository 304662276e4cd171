package com.zensatia.information.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The cached weather responses, stored as JSON in prefs.
 */
public class WeatherResponseArray {
    public List<WeatherResponse> data = new ArrayList<WeatherResponse>();
}
