/*
 * Immutable holder that pairs the home-screen widget with the tier chart data computed for it. The
 * creators build it, and the view holder reads it back from the item view's tag to colour the card
 * and draw the chart.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.level;

import lv.jalreto.card.R;
import lv.jalreto.card.common.view.chart.tier.TierChartView;
import lv.jalreto.card.data.model.widget.Widget;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;

public class ActiveLevelAttentionBlock implements AttentionBlock {

    private final Widget widget;
    private final TierChartView.TierChartData tierChartData;

    public ActiveLevelAttentionBlock(Widget widget, TierChartView.TierChartData tierChartData) {
        this.widget = widget;
        this.tierChartData = tierChartData;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_attention_block_active_level;
    }

    public TierChartView.TierChartData getTierChartData() {
        return tierChartData;
    }

    @Override
    public Widget getWidget() {
        return widget;
    }
}
