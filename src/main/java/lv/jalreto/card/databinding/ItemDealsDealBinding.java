/*
 * Wraps one inflated item_deals_deal layout and holds typed references to its root and the
 * nineteen child views that bind looks up, so callers reach them without their own findViewById
 * calls. Callers get an instance from either inflate overload, which inflates the layout and
 * passes the root to bind, or by calling bind on a view they already inflated. bind checks the ids
 * one by one in a fixed order and throws at the first one it cannot find. Because only bind
 * reaches the private constructor, every field of a returned instance is non-null and set once.
 * The root ConstraintLayout is held twice, as rootView for getRoot and as
 * itemDealsDealRootViewGroup.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ItemDealsDealBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the incoming view to ConstraintLayout, so
   * a root of any other type fails with ClassCastException before this is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemDealsDealCardImageView;

  @NonNull
  public final AppCompatTextView itemDealsDealDepositTextView;

  @NonNull
  public final AppCompatTextView itemDealsDealDescriptionTextView;

  @NonNull
  public final AppCompatImageView itemDealsDealDiscountBottomImageView;

  @NonNull
  public final AppCompatTextView itemDealsDealDiscountTextView;

  @NonNull
  public final FrameLayout itemDealsDealDiscountViewGroup;

  @NonNull
  public final MaterialCardView itemDealsDealInnerCardView;

  @NonNull
  public final AppCompatTextView itemDealsDealNameTextView;

  @NonNull
  public final AppCompatImageView itemDealsDealOfferImageView;

  @NonNull
  public final AppCompatTextView itemDealsDealPriceCentsTextView;

  @NonNull
  public final AppCompatTextView itemDealsDealPriceEuroTextView;

  @NonNull
  public final AppCompatImageView itemDealsDealPriceImageView;

  /**
   * Typed as the app's own OfferOldPriceTextView, so the view found at
   * item_deals_deal_price_old_text_view must be that class or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final OfferOldPriceTextView itemDealsDealPriceOldTextView;

  @NonNull
  public final AppCompatTextView itemDealsDealPriceUnitTextView;

  @NonNull
  public final LinearLayout itemDealsDealPriceValueViewGroup;

  @NonNull
  public final LinearLayout itemDealsDealPriceViewGroup;

  @NonNull
  public final MaterialCardView itemDealsDealRootCardView;

  /**
   * Same object as rootView, exposed as a public field because bind takes it from the root itself
   * rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout itemDealsDealRootViewGroup;

  @NonNull
  public final AppCompatTextView itemDealsDealTypeTextView;

  /**
   * Private so that only bind can build an instance, and bind calls it only after every lookup
   * succeeded; no argument is checked here.
   */
  private ItemDealsDealBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemDealsDealCardImageView,
      @NonNull AppCompatTextView itemDealsDealDepositTextView,
      @NonNull AppCompatTextView itemDealsDealDescriptionTextView,
      @NonNull AppCompatImageView itemDealsDealDiscountBottomImageView,
      @NonNull AppCompatTextView itemDealsDealDiscountTextView,
      @NonNull FrameLayout itemDealsDealDiscountViewGroup,
      @NonNull MaterialCardView itemDealsDealInnerCardView,
      @NonNull AppCompatTextView itemDealsDealNameTextView,
      @NonNull AppCompatImageView itemDealsDealOfferImageView,
      @NonNull AppCompatTextView itemDealsDealPriceCentsTextView,
      @NonNull AppCompatTextView itemDealsDealPriceEuroTextView,
      @NonNull AppCompatImageView itemDealsDealPriceImageView,
      @NonNull OfferOldPriceTextView itemDealsDealPriceOldTextView,
      @NonNull AppCompatTextView itemDealsDealPriceUnitTextView,
      @NonNull LinearLayout itemDealsDealPriceValueViewGroup,
      @NonNull LinearLayout itemDealsDealPriceViewGroup,
      @NonNull MaterialCardView itemDealsDealRootCardView,
      @NonNull ConstraintLayout itemDealsDealRootViewGroup,
      @NonNull AppCompatTextView itemDealsDealTypeTextView) {
    this.rootView = rootView;
    this.itemDealsDealCardImageView = itemDealsDealCardImageView;
    this.itemDealsDealDepositTextView = itemDealsDealDepositTextView;
    this.itemDealsDealDescriptionTextView = itemDealsDealDescriptionTextView;
    this.itemDealsDealDiscountBottomImageView = itemDealsDealDiscountBottomImageView;
    this.itemDealsDealDiscountTextView = itemDealsDealDiscountTextView;
    this.itemDealsDealDiscountViewGroup = itemDealsDealDiscountViewGroup;
    this.itemDealsDealInnerCardView = itemDealsDealInnerCardView;
    this.itemDealsDealNameTextView = itemDealsDealNameTextView;
    this.itemDealsDealOfferImageView = itemDealsDealOfferImageView;
    this.itemDealsDealPriceCentsTextView = itemDealsDealPriceCentsTextView;
    this.itemDealsDealPriceEuroTextView = itemDealsDealPriceEuroTextView;
    this.itemDealsDealPriceImageView = itemDealsDealPriceImageView;
    this.itemDealsDealPriceOldTextView = itemDealsDealPriceOldTextView;
    this.itemDealsDealPriceUnitTextView = itemDealsDealPriceUnitTextView;
    this.itemDealsDealPriceValueViewGroup = itemDealsDealPriceValueViewGroup;
    this.itemDealsDealPriceViewGroup = itemDealsDealPriceViewGroup;
    this.itemDealsDealRootCardView = itemDealsDealRootCardView;
    this.itemDealsDealRootViewGroup = itemDealsDealRootViewGroup;
    this.itemDealsDealTypeTextView = itemDealsDealTypeTextView;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a parent
   * and the caller must add the view somewhere itself.
   */
  @NonNull
  public static ItemDealsDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ItemDealsDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes become LayoutParams, but attach is
    // always false here, because LayoutInflater returns the parent instead of the new view when it
    // attaches, and bind needs the new view.
    View root = inflater.inflate(R.layout.item_deals_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view, for example a RecyclerView item view; the view must be a
   * ConstraintLayout and hold every id below among its descendants.
   */
  @NonNull
  public static ItemDealsDealBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // left at the lookup that failed.
    missingId: {
      // The lookup order decides which id is reported: if both the card image and the deposit text
      // view are absent, only item_deals_deal_card_image_view appears in the exception.
      id = R.id.item_deals_deal_card_image_view;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id; a view of another class at that id makes this generic assignment throw
      // ClassCastException instead.
      AppCompatImageView itemDealsDealCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsDealCardImageView == null) {
        break missingId;
      }

      id = R.id.item_deals_deal_deposit_text_view;
      AppCompatTextView itemDealsDealDepositTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsDealDepositTextView == null) {
        break missingId;
      }

      id = R.id.item_deals_deal_description_text_view;
      AppCompatTextView itemDealsDealDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsDealDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.item_deals_deal_discount_bottom_image_view;
      AppCompatImageView itemDealsDealDiscountBottomImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsDealDiscountBottomImageView == null) {
        break missingId;
      }

      id = R.id.item_deals_deal_discount_text_view;
      AppCompatTextView itemDealsDealDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsDealDiscountTextView == null) {
        break missingId;
      }

      id = R.id.item_deals_deal_discount_view_group;
      FrameLayout itemDealsDealDiscountViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsDealDiscountViewGroup == null) {
        break missingId;
      }

      id = R.id.item_deals_deal_inner_card_view;
      MaterialCardView itemDealsDealInnerCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsDealInnerCardView == null) {
        break missingId;
      }

      id = R.id.item_deals_deal_name_text_view;
      AppCompatTextView itemDealsDealNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsDealNameTextView == null) {
        break missingId;
      }

      id = R.id.item_deals_deal_offer_image_view;
      AppCompatImageView itemDealsDealOfferImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsDealOfferImageView == null) {
        break missingId;
      }

      id = R.id.item_deals_deal_price_cents_text_view;
      AppCompatTextView itemDealsDealPriceCentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsDealPriceCentsTextView == null) {
        break missingId;
      }

      id = R.id.item_deals_deal_price_euro_text_view;
      AppCompatTextView itemDealsDealPriceEuroTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsDealPriceEuroTextView == null) {
        break missingId;
      }

      id = R.id.item_deals_deal_price_image_view;
      AppCompatImageView itemDealsDealPriceImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsDealPriceImageView == null) {
        break missingId;
      }

      id = R.id.item_deals_deal_price_old_text_view;
      OfferOldPriceTextView itemDealsDealPriceOldTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsDealPriceOldTextView == null) {
        break missingId;
      }

      id = R.id.item_deals_deal_price_unit_text_view;
      AppCompatTextView itemDealsDealPriceUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsDealPriceUnitTextView == null) {
        break missingId;
      }

      id = R.id.item_deals_deal_price_value_view_group;
      LinearLayout itemDealsDealPriceValueViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsDealPriceValueViewGroup == null) {
        break missingId;
      }

      id = R.id.item_deals_deal_price_view_group;
      LinearLayout itemDealsDealPriceViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsDealPriceViewGroup == null) {
        break missingId;
      }

      id = R.id.item_deals_deal_root_card_view;
      MaterialCardView itemDealsDealRootCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsDealRootCardView == null) {
        break missingId;
      }

      // Taken by cast rather than lookup because findChildViewById searches only below the root,
      // so the root's own id would never match; no null check is needed since rootView is the view
      // itself.
      ConstraintLayout itemDealsDealRootViewGroup = (ConstraintLayout) rootView;

      id = R.id.item_deals_deal_type_text_view;
      AppCompatTextView itemDealsDealTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsDealTypeTextView == null) {
        break missingId;
      }

      // Both ConstraintLayout arguments are the same object, rootView cast twice, so the first and
      // second-to-last constructor arguments always agree.
      return new ItemDealsDealBinding((ConstraintLayout) rootView, itemDealsDealCardImageView,
          itemDealsDealDepositTextView, itemDealsDealDescriptionTextView,
          itemDealsDealDiscountBottomImageView, itemDealsDealDiscountTextView,
          itemDealsDealDiscountViewGroup, itemDealsDealInnerCardView, itemDealsDealNameTextView,
          itemDealsDealOfferImageView, itemDealsDealPriceCentsTextView,
          itemDealsDealPriceEuroTextView, itemDealsDealPriceImageView,
          itemDealsDealPriceOldTextView, itemDealsDealPriceUnitTextView,
          itemDealsDealPriceValueViewGroup, itemDealsDealPriceViewGroup, itemDealsDealRootCardView,
          itemDealsDealRootViewGroup, itemDealsDealTypeTextView);
    }
    // getResourceName returns the full name in the form package:type/entry, so a missing
    // item_deals_deal_price_unit_text_view yields a message ending in
    // <package>:id/item_deals_deal_price_unit_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a null field, which keeps the @NonNull
    // promise on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
