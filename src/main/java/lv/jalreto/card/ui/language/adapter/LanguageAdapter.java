/*
 * Shows a fixed array of Language values as a RecyclerView list, with one row per array entry.
 * Each row is inflated from the item_language layout and wrapped in a LanguageViewHolder that gets
 * the shared Localization and click listener when it is created. Binding then hands the language
 * at the given position to that holder, which renders it and reports clicks back through the
 * listener.
 */
package lv.jalreto.card.ui.language.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lv.jalreto.card.R;
import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.ui.language.LanguageContract;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageViewHolder> {

    /**
     * The array is stored as passed in, with no copy, and its length sets the row count, so
     * changing its contents from outside without notifying the adapter leaves the list stale.
     */
    private final Language[] languages;
    private final Localization localization;
    private final LanguageContract.OnLanguageClickListener languageClickListener;

    public LanguageAdapter(
            Language[] languages,
            Localization localization,
            LanguageContract.OnLanguageClickListener languageClickListener
    ) {
        Preconditions.checkNotNull(languages);
        Preconditions.checkNotNull(localization);
        Preconditions.checkNotNull(languageClickListener);

        this.languages = languages;
        this.localization = localization;
        this.languageClickListener = languageClickListener;
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        return new LanguageViewHolder(view, localization, languageClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        // Position indexes straight into the array, so positions always fall within 0..length-1 as
        // reported by getItemCount.
        holder.updateAppearance(languages[position]);
    }

    @Override
    public int getItemCount() {
        return languages.length;
    }

}
