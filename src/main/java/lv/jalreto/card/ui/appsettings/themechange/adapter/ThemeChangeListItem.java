/*
 * Holds one row of the theme list: the theme it shows and the theme currently chosen, both
 * required to be non-null. The row's radio button is checked when the two are the same object.
 */
package lv.jalreto.card.ui.appsettings.themechange.adapter;

import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.ui.more.theme.Theme;

public class ThemeChangeListItem {
    private final Theme theme;
    private final Theme chosenTheme;

    public ThemeChangeListItem(final Theme theme, final Theme chosenTheme) {
        Preconditions.checkNotNull(theme);
        Preconditions.checkNotNull(chosenTheme);
        this.theme = theme;
        this.chosenTheme = chosenTheme;
    }

    public Theme getTheme() {
        return theme;
    }

    public Theme getChosenTheme() {
        return chosenTheme;
    }
}
