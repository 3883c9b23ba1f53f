/*
 * View holder for the progress item; it only passes the item view to BaseViewHolder.
 */
package lv.jalreto.card.ui.deals.adapter.progress;

import android.view.View;

import lv.jalreto.card.adapter2.BaseViewHolder;

public class ProgressViewHolder extends BaseViewHolder {
    public ProgressViewHolder(View itemView) {
        super(itemView);
    }
}
