/*
 * Defines the MVP contract for the markdown stores screen. The View exposes rendering and
 * navigation commands, and the Presenter receives lifecycle, search, location and click events.
 * The State holds the user location and last search text, which the activity saves to and restores
 * from the bundle.
 */
package lv.jalreto.card.ui.markdown.stores;

import android.location.Location;

import java.util.List;

import lv.jalreto.card.common.mvp.MvpStatefulPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.mvp.SavedState;

public interface MarkdownStoresContract {

    interface View extends MvpView<Presenter> {

        void setup();

        void setProgressVisibility(boolean visible);

        void setNothingFoundViewVisibility(boolean visible);

        void setMarkdownStoreItems(List<MarkdownStoreItem> markdownStoreItems);

        void showError(Throwable throwable);

        void close();

        /**
         * Finishes with the given store code as the result, unlike close(), which sets no result.
         */
        void close(String storeCode);

        void openMarkdownOffers(String storeCode);
    }

    interface Presenter extends MvpStatefulPresenter<View, State> {

        void onCreate();

        void onSearch(String input);

        void onLocationUpdateEvent(Location location);

        void onMarkdownStoreItemClick(MarkdownStoreItem markdownStoreItem);

        void onCloseClick();
    }

    interface State extends SavedState {

        Location getUserLocation();

        void setUserLocation(Location userLocation);

        String getLastSearch();

        void setLastSearch(String lastSearch);
    }
}
