/*
 * Wraps a layout whose root is a single AppCompatTextView, so the binding exposes only that view,
 * through getRoot; inflate loads the layout and bind casts the root.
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

public final class PartialViewAccountValueTextViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private PartialViewAccountValueTextViewBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialViewAccountValueTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialViewAccountValueTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the text view itself rather than parent, which the
    // cast in bind relies on.
    View root = inflater.inflate(R.layout.partial_view_account_value_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialViewAccountValueTextViewBinding bind(@NonNull View rootView) {
    // The explicit check fails fast with the message "rootView" before the cast. A root of any
    // other type fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PartialViewAccountValueTextViewBinding((AppCompatTextView) rootView);
  }
}
