/*
 * Binds the partial_view_shadow layout, whose root view is itself the one exposed as shadowView.
 * The inflate overloads create the root unattached and add it to parent only on request. bind
 * wraps whatever view it is given.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.R;

public final class PartialViewShadowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View shadowView;

  private PartialViewShadowBinding(@NonNull View rootView, @NonNull View shadowView) {
    this.rootView = rootView;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialViewShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialViewShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_view_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialViewShadowBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time, so bind checks explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done here. The same object fills both rootView and shadowView, so changes made
    // through either field affect one view.
    View shadowView = rootView;

    return new PartialViewShadowBinding(rootView, shadowView);
  }
}
