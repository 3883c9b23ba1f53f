/*
 * Declares the two halves of the location screen: the View lists what the presenter may ask the
 * screen to do, and the Presenter receives user and lifecycle events.
 */
package lv.jalreto.card.ui.location;

import lv.jalreto.card.common.mvp.MvpPresenter;
import lv.jalreto.card.common.mvp.MvpView;

/**
 * Main contract of location screen.
 */
public interface LocationContract {

    interface View extends MvpView<Presenter> {
        void setup();
        void close();
        void closeWithResultOk();
        void requestLocationPermission();
    }

    interface Presenter extends MvpPresenter<View> {
        void onSkipClick();
        void onEnabledLocationClick();
        void onResume();
    }
}
