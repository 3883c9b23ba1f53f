/*
 * Shows the page rows built by the presenter. Each row's layout resource id serves as its view
 * type, so onCreateViewHolder inflates that id directly and picks the holder class from it.
 * onBindViewHolder then casts the row to the class that goes with the holder. The list is held by
 * reference and never changed here; count and types are read from it on each call.
 */
package lv.jalreto.card.ui.apppromotionpage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.ui.stores.StoresContract;
import lv.jalreto.card.ui.stores.adapter.StoreViewHolder;

public class AppPromotionPageRecyclerViewAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<AppPromotionPageListItem> appPromotionPageListItems;
    private final Analytics analytics;
    private final ImageLoader imageLoader;
    private final Preferences preferences;
    private final Localization localization;
    private final StoresContract.OnStoreClickListener storeClickListener;

    public AppPromotionPageRecyclerViewAdapter(
            final List<AppPromotionPageListItem> appPromotionPageListItems,
            final Analytics analytics, final ImageLoader imageLoader,
            final Preferences preferences, final Localization localization,
            final StoresContract.OnStoreClickListener storeClickListener) {
        this.appPromotionPageListItems = appPromotionPageListItems;
        this.analytics = analytics;
        this.imageLoader = imageLoader;
        this.preferences = preferences;
        this.localization = localization;
        this.storeClickListener = storeClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull final ViewGroup parent, final int viewType) {
        final Context context = parent.getContext();
        // Because viewType is itself a layout id, no lookup table is needed. attachToRoot is false
        // because RecyclerView attaches the view itself.
        final View layout = LayoutInflater.from(context).inflate(viewType, parent, false);

        if (viewType == R.layout.item_app_promotion_page) {
            return new AppPromotionViewHolder(layout, imageLoader, localization, preferences);
        } else if (viewType == R.layout.item_app_promotion_page_codes) {
            return new AppPromotionCodesViewHolder(layout, analytics, localization);
        } else if (viewType == R.layout.item_app_promotion_page_available) {
            return new AppPromotionPageAvailableViewHolder(layout);
        } else if (viewType == R.layout.item_store) {
            return new StoreViewHolder(layout, imageLoader, localization, storeClickListener);
        } else {
            // Names the layout by its resource entry, so an unhandled row type is easy to
            // identify.
            final String entryName = context.getResources().getResourceEntryName(viewType);
            throw new IllegalStateException(
                    String.format("Unsupported view type: %s", entryName));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Each cast assumes only one row class returns a given layout id: item_store rows must be
        // AppPromotionStoreListItem, or binding throws ClassCastException.
        // AppPromotionPageAvailableViewHolder matches no branch, so nothing is bound for it.
        final AppPromotionPageListItem item = appPromotionPageListItems.get(position);
        if (holder instanceof AppPromotionViewHolder) {
            ((AppPromotionViewHolder) holder).updateAppearance((AppPromotionListItem) item);
        } else if (holder instanceof AppPromotionCodesViewHolder) {
            ((AppPromotionCodesViewHolder) holder).updateAppearance((AppPromotionCodesAppPromotionPageListItem) item);
        } else if (holder instanceof StoreViewHolder) {
            ((StoreViewHolder) holder).updateAppearance(((AppPromotionStoreListItem) item).getStoreItem(), null);
        }
    }

    @Override
    public int getItemCount() {
        return appPromotionPageListItems.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // Example: rows [promotion, codes, available, store, store] give types
        // item_app_promotion_page, item_app_promotion_page_codes,
        // item_app_promotion_page_available, item_store, item_store.
        return appPromotionPageListItems.get(position).getLayoutResId();
    }
}
