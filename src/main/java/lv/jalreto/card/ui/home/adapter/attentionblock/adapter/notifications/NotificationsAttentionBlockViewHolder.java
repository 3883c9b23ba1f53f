/*
 * Row holder for the notifications attention block. It binds the row layout, applies the shared
 * position and corner adjustments, and routes taps to the home screen listener with the block
 * stored on the row's tag.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.notifications;

import android.view.View;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ItemAttentionBlockNotificationsBinding;
import lv.jalreto.card.ui.home.HomeContract;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;

public class NotificationsAttentionBlockViewHolder extends BaseViewHolder {

    private final ItemAttentionBlockNotificationsBinding attentionBlockNotificationsBinding;

    public NotificationsAttentionBlockViewHolder(
            View itemView,
            HomeContract.OnAttentionBlockClickListener attentionBlockClickListener
    ) {
        super(itemView);

        attentionBlockNotificationsBinding = ItemAttentionBlockNotificationsBinding.bind(itemView);

        // The listener reads the block from the view tag at tap time, so updateAppearance must run
        // before a tap; without it the listener receives null.
        itemView.setOnClickListener(new OnSingleClickListener(view ->
                attentionBlockClickListener.onAttentionBlockClick((AttentionBlock) view.getTag())));

        Util.adjustAttentionBlockPosition(itemView, this);
        Util.adjustAttentionBlockCorners(attentionBlockNotificationsBinding.getRoot());
    }

    public void updateAppearance(NotificationsAttentionBlock notificationsAttentionBlock) {
        // The tag is the only state set per bind; nothing else on the row changes with the block.
        itemView.setTag(notificationsAttentionBlock);
    }
}
