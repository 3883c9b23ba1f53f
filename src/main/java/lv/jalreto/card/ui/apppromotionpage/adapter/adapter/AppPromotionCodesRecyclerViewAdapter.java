/*
 * Feeds a RecyclerView one row per promotion code. It inflates item_app_promotion_code for each
 * holder and binds each position by calling updateAppearance with that list entry. Every holder
 * receives the adapter's analytics and localization objects for its copy button.
 */
package lv.jalreto.card.ui.apppromotionpage.adapter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.data.model.apppromotion.AppPromotionCode;

public class AppPromotionCodesRecyclerViewAdapter extends RecyclerView.Adapter<AppPromotionCodeViewHolder> {

    private List<AppPromotionCode> appPromotionCodes;
    private final Analytics analytics;
    private final Localization localization;

    public AppPromotionCodesRecyclerViewAdapter(final List<AppPromotionCode> appPromotionCodes, final Analytics analytics, final Localization localization) {
        this.appPromotionCodes = appPromotionCodes;
        this.analytics = analytics;
        this.localization = localization;
    }

    public List<AppPromotionCode> getAppPromotionsCodes() {
        return appPromotionCodes;
    }

    /**
     * Only swaps the reference and sends no notification. The caller must notify, for example by
     * dispatching a DiffUtil result computed against the list previously returned by
     * getAppPromotionsCodes.
     */
    public void setAppPromotionCodes(final List<AppPromotionCode> appPromotionCodes) {
        this.appPromotionCodes = appPromotionCodes;
    }

    @NonNull
    @Override
    public AppPromotionCodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_promotion_code, parent, false);
        return new AppPromotionCodeViewHolder(view, analytics, localization);
    }

    @Override
    public void onBindViewHolder(@NonNull final AppPromotionCodeViewHolder holder, int position) {
        holder.updateAppearance(appPromotionCodes.get(position));
    }

    @Override
    public int getItemCount() {
        return appPromotionCodes.size();
    }
}
