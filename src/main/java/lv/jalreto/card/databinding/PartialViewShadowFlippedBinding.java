/*
 * Wraps the root of the partial_view_shadow_flipped layout, with no child fields. Both inflate
 * overloads inflate it unattached and add it to parent only when attachToParent is true. bind only
 * checks the root for null.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.R;

public final class PartialViewShadowFlippedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private PartialViewShadowFlippedBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialViewShadowFlippedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialViewShadowFlippedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even when not attaching, so the root's layout params are built for that
    // container type.
    View root = inflater.inflate(R.layout.partial_view_shadow_flipped, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialViewShadowFlippedBinding bind(@NonNull View rootView) {
    // The check is explicit because the annotation alone does not reject null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PartialViewShadowFlippedBinding(rootView);
  }
}
