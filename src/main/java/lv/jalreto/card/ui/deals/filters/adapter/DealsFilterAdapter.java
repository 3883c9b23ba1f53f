/*
 * Feeds a list of DealsFilterListItem values into a RecyclerView, with one item_deals_filter row
 * per item. Each row gets a DealsFilterViewHolder built with the same click listener,
 * Localization, placement and Preferences. Binding passes the item at that position to
 * updateAppearance, which sets the text, the selection and the promotion badge. When a row leaves
 * the window, the adapter passes that on to the holder so its pending badge retries stop.
 */
package lv.jalreto.card.ui.deals.filters.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.ui.deals.DealsContract;

public class DealsFilterAdapter extends RecyclerView.Adapter<DealsFilterViewHolder> {

    private final DealsContract.OnDealsFilterItemClickListener dealsFilterItemClickListener;
    private final Localization localization;
    private final DealsContract.Placement placement;

    private final Preferences preferences;
    /**
     * Held by reference and never copied, so changes made through the list returned by
     * getDealsFilterItems show up on the next bind.
     */
    private List<DealsFilterListItem> dealsFilterListItems;

    public DealsFilterAdapter(
            List<DealsFilterListItem> dealsFilterListItems,
            DealsContract.OnDealsFilterItemClickListener dealsFilterItemClickListener,
            Localization localization,
            DealsContract.Placement placement,
            Preferences preferences
    ) {
        this.dealsFilterListItems = dealsFilterListItems;
        this.dealsFilterItemClickListener = dealsFilterItemClickListener;
        this.localization = localization;
        this.placement = placement;
        this.preferences = preferences;
    }

    public List<DealsFilterListItem> getDealsFilterItems() {
        return dealsFilterListItems;
    }

    /**
     * Only swaps the reference. No notify call is made here, so the caller has to tell
     * RecyclerView what changed, for instance by running DealsFilterListItemDiffUtil over the old
     * and new lists.
     */
    public void setDealsFilterItems(List<DealsFilterListItem> dealsFilterListItems) {
        this.dealsFilterListItems = dealsFilterListItems;
    }

    @NonNull
    @Override
    public DealsFilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_deals_filter, parent, false);
        return new DealsFilterViewHolder(
                view,
                localization,
                dealsFilterItemClickListener,
                placement,
                preferences
        );
    }

    @Override
    public void onBindViewHolder(@NonNull DealsFilterViewHolder holder, int position) {
        DealsFilterListItem dealsFilterListItem = dealsFilterListItems.get(position);
        holder.updateAppearance(dealsFilterListItem);
    }

    @Override
    public int getItemCount() {
        return dealsFilterListItems.size();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull DealsFilterViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onViewDetachedFromWindow();
    }

}
