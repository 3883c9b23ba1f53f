/*
 * Shows a Smart-ID attention block in a home list row. The constructor binds the views, sends row
 * clicks to the home screen listener with the block read from the row's tag, and applies the
 * shared attention-block position and corners. updateAppearance only stores the block as that tag,
 * so it must run before a click for the listener to receive it. updateActionBottomMargin lets
 * callers shift the action text's bottom margin.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.smartid;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ItemAttentionBlockSmartIdBinding;
import lv.jalreto.card.ui.home.HomeContract;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;

public class SmartIdAttentionBlockViewHolder extends BaseViewHolder {

    private final ItemAttentionBlockSmartIdBinding itemAttentionBlockSmartIdBinding;

    public SmartIdAttentionBlockViewHolder(
            @NonNull View itemView,
            HomeContract.OnAttentionBlockClickListener attentionBlockClickListener
    ) {
        super(itemView);
        this.itemAttentionBlockSmartIdBinding = ItemAttentionBlockSmartIdBinding.bind(itemView);

        itemView.setOnClickListener(new OnSingleClickListener(v -> attentionBlockClickListener.onAttentionBlockClick(((AttentionBlock) v.getTag()))));
        Util.adjustAttentionBlockPosition(itemView, this);
        Util.adjustAttentionBlockCorners(itemAttentionBlockSmartIdBinding.getRoot());
    }

    public void updateAppearance(SmartIdAttentionBlock notificationsAttentionBlock) {
        itemView.setTag(notificationsAttentionBlock);
    }

    public void updateActionBottomMargin(int bottomMargin) {
        TextView itemAttentionBlockSmartIdActionTextView = itemAttentionBlockSmartIdBinding.itemAttentionBlockSmartIdActionTextView;
        ViewGroup.LayoutParams layoutParams = itemAttentionBlockSmartIdActionTextView.getLayoutParams();
        // Layout params without margins are left untouched, so the call has no effect for them.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;

            // Reassigning only on change avoids the layout request that setLayoutParams triggers
            // when a row is rebound with the same margin.
            if (marginLayoutParams.bottomMargin != bottomMargin) {
                marginLayoutParams.bottomMargin = bottomMargin;
                itemAttentionBlockSmartIdActionTextView.setLayoutParams(marginLayoutParams);
            }
        }
    }
}
