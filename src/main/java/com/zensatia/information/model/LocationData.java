/*
 * Holds a coordinate pair plus address text fields, built empty, from raw coordinates, or from an
 * Android Location through createFrom. Equality first compares lat and lng exactly and, failing
 * that, treats two instances as equal when the other's locality is non-empty and matches this one
 * ignoring case. getLocality joins locality and sub-locality and falls back to displayName, and
 * clone copies every field into a new instance.
 */
package com.zensatia.information.model;

import android.location.Location;

import com.zensatia.lib.utils.Utils;

public class LocationData {

    public String country = "", admin_area = "", locality = "", sub_locality = "", displayName;
    public double lat, lng;

    public static LocationData createFrom(Location loc) {
        return new LocationData(loc.getLatitude(), loc.getLongitude());
    }

    public LocationData() {
        country = "";
        admin_area = "";
        locality = "";
        sub_locality = "";
        lat =0;
        lng = 0;
    }

    /**
     * Only country is set again here; admin_area, locality and sub_locality keep their
     * empty-string initializers, and displayName stays null.
     */
    public LocationData(double lat, double lng) {
        country = "";
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public boolean equals(Object obj) {
        boolean ret = true;

        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        LocationData cp = (LocationData)obj;

        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        ret = Double.compare(cp.lat, lat) == 0 && Double.compare(cp.lng, lng) == 0;

        // different coordinates still count as equal when the locality matches
        if(!ret)
            ret = !Utils.isNullOrEmpty(cp.locality) && cp.locality.equalsIgnoreCase(locality);

        return ret;
    }

    public String getLocality() {
        String ret = locality;

        if(!Utils.isNullOrEmpty(sub_locality)) {
            ret = ret + " " + sub_locality;
        }

        // Example: locality "A" and sub_locality "B" give "A B"; both empty give displayName,
        // which may be null.
        return Utils.isNullOrEmpty(ret) ? displayName : ret;
    }

    @Override
    public LocationData clone() {
        LocationData ret = new LocationData();
        ret.locality = locality;
        ret.admin_area = admin_area;
        ret.sub_locality = sub_locality;
        ret.country = country;
        ret.displayName = displayName;
        ret.lat = lat;
        ret.lng = lng;
        return ret;
    }

}
