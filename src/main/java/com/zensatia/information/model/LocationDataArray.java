/*
 * A list of locations, empty until filled by a search.
 */
package com.zensatia.information.model;

import java.util.ArrayList;
import java.util.List;

public class LocationDataArray {
    public List<LocationData> dataArray = new ArrayList<LocationData>();
}
