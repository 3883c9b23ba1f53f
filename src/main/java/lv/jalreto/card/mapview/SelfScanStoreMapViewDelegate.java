/*
 * Shows one self-scan store on a map that is already ready. It places a marker for the store, pads
 * the bottom of the map, centres the camera on the store at zoom 15, and turns on the my-location
 * layer when location permission is held. Without an icon, the marker is the default red pin. With
 * an icon, the image is loaded asynchronously as a square of the icon dimension and added as a
 * flat, centre-anchored marker when the bitmap arrives. This two-argument onMapReady is separate
 * from the SDK callback and must be called after the map is stored, because it casts and uses
 * getMap directly.
 */
package lv.jalreto.card.mapview;

import android.content.Context;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.data.model.selfscan.SelfScanStore;

public class SelfScanStoreMapViewDelegate extends GmsMapViewDelegateImpl {

    private final ImageLoader imageLoader;

    public SelfScanStoreMapViewDelegate(final MapView mapView,
                                        final ImageLoader imageLoader) {
        super(mapView);
        this.imageLoader = imageLoader;
    }

    public void onMapReady(final Context ctx, final SelfScanStore selfScanStore) {
        final GoogleMap map = (GoogleMap) getMap();

        int size = ctx.getResources().getDimensionPixelSize(R.dimen.map_store_icon_size);

        final String contentDescription = String.format("%s\n%s", selfScanStore.getName(), selfScanStore.getAddress());

        String icon = selfScanStore.getIcon();
        // A null, empty or whitespace-only icon value counts as absent and gets the default pin.
        if (icon == null || icon.trim().isEmpty()) {
            map.addMarker(new MarkerOptions()
                    .contentDescription(contentDescription)
                    .position(new LatLng(selfScanStore.getCoordinates().getLatitude(), selfScanStore.getCoordinates().getLongitude()))
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
                    .draggable(false)
                    .visible(true));
        } else {
            // Width and height are both the icon dimension, so the loaded bitmap is square. The
            // marker is added only when the loader calls back.
            imageLoader.load(ctx, selfScanStore.getIcon(), size,size, bitmap -> {
                if (map == null) {
                    return;
                }
                map.addMarker(new MarkerOptions()
                        .contentDescription(contentDescription)
                        .position(new LatLng(selfScanStore.getCoordinates().getLatitude(), selfScanStore.getCoordinates().getLongitude()))
                        .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                        .anchor(0.5f, 0.5f)
                        .flat(true)
                        .draggable(false)
                        .visible(true));
            });
        }

        int bottomPaddingDimension = ctx.getResources().getDimensionPixelSize(R.dimen.map_bottom_padding);
        // Only bottom padding is set, which moves the camera's effective centre into the area
        // above that padding.
        map.setPadding(0, 0, 0, bottomPaddingDimension);

        // The camera moves at once and without animation; an icon marker may appear later, once
        // its image has loaded.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(selfScanStore.getCoordinates().getLatitude(), selfScanStore.getCoordinates().getLongitude()), 15f));

        // Checked at call time, so the my-location layer stays off if permission is granted only
        // afterwards.
        if (App.getComponent().environment().hasLocationPermissions()) {
            map.setMyLocationEnabled(true);
        }
    }
}
