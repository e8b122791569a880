/*
 * Stand-in for Play services' fused location provider (FusedLocationProviderClient), which cannot run
 * here: a Robolectric shadow (test scope; registered in src/test/resources/robolectric.properties, so
 * tests and the README start run both use it) that hands on what Android's LocationManager knows, as
 * the fused provider does on a device: getLastLocation() gives the newest last known location of the
 * GPS or network provider, requestLocationUpdates() passes that one and each later GPS fix to the
 * app's LocationCallback on its looper. Runs and tests set the device's place with setLocation().
 */
package app.dft.vanchuyen.stub;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@Implements(FusedLocationProviderClient.class)
public class FusedLocationStandIn {
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    private static LocationManager manager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The device is at lat/lng now: a GPS fix, as Android's LocationManager reports it. */
    public static void setLocation(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager()).simulateLocation(location);
    }

    private static Location lastKnown() {
        Location best = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location l = manager().getLastKnownLocation(provider);
            if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
        }
        return best;
    }

    @Implementation
    protected Task<Location> getLastLocation() {
        return Tasks.forResult(lastKnown());
    }

    @Implementation
    protected Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        Looper on = looper != null ? looper : Looper.getMainLooper();
        LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        listeners.put(callback, listener);
        manager().requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(), 0, listener, on);
        Location last = lastKnown();
        if (last != null) new Handler(on).post(() -> {
            if (listeners.get(callback) == listener) listener.onLocationChanged(last);
        });
        return Tasks.forResult(null);
    }

    @Implementation
    protected Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) manager().removeUpdates(listener);
        return Tasks.forResult(null);
    }
}
