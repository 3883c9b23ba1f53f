/*
 * Adapter for the deals RecyclerView, whose view types are the layout resource ids reported by
 * each item. onCreateViewHolder inflates that layout and picks the holder class for it, passing in
 * the shared image loader, preferences, localization and presenter. onBindViewHolder casts the
 * item at the position to the item class matching the holder and calls updateAppearance.
 * setDealsListItems replaces the list without notifying the adapter, so the caller has to send the
 * change notifications afterwards.
 */
package lv.jalreto.card.ui.deals.adapter;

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
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.ui.deals.DealsContract;
import lv.jalreto.card.ui.deals.adapter.deal.DealDealsListItem;
import lv.jalreto.card.ui.deals.adapter.ecom.EcomDealsListItem;
import lv.jalreto.card.ui.deals.adapter.ecom.EcomDealsViewHolder;
import lv.jalreto.card.ui.deals.adapter.header.HeaderDealsListItem;
import lv.jalreto.card.ui.deals.adapter.header.HeaderViewHolder;
import lv.jalreto.card.ui.deals.adapter.leaflets.LeafletsDealsListItem;
import lv.jalreto.card.ui.deals.adapter.leaflets.LeafletsDealsViewHolder;
import lv.jalreto.card.ui.deals.adapter.offer.DealViewHolder;
import lv.jalreto.card.ui.deals.adapter.progress.ProgressViewHolder;

public class DealsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ImageLoader imageLoader;
    private final Preferences preferences;
    private final Localization localization;
    private final DealsContract.Presenter dealsPresenter;
    /**
     * Stored by reference, and getDealsListItems returns this same list object.
     */
    private List<DealsListItem> dealsListItems;

    public DealsRecyclerViewAdapter(
            List<DealsListItem> dealsListItems,
            ImageLoader imageLoader,
            Preferences preferences,
            Localization localization, DealsContract.Presenter dealsPresenter
    ) {
        this.dealsListItems = dealsListItems;
        this.imageLoader = imageLoader;
        this.preferences = preferences;
        this.localization = localization;
        this.dealsPresenter = dealsPresenter;
    }

    public List<DealsListItem> getDealsListItems() {
        return dealsListItems;
    }

    public void setDealsListItems(List<DealsListItem> dealsListItems) {
        this.dealsListItems = dealsListItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        Context context = parent.getContext();
        // The view type is itself a layout id, so it is inflated directly. attachToRoot is false
        // because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(viewType, parent, false);

        if (viewType == R.layout.item_deals_deal) {
            return new DealViewHolder(view, imageLoader, preferences, localization, dealsPresenter);
        } else if (viewType == R.layout.item_deals_ecom) {
            return new EcomDealsViewHolder(view, imageLoader, dealsPresenter);
        } else if (viewType == R.layout.item_deals_leaflets) {
            return new LeafletsDealsViewHolder(view, imageLoader, dealsPresenter);
        } else if (viewType == R.layout.item_deals_header) {
            return new HeaderViewHolder(view, localization, dealsPresenter);
        } else if (viewType == R.layout.item_deals_progress) {
            return new ProgressViewHolder(view);
        } else {
            // Reached for any layout id not listed above, after the view has already been
            // inflated. The message uses the resource entry name rather than the raw id.
            throw new IllegalStateException(String.format("Unsupported view type: %s",
                    context.getResources().getResourceEntryName(viewType)));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder chosen by layout id and the item class must agree. For example, an item
        // reporting item_deals_leaflets that is not a LeafletsDealsListItem fails the cast here. A
        // ProgressViewHolder matches no branch and is left unbound.
        if (holder instanceof DealViewHolder) {
            DealDealsListItem dealDealsListItem = (DealDealsListItem) dealsListItems.get(position);
            ((DealViewHolder) holder).updateAppearance(dealDealsListItem);
        } else if (holder instanceof EcomDealsViewHolder) {
            EcomDealsListItem ecomDealsListItem = (EcomDealsListItem) dealsListItems.get(position);
            ((EcomDealsViewHolder) holder).updateAppearance(ecomDealsListItem);
        } else if (holder instanceof LeafletsDealsViewHolder) {
            LeafletsDealsListItem leafletsDealsListItem = (LeafletsDealsListItem) dealsListItems.get(position);
            ((LeafletsDealsViewHolder) holder).updateAppearance(leafletsDealsListItem);
        } else if (holder instanceof HeaderViewHolder) {
            HeaderDealsListItem headerDealsListItem = (HeaderDealsListItem) dealsListItems.get(position);
            ((HeaderViewHolder) holder).updateAppearance(headerDealsListItem);
        }
    }

    @Override
    public int getItemCount() {
        return dealsListItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id decides both what gets inflated and which holder is created, so it is what
        // binds items to holders.
        return dealsListItems.get(position).getLayoutResId();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        // Only deal holders receive a detach callback, and other holder types are ignored.
        if (holder instanceof DealViewHolder) {
            ((DealViewHolder) holder).onViewDetachedFromWindow();
        }
    }
}
