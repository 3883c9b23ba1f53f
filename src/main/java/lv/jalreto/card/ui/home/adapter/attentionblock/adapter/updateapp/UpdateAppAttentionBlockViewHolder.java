/*
 * Holds the update-app attention-block row: it binds the item view, forwards clicks to the home
 * screen's listener with the block last stored in the view's tag, and applies the shared position
 * and corner adjustments.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.updateapp;

import android.view.View;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ItemAttentionBlockUpdateAppBinding;
import lv.jalreto.card.ui.home.HomeContract;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;

public class UpdateAppAttentionBlockViewHolder extends BaseViewHolder {

    public UpdateAppAttentionBlockViewHolder(
            View view,
            HomeContract.OnAttentionBlockClickListener attentionBlockClickListener) {
        super(view);

        ItemAttentionBlockUpdateAppBinding binding = ItemAttentionBlockUpdateAppBinding.bind(view);

        view.setOnClickListener(new OnSingleClickListener(v -> {
            // The tag is only set in updateAppearance, so a click before any binding hands null to
            // the listener.
            AttentionBlock attentionBlock = (AttentionBlock) v.getTag();
            attentionBlockClickListener.onAttentionBlockClick(attentionBlock);
        }));

        Util.adjustAttentionBlockPosition(view, this);
        Util.adjustAttentionBlockCorners(binding.getRoot());
    }

    public void updateAppearance(UpdateAppAttentionBlock updateAppAttentionBlock) {
        // Keeping the block in the tag lets the single listener built in the constructor serve
        // whichever block the holder shows after rebinding.
        itemView.setTag(updateAppAttentionBlock);
    }
}
