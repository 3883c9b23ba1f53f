/*
 * Reads device facts for the rest of the app, through the injected application context and static
 * Android APIs. It covers display size, the boot and wall clocks, NFC and camera features, granted
 * permissions, and build strings for the device name, the OS version and an emulator guess.
 * Nothing is cached, and each call reads the current value. Results therefore follow permission
 * grants or NFC being turned on or off while the app runs.
 */
package lv.jalreto.card.common.environment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.SystemClock;

import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import lv.jalreto.card.di.qualifier.AppContext;

/**
 * Environment read from the device through the application context.
 */
public class EnvironmentImpl implements Environment {

    private final Context ctx;

    @Inject
    public EnvironmentImpl(@AppContext final Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public int getScreenHeight() {
        return ctx.getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public int getScreenWidth() {
        return ctx.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public long elapsedRealtime() {
        // Milliseconds since boot, counting deep sleep and unaffected by changes to the clock, so
        // it suits measuring intervals; currentTimeMillis below is wall-clock time, which the user
        // can change.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public boolean isNfcEnabled() {
        final NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(ctx);
        // A device without NFC has no default adapter, so null reads as disabled instead of
        // failing.
        return nfcAdapter != null && nfcAdapter.isEnabled();
    }

    @Override
    public boolean hasCardEmulationFeature() {
        // Host card emulation is its own system feature, separate from the NFC adapter checked
        // above.
        return ctx.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION);
    }

    @Override
    public boolean hasCameraPermission() {
        return isGranted(Manifest.permission.CAMERA);
    }

    /**
     * Notifications need a runtime permission only from Android 13 on.
     */
    @Override
    public boolean hasNotificationPermission() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                || isGranted(Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * Either the coarse or the fine location permission is enough.
     */
    @Override
    public boolean hasLocationPermissions() {
        return isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                || isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Override
    public boolean isAnyCameraAvailable() {
        return ctx.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    @Override
    public boolean isEmulator() {
        // A match on any one of these build strings is enough to report an emulator.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.PRODUCT.contains("sdk");
    }

    @Override
    public String getDeviceName() {
        // Manufacturer and model joined by a space, e.g. "Google Pixel 7"; the user agent sent
        // with requests includes this text.
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    @Override
    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    private boolean isGranted(final String permission) {
        // Anything other than PERMISSION_GRANTED, including a denial, reads as false.
        return ContextCompat.checkSelfPermission(ctx, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
