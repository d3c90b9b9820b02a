// Stand-in for AMap's location SDK (com.amap.api.location, served as location 4.7.2), written from
// the app's calls only. The SDK's fix with its address needs AMap's own servers and key, which can't
// be had here and can't be pointed elsewhere; this stand-in takes the fix from the device instead.
package com.amap.api.location;

/**
 * How the client locates. The mode (Hight_Accuracy: GPS and network) and the settings that only
 * tune AMap's own network positioning (HTTP timeout and protocol, Wi-Fi scan, sensors, waiting for
 * a fresh Wi-Fi list) are taken but change nothing here.
 */
public class AMapLocationClientOption {

    public enum AMapLocationMode {
        /** GPS and network positioning together. */
        Hight_Accuracy
    }

    public enum AMapLocationProtocol {
        HTTP
    }

    public enum GeoLanguage {
        /** The device's language. */
        DEFAULT
    }

    private boolean gpsFirst;
    private long interval = 2000;
    private boolean needAddress = true;
    private boolean onceLocation;
    private boolean locationCacheEnable = true;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    /** GPS is asked before the network provider. */
    public AMapLocationClientOption setGpsFirst(boolean gpsFirst) {
        this.gpsFirst = gpsFirst;
        return this;
    }

    public AMapLocationClientOption setHttpTimeOut(long millis) {
        return this;
    }

    /** Time between fixes when locating continuously. */
    public AMapLocationClientOption setInterval(long millis) {
        this.interval = millis;
        return this;
    }

    /** Each fix carries its address (from the Geocoder). */
    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    /** One fix per startLocation. */
    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean onceLocationLatest) {
        return this;
    }

    public static void setLocationProtocol(AMapLocationProtocol locationProtocol) {
    }

    public AMapLocationClientOption setSensorEnable(boolean sensorEnable) {
        return this;
    }

    public AMapLocationClientOption setWifiScan(boolean wifiScan) {
        return this;
    }

    /** The device's last known fix may answer at once. */
    public AMapLocationClientOption setLocationCacheEnable(boolean locationCacheEnable) {
        this.locationCacheEnable = locationCacheEnable;
        return this;
    }

    /** Language of the address: DEFAULT, the device's. */
    public AMapLocationClientOption setGeoLanguage(GeoLanguage geoLanguage) {
        return this;
    }

    boolean isGpsFirst() {
        return gpsFirst;
    }

    long getInterval() {
        return interval;
    }

    boolean isNeedAddress() {
        return needAddress;
    }

    boolean isOnceLocation() {
        return onceLocation;
    }

    boolean isLocationCacheEnable() {
        return locationCacheEnable;
    }
}
