/*
 * Binding for a layout with no looked-up child views: inflate loads R.layout.activity_deep_links,
 * and bind only checks the root and casts it to SecureLinearLayout, which getRoot returns.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureLinearLayout;

public final class ActivityDeepLinksBinding implements ViewBinding {
  @NonNull
  private final SecureLinearLayout rootView;

  private ActivityDeepLinksBinding(@NonNull SecureLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeepLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeepLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_deep_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeepLinksBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only null guard: a null rootView fails
    // here with the message rootView, because the cast below would let null through into the
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityDeepLinksBinding((SecureLinearLayout) rootView);
  }
}
