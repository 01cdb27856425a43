/*
 * Drives DocumentLocation.getLocation with Robolectric's LocationManager shadow. A callback stores
 * what it receives in a one-element array. The first test cancels the timer and runs the
 * GetLastLocation task itself, so the fallback to the last known network fix happens at once. The
 * second test turns the network provider off, simulates a GPS fix and idles the main looper so the
 * update reaches the listener.
 */
package com.tallarix.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DocumentLocationTest {

	/** No live fix before the timer: its task hands over the last known network fix. */
	@Test
	public void timerFallsBackToLastKnownFix() {
		Context context = RuntimeEnvironment.getApplication();
		LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		// The network provider is on and has a last known fix at 45.25, 19.85 that the fallback
		// can return.
		shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
		Location last = new Location(LocationManager.NETWORK_PROVIDER);
		last.setLatitude(45.25);
		last.setLongitude(19.85);
		shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, last);
		// The anonymous callback can only write to a captured final variable, so it stores the fix
		// in this array.
		final Location[] got = new Location[1];
		DocumentLocation documentLocation = new DocumentLocation();
		assertTrue(documentLocation.getLocation(context, new DocumentLocation.LocationResult() {
			@Override
			public void gotLocation(Location location) {
				got[0] = location;
			}
		}));
		// Cancelling the timer stops its task from running later. Calling the task directly then
		// gives the fallback without waiting.
		documentLocation.timer.cancel();
		documentLocation.new GetLastLocation().run();
		assertEquals(45.25, got[0].getLatitude(), 0);
		assertEquals(19.85, got[0].getLongitude(), 0);
	}

	/** Offline, with GPS on: the fix comes from GPS. */
	@Test
	public void offlineAsksGps() {
		Context context = RuntimeEnvironment.getApplication();
		LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		// Only GPS is enabled, so the fix can come only from GPS.
		shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
		shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		final Location[] got = new Location[1];
		assertTrue(new DocumentLocation().getLocation(context, new DocumentLocation.LocationResult() {
			@Override
			public void gotLocation(Location location) {
				got[0] = location;
			}
		}));
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(44.8);
		shadowOf(locationManager).simulateLocation(fix);
		// Idling the main looper delivers the queued location update to the listener.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(44.8, got[0].getLatitude(), 0);
	}
}
