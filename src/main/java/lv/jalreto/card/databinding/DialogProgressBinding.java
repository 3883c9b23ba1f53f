/*
 * Binds the dialog_progress layout, whose only bound view is a SecureFrameLayout root with no
 * named children. The inflate overloads create the layout and pass the root to bind, which checks
 * it for null and casts it.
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

/**
 * No child fields exist, so getRoot is the only way to reach the view.
 */
public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final SecureFrameLayout rootView;

  private DialogProgressBinding(@NonNull SecureFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SecureFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attachToParent true adds the root below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a binding holding a null root could be
    // built, since there are no child lookups that would catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than SecureFrameLayout throws ClassCastException here.
    return new DialogProgressBinding((SecureFrameLayout) rootView);
  }
}
