/*
 * Connects RecommendationLayout's recommendationFlexboxLayout field to the FlexboxLayout with id
 * flexbox_layout_recommendation_view, and clears that field again on unbind.
 */
package lv.jalreto.card.common.view.recommendation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;

import lv.jalreto.card.R;

public class RecommendationLayout_ViewBinding implements Unbinder {

    private RecommendationLayout target;

    public RecommendationLayout_ViewBinding(RecommendationLayout target) {
        // Searches the target itself for the view, treating it as its own root.
        this(target, target);
    }

    public RecommendationLayout_ViewBinding(RecommendationLayout target, View source) {
        this.target = target;

        // Throws if the view is absent or is not a FlexboxLayout; the quoted field name goes into
        // that error.
        target.recommendationFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.flexbox_layout_recommendation_view, "field 'recommendationFlexboxLayout'", FlexboxLayout.class);
    }

    @Override
    public void unbind() {
        RecommendationLayout target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recommendationFlexboxLayout = null;
    }
}
