/*
 * Holds the root LinearLayout of the item_order_warning layout and nothing else, since no child
 * view is bound by id.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.R;

public final class ItemOrderWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemOrderWarningBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the result is detached and carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Without any child lookup, the cast alone would let null through, so null is rejected here; a
   * root that is not a LinearLayout throws ClassCastException instead.
   */
  @NonNull
  public static ItemOrderWarningBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemOrderWarningBinding((LinearLayout) rootView);
  }
}
