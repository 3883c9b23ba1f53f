/*
 * Tracks the device position through the fused location client. start registers a callback for
 * high-accuracy updates on the main looper, and stop removes that callback. Each non-null fix from
 * the callback is cached in lastLocation and posted through EventNotifier as a
 * LocationUpdateEvent. getLastLocation returns that cached fix only while the location preference
 * and at least one location provider are enabled, and null otherwise. The inner callback writes
 * the outer lastLocation field, so the two share that state. The callback is created once and
 * reused across start and stop cycles.
 */
package lv.jalreto.card.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import javax.inject.Inject;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.di.qualifier.AppContext;
import lv.jalreto.card.eventnotifier.EventNotifier;

import timber.log.Timber;

public class GmsLocationProviderImpl implements LocationProvider {

    private final Context ctx;
    private final Preferences preferences;
    private final Environment environment;
    private final EventNotifier eventNotifier;
    private final FusedLocationProviderClient fusedLocationProviderClient;

    /**
     * Created lazily on the first start and kept afterwards, so stop removes the same instance
     * that start registered.
     */
    private LocationCallback locationCallback;

    /**
     * Stays null until the first result arrives. It survives stop, so after a restart the last fix
     * from the previous run is returned until a new one comes in.
     */
    private Location lastLocation;

    /**
     * Set by start and cleared by stop; it reflects whether updates were requested, not whether a
     * fix has arrived.
     */
    private boolean started;

    @Inject
    public GmsLocationProviderImpl(@AppContext final Context ctx,
                                   final Environment environment,
                                   final EventNotifier eventNotifier,
                                   final FusedLocationProviderClient fusedLocationProviderClient,
                                   final Preferences preferences) {
        this.ctx = ctx;
        this.environment = environment;
        this.eventNotifier = eventNotifier;
        this.fusedLocationProviderClient = fusedLocationProviderClient;
        this.preferences = preferences;
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    public boolean hasLocationPermission() {
        return environment.hasLocationPermissions();
    }

    @Override
    public boolean isGpsEnabled() {
        final LocationManager locationManager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        // Any one of GPS, network or the fused provider counts as enabled. The fused provider is
        // checked only on API 31 (S) and later, because FUSED_PROVIDER exists only there; below S
        // that branch yields false.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? locationManager.isProviderEnabled(LocationManager.FUSED_PROVIDER) : false);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void start() {
        started = true;
        if (locationCallback == null) {
            locationCallback = new LocationCallbackImpl(eventNotifier);
        }
        // Updates are delivered on the main looper, so onLocationResult runs on the UI thread and
        // writes lastLocation there.
        fusedLocationProviderClient.requestLocationUpdates(getLocationRequest(), locationCallback, Looper.getMainLooper());
        Timber.v("Started");
    }

    @Override
    public void stop() {
        started = false;
        // Guards a stop that comes before any start, when no callback exists yet. The callback is
        // kept for the next start.
        if (locationCallback != null) {
            fusedLocationProviderClient.removeLocationUpdates(locationCallback);
        }
        Timber.v("Stopped");
    }

    /**
     * Asks for a fix every 3 s, with the fastest rate also 3 s, but a fix is delivered only after
     * the device has moved at least 100 m. For example, a 50 m move produces no update.
     */
    private @NonNull LocationRequest getLocationRequest() {
        final LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setFastestInterval(3000);
        locationRequest.setInterval(3000);
        locationRequest.setSmallestDisplacement(100);
        return locationRequest;
    }

    @Override
    public Location getLastLocation() {
        // Both checks run on every call. Turning off either the preference or all providers hides
        // the cached fix without clearing it, and turning them back on returns it again.
        if (!preferences.isLocationEnabled() || !isGpsEnabled()) {
            return null;
        }
        return lastLocation;
    }

    private class LocationCallbackImpl extends LocationCallback {

        private final EventNotifier eventNotifier;

        private LocationCallbackImpl(final EventNotifier eventNotifier) {
            this.eventNotifier = eventNotifier;
        }

        @Override
        public void onLocationResult(@NonNull final LocationResult locationResult) {
            super.onLocationResult(locationResult);
            Location currentLocation = locationResult.getLastLocation();
            // A result without a last location is ignored: the previous cache is kept and no event
            // is posted.
            if (currentLocation == null) {
                return;
            }
            lastLocation = currentLocation;
            final LocationUpdateEvent event = new LocationUpdateEvent(currentLocation);
            eventNotifier.post(event);
        }
    }
}
