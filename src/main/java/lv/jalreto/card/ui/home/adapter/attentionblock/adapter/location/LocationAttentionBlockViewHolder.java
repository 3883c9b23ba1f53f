/*
 * Binds the location block to its layout, which needs no per-item data. The view only stores the
 * block, so that a click can pass it to the home screen's attention block listener.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.location;

import android.view.View;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ItemAttentionBlockLocationBinding;
import lv.jalreto.card.ui.home.HomeContract;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;

public class LocationAttentionBlockViewHolder extends BaseViewHolder {


    public LocationAttentionBlockViewHolder(View itemView,
                                            HomeContract.OnAttentionBlockClickListener attentionBlockClickListener) {
        super(itemView);
        // The binding is used only to reach the root view for corner adjustment. It is not kept.
        ItemAttentionBlockLocationBinding attentionBlockLocationBinding = ItemAttentionBlockLocationBinding.bind(itemView);
        itemView.setOnClickListener(new OnSingleClickListener(view ->
                attentionBlockClickListener.onAttentionBlockClick((AttentionBlock) view.getTag())));
        Util.adjustAttentionBlockPosition(itemView, this);
        Util.adjustAttentionBlockCorners(attentionBlockLocationBinding.getRoot());
    }

    public void updateAppearance(LocationAttentionBlock locationAttentionBlock) {
        // The click listener casts this tag back to AttentionBlock, so the tag must be set before
        // a click can be handled.
        itemView.setTag(locationAttentionBlock);
    }
}
