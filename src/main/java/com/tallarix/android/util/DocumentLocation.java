package com.tallarix.android.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The Class DocumentLocation.
 */
public class DocumentLocation {

    /** The timer. */
    Timer timer;

    /** The location manager. */
    LocationManager locationManager;

    /** The location result. */
    LocationResult locationResult;

    /** The gps_enabled. */
    boolean gps_enabled = false;

    /** The network_enabled. */
    boolean network_enabled = false;

    /**
     * Gets the location.
     *
     * @param context the context
     * @param result the result
     * @return true, if successful
     */
    public boolean getLocation(final Context context, final LocationResult result) {
        // The LocationResult callback passes the location value to the caller.
        this.locationResult = result;

        // The manager is fetched once and reused on later calls, so the context passed first
        // decides which system service is used.
        if (this.locationManager == null) {
            this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }

        // Network location is only requested when some connection is up; a network provider that
        // is enabled but offline is treated as off.
        boolean isNetworkAvailable = isNetworkAvailable(context);
        try {
            this.network_enabled = isNetworkAvailable && this.locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (final Exception ex) {
        }

        try {
            this.gps_enabled = this.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (final Exception ex) {
        }

        // Without either provider there is nothing to ask, and false is returned.
        if (!this.gps_enabled && !this.network_enabled) {
            return false;
        }

        // Zero minimum time and distance ask for every update; the first one received ends the
        // request through the listener.
        if (this.gps_enabled) {
            this.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0,
                    this.locationListenerGps);
        }

        if (this.network_enabled) {
            this.locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                    0, 0, this.locationListenerNetwork);
        }
        // A fresh timer is created on every call, so a second call before the first finishes
        // leaves the earlier timer unreachable and still scheduled.
        this.timer = new Timer();
        // After 60 * 1000 = 60000 ms with no fix, GetLastLocation falls back to the last known
        // positions.
        this.timer.schedule(new GetLastLocation(), 60 * 1000);
        return true;
    }

    /**
     * Checks if network is available.
     *
     * @param context the context
     * @return true, if is network available
     */
    public boolean isNetworkAvailable(final Context context) {
        // Returns true as soon as any network reports connected; a missing connectivity service
        // counts as offline.
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            final NetworkInfo[] nwInfos = connectivity.getAllNetworkInfo();
            for (final NetworkInfo info : nwInfos) {
                if (info.isConnected()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The Class LocationResult.
     */
    public static abstract class LocationResult {

        /**
         * Got location.
         *
         * @param location the location
         */
        public abstract void gotLocation(Location location);

    }

    /**
     * The listener that receive updates from GPS.
     */
    LocationListener locationListenerGps = new LocationListener() {
        @Override
        public void onLocationChanged(final Location location) {
            // Cancelling the timer first keeps GetLastLocation from delivering a second result
            // after this one.
            timer.cancel();
            locationResult.gotLocation(location);
            // Both listeners are removed so that only one fix reaches the caller per request.
            locationManager.removeUpdates(this);
            locationManager.removeUpdates(locationListenerNetwork);
        }

        @Override
        public void onProviderDisabled(final String provider) {
        }

        @Override
        public void onProviderEnabled(final String provider) {
        }

        @Override
        public void onStatusChanged(final String provider, final int status, final Bundle extras) {
        }
    };

    /**
     * The listener that receive updates from network.
     */
    LocationListener locationListenerNetwork = new LocationListener() {
        @Override
        public void onLocationChanged(final Location location) {
            // Same order as the GPS listener: stop the timeout, report, then drop both listeners.
            timer.cancel();
            locationResult.gotLocation(location);
            locationManager.removeUpdates(this);
            locationManager.removeUpdates(locationListenerGps);
        }

        @Override
        public void onProviderDisabled(final String provider) {
        }

        @Override
        public void onProviderEnabled(final String provider) {
        }

        @Override
        public void onStatusChanged(final String provider, final int status, final Bundle extras) {
        }
    };

    /**
     * The Class GetLastLocation.
     */
    class GetLastLocation extends TimerTask {

        /*
         * (non-Javadoc)
         *
         * @see java.lang.Runnable#run()
         */
        @Override
        public void run() {
            // Updates are stopped before the last known values are read, so a late live fix cannot
            // also be delivered; the timer's thread ends after this task.
            timer.cancel();
            locationManager.removeUpdates(locationListenerGps);
            locationManager.removeUpdates(locationListenerNetwork);
            Location net_loc = null, gps_loc = null;
            if (gps_enabled) {
                gps_loc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            if (network_enabled) {
                net_loc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }

            // if there are both values use the latest one
            if ((gps_loc != null) && (net_loc != null)) {
                // The newer fix by timestamp wins; on equal times the network value is used.
                if (gps_loc.getTime() > net_loc.getTime()) {
                    locationResult.gotLocation(gps_loc);
                } else {
                    locationResult.gotLocation(net_loc);
                }
            } else {
                if (gps_loc != null) {
                    locationResult.gotLocation(gps_loc);
                } else if (net_loc != null) {
                    locationResult.gotLocation(net_loc);
                } else {
                    // The caller is always called back, with null when neither provider had a last
                    // known fix.
                    locationResult.gotLocation(null);
                }
            }

        }
    }
}
