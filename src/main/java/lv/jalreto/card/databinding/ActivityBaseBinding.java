/*
 * Wraps the activity_base layout, whose only bound view is its root SecureFrameLayout. bind makes
 * no child lookups; it only checks for null and casts, so no ids in the layout are needed for
 * binding to succeed.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureFrameLayout;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final SecureFrameLayout rootView;

  @NonNull
  public final SecureFrameLayout rootViewGroup;

  private ActivityBaseBinding(@NonNull SecureFrameLayout rootView,
      @NonNull SecureFrameLayout rootViewGroup) {
    this.rootView = rootView;
    this.rootViewGroup = rootViewGroup;
  }

  @Override
  @NonNull
  public SecureFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is another view type.
    SecureFrameLayout rootViewGroup = (SecureFrameLayout) rootView;

    return new ActivityBaseBinding((SecureFrameLayout) rootView, rootViewGroup);
  }
}
