/*
 * Binds the item_recommendations layout, a FrameLayout root wrapping a RecommendationLayout, and
 * exposes that child as a field. inflate and bind follow one path: inflate builds the tree, and
 * bind finds the child by ID and either returns the binding or throws naming the missing resource.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.view.recommendation.RecommendationLayout;

public final class ItemRecommendationsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecommendationLayout recommendationLayout;

  private ItemRecommendationsBinding(@NonNull FrameLayout rootView,
      @NonNull RecommendationLayout recommendationLayout) {
    this.rootView = rootView;
    this.recommendationLayout = recommendationLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but the root is only added to it when attachToParent is
    // true, which needs the parent to be non-null.
    View root = inflater.inflate(R.layout.item_recommendations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recommendation_layout;
      // A null result here means no view with this ID was found under the root, which sends
      // control to the error path.
      RecommendationLayout recommendationLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendationLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemRecommendationsBinding((FrameLayout) rootView, recommendationLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
