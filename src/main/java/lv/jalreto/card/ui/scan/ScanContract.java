/*
 * Declares the scan screen's MVP contract: a view offering setup, tab rebuilding and tab
 * selection, a stateful presenter over that view, and an empty SavedState type.
 */
package lv.jalreto.card.ui.scan;

import lv.jalreto.card.common.mvp.MvpStatefulPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.mvp.SavedState;

public interface ScanContract {

    interface State extends SavedState {
    }

    interface View extends MvpView<Presenter> {

        void setup();

        void updateTabs();

        void selectTab(final int tabIndex);
    }

    interface Presenter extends MvpStatefulPresenter<View, State> {
    }
}
