/*
 * Holds typed references to the views of the item_offer_promotion_product layout, whose root is a
 * FrameLayout. Either inflate overload creates the layout and passes its root to bind. bind looks
 * up each required child by id in a fixed order and builds an instance only when all ten are
 * found. Two of those children are wrapped in their own binding types rather than kept as raw
 * views. A missing child stops binding with a NullPointerException naming that id.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

/**
 * Instances come only from bind, because the constructor is private; every field is final and set
 * once.
 */
public final class ItemOfferPromotionProductBinding implements ViewBinding {
  /**
   * The root is kept private and reached only through getRoot, whose FrameLayout return type
   * narrows the plain View of ViewBinding.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the result of PartialViewAlcoholDisclaimerBinding.bind on the view found under
   * alcohol_disclaimer_view_group, not that view itself.
   */
  @NonNull
  public final PartialViewAlcoholDisclaimerBinding alcoholDisclaimerViewGroup;

  @NonNull
  public final MaterialCardView itemOfferPromotionProductCardView;

  @NonNull
  public final AppCompatButton itemOfferPromotionProductEshopButton;

  @NonNull
  public final AppCompatImageView itemOfferPromotionProductImageView;

  @NonNull
  public final AppCompatTextView itemOfferPromotionProductNameTextView;

  /**
   * Like the disclaimer field, this holds a PartialViewNavigationCloseBinding built from the found
   * view rather than the raw view.
   */
  @NonNull
  public final PartialViewNavigationCloseBinding itemOfferPromotionProductNavigation;

  @NonNull
  public final AppCompatImageView itemOfferPromotionProductPriceImageView;

  @NonNull
  public final ScrollView itemOfferPromotionProductScrollView;

  @NonNull
  public final AppCompatButton itemOfferPromotionProductShoppingListButton;

  @NonNull
  public final AppCompatTextView itemOfferPromotionProductValidityTextView;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument reaching here is null.
   */
  private ItemOfferPromotionProductBinding(@NonNull FrameLayout rootView,
      @NonNull PartialViewAlcoholDisclaimerBinding alcoholDisclaimerViewGroup,
      @NonNull MaterialCardView itemOfferPromotionProductCardView,
      @NonNull AppCompatButton itemOfferPromotionProductEshopButton,
      @NonNull AppCompatImageView itemOfferPromotionProductImageView,
      @NonNull AppCompatTextView itemOfferPromotionProductNameTextView,
      @NonNull PartialViewNavigationCloseBinding itemOfferPromotionProductNavigation,
      @NonNull AppCompatImageView itemOfferPromotionProductPriceImageView,
      @NonNull ScrollView itemOfferPromotionProductScrollView,
      @NonNull AppCompatButton itemOfferPromotionProductShoppingListButton,
      @NonNull AppCompatTextView itemOfferPromotionProductValidityTextView) {
    this.rootView = rootView;
    this.alcoholDisclaimerViewGroup = alcoholDisclaimerViewGroup;
    this.itemOfferPromotionProductCardView = itemOfferPromotionProductCardView;
    this.itemOfferPromotionProductEshopButton = itemOfferPromotionProductEshopButton;
    this.itemOfferPromotionProductImageView = itemOfferPromotionProductImageView;
    this.itemOfferPromotionProductNameTextView = itemOfferPromotionProductNameTextView;
    this.itemOfferPromotionProductNavigation = itemOfferPromotionProductNavigation;
    this.itemOfferPromotionProductPriceImageView = itemOfferPromotionProductPriceImageView;
    this.itemOfferPromotionProductScrollView = itemOfferPromotionProductScrollView;
    this.itemOfferPromotionProductShoppingListButton = itemOfferPromotionProductShoppingListButton;
    this.itemOfferPromotionProductValidityTextView = itemOfferPromotionProductValidityTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferPromotionProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferPromotionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that root is this layout's own FrameLayout rather than
    // the parent; a given parent only supplies layout params, and attaching happens on the next
    // step.
    View root = inflater.inflate(R.layout.item_offer_promotion_product, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // The fresh root is bound the same way whether or not it was just attached.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, not only one just inflated; the root
   * itself must be a FrameLayout or the final cast fails with ClassCastException.
   */
  @NonNull
  public static ItemOfferPromotionProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in field order, and the first failing one decides the message: if both the card
      // view and the scroll view are absent, the exception names
      // item_offer_promotion_product_card_view, because the break happens before the scroll
      // lookup.
      id = R.id.alcohol_disclaimer_view_group;
      // findChildViewById returns null when no view with this id is found under rootView, and that
      // null is what each break tests.
      View alcoholDisclaimerViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (alcoholDisclaimerViewGroup == null) {
        break missingId;
      }
      // The disclaimer binding is built before the remaining lookups, so its bind runs even when a
      // later view turns out missing and this method then throws.
      PartialViewAlcoholDisclaimerBinding binding_alcoholDisclaimerViewGroup = PartialViewAlcoholDisclaimerBinding.bind(alcoholDisclaimerViewGroup);

      id = R.id.item_offer_promotion_product_card_view;
      // The found view is assigned straight to MaterialCardView; a view with this id of another
      // class fails with ClassCastException, not with the missing-view exception.
      MaterialCardView itemOfferPromotionProductCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferPromotionProductCardView == null) {
        break missingId;
      }

      id = R.id.item_offer_promotion_product_eshop_button;
      AppCompatButton itemOfferPromotionProductEshopButton = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferPromotionProductEshopButton == null) {
        break missingId;
      }

      id = R.id.item_offer_promotion_product_image_view;
      AppCompatImageView itemOfferPromotionProductImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferPromotionProductImageView == null) {
        break missingId;
      }

      id = R.id.item_offer_promotion_product_name_text_view;
      AppCompatTextView itemOfferPromotionProductNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferPromotionProductNameTextView == null) {
        break missingId;
      }

      id = R.id.item_offer_promotion_product_navigation;
      View itemOfferPromotionProductNavigation = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferPromotionProductNavigation == null) {
        break missingId;
      }
      // As with the disclaimer, the navigation binding is created here, ahead of the remaining
      // checks.
      PartialViewNavigationCloseBinding binding_itemOfferPromotionProductNavigation = PartialViewNavigationCloseBinding.bind(itemOfferPromotionProductNavigation);

      id = R.id.item_offer_promotion_product_price_image_view;
      AppCompatImageView itemOfferPromotionProductPriceImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferPromotionProductPriceImageView == null) {
        break missingId;
      }

      id = R.id.item_offer_promotion_product_scroll_view;
      ScrollView itemOfferPromotionProductScrollView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferPromotionProductScrollView == null) {
        break missingId;
      }

      id = R.id.item_offer_promotion_product_shopping_list_button;
      AppCompatButton itemOfferPromotionProductShoppingListButton = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferPromotionProductShoppingListButton == null) {
        break missingId;
      }

      id = R.id.item_offer_promotion_product_validity_text_view;
      AppCompatTextView itemOfferPromotionProductValidityTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferPromotionProductValidityTextView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast ties this binding to a layout whose
      // root is a FrameLayout.
      return new ItemOfferPromotionProductBinding((FrameLayout) rootView, binding_alcoholDisclaimerViewGroup,
          itemOfferPromotionProductCardView, itemOfferPromotionProductEshopButton,
          itemOfferPromotionProductImageView, itemOfferPromotionProductNameTextView,
          binding_itemOfferPromotionProductNavigation, itemOfferPromotionProductPriceImageView,
          itemOfferPromotionProductScrollView, itemOfferPromotionProductShoppingListButton,
          itemOfferPromotionProductValidityTextView);
    }
    // getResourceName turns the int id into a readable name such as
    // "lv.jalreto.card:id/item_offer_promotion_product_card_view" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that resource name. A missing view therefore surfaces
    // to callers as a NullPointerException, even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
