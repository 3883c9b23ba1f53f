/*
 * Backs the markdown offers RecyclerView. Each row inflates item_markdown_offer and gets a
 * MarkdownOfferViewHolder that shares the presenter, localization, image loader and environment
 * passed in here. Binding hands the offer at the given position to updateAppearance. The list
 * reference can be swapped through setItems and read back through getItems.
 */
package lv.jalreto.card.ui.markdown.offers.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.data.model.MarkdownOffer;
import lv.jalreto.card.ui.markdown.offers.MarkdownOffersContract;

public class MarkdownOfferRecyclerViewAdapter extends RecyclerView.Adapter<MarkdownOfferViewHolder> {

    private List<MarkdownOffer> items;
    private final MarkdownOffersContract.Presenter presenter;
    private final Localization localization;
    private final ImageLoader imageLoader;
    private final Environment environment;

    public MarkdownOfferRecyclerViewAdapter(List<MarkdownOffer> items,
                                            MarkdownOffersContract.Presenter presenter,
                                            Localization localization,
                                            ImageLoader imageLoader,
                                            Environment environment) {

        this.items = items;
        this.presenter = presenter;
        this.localization = localization;
        this.imageLoader = imageLoader;
        this.environment = environment;
    }

    /**
     * Only swaps the reference and does not notify the adapter. The caller has to report what
     * changed, for example by computing a MarkdownOfferDiffUtil result between getItems() and the
     * new list and dispatching it after the swap.
     */
    public void setItems(List<MarkdownOffer> items) {
        this.items = items;
    }

    public List<MarkdownOffer> getItems() {
        return items;
    }

    @NonNull
    @Override
    public MarkdownOfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_markdown_offer, parent, false);
        return new MarkdownOfferViewHolder(view, presenter, localization, imageLoader, environment);
    }

    @Override
    public void onBindViewHolder(@NonNull MarkdownOfferViewHolder holder, int position) {
        holder.updateAppearance(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
