package io.gallero.sdk.barcode;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int drawShadow = 2130969057;
        public static int polygonAutoSnapStrokeWidth = 2130969713;
        public static int polygonAutoSnappingProgressStrokeColor = 2130969714;
        public static int polygonFillColor = 2130969715;
        public static int polygonFillDeclinedColor = 2130969717;
        public static int polygonFillHighlightedColor = 2130969718;
        public static int polygonRoundedCornersRadius = 2130969719;
        public static int polygonStrokeColor = 2130969720;
        public static int polygonStrokeDeclinedColor = 2130969722;
        public static int polygonStrokeHighlightedColor = 2130969723;
        public static int polygonStrokeWidth = 2130969724;
        public static int textColor = 2130970035;
        public static int textContainerColor = 2130970038;
        public static int textContainerHighlightedColor = 2130970039;
        public static int textHighlightedColor = 2130970042;

        private attr() {
        }
    }

    public static final class drawable {
        public static int ic_gallero_checkmark = 2131231207;
        public static int gallero_arrow_forward_widget = 2131231389;

        private drawable() {
        }
    }

    public static final class id {
        public static int barcodes_polygon_view = 2131361967;
        public static int finder_overlay = 2131362371;
        public static int gallero_camera_view = 2131363153;

        private id() {
        }
    }

    public static final class layout {
        public static int gallero_sdk_barcode_scan_count_view = 2131558809;
        public static int gallero_sdk_barcode_scanner_view = 2131558810;

        private layout() {
        }
    }

    public static final class styleable {
        public static int BarcodePolygonsStaticView_drawShadow = 0;
        public static int BarcodePolygonsStaticView_polygonAutoSnapStrokeWidth = 1;
        public static int BarcodePolygonsStaticView_polygonAutoSnappingProgressStrokeColor = 2;
        public static int BarcodePolygonsStaticView_polygonFillColor = 3;
        public static int BarcodePolygonsStaticView_polygonFillDeclinedColor = 4;
        public static int BarcodePolygonsStaticView_polygonRoundedCornersRadius = 5;
        public static int BarcodePolygonsStaticView_polygonStrokeColor = 6;
        public static int BarcodePolygonsStaticView_polygonStrokeDeclinedColor = 7;
        public static int BarcodePolygonsStaticView_polygonStrokeWidth = 8;
        public static int BarcodePolygonsView_drawShadow = 0;
        public static int BarcodePolygonsView_polygonAutoSnapStrokeWidth = 1;
        public static int BarcodePolygonsView_polygonAutoSnappingProgressStrokeColor = 2;
        public static int BarcodePolygonsView_polygonFillColor = 3;
        public static int BarcodePolygonsView_polygonFillHighlightedColor = 4;
        public static int BarcodePolygonsView_polygonRoundedCornersRadius = 5;
        public static int BarcodePolygonsView_polygonStrokeColor = 6;
        public static int BarcodePolygonsView_polygonStrokeHighlightedColor = 7;
        public static int BarcodePolygonsView_polygonStrokeWidth = 8;
        public static int BarcodePolygonsView_textColor = 9;
        public static int BarcodePolygonsView_textContainerColor = 10;
        public static int BarcodePolygonsView_textContainerHighlightedColor = 11;
        public static int BarcodePolygonsView_textHighlightedColor = 12;
        public static int[] BarcodePolygonsStaticView = {R.attr.drawShadow, R.attr.polygonAutoSnapStrokeWidth, R.attr.polygonAutoSnappingProgressStrokeColor, R.attr.polygonFillColor, R.attr.polygonFillDeclinedColor, R.attr.polygonRoundedCornersRadius, R.attr.polygonStrokeColor, R.attr.polygonStrokeDeclinedColor, R.attr.polygonStrokeWidth};
        public static int[] BarcodePolygonsView = {R.attr.drawShadow, R.attr.polygonAutoSnapStrokeWidth, R.attr.polygonAutoSnappingProgressStrokeColor, R.attr.polygonFillColor, R.attr.polygonFillHighlightedColor, R.attr.polygonRoundedCornersRadius, R.attr.polygonStrokeColor, R.attr.polygonStrokeHighlightedColor, R.attr.polygonStrokeWidth, R.attr.textColor, R.attr.textContainerColor, R.attr.textContainerHighlightedColor, R.attr.textHighlightedColor};

        private styleable() {
        }
    }

    public static final class dimen {
        public static int barcode_polygon_text_max_width = 2131165273;

        private dimen() {
        }
    }
}
