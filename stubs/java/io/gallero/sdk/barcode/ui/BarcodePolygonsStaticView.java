package io.gallero.sdk.barcode.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the Gallero SDK's BarcodePolygonsStaticView, which no registry serves: the layer of
 * the scan-count view that outlines the barcodes found in a frame. The camera stand-in delivers no
 * frames, so it stays empty.
 */
public class BarcodePolygonsStaticView extends FrameLayout {

    public BarcodePolygonsStaticView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
