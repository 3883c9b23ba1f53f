/*
 * Supplies the tier chart's colors by resolving Android color resources through the given context.
 * Most values are fixed resource colors. The indicator color uses its own resources for levels
 * numbered 1 and 2, and otherwise defers to Level.getLevelColor. The reached-border, border and
 * level colors reuse the indicator, track and background colors, so each pair always matches.
 */
package lv.jalreto.card.common.view.chart.tier;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.Level;

public class DefaultAppearanceConfiguration implements TierChartView.AppearanceConfiguration {

    /**
     * Context used for every color lookup below.
     */
    private final Context ctx;

    public DefaultAppearanceConfiguration(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public int getTrackColor() {
        return ContextCompat.getColor(ctx, R.color.tier_chart_track);
    }

    @Override
    public int getIndicatorColor(Level level, List<Level> levels) {
        // The dedicated resources apply only when the level's number is present in the list. A
        // level 1 or 2 missing from the list, or any other number, falls through to
        // Level.getLevelColor. For example, level 3 in [1, 2, 3] matches the loop but takes
        // neither branch, so it uses the fallback.
        for (int i = 0; i < levels.size(); i++) {
            if (level.getLevel() == levels.get(i).getLevel()) {
                if (level.getLevel() == 1) {
                    return ContextCompat.getColor(ctx, R.color.tier_chart_indicator_level_1);
                } else if (level.getLevel() == 2) {
                    return ContextCompat.getColor(ctx, R.color.tier_chart_indicator_level_2);
                }
            }
        }
        return ContextCompat.getColor(ctx, Level.getLevelColor(level, levels));
    }

    @Override
    public int getLevelBackground(Level level, List<Level> levels) {
        return ContextCompat.getColor(ctx, R.color.tier_chart_level_background);
    }

    @Override
    public int getTextColor(Level level, List<Level> levels) {
        return ContextCompat.getColor(ctx, R.color.tier_chart_text);
    }

    @Override
    public int getReachedLevelBorderColor(Level level, List<Level> levels) {
        return getIndicatorColor(level, levels);
    }

    @Override
    public int getLevelBorderColor(Level level, List<Level> levels) {
        return getTrackColor();
    }

    @Override
    public int getLevelColor(Level level, List<Level> levels) {
        return getLevelBackground(level, levels);
    }
}
