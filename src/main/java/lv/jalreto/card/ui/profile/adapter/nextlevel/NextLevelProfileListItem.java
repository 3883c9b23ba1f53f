/*
 * Profile row for the next-level section that holds precomputed tier chart data. It reports
 * NEXT_LEVEL as its type and item_profile_next_level as its layout.
 */
package lv.jalreto.card.ui.profile.adapter.nextlevel;

import lv.jalreto.card.R;
import lv.jalreto.card.common.view.chart.tier.TierChartView;
import lv.jalreto.card.ui.profile.adapter.ProfileListItem;

public class NextLevelProfileListItem implements ProfileListItem {

    private final TierChartView.TierChartData tierChartData;

    public NextLevelProfileListItem(TierChartView.TierChartData tierChartData) {
        // The data is stored as given; in NextLevelProfileListItemCreatorImpl this item is only
        // created after the data has passed isUsable().
        this.tierChartData = tierChartData;
    }

    @Override
    public Type getType() {
        return Type.NEXT_LEVEL;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_profile_next_level;
    }

    public TierChartView.TierChartData getTierChartData() {
        return tierChartData;
    }

}
