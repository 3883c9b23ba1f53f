/*
 * Turns a list of offer items into RecyclerView rows of two kinds: personal offers and markdown
 * offers. Each item supplies its own layout resource ID as its view type. onCreateViewHolder
 * inflates that layout and picks the matching holder, and onBindViewHolder passes the item at that
 * position to the holder's updateAppearance. The loader, localization, preferences, environment,
 * map delegate factory, marker cache directory and presenter given to the constructor are handed
 * to the holders this adapter creates. Markdown holders also receive the attach and detach events
 * that RecyclerView reports to the adapter.
 */
package lv.jalreto.card.ui.offers.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.mapview.MapViewDelegateFactory;
import lv.jalreto.card.ui.offers.activity.MarkdownOfferItem;
import lv.jalreto.card.ui.offers.activity.OfferItem;
import lv.jalreto.card.ui.offers.activity.OffersContract;
import lv.jalreto.card.ui.offers.activity.PersonalOfferItem;

/**
 * Offer item recycler view adapter.
 */
public class OfferItemRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Not final, because setOfferItems swaps the whole list; every adapter callback reads
     * whichever list is current at that moment.
     */
    private List<OfferItem<?>> offerItems;

    private final ImageLoader imageLoader;
    private final Localization localization;
    private final Preferences preferences;
    private final Environment environment;
    private final MapViewDelegateFactory mapViewDelegateFactory;
    private final File markerCacheDirectory;
    private final OffersContract.Presenter offersPresenter;

    /**
     * OfferItemRecyclerViewAdapter.
     */
    public OfferItemRecyclerViewAdapter(
        List<OfferItem<?>> offerItems,
        ImageLoader imageLoader,
        Localization localization,
        Preferences preferences,
        Environment environment,
        MapViewDelegateFactory mapViewDelegateFactory,
        File markerCacheDirectory,
        OffersContract.Presenter offersPresenter) {
        this.offerItems = offerItems;
        this.imageLoader = imageLoader;
        this.localization = localization;
        this.preferences = preferences;
        this.environment = environment;
        this.mapViewDelegateFactory = mapViewDelegateFactory;
        this.markerCacheDirectory = markerCacheDirectory;
        this.offersPresenter = offersPresenter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // The view type is a layout resource ID (see getItemViewType), so it can be inflated
        // directly; attachToRoot is false because RecyclerView adds the view to the parent itself.
        View view = LayoutInflater.from(context).inflate(viewType, parent, false);

        if (viewType == R.layout.item_offer_personal_offer) {
            return new PersonalOfferOfferItemViewHolder(
                view, imageLoader, preferences, localization, offersPresenter);
        }

        if (viewType == R.layout.item_offer_markdown_offer) {
            return new MarkdownOfferOfferItemViewHolder(
                view,
                imageLoader,
                localization,
                environment,
                preferences,
                mapViewDelegateFactory,
                markerCacheDirectory,
                offersPresenter);
        }

        // Reached for any layout ID other than the two handled above; the resource entry name goes
        // into the message to show which layout was requested.
        String resourceEntryName = context.getResources().getResourceEntryName(viewType);
        throw new IllegalStateException(String.format("Unsupported view type: %s", resourceEntryName));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder type was chosen from the item's layout ID, so the casts below hold only while
        // every item reporting the personal offer layout is a PersonalOfferItem and every item
        // reporting the markdown layout is a MarkdownOfferItem; otherwise a ClassCastException is
        // thrown here.
        if (holder instanceof PersonalOfferOfferItemViewHolder) {
            PersonalOfferItem personalOfferItem = (PersonalOfferItem) offerItems.get(position);
            PersonalOfferOfferItemViewHolder offerItemViewHolder = (PersonalOfferOfferItemViewHolder) holder;
            offerItemViewHolder.updateAppearance(personalOfferItem);
        } else if (holder instanceof MarkdownOfferOfferItemViewHolder) {
            MarkdownOfferItem markdownOfferItem = (MarkdownOfferItem) offerItems.get(position);
            MarkdownOfferOfferItemViewHolder markdownOfferOfferItemViewHolder = (MarkdownOfferOfferItemViewHolder) holder;
            markdownOfferOfferItemViewHolder.updateAppearance(markdownOfferItem);
        }
    }

    @Override
    public int getItemCount() {
        return offerItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Items choose their own view type, so items with the same layout ID share recycled
        // holders.
        return offerItems.get(position).getLayoutResId();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only markdown holders are told about attachment; personal offer holders get nothing
        // beyond the base behaviour.
        if (holder instanceof MarkdownOfferOfferItemViewHolder) {
            MarkdownOfferOfferItemViewHolder markdownOfferOfferItemViewHolder = (MarkdownOfferOfferItemViewHolder) holder;
            markdownOfferOfferItemViewHolder.onViewAttachedToWindow();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Mirrors onViewAttachedToWindow, so a markdown holder hears about both the attach and the
        // detach half of each cycle.
        if (holder instanceof MarkdownOfferOfferItemViewHolder) {
            MarkdownOfferOfferItemViewHolder markdownOfferOfferItemViewHolder = (MarkdownOfferOfferItemViewHolder) holder;
            markdownOfferOfferItemViewHolder.onViewDetachedFromWindow();
        }
    }

    /**
     * Returns the live list, not a copy, so changes made through it affect what the adapter shows.
     */
    public List<OfferItem<?>> getOfferItems() {
        return offerItems;
    }

    /**
     * Only swaps the reference; this method makes no notify call to the RecyclerView.
     */
    public void setOfferItems(List<OfferItem<?>> offerItems) {
        this.offerItems = offerItems;
    }
}
