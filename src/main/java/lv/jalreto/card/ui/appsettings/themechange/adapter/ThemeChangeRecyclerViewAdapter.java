/*
 * Feeds theme rows into a RecyclerView. Each holder inflates the radio button layout and gets the
 * one shared localization and click listener. On every bind, updateAppearance fills the holder
 * from the row at its position. setThemeChangeListItems only swaps the list reference and does not
 * notify, so a caller has to follow it with a notify call or a dispatched DiffUtil result. Such a
 * result can be built by ThemeChangeDiffUtil from getThemeChangeListItems and the new list.
 */
package lv.jalreto.card.ui.appsettings.themechange.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.ui.appsettings.themechange.ThemeChangeContract;

public class ThemeChangeRecyclerViewAdapter extends RecyclerView.Adapter<ThemeChangeViewHolder> {
    /**
     * Shared by every view holder this adapter creates.
     */
    private final ThemeChangeContract.OnThemeClickListener themeClickListener;
    /**
     * Not final because setThemeChangeListItems replaces it wholesale. The list is kept as given,
     * so changes its owner makes to it appear on the next bind.
     */
    private List<ThemeChangeListItem> themeChangeListItems;
    private final Localization localization;

    public ThemeChangeRecyclerViewAdapter(
            final List<ThemeChangeListItem> themeChangeListItems,
            final ThemeChangeContract.OnThemeClickListener themeClickListener,
            final Localization localization
    ) {
        super();
        this.themeChangeListItems = themeChangeListItems;
        this.themeClickListener = themeClickListener;
        this.localization = localization;
    }

    public List<ThemeChangeListItem> getThemeChangeListItems() {
        return themeChangeListItems;
    }

    public void setThemeChangeListItems(final List<ThemeChangeListItem> themeChangeListItems) {
        this.themeChangeListItems = themeChangeListItems;
    }

    @NonNull
    @Override
    public ThemeChangeViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Passing false leaves attaching to RecyclerView itself; the parent only supplies layout
        // params for the inflated row.
        final View itemView = layoutInflater.inflate(R.layout.item_radio_button, parent, false);

        return new ThemeChangeViewHolder(itemView, localization, themeClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ThemeChangeViewHolder holder, int position) {
        holder.updateAppearance(themeChangeListItems.get(position));
    }

    @Override
    public int getItemCount() {
        return themeChangeListItems.size();
    }
}
