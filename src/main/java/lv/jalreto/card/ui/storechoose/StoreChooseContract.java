package lv.jalreto.card.ui.storechoose;

import android.location.Location;

import java.util.List;

import lv.jalreto.card.data.model.store.Store;
import lv.jalreto.card.ui.choose.ChooseContract;

// contract for view, presenter and state
public interface StoreChooseContract {

    // defines view contracts
    interface View extends ChooseContract.View {

        // sets store id
        void setStoreId(final long storeId);


        /**
         * Receives the search results for display in the list.
         */
        void setStores(final List<Store> stores);
    }

    // defines presenter contract
    interface Presenter extends ChooseContract.Presenter<StoreChooseContract.View, State> {
        /**
         * Called with the id of the tapped store.
         */
        void onStoreClick(final long storeId);

        /**
         * A null location is accepted and means the position is unknown.
         */
        void setUserLocation(final Location location);
    }

    // defines state contract
    interface State extends ChooseContract.State {

    }
}
