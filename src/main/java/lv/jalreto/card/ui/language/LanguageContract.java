/*
 * Defines how the language screen's view and presenter talk to each other. The presenter takes
 * country choices, language taps and close clicks, and drives the view through setup, the dialogs,
 * errors and navigation to the main or intro view. State exposes the fromSettings and logout
 * flags. keepSplashScreen reports, as a boolean, whether the splash should stay up.
 */
package lv.jalreto.card.ui.language;

import lv.jalreto.card.common.mvp.MvpStatefulPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.mvp.SavedState;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Language;

/**
 * The language and country screen: splash at start-up, first-start choice, logout.
 */
public interface LanguageContract {

    interface View extends MvpView<Presenter> {

        void setup();

        /**
         * An overload of setup that takes the country whose languages the view is set up with.
         */
        void setup(Country country);

        void showCountryChooseDialog();

        void showProgressDialog();

        void dismissProgressDialog();

        void showError(Throwable throwable);

        void hideSplashScreen();

        /**
         * animationFilePath is null when no start animation is shown.
         */
        void openMainView(boolean fromSettings, String animationFilePath);

        void openIntroView();

        void close();

        void moveBack();
    }

    interface State extends SavedState {

        boolean isFromSettings();

        boolean isLogout();
    }

    interface Presenter extends MvpStatefulPresenter<View, State> {

        void onCountryChoose(Country country);

        void onCountryChangeClick();

        void onLanguageClick(Country country, Language language);

        boolean keepSplashScreen();

        void onCloseClick();
    }

    /**
     * Receives only the language, unlike Presenter.onLanguageClick, which also takes the country.
     */
    interface OnLanguageClickListener {

        void onLanguageClick(Language language);
    }
}
