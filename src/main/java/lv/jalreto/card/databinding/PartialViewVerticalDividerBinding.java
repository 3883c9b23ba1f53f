/*
 * Wraps the root of the partial_view_vertical_divider layout, without child fields. inflate
 * creates the root unattached, optionally adds it to parent, and then passes it to bind, which
 * rejects only a null root.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.R;

public final class PartialViewVerticalDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private PartialViewVerticalDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialViewVerticalDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached and without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialViewVerticalDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_view_vertical_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialViewVerticalDividerBinding bind(@NonNull View rootView) {
    // Guards at run time, because the language does not enforce @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PartialViewVerticalDividerBinding(rootView);
  }
}
