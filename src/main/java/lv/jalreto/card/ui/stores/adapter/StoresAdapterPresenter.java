/*
 * Keeps the store list and the user location for the list adapter. When a row is bound, it pushes
 * that row's store and the current location into the row view.
 */
package lv.jalreto.card.ui.stores.adapter;

import android.location.Location;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.common.mvp.BasePresenter;
import lv.jalreto.card.data.model.store.Store;

public class StoresAdapterPresenter extends BasePresenter<StoresAdapterContract.View>
  implements StoresAdapterContract.Presenter {

  private List<Store> items;
  private Location userLocation;

  @Inject
  public StoresAdapterPresenter() {
  }

  @Override
  public void setItems(List<Store> items) {
    this.items = items;
  }

  @Override
  public void setUserLocation(Location userLocation) {
    this.userLocation = userLocation;
  }

  @Override
  public int getItemCount() {
    // If no list has been set yet, the count is zero rows.
    return items == null ? 0 : items.size();
  }

  @Override
  public void onBindViewHolder(StoresAdapterContract.View view, int position) {
    // Requires setItems to have been called first and a position below getItemCount. The location
    // is passed exactly as set, and it may be null.
    view.setStore(items.get(position), userLocation);
  }
}
