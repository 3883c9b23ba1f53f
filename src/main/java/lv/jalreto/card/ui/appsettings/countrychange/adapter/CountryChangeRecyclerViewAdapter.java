/*
 * Shows CountryChangeListItem rows in item_radio_button views. Each view holder receives the
 * adapter's listener and Localization when it is created, and onBindViewHolder hands it the item
 * at the bound position. The list reference can be replaced: a caller reads the current list as
 * the old snapshot, swaps in a new one with the setter, and must itself notify the adapter of the
 * changes.
 */
package lv.jalreto.card.ui.appsettings.countrychange.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.ui.appsettings.countrychange.CountryChangeContract;

/**
 * Adapter for the country rows. Clicks are passed to the listener, and labels are resolved through
 * Localization.
 */
public class CountryChangeRecyclerViewAdapter extends RecyclerView.Adapter<CountryChangeViewHolder> {

    private final CountryChangeContract.OnCountryClickListener countryClickListener;
    private final Localization localization;
    /**
     * Not final, because the setter replaces it. The list is stored, not copied, and must be
     * non-null, since getItemCount reads its size directly.
     */
    private List<CountryChangeListItem> countryChangeListItems;

    public CountryChangeRecyclerViewAdapter(
            final List<CountryChangeListItem> countryChangeListItems,
            final CountryChangeContract.OnCountryClickListener countryClickListener,
            final Localization localization
    ) {
        this.countryChangeListItems = countryChangeListItems;
        this.countryClickListener = countryClickListener;
        this.localization = localization;
    }

    /**
     * Returns the list currently shown, so a caller needing the old snapshot for a diff must read
     * it before calling the setter.
     */
    public List<CountryChangeListItem> getCountryChangeListItems() {
        return countryChangeListItems;
    }

    /**
     * Only swaps the list reference; the caller dispatches the updates.
     */
    public void setCountryChangeListItems(final List<CountryChangeListItem> countryChangeListItems) {
        this.countryChangeListItems = countryChangeListItems;
    }

    @NonNull
    @Override
    public CountryChangeViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // the layout params.
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_radio_button, parent, false);
        return new CountryChangeViewHolder(itemView, localization, countryClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull CountryChangeViewHolder holder, int position) {
        // Binding only applies the item's state; the click listener was attached once when the
        // holder was created.
        holder.updateAppearance(countryChangeListItems.get(position));
    }

    @Override
    public int getItemCount() {
        return countryChangeListItems.size();
    }
}
