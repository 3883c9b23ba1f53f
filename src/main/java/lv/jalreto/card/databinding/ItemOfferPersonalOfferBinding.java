/*
 * Gives typed access to the views of the item_offer_personal_offer layout. Both inflate methods
 * inflate the layout and pass its root to bind. bind finds each required child by id, wraps the
 * two included sub-layouts in their bindings and builds the object in one constructor call. The
 * first id that is not found ends the search and raises a NullPointerException naming that id.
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
 * Every field is final and is set only by the private constructor, which only bind calls.
 */
public final class ItemOfferPersonalOfferBinding implements ViewBinding {
  /**
   * Unlike the other fields, this has no public field twin. It is reached only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested binding built from the view under alcohol_disclaimer_view_group, not that
   * view.
   */
  @NonNull
  public final PartialViewAlcoholDisclaimerBinding alcoholDisclaimerViewGroup;

  @NonNull
  public final AppCompatImageView itemOfferPersonalFixedPriceImageView;

  @NonNull
  public final MaterialCardView itemOfferPersonalOfferCardView;

  @NonNull
  public final AppCompatButton itemOfferPersonalOfferEshopButton;

  @NonNull
  public final AppCompatImageView itemOfferPersonalOfferImageView;

  /**
   * Holds the nested binding made from the view under item_offer_personal_offer_navigation, not
   * the raw view.
   */
  @NonNull
  public final PartialViewNavigationCloseBinding itemOfferPersonalOfferNavigation;

  @NonNull
  public final ScrollView itemOfferPersonalOfferScrollView;

  @NonNull
  public final AppCompatButton itemOfferPersonalOfferShoppingListButton;

  @NonNull
  public final AppCompatTextView itemPersonalOfferValidTruSectionTextView;

  @NonNull
  public final AppCompatTextView itemPersonalOfferValidTruTextView;

  /**
   * Plain assignment with no checks. bind calls it only once all ten lookups have returned
   * non-null views.
   */
  private ItemOfferPersonalOfferBinding(@NonNull FrameLayout rootView,
      @NonNull PartialViewAlcoholDisclaimerBinding alcoholDisclaimerViewGroup,
      @NonNull AppCompatImageView itemOfferPersonalFixedPriceImageView,
      @NonNull MaterialCardView itemOfferPersonalOfferCardView,
      @NonNull AppCompatButton itemOfferPersonalOfferEshopButton,
      @NonNull AppCompatImageView itemOfferPersonalOfferImageView,
      @NonNull PartialViewNavigationCloseBinding itemOfferPersonalOfferNavigation,
      @NonNull ScrollView itemOfferPersonalOfferScrollView,
      @NonNull AppCompatButton itemOfferPersonalOfferShoppingListButton,
      @NonNull AppCompatTextView itemPersonalOfferValidTruSectionTextView,
      @NonNull AppCompatTextView itemPersonalOfferValidTruTextView) {
    this.rootView = rootView;
    this.alcoholDisclaimerViewGroup = alcoholDisclaimerViewGroup;
    this.itemOfferPersonalFixedPriceImageView = itemOfferPersonalFixedPriceImageView;
    this.itemOfferPersonalOfferCardView = itemOfferPersonalOfferCardView;
    this.itemOfferPersonalOfferEshopButton = itemOfferPersonalOfferEshopButton;
    this.itemOfferPersonalOfferImageView = itemOfferPersonalOfferImageView;
    this.itemOfferPersonalOfferNavigation = itemOfferPersonalOfferNavigation;
    this.itemOfferPersonalOfferScrollView = itemOfferPersonalOfferScrollView;
    this.itemOfferPersonalOfferShoppingListButton = itemOfferPersonalOfferShoppingListButton;
    this.itemPersonalOfferValidTruSectionTextView = itemPersonalOfferValidTruSectionTextView;
    this.itemPersonalOfferValidTruTextView = itemPersonalOfferValidTruTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the layout's own root, the view bind was given, not any parent it was attached to.
    return rootView;
  }

  @NonNull
  public static ItemOfferPersonalOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no container, and the view stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferPersonalOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent. parent, if
    // given, still provides the layout params.
    View root = inflater.inflate(R.layout.item_offer_personal_offer, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws while root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemOfferPersonalOfferBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with its id still in "id".
    int id;
    // Successful lookups end in the return inside this block. Reaching the code after it means a
    // break left the missing view's id in id.
    missingId: {
      id = R.id.alcohol_disclaimer_view_group;
      // findChildViewById looks only below rootView and returns null on no match. The checks
      // follow the alphabetical order of field names, which decides which id is reported first.
      View alcoholDisclaimerViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (alcoholDisclaimerViewGroup == null) {
        break missingId;
      }
      // Wrapped as soon as it is found, before the remaining ids are checked.
      PartialViewAlcoholDisclaimerBinding binding_alcoholDisclaimerViewGroup = PartialViewAlcoholDisclaimerBinding.bind(alcoholDisclaimerViewGroup);

      id = R.id.item_offer_personal_fixed_price_image_view;
      AppCompatImageView itemOfferPersonalFixedPriceImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferPersonalFixedPriceImageView == null) {
        break missingId;
      }

      id = R.id.item_offer_personal_offer_card_view;
      MaterialCardView itemOfferPersonalOfferCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferPersonalOfferCardView == null) {
        break missingId;
      }

      id = R.id.item_offer_personal_offer_eshop_button;
      AppCompatButton itemOfferPersonalOfferEshopButton = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferPersonalOfferEshopButton == null) {
        break missingId;
      }

      id = R.id.item_offer_personal_offer_image_view;
      AppCompatImageView itemOfferPersonalOfferImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferPersonalOfferImageView == null) {
        break missingId;
      }

      id = R.id.item_offer_personal_offer_navigation;
      View itemOfferPersonalOfferNavigation = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferPersonalOfferNavigation == null) {
        break missingId;
      }
      // The navigation view is likewise turned into its nested binding, and only that binding is
      // stored.
      PartialViewNavigationCloseBinding binding_itemOfferPersonalOfferNavigation = PartialViewNavigationCloseBinding.bind(itemOfferPersonalOfferNavigation);

      id = R.id.item_offer_personal_offer_scroll_view;
      ScrollView itemOfferPersonalOfferScrollView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferPersonalOfferScrollView == null) {
        break missingId;
      }

      id = R.id.item_offer_personal_offer_shopping_list_button;
      AppCompatButton itemOfferPersonalOfferShoppingListButton = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferPersonalOfferShoppingListButton == null) {
        break missingId;
      }

      id = R.id.item_personal_offer_valid_tru_section_text_view;
      AppCompatTextView itemPersonalOfferValidTruSectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonalOfferValidTruSectionTextView == null) {
        break missingId;
      }

      id = R.id.item_personal_offer_valid_tru_text_view;
      AppCompatTextView itemPersonalOfferValidTruTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonalOfferValidTruTextView == null) {
        break missingId;
      }

      // The root has no field of its own type here, so this cast is the only check of it. A root
      // that is not a FrameLayout fails with ClassCastException only after every lookup has
      // succeeded.
      return new ItemOfferPersonalOfferBinding((FrameLayout) rootView, binding_alcoholDisclaimerViewGroup,
          itemOfferPersonalFixedPriceImageView, itemOfferPersonalOfferCardView,
          itemOfferPersonalOfferEshopButton, itemOfferPersonalOfferImageView,
          binding_itemOfferPersonalOfferNavigation, itemOfferPersonalOfferScrollView,
          itemOfferPersonalOfferShoppingListButton, itemPersonalOfferValidTruSectionTextView,
          itemPersonalOfferValidTruTextView);
    }
    // getResourceName gives the full package:type/entry name. For example, if only the scroll view
    // is missing, the first six checks pass and the message ends in
    // id/item_offer_personal_offer_scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never hands back an instance with a field left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
