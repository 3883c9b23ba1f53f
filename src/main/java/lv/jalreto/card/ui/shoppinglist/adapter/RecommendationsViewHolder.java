/*
 * Binds the recommendation strip row of the shopping list. Each bind hands this holder's listener
 * and the current recommendation list to the RecommendationLayout inside the row, creating the
 * view binding on first use.
 */
package lv.jalreto.card.ui.shoppinglist.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.common.view.recommendation.RecommendationLayout;
import lv.jalreto.card.data.model.shoppinglist.Recommendation;
import lv.jalreto.card.databinding.ItemRecommendationsBinding;

public class RecommendationsViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set on the layout again at every bind, so a recycled row reports to this holder's listener.
     */
    private final RecommendationLayout.RecommendationListener recommendationListener;

    private ItemRecommendationsBinding recommendationsBinding;

    public RecommendationsViewHolder(
        @NonNull final View itemView,
        final RecommendationLayout.RecommendationListener recommendationListener
    ) {
        super(itemView);
        this.recommendationListener = recommendationListener;
    }

    public void updateAppearance(final List<Recommendation> recommendations) {
        // The binding is made on the first bind only and reused after that, because a holder keeps
        // the same item view for its whole life.
        if (recommendationsBinding == null) {
            recommendationsBinding = ItemRecommendationsBinding.bind(itemView);
        }

        recommendationsBinding.recommendationLayout.setRecommendationListener(recommendationListener);
        recommendationsBinding.recommendationLayout.setRecommendations(recommendations);
    }
}
