/*
 * Binds the favorite-store header row. Its change button calls onChangeFavoriteStoreClick on the
 * header listener, and each bind shows or hides that button from the item's actionAvailable flag.
 */
package lv.jalreto.card.ui.stores.adapter;

import android.view.View;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ItemStoreFavoriteStoreBinding;
import lv.jalreto.card.ui.stores.StoresContract;

public class StoreFavoriteViewHolder extends BaseViewHolder {

    private final ItemStoreFavoriteStoreBinding storeFavoriteStoreBinding;

    public StoreFavoriteViewHolder(final View itemView, final StoresContract.OnStoreHeaderClickListener headerClickListener) {
        super(itemView);

        this.storeFavoriteStoreBinding = ItemStoreFavoriteStoreBinding.bind(itemView);
        this.storeFavoriteStoreBinding.itemStoreFavoriteStoreChangeButton.setOnClickListener(new OnSingleClickListener(view -> headerClickListener.onChangeFavoriteStoreClick()));
    }

    public void updateAppearance(final StoreHeaderListItem storeListItem) {
        // INVISIBLE rather than GONE keeps the button's space, so the header layout does not shift
        // when the action is unavailable.
        this.storeFavoriteStoreBinding.itemStoreFavoriteStoreChangeButton.setVisibility(storeListItem.isActionAvailable() ? View.VISIBLE : View.INVISIBLE);
    }

}
