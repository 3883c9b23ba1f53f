/*
 * Lists the orderings offered for the self-scan store list, each constant carrying the string
 * resource id of its title, read back through the getter.
 */
package lv.jalreto.card.ui.selfscan.checkin;

import androidx.annotation.StringRes;

import lv.jalreto.card.R;

public enum Sort {
    CLOSEST(R.string.self_scan_stores_sort_closes),
    NAME_ASC(R.string.self_scan_stores_sort_by_name_asc),
    NAME_DESC(R.string.self_scan_stores_sort_by_name_desc);

    private final int titleStringResId;

    Sort(@StringRes final int titleStringResId) {
        this.titleStringResId = titleStringResId;
    }

    public int getTitleStringResId() {
        return titleStringResId;
    }
}
