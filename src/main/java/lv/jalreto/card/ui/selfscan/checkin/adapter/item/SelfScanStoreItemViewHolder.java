/*
 * Binds one store row: name, address, optional distance, icon, click handling, and the unavailable
 * state inherited from SelfScanStoreViewHolder. The click listener is built once per holder and
 * reads the current store from the row's tag. Because of that, a recycled holder reports whichever
 * store was bound to it last.
 */
package lv.jalreto.card.ui.selfscan.checkin.adapter.item;

import android.view.View;

import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.selfscan.SelfScanStore;
import lv.jalreto.card.databinding.ItemSelfScanStoreBinding;
import lv.jalreto.card.ui.selfscan.checkin.adapter.OnStoreItemClickListener;

public class SelfScanStoreItemViewHolder extends SelfScanStoreViewHolder {

    private final ItemSelfScanStoreBinding selfScanStoreBinding;
    private final Preferences preferences;
    private final Localization localization;
    private final ImageLoader imageLoader;

    /**
     * Shared across every bind of this holder; the store comes from the view tag rather than from
     * a captured variable.
     */
    private final View.OnClickListener storeClickListener;

    public SelfScanStoreItemViewHolder(final View itemView,
                                       final OnStoreItemClickListener storeItemClickListener,
                                       final Preferences preferences,
                                       final Localization localization,
                                       final ImageLoader imageLoader) {
        super(itemView);
        this.selfScanStoreBinding = ItemSelfScanStoreBinding.bind(itemView);
        this.preferences = preferences;
        this.localization = localization;
        this.imageLoader = imageLoader;

        // The lambda ignores taps when no callback was supplied.
        this.storeClickListener = new OnSingleClickListener(v -> {
            if (storeItemClickListener != null) {
                storeItemClickListener.onClick((SelfScanStore) v.getTag());
            }
        });
    }

    public void updateAppearance(final SelfScanStore selfScanStore) {
        selfScanStoreBinding.itemSelfScanStoreNameTextView.setText(selfScanStore.getName());
        selfScanStoreBinding.itemSelfScanStoreAddressTextView.setText(selfScanStore.getAddress());
        // A null distance clears the text, so a recycled row never keeps the previous store's
        // value.
        selfScanStoreBinding.itemSelfScanStoreDistanceTextView.setText(selfScanStore.getDistance() != null ? selfScanStore.getDistance() : "");

        imageLoader.load(selfScanStore.getIcon(), selfScanStoreBinding.itemSelfScanStoreIconImageView, ImageLoader.LoadType.CENTER_INSIDE);

        itemView.setOnClickListener(storeClickListener);
        // The tag must hold the current store, because the shared listener casts it back to
        // SelfScanStore on tap.
        itemView.setTag(selfScanStore);

        // Passes the content group, so only its children are dimmed for a disabled store.
        updateUnavailableState(selfScanStore, selfScanStoreBinding.itemSelfScanStoreContentViewGroup, preferences, localization);
    }
}
