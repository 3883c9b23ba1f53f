/*
 * Binds a LeafletsDealsListItem to a row that holds a horizontal nested RecyclerView of leaflets.
 * The first bind finds no LeafletsRecyclerViewAdapter and sets up the layout manager, the adapter
 * and the spacing decoration. Later binds reuse that adapter, swap in the new list and let
 * LeafletsDiffUtil work out which cards changed. The image loader and click listener given to this
 * holder go to the adapter, and from there to each leaflet card.
 */
package lv.jalreto.card.ui.deals.adapter.leaflets;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.data.model.Leaflet;
import lv.jalreto.card.databinding.ItemDealsLeafletsBinding;
import lv.jalreto.card.ui.deals.DealsContract;
import lv.jalreto.card.ui.deals.adapter.leaflets.adapter.LeafletsDiffUtil;
import lv.jalreto.card.ui.deals.adapter.leaflets.adapter.LeafletsItemDecoration;
import lv.jalreto.card.ui.deals.adapter.leaflets.adapter.LeafletsRecyclerViewAdapter;

public class LeafletsDealsViewHolder extends BaseViewHolder {

    private final ItemDealsLeafletsBinding itemDealsLeafletsBinding;

    private final ImageLoader imageLoader;
    private final DealsContract.OnLeafletCLickListener leafletCLickListener;

    public LeafletsDealsViewHolder(@NonNull View itemView, ImageLoader imageLoader, DealsContract.OnLeafletCLickListener leafletCLickListener) {
        super(itemView);
        this.itemDealsLeafletsBinding = ItemDealsLeafletsBinding.bind(itemView);
        this.imageLoader = imageLoader;
        this.leafletCLickListener = leafletCLickListener;
    }

    public void updateAppearance(LeafletsDealsListItem leafletsDealsListItem) {
        List<Leaflet> leaflets = leafletsDealsListItem.getLeaflets();

        RecyclerView itemDealsLeafletsRecyclerView = itemDealsLeafletsBinding.itemDealsLeafletsRecyclerView;
        RecyclerView.Adapter<?> adapter = itemDealsLeafletsRecyclerView.getAdapter();

        if (adapter instanceof LeafletsRecyclerViewAdapter) {
            LeafletsRecyclerViewAdapter leafletsAdapter = (LeafletsRecyclerViewAdapter) adapter;
            // Read before setLeaflets replaces it, so the diff compares the list shown so far with
            // the new one.
            List<Leaflet> oldLeaflets = leafletsAdapter.getLeaflets();
            leafletsAdapter.setLeaflets(leaflets);
            // Without a layout manager, the new list is kept but no change is dispatched.
            if (itemDealsLeafletsRecyclerView.getLayoutManager() == null) {
                return;
            }

            // The diff runs on the calling thread. Dispatching fine-grained updates lets unchanged
            // cards keep their bound views instead of being redrawn.
            DiffUtil.calculateDiff(new LeafletsDiffUtil(oldLeaflets, leaflets)).dispatchUpdatesTo(adapter);
        } else {
            itemDealsLeafletsRecyclerView.setLayoutManager(new LinearLayoutManager(itemDealsLeafletsRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));

            itemDealsLeafletsRecyclerView.setAdapter(new LeafletsRecyclerViewAdapter(leaflets, imageLoader, leafletCLickListener));
            // Added only in this branch, so rebinding the same holder does not stack further
            // decorations.
            itemDealsLeafletsRecyclerView.addItemDecoration(new LeafletsItemDecoration());
        }
    }
}
