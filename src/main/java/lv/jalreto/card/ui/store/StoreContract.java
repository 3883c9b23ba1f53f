/*
 * Pairs a store-details view with its presenter. The presenter loads a store by the id in its
 * saved state and reacts to map readiness, taps and location updates. The view only displays data
 * or launches dial, mail and navigation.
 */
package lv.jalreto.card.ui.store;

import lv.jalreto.card.common.mvp.MvpStatefulPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.mvp.SavedState;
import lv.jalreto.card.data.model.store.Store;

public interface StoreContract {

    interface View extends MvpView<Presenter> {
        void setup();
        void setStore(Store store);
        void setDistance(double distance);
        void call(String phone);
        void email(String email);
        void navigate(double lat, double lng);
        void setStoreMarker(Store store);
        void finish();
    }

    interface Presenter extends MvpStatefulPresenter<View, State> {
        void loadStore();
        void onCallClick();
        void onMailClick();
        void onDirectionsClick();
        void onMapReady();
        void onBackClick();
        void onLocationUpdate(double lat, double lng);
    }

    interface State extends SavedState {
        /**
         * Id of the store to load and show.
         */
        long getStoreId();
    }
}
