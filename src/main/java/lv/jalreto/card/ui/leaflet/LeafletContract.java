/*
 * Pairs the leaflet screen's view and presenter. The presenter loads a leaflet by id and handles
 * back clicks, while the view sets itself up, shows the leaflet and closes.
 */
package lv.jalreto.card.ui.leaflet;

import lv.jalreto.card.common.mvp.MvpPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.data.model.Leaflet;

public interface LeafletContract {

    interface View extends MvpView<Presenter> {

        void setup();

        void updateLeaflet(Leaflet leaflet);

        void close();

    }

    interface Presenter extends MvpPresenter<View> {

        void loadLeaflet(long leafletId);

        void onBackClick();

    }

}
