/*
 * Holds typed references to the views of the item_offer_deal layout that callers work with, so
 * they read them as fields instead of looking each one up by id. A caller either inflates the
 * layout through one of the two inflate methods, both of which end in bind, or calls bind directly
 * on a root that is already inflated. bind looks up each required child by id in a fixed order and
 * wraps the two included sub-layouts in their own binding objects. It then builds the object with
 * a single call to the private constructor. If any id is not found, no binding is built and bind
 * throws a NullPointerException that names that id's resource instead.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import lv.jalreto.card.common.view.OfferOldPriceTextView;

/**
 * Instances never change after creation: every field is final and is set only by the private
 * constructor, and bind is the only caller of that constructor.
 */
public final class ItemOfferDealBinding implements ViewBinding {
  /**
   * The same object as itemOfferDealRootViewGroup. It is kept private and is handed out only
   * through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the binding of the included disclaimer sub-layout, not the raw view. bind builds it from
   * the view it finds under alcohol_disclaimer_view_group.
   */
  @NonNull
  public final PartialViewAlcoholDisclaimerBinding alcoholDisclaimerViewGroup;

  @NonNull
  public final AppCompatImageView itemOfferDealCardImageView;

  @NonNull
  public final MaterialCardView itemOfferDealCardView;

  @NonNull
  public final LinearLayout itemOfferDealContainerViewGroup;

  @NonNull
  public final AppCompatTextView itemOfferDealDepositTextView;

  @NonNull
  public final AppCompatTextView itemOfferDealDescriptionTextView;

  @NonNull
  public final AppCompatImageView itemOfferDealDiscountBottomImageView;

  @NonNull
  public final AppCompatTextView itemOfferDealDiscountTextView;

  @NonNull
  public final FrameLayout itemOfferDealDiscountViewGroup;

  @NonNull
  public final AppCompatButton itemOfferDealEshopButton;

  @NonNull
  public final AppCompatTextView itemOfferDealExpiresTextView;

  @NonNull
  public final AppCompatImageView itemOfferDealImageView;

  @NonNull
  public final AppCompatTextView itemOfferDealLastUpdateTextView;

  @NonNull
  public final AppCompatTextView itemOfferDealNameTextView;

  /**
   * Like alcoholDisclaimerViewGroup, this holds a nested binding built from the view found under
   * item_offer_deal_navigation, not the view itself.
   */
  @NonNull
  public final PartialViewNavigationCloseBinding itemOfferDealNavigation;

  @NonNull
  public final AppCompatTextView itemOfferDealPriceCentsTextView;

  @NonNull
  public final AppCompatTextView itemOfferDealPriceEuroTextView;

  @NonNull
  public final AppCompatImageView itemOfferDealPriceImageView;

  /**
   * Typed to the app's own OfferOldPriceTextView rather than a platform text view. bind's lookup
   * for it therefore fails if the layout puts another view class at that id.
   */
  @NonNull
  public final OfferOldPriceTextView itemOfferDealPriceOldTextView;

  @NonNull
  public final AppCompatTextView itemOfferDealPriceUnitTextView;

  @NonNull
  public final LinearLayout itemOfferDealPriceViewGroup;

  @NonNull
  public final AppCompatTextView itemOfferDealProductValidityTextView;

  /**
   * Holds the root itself rather than a child. bind sets it by casting rootView, so it is always
   * the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout itemOfferDealRootViewGroup;

  @NonNull
  public final ScrollView itemOfferDealScrollView;

  @NonNull
  public final AppCompatButton itemOfferDealShoppingListButton;

  @NonNull
  public final AppCompatTextView itemOfferDealStoreAddressTextView;

  @NonNull
  public final AppCompatTextView itemOfferDealStoreNameTextView;

  @NonNull
  public final MaterialCardView itemOfferDealStoreViewGroup;

  private ItemOfferDealBinding(@NonNull FrameLayout rootView,
      @NonNull PartialViewAlcoholDisclaimerBinding alcoholDisclaimerViewGroup,
      @NonNull AppCompatImageView itemOfferDealCardImageView,
      @NonNull MaterialCardView itemOfferDealCardView,
      @NonNull LinearLayout itemOfferDealContainerViewGroup,
      @NonNull AppCompatTextView itemOfferDealDepositTextView,
      @NonNull AppCompatTextView itemOfferDealDescriptionTextView,
      @NonNull AppCompatImageView itemOfferDealDiscountBottomImageView,
      @NonNull AppCompatTextView itemOfferDealDiscountTextView,
      @NonNull FrameLayout itemOfferDealDiscountViewGroup,
      @NonNull AppCompatButton itemOfferDealEshopButton,
      @NonNull AppCompatTextView itemOfferDealExpiresTextView,
      @NonNull AppCompatImageView itemOfferDealImageView,
      @NonNull AppCompatTextView itemOfferDealLastUpdateTextView,
      @NonNull AppCompatTextView itemOfferDealNameTextView,
      @NonNull PartialViewNavigationCloseBinding itemOfferDealNavigation,
      @NonNull AppCompatTextView itemOfferDealPriceCentsTextView,
      @NonNull AppCompatTextView itemOfferDealPriceEuroTextView,
      @NonNull AppCompatImageView itemOfferDealPriceImageView,
      @NonNull OfferOldPriceTextView itemOfferDealPriceOldTextView,
      @NonNull AppCompatTextView itemOfferDealPriceUnitTextView,
      @NonNull LinearLayout itemOfferDealPriceViewGroup,
      @NonNull AppCompatTextView itemOfferDealProductValidityTextView,
      @NonNull FrameLayout itemOfferDealRootViewGroup, @NonNull ScrollView itemOfferDealScrollView,
      @NonNull AppCompatButton itemOfferDealShoppingListButton,
      @NonNull AppCompatTextView itemOfferDealStoreAddressTextView,
      @NonNull AppCompatTextView itemOfferDealStoreNameTextView,
      @NonNull MaterialCardView itemOfferDealStoreViewGroup) {
    this.rootView = rootView;
    this.alcoholDisclaimerViewGroup = alcoholDisclaimerViewGroup;
    this.itemOfferDealCardImageView = itemOfferDealCardImageView;
    this.itemOfferDealCardView = itemOfferDealCardView;
    this.itemOfferDealContainerViewGroup = itemOfferDealContainerViewGroup;
    this.itemOfferDealDepositTextView = itemOfferDealDepositTextView;
    this.itemOfferDealDescriptionTextView = itemOfferDealDescriptionTextView;
    this.itemOfferDealDiscountBottomImageView = itemOfferDealDiscountBottomImageView;
    this.itemOfferDealDiscountTextView = itemOfferDealDiscountTextView;
    this.itemOfferDealDiscountViewGroup = itemOfferDealDiscountViewGroup;
    this.itemOfferDealEshopButton = itemOfferDealEshopButton;
    this.itemOfferDealExpiresTextView = itemOfferDealExpiresTextView;
    this.itemOfferDealImageView = itemOfferDealImageView;
    this.itemOfferDealLastUpdateTextView = itemOfferDealLastUpdateTextView;
    this.itemOfferDealNameTextView = itemOfferDealNameTextView;
    this.itemOfferDealNavigation = itemOfferDealNavigation;
    this.itemOfferDealPriceCentsTextView = itemOfferDealPriceCentsTextView;
    this.itemOfferDealPriceEuroTextView = itemOfferDealPriceEuroTextView;
    this.itemOfferDealPriceImageView = itemOfferDealPriceImageView;
    this.itemOfferDealPriceOldTextView = itemOfferDealPriceOldTextView;
    this.itemOfferDealPriceUnitTextView = itemOfferDealPriceUnitTextView;
    this.itemOfferDealPriceViewGroup = itemOfferDealPriceViewGroup;
    this.itemOfferDealProductValidityTextView = itemOfferDealProductValidityTextView;
    this.itemOfferDealRootViewGroup = itemOfferDealRootViewGroup;
    this.itemOfferDealScrollView = itemOfferDealScrollView;
    this.itemOfferDealShoppingListButton = itemOfferDealShoppingListButton;
    this.itemOfferDealStoreAddressTextView = itemOfferDealStoreAddressTextView;
    this.itemOfferDealStoreNameTextView = itemOfferDealStoreNameTextView;
    this.itemOfferDealStoreViewGroup = itemOfferDealStoreViewGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received, which is the top of the inflated layout and
    // never a parent it was added to.
    return rootView;
  }

  @NonNull
  public static ItemOfferDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The layout root's own layout_* attributes therefore get no
    // container to apply to, and the view is attached nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than parent, which is the view bind expects. A non-null parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.item_offer_deal, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required view is missing, the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemOfferDealBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with its id still in "id".
    int id;
    // Every successful path returns from inside this labeled block. The code after it runs only
    // when a break has left the id of a missing view in id.
    missingId: {
      id = R.id.alcohol_disclaimer_view_group;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches. The result is kept as a plain View because it is only passed on to
      // the nested binding.
      View alcoholDisclaimerViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (alcoholDisclaimerViewGroup == null) {
        break missingId;
      }
      // The included view is wrapped right after it is found, before any later id is checked.
      PartialViewAlcoholDisclaimerBinding binding_alcoholDisclaimerViewGroup = PartialViewAlcoholDisclaimerBinding.bind(alcoholDisclaimerViewGroup);

      // The checks run in alphabetical order of field name, so when several views are missing, the
      // one reported is the first in that order.
      id = R.id.item_offer_deal_card_image_view;
      AppCompatImageView itemOfferDealCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferDealCardImageView == null) {
        break missingId;
      }

      id = R.id.item_offer_deal_card_view;
      MaterialCardView itemOfferDealCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferDealCardView == null) {
        break missingId;
      }

      id = R.id.item_offer_deal_container_view_group;
      LinearLayout itemOfferDealContainerViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferDealContainerViewGroup == null) {
        break missingId;
      }

      id = R.id.item_offer_deal_deposit_text_view;
      AppCompatTextView itemOfferDealDepositTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferDealDepositTextView == null) {
        break missingId;
      }

      id = R.id.item_offer_deal_description_text_view;
      AppCompatTextView itemOfferDealDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferDealDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.item_offer_deal_discount_bottom_image_view;
      AppCompatImageView itemOfferDealDiscountBottomImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferDealDiscountBottomImageView == null) {
        break missingId;
      }

      id = R.id.item_offer_deal_discount_text_view;
      AppCompatTextView itemOfferDealDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferDealDiscountTextView == null) {
        break missingId;
      }

      id = R.id.item_offer_deal_discount_view_group;
      FrameLayout itemOfferDealDiscountViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferDealDiscountViewGroup == null) {
        break missingId;
      }

      id = R.id.item_offer_deal_eshop_button;
      AppCompatButton itemOfferDealEshopButton = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferDealEshopButton == null) {
        break missingId;
      }

      id = R.id.item_offer_deal_expires_text_view;
      AppCompatTextView itemOfferDealExpiresTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferDealExpiresTextView == null) {
        break missingId;
      }

      id = R.id.item_offer_deal_image_view;
      AppCompatImageView itemOfferDealImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferDealImageView == null) {
        break missingId;
      }

      id = R.id.item_offer_deal_last_update_text_view;
      AppCompatTextView itemOfferDealLastUpdateTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferDealLastUpdateTextView == null) {
        break missingId;
      }

      id = R.id.item_offer_deal_name_text_view;
      AppCompatTextView itemOfferDealNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferDealNameTextView == null) {
        break missingId;
      }

      id = R.id.item_offer_deal_navigation;
      View itemOfferDealNavigation = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferDealNavigation == null) {
        break missingId;
      }
      // Same pattern as the disclaimer: the view found under the navigation id is turned into its
      // nested binding, and only that binding is kept.
      PartialViewNavigationCloseBinding binding_itemOfferDealNavigation = PartialViewNavigationCloseBinding.bind(itemOfferDealNavigation);

      id = R.id.item_offer_deal_price_cents_text_view;
      AppCompatTextView itemOfferDealPriceCentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferDealPriceCentsTextView == null) {
        break missingId;
      }

      id = R.id.item_offer_deal_price_euro_text_view;
      AppCompatTextView itemOfferDealPriceEuroTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferDealPriceEuroTextView == null) {
        break missingId;
      }

      id = R.id.item_offer_deal_price_image_view;
      AppCompatImageView itemOfferDealPriceImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferDealPriceImageView == null) {
        break missingId;
      }

      id = R.id.item_offer_deal_price_old_text_view;
      // findChildViewById is generic, so the assignment casts the result. A view of another class
      // at this id throws ClassCastException rather than taking the missing-view path.
      OfferOldPriceTextView itemOfferDealPriceOldTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferDealPriceOldTextView == null) {
        break missingId;
      }

      id = R.id.item_offer_deal_price_unit_text_view;
      AppCompatTextView itemOfferDealPriceUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferDealPriceUnitTextView == null) {
        break missingId;
      }

      id = R.id.item_offer_deal_price_view_group;
      LinearLayout itemOfferDealPriceViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferDealPriceViewGroup == null) {
        break missingId;
      }

      id = R.id.item_offer_deal_product_validity_text_view;
      AppCompatTextView itemOfferDealProductValidityTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferDealProductValidityTextView == null) {
        break missingId;
      }

      // There is no lookup for the root, because findChildViewById never returns rootView itself,
      // so the root is cast directly. A root that is not a FrameLayout throws ClassCastException
      // here, after all earlier lookups have passed.
      FrameLayout itemOfferDealRootViewGroup = (FrameLayout) rootView;

      id = R.id.item_offer_deal_scroll_view;
      ScrollView itemOfferDealScrollView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferDealScrollView == null) {
        break missingId;
      }

      id = R.id.item_offer_deal_shopping_list_button;
      AppCompatButton itemOfferDealShoppingListButton = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferDealShoppingListButton == null) {
        break missingId;
      }

      id = R.id.item_offer_deal_store_address_text_view;
      AppCompatTextView itemOfferDealStoreAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferDealStoreAddressTextView == null) {
        break missingId;
      }

      id = R.id.item_offer_deal_store_name_text_view;
      AppCompatTextView itemOfferDealStoreNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferDealStoreNameTextView == null) {
        break missingId;
      }

      id = R.id.item_offer_deal_store_view_group;
      MaterialCardView itemOfferDealStoreViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferDealStoreViewGroup == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned views. rootView is cast once more for the
      // private rootView field, so both root fields hold the same object.
      return new ItemOfferDealBinding((FrameLayout) rootView, binding_alcoholDisclaimerViewGroup,
          itemOfferDealCardImageView, itemOfferDealCardView, itemOfferDealContainerViewGroup,
          itemOfferDealDepositTextView, itemOfferDealDescriptionTextView,
          itemOfferDealDiscountBottomImageView, itemOfferDealDiscountTextView,
          itemOfferDealDiscountViewGroup, itemOfferDealEshopButton, itemOfferDealExpiresTextView,
          itemOfferDealImageView, itemOfferDealLastUpdateTextView, itemOfferDealNameTextView,
          binding_itemOfferDealNavigation, itemOfferDealPriceCentsTextView,
          itemOfferDealPriceEuroTextView, itemOfferDealPriceImageView,
          itemOfferDealPriceOldTextView, itemOfferDealPriceUnitTextView,
          itemOfferDealPriceViewGroup, itemOfferDealProductValidityTextView, itemOfferDealRootViewGroup,
          itemOfferDealScrollView, itemOfferDealShoppingListButton,
          itemOfferDealStoreAddressTextView, itemOfferDealStoreNameTextView, itemOfferDealStoreViewGroup);
    }
    // getResourceName turns the int id into its full resource name (package:type/entry), so the
    // message names the view by its layout id. For example, if only the deposit view is missing,
    // the first four checks pass and the message ends in id/item_offer_deal_deposit_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind never returns an instance with a field left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
