// Stand-in for AMap's search SDK (com.amap.api.services, served as search 7.9.0), written from the
// app's calls only. Its POI search needs AMap's own servers and key, which can't be had here and
// can't be pointed elsewhere; this stand-in answers from Android's Geocoder instead.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds places within a circle: Geocoder's places near its centre, those within the radius (when
 * the geocoder gives their position), and with a keyword only those whose name or address holds it.
 * The query's category and city are taken but do not narrow the search; the circle does. The
 * answer reaches the listener on the main thread: code 1000 with the page, or 1806 with no result
 * when the geocoder can't answer.
 */
public class PoiSearch {
    private static final int CODE_SUCCESS = 1000;
    private static final int CODE_NETWORK_EXCEPTION = 1806;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** What to look for: a keyword (may be empty), a category and a city, in pages. */
    public static class Query {
        private final String queryString;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String query, String ctgr, String city) {
            this.queryString = query == null ? "" : query.trim();
        }

        public void setPageSize(int size) {
            this.pageSize = size;
        }

        /** The page to fetch; 0 and 1 both mean the first. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    /** A circle around a point, radius in metres; optionally nearest first. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.range = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }
    }

    public PoiSearch(Context context, Query query) {
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        final SearchBound circle = bound;
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            ArrayList<PoiItem> page;
            try {
                page = search(circle);
            } catch (IOException e) {
                listener.onPoiSearched(null, CODE_NETWORK_EXCEPTION);
                return;
            }
            listener.onPoiSearched(new PoiResult(query, page), CODE_SUCCESS);
        });
    }

    private ArrayList<PoiItem> search(SearchBound circle) throws IOException {
        ArrayList<PoiItem> page = new ArrayList<>();
        if (circle == null || !Geocoder.isPresent()) {
            return page;
        }
        int skip = (Math.max(1, query.pageNum) - 1) * query.pageSize;
        List<Address> near = new Geocoder(context).getFromLocation(circle.center.getLatitude(),
                circle.center.getLongitude(), skip + query.pageSize);
        if (near == null) {
            return page;
        }
        List<Address> inside = new ArrayList<>();
        List<Float> distances = new ArrayList<>();
        for (Address place : near) {
            float distance = 0;
            if (place.hasLatitude() && place.hasLongitude()) {
                float[] out = new float[1];
                Location.distanceBetween(circle.center.getLatitude(), circle.center.getLongitude(),
                        place.getLatitude(), place.getLongitude(), out);
                distance = out[0];
                if (distance > circle.range) {
                    continue;
                }
            }
            String title = title(place);
            String snippet = snippet(place);
            if (!query.queryString.isEmpty() && !title.contains(query.queryString) && !snippet.contains(query.queryString)) {
                continue;
            }
            int at = inside.size();
            if (circle.distanceSort) {
                while (at > 0 && distances.get(at - 1) > distance) {
                    at--;
                }
            }
            inside.add(at, place);
            distances.add(at, distance);
        }
        for (int i = skip; i < inside.size() && page.size() < query.pageSize; i++) {
            Address place = inside.get(i);
            page.add(new PoiItem(String.valueOf(i), new LatLonPoint(place.getLatitude(), place.getLongitude()),
                    title(place), snippet(place)));
        }
        return page;
    }

    /** The place's name, or its first address line when it has none. */
    private static String title(Address place) {
        if (place.getFeatureName() != null) {
            return place.getFeatureName();
        }
        return place.getMaxAddressLineIndex() >= 0 ? place.getAddressLine(0) : "";
    }

    private static String snippet(Address place) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i <= place.getMaxAddressLineIndex(); i++) {
            text.append(place.getAddressLine(i));
        }
        return text.toString();
    }
}
