/*
 * Colors the tier chart for the light theme with the same wiring as the dark one but light
 * resources: a shared level background and text color, track-colored borders for unreached levels,
 * indicator-colored borders for reached ones, and level fills equal to the background.
 */
package lv.jalreto.card.common.view.chart.tier;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.Level;

public class LightAppearanceConfiguration implements TierChartView.AppearanceConfiguration {
    private final Context ctx;

    public LightAppearanceConfiguration(final Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public int getTrackColor() {
        return ContextCompat.getColor(ctx, R.color.tier_chart_track);
    }

    @Override
    public int getIndicatorColor(final Level level, final List<Level> levelList) {
        // Returns early with the level-1 or level-2 indicator color only when the level's number
        // also appears in levelList; a level 1 absent from the list, like any other number, takes
        // the fallback below.
        for (int i = 0; i < levelList.size(); i++) {
            final int levelNumber = level.getLevel();
            if (levelNumber == levelList.get(i).getLevel()){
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
        return ContextCompat.getColor(ctx, R.color.tier_chart_level_background);
    }

    @Override
    public int getTextColor(final Level level, final List<Level> levelList) {
        return ContextCompat.getColor(ctx, R.color.tier_chart_text);
    }

    @Override
    public int getReachedLevelBorderColor(final Level level, final List<Level> levelList) {
        // Reached borders follow getIndicatorColor, so they get the same level-1 and level-2
        // special case.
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
