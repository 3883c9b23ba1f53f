package io.gallero.sdk.barcode.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the Gallero SDK's BarcodePolygonsView, which no registry serves: the layer of the
 * scanner view that outlines the barcodes found in the preview. The camera stand-in delivers no
 * frames, so it stays empty.
 */
public class BarcodePolygonsView extends FrameLayout {

    public BarcodePolygonsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
