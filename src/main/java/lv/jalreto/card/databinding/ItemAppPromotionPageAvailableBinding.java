/*
 * Wraps the promotion-page-available item layout, whose root is a FrameLayout. No child views are
 * exposed, so bind only wraps the root it is given.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.R;

public final class ItemAppPromotionPageAvailableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemAppPromotionPageAvailableBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppPromotionPageAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppPromotionPageAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the item root. Attaching is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_app_promotion_page_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppPromotionPageAvailableBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, and a cast of null would succeed, so
    // this check stops a null root from producing a binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAppPromotionPageAvailableBinding((FrameLayout) rootView);
  }
}
