/*
 * Binds an action-button row: the button shows a localized action title, and a click hands the
 * bound StoreActionListItem to the action listener. The click listener is attached once, at
 * construction, and finds the current item through the button's tag, which updateAppearance
 * refreshes on every bind.
 */
package lv.jalreto.card.ui.stores.adapter;

import android.view.View;
import android.widget.Button;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ItemStoreActionButtonBinding;
import lv.jalreto.card.ui.stores.StoresContract;

public class StoreActionViewHolder extends BaseViewHolder {

    private final ItemStoreActionButtonBinding storeActionButtonBinding;
    private final Localization localization;

    public StoreActionViewHolder(final View itemView,
                                 final StoresContract.OnActionClickListener actionClickListener,
                                 final Localization localization) {
        super(itemView);

        this.storeActionButtonBinding = ItemStoreActionButtonBinding.bind(itemView);
        this.localization = localization;

        this.storeActionButtonBinding.itemStoreActionButton.setOnClickListener(new OnSingleClickListener(view -> {
            // The item is read from the tag at click time rather than captured, so a recycled
            // holder reports the item it was last bound to.
            final StoreActionListItem action = (StoreActionListItem) view.getTag();
            actionClickListener.onActionClick(action);
        }));
    }

    public void updateAppearance(final StoreActionListItem storeListItem) {
        Button itemStoreActionButton = storeActionButtonBinding.itemStoreActionButton;
        // The tag must be set here so that the constructor's click handler sees this item.
        itemStoreActionButton.setTag(storeListItem);
        itemStoreActionButton.setText(localization.getString(itemStoreActionButton.getContext(),
                storeListItem.getAction().getTitleStringResId()));
    }

}
