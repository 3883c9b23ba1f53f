/*
 * Vertical layout that shows recommendations as a wrapping row of buttons inside a FlexboxLayout
 * and reports taps to a RecommendationListener. setRecommendations syncs the buttons with the list
 * by index: it reuses existing buttons, inflates missing ones and removes any left over. Each
 * button carries the recommendation id in its tag. This view is its own click listener and passes
 * the tag to the listener. The listener also declares onRecommendationsHide, which
 * EditRelativeLayout calls.
 */
package lv.jalreto.card.common.view.recommendation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.shoppinglist.Recommendation;
import lv.jalreto.card.databinding.ViewRecommendationLayoutBinding;

public class RecommendationLayout extends LinearLayout implements View.OnClickListener {

    private ViewRecommendationLayoutBinding recommendationLayoutBinding;

    private RecommendationListener recommendationListener;

    public RecommendationLayout(final Context context) {
        super(context);

        init();
    }

    public RecommendationLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public RecommendationLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    public RecommendationLayout(
            final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.view_recommendation_layout, this, true);
        recommendationLayoutBinding = ViewRecommendationLayoutBinding.bind(this);

        // Apply paddings
        int padding = getResources().getDimensionPixelSize(R.dimen.start_end_14dp);
        // The outer padding is cleared and half of the dimension goes on the flexbox's start and
        // end instead.
        setPadding(0, 0, 0, 0);
        FlexboxLayout flexboxLayoutRecommendationView = recommendationLayoutBinding.flexboxLayoutRecommendationView;
        flexboxLayoutRecommendationView.setPadding(padding / 2, 0, padding / 2, 0);

        setOrientation(LinearLayout.VERTICAL);
    }

    public void setRecommendationListener(final RecommendationListener recommendationListener) {
        this.recommendationListener = recommendationListener;
    }

    public void setRecommendations(final List<Recommendation> recommendations) {

        FlexboxLayout flexboxLayoutRecommendationView =
                recommendationLayoutBinding.flexboxLayoutRecommendationView;

        // Null or empty only hides the flexbox; existing buttons stay, so a later non-empty list
        // reuses them.
        if (recommendations == null || recommendations.isEmpty()) {
            flexboxLayoutRecommendationView.setVisibility(View.INVISIBLE);
            return;
        }

        flexboxLayoutRecommendationView.setVisibility(View.VISIBLE);

        // Reuse or create a button for each recommendation
        LayoutInflater inflater = LayoutInflater.from(getContext());

        for (int i = 0; i < recommendations.size(); i++) {

            // Index i already holds a button once earlier calls have filled it; null means a new
            // one must be inflated.
            View view = flexboxLayoutRecommendationView.getFlexItemAt(i);

            if (view == null) {
                view = inflater.inflate(
                        R.layout.partial_view_recommendation,
                        flexboxLayoutRecommendationView,
                        false);

                flexboxLayoutRecommendationView.addView(view);
            }

            // The cast assumes the root of partial_view_recommendation is a Button.
            Button recommendationButton = (Button) view;
            Recommendation recommendation = recommendations.get(i);

            // The id stored in the tag is what onClick sends to the listener.
            recommendationButton.setTag(recommendation.getId());
            recommendationButton.setText(recommendation.getName());
            recommendationButton.setOnClickListener(this);
        }

        // Removes extra buttons from the end backwards so indices stay valid. With 5 buttons and 3
        // recommendations, i runs 4 then 3, leaving buttons 0 to 2.
        for (int i = flexboxLayoutRecommendationView.getFlexItemCount() - 1; i > recommendations.size() - 1; i--) {
            flexboxLayoutRecommendationView.removeViewAt(i);
        }
    }

    @Override
    public void onClick(final View v) {
        if (recommendationListener != null) {
            // Any view given this listener must have a non-null tag, because toString is called on
            // it.
            recommendationListener.onRecommendationClick(v.getTag().toString());
        }
    }

    public interface RecommendationListener {

        void onRecommendationsHide();
        void onRecommendationClick(String id);
    }
}
