// Stand-in for AMap's location SDK (com.amap.api.location, served as location 4.7.2), written from
// the app's calls only. The SDK's fix with its address needs AMap's own servers and key, which can't
// be had here and can't be pointed elsewhere; this stand-in takes the fix from the device instead.
package com.amap.api.location;

import android.location.Location;

/**
 * A fix from the device's LocationManager, with the address Android's Geocoder gives for it; or,
 * with an error code other than 0, a failed attempt.
 */
public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    /** 缺少定位权限 */
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;

    private int errorCode = LOCATION_SUCCESS;
    private String address = "";
    private String city = "";

    public AMapLocation(Location location) {
        super(location);
    }

    static AMapLocation failed(int errorCode) {
        AMapLocation location = new AMapLocation(new Location(""));
        location.errorCode = errorCode;
        return location;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /** The full address of the fix ("" when the geocoder knows none or it was not asked for). */
    public String getAddress() {
        return address;
    }

    void setAddress(String address) {
        this.address = address == null ? "" : address;
    }

    /** The city name of the fix. */
    public String getCity() {
        return city;
    }

    void setCity(String city) {
        this.city = city == null ? "" : city;
    }
}
