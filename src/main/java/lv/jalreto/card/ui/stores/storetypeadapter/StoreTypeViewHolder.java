/*
 * Binds one store-type filter to a row. It shows the filter's label, marks the row selected when
 * the selected list holds an equal filter, and stores the filter as the view's tag so the shared
 * click listener can tell which filter was tapped.
 */
package lv.jalreto.card.ui.stores.storetypeadapter;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.app.App;
import lv.jalreto.card.data.model.store.StoreType;
import lv.jalreto.card.databinding.ItemStoreTypeBinding;

public class StoreTypeViewHolder extends BaseViewHolder {
    private final ItemStoreTypeBinding storeTypeBinding;

    public StoreTypeViewHolder(final View itemView, final View.OnClickListener clickListener) {
        super(itemView);

        this.storeTypeBinding = ItemStoreTypeBinding.bind(itemView);

        itemView.setOnClickListener(clickListener);
    }

    public void setStoreType(final StoreTypeFilter storeTypeFilter, final List<StoreTypeFilter> storeTypeFilters) {
        itemView.setTag(storeTypeFilter);

        TextView storeTypeTextView = storeTypeBinding.itemStoreTypeTextView.getRoot();
        storeTypeTextView.setText(getName(storeTypeFilter));
        // contains relies on StoreTypeFilter.equals, so a separately built filter with the same
        // kind and store type id still counts as selected.
        storeTypeTextView.setSelected(storeTypeFilters.contains(storeTypeFilter));
    }

    /**
     * STORE_TYPE uses the store type's own name, and DRIVE_IN and PICK_UP use localized strings. A
     * STORE_TYPE filter without a store type yields null, which leaves the text empty.
     */
    private CharSequence getName(StoreTypeFilter storeTypeFilter){
        if(storeTypeFilter.getType() == FilterType.STORE_TYPE){
            StoreType storeType = storeTypeFilter.getStoreType();
            if(storeType != null) {
                return storeType.getName();
            }
        } else if(storeTypeFilter.getType() == FilterType.DRIVE_IN){
            return App.getComponent().localization().getString(itemView.getContext(), lv.jalreto.card.R.string.store_filter_drive_in);

        } else if(storeTypeFilter.getType() == FilterType.PICK_UP){
            return App.getComponent().localization().getString(itemView.getContext(), lv.jalreto.card.R.string.store_filter_pick_up);
        }
        return null;
    }
}
