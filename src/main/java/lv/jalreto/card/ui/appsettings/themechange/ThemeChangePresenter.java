/*
 * Presenter for the theme screen that reads and writes the chosen Theme in Preferences. Binding
 * sets up the view at once. Loading builds one row per Theme value, each marked against the stored
 * choice. A click on a different theme saves it, rebuilds the rows and tells the view to apply it.
 */
package lv.jalreto.card.ui.appsettings.themechange;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.common.mvp.BasePresenter;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.ui.appsettings.themechange.adapter.ThemeChangeListItem;
import lv.jalreto.card.ui.more.theme.Theme;

public class ThemeChangePresenter extends BasePresenter<ThemeChangeContract.View>
        implements ThemeChangeContract.Presenter {

    private final Preferences preferences;

    @Inject
    public ThemeChangePresenter(Preferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void bind(ThemeChangeContract.View view) {
        super.bind(view);
        // setup runs on every bind, right after the view is attached, so the view must be ready
        // for toolbar setup at this point.
        view().setup();
    }

    @Override
    public void loadThemeOptions() {
        Theme chosenTheme = preferences.getTheme();
        // values() yields every Theme in declaration order, so the row order follows the enum.
        Theme[] themeOptions = Theme.values();

        List<ThemeChangeListItem> themeListItems = new ArrayList<>(themeOptions.length);

        for (Theme option : themeOptions) {
            themeListItems.add(new ThemeChangeListItem(option, chosenTheme));
        }

        view().setThemeChangeListItems(themeListItems);
    }

    @Override
    public void onCloseClick() {
        view().close();
    }

    @Override
    public void onThemeClick(Theme selectedTheme) {

        // Tapping the theme already stored returns early, with no save, no reload and no dark mode
        // switch.
        if (preferences.getTheme() == selectedTheme) {
            return;
        }

        preferences.setTheme(selectedTheme);

        // Reloading after the save makes every row compare against the new theme. The check
        // therefore moves to the picked row before the theme is applied.
        loadThemeOptions();
        view().updateTheme();
    }
}
