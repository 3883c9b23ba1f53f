/*
 * Wraps the root view of the partial_view_underline layout; no children are looked up. The
 * one-argument inflate yields a detached root, and the three-argument one may add it to parent.
 * Both go through bind, which only rejects null.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.R;

public final class PartialViewUnderlineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private PartialViewUnderlineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialViewUnderlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialViewUnderlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_view_underline, parent, false);
    if (attachToParent) {
      // This needs a non-null parent when attachToParent is true. With the one-argument overload
      // the flag is always false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialViewUnderlineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PartialViewUnderlineBinding(rootView);
  }
}
