/*
 * Shows a mixed list of store objects and marker rows in a RecyclerView. getItemViewType maps each
 * element to a layout resource id, onCreateViewHolder inflates that id directly and picks the
 * holder class, and onBindViewHolder fills only store rows. setItems replaces the list without any
 * notify call, so the caller has to dispatch the changes itself, for example through a diff
 * result.
 */
package lv.jalreto.card.ui.selfscan.checkin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.model.selfscan.SelfScanStore;
import lv.jalreto.card.ui.selfscan.checkin.adapter.item.SelfScanStoreHeaderViewHolder;
import lv.jalreto.card.ui.selfscan.checkin.adapter.item.SelfScanStoreItemViewHolder;

public class SelfScanStoresAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds SelfScanStore and SelfScanStoreItem elements; any other element type makes
     * getItemViewType throw.
     */
    private List<Object> items;
    private final OnStoreItemClickListener storeItemClickListener;
    private final Preferences preferences;
    private final Localization localization;
    private final ImageLoader imageLoader;

    public SelfScanStoresAdapter(final List<Object> items,
                                 final OnStoreItemClickListener storeItemClickListener,
                                 final Preferences preferences,
                                 final Localization localization,
                                 final ImageLoader imageLoader) {
        this.items = items;
        this.storeItemClickListener = storeItemClickListener;
        this.preferences = preferences;
        this.localization = localization;
        this.imageLoader = imageLoader;
    }

    public void setItems(final List<Object> items) {
        this.items = items;
    }

    /**
     * Returns the live list reference, not a copy.
     */
    public List<Object> getItems() {
        return items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // viewType is a layout resource id, so it is passed straight to inflate.
        final View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        if (viewType == R.layout.item_self_scan_store) {
            return new SelfScanStoreItemViewHolder(view, storeItemClickListener, preferences, localization, imageLoader);
        }
        // Every other layout, such as the footer, gets a holder with no binding logic.
        return new SelfScanStoreHeaderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Header holders show static content, so nothing is bound for them.
        if (holder instanceof SelfScanStoreItemViewHolder) {
            final SelfScanStore store = (SelfScanStore) items.get(position);
            ((SelfScanStoreItemViewHolder) holder).updateAppearance(store);
        }
    }

    @Override
    public int getItemViewType(final int position) {
        final Object item = items.get(position);
        if (item instanceof SelfScanStoreItem) {
            return ((SelfScanStoreItem) item).getLayoutResId();
        } else if (item instanceof SelfScanStore) {
            return R.layout.item_self_scan_store;
        }
        // Reached for an element of any other type; a null element instead throws
        // NullPointerException from getClass.
        throw new IllegalArgumentException(String.format("Not supported view type for position %d and item %s", position, item.getClass().getName()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
