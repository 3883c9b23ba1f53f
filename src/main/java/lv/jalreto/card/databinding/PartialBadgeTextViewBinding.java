/*
 * Binds the partial_badge_text_view layout, whose whole content is one AppCompatTextView, so the
 * binding exposes nothing but that root.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.R;

public final class PartialBadgeTextViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private PartialBadgeTextViewBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialBadgeTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static PartialBadgeTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_badge_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialBadgeTextViewBinding bind(@NonNull View rootView) {
    // There are no children to look up, so the only check is on rootView itself. A non-null view
    // that is not an AppCompatTextView fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PartialBadgeTextViewBinding((AppCompatTextView) rootView);
  }
}
