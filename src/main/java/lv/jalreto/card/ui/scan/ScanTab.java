/*
 * Lists the scan screen pages. Each has a title string, a tab icon drawable and the screen name
 * reported to analytics. Declaration order decides the tab order, with QR before NFC.
 */
package lv.jalreto.card.ui.scan;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import lv.jalreto.card.R;

/**
 * The pages of the scan screen, in the order they are offered.
 */
public enum ScanTab {

    QR(R.string.scan_segments_qr, R.drawable.vector_scan_tab_qr, "scan_qr"),
    NFC(R.string.scan_segments_nfc, R.drawable.vector_scan_tab_nfc, "scan_nfc");

    /**
     * The resource annotations let lint flag a value that is not a string or drawable resource id.
     */
    @StringRes
    private final int titleStringResId;
    @DrawableRes
    private final int iconDrawableResId;
    /**
     * A plain name string, not a resource, so it stays the same whatever language the app is shown
     * in.
     */
    private final String analyticsScreenName;

    ScanTab(int titleStringResId, int iconDrawableResId, String analyticsScreenName) {
        this.titleStringResId = titleStringResId;
        this.iconDrawableResId = iconDrawableResId;
        this.analyticsScreenName = analyticsScreenName;
    }

    public int getTitleStringResId() {
        return titleStringResId;
    }

    public int getIconDrawableResId() {
        return iconDrawableResId;
    }

    public String getAnalyticsScreenName() {
        return analyticsScreenName;
    }
}
