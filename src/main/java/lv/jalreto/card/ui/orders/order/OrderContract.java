/*
 * Declares the contract for the order screen: the presenter loads the order named in its State and
 * tells the View either to show it with a location or to close, and each side is typed against the
 * other.
 */
package lv.jalreto.card.ui.orders.order;

import androidx.annotation.NonNull;

import lv.jalreto.card.common.mvp.MvpStatefulPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.mvp.SavedState;
import lv.jalreto.card.data.model.order.CombinedOrder;
import lv.jalreto.card.data.model.order.Location;

public interface OrderContract {

    /**
     * Records who opened the screen; FIRST_ONGOING_ORDER hides the check-in banner immediately,
     * and any other value hides it after a delay.
     */
    enum Initiator {

        CHECK_IN,
        FIRST_ONGOING_ORDER

    }

    interface State extends SavedState {

        String getOrderNumber();

        int getLocationId();

        Initiator getInitiator();
    }

    interface Presenter extends MvpStatefulPresenter<View, State> {

        void loadOrder();

        void onCloseClick();

    }

    interface View extends MvpView<Presenter> {

        void setOrder(@NonNull CombinedOrder combinedOrder, @NonNull Location location);

        void close();
    }
}
