/*
 * Binds the view_recommendation_layout contents into an existing parent rather than a standalone
 * root. inflate adds the layout's views straight into parent and then binds parent itself. bind
 * only requires a FlexboxLayout with the flexbox_layout_recommendation_view id under the given
 * view. If that view is absent, bind throws with the id's resource name.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import lv.jalreto.card.R;

public final class ViewRecommendationLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FlexboxLayout flexboxLayoutRecommendationView;

  private ViewRecommendationLayoutBinding(@NonNull View rootView,
      @NonNull FlexboxLayout flexboxLayoutRecommendationView) {
    this.rootView = rootView;
    this.flexboxLayoutRecommendationView = flexboxLayoutRecommendationView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecommendationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because this overload always attaches into parent and then binds it, so
    // there is no parentless form.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why bind receives
    // parent and getRoot later returns it.
    inflater.inflate(R.layout.view_recommendation_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRecommendationLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flexbox_layout_recommendation_view;
      FlexboxLayout flexboxLayoutRecommendationView = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayoutRecommendationView == null) {
        break missingId;
      }

      return new ViewRecommendationLayoutBinding(rootView, flexboxLayoutRecommendationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
