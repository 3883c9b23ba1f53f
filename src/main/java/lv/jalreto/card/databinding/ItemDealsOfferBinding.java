/*
 * Wraps one inflated deals-offer layout, whose root is a ConstraintLayout, and keeps direct
 * references to fourteen of its child views so callers reach them without repeated lookups. Both
 * inflate methods end in bind, which looks up every child ID in a fixed order. It calls the
 * private constructor only after all lookups succeed, so a returned binding has no null field. A
 * missing child stops construction with a NullPointerException that names that view's resource ID,
 * and the binding holds no state beyond these final references.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;
import lv.jalreto.card.common.view.OfferOldPriceTextView;

public final class ItemDealsOfferBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out only through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemDealsOfferDescriptionTextView;

  @NonNull
  public final AppCompatImageView itemDealsOfferDiscountBottomImageView;

  @NonNull
  public final AppCompatTextView itemDealsOfferDiscountTextView;

  @NonNull
  public final MaterialCardView itemDealsOfferInnerCardView;

  @NonNull
  public final AppCompatTextView itemDealsOfferNameTextView;

  @NonNull
  public final AppCompatImageView itemDealsOfferOfferImageView;

  @NonNull
  public final AppCompatTextView itemDealsOfferPriceCentsTextView;

  @NonNull
  public final AppCompatTextView itemDealsOfferPriceEuroTextView;

  @NonNull
  public final AppCompatImageView itemDealsOfferPriceImageView;

  /**
   * Declared with the project's OfferOldPriceTextView type, so callers need no cast; if the layout
   * holds a view of another class under this ID, the assignment in bind throws ClassCastException
   * instead of breaking out.
   */
  @NonNull
  public final OfferOldPriceTextView itemDealsOfferPriceOldTextView;

  @NonNull
  public final AppCompatTextView itemDealsOfferPriceUnitTextView;

  /**
   * Looked up from the root like every other field, so finding the price text views does not
   * depend on this group being found first.
   */
  @NonNull
  public final LinearLayout itemDealsOfferPriceViewGroup;

  @NonNull
  public final MaterialCardView itemDealsOfferRootCardView;

  @NonNull
  public final AppCompatTextView itemDealsOfferTypeTextView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself checks nothing.
   */
  private ItemDealsOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemDealsOfferDescriptionTextView,
      @NonNull AppCompatImageView itemDealsOfferDiscountBottomImageView,
      @NonNull AppCompatTextView itemDealsOfferDiscountTextView,
      @NonNull MaterialCardView itemDealsOfferInnerCardView,
      @NonNull AppCompatTextView itemDealsOfferNameTextView,
      @NonNull AppCompatImageView itemDealsOfferOfferImageView,
      @NonNull AppCompatTextView itemDealsOfferPriceCentsTextView,
      @NonNull AppCompatTextView itemDealsOfferPriceEuroTextView,
      @NonNull AppCompatImageView itemDealsOfferPriceImageView,
      @NonNull OfferOldPriceTextView itemDealsOfferPriceOldTextView,
      @NonNull AppCompatTextView itemDealsOfferPriceUnitTextView,
      @NonNull LinearLayout itemDealsOfferPriceViewGroup,
      @NonNull MaterialCardView itemDealsOfferRootCardView,
      @NonNull AppCompatTextView itemDealsOfferTypeTextView) {
    this.rootView = rootView;
    this.itemDealsOfferDescriptionTextView = itemDealsOfferDescriptionTextView;
    this.itemDealsOfferDiscountBottomImageView = itemDealsOfferDiscountBottomImageView;
    this.itemDealsOfferDiscountTextView = itemDealsOfferDiscountTextView;
    this.itemDealsOfferInnerCardView = itemDealsOfferInnerCardView;
    this.itemDealsOfferNameTextView = itemDealsOfferNameTextView;
    this.itemDealsOfferOfferImageView = itemDealsOfferOfferImageView;
    this.itemDealsOfferPriceCentsTextView = itemDealsOfferPriceCentsTextView;
    this.itemDealsOfferPriceEuroTextView = itemDealsOfferPriceEuroTextView;
    this.itemDealsOfferPriceImageView = itemDealsOfferPriceImageView;
    this.itemDealsOfferPriceOldTextView = itemDealsOfferPriceOldTextView;
    this.itemDealsOfferPriceUnitTextView = itemDealsOfferPriceUnitTextView;
    this.itemDealsOfferPriceViewGroup = itemDealsOfferPriceViewGroup;
    this.itemDealsOfferRootCardView = itemDealsOfferRootCardView;
    this.itemDealsOfferTypeTextView = itemDealsOfferTypeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to build layout parameters from, so the
   * root's layout_ attributes are not applied; use the three-argument form when the target parent
   * is known.
   */
  @NonNull
  public static ItemDealsOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealsOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters from
    // parent and leaves attaching to the lines below.
    View root = inflater.inflate(R.layout.item_deals_offer, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the view is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root view of this layout: each child is searched beneath it and it is cast to
   * ConstraintLayout at the end, so passing a child view or another layout's root fails.
   */
  @NonNull
  public static ItemDealsOfferBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    // The order of the lookups decides which ID is reported when several are absent; for example,
    // if both the name and type views are missing, the name view's ID is reported because it is
    // searched first and the type view is never searched.
    missingId: {
      id = R.id.item_deals_offer_description_text_view;
      AppCompatTextView itemDealsOfferDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsOfferDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.item_deals_offer_discount_bottom_image_view;
      AppCompatImageView itemDealsOfferDiscountBottomImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsOfferDiscountBottomImageView == null) {
        break missingId;
      }

      id = R.id.item_deals_offer_discount_text_view;
      AppCompatTextView itemDealsOfferDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsOfferDiscountTextView == null) {
        break missingId;
      }

      id = R.id.item_deals_offer_inner_card_view;
      MaterialCardView itemDealsOfferInnerCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsOfferInnerCardView == null) {
        break missingId;
      }

      id = R.id.item_deals_offer_name_text_view;
      AppCompatTextView itemDealsOfferNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsOfferNameTextView == null) {
        break missingId;
      }

      id = R.id.item_deals_offer_offer_image_view;
      AppCompatImageView itemDealsOfferOfferImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsOfferOfferImageView == null) {
        break missingId;
      }

      id = R.id.item_deals_offer_price_cents_text_view;
      AppCompatTextView itemDealsOfferPriceCentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsOfferPriceCentsTextView == null) {
        break missingId;
      }

      id = R.id.item_deals_offer_price_euro_text_view;
      AppCompatTextView itemDealsOfferPriceEuroTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsOfferPriceEuroTextView == null) {
        break missingId;
      }

      id = R.id.item_deals_offer_price_image_view;
      AppCompatImageView itemDealsOfferPriceImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsOfferPriceImageView == null) {
        break missingId;
      }

      id = R.id.item_deals_offer_price_old_text_view;
      OfferOldPriceTextView itemDealsOfferPriceOldTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsOfferPriceOldTextView == null) {
        break missingId;
      }

      id = R.id.item_deals_offer_price_unit_text_view;
      AppCompatTextView itemDealsOfferPriceUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsOfferPriceUnitTextView == null) {
        break missingId;
      }

      id = R.id.item_deals_offer_price_view_group;
      LinearLayout itemDealsOfferPriceViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsOfferPriceViewGroup == null) {
        break missingId;
      }

      id = R.id.item_deals_offer_root_card_view;
      MaterialCardView itemDealsOfferRootCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsOfferRootCardView == null) {
        break missingId;
      }

      id = R.id.item_deals_offer_type_text_view;
      AppCompatTextView itemDealsOfferTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsOfferTypeTextView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast still throws ClassCastException
      // if the given root is not a ConstraintLayout.
      return new ItemDealsOfferBinding((ConstraintLayout) rootView, itemDealsOfferDescriptionTextView,
          itemDealsOfferDiscountBottomImageView, itemDealsOfferDiscountTextView,
          itemDealsOfferInnerCardView, itemDealsOfferNameTextView, itemDealsOfferOfferImageView,
          itemDealsOfferPriceCentsTextView, itemDealsOfferPriceEuroTextView,
          itemDealsOfferPriceImageView, itemDealsOfferPriceOldTextView, itemDealsOfferPriceUnitTextView,
          itemDealsOfferPriceViewGroup, itemDealsOfferRootCardView, itemDealsOfferTypeTextView);
    }
    // getResourceName gives the full package:type/entry form, so a missing name view produces
    // "Missing required view with ID: lv.jalreto.card:id/item_deals_offer_name_text_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate methods return either a
    // complete binding or nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
