/*
 * View binding for the scan-count layout, whose root is itself a GalleroCameraXView. inflate
 * inflates the layout without attaching it, optionally adds the root to the parent, then hands it
 * to bind. bind looks up the required polygon child and casts the root, so rootView and
 * galleroCameraView hold the same object.
 */
package io.gallero.sdk.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.gallero.sdk.barcode.R;
import io.gallero.sdk.barcode.ui.BarcodePolygonsStaticView;
import io.gallero.sdk.ui.camera.GalleroCameraXView;

public final class GalleroSdkBarcodeScanCountViewBinding implements ViewBinding {
    public final BarcodePolygonsStaticView barcodesPolygonView;
    private final GalleroCameraXView rootView;
    public final GalleroCameraXView galleroCameraView;

    private GalleroSdkBarcodeScanCountViewBinding(GalleroCameraXView rootView, BarcodePolygonsStaticView barcodesPolygonView, GalleroCameraXView galleroCameraView) {
        this.rootView = rootView;
        this.barcodesPolygonView = barcodesPolygonView;
        this.galleroCameraView = galleroCameraView;
    }

    @Override
    public GalleroCameraXView getRoot() {
        return this.rootView;
    }

    public static GalleroSdkBarcodeScanCountViewBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout's root layout params are not resolved against a container.
        return inflate(inflater, null, false);
    }

    public static GalleroSdkBarcodeScanCountViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root rather than the parent, so bind receives
        // the camera view; addView then attaches it by hand.
        View root = inflater.inflate(R.layout.gallero_sdk_barcode_scan_count_view, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static GalleroSdkBarcodeScanCountViewBinding bind(View rootView) {
        int id = R.id.barcodes_polygon_view;
        BarcodePolygonsStaticView barcodesPolygonView = ViewBindings.findChildViewById(rootView, id);
        if (barcodesPolygonView == null) {
            // The message names the missing child by its resource name, not its numeric id.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root is the camera view itself; a layout with another root type fails this cast.
        GalleroCameraXView galleroCameraView = (GalleroCameraXView) rootView;
        return new GalleroSdkBarcodeScanCountViewBinding((GalleroCameraXView) rootView, barcodesPolygonView, galleroCameraView);
    }
}
