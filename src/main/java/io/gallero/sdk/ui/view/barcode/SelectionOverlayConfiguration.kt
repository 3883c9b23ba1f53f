package io.gallero.sdk.ui.view.barcode

import android.graphics.Color
import io.gallero.sdk.barcode.ui.BarcodeOverlayTextFormat
import java.io.Serializable

/**
 * Represents barcode selection overlay options like text format, colors and so on.
 **/
data class SelectionOverlayConfiguration(
    /**
     * Overlay usage switch.
     */
    var overlayEnabled: Boolean,

    /**
     * Allows automatic selection of codes. False by default.
     */
    var automaticSelectionEnabled: Boolean = false,

    /**
     * Text format option
     */
    var textFormat: BarcodeOverlayTextFormat = BarcodeOverlayTextFormat.CODE,

    /**
     * Polygons color.
     * Used for overlay polygons that represent the polygon coordinates of all recognized barcodes. WHITE by default.
     */
    var polygonColor: Int = Color.WHITE,

    /**
     * Text color.
     * Refers to the selection overlay text color. BLACK by default.
     */
    var textColor: Int = Color.BLACK,

    /**
     * Text container color.
     * Refers to the selection overlay text container color (e.g. button). WHITE by default.
     */
    var textContainerColor: Int = Color.WHITE,

    /**
     * Highlighted polygon color.
     * Used for highlighting the barcode code currently in focus. Null by default.
     */
    var highlightedPolygonColor: Int? = null,

    /**
     * Highlighted text color.
     * Refers to the selection overlay text color of the highlighted code. Null by default.
     */
    var highlightedTextColor: Int? = null,

    /**
     * Highlighted text container color.
     * Refers to the selection overlay text container color (e.g. button) of the highlighted code. Null by default.
     */
    var highlightedTextContainerColor: Int? = null,

    ) : Serializable
