package lv.jalreto.card.location;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.lang.reflect.Field;
import java.util.Collections;

import org.robolectric.RuntimeEnvironment;

import lv.jalreto.card.app.App;

/**
 * Location is a device: grants the permission, turns the providers on and hands the app's
 * location provider a fix the way the fused provider delivers it (its registered callback).
 */
public final class DeviceLocation {

    /**
     * Only static helpers; no instances.
     */
    private DeviceLocation() {
    }

    /**
     * Sets both the system side (permissions, location and GPS provider on) and the app's own
     * location preference.
     */
    public static void allow() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        App.getComponent().preferences().setLocationEnabled(true);
    }

    /** Delivers a fix to the started provider, as a location update from the device. */
    public static void at(double latitude, double longitude) throws Exception {
        LocationProvider provider = App.getComponent().locationProvider();
        // Started first, so the callback read below belongs to a running provider.
        if (!provider.isStarted()) {
            provider.start();
        }
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Stamped with the current time, so the fix reads as fresh.
        location.setTime(System.currentTimeMillis());
        // Reads the provider's private field by name; renaming locationCallback makes this throw
        // NoSuchFieldException.
        Field callback = provider.getClass().getDeclaredField("locationCallback");
        callback.setAccessible(true);
        ((LocationCallback) callback.get(provider)).onLocationResult(LocationResult.create(Collections.singletonList(location)));
    }
}
