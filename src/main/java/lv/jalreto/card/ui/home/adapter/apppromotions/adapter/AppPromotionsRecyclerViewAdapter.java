/*
 * RecyclerView adapter for promotion cards. It inflates one card layout for each view holder and
 * passes each holder the shared analytics, image loader and click listener. It binds cards by
 * position from a list it can swap. Swapping the list sends no change notification, so whoever
 * calls setAppPromotions must also tell the adapter what changed.
 */
package lv.jalreto.card.ui.home.adapter.apppromotions.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.data.model.apppromotion.AppPromotion;
import lv.jalreto.card.ui.home.HomeContract;

public class AppPromotionsRecyclerViewAdapter extends RecyclerView.Adapter<AppPromotionViewHolder> {

    private final Analytics analytics;
    private final ImageLoader imageLoader;
    private final HomeContract.OnAppPromotionClickListener appPromotionClickListener;

    /**
     * Not final, so the list can be swapped on rebind. The given list is kept by reference.
     */
    private List<AppPromotion> appPromotions;

    public AppPromotionsRecyclerViewAdapter(@NonNull List<AppPromotion> appPromotions, Analytics analytics, ImageLoader imageLoader, HomeContract.OnAppPromotionClickListener appPromotionClickListener) {
        this.appPromotions = appPromotions;
        this.analytics = analytics;
        this.imageLoader = imageLoader;
        this.appPromotionClickListener = appPromotionClickListener;
    }

    public List<AppPromotion> getAppPromotions() {
        return appPromotions;
    }

    /**
     * Replaces the list without calling any notify method. The home row holder follows this call
     * with a DiffUtil dispatch, or relies on the next layout.
     */
    public void setAppPromotions(@NonNull List<AppPromotion> appPromotionListItems) {
        this.appPromotions = appPromotionListItems;
    }

    @NonNull
    @Override
    public AppPromotionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_app_promotion, parent, false);
        // The click listener is attached here once for each created view, and each bind only
        // updates the tag and visuals.
        return new AppPromotionViewHolder(view, analytics, imageLoader, appPromotionClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull AppPromotionViewHolder holder, int position) {
        // The position must be within the current list. A list swapped without a matching
        // notification can make it fall out of range.
        holder.updateAppearance(appPromotions.get(position));
    }

    @Override
    public int getItemCount() {
        return appPromotions.size();
    }
}
