/*
 * Binds the next-level row. The constructor links the how-levels-work text to opening the level
 * screen and logging an analytics event. updateAppearance gives the item's tier chart data to the
 * chart view with an appearance that matches the current light or dark theme. On every bind, the
 * shared screen state decides whether that link is shown.
 */
package lv.jalreto.card.ui.profile.adapter.nextlevel;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.common.view.chart.tier.DarkAppearanceConfiguration;
import lv.jalreto.card.common.view.chart.tier.LightAppearanceConfiguration;
import lv.jalreto.card.common.view.chart.tier.TierChartView;
import lv.jalreto.card.databinding.ItemProfileNextLevelBinding;
import lv.jalreto.card.ui.profile.ProfileActivity;
import lv.jalreto.card.ui.profile.ProfileContract;

public class NextLevelProfileViewHolder extends BaseViewHolder {

    private final ItemProfileNextLevelBinding nextLevelBinding;
    private final Localization localization;
    /**
     * Kept and read at each bind rather than at construction, so the link's visibility follows the
     * state's current type.
     */
    private final ProfileContract.State state;

    public NextLevelProfileViewHolder(View itemView, Localization localization, ProfileContract.State state, Analytics analytics) {
        super(itemView);
        nextLevelBinding = ItemProfileNextLevelBinding.bind(itemView);
        this.localization = localization;
        this.state = state;
        // The activity is started from the clicked view's context, and MORE_PROFILE_HOW_TIERS_OPEN
        // is logged after startActivity returns.
        nextLevelBinding.itemProfileNextLevelHowLevelsWorkTextView.setOnClickListener(new OnSingleClickListener(view -> {
            final Context context = view.getContext();
            context.startActivity(ProfileActivity.newLevelIntent(context));
            analytics.logEvent(Analytics.Event.MORE_PROFILE_HOW_TIERS_OPEN);
        }));
    }

    public void updateAppearance(NextLevelProfileListItem nextLevelProfileListItem) {
        TierChartView.TierChartData tierChartData = nextLevelProfileListItem.getTierChartData();

        TierChartView itemProfileNextLevelTierChartView = nextLevelBinding.itemProfileNextLevelTierChartView;
        // Localization is handed to the chart on each bind, before the data update call.
        itemProfileNextLevelTierChartView.setLocalization(localization);

        // Masking uiMode with UI_MODE_NIGHT_MASK isolates the night bits. Only UI_MODE_NIGHT_YES
        // selects the dark appearance; NIGHT_NO and NIGHT_UNDEFINED both fall to the light one.
        boolean isDarkMode = (itemProfileNextLevelTierChartView.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        if (isDarkMode) {
            // A new appearance configuration is created on every bind from the item view's
            // context.
            itemProfileNextLevelTierChartView.update(tierChartData, new DarkAppearanceConfiguration(itemView.getContext()));
        } else {
            itemProfileNextLevelTierChartView.update(tierChartData, new LightAppearanceConfiguration(itemView.getContext()));
        }

        // The link is shown only for the PROFILE state type; for any other type it is set to GONE,
        // so it also takes up no space.
        nextLevelBinding.itemProfileNextLevelHowLevelsWorkTextView.setVisibility(state.getType() == ProfileContract.Type.PROFILE ? View.VISIBLE : View.GONE);
    }

}
