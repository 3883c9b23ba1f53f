package io.gallero.sdk.ui.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the Gallero SDK's FinderOverlayView, which no registry serves: the layer of the
 * scanner view that frames the area to scan. Nothing sets a finder here, so it shows nothing.
 */
public class FinderOverlayView extends FrameLayout {

    public FinderOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
