// Stand-in for AMap's location SDK (com.amap.api.location, served as location 4.7.2), written from
// the app's calls only. The SDK's fix with its address needs AMap's own servers and key, which can't
// be had here and can't be pointed elsewhere; this stand-in takes the fix from the device instead.
package com.amap.api.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Locates with the device's LocationManager (GPS and network providers) and asks Android's Geocoder
 * for the fix's address and city. Answers reach the listener on the main thread, where the address
 * is looked up too. Without a location permission each start answers with error code 12.
 */
public class AMapLocationClient {

    private final Context context;
    private final LocationManager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location fix) {
            report(fix);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        this.manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * With the cache allowed, the device's last known fix answers at once; otherwise (or when
     * locating continuously) the next fixes the providers report follow, every interval.
     */
    @SuppressLint("MissingPermission")
    public void startLocation() {
        stopLocation();
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            handler.post(() -> deliver(AMapLocation.failed(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION)));
            return;
        }
        Location last = null;
        if (option.isLocationCacheEnable()) {
            for (String provider : providers()) {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (last == null || fix.getTime() > last.getTime())) {
                    last = fix;
                }
            }
        }
        if (last != null) {
            final Location fix = last;
            handler.post(() -> report(fix));
            if (option.isOnceLocation()) {
                return;
            }
        }
        for (String provider : providers()) {
            manager.requestLocationUpdates(provider, option.getInterval(), 0, updates, Looper.getMainLooper());
        }
    }

    public void stopLocation() {
        manager.removeUpdates(updates);
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** The enabled providers, network first unless GPS goes first. */
    private List<String> providers() {
        List<String> out = new ArrayList<>();
        String[] order = option.isGpsFirst()
                ? new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}
                : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER};
        for (String provider : order) {
            if (manager.getAllProviders().contains(provider) && manager.isProviderEnabled(provider)) {
                out.add(provider);
            }
        }
        return out;
    }

    private void report(Location fix) {
        if (option.isOnceLocation()) {
            stopLocation();
        }
        AMapLocation location = new AMapLocation(fix);
        if (option.isNeedAddress() && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address address = found.get(0);
                    StringBuilder text = new StringBuilder();
                    for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                        text.append(address.getAddressLine(i));
                    }
                    location.setAddress(text.toString());
                    location.setCity(address.getLocality());
                }
            } catch (IOException e) {
                // no address then: the fix is still reported
            }
        }
        deliver(location);
    }

    private void deliver(AMapLocation location) {
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
