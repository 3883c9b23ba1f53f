/*
 * Shows a list of DealPagerItems in a RecyclerView, using each item's layout resource id as its
 * view type. getItemViewType returns that id, onCreateViewHolder inflates it and builds an
 * OfferDealViewHolder for the deal card layout, and onBindViewHolder hands the item at that
 * position to the holder. The list must be set before the RecyclerView queries the adapter,
 * because the count, type and bind methods all read it directly.
 */
package lv.jalreto.card.ui.offers.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.ui.offers.activity.OffersContract;

public class DealsPagerRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ImageLoader imageLoader;
    private final Localization localization;
    private final Environment environment;
    private final Preferences preferences;
    private final OffersContract.Presenter offersPresenter;

    /**
     * Stays null until setDealPagerItems is called, which must happen before the RecyclerView asks
     * for the item count.
     */
    private List<DealPagerItem> dealPagerItems;

    public DealsPagerRecyclerViewAdapter(final ImageLoader imageLoader,
                                         final Localization localization,
                                         final Preferences preferences,
                                         final Environment environment,
                                         final OffersContract.Presenter offersPresenter) {
        this.imageLoader = imageLoader;
        this.localization = localization;
        this.preferences = preferences;
        this.environment = environment;
        this.offersPresenter = offersPresenter;
    }

    public List<DealPagerItem> getDealPagerItems() {
        return dealPagerItems;
    }

    /**
     * Only swaps the list reference and notifies no observers, so views change only after a
     * separate notify call or diff dispatch.
     */
    public void setDealPagerItems(@NonNull final List<DealPagerItem> dealPagerItems) {
        this.dealPagerItems = dealPagerItems;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                                                      final int viewType) {
        final Context context = parent.getContext();

        final View layout = LayoutInflater.from(context)
                .inflate(viewType, parent, false);

        final RecyclerView.ViewHolder viewHolder;
        // The view type is itself the layout id, which was already inflated above, and only the
        // deal card layout has a holder here.
        if (viewType == R.layout.item_offer_deal) {
            viewHolder = new OfferDealViewHolder(layout, imageLoader, localization, environment,
                    preferences, offersPresenter);
        } else {
            // Any other layout id fails at once, with its resource entry name in the message so
            // the unsupported item type can be found.
            final String resourceName = context.getResources().getResourceEntryName(viewType);
            final String message = String.format("Unsupported view type: %s", resourceName);
            throw new IllegalStateException(message);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder,
                                 final int position) {
        final DealPagerItem dealPagerItem = dealPagerItems.get(position);

        // onCreateViewHolder builds only OfferDealViewHolder, so this check passes for every
        // holder this adapter creates.
        if (holder instanceof OfferDealViewHolder) {
            final OfferDealViewHolder dealViewHolder = (OfferDealViewHolder) holder;
            dealViewHolder.updateAppearance(dealPagerItem);
        }
    }

    @Override
    public int getItemCount() {
        return dealPagerItems.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // A DealPagerItemImpl returns R.layout.item_offer_deal here, and onCreateViewHolder then
        // inflates that id directly.
        final DealPagerItem dealPagerItem = dealPagerItems.get(position);
        return dealPagerItem.getLayoutResId();
    }
}
