/*
 * Binds a favorite-store row by filling name, address and distance and storing the SelfScanStore
 * as the card's tag. A single click listener, built once in the constructor, reads the tag back to
 * report which store was tapped. Extending SelfScanStoreViewHolder lets the row reuse
 * updateUnavailableState with the preferences and localization passed in.
 */
package lv.jalreto.card.ui.selfscan.checkin.adapter.item;

import android.view.View;

import androidx.cardview.widget.CardView;

import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.selfscan.SelfScanStore;
import lv.jalreto.card.databinding.ItemFavoriteSelfScanStoreBinding;
import lv.jalreto.card.ui.selfscan.checkin.adapter.FavoriteSelfScanStore;
import lv.jalreto.card.ui.selfscan.checkin.adapter.OnStoreItemClickListener;

public class FavoriteSelfScanStoreViewHolder extends SelfScanStoreViewHolder {
    private final ItemFavoriteSelfScanStoreBinding favoriteSelfScanStoreBinding;

    private final View.OnClickListener storeClickListener;
    private final Preferences preferences;
    private final Localization localization;

    public FavoriteSelfScanStoreViewHolder(View itemView, final OnStoreItemClickListener storeItemClickListener, final Preferences preferences, final Localization localization) {
        super(itemView);
        favoriteSelfScanStoreBinding = ItemFavoriteSelfScanStoreBinding.bind(itemView);
        // The listener is shared across rebinds and takes the store from the clicked view's tag,
        // so a recycled holder reports the store of its latest bind.
        storeClickListener = new OnSingleClickListener(v -> {
            SelfScanStore selfScanStore = (SelfScanStore) v.getTag();
            storeItemClickListener.onClick(selfScanStore);
        });
        this.preferences = preferences;
        this.localization = localization;
    }

    public void updateAppearance(final FavoriteSelfScanStore favoriteSelfScanStore) {
        final SelfScanStore selfScanStore = favoriteSelfScanStore.getSelfScanStore();
        favoriteSelfScanStoreBinding.itemFavoriteSelfScanStoreNameTextView.setText(selfScanStore.getName());
        favoriteSelfScanStoreBinding.itemFavoriteSelfScanStoreAddressTextView.setText(selfScanStore.getAddress());
        // A null distance is shown as empty text.
        favoriteSelfScanStoreBinding.itemFavoriteSelfScanStoreDistanceTextView.setText(selfScanStore.getDistance() != null ?
                selfScanStore.getDistance() :
                "");

        CardView cardView = favoriteSelfScanStoreBinding.itemFavoriteSelfScanStoreCardView;
        // The tag has to be set before any click, because the listener casts it back to
        // SelfScanStore.
        cardView.setTag(selfScanStore);
        cardView.setOnClickListener(storeClickListener);
        // Unavailable styling goes to the inner content group rather than the whole card.
        updateUnavailableState(selfScanStore, favoriteSelfScanStoreBinding.itemSelfScanStoreContentViewGroup, preferences, localization);
    }
}
