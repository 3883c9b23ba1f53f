/*
 * MVP pair for a single intro page; the presenter drives the page only through bind and unbind.
 */
package lv.jalreto.card.ui.intro;

import lv.jalreto.card.common.mvp.MvpPresenter;
import lv.jalreto.card.common.mvp.MvpView;

public interface IntroFragmentContract {

    interface View extends MvpView<Presenter> {
        void startAnimation();

        void setup();

        void reset();
    }

    interface Presenter extends MvpPresenter<View> {

    }
}
