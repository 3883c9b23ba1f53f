/*
 * Binds the home promotions row, which holds a nested horizontal-style RecyclerView of promotion
 * cards. The first bind installs the card adapter and item decoration. Later binds swap the
 * adapter's list and use DiffUtil to animate only the cards that changed. Analytics, the image
 * loader and the click listener are stored so the adapter can pass them on to each card.
 */
package lv.jalreto.card.ui.home.adapter.apppromotions;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.data.model.apppromotion.AppPromotion;
import lv.jalreto.card.databinding.ItemHomeAppPromotionsBinding;
import lv.jalreto.card.ui.home.HomeContract;
import lv.jalreto.card.ui.home.adapter.apppromotions.adapter.AppPromotionsDiffUtil;
import lv.jalreto.card.ui.home.adapter.apppromotions.adapter.AppPromotionsItemDecoration;
import lv.jalreto.card.ui.home.adapter.apppromotions.adapter.AppPromotionsRecyclerViewAdapter;

public class AppPromotionsHomeViewHolder extends BaseViewHolder {

    private final ItemHomeAppPromotionsBinding itemHomeAppPromotionsBinding;

    private final Analytics analytics;
    private final ImageLoader imageLoader;
    private final HomeContract.OnAppPromotionClickListener appPromotionClickListener;

    public AppPromotionsHomeViewHolder(View itemView, Analytics analytics, ImageLoader imageLoader,
            HomeContract.OnAppPromotionClickListener appPromotionClickListener) {
        super(itemView);

        itemHomeAppPromotionsBinding = ItemHomeAppPromotionsBinding.bind(itemView);

        this.analytics = analytics;
        this.imageLoader = imageLoader;
        this.appPromotionClickListener = appPromotionClickListener;
    }

    /**
     * Only the capped home list is shown here; the full list is not read by this holder.
     */
    public void updateAppearance(AppPromotionsHomeListItem appPromotionsHomeListItem) {
        List<AppPromotion> homeAppPromotions = appPromotionsHomeListItem.getHomeAppPromotions();

        RecyclerView recyclerView = itemHomeAppPromotionsBinding.itemHomeAppPromotionsRecyclerView;

        // An adapter of the expected type means this row was bound before, so it is reused instead
        // of being built again.
        RecyclerView.Adapter currentAdapter = recyclerView.getAdapter();
        if (currentAdapter instanceof AppPromotionsRecyclerViewAdapter) {
            AppPromotionsRecyclerViewAdapter adapter = (AppPromotionsRecyclerViewAdapter) currentAdapter;

            // The old list must be captured before it is replaced, because the diff compares old
            // against new.
            List<AppPromotion> oldAppPromotions = adapter.getAppPromotions();
            adapter.setAppPromotions(homeAppPromotions);

            // With no layout manager the new list is already set, but no change is dispatched; the
            // adapter will read it whenever layout happens.
            if (recyclerView.getLayoutManager() == null) {
                return;
            }

            // Diffing on the calling thread compares promotions by id and by serialized content,
            // then sends insert, remove, move and change events to the adapter.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new AppPromotionsDiffUtil(oldAppPromotions, homeAppPromotions));
            diffResult.dispatchUpdatesTo(currentAdapter);
        } else {
            // Reached only on the first bind, so the decoration is added once. Adding it on every
            // bind would stack offsets. The no-argument decoration uses the home spacing.
            recyclerView.setAdapter(new AppPromotionsRecyclerViewAdapter(homeAppPromotions, analytics, imageLoader, appPromotionClickListener));
            recyclerView.addItemDecoration(new AppPromotionsItemDecoration());
        }
    }
}
