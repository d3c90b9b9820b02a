// Stand-in for AMap's search SDK (com.amap.api.services, served as search 7.9.0), written from the
// app's calls only. Its POI search needs AMap's own servers and key, which can't be had here and
// can't be pointed elsewhere; this stand-in answers from Android's Geocoder instead.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

/** One page of places for a query. */
public final class PoiResult {
    private final PoiSearch.Query query;
    private final ArrayList<PoiItem> pois;

    PoiResult(PoiSearch.Query query, ArrayList<PoiItem> pois) {
        this.query = query;
        this.pois = pois;
    }

    /** The query this page answers. */
    public final PoiSearch.Query getQuery() {
        return query;
    }

    public final ArrayList<PoiItem> getPois() {
        return pois;
    }
}
