/*
 * Wraps the root view of the divider layout. The layout has no child views bound, so the binding
 * exposes only getRoot(). inflate creates the layout, and bind wraps its root without any cast or
 * lookup.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.R;

public final class PartialViewNavigationDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private PartialViewNavigationDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialViewNavigationDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialViewNavigationDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_view_navigation_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialViewNavigationDividerBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null argument at run time, so this check fails fast with a
    // NullPointerException naming rootView instead of storing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PartialViewNavigationDividerBinding(rootView);
  }
}
