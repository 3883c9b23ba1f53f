/*
 * Defines the view, presenter and saved state for the landing page screen. The presenter reads the
 * page id from State and loads the page. It then drives the View through visibility toggles,
 * showLandingPage, openUrl and close.
 */
package lv.jalreto.card.ui.landingpage;

import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.mvp.MvpStatefulPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.mvp.SavedState;
import lv.jalreto.card.data.model.LandingPage;

public interface LandingPageContract {

    interface View extends MvpView<Presenter> {
        void showLandingPage(LandingPage landingPage, ImageLoader imageLoader);

        void setErrorTextVisibility(boolean visible);

        void setProgressVisibility(boolean visible);

        void setLandingPageVisibility(boolean visible);

        void openUrl(String url);

        void close();
    }

    interface Presenter extends MvpStatefulPresenter<View, State> {
        void loadLandingPage();

        void onCloseClick();

        void onLearnMoreClick(LandingPage landingPage);
    }

    interface State extends SavedState {
        /**
         * The id of the landing page to load. LandingPageActivity supplies -1 when its intent
         * carried none.
         */
        int getLandingPageId();
    }
}
