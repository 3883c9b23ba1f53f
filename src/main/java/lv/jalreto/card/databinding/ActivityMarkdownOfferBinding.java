/*
 * Gives typed, non-null access to the views of the markdown offer layout, whose root is a
 * SecureFrameLayout. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each of sixteen child views by id in a fixed order and builds the binding only when
 * every one is found. If any view is absent, it throws NullPointerException naming the first
 * missing id in that order, so callers never get a partly filled binding.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureFrameLayout;
import lv.jalreto.card.common.view.shoppinglisttoast.ShoppingListToastButton;
import lv.jalreto.card.ui.markdown.OldPriceTextView;

public final class ActivityMarkdownOfferBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and returned by getRoot; bind casts it to
   * SecureFrameLayout.
   */
  @NonNull
  private final SecureFrameLayout rootView;

  /**
   * Every view field is final and set once by the private constructor, which only bind calls after
   * checking each view for null, so these fields need no null checks.
   */
  @NonNull
  public final AppCompatButton markdownOfferAddToShoppingListButton;

  @NonNull
  public final AppCompatImageButton markdownOfferCloseImageButton;

  @NonNull
  public final AppCompatTextView markdownOfferDescriptionTextView;

  @NonNull
  public final AppCompatTextView markdownOfferDiscountTextView;

  @NonNull
  public final AppCompatTextView markdownOfferExpiresTextView;

  @NonNull
  public final AppCompatImageView markdownOfferImageView;

  @NonNull
  public final AppCompatTextView markdownOfferLastUpdateTextView;

  @NonNull
  public final AppCompatTextView markdownOfferNameTextView;

  /**
   * The Barrier is a ConstraintLayout helper that draws nothing itself, yet it is looked up like
   * the others, so the layout must contain it too.
   */
  @NonNull
  public final Barrier markdownOfferPriceBarrier;

  @NonNull
  public final AppCompatTextView markdownOfferPriceCentsTextView;

  @NonNull
  public final AppCompatTextView markdownOfferPriceEuroTextView;

  @NonNull
  public final OldPriceTextView markdownOfferPriceOldTextView;

  @NonNull
  public final AppCompatTextView markdownOfferPriceUnitTextView;

  /**
   * ShoppingListToastButton and OldPriceTextView are custom view classes; the layout must declare
   * those exact types at these ids, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ShoppingListToastButton markdownOfferShoppingListToastButton;

  @NonNull
  public final AppCompatTextView markdownOfferStoreAddressTextView;

  @NonNull
  public final AppCompatTextView markdownOfferStoreNameTextView;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private ActivityMarkdownOfferBinding(@NonNull SecureFrameLayout rootView,
      @NonNull AppCompatButton markdownOfferAddToShoppingListButton,
      @NonNull AppCompatImageButton markdownOfferCloseImageButton,
      @NonNull AppCompatTextView markdownOfferDescriptionTextView,
      @NonNull AppCompatTextView markdownOfferDiscountTextView,
      @NonNull AppCompatTextView markdownOfferExpiresTextView,
      @NonNull AppCompatImageView markdownOfferImageView,
      @NonNull AppCompatTextView markdownOfferLastUpdateTextView,
      @NonNull AppCompatTextView markdownOfferNameTextView,
      @NonNull Barrier markdownOfferPriceBarrier,
      @NonNull AppCompatTextView markdownOfferPriceCentsTextView,
      @NonNull AppCompatTextView markdownOfferPriceEuroTextView,
      @NonNull OldPriceTextView markdownOfferPriceOldTextView,
      @NonNull AppCompatTextView markdownOfferPriceUnitTextView,
      @NonNull ShoppingListToastButton markdownOfferShoppingListToastButton,
      @NonNull AppCompatTextView markdownOfferStoreAddressTextView,
      @NonNull AppCompatTextView markdownOfferStoreNameTextView) {
    this.rootView = rootView;
    this.markdownOfferAddToShoppingListButton = markdownOfferAddToShoppingListButton;
    this.markdownOfferCloseImageButton = markdownOfferCloseImageButton;
    this.markdownOfferDescriptionTextView = markdownOfferDescriptionTextView;
    this.markdownOfferDiscountTextView = markdownOfferDiscountTextView;
    this.markdownOfferExpiresTextView = markdownOfferExpiresTextView;
    this.markdownOfferImageView = markdownOfferImageView;
    this.markdownOfferLastUpdateTextView = markdownOfferLastUpdateTextView;
    this.markdownOfferNameTextView = markdownOfferNameTextView;
    this.markdownOfferPriceBarrier = markdownOfferPriceBarrier;
    this.markdownOfferPriceCentsTextView = markdownOfferPriceCentsTextView;
    this.markdownOfferPriceEuroTextView = markdownOfferPriceEuroTextView;
    this.markdownOfferPriceOldTextView = markdownOfferPriceOldTextView;
    this.markdownOfferPriceUnitTextView = markdownOfferPriceUnitTextView;
    this.markdownOfferShoppingListToastButton = markdownOfferShoppingListToastButton;
    this.markdownOfferStoreAddressTextView = markdownOfferStoreAddressTextView;
    this.markdownOfferStoreNameTextView = markdownOfferStoreNameTextView;
  }

  @Override
  @NonNull
  public SecureFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarkdownOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the layout's root element are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarkdownOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the new root rather than the parent,
    // which is what bind needs, so attaching is then done by hand with addView. The parent is
    // still passed so that the root gets layout parameters built for that container.
    View root = inflater.inflate(R.layout.activity_markdown_offer, parent, false);
    // A caller asking to attach must pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarkdownOfferBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first failure, so when several views are missing
    // only the earliest in this order is reported. For example, if both the close button and the
    // store name view are absent, the error names the close button's id.
    missingId: {
      id = R.id.markdown_offer_add_to_shopping_list_button;
      // findChildViewById searches beneath the root rather than the root itself and returns null
      // when no view has the id.
      AppCompatButton markdownOfferAddToShoppingListButton = ViewBindings.findChildViewById(rootView, id);
      if (markdownOfferAddToShoppingListButton == null) {
        break missingId;
      }

      id = R.id.markdown_offer_close_image_button;
      AppCompatImageButton markdownOfferCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (markdownOfferCloseImageButton == null) {
        break missingId;
      }

      id = R.id.markdown_offer_description_text_view;
      AppCompatTextView markdownOfferDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (markdownOfferDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.markdown_offer_discount_text_view;
      AppCompatTextView markdownOfferDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (markdownOfferDiscountTextView == null) {
        break missingId;
      }

      id = R.id.markdown_offer_expires_text_view;
      AppCompatTextView markdownOfferExpiresTextView = ViewBindings.findChildViewById(rootView, id);
      if (markdownOfferExpiresTextView == null) {
        break missingId;
      }

      id = R.id.markdown_offer_image_view;
      AppCompatImageView markdownOfferImageView = ViewBindings.findChildViewById(rootView, id);
      if (markdownOfferImageView == null) {
        break missingId;
      }

      id = R.id.markdown_offer_last_update_text_view;
      AppCompatTextView markdownOfferLastUpdateTextView = ViewBindings.findChildViewById(rootView, id);
      if (markdownOfferLastUpdateTextView == null) {
        break missingId;
      }

      id = R.id.markdown_offer_name_text_view;
      AppCompatTextView markdownOfferNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (markdownOfferNameTextView == null) {
        break missingId;
      }

      id = R.id.markdown_offer_price_barrier;
      Barrier markdownOfferPriceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (markdownOfferPriceBarrier == null) {
        break missingId;
      }

      id = R.id.markdown_offer_price_cents_text_view;
      AppCompatTextView markdownOfferPriceCentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (markdownOfferPriceCentsTextView == null) {
        break missingId;
      }

      id = R.id.markdown_offer_price_euro_text_view;
      AppCompatTextView markdownOfferPriceEuroTextView = ViewBindings.findChildViewById(rootView, id);
      if (markdownOfferPriceEuroTextView == null) {
        break missingId;
      }

      id = R.id.markdown_offer_price_old_text_view;
      OldPriceTextView markdownOfferPriceOldTextView = ViewBindings.findChildViewById(rootView, id);
      if (markdownOfferPriceOldTextView == null) {
        break missingId;
      }

      id = R.id.markdown_offer_price_unit_text_view;
      AppCompatTextView markdownOfferPriceUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (markdownOfferPriceUnitTextView == null) {
        break missingId;
      }

      id = R.id.markdown_offer_shopping_list_toast_button;
      ShoppingListToastButton markdownOfferShoppingListToastButton = ViewBindings.findChildViewById(rootView, id);
      if (markdownOfferShoppingListToastButton == null) {
        break missingId;
      }

      id = R.id.markdown_offer_store_address_text_view;
      AppCompatTextView markdownOfferStoreAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (markdownOfferStoreAddressTextView == null) {
        break missingId;
      }

      id = R.id.markdown_offer_store_name_text_view;
      AppCompatTextView markdownOfferStoreNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (markdownOfferStoreNameTextView == null) {
        break missingId;
      }

      // Reached only after all sixteen checks pass. The cast assumes the layout's top element is a
      // SecureFrameLayout; any other root type throws ClassCastException here.
      return new ActivityMarkdownOfferBinding((SecureFrameLayout) rootView,
          markdownOfferAddToShoppingListButton, markdownOfferCloseImageButton,
          markdownOfferDescriptionTextView, markdownOfferDiscountTextView,
          markdownOfferExpiresTextView, markdownOfferImageView, markdownOfferLastUpdateTextView,
          markdownOfferNameTextView, markdownOfferPriceBarrier, markdownOfferPriceCentsTextView,
          markdownOfferPriceEuroTextView, markdownOfferPriceOldTextView,
          markdownOfferPriceUnitTextView, markdownOfferShoppingListToastButton,
          markdownOfferStoreAddressTextView, markdownOfferStoreNameTextView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes a layout that lacks a required view fail at
    // bind time rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
