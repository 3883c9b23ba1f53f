package lv.jalreto.card.ui.more.theme;

import androidx.appcompat.app.AppCompatDelegate;

import lv.jalreto.card.R;

/**
 * Each constant pairs a title with an AppCompatDelegate night mode; getMode returns the value to
 * pass to AppCompatDelegate.setDefaultNightMode.
 */
public enum Theme {
    DARK(R.string.more_theme_dark, AppCompatDelegate.MODE_NIGHT_YES),
    LIGHT(R.string.more_theme_light, AppCompatDelegate.MODE_NIGHT_NO),
    SYSTEM(R.string.more_theme_system, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

    private final int titleResStringId;

    private final int mode;

    /**
     * Creates an instance.
     *
     * @param titleResStringId title string resource id
     * @param mode             theme mode
     */
    Theme(int titleResStringId, int mode) {
        this.titleResStringId = titleResStringId;
        this.mode = mode;
    }

    /**
     * Get title string resource id.
     *
     * @return title string resource id
     */
    public int getTitleResStringId() {
        return titleResStringId;
    }

    /**
     * Get Android theme mode code.
     *
     * @return Android theme mode code
     */
    public int getMode() {
        return mode;
    }
}
