/*
 * Defines both sides of the store list adapter. The presenter holds the stores and the user
 * location and reports the row count. On bind, it hands one store and that location to a row view.
 */
package lv.jalreto.card.ui.stores.adapter;

import android.location.Location;

import java.util.List;

import lv.jalreto.card.common.mvp.MvpPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.data.model.store.Store;

public interface StoresAdapterContract {

  interface View extends MvpView<Presenter> {
    void setStore(Store store, Location userLocation);
  }

  interface Presenter extends MvpPresenter<View> {
    void setItems(List<Store> items);
    void setUserLocation(Location userLocation);
    int getItemCount();
    void onBindViewHolder(View view, int position);
  }
}
