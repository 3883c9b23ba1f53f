/*
 * Binds the all-stores header row, whose sort button forwards clicks to the header listener's
 * onSortStoresClick. Nothing depends on position, so onBindViewHolder does nothing for this
 * holder.
 */
package lv.jalreto.card.ui.stores.adapter;

import android.view.View;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ItemStoreAllStoresBinding;
import lv.jalreto.card.ui.stores.StoresContract;

public class StoreAllViewHolder extends BaseViewHolder {

    public StoreAllViewHolder(final View itemView, final StoresContract.OnStoreHeaderClickListener headerClickListener) {
        super(itemView);

        final ItemStoreAllStoresBinding allStoresBinding = ItemStoreAllStoresBinding.bind(itemView);
        allStoresBinding.itemStoreAllSortButton.setOnClickListener(new OnSingleClickListener(view -> headerClickListener.onSortStoresClick()));
    }

}
