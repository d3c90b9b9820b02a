// Stand-in for AMap's location SDK (com.amap.api.location, served as location 4.7.2), written from
// the app's calls only. The SDK's fix with its address needs AMap's own servers and key, which can't
// be had here and can't be pointed elsewhere; this stand-in takes the fix from the device instead.
package com.amap.api.location;

/** Told of each fix, or of a failed attempt (error code other than 0). */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
