/*
 * Self-scan menu entries, each paired with the string resource the view holder uses as its label.
 * VIBRATION's label is chosen at bind time instead.
 */
package lv.jalreto.card.ui.selfscan.dialog.more;

import androidx.annotation.StringRes;

import lv.jalreto.card.R;

public enum SelfScanMoreItem {
    /**
     * This enable text is never shown directly, because the holder chooses between the enable and
     * disable strings from the saved preference.
     */
    VIBRATION(R.string.selfscan_menu_feedback_enable),
    HOW_TO_USE(R.string.selfscan_menu_how_use_scanner),
    TERMS_AND_CONDITIONS(R.string.selfscan_menu_terms),
    END_SHOPPING(R.string.selfscan_endshoppingtrip);

    private final int stringResId;

    SelfScanMoreItem(@StringRes int stringResId) {
        this.stringResId = stringResId;
    }

    public int getStringResId() {
        return stringResId;
    }
}
