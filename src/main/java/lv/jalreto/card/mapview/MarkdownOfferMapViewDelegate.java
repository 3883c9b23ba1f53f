/*
 * Shows one store on a Google map with panning turned off, keeping a single marker that is created
 * on the first call to setStoreMarker and only moved, re-tagged and re-iconed on later calls. The
 * marker's tag carries the store id, which onMarkerClick reads back and passes to the registered
 * OnMarkerClickListener. Both setStoreMarker and setOnMarkerClickListener cast getMap() to
 * GoogleMap, so they need the map object to be available.
 */
package lv.jalreto.card.mapview;

import android.content.Context;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.File;
import java.util.Objects;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.store.Coordinates;
import lv.jalreto.card.data.model.store.Store;

/**
 * Also acts as the GoogleMap click listener itself and forwards clicks as store ids instead of
 * Marker objects.
 */
public class MarkdownOfferMapViewDelegate extends GmsMapViewDelegateImpl implements GoogleMap.OnMarkerClickListener {
    /**
     * The single reused marker; it stays null until setStoreMarker first runs with a non-null
     * store.
     */
    private Marker storeMarker;
    private OnMarkerClickListener markerClickListener;

    public MarkdownOfferMapViewDelegate(MapView mapView) {
        super(mapView);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        super.onMapReady(googleMap);

        // Turning off both settings blocks panning during rotate or zoom and on its own; zoom
        // settings are left as they are.
        googleMap.getUiSettings().setScrollGesturesEnabledDuringRotateOrZoom(false);
        googleMap.getUiSettings().setScrollGesturesEnabled(false);
    }

    /**
     * Sets a listener for marker click event, and store the marker click listener.
     *
     * @param listener marker click listener
     */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        ((GoogleMap) getMap()).setOnMarkerClickListener(this);
        this.markerClickListener = listener;
    }

    /**
     * A null store returns at once and leaves any existing marker and the camera untouched.
     */
    public void setStoreMarker(Context context, File markerCacheDirectory, Store store) {
        if (store == null) {
            return;
        }

        // Captured before the marker is created, so the flag covers both the addMarker call and
        // the later camera move.
        boolean newMarker = (storeMarker == null);

        GoogleMap googleMap = (GoogleMap) getMap();

        Coordinates storeCoordinates = store.getCoordinates();
        long storeId = store.getId();

        LatLng storeLatLng = new LatLng(storeCoordinates.getLatitude(), storeCoordinates.getLongitude());

        MarkerOptions markerOptions = new MarkerOptions().position(storeLatLng);

        if (newMarker) {
            storeMarker = googleMap.addMarker(markerOptions);
        }

        // The id is boxed to a Long, and onMarkerClick reads it back through toString and
        // parseLong, for example 42L becomes "42" and then 42.
        storeMarker.setTag(storeId);
        storeMarker.setPosition(storeLatLng);

        BitmapDescriptor bitmapDescriptor = MapHelper.getBitmapDescriptor(context, R.drawable.vector_map_marker_store);

        storeMarker.setIcon(bitmapDescriptor);
        // Index 0 of the array is the horizontal anchor fraction and index 1 the vertical one.
        storeMarker.setAnchor(MapHelper.STORE_MARKER_ANCHOR[0], MapHelper.STORE_MARKER_ANCHOR[1]);

        if (newMarker) {
            // The camera centres at zoom 15 only when the marker is first created, so later store
            // updates move the marker without moving the view.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(storeMarker.getPosition(), 15));
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Every marker this class adds gets a tag first, but a marker with no tag would throw
        // NullPointerException here. Returning true consumes the click, so the map's default
        // marker click handling is skipped.
        markerClickListener.onMarkerClick(Long.parseLong(Objects.requireNonNull(marker.getTag()).toString()));
        return true;
    }

    public interface OnMarkerClickListener {

        /**
         * Called when a particular store is resolved for a marker click.
         *
         * @param storeId the store id of the corresponding store marker
         */
        void onMarkerClick(long storeId);
    }
}
