package com.talravik.timevessel.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.orhanobut.logger.Logger;
import com.talravik.timevessel.mvp.presenter.homePersenter;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Locates the device once with the system LocationManager and turns the position into the region
 * names the goods requests send: homePersenter.adminArea is the province, homePersenter.subLocality
 * the city, or the district for the four municipalities (北京, 上海, 天津, 重庆), whose province
 * already names the city. Started by homePersenter once the location permission is granted; it
 * stops itself after the first fix.
 */
public class LocationService extends Service {

    private LocationManager locationManager;

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(@NonNull Location location) {
            // The listener is removed before resolving, so only the first fix is handled and no
            // second geocoding thread starts.
            locationManager.removeUpdates(this);
            resolve(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(@NonNull String provider) {
        }

        @Override
        public void onProviderDisabled(@NonNull String provider) {
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Location permission must already be granted when this starts; without it the LocationManager
     * calls throw SecurityException.
     */
    @SuppressLint("MissingPermission")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        String provider = null;
        // The network provider is tried before GPS. With neither enabled, the service stops and
        // homePersenter's fields keep whatever they held before.
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        }
        if (provider == null) {
            Logger.i("LocationService: no location provider enabled");
            stopSelf();
            return START_NOT_STICKY;
        }
        // A cached fix is used however old it is, and then no updates are requested.
        Location last = locationManager.getLastKnownLocation(provider);
        if (last != null) {
            resolve(last);
        } else {
            // A minimum time and distance of 0 deliver the first fix as soon as there is one.
            // Callbacks arrive on the main looper.
            locationManager.requestLocationUpdates(provider, 0, 0, locationListener, Looper.getMainLooper());
        }
        // If the process is killed, the system does not restart the service to try again.
        return START_NOT_STICKY;
    }

    /**
     * Geocoding may go to the network, so it runs off the main thread; the service ends after it.
     */
    private void resolve(Location location) {
        new Thread(() -> {
            try {
                // Locale.CHINA makes the names come back in Chinese, which the municipality check
                // below matches against. At most one address is asked for.
                List<Address> addresses = new Geocoder(this, Locale.CHINA)
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    // Missing parts become "", so the shared fields never hold null after a
                    // successful lookup.
                    String province = address.getAdminArea() == null ? "" : address.getAdminArea();
                    // For example, with a province of 上海市 the sub-locality (a district) is stored
                    // instead of the locality.
                    boolean municipality = province.contains("北京") || province.contains("上海")
                            || province.contains("天津") || province.contains("重庆");
                    String city = municipality ? address.getSubLocality() : address.getLocality();
                    homePersenter.adminArea = province;
                    homePersenter.subLocality = city == null ? "" : city;
                    Logger.i("LocationService: " + homePersenter.adminArea + " " + homePersenter.subLocality);
                }
            } catch (IOException | IllegalArgumentException e) {
                Logger.e("LocationService: " + e.getMessage());
            }
            // The service stops whether or not an address was found.
            stopSelf();
        }).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // locationManager is null if onStartCommand never ran. This also ends a wait for the first
        // fix when the service is stopped early, for example by StopAppService.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }
}
