/*
 * Holder for the available row. The adapter binds nothing to it, so it shows only what its layout
 * holds.
 */
package lv.jalreto.card.ui.apppromotionpage.adapter;

import android.view.View;

import lv.jalreto.card.adapter2.BaseViewHolder;

public class AppPromotionPageAvailableViewHolder extends BaseViewHolder {
    public AppPromotionPageAvailableViewHolder(final View itemView) {
        super(itemView);
    }
}
