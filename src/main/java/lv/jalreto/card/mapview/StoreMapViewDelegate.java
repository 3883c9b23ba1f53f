/*
 * Shows a single store on the map: adds a marker with the store icon, tags it with the store id
 * and moves the camera straight to it at zoom 15.
 */
package lv.jalreto.card.mapview;

import android.content.Context;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.store.Coordinates;
import lv.jalreto.card.data.model.store.Store;

public class StoreMapViewDelegate extends GmsMapViewDelegateImpl {

    public StoreMapViewDelegate(MapView mapView) {
        super(mapView);
    }

    /**
     * Assumes the map is ready and the store has coordinates, since neither is checked. Each call
     * adds a new marker and does not remove earlier ones.
     */
    public void setStoreMarker(final Context context, final Store store) {
        final GoogleMap googleMap = (GoogleMap) getMap();

        final Coordinates coordinates = store.getCoordinates();
        long storeId = store.getId();
        LatLng position = new LatLng(coordinates.getLatitude(), coordinates.getLongitude());
        String contentDescription = String.format("%s\n%s",
                store.getName(),
                store.getAddress());

        final Marker storeMarker = googleMap.addMarker(new MarkerOptions().position(position).contentDescription(contentDescription));
        // The tag holds the id as a long, not the store object.
        storeMarker.setTag(storeId);
        storeMarker.setPosition(position);
        storeMarker.setIcon(MapHelper.getBitmapDescriptor(context, R.drawable.vector_map_marker_store));
        storeMarker.setAnchor(MapHelper.STORE_MARKER_ANCHOR[0], MapHelper.STORE_MARKER_ANCHOR[1]);

        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(storeMarker.getPosition(), 15));
    }
}
