/*
 * Supplies leaflet cards to the horizontal nested list. It inflates item_deals_leaflet for each
 * holder and binds the leaflet at each position. It holds the current list by reference, and
 * setLeaflets replaces it without notifying RecyclerView. The caller must dispatch the changes
 * itself, as LeafletsDealsViewHolder does with a DiffUtil result.
 */
package lv.jalreto.card.ui.deals.adapter.leaflets.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.data.model.Leaflet;
import lv.jalreto.card.ui.deals.DealsContract;

public class LeafletsRecyclerViewAdapter extends RecyclerView.Adapter<LeafletViewHolder> {

    private List<Leaflet> leaflets;
    private final ImageLoader imageLoader;
    private final DealsContract.OnLeafletCLickListener leafletCLickListener;

    public LeafletsRecyclerViewAdapter(List<Leaflet> leaflets, ImageLoader imageLoader, DealsContract.OnLeafletCLickListener leafletCLickListener) {
        this.leaflets = leaflets;
        this.imageLoader = imageLoader;
        this.leafletCLickListener = leafletCLickListener;
    }

    public List<Leaflet> getLeaflets() {
        return leaflets;
    }

    /**
     * Swaps only the reference. The item count and later binds follow the new list once changes
     * are dispatched or the list is laid out again.
     */
    public void setLeaflets(List<Leaflet> leaflets) {
        this.leaflets = leaflets;
    }

    @NonNull
    @Override
    public LeafletViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot set to false, RecyclerView attaches the view itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deals_leaflet, parent, false);
        return new LeafletViewHolder(view, imageLoader, leafletCLickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull LeafletViewHolder holder, int position) {
        holder.updateAppearance(leaflets.get(position));
    }

    @Override
    public int getItemCount() {
        return leaflets.size();
    }
}
