/*
 * RecyclerView adapter for the deal filter chips. It inflates one item layout per row and binds
 * the filter at each position through the view holder. The deals presenter is passed to each
 * holder as its click listener. The filter list can be swapped, but nothing here notifies the
 * RecyclerView of the change.
 */
package lv.jalreto.card.ui.deals.filteradapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.ui.deals.DealsContract;

public class DealsFilterRecyclerViewAdapter extends RecyclerView.Adapter<DealsFilterViewHolder> {

    private List<DealFilter> dealFilters;
    private final Localization localization;
    private final DealsContract.Presenter dealsPresenter;

    public DealsFilterRecyclerViewAdapter(List<DealFilter> dealFilters,
                                          Localization localization,
                                          DealsContract.Presenter dealsPresenter) {

        this.dealFilters = dealFilters;
        this.localization = localization;
        this.dealsPresenter = dealsPresenter;
    }

    @NonNull
    @Override
    public DealsFilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_deals_filter, parent, false);

        // The presenter serves as the holder's OnDealsFilterClickListener, so chip taps go
        // straight to it.
        return new DealsFilterViewHolder(view, localization, dealsPresenter);
    }

    @Override
    public void onBindViewHolder(@NonNull DealsFilterViewHolder holder, int position) {
        DealFilter dealFilter = dealFilters.get(position);
        // All appearance, including the click tag, is refreshed on each bind. A recycled holder
        // therefore always reflects and reports its current filter.
        holder.updateAppearance(dealFilter);
    }

    @Override
    public int getItemCount() {
        return dealFilters.size();
    }

    /**
     * Returns the list the adapter reads from, not a copy. Changing it changes what later binds
     * show.
     */
    public List<DealFilter> getDealFilters() {
        return dealFilters;
    }

    /**
     * Only the reference is replaced here. The RecyclerView shows the new items only after a
     * notify call or a DiffUtil result is dispatched, for example one built with
     * DealsFilterItemDiffUtil from the old and new lists.
     */
    public void setDealFilters(List<DealFilter> dealFilters) {
        this.dealFilters = dealFilters;
    }
}
