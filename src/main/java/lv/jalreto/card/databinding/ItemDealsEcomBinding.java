/*
 * Wraps the item_deals_ecom layout, whose root is a MaterialCardView holding one image view. Both
 * inflate overloads end in bind, which looks up item_deals_ecom_image_view and throws a
 * NullPointerException naming that id if it is absent; otherwise the private constructor stores
 * the root and the image view once.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class ItemDealsEcomBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView itemDealsEcomImageView;

  private ItemDealsEcomBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView itemDealsEcomImageView) {
    this.rootView = rootView;
    this.itemDealsEcomImageView = itemDealsEcomImageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealsEcomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealsEcomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the new card rather than parent; attaching
    // is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_deals_ecom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealsEcomBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_deals_ecom_image_view;
      // Searched only among the card's descendants, so the card's own id cannot satisfy this
      // lookup.
      AppCompatImageView itemDealsEcomImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsEcomImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a MaterialCardView.
      return new ItemDealsEcomBinding((MaterialCardView) rootView, itemDealsEcomImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
