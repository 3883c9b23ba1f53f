package io.gallero.sdk.ui.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the Gallero SDK's GalleroCameraContainerView, which no registry serves: the scanner
 * view's container of the camera preview and its layers. The camera is a device this stand-in has
 * not: it only holds its layers.
 */
public class GalleroCameraContainerView extends FrameLayout {

    public GalleroCameraContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
