/*
 * Callback that receives the store object of a tapped list row.
 */
package lv.jalreto.card.ui.selfscan.checkin.adapter;

import lv.jalreto.card.data.model.selfscan.SelfScanStore;

public interface OnStoreItemClickListener {
    void onClick(SelfScanStore store);
}
