package com.zensatia.information.model;

import java.util.List;

/**
 * The IP location lookup's answer: data.city.geo is [latitude, longitude].
 */
public class AqiResponse {

    public class CITY_MODEL {
        public List<Double> geo;
    }

    public class DATA_MODEL {
        public CITY_MODEL city;
    }

    public DATA_MODEL data;
}
