// Stand-in for AMap's search SDK (com.amap.api.services, served as search 7.9.0), written from the
// app's calls only. Its POI search needs AMap's own servers and key, which can't be had here and
// can't be pointed elsewhere; this stand-in answers from Android's Geocoder instead.
package com.amap.api.services.core;

/** A point in degrees. */
public class LatLonPoint {
    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
