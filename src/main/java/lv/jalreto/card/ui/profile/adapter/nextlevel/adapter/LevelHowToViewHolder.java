/*
 * Fills one row with the required amount, the level name and a padded benefit badge tinted with
 * the level's indicator color. The badge's minimum width is the widest badge text across all
 * levels, so the badges in every row share one width. That width is measured with this row's own
 * text paint.
 */
package lv.jalreto.card.ui.profile.adapter.nextlevel.adapter;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.List;
import java.util.Locale;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.view.chart.tier.LightAppearanceConfiguration;
import lv.jalreto.card.common.view.chart.tier.TierChartView;
import lv.jalreto.card.data.model.Level;
import lv.jalreto.card.databinding.ItemLevelHowToBinding;

public class LevelHowToViewHolder extends BaseViewHolder {

    private final ItemLevelHowToBinding levelHowToBinding;
    private final TierChartView.AppearanceConfiguration appearanceConfiguration;

    public LevelHowToViewHolder(View itemView) {
        super(itemView);

        levelHowToBinding = ItemLevelHowToBinding.bind(itemView);

        appearanceConfiguration = new LightAppearanceConfiguration(itemView.getContext());
    }

    public void updateAppearance(Level level, List<Level> levels) {
        // The amount is divided by 100 in integer arithmetic before formatting, so 2599 shows as
        // 25, followed by the euro abbreviation and a plus sign.
        levelHowToBinding.itemLevelHowToAmountTextView.setText(String.format(Locale.getDefault(), "%d%s+", level.getAmountRequired() / 100, itemView.getContext().getString(R.string.abbr_euro)));
        levelHowToBinding.itemLevelHowToNameTextView.setText(level.getName());

        TextView itemLevelHowToBenefitTextView = levelHowToBinding.itemLevelHowToBenefitTextView;

        int levelColor = appearanceConfiguration.getIndicatorColor(level, levels);

        itemLevelHowToBenefitTextView.setText(createBenefitText(level));
        // Every level is measured again on each bind. With an empty list the result stays
        // Float.MIN_VALUE, which the int cast turns into 0, so no minimum width is set.
        itemLevelHowToBenefitTextView.setMinWidth((int) getWidestBenefitText(levels));
        itemLevelHowToBenefitTextView.setBackground(AppCompatResources.getDrawable(itemLevelHowToBenefitTextView.getContext(), R.drawable.bg_benefit));
        itemLevelHowToBenefitTextView.setBackgroundTintList(ColorStateList.valueOf(levelColor));
    }

    private float getWidestBenefitText(List<Level> levels) {
        float width = Float.MIN_VALUE;

        for (Level level : levels) {
            float measuredTextWidth = levelHowToBinding.itemLevelHowToBenefitTextView.getPaint().measureText(createBenefitText(level));

            if (measuredTextWidth > width) {
                width = measuredTextWidth;
            }
        }

        return width;
    }

    private String createBenefitText(Level level) {
        // Two spaces on each side pad the text inside the badge. getWidestBenefitText measures
        // this same padded string, so the measured width matches what is displayed.
        return String.format("  %s  ", level.getBenefit());
    }

}
