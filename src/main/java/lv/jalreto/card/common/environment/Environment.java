/*
 * Abstraction over device state, clocks, runtime permissions and hardware features, so callers
 * read them through one injectable interface rather than from the platform directly.
 */
package lv.jalreto.card.common.environment;

public interface Environment {

    int getScreenHeight();

    int getScreenWidth();

    long elapsedRealtime();

    long currentTimeMillis();

    boolean isNfcEnabled();

    boolean hasCardEmulationFeature();

    boolean hasCameraPermission();

    boolean hasNotificationPermission();

    boolean hasLocationPermissions();

    boolean isAnyCameraAvailable();

    boolean isEmulator();

    String getDeviceName();

    String getOsVersion();
}
