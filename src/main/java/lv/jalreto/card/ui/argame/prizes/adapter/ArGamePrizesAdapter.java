/*
 * Supplies prize rows to a RecyclerView from a list it holds by reference, inflating each row from
 * the item layout and giving it the shared image loader.
 */
package lv.jalreto.card.ui.argame.prizes.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.data.model.ar.ArPrize;

public class ArGamePrizesAdapter extends RecyclerView.Adapter<ArGamePrizeViewHolder> {
    private List<ArPrize> items;
    private final ImageLoader imageLoader;

    public ArGamePrizesAdapter(List<ArPrize> items, ImageLoader imageLoader) {
        this.items = items;
        this.imageLoader = imageLoader;
    }

    public List<ArPrize> getItems() {
        return items;
    }

    /**
     * Only replaces the list and announces no change, so the caller must dispatch notifications
     * itself, as the fragment does with a DiffUtil result right after.
     */
    public void setItems(List<ArPrize> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ArGamePrizeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ar_game_prize, parent, false);
        return new ArGamePrizeViewHolder(itemView, imageLoader);
    }

    @Override
    public void onBindViewHolder(@NonNull ArGamePrizeViewHolder holder, int position) {
        // The position comes from RecyclerView and stays below getItemCount, which reads this same
        // list.
        holder.updateAppearance(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
