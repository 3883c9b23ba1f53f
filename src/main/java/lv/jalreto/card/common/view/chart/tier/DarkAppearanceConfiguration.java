/*
 * Colors the tier chart for the dark theme: levels share one dark background and a common text
 * color, unreached level borders match the track, and reached borders take the indicator color.
 * Indicators use dedicated colors for levels 1 and 2 and the per-level color from
 * Level.getLevelColor otherwise.
 */
package lv.jalreto.card.common.view.chart.tier;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.Level;

public class DarkAppearanceConfiguration implements TierChartView.AppearanceConfiguration {
    private final Context ctx;

    public DarkAppearanceConfiguration(final Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public int getTrackColor() {
        return ContextCompat.getColor(ctx, R.color.tier_chart_track_dark);
    }

    @Override
    public int getIndicatorColor(final Level level, final List<Level> levelList) {
        // The special colors apply only if some list entry has the same level number; for example
        // level 2 with a list holding levels 1, 2, 3 gets the level-2 color, while level 3, or any
        // level with an empty list, falls through to Level.getLevelColor.
        for (int i = 0; i < levelList.size(); i++) {
            final int levelNumber = level.getLevel();

            if (levelNumber == levelList.get(i).getLevel()) {
                if (levelNumber == 1) {
                    return ContextCompat.getColor(ctx, R.color.tier_chart_indicator_level_1);
                } else if (levelNumber == 2) {
                    return ContextCompat.getColor(ctx, R.color.tier_chart_indicator_level_2);
                }
            }
        }

        return ContextCompat.getColor(ctx, Level.getLevelColor(level, levelList));
    }

    @Override
    public int getLevelBackground(final Level level, final List<Level> levelList) {
        return ContextCompat.getColor(ctx, R.color.tier_chart_level_background_dark);
    }

    @Override
    public int getTextColor(final Level level, final List<Level> levelList) {
        return ContextCompat.getColor(ctx, R.color.tier_chart_text);
    }

    @Override
    public int getReachedLevelBorderColor(final Level level, final List<Level> levelList) {
        return getIndicatorColor(level, levelList);
    }

    @Override
    public int getLevelBorderColor(final Level level, final List<Level> levelList) {
        return getTrackColor();
    }

    @Override
    public int getLevelColor(final Level level, final List<Level> levelList) {
        return getLevelBackground(level, levelList);
    }
}
