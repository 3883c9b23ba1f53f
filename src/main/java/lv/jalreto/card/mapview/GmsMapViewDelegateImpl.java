/*
 * Adapts a Google Maps MapView to MapViewDelegate. Lifecycle calls are forwarded straight to the
 * view, and getMapAsync registers this object as the SDK's ready callback. When the map arrives,
 * it is stored, given the dark style if the UI is in night mode, and the caller's callback is
 * notified. The location and toolbar setters do nothing until the map is stored, so callers should
 * wait for their ready callback before using them. Subclasses reach the stored map through getMap.
 */
package lv.jalreto.card.mapview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.MapStyleOptions;

import lv.jalreto.card.R;

public abstract class GmsMapViewDelegateImpl implements MapViewDelegate, com.google.android.gms.maps.OnMapReadyCallback {

    private final MapView mapView;

    /**
     * Null until onMapReady runs, so getMap returns null before the map is ready.
     */
    private GoogleMap map;

    private MapViewDelegate.OnMapReadyCallback mapReadyCallback;

    public GmsMapViewDelegateImpl(final MapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public Object getMap() {
        return map;
    }

    @Override
    public void onMapReady(final GoogleMap map) {
        this.map = map;
        Context context = mapView.getContext();
        // Masking isolates the night-mode bits of uiMode, so the comparison still works when other
        // bits, such as the UI type, are also set.
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (nightMode == Configuration.UI_MODE_NIGHT_YES) {
            this.map.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_dark_theme));
        }
        // Relies on getMapAsync having stored the callback before the SDK calls back.
        mapReadyCallback.onMapReady();
    }

    @Override
    public void onSaveInstanceState(final Bundle instanceBundle) {
        mapView.onSaveInstanceState(instanceBundle);
    }

    @Override
    public void onCreate(final Bundle instanceBundle) {
        mapView.onCreate(instanceBundle);
    }

    @Override
    public void getMapAsync(final MapViewDelegate.OnMapReadyCallback callback) {
        this.mapReadyCallback = callback;
        mapView.getMapAsync(this);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void setMyLocationEnabled(final boolean enabled) {
        // Silently ignored before the map is ready, so a call made too early is lost rather than
        // replayed later.
        if (map == null) {
            return;
        }
        map.setMyLocationEnabled(enabled);
    }

    @Override
    public void setMyLocationButtonEnabled(final boolean enabled) {
        if (map == null) {
            return;
        }
        map.getUiSettings().setMyLocationButtonEnabled(enabled);
    }

    @Override
    public void setMapToolbarEnabled(final boolean enabled) {
        if (map == null) {
            return;
        }
        map.getUiSettings().setMapToolbarEnabled(enabled);
    }

    @Override
    public void onStart() {
        mapView.onStart();
    }

    @Override
    public void onResume() {
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
    }

    @Override
    public void onStop() {
        mapView.onStop();
    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        mapView.onLowMemory();
    }
}
