/*
 * Prepares a digital receipts card once, in its constructor, by setting click handling and
 * applying Util's position and corner adjustments. The binding is used only there to reach the
 * root view, so no field keeps it.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.digitalreceipts;

import android.view.View;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ItemAttentionBlockDigitalReceiptsBinding;
import lv.jalreto.card.ui.home.HomeContract;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;

public class DigitalReceiptsAttentionBlockViewHolder extends BaseViewHolder {

    public DigitalReceiptsAttentionBlockViewHolder(View itemView, HomeContract.OnAttentionBlockClickListener attentionBlockClickListener) {
        super(itemView);
        ItemAttentionBlockDigitalReceiptsBinding attentionBlockDigitalReceiptsBinding = ItemAttentionBlockDigitalReceiptsBinding.bind(itemView);

        itemView.setOnClickListener(new OnSingleClickListener(view -> attentionBlockClickListener.onAttentionBlockClick((AttentionBlock) view.getTag())));

        Util.adjustAttentionBlockPosition(itemView, this);
        Util.adjustAttentionBlockCorners(attentionBlockDigitalReceiptsBinding.getRoot());
    }

    /**
     * Only the tag changes on each bind, and the click listener casts that tag back, so a holder
     * that was never bound reports null on click.
     */
    public void updateAppearance(DigitalReceiptsAttentionBlock digitalReceiptsAttentionBlock) {
        itemView.setTag(digitalReceiptsAttentionBlock);
    }
}
