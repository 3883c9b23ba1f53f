/*
 * Feature switches and fixed thresholds: store distances in meters, a one-hour self-scan trip age,
 * a map zoom and scan tuning values. It also declares queries for which features are available and
 * where leaflets are shown.
 */
package lv.jalreto.card.app.features;

public interface Features {

    int PROMOTIONS_COUNT = 5;

    // One hour in milliseconds.
    long SELF_SCAN_TRIP_MAX_AGE = 1000 * 60 * 60;

    double METERS_CHECK_LOCATION_SELF_SCAN_STORE = 300.0;

    double METERS_TO_APP_PROMOTION_STORE = 300.0;

    double METERS_TO_AR_GAME_STORE = 100.0;

    double METERS_TO_DEALS_STORE = 200;

    double METERS_TO_SELF_SCAN_STORE = 100;

    double METERS_TO_STORE = 300.0;

    float SELECTED_SELF_SCAN_STORE_ZOOM = 13;

    long SCANNING_INTERVAL = 0;

    double SCAN_MINIMUM_SIZE_SCORE = 0.15;

    /**
     * Screen on which leaflets appear, as returned by getLeafletsPlacement.
     */
    enum LeafletsPlacement {
        HOME, DEALS
    }

    boolean isPetClubAvailable();

    void setBarcodeScanningAvailable(boolean available);

    boolean isBarcodeScanningAvailable();

    boolean isRecipesAvailable();

    boolean isClubsAvailable();

    boolean isArGameRemindersAvailable();

    boolean isAutoPickSelfScanStoreAvailable();

    LeafletsPlacement getLeafletsPlacement();

    boolean isMonthlySavingsAvailable();

}
