/*
 * Splits a set of map markers into screen-space clusters for the current camera. Each marker is
 * projected to pixels. Below zoom 13 it joins the first existing cluster whose rectangle contains
 * it, or else starts a new cluster whose rectangle is centered on it. The result depends on marker
 * order, and from zoom 13 upward every marker gets its own cluster.
 */
package lv.jalreto.card.mapview.clustering;

import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import lv.jalreto.card.app.Preconditions;

public final class MarkerClusterCalculator {

    /**
     * Throws so that the static-only class cannot be instantiated, even through reflection.
     */
    private MarkerClusterCalculator() {
        throw new AssertionError();
    }

    @NonNull
    public static List<MarkerCluster> create(@NonNull GoogleMap map,
                                             @NonNull Collection<Marker> markers,
                                             int clusterSizePx) {
        Preconditions.checkNotNull(map);
        Preconditions.checkNotNull(markers);

        boolean allowSingleInsert = map.getCameraPosition().zoom >= 13;
        Projection projection = map.getProjection();

        List<MarkerCluster> clusters = new ArrayList<>(10);

        for (Marker marker : markers) {
            Point pos = projection.toScreenLocation(marker.getPosition());
            boolean inserted = false;
            if (!allowSingleInsert) {
                for (MarkerCluster cluster : clusters) {
                    // First fit in creation order; a cluster's rectangle stays centered on its
                    // first marker and never grows.
                    if (cluster.getRect().contains(pos.x, pos.y)) {
                        cluster.getMarkers().add(marker);
                        inserted = true;
                        break;
                    }
                }
            }

            if (!inserted) {
                Rect rect = new Rect();
                // Integer division: a size of 40 at point (100, 200) gives left 80, top 180, right
                // 120 and bottom 220, and an odd size of 41 gives the same box.
                rect.left = pos.x - clusterSizePx / 2;
                rect.top = pos.y - clusterSizePx / 2;
                rect.right = pos.x + clusterSizePx / 2;
                rect.bottom = pos.y + clusterSizePx / 2;
                List<Marker> loneCluster = new ArrayList<>(100);
                loneCluster.add(marker);
                clusters.add(new MarkerCluster(loneCluster, rect));
            }
        }

        return clusters;
    }
}
