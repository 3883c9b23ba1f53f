/*
 * Colors the tier chart for the active state: the track and indicator take fixed active colors,
 * while the level background, text and both border kinds all take the per-level color from
 * Level.getLevelColor.
 */
package lv.jalreto.card.common.view.chart.tier;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.Level;

public class ActiveLevelAppearanceConfiguration implements TierChartView.AppearanceConfiguration {
    private final Context ctx;

    public ActiveLevelAppearanceConfiguration(final Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public int getTrackColor() {
        return ContextCompat.getColor(ctx, R.color.tier_chart_track_active);
    }

    @Override
    public int getIndicatorColor(final Level level, final List<Level> levelList) {
        return ContextCompat.getColor(ctx, R.color.tier_chart_indicator_active);
    }

    @Override
    public int getLevelBackground(final Level level, final List<Level> levelList) {
        return ContextCompat.getColor(ctx, Level.getLevelColor(level, levelList));
    }

    @Override
    public int getTextColor(final Level level, final List<Level> levelList) {
        // Text reuses the background color, so text and borders blend with the level's own color.
        return getLevelBackground(level, levelList);
    }

    @Override
    public int getReachedLevelBorderColor(final Level level, final List<Level> levelList) {
        return getLevelBackground(level, levelList);
    }

    @Override
    public int getLevelBorderColor(final Level level, final List<Level> levelList) {
        return getLevelBackground(level, levelList);
    }

    @Override
    public int getLevelColor(final Level level, final List<Level> levelList) {
        return getIndicatorColor(level, levelList);
    }
}
