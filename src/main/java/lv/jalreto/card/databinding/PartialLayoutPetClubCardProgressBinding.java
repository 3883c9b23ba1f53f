/*
 * Binds the pet club card progress layout to typed fields. inflate loads the layout resource and
 * passes its root to bind, which finds the three text views and the progress bar by id under the
 * root and keeps them with the root LinearLayout. Callers read the fields instead of searching the
 * view tree again. bind returns a binding only when every child is found; otherwise it throws
 * NullPointerException naming the first id it could not find.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class PartialLayoutPetClubCardProgressBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same object as
   * itemHomeScreenCardViewGroupPetOffer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemHomeScreenCardTextViewPetOfferDiscount;

  @NonNull
  public final AppCompatTextView itemHomeScreenCardTextViewPetOfferMaxDiscount;

  @NonNull
  public final AppCompatTextView itemHomeScreenCardTextViewPetOfferPoints;

  @NonNull
  public final ProgressBar itemHomeScreenCardTextViewPetOfferProgressBar;

  /**
   * This is not a separate child: bind casts the root itself into this field, so it and getRoot()
   * refer to one view.
   */
  @NonNull
  public final LinearLayout itemHomeScreenCardViewGroupPetOffer;

  private PartialLayoutPetClubCardProgressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemHomeScreenCardTextViewPetOfferDiscount,
      @NonNull AppCompatTextView itemHomeScreenCardTextViewPetOfferMaxDiscount,
      @NonNull AppCompatTextView itemHomeScreenCardTextViewPetOfferPoints,
      @NonNull ProgressBar itemHomeScreenCardTextViewPetOfferProgressBar,
      @NonNull LinearLayout itemHomeScreenCardViewGroupPetOffer) {
    this.rootView = rootView;
    this.itemHomeScreenCardTextViewPetOfferDiscount = itemHomeScreenCardTextViewPetOfferDiscount;
    this.itemHomeScreenCardTextViewPetOfferMaxDiscount = itemHomeScreenCardTextViewPetOfferMaxDiscount;
    this.itemHomeScreenCardTextViewPetOfferPoints = itemHomeScreenCardTextViewPetOfferPoints;
    this.itemHomeScreenCardTextViewPetOfferProgressBar = itemHomeScreenCardTextViewPetOfferProgressBar;
    this.itemHomeScreenCardViewGroupPetOffer = itemHomeScreenCardViewGroupPetOffer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialLayoutPetClubCardProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container is used to build the root's layout parameters until
    // the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialLayoutPetClubCardProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so its LayoutParams type can be used for the root. false makes inflate
    // return the layout's own root rather than parent, and attaching is done separately below.
    View root = inflater.inflate(R.layout.partial_layout_pet_club_card_progress, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws after the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static PartialLayoutPetClubCardProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are tried in field order: discount, max discount, points, progress bar. id always
      // holds the one last tried, so the first failed lookup is the one reported.
      id = R.id.item_home_screen_card_text_view_pet_offer_discount;
      AppCompatTextView itemHomeScreenCardTextViewPetOfferDiscount = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeScreenCardTextViewPetOfferDiscount == null) {
        break missingId;
      }

      id = R.id.item_home_screen_card_text_view_pet_offer_max_discount;
      AppCompatTextView itemHomeScreenCardTextViewPetOfferMaxDiscount = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeScreenCardTextViewPetOfferMaxDiscount == null) {
        break missingId;
      }

      id = R.id.item_home_screen_card_text_view_pet_offer_points;
      AppCompatTextView itemHomeScreenCardTextViewPetOfferPoints = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeScreenCardTextViewPetOfferPoints == null) {
        break missingId;
      }

      id = R.id.item_home_screen_card_text_view_pet_offer_progress_bar;
      ProgressBar itemHomeScreenCardTextViewPetOfferProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeScreenCardTextViewPetOfferProgressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It runs only after
      // all four children have been found.
      LinearLayout itemHomeScreenCardViewGroupPetOffer = (LinearLayout) rootView;

      return new PartialLayoutPetClubCardProgressBinding((LinearLayout) rootView,
          itemHomeScreenCardTextViewPetOfferDiscount, itemHomeScreenCardTextViewPetOfferMaxDiscount,
          itemHomeScreenCardTextViewPetOfferPoints, itemHomeScreenCardTextViewPetOfferProgressBar,
          itemHomeScreenCardViewGroupPetOffer);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing points view is reported by name rather than as a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
