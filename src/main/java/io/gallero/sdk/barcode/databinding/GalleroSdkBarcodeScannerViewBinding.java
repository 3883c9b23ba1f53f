/*
 * View binding for the barcode scanner layout, whose root is a GalleroCameraContainerView. inflate
 * inflates without attaching, optionally adds the root to the parent, then calls bind. bind
 * requires two children, the polygon view and the finder overlay, found in that order. rootView
 * and galleroCameraView reference the same root object.
 */
package io.gallero.sdk.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.gallero.sdk.barcode.R;
import io.gallero.sdk.barcode.ui.BarcodePolygonsView;
import io.gallero.sdk.ui.camera.FinderOverlayView;
import io.gallero.sdk.ui.camera.GalleroCameraContainerView;

public final class GalleroSdkBarcodeScannerViewBinding implements ViewBinding {
    public final BarcodePolygonsView barcodesPolygonView;
    public final FinderOverlayView finderOverlay;
    private final GalleroCameraContainerView rootView;
    public final GalleroCameraContainerView galleroCameraView;

    private GalleroSdkBarcodeScannerViewBinding(GalleroCameraContainerView rootView, BarcodePolygonsView barcodesPolygonView, FinderOverlayView finderOverlay, GalleroCameraContainerView galleroCameraView) {
        this.rootView = rootView;
        this.barcodesPolygonView = barcodesPolygonView;
        this.finderOverlay = finderOverlay;
        this.galleroCameraView = galleroCameraView;
    }

    @Override
    public GalleroCameraContainerView getRoot() {
        return this.rootView;
    }

    public static GalleroSdkBarcodeScannerViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GalleroSdkBarcodeScannerViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root itself, not the parent, so bind gets the
        // container view.
        View root = inflater.inflate(R.layout.gallero_sdk_barcode_scanner_view, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static GalleroSdkBarcodeScannerViewBinding bind(View rootView) {
        // id always holds the id being looked up, so the throw below names whichever lookup
        // failed.
        int id = R.id.barcodes_polygon_view;
        BarcodePolygonsView barcodesPolygonView = ViewBindings.findChildViewById(rootView, id);
        if (barcodesPolygonView != null) {
            // Reached only when the polygon view exists. If the overlay is missing, id stays
            // finder_overlay for the error message.
            id = R.id.finder_overlay;
            FinderOverlayView finderOverlay = ViewBindings.findChildViewById(rootView, id);
            if (finderOverlay != null) {
                // The root is the camera container itself; any other root type fails this cast.
                GalleroCameraContainerView galleroCameraView = (GalleroCameraContainerView) rootView;
                return new GalleroSdkBarcodeScannerViewBinding((GalleroCameraContainerView) rootView, barcodesPolygonView, finderOverlay, galleroCameraView);
            }
        }
        // Reached when either child is missing. Example: the polygon view is absent, so id is
        // still barcodes_polygon_view and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
