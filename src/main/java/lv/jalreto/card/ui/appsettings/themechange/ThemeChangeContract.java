/*
 * Defines the MVP contract of the theme screen: what the view must render and what the presenter
 * must handle, including row and back clicks.
 */
package lv.jalreto.card.ui.appsettings.themechange;

import java.util.List;

import lv.jalreto.card.common.mvp.MvpPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.ui.appsettings.themechange.adapter.ThemeChangeListItem;
import lv.jalreto.card.ui.more.theme.Theme;

public interface ThemeChangeContract {

    interface View extends MvpView<Presenter> {
        void setup();

        void setThemeChangeListItems(List<ThemeChangeListItem> themeChangeListItems);

        void close();

        void updateTheme();
    }

    /**
     * The presenter also acts as both click listeners, which lets the activity hand the presenter
     * itself to the adapter as the click target.
     */
    interface Presenter extends MvpPresenter<View>, OnCloseClickListener, OnThemeClickListener {
        void loadThemeOptions();
    }

    interface OnCloseClickListener {
        void onCloseClick();
    }

    interface OnThemeClickListener {
        /**
         * Receives the Theme of the tapped row.
         */
        void onThemeClick(Theme selectedTheme);
    }
}
