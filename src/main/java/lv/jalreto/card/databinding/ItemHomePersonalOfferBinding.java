/*
 * Binds the item_home_personal_offer layout, a ConstraintLayout root holding one image view.
 * inflate creates the view and defers to bind. bind resolves the image by id, or throws a
 * NullPointerException with the id's resource name, so the constructor only ever receives views
 * that were found.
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

public final class ItemHomePersonalOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemPersonalOfferImageView;

  private ItemHomePersonalOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemPersonalOfferImageView) {
    this.rootView = rootView;
    this.itemPersonalOfferImageView = itemPersonalOfferImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePersonalOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePersonalOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, addView does it,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_personal_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePersonalOfferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_personal_offer_image_view;
      // The image id starts with item_personal_offer rather than the layout's
      // item_home_personal_offer prefix; the field name follows the id.
      AppCompatImageView itemPersonalOfferImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonalOfferImageView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemHomePersonalOfferBinding((ConstraintLayout) rootView,
          itemPersonalOfferImageView);
    }
    // Only the image lookup can break out, so the message always names
    // R.id.item_personal_offer_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
