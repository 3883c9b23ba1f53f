/*
 * Shows the markdown stores list. onCreateViewHolder inflates item_markdown_store and gives each
 * holder the presenter and localization. onBindViewHolder hands the item at the position to its
 * holder, and getItemCount reads the current list. setItems sends no change notification, so a
 * caller can read the old list with getItems, swap in the new one, and dispatch a
 * MarkdownStoreDiffUtil diff between them.
 */
package lv.jalreto.card.ui.markdown.stores.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.ui.markdown.stores.MarkdownStoreItem;
import lv.jalreto.card.ui.markdown.stores.MarkdownStoresContract;

/**
 * Adapter for the stores that have markdown offers; a tap goes to the presenter.
 */
public class MarkdownStoreRecyclerViewAdapter extends RecyclerView.Adapter<MarkdownStoreViewHolder> {

    private final MarkdownStoresContract.Presenter presenter;
    private final Localization localization;
    /**
     * Not final because setItems replaces it. A null list would make getItemCount throw.
     */
    private List<MarkdownStoreItem> items;

    public MarkdownStoreRecyclerViewAdapter(List<MarkdownStoreItem> items, MarkdownStoresContract.Presenter presenter,
                                            Localization localization) {
        this.items = items;
        this.presenter = presenter;
        this.localization = localization;
    }

    public List<MarkdownStoreItem> getItems() {
        return items;
    }

    /**
     * Only swaps the list reference; the caller dispatches the updates.
     */
    public void setItems(List<MarkdownStoreItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public MarkdownStoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_markdown_store, parent, false);
        return new MarkdownStoreViewHolder(view, localization, presenter);
    }

    @Override
    public void onBindViewHolder(@NonNull MarkdownStoreViewHolder holder, int position) {
        // The holder sets the item as its view tag here, and a later tap reads it from there.
        holder.updateAppearance(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
