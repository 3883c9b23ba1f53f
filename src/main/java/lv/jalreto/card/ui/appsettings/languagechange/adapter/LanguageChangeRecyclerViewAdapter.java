/*
 * RecyclerView adapter that shows one radio-button row per LanguageChangeListItem. Every holder is
 * inflated from the shared radio-button layout and gets the same localization and click listener.
 * Binding only passes the item at the position to the holder's updateAppearance. The list
 * reference can be swapped through the setter and read back through the getter, so a caller can
 * keep the old list, set a new one and then dispatch a diff.
 */
package lv.jalreto.card.ui.appsettings.languagechange.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.ui.appsettings.languagechange.LanguageChangeContract;

public class LanguageChangeRecyclerViewAdapter extends RecyclerView.Adapter<LanguageChangeViewHolder> {

    private final Localization localization;
    private final LanguageChangeContract.OnLanguageClickListener languageClickListener;

    private List<LanguageChangeListItem> languageChangeListItems;

    public LanguageChangeRecyclerViewAdapter(
            final List<LanguageChangeListItem> languageChangeListItems,
            final LanguageChangeContract.OnLanguageClickListener languageClickListener,
            final Localization localization
    ) {
        this.languageChangeListItems = languageChangeListItems;
        this.languageClickListener = languageClickListener;
        this.localization = localization;
    }

    public List<LanguageChangeListItem> getLanguageChangeListItems() {
        return languageChangeListItems;
    }

    /**
     * Only swaps the reference and does not notify RecyclerView, so the caller must dispatch
     * updates afterwards or the rows on screen stay stale.
     */
    public void setLanguageChangeListItems(List<LanguageChangeListItem> languageChangeListItems) {
        this.languageChangeListItems = languageChangeListItems;
    }

    @NonNull
    @Override
    public LanguageChangeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_radio_button, parent, false);

        return new LanguageChangeViewHolder(view, localization, languageClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageChangeViewHolder holder, int position) {
        // All per-row state comes from the item here, so a recycled holder shows the language of
        // its new position.
        holder.updateAppearance(languageChangeListItems.get(position));
    }

    @Override
    public int getItemCount() {
        return languageChangeListItems.size();
    }
}
