/*
 * Binds a codes row by showing its codes in a nested RecyclerView. On first bind it installs a new
 * AppPromotionCodesRecyclerViewAdapter. When the holder is later reused, it swaps the list in the
 * existing adapter and dispatches a DiffUtil result between the old and new lists, so only changed
 * code rows are updated.
 */
package lv.jalreto.card.ui.apppromotionpage.adapter;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.data.model.apppromotion.AppPromotionCode;
import lv.jalreto.card.databinding.ItemAppPromotionPageCodesBinding;
import lv.jalreto.card.ui.apppromotionpage.adapter.adapter.AppPromotionCodesDiffUtil;
import lv.jalreto.card.ui.apppromotionpage.adapter.adapter.AppPromotionCodesRecyclerViewAdapter;

public class AppPromotionCodesViewHolder extends BaseViewHolder {
    private final ItemAppPromotionPageCodesBinding itemAppPromotionPageCodesBinding;
    private final Analytics analytics;
    private final Localization localization;

    public AppPromotionCodesViewHolder(final View itemView, final Analytics analytics,
            final Localization localization) {
        super(itemView);
        itemAppPromotionPageCodesBinding = ItemAppPromotionPageCodesBinding.bind(itemView);
        this.analytics = analytics;
        this.localization = localization;
    }

    public void updateAppearance(final AppPromotionCodesAppPromotionPageListItem appPromotionCodesAppPromotionPageListItem) {
        final List<AppPromotionCode> appPromotionCodes = appPromotionCodesAppPromotionPageListItem.getAppPromotionCodes();

        final RecyclerView itemAppPromotionPagePromotionCodesRecyclerView = this.itemAppPromotionPageCodesBinding.itemAppPromotionPagePromotionCodesRecyclerView;
        final RecyclerView.Adapter<?> itemAppPromotionPagePromotionCodesAdapter = itemAppPromotionPagePromotionCodesRecyclerView.getAdapter();
        if (itemAppPromotionPagePromotionCodesAdapter instanceof AppPromotionCodesRecyclerViewAdapter) {
            final AppPromotionCodesRecyclerViewAdapter adapter = (AppPromotionCodesRecyclerViewAdapter) itemAppPromotionPagePromotionCodesAdapter;

            // The old list must be read before setAppPromotionCodes replaces it, or the diff would
            // compare the new list with itself.
            final List<AppPromotionCode> oldAppPromotionCodes = adapter.getAppPromotionsCodes();
            adapter.setAppPromotionCodes(appPromotionCodes);

            // Without a layout manager the new list is still kept, but no change notifications are
            // sent.
            if (itemAppPromotionPagePromotionCodesRecyclerView.getLayoutManager() == null) return;

            final DiffUtil.Callback callback = new AppPromotionCodesDiffUtil(oldAppPromotionCodes, appPromotionCodes);
            // Computed synchronously on the binding thread before the updates are dispatched.
            final DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback);
            result.dispatchUpdatesTo(itemAppPromotionPagePromotionCodesAdapter);
        } else {
            // Analytics and localization reach only this newly created adapter; rebinding an
            // existing adapter does not pass them again.
            itemAppPromotionPagePromotionCodesRecyclerView.setAdapter(
                    new AppPromotionCodesRecyclerViewAdapter(appPromotionCodes, analytics, localization));
        }
    }
}
