/*
 * Wraps an inflated markdown-offer layout whose root is a FrameLayout and keeps eighteen child
 * references. One of them is a nested binding for an included alcohol disclaimer layout rather
 * than a plain view. inflate creates the tree and passes it to bind, which searches every ID in a
 * fixed order and wraps the disclaimer view in its own binding as soon as it is found. The private
 * constructor is called only after every lookup succeeds. A missing view ends bind with a
 * NullPointerException naming its resource ID, so no plain view field of a returned binding is
 * null.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;
import lv.jalreto.card.common.view.OfferOldPriceTextView;

public final class ItemOfferMarkdownOfferBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding, not a view; it is built by passing the view found under
   * alcohol_disclaimer_view_group to that binding's own bind method, and callers reach the
   * disclaimer's children through it.
   */
  @NonNull
  public final PartialViewAlcoholDisclaimerBinding alcoholDisclaimerViewGroup;

  /**
   * The name and ID of this field carry the item_deals_offer prefix, unlike every other field
   * here, so a change to that ID in the layout must be matched in the lookup in bind.
   */
  @NonNull
  public final LinearLayout itemDealsOfferPriceViewGroup;

  @NonNull
  public final MaterialCardView itemOfferMarkdownOfferCardView;

  @NonNull
  public final AppCompatImageButton itemOfferMarkdownOfferCloseImageButton;

  @NonNull
  public final AppCompatTextView itemOfferMarkdownOfferDescriptionTextView;

  @NonNull
  public final AppCompatTextView itemOfferMarkdownOfferDiscountTextView;

  @NonNull
  public final AppCompatTextView itemOfferMarkdownOfferExpiresTextView;

  @NonNull
  public final AppCompatImageView itemOfferMarkdownOfferImageView;

  @NonNull
  public final AppCompatTextView itemOfferMarkdownOfferLastUpdateTextView;

  @NonNull
  public final AppCompatTextView itemOfferMarkdownOfferNameTextView;

  @NonNull
  public final AppCompatTextView itemOfferMarkdownOfferPriceCentsTextView;

  @NonNull
  public final AppCompatTextView itemOfferMarkdownOfferPriceEuroTextView;

  /**
   * The lookup assigns to this custom type, so a view of another class under this ID throws
   * ClassCastException in bind rather than taking the missing-ID path.
   */
  @NonNull
  public final OfferOldPriceTextView itemOfferMarkdownOfferPriceOldTextView;

  @NonNull
  public final AppCompatTextView itemOfferMarkdownOfferPriceUnitTextView;

  @NonNull
  public final ScrollView itemOfferMarkdownOfferScrollView;

  @NonNull
  public final AppCompatButton itemOfferMarkdownOfferShoppingListButton;

  @NonNull
  public final AppCompatTextView itemOfferMarkdownOfferStoreTextView;

  @NonNull
  public final LinearLayout itemOfferMarkdownOfferTitleContainerViewGroup;

  /**
   * Argument order must match the call at the end of bind; many neighbouring parameters share the
   * AppCompatTextView type, so a swapped pair would compile and quietly assign views to the wrong
   * fields.
   */
  private ItemOfferMarkdownOfferBinding(@NonNull FrameLayout rootView,
      @NonNull PartialViewAlcoholDisclaimerBinding alcoholDisclaimerViewGroup,
      @NonNull LinearLayout itemDealsOfferPriceViewGroup,
      @NonNull MaterialCardView itemOfferMarkdownOfferCardView,
      @NonNull AppCompatImageButton itemOfferMarkdownOfferCloseImageButton,
      @NonNull AppCompatTextView itemOfferMarkdownOfferDescriptionTextView,
      @NonNull AppCompatTextView itemOfferMarkdownOfferDiscountTextView,
      @NonNull AppCompatTextView itemOfferMarkdownOfferExpiresTextView,
      @NonNull AppCompatImageView itemOfferMarkdownOfferImageView,
      @NonNull AppCompatTextView itemOfferMarkdownOfferLastUpdateTextView,
      @NonNull AppCompatTextView itemOfferMarkdownOfferNameTextView,
      @NonNull AppCompatTextView itemOfferMarkdownOfferPriceCentsTextView,
      @NonNull AppCompatTextView itemOfferMarkdownOfferPriceEuroTextView,
      @NonNull OfferOldPriceTextView itemOfferMarkdownOfferPriceOldTextView,
      @NonNull AppCompatTextView itemOfferMarkdownOfferPriceUnitTextView,
      @NonNull ScrollView itemOfferMarkdownOfferScrollView,
      @NonNull AppCompatButton itemOfferMarkdownOfferShoppingListButton,
      @NonNull AppCompatTextView itemOfferMarkdownOfferStoreTextView,
      @NonNull LinearLayout itemOfferMarkdownOfferTitleContainerViewGroup) {
    this.rootView = rootView;
    this.alcoholDisclaimerViewGroup = alcoholDisclaimerViewGroup;
    this.itemDealsOfferPriceViewGroup = itemDealsOfferPriceViewGroup;
    this.itemOfferMarkdownOfferCardView = itemOfferMarkdownOfferCardView;
    this.itemOfferMarkdownOfferCloseImageButton = itemOfferMarkdownOfferCloseImageButton;
    this.itemOfferMarkdownOfferDescriptionTextView = itemOfferMarkdownOfferDescriptionTextView;
    this.itemOfferMarkdownOfferDiscountTextView = itemOfferMarkdownOfferDiscountTextView;
    this.itemOfferMarkdownOfferExpiresTextView = itemOfferMarkdownOfferExpiresTextView;
    this.itemOfferMarkdownOfferImageView = itemOfferMarkdownOfferImageView;
    this.itemOfferMarkdownOfferLastUpdateTextView = itemOfferMarkdownOfferLastUpdateTextView;
    this.itemOfferMarkdownOfferNameTextView = itemOfferMarkdownOfferNameTextView;
    this.itemOfferMarkdownOfferPriceCentsTextView = itemOfferMarkdownOfferPriceCentsTextView;
    this.itemOfferMarkdownOfferPriceEuroTextView = itemOfferMarkdownOfferPriceEuroTextView;
    this.itemOfferMarkdownOfferPriceOldTextView = itemOfferMarkdownOfferPriceOldTextView;
    this.itemOfferMarkdownOfferPriceUnitTextView = itemOfferMarkdownOfferPriceUnitTextView;
    this.itemOfferMarkdownOfferScrollView = itemOfferMarkdownOfferScrollView;
    this.itemOfferMarkdownOfferShoppingListButton = itemOfferMarkdownOfferShoppingListButton;
    this.itemOfferMarkdownOfferStoreTextView = itemOfferMarkdownOfferStoreTextView;
    this.itemOfferMarkdownOfferTitleContainerViewGroup = itemOfferMarkdownOfferTitleContainerViewGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view that was passed to bind, cast to FrameLayout.
    return rootView;
  }

  @NonNull
  public static ItemOfferMarkdownOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied, because LayoutInflater has no
    // container to build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferMarkdownOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout parameters while the
    // attach step below stays under this method's control.
    View root = inflater.inflate(R.layout.item_offer_markdown_offer, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it; the view
    // is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects this layout's root: children are searched beneath it and it is cast to FrameLayout at
   * the end, so a child view or another layout's root fails.
   */
  @NonNull
  public static ItemOfferMarkdownOfferBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    // The disclaimer is searched first, so if it and the close button are both absent, the
    // disclaimer's ID is the one reported.
    missingId: {
      id = R.id.alcohol_disclaimer_view_group;
      // Found as a plain View because the nested binding below decides how the disclaimer's own
      // children are typed.
      View alcoholDisclaimerViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (alcoholDisclaimerViewGroup == null) {
        break missingId;
      }
      // Runs before any later ID is checked, so a problem inside the disclaimer layout shows up
      // first, and any exception it throws leaves this method directly without the missing-ID
      // message below.
      PartialViewAlcoholDisclaimerBinding binding_alcoholDisclaimerViewGroup = PartialViewAlcoholDisclaimerBinding.bind(alcoholDisclaimerViewGroup);

      // This ID is also used by the deals-offer layout; the search stays beneath this rootView, so
      // the two layouts do not collide.
      id = R.id.item_deals_offer_price_view_group;
      LinearLayout itemDealsOfferPriceViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsOfferPriceViewGroup == null) {
        break missingId;
      }

      id = R.id.item_offer_markdown_offer_card_view;
      MaterialCardView itemOfferMarkdownOfferCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferMarkdownOfferCardView == null) {
        break missingId;
      }

      id = R.id.item_offer_markdown_offer_close_image_button;
      AppCompatImageButton itemOfferMarkdownOfferCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferMarkdownOfferCloseImageButton == null) {
        break missingId;
      }

      id = R.id.item_offer_markdown_offer_description_text_view;
      AppCompatTextView itemOfferMarkdownOfferDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferMarkdownOfferDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.item_offer_markdown_offer_discount_text_view;
      AppCompatTextView itemOfferMarkdownOfferDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferMarkdownOfferDiscountTextView == null) {
        break missingId;
      }

      id = R.id.item_offer_markdown_offer_expires_text_view;
      AppCompatTextView itemOfferMarkdownOfferExpiresTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferMarkdownOfferExpiresTextView == null) {
        break missingId;
      }

      id = R.id.item_offer_markdown_offer_image_view;
      AppCompatImageView itemOfferMarkdownOfferImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferMarkdownOfferImageView == null) {
        break missingId;
      }

      id = R.id.item_offer_markdown_offer_last_update_text_view;
      AppCompatTextView itemOfferMarkdownOfferLastUpdateTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferMarkdownOfferLastUpdateTextView == null) {
        break missingId;
      }

      id = R.id.item_offer_markdown_offer_name_text_view;
      AppCompatTextView itemOfferMarkdownOfferNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferMarkdownOfferNameTextView == null) {
        break missingId;
      }

      id = R.id.item_offer_markdown_offer_price_cents_text_view;
      AppCompatTextView itemOfferMarkdownOfferPriceCentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferMarkdownOfferPriceCentsTextView == null) {
        break missingId;
      }

      id = R.id.item_offer_markdown_offer_price_euro_text_view;
      AppCompatTextView itemOfferMarkdownOfferPriceEuroTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferMarkdownOfferPriceEuroTextView == null) {
        break missingId;
      }

      id = R.id.item_offer_markdown_offer_price_old_text_view;
      OfferOldPriceTextView itemOfferMarkdownOfferPriceOldTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferMarkdownOfferPriceOldTextView == null) {
        break missingId;
      }

      id = R.id.item_offer_markdown_offer_price_unit_text_view;
      AppCompatTextView itemOfferMarkdownOfferPriceUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferMarkdownOfferPriceUnitTextView == null) {
        break missingId;
      }

      id = R.id.item_offer_markdown_offer_scroll_view;
      ScrollView itemOfferMarkdownOfferScrollView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferMarkdownOfferScrollView == null) {
        break missingId;
      }

      // Lookups continue in field order; each one overwrites id first, so only the ID of the view
      // that was just searched can be reported.
      id = R.id.item_offer_markdown_offer_shopping_list_button;
      AppCompatButton itemOfferMarkdownOfferShoppingListButton = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferMarkdownOfferShoppingListButton == null) {
        break missingId;
      }

      id = R.id.item_offer_markdown_offer_store_text_view;
      AppCompatTextView itemOfferMarkdownOfferStoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferMarkdownOfferStoreTextView == null) {
        break missingId;
      }

      // Last lookup; passing its null check means all eighteen IDs were found.
      id = R.id.item_offer_markdown_offer_title_container_view_group;
      LinearLayout itemOfferMarkdownOfferTitleContainerViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferMarkdownOfferTitleContainerViewGroup == null) {
        break missingId;
      }

      // Passes the nested disclaimer binding, not the raw view found earlier, and the cast still
      // fails if the root is not a FrameLayout.
      return new ItemOfferMarkdownOfferBinding((FrameLayout) rootView,
          binding_alcoholDisclaimerViewGroup, itemDealsOfferPriceViewGroup,
          itemOfferMarkdownOfferCardView, itemOfferMarkdownOfferCloseImageButton,
          itemOfferMarkdownOfferDescriptionTextView, itemOfferMarkdownOfferDiscountTextView,
          itemOfferMarkdownOfferExpiresTextView, itemOfferMarkdownOfferImageView,
          itemOfferMarkdownOfferLastUpdateTextView, itemOfferMarkdownOfferNameTextView,
          itemOfferMarkdownOfferPriceCentsTextView, itemOfferMarkdownOfferPriceEuroTextView,
          itemOfferMarkdownOfferPriceOldTextView, itemOfferMarkdownOfferPriceUnitTextView,
          itemOfferMarkdownOfferScrollView, itemOfferMarkdownOfferShoppingListButton,
          itemOfferMarkdownOfferStoreTextView, itemOfferMarkdownOfferTitleContainerViewGroup);
    }
    // getResourceName gives the package:type/entry form, so a missing close button produces
    // "Missing required view with ID:
    // lv.jalreto.card:id/item_offer_markdown_offer_close_image_button".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and both inflate methods return either a fully filled binding or
    // nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
