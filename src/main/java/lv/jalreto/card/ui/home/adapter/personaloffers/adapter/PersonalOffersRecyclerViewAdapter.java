/*
 * Shows a list of personal-offer deals in a RecyclerView. Each row is inflated from the deal item
 * layout and bound through the shared DealViewHolder with the home placement. Every view holder it
 * creates gets the localization, image loader, preferences and click listener passed at
 * construction. The deal list is held by reference and swapped with setDeals, which sends no
 * change notification, so the caller must notify the adapter, for instance with a diff from
 * PersonalOffersDiffUtil between getDeals and the new list.
 */
package lv.jalreto.card.ui.home.adapter.personaloffers.adapter;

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
import lv.jalreto.card.data.model.deal.Deal;
import lv.jalreto.card.ui.deals.DealsContract;
import lv.jalreto.card.ui.deals.adapter.deal.DealDealsListItem;
import lv.jalreto.card.ui.deals.adapter.offer.DealViewHolder;

public class PersonalOffersRecyclerViewAdapter extends RecyclerView.Adapter<DealViewHolder> {

    private List<Deal> deals;
    private final Localization localization;
    private final ImageLoader imageLoader;
    private final Preferences preferences;
    private final DealsContract.OnOfferCLickListener personalOfferCLickListener;

    public PersonalOffersRecyclerViewAdapter(List<Deal> deals, Localization localization, ImageLoader imageLoader, Preferences preferences, DealsContract.OnOfferCLickListener personalOfferCLickListener) {
        this.deals = deals;
        this.localization = localization;
        this.imageLoader = imageLoader;
        this.preferences = preferences;
        this.personalOfferCLickListener = personalOfferCLickListener;
    }

    public List<Deal> getDeals() {
        return deals;
    }

    public void setDeals(List<Deal> deals) {
        // Only replaces the reference, so getItemCount and onBindViewHolder read the new list from
        // the next notification or layout pass on.
        this.deals = deals;
    }

    @NonNull
    @Override
    public DealViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout's params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deals_deal, parent, false);
        return new DealViewHolder(view, imageLoader, preferences, localization, personalOfferCLickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull DealViewHolder holder, int position) {
        Deal deal = deals.get(position);
        // A new DealDealsListItem wraps the deal on every bind, always with the HOME value of
        // DealDealsListItem.Placement.
        holder.updateAppearance(new DealDealsListItem(deal, DealDealsListItem.Placement.HOME));
    }

    @Override
    public int getItemCount() {
        return deals.size();
    }

}
