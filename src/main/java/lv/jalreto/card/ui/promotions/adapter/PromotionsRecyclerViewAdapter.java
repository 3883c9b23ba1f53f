/*
 * Puts promotion banners into a RecyclerView and leaves the data to the adapter presenter, which
 * supplies the item count and does each bind. The adapter only inflates the single banner layout
 * and builds holders with the image loader and click listener.
 */
package lv.jalreto.card.ui.promotions.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.OnItemClickListener;
import lv.jalreto.card.common.loader.ImageLoader;

/**
 * Adapter for the partner promotions; the rows come from the adapter presenter.
 */
public class PromotionsRecyclerViewAdapter extends RecyclerView.Adapter<PromotionViewHolder> {

    private final PromotionsAdapterContract.Presenter presenter;
    private final ImageLoader imageLoader;
    private final OnItemClickListener onItemClickListener;

    public PromotionsRecyclerViewAdapter(PromotionsAdapterContract.Presenter presenter, ImageLoader imageLoader,
                                         OnItemClickListener onItemClickListener) {
        this.presenter = presenter;
        this.imageLoader = imageLoader;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public PromotionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_promotions, parent, false);
        return new PromotionViewHolder(view, imageLoader, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull PromotionViewHolder holder, int position) {
        // The holder is itself the contract's row view, so the presenter can give it the promotion
        // at this position.
        presenter.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // Zero until the presenter has items.
        return presenter.getItemCount();
    }
}
