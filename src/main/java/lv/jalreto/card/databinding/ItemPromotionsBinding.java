/*
 * Binds the item_promotions layout, a FrameLayout root with one image view, so callers can reach
 * the image without searching the tree. inflate creates the views and delegates to bind, which
 * either returns a complete binding or throws.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ItemPromotionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView itemPromotionsImageView;

  private ItemPromotionsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView itemPromotionsImageView) {
    this.rootView = rootView;
    this.itemPromotionsImageView = itemPromotionsImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView only when asked, lets the parent shape the
    // root's layout params either way; a true attachToParent with no parent throws from addView.
    View root = inflater.inflate(R.layout.item_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the image view is not found, control jumps past the return to build an error naming its
    // resource.
    missingId: {
      id = R.id.item_promotions_image_view;
      AppCompatImageView itemPromotionsImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemPromotionsImageView == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; any other type fails the cast.
      return new ItemPromotionsBinding((FrameLayout) rootView, itemPromotionsImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
