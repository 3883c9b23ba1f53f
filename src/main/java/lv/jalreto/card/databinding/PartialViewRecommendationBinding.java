/*
 * Wraps the recommendation layout, whose root view is itself an AppCompatButton. No children are
 * bound, so getRoot() returns the button directly. inflate creates the layout, and bind wraps its
 * root.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.R;

public final class PartialViewRecommendationBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  private PartialViewRecommendationBinding(@NonNull AppCompatButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialViewRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialViewRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_view_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialViewRecommendationBinding bind(@NonNull View rootView) {
    // A null argument would otherwise pass the cast below and be stored, so it is rejected here
    // with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not an AppCompatButton.
    return new PartialViewRecommendationBinding((AppCompatButton) rootView);
  }
}
