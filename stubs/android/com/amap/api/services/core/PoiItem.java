// Stand-in for AMap's search SDK (com.amap.api.services, served as search 7.9.0), written from the
// app's calls only. Its POI search needs AMap's own servers and key, which can't be had here and
// can't be pointed elsewhere; this stand-in answers from Android's Geocoder instead.
package com.amap.api.services.core;

/** A place found near a point: its name (title) and its address (snippet); id and point are not kept. */
public class PoiItem {
    private final String title;
    private final String snippet;

    public PoiItem(String id, LatLonPoint point, String title, String snippet) {
        this.title = title;
        this.snippet = snippet;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }
}
