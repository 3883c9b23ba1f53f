/*
 * Holds typed references to the root and the single image view of the item_deals_personal_offer
 * layout. Both inflate overloads end in bind, which resolves the child once so callers read a
 * field instead of searching the view tree.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ItemDealsPersonalOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemDealsPersonalOfferImageView;

  private ItemDealsPersonalOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemDealsPersonalOfferImageView) {
    this.rootView = rootView;
    this.itemDealsPersonalOfferImageView = itemDealsPersonalOfferImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealsPersonalOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealsPersonalOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, so passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_deals_personal_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealsPersonalOfferBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_deals_personal_offer_image_view;
      AppCompatImageView itemDealsPersonalOfferImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsPersonalOfferImageView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemDealsPersonalOfferBinding((ConstraintLayout) rootView, itemDealsPersonalOfferImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the failed lookup, so the message ends in the entry name, such as
    // id/item_deals_personal_offer_image_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
