/*
 * Immutable set of size values a games list adapter receives to lay out each game card;
 * GamesActivity builds one with MATCH_PARENT width, WRAP_CONTENT height, an aspect-ratio string
 * from resources, and pixel sizes for the image, an indicator and its track.
 */
package lv.jalreto.card.ui.games;

import androidx.annotation.NonNull;

public class GameCardAppearance {

    private final int width;
    private final int height;
    /**
     * The ratio string comes from a string resource and is neither parsed nor checked here.
     */
    @NonNull
    private final String dimensionRatio;
    private final int imageSize;
    private final int indicatorSize;
    private final int trackThickness;

    public GameCardAppearance(final int width,
                              final int height,
                              @NonNull final String dimensionRatio,
                              final int imageSize,
                              final int indicatorSize,
                              final int trackThickness) {
        this.width = width;
        this.height = height;
        this.dimensionRatio = dimensionRatio;
        this.imageSize = imageSize;
        this.indicatorSize = indicatorSize;
        this.trackThickness = trackThickness;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @NonNull
    public String getDimensionRatio() {
        return dimensionRatio;
    }

    public int getImageSize() {
        return imageSize;
    }

    public int getIndicatorSize() {
        return indicatorSize;
    }

    public int getTrackThickness() {
        return trackThickness;
    }
}
