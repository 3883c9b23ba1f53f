/*
 * Shows a self-scan attention block in a home list row. The constructor binds the row's views,
 * sends its clicks to the home screen listener and applies the shared attention-block position and
 * corner adjustments. updateAppearance stores the block as the row's tag and fills the title with
 * the store name. The click handler reads the block back from that tag, so updateAppearance must
 * run before the row is clicked.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.selfscan;

import android.view.View;

import androidx.annotation.NonNull;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.selfscan.SelfScanStore;
import lv.jalreto.card.databinding.ItemAttentionBlockSelfScanBinding;
import lv.jalreto.card.ui.home.HomeContract;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;

public class SelfScanAttentionBlockViewHolder extends BaseViewHolder {

    private final Localization localization;

    private final ItemAttentionBlockSelfScanBinding attentionBlockSelfScanBinding;

    public SelfScanAttentionBlockViewHolder(
            @NonNull View itemView,
            Localization localization,
            HomeContract.OnAttentionBlockClickListener attentionBlockClickListener
    ) {
        super(itemView);
        this.attentionBlockSelfScanBinding = ItemAttentionBlockSelfScanBinding.bind(itemView);
        this.localization = localization;

        // A click on a row that has not been bound yet passes a null block to the listener.
        itemView.setOnClickListener(new OnSingleClickListener(v -> attentionBlockClickListener.onAttentionBlockClick(((AttentionBlock) v.getTag()))));
        Util.adjustAttentionBlockPosition(itemView, this);
        Util.adjustAttentionBlockCorners(attentionBlockSelfScanBinding.getRoot());
    }

    public void updateAppearance(SelfScanAttentionBlock selfScanAttentionBlock) {
        itemView.setTag(selfScanAttentionBlock);

        SelfScanStore selfScanStore = selfScanAttentionBlock.getSelfScanStore();
        // A missing store clears the title; otherwise the localized title template is formatted
        // with the store name.
        attentionBlockSelfScanBinding.itemAttentionBlockSelfScanTitleTextView.setText(
                selfScanStore == null
                        ? null
                        : localization.format(itemView.getContext(), R.string.attention_block_selfscan_title, selfScanStore.getName())
        );
    }
}
