/*
 * Keeps one Google Maps marker per self-scan store, keyed by store id, and groups markers that sit
 * close together on screen under cluster markers each time the camera goes idle. setMarkers
 * creates or reuses the markers, gives each a normal, selected or unavailable icon, reclusters,
 * and then moves the camera to the selected store, to the first search result, or to the bounds of
 * all stores. updateSelectedStore and setMarkers share selectedStoreId and
 * mapUpdateDueSelectedStore, so setMarkers does not move the camera again for a store that
 * updateSelectedStore has already framed. A click on a store marker goes to the listener, and a
 * click on any other marker zooms in on it. setOnMarkerClickListener and the camera methods assume
 * getMap() already returns the map.
 */
package lv.jalreto.card.mapview;

import android.content.Context;
import android.graphics.Point;
import android.location.Location;
import android.util.ArrayMap;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import lv.jalreto.card.R;
import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.data.model.selfscan.Coordinates;
import lv.jalreto.card.data.model.selfscan.SelfScanStore;
import lv.jalreto.card.mapview.clustering.MarkerCluster;
import lv.jalreto.card.mapview.clustering.MarkerClusterCalculator;

public class SelfScanStoresMapViewDelegate extends GmsMapViewDelegateImpl implements GoogleMap.OnMarkerClickListener {

    /**
     * Kept for its width, which sets the clustering grid, and for the Context the camera-idle
     * callback needs.
     */
    private final MapView mapView;
    /**
     * Store id to marker. Markers are reused across setMarkers calls and updated in place, so the
     * same store never gets a second marker.
     */
    private final Map<Integer, Marker> markers = new ArrayMap<>();
    /**
     * Cluster markers now on the map. Each reclustering pass removes them and replaces them as a
     * whole.
     */
    private final List<Marker> clusterMarkers = new ArrayList<>();
    /**
     * Cluster icons cached by cluster size, so every cluster of, say, 5 stores shares one
     * descriptor that is built only once.
     */
    private final Map<Integer, BitmapDescriptor> clusterBitmapDescriptors = new ArrayMap<>();

    /**
     * Highlighted store id. 0 means none: updateSelectedStore stores 0 on deselect, and setMarkers
     * only moves the camera for ids above 0.
     */
    private int selectedStoreId;
    private Location userLocation;
    /**
     * True once updateSelectedStore has highlighted a store, and cleared at the start of each
     * updateSelectedStore call. While it is true, setMarkers does not move the camera back to the
     * selection.
     */
    private boolean mapUpdateDueSelectedStore = false;
    private OnSelfScanStoreMarkerClickListener markerClickListener;

    public SelfScanStoresMapViewDelegate(final MapView mapView) {
        super(mapView);
        this.mapView = mapView;

    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        super.onMapReady(googleMap);
        // Clustering is done in screen pixels, so it has to be recomputed after every pan or zoom.
        googleMap.setOnCameraIdleListener(() -> updateMarkersDueClustering(mapView.getContext(), googleMap));
    }

    public void setUserLocation(final Location location) {
        this.userLocation = location;
    }

    /**
     * The map reports clicks to this class, not to the caller's listener, so that store clicks and
     * cluster clicks can be told apart in onMarkerClick.
     */
    public void setOnMarkerClickListener(final OnSelfScanStoreMarkerClickListener markerClickListener) {
        ((GoogleMap) getMap()).setOnMarkerClickListener(this);
        this.markerClickListener = markerClickListener;
    }

    /**
     * A storeId of 0 deselects by giving the previously selected marker its normal icon again. Any
     * other id highlights that store and centres the camera on it, using dialogHeight as the
     * bottom offset.
     */
    public void updateSelectedStore(final Context context, final int storeId, final int dialogHeight) {
        mapUpdateDueSelectedStore = false;
        // With storeId 0 this looks up the previously selected marker, because that is the one
        // whose icon must be reset.
        final Marker marker = markers.get(storeId == 0 ? selectedStoreId : storeId);
        if (marker == null) {
            // Returning here leaves selectedStoreId unchanged and the flag false, so the next
            // setMarkers call may move the camera to the old selection.
            return;
        }

        // The tag is the store that setMarkers attached. A marker without one is skipped.
        final SelfScanStore selfScanStore = (SelfScanStore) marker.getTag();
        if (selfScanStore == null) {
            return;
        }

        if (storeId == 0) {
            final BitmapDescriptor storeMarkerBitmapDescriptor = MapHelper.getBitmapDescriptor(context, R.drawable.vector_map_marker_store);
            final BitmapDescriptor storeMarkerUnavailableBitmapDescriptor = MapHelper.getBitmapDescriptor(context, R.drawable.vector_map_marker_store_unavailable);
            marker.setIcon(selfScanStore.isDisabled() ? storeMarkerUnavailableBitmapDescriptor : storeMarkerBitmapDescriptor);
        } else {
            final BitmapDescriptor selectedStoreMarkerUnavailableBitmapDescriptor = MapHelper.getBitmapDescriptor(
                    context, R.drawable.vector_map_marker_store_selected_unavailable);
            final BitmapDescriptor selectedStoreMarkerBitmapDescriptor = MapHelper.getBitmapDescriptor(
                    context, R.drawable.vector_map_marker_store_selected);
            marker.setIcon(selfScanStore.isDisabled() ? selectedStoreMarkerUnavailableBitmapDescriptor : selectedStoreMarkerBitmapDescriptor);
            moveCameraForSelectedStore(context, marker, dialogHeight);
        }

        selectedStoreId = storeId;
        mapUpdateDueSelectedStore = true;
    }

    /**
     * animate fits the camera to all stores that have coordinates. searching jumps to the first
     * store in the list.
     */
    public void setMarkers(final Context context, final List<SelfScanStore> selfScanStores, final boolean animate, final boolean searching) {
        if (getMap() == null) {
            return;
        }

        final BitmapDescriptor storeMarkerBitmapDescriptor = MapHelper.getBitmapDescriptor(context, R.drawable.vector_map_marker_store);
        final BitmapDescriptor selectedStoreMarkerBitmapDescriptor = MapHelper.getBitmapDescriptor(context, R.drawable.vector_map_marker_store_selected);
        final BitmapDescriptor storeMarkerUnavailableBitmapDescriptor = MapHelper.getBitmapDescriptor(context, R.drawable.vector_map_marker_store_unavailable);
        final BitmapDescriptor selectedStoreMarkerUnavailableBitmapDescriptor = MapHelper.getBitmapDescriptor(
                context, R.drawable.vector_map_marker_store_selected_unavailable);

        final GoogleMap googleMap = (GoogleMap) getMap();
        final LatLngBounds.Builder builder = LatLngBounds.builder();
        boolean hasBounds = false;

        for (int i = 0, size = selfScanStores.size(); i < size; i++) {
            final SelfScanStore selfScanStore = selfScanStores.get(i);
            final Coordinates coordinates = selfScanStore.getCoordinates();
            // A store without coordinates gets no marker and adds nothing to the bounds.
            if (coordinates == null) {
                continue;
            }

            // A marker that already exists is reused, so calling again with the same list changes
            // icons and positions without duplicating markers.
            Marker marker = markers.get(selfScanStore.getId());
            final int storeId = selfScanStore.getId();
            final LatLng position = new LatLng(coordinates.getLatitude(), coordinates.getLongitude());

            if (marker == null) {
                final String contentDescription = String.format("%s\n%s", selfScanStore.getName(), selfScanStore.getAddress());
                marker = googleMap.addMarker(new MarkerOptions().position(position).contentDescription(contentDescription));
                markers.put(storeId, marker);
            }

            // Also covers addMarker handing back null: that store is then skipped.
            if (marker != null) {
                // The store object is kept on the marker so that onMarkerClick and
                // updateSelectedStore can read it back.
                marker.setTag(selfScanStore);
                marker.setPosition(position);
                marker.setAnchor(MapHelper.STORE_MARKER_ANCHOR[0], MapHelper.STORE_MARKER_ANCHOR[1]);

                if (selfScanStore.getId() == selectedStoreId) {
                    marker.setIcon(selfScanStore.isDisabled() ? selectedStoreMarkerUnavailableBitmapDescriptor : selectedStoreMarkerBitmapDescriptor);
                } else {
                    marker.setIcon(selfScanStore.isDisabled() ? storeMarkerUnavailableBitmapDescriptor : storeMarkerBitmapDescriptor);
                }

                builder.include(marker.getPosition());
                hasBounds = true;
            }
        }

        // Reclusters right away instead of waiting for camera idle, so new markers are hidden or
        // grouped at once.
        updateMarkersDueClustering(context, googleMap);
        // A pending selection takes priority over animate and searching. For example, with
        // selectedStoreId 7 and the flag false, the camera goes to marker 7 with no bottom offset.
        // If marker 7 does not exist, moveCameraForSelectedStore does nothing.
        if (selectedStoreId > 0 && !mapUpdateDueSelectedStore) {
            moveCameraForSelectedStore(context, markers.get(selectedStoreId), 0);
        } else if ((animate || searching) && selfScanStores.size() > 0) {
            if (searching) {
                // When searching, the camera goes to the first result only, and stays put if that
                // result has no coordinates.
                final Coordinates coordinates = selfScanStores.get(0).getCoordinates();
                if (coordinates == null) {
                    return;
                }
                LatLng position = new LatLng(coordinates.getLatitude(), coordinates.getLongitude());

                final int padding = context.getResources().getDimensionPixelSize(R.dimen.default_padding) * 2;
                // Bounds around a single point only centre the camera, and the zoom is then set to
                // 13.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.builder().include(position).build(), padding));
                googleMap.moveCamera(CameraUpdateFactory.zoomTo(13f));
            } else if (hasBounds) {
                final int padding = context.getResources().getDimensionPixelSize(R.dimen.default_padding) * 2;
                // Skipped when every store lacked coordinates, since build() throws
                // IllegalStateException on an empty builder.
                googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding));
            }
        }
    }

    /**
     * Frames the user's position together with the three nearest store markers, or with all
     * markers if there are fewer. Returns false, leaving the camera unchanged, when there is no
     * map, no location or no marker.
     */
    public boolean moveToUserLocation(final Context context) {
        final GoogleMap googleMap = (GoogleMap) getMap();
        if (googleMap == null || userLocation == null || markers.isEmpty()) {
            return false;
        }

        // Two Location objects are reused inside the comparator, one for each side of a
        // comparison, instead of being allocated on every call.
        final Location markerPosition = new Location("marker");
        final Location otherMarkerPosition = new Location("marker");

        int count = 0;
        final List<Marker> markersList = new ArrayList<>(markers.values());
        // Sorts by straight-line distance in metres from the user. Both distances are recomputed
        // in every comparison.
        Collections.sort(markersList, (o1, o2) -> {
            final LatLng position1 = o1.getPosition();
            markerPosition.setLatitude(position1.latitude);
            markerPosition.setLongitude(position1.longitude);
            double distance1 = userLocation.distanceTo(markerPosition);

            final LatLng position2 = o2.getPosition();
            otherMarkerPosition.setLatitude(position2.latitude);
            otherMarkerPosition.setLongitude(position2.longitude);
            double distance2 = userLocation.distanceTo(otherMarkerPosition);

            return Double.compare(distance1, distance2);
        });

        // Markers hidden inside clusters still count, since markers holds every store marker. For
        // example, with 10 stores the 3 nearest are included, plus the user's position.
        final LatLngBounds.Builder builder = LatLngBounds.builder();
        for (Marker marker : markersList) {
            builder.include(marker.getPosition());
            count++;
            if (count >= 3) {
                break;
            }
        }

        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder
                .include(new LatLng(userLocation.getLatitude(), userLocation.getLongitude()))
                .build(), context.getResources().getDimensionPixelSize(R.dimen.default_padding) * 2));

        return true;
    }

    /**
     * Removes every store marker and cluster marker from the map. selectedStoreId is left as it
     * is.
     */
    public void removeMarkers() {
        for (Entry<Integer, Marker> entry : markers.entrySet()) {
            entry.getValue().remove();
        }
        markers.clear();

        removeClusterMarkers();
    }

    /**
     * Removes markers whose id is not among the given stores. Removal goes through the iterator so
     * the map can be changed while it is being walked. Cluster markers are rebuilt only on the
     * next reclustering.
     */
    public void removeMissingMarkers(final List<SelfScanStore> selfScanStores) {
        final Iterator<Entry<Integer, Marker>> markersIterator = markers.entrySet().iterator();
        while (markersIterator.hasNext()) {
            final Entry<Integer, Marker> markerEntry = markersIterator.next();
            final int storeId = markerEntry.getKey();
            final Marker marker = markerEntry.getValue();

            boolean contains = false;
            for (final SelfScanStore selfScanStore : selfScanStores) {
                if (selfScanStore.getId() == storeId) {
                    contains = true;
                    break;
                }
            }

            if (!contains) {
                marker.remove();
                markersIterator.remove();
            }
        }
    }

    /**
     * Centres on the marker at the selected-store zoom. A positive bottomPadding then shifts the
     * view so the marker sits higher on screen.
     */
    private void moveCameraForSelectedStore(final Context context, final Marker selectedStoreMarker, final int bottomPadding) {
        if (selectedStoreMarker == null) {
            return;
        }
        final GoogleMap googleMap = (GoogleMap) getMap();

        final int padding = context.getResources().getDimensionPixelSize(R.dimen.default_padding) * 2;
        // Bounds around a single point centre the camera, and the zoom is then fixed separately.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(
                LatLngBounds.builder().include(selectedStoreMarker.getPosition()).build(),
                padding));
        googleMap.moveCamera(CameraUpdateFactory.zoomTo(Features.SELECTED_SELF_SCAN_STORE_ZOOM));

        if (bottomPadding > 0) {
            // Shift the camera target down so the marker stays visible above the bottom dialog
            Projection projection = googleMap.getProjection();
            Point point = projection.toScreenLocation(selectedStoreMarker.getPosition());
            // With bottomPadding 600, the target becomes the point 300 px below the marker, so the
            // marker shows 300 px above the centre of the screen.
            LatLng newCameraTarget = projection.fromScreenLocation(new Point(point.x, point.y + bottomPadding / 2));

            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(
                    CameraPosition.builder().target(newCameraTarget).zoom(Features.SELECTED_SELF_SCAN_STORE_ZOOM).build()));
        }
    }

    /**
     * Store markers carry a SelfScanStore tag and go to the listener. Any other marker, such as a
     * cluster marker, zooms in two levels centred on itself. Returning true consumes the click, so
     * the map's default behaviour does not run.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public boolean onMarkerClick(final Marker marker) {
        final Object tag = marker.getTag();

        if (tag instanceof SelfScanStore) {
            final SelfScanStore selfScanStore = (SelfScanStore) tag;
            // This runs only after setOnMarkerClickListener has registered this class, which is
            // also where the listener is stored.
            markerClickListener.onSelfScanStoreMarkerClick(selfScanStore);
            return true;
        }

        final GoogleMap googleMap = (GoogleMap) getMap();
        float newZoom = googleMap.getCameraPosition().zoom + 2;
        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.builder().target(marker.getPosition()).zoom(newZoom).build()));
        return true;
    }

    /**
     * The grid cell is a third of the map view's width, so a view 1080 px wide uses 360 px cells.
     * A cluster of one shows its own marker. A larger cluster hides its members and gets one
     * cluster marker whose icon depends on the member count.
     */
    private void updateMarkersDueClustering(final Context context, final GoogleMap googleMap) {
        final float gridSize = mapView.getWidth() / 3f;
        final List<MarkerCluster> clusters = MarkerClusterCalculator.create(googleMap, markers.values(), (int) gridSize);

        for (MarkerCluster cluster : clusters) {
            final List<Marker> mClusterMarkers = cluster.getMarkers();
            if (mClusterMarkers.size() == 1) {
                mClusterMarkers.get(0).setVisible(true);
            } else {
                for (Marker clusterMarker : mClusterMarkers) {
                    clusterMarker.setVisible(false);
                }
            }
        }

        // The new cluster markers are collected here before the previous set is removed.
        final List<Marker> newClusterMarkers = new ArrayList<>(clusters.size());

        for (MarkerCluster cluster : clusters) {
            if (cluster.getMarkers().size() == 1) {
                continue;
            }

            final Marker clusterMarker = cluster.addMarker(googleMap);
            if (clusterMarker == null) {
                continue;
            }

            final LatLng clusterPosition = cluster.calculatePosition();
            if (clusterPosition == null) {
                continue;
            }

            clusterMarker.setPosition(clusterPosition);

            final int clusterSize = cluster.getMarkers().size();
            BitmapDescriptor bitmapDescriptor = clusterBitmapDescriptors.get(clusterSize);
            if (bitmapDescriptor == null) {
                bitmapDescriptor = MapHelper.getClusterBitmapDescriptor(context, clusterSize);
                clusterBitmapDescriptors.put(clusterSize, bitmapDescriptor);
            }

            clusterMarker.setIcon(bitmapDescriptor);
            newClusterMarkers.add(clusterMarker);
        }

        // Replaces the previous pass's cluster markers with the ones just built.
        removeClusterMarkers();
        clusterMarkers.addAll(newClusterMarkers);
    }

    private void removeClusterMarkers() {
        for (Marker clusterMarker : clusterMarkers) {
            clusterMarker.remove();
        }
        clusterMarkers.clear();
    }

    /**
     * Receives the store behind a clicked store marker.
     */
    public interface OnSelfScanStoreMarkerClickListener {
        void onSelfScanStoreMarkerClick(SelfScanStore selfScanStore);
    }
}
