/*
 * Map contract that does not depend on a map SDK. The map is exposed as Object, the lifecycle
 * methods mirror those of a view host, and readiness is reported through the nested callback.
 */
package lv.jalreto.card.mapview;

import android.os.Bundle;

public interface MapViewDelegate {

    Object getMap();

    void onSaveInstanceState(final Bundle instanceBundle);

    void onCreate(final Bundle instanceBundle);

    void getMapAsync(final MapViewDelegate.OnMapReadyCallback callback);

    void setMyLocationEnabled(final boolean enabled);

    void setMyLocationButtonEnabled(final boolean enabled);

    void setMapToolbarEnabled(final boolean mapToolbarEnabled);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onLowMemory();

    /**
     * Selects which concrete delegate a MapViewDelegateFactory builds for a view.
     */
    enum Type {
        STORE,
        STORES,
        SELF_SCAN_STORE,
        SELF_SCAN_STORES,
        MARKDOWN_OFFER
    }

    /**
     * Called once the underlying map is available and getMap returns it.
     */
    interface OnMapReadyCallback {

        void onMapReady();
    }
}
