/*
 * Holds the nearest-store header row, which has no per-item data or click handling.
 */
package lv.jalreto.card.ui.stores.adapter;

import android.view.View;

import lv.jalreto.card.adapter2.BaseViewHolder;

public class StoreNearestViewHolder extends BaseViewHolder {

    public StoreNearestViewHolder(final View itemView) {
        super(itemView);
    }

}
