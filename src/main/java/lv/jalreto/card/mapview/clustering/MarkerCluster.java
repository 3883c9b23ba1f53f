/*
 * Groups map markers into one cluster that owns a screen-pixel rectangle and can place a single
 * marker on the map at the cluster's center. The calculator creates each cluster with one marker
 * and its rectangle, then appends further markers through the list that getMarkers returns.
 * calculatePosition derives and caches the center, and addMarker places a default marker there.
 */
package lv.jalreto.card.mapview.clustering;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

import lv.jalreto.card.app.Preconditions;

public final class MarkerCluster {

    @NonNull
    private final List<Marker> markers;
    /**
     * Screen-pixel area that the calculator tests later markers against; nothing here changes it.
     */
    private final Rect rect;
    private LatLng position;

    public MarkerCluster(@NonNull List<Marker> markers, Rect rect) {
        Preconditions.checkNotNull(markers);
        this.markers = markers;
        this.rect = rect;
    }

    @NonNull
    public List<Marker> getMarkers() {
        return markers;
    }

    public Rect getRect() {
        return rect;
    }

    @Nullable
    public Marker addMarker(@NonNull GoogleMap map) {
        Preconditions.checkNotNull(map);

        LatLng position = calculatePosition();
        if (position == null) {
            return null;
        }

        Marker marker = map.addMarker(new MarkerOptions().position(position));
        if (marker == null) {
            return null;
        }

        return marker;
    }

    @Nullable
    public LatLng calculatePosition() {
        if (markers.isEmpty()) {
            return null;
        }

        // Computed once, from the markers present at the first non-empty call, and reused on every
        // later call.
        if (position == null) {
            LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();

            for (Marker marker : markers) {
                boundsBuilder.include(marker.getPosition());
            }

            // Center of the bounding box rather than the average: latitudes 10, 11 and 30 give 20,
            // not 17.
            this.position = boundsBuilder.build().getCenter();
        }

        return position;
    }
}
