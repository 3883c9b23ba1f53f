/*
 * Marks non-store rows in the store list; each constant supplies the layout that the adapter both
 * inflates and uses as the view type.
 */
package lv.jalreto.card.ui.selfscan.checkin.adapter;

import androidx.annotation.LayoutRes;

import lv.jalreto.card.R;

public enum SelfScanStoreItem {
    FOOTER(R.layout.item_self_scan_stores_footer);

    private final int layoutResId;

    SelfScanStoreItem(@LayoutRes final int layoutResId) {
        this.layoutResId = layoutResId;
    }

    public int getLayoutResId() {
        return layoutResId;
    }
}
