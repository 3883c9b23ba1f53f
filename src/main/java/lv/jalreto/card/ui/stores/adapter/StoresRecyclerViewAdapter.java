/*
 * Adapter for the stores screen. Each row's layout id serves directly as its view type:
 * onCreateViewHolder maps that layout to the matching holder with the listeners it needs, and
 * onBindViewHolder feeds the row, plus the preceding row for store rows, to that holder.
 * setStoreListItems must be called before the list is shown, because getItemCount and
 * getItemViewType read the list directly.
 */
package lv.jalreto.card.ui.stores.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.ui.stores.StoresContract;

public class StoresRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ImageLoader imageLoader;
    private final Localization localization;
    private final StoresContract.OnStoreClickListener storeClickListener;
    private final StoresContract.OnStoreHeaderClickListener headerClickListener;
    private final StoresContract.OnActionClickListener actionClickListener;
    /**
     * Held by reference, so later changes to the caller's list show through here.
     * getStoreListItems returns it as the old list when computing a diff.
     */
    private List<StoreListItem> storeListItems;

    public StoresRecyclerViewAdapter(final ImageLoader imageLoader,
                                     final Localization localization,
                                     final StoresContract.OnStoreClickListener storeClickListener,
                                     final StoresContract.OnStoreHeaderClickListener headerClickListener,
                                     final StoresContract.OnActionClickListener actionClickListener) {
        this.imageLoader = imageLoader;
        this.localization = localization;
        this.storeClickListener = storeClickListener;
        this.headerClickListener = headerClickListener;
        this.actionClickListener = actionClickListener;
    }

    public List<StoreListItem> getStoreListItems() {
        return storeListItems;
    }

    public void setStoreListItems(final List<StoreListItem> storeListItems) {
        // Replaces the reference and does not notify RecyclerView. The caller must dispatch the
        // changes, for instance with a DiffUtil result computed from getStoreListItems() and the
        // new list.
        this.storeListItems = storeListItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final Context context = parent.getContext();
        // Inflating with the view type as a layout id works because getItemViewType returns layout
        // resource ids.
        final View view = LayoutInflater.from(context).inflate(viewType, parent, false);
        if (viewType == R.layout.item_store) {
            return new StoreViewHolder(view, imageLoader, localization, storeClickListener);
        } else if (viewType == R.layout.item_store_nearest_store) {
            return new StoreNearestViewHolder(view);
        } else if (viewType == R.layout.item_store_favorite_store) {
            return new StoreFavoriteViewHolder(view, headerClickListener);
        } else if (viewType == R.layout.item_store_all_stores) {
            return new StoreAllViewHolder(view, headerClickListener);
        } else if (viewType == R.layout.item_store_action_button) {
            return new StoreActionViewHolder(view, actionClickListener, localization);
        } else if (viewType == R.layout.item_store_favorite_store_info) {
            return new StoreFavoriteStoreInfoViewHolder(view);
        }
        // An unknown type is reported by its resource entry name, such as a layout a new row class
        // returns but this method does not list.
        final String resourceName = context.getResources().getResourceEntryName(viewType);
        throw new IllegalStateException(String.format("Unsupported view type: %s", resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final int previousPosition = position - 1;
        // Position 0 gets null as its previous row, and StoreViewHolder treats null as a
        // non-header when setting padding.
        final StoreListItem previousStoreListItem = previousPosition < 0 ? null : storeListItems.get(previousPosition);

        // The casts below hold because each holder was created from the same row's layout id. The
        // all-stores, nearest and favorite-info holders need no binding.
        if (holder instanceof StoreViewHolder) {
            final StoreItem listItem = (StoreItem) storeListItems.get(position);
            ((StoreViewHolder) holder).updateAppearance(listItem, previousStoreListItem);
        } else if (holder instanceof StoreActionViewHolder) {
            final StoreActionListItem listItem = (StoreActionListItem) storeListItems.get(position);
            ((StoreActionViewHolder) holder).updateAppearance(listItem);
        } else if (holder instanceof StoreFavoriteViewHolder) {
            final StoreHeaderListItem listItem = (StoreHeaderListItem) storeListItems.get(position);
            ((StoreFavoriteViewHolder) holder).updateAppearance(listItem);
        }
    }

    @Override
    public int getItemCount() {
        return storeListItems.size();
    }

    @Override
    public int getItemViewType(final int position) {
        return storeListItems.get(position).getLayoutResId();
    }

}
