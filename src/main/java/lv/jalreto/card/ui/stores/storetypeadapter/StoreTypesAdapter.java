/*
 * Feeds store-type filters into a RecyclerView, binding each position through StoreTypeViewHolder
 * with the current selection list and one shared click listener. Both lists are kept as read-only
 * views. The setters swap them but send no change notification, so the caller must notify the
 * adapter afterwards for the rows to refresh.
 */
package lv.jalreto.card.ui.stores.storetypeadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import lv.jalreto.card.R;

public class StoreTypesAdapter extends RecyclerView.Adapter<StoreTypeViewHolder> {
    private List<StoreTypeFilter> storeTypeFilters;
    private List<StoreTypeFilter> selectedStoreTypeFilters;
    private final View.OnClickListener clickListener;

    public StoreTypesAdapter(final List<StoreTypeFilter> storeTypeFilters,
                             final List<StoreTypeFilter> selectedStoreTypeFilters,
                             final View.OnClickListener clickListener) {
        // unmodifiableList wraps rather than copies, so later changes the caller makes to its own
        // list are still seen here.
        this.storeTypeFilters = Collections.unmodifiableList(storeTypeFilters);
        this.selectedStoreTypeFilters = Collections.unmodifiableList(selectedStoreTypeFilters);
        this.clickListener = clickListener;
    }

    public void setStoreTypeFilters(final List<StoreTypeFilter> storeTypeFilters) {
        this.storeTypeFilters = Collections.unmodifiableList(storeTypeFilters);
    }

    public void setSelectedStoreTypeFilters(final List<StoreTypeFilter> selectedStoreTypeFilters) {
        this.selectedStoreTypeFilters = Collections.unmodifiableList(selectedStoreTypeFilters);
    }

    @Override
    public StoreTypeViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_type, parent, false);
        // Every holder gets the same listener; the row's tag tells it which filter was clicked.
        return new StoreTypeViewHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(final StoreTypeViewHolder holder, final int position) {
        holder.setStoreType(storeTypeFilters.get(position), selectedStoreTypeFilters);
    }

    @Override
    public int getItemCount() {
        return storeTypeFilters.size();
    }
}
