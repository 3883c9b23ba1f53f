/*
 * Holder for static rows such as the footer; it only keeps the inflated view.
 */
package lv.jalreto.card.ui.selfscan.checkin.adapter.item;

import android.view.View;

import lv.jalreto.card.adapter2.BaseViewHolder;

public class SelfScanStoreHeaderViewHolder extends BaseViewHolder {

    public SelfScanStoreHeaderViewHolder(View itemView) {
        super(itemView);
    }
}
