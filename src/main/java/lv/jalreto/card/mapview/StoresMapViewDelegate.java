/*
 * Keeps one Google Maps marker per store, keyed by a long store id and tagged with that id, all
 * using the same icon. Markers close together on screen are grouped under cluster markers, both
 * after setMarkers and each time the camera goes idle. A click on a store marker passes the id to
 * the listener, and a click on a cluster marker zooms in. moveToUserLocation frames the user
 * together with the nearest store. setOnMarkerClickListener assumes getMap() already returns the
 * map.
 */
package lv.jalreto.card.mapview;

import android.content.Context;
import android.location.Location;
import android.util.ArrayMap;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.store.Coordinates;
import lv.jalreto.card.data.model.store.Store;
import lv.jalreto.card.mapview.clustering.MarkerCluster;
import lv.jalreto.card.mapview.clustering.MarkerClusterCalculator;

public class StoresMapViewDelegate extends GmsMapViewDelegateImpl implements GoogleMap.OnMarkerClickListener {

    /**
     * Store id to marker, reused across setMarkers calls so each store keeps a single marker.
     */
    private final Map<Long, Marker> markers = new ArrayMap<>();

    /**
     * Cluster markers from the last pass. Each pass removes them and replaces them.
     */
    private final List<Marker> clusterMarkers = new ArrayList<>();
    /**
     * Cluster icons cached by member count, so each size is built once.
     */
    private final Map<Integer, BitmapDescriptor> clusterBitmapDescriptors = new ArrayMap<>();

    private OnMarkerClickListener markerClickListener;
    private Location userLocation;
    /**
     * Supplies the width for the clustering grid and the Context used in the camera-idle callback.
     */
    private MapView mapView;

    public StoresMapViewDelegate(final MapView mapView) {
        super(mapView);
        this.mapView = mapView;
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        super.onMapReady(googleMap);
        googleMap.setOnCameraIdleListener(() -> updateMarkersDueClustering(mapView.getContext(), googleMap));
    }

    public void setUserLocation(final Location location) {
        this.userLocation = location;
    }

    public Location getUserLocation() {
        return userLocation;
    }

    public void setOnMarkerClickListener(final OnMarkerClickListener markerClickListener) {
        ((GoogleMap) getMap()).setOnMarkerClickListener(this);
        this.markerClickListener = markerClickListener;
    }

    /**
     * Adds or updates markers without moving the camera. Stores without coordinates are skipped.
     */
    public void setMarkers(final Context context, final List<Store> stores) {
        if (getMap() == null) {
            return;
        }

        BitmapDescriptor storeMarkerBitmapDescriptor = MapHelper.getBitmapDescriptor(context, R.drawable.vector_map_marker_store);

        final GoogleMap googleMap = (GoogleMap) getMap();

        for (int i = 0, size = stores.size(); i < size; i++) {
            final Store store = stores.get(i);
            final Coordinates coordinates = store.getCoordinates();
            if (coordinates == null) {
                continue;
            }

            // An existing marker is reused and only its tag, position, icon and anchor are
            // refreshed.
            Marker marker = markers.get(store.getId());
            final long storeId = store.getId();
            final LatLng position = new LatLng(coordinates.getLatitude(), coordinates.getLongitude());

            if (marker == null) {
                final String contentDescription = String.format("%s\n%s", store.getName(), store.getAddress());
                marker = googleMap.addMarker(new MarkerOptions().position(position).contentDescription(contentDescription));
                markers.put(storeId, marker);
            }

            if (marker != null) {
                // The Long tag is what onMarkerClick uses to recognise a store marker.
                marker.setTag(storeId);
                marker.setPosition(position);
                marker.setIcon(storeMarkerBitmapDescriptor);
                marker.setAnchor(MapHelper.STORE_MARKER_ANCHOR[0], MapHelper.STORE_MARKER_ANCHOR[1]);
            }
        }
        // Reclusters right away so new markers are grouped without waiting for camera idle.
        updateMarkersDueClustering(context, googleMap);
    }

    @SuppressWarnings("ConstantConditions")
    public boolean moveToUserLocation(final Context context) {
        final GoogleMap googleMap = (GoogleMap) getMap();

        if (googleMap == null || userLocation == null) {
            return false;
        }

        // One Location is reused for every marker instead of allocating one per marker.
        final Location markerPosition = new Location("");

        double minDistance = Double.MAX_VALUE;
        Marker nearestStoreMarker = null;
        for (Entry<Long, Marker> markerEntry : markers.entrySet()) {
            Marker marker = markerEntry.getValue();

            LatLng position = marker.getPosition();
            markerPosition.setLatitude(position.latitude);
            markerPosition.setLongitude(position.longitude);

            double distance = userLocation.distanceTo(markerPosition);
            // The strict comparison keeps the first marker found when two are equally near.
            if (distance < minDistance) {
                minDistance = distance;
                nearestStoreMarker = marker;
            }
        }

        if (nearestStoreMarker != null) {
            final LatLng userPosition = new LatLng(userLocation.getLatitude(), userLocation.getLongitude());
            final LatLngBounds storeBounds = LatLngBounds.builder()
                    .include(userPosition)
                    .include(nearestStoreMarker.getPosition())
                    .build();
            // For example, a user 2 km from the nearest store sees both points with twice the
            // default padding around them.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(storeBounds, context.getResources().getDimensionPixelSize(R.dimen.default_padding) * 2));
            return true;
        }

        return false;
    }

    /**
     * Removes every store marker and cluster marker and empties both collections.
     */
    public void removeMarkers() {
        for (Entry<Long, Marker> entry : markers.entrySet()) {
            entry.getValue().remove();
        }
        markers.clear();

        removeClusterMarkers();
    }

    /**
     * Removes markers whose id is not among the given stores, through the iterator so the map can
     * be changed safely while iterating.
     */
    public void removeMissingMarkers(final List<Store> stores) {
        final Iterator<Entry<Long, Marker>> markersIterator = markers.entrySet().iterator();
        while (markersIterator.hasNext()) {
            final Entry<Long, Marker> markerEntry = markersIterator.next();
            final long storeId = markerEntry.getKey();
            final Marker marker = markerEntry.getValue();

            boolean contains = false;
            for (int i = 0, size = stores.size(); i < size; i++) {
                Store store = stores.get(i);
                if (store.getId() == storeId) {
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

    @SuppressWarnings("ConstantConditions")
    @Override
    public boolean onMarkerClick(final Marker marker) {
        // Store markers carry a Long tag. Converting it to a string and parsing it back yields the
        // same id, which goes to the listener.
        if (marker.getTag() instanceof Long) {
            markerClickListener.onMarkerClick(Long.parseLong(Objects.requireNonNull(marker.getTag()).toString()));
            return true;
        }
        // Any other marker, such as a cluster marker, zooms in two levels centred on itself.
        // Returning true in either branch consumes the click.
        final GoogleMap googleMap = (GoogleMap) getMap();
        float newZoom = googleMap.getCameraPosition().zoom + 2;
        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.builder().target(marker.getPosition()).zoom(newZoom).build()));
        return true;
    }

    /**
     * The grid cell is a third of the view width, so a 900 px view uses 300 px cells. A cluster of
     * one shows its marker, and a larger cluster hides its members behind one marker with a
     * size-based icon.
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

        // Swaps the previous cluster markers for the ones built in this pass.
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
     * Receives the id of a clicked store marker.
     */
    public interface OnMarkerClickListener {
        void onMarkerClick(long storeId);
    }
}
