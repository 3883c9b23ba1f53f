/*
 * Binds an active-level attention block to its card view in two steps. updateAppearance stores the
 * block as the item view's tag and colours the card from the level the customer currently holds.
 * startTiersAnimation later reads that tag back and hands the chart data to the tier chart view.
 * The click listener reads the same tag, so the tag is the state all three share, and
 * updateAppearance must run before the other two have a block to act on.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.level;

import android.content.Context;
import android.view.View;

import java.util.List;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.common.view.chart.tier.ActiveLevelAppearanceConfiguration;
import lv.jalreto.card.common.view.chart.tier.TierChartView;
import lv.jalreto.card.data.model.Level;
import lv.jalreto.card.databinding.ItemAttentionBlockActiveLevelBinding;
import lv.jalreto.card.ui.home.HomeContract;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;

public class ActiveLevelAttentionBlockViewHolder extends BaseViewHolder {

    private final ItemAttentionBlockActiveLevelBinding attentionBlockActiveLevelBinding;
    private final TierChartView.AppearanceConfiguration appearanceConfiguration;
    private final Localization localization;

    public ActiveLevelAttentionBlockViewHolder(
            View itemView,
            Localization localization,
            HomeContract.OnAttentionBlockClickListener attentionBlockClickListener) {
        super(itemView);

        attentionBlockActiveLevelBinding = ItemAttentionBlockActiveLevelBinding.bind(itemView);
        this.localization = localization;

        Context context = itemView.getContext();

        // One appearance configuration per holder, reused for both the card background and the
        // chart.
        appearanceConfiguration = new ActiveLevelAppearanceConfiguration(context);

        itemView.setOnClickListener(new OnSingleClickListener(view -> {
            // The block is read from the tag at click time, so a recycled holder reports whichever
            // block updateAppearance bound last.
            AttentionBlock attentionBlock = (AttentionBlock) view.getTag();
            attentionBlockClickListener.onAttentionBlockClick(attentionBlock);
        }));

        Util.adjustAttentionBlockPosition(itemView, this);
        Util.adjustAttentionBlockCorners(attentionBlockActiveLevelBinding.getRoot());
    }

    public void updateAppearance(ActiveLevelAttentionBlock attentionBlock) {
        // Must come before startTiersAnimation, which returns early while the tag is null.
        itemView.setTag(attentionBlock);

        TierChartView.TierChartData tierChartData = attentionBlock.getTierChartData();
        List<Level> levels = tierChartData.getLevels();
        // The active level is resolved from the customer's level against the full tier list, and
        // both the level and the list go to the appearance configuration to choose the card
        // colour.
        Level activeLevel = Level.getActiveLevel(tierChartData.getCustomerLevel(), levels);

        attentionBlockActiveLevelBinding.getRoot()
                .setCardBackgroundColor(appearanceConfiguration.getLevelBackground(activeLevel, levels));
    }

    public void startTiersAnimation() {
        ActiveLevelAttentionBlock tag = (ActiveLevelAttentionBlock) itemView.getTag();
        // No block has been bound through updateAppearance yet, so there is no chart data to draw.
        if (tag == null) {
            return;
        }

        TierChartView.TierChartData tierChartData = tag.getTierChartData();

        TierChartView itemAttentionBlockLevelTierChartView = attentionBlockActiveLevelBinding.itemAttentionBlockLevelTierChartView;
        // The chart receives localization on every call, just before the data and the shared
        // appearance configuration.
        itemAttentionBlockLevelTierChartView.setLocalization(localization);
        itemAttentionBlockLevelTierChartView.update(tierChartData, appearanceConfiguration);
    }
}
