/*
 * Wraps the item_deals_leaflet layout, a ConstraintLayout root holding a card view, an image view
 * and a name text view. Either inflate overload inflates the layout and passes its root to bind.
 * bind looks up the card, image and name ids in that order and throws a NullPointerException
 * naming the first one absent, so a returned instance always has all three references set.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class ItemDealsLeafletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView itemDealsLeafletCardView;

  @NonNull
  public final AppCompatImageView itemDealsLeafletImageView;

  @NonNull
  public final AppCompatTextView itemDealsLeafletNameTextView;

  private ItemDealsLeafletBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView itemDealsLeafletCardView,
      @NonNull AppCompatImageView itemDealsLeafletImageView,
      @NonNull AppCompatTextView itemDealsLeafletNameTextView) {
    this.rootView = rootView;
    this.itemDealsLeafletCardView = itemDealsLeafletCardView;
    this.itemDealsLeafletImageView = itemDealsLeafletImageView;
    this.itemDealsLeafletNameTextView = itemDealsLeafletNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealsLeafletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from a parent; use the three-argument overload
    // when the row's layout_ sizes should take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealsLeafletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated ConstraintLayout because attach is false; asking the inflater to attach
    // would return parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_deals_leaflet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealsLeafletBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_deals_leaflet_card_view;
      // The card is checked before the image and name, so its id is the one reported if it and
      // later views are all missing.
      MaterialCardView itemDealsLeafletCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsLeafletCardView == null) {
        break missingId;
      }

      id = R.id.item_deals_leaflet_image_view;
      AppCompatImageView itemDealsLeafletImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsLeafletImageView == null) {
        break missingId;
      }

      id = R.id.item_deals_leaflet_name_text_view;
      AppCompatTextView itemDealsLeafletNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsLeafletNameTextView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for a root of any other type.
      return new ItemDealsLeafletBinding((ConstraintLayout) rootView, itemDealsLeafletCardView,
          itemDealsLeafletImageView, itemDealsLeafletNameTextView);
    }
    // getResourceName turns the failed id into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
