/*
 * Wraps one inflated item_markdown_offer layout, whose root is a CardView, and keeps typed
 * references to its ten child views (an image button, text views, an image view, a constraint
 * Barrier and an OldPriceTextView), so callers use fields instead of repeated id lookups. Both
 * inflate overloads end in bind, which resolves every child once and then either returns a fully
 * populated instance or throws. All fields are final and set only by the private constructor, so
 * bind is the single way to obtain an instance and nothing changes afterwards.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.ui.markdown.OldPriceTextView;

public final class ItemMarkdownOfferBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as CardView so callers get
   * the card API without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageButton itemMarkdownOfferAddImageButton;

  @NonNull
  public final AppCompatTextView itemMarkdownOfferDiscountTextView;

  @NonNull
  public final AppCompatTextView itemMarkdownOfferExpiresTextView;

  @NonNull
  public final AppCompatImageView itemMarkdownOfferImageView;

  @NonNull
  public final AppCompatTextView itemMarkdownOfferNameTextView;

  @NonNull
  public final Barrier itemMarkdownOfferPriceBarrier;

  @NonNull
  public final AppCompatTextView itemMarkdownOfferPriceCentsTextView;

  @NonNull
  public final AppCompatTextView itemMarkdownOfferPriceEuroTextView;

  @NonNull
  public final OldPriceTextView itemMarkdownOfferPriceOldTextView;

  @NonNull
  public final AppCompatTextView itemMarkdownOfferPriceUnitTextView;

  /**
   * Only bind calls this, and only after every view has passed its null check, so each public
   * field is non-null for the object's lifetime.
   */
  private ItemMarkdownOfferBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageButton itemMarkdownOfferAddImageButton,
      @NonNull AppCompatTextView itemMarkdownOfferDiscountTextView,
      @NonNull AppCompatTextView itemMarkdownOfferExpiresTextView,
      @NonNull AppCompatImageView itemMarkdownOfferImageView,
      @NonNull AppCompatTextView itemMarkdownOfferNameTextView,
      @NonNull Barrier itemMarkdownOfferPriceBarrier,
      @NonNull AppCompatTextView itemMarkdownOfferPriceCentsTextView,
      @NonNull AppCompatTextView itemMarkdownOfferPriceEuroTextView,
      @NonNull OldPriceTextView itemMarkdownOfferPriceOldTextView,
      @NonNull AppCompatTextView itemMarkdownOfferPriceUnitTextView) {
    this.rootView = rootView;
    this.itemMarkdownOfferAddImageButton = itemMarkdownOfferAddImageButton;
    this.itemMarkdownOfferDiscountTextView = itemMarkdownOfferDiscountTextView;
    this.itemMarkdownOfferExpiresTextView = itemMarkdownOfferExpiresTextView;
    this.itemMarkdownOfferImageView = itemMarkdownOfferImageView;
    this.itemMarkdownOfferNameTextView = itemMarkdownOfferNameTextView;
    this.itemMarkdownOfferPriceBarrier = itemMarkdownOfferPriceBarrier;
    this.itemMarkdownOfferPriceCentsTextView = itemMarkdownOfferPriceCentsTextView;
    this.itemMarkdownOfferPriceEuroTextView = itemMarkdownOfferPriceEuroTextView;
    this.itemMarkdownOfferPriceOldTextView = itemMarkdownOfferPriceOldTextView;
    this.itemMarkdownOfferPriceUnitTextView = itemMarkdownOfferPriceUnitTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container and the view comes back detached; the caller must attach it and supply layout params
   * itself.
   */
  @NonNull
  public static ItemMarkdownOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params generated from it, always
   * with attach false; attaching is done here by addView, so the result wraps the inflated view
   * rather than the parent. A null parent with attachToParent true throws NullPointerException at
   * addView.
   */
  @NonNull
  public static ItemMarkdownOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_markdown_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order, and only the first one missing is reported; for
   * example, with both the discount and expires views absent, the message names the discount
   * view's id because it is checked first. The final cast throws ClassCastException if rootView is
   * not a CardView.
   */
  @NonNull
  public static ItemMarkdownOfferBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_markdown_offer_add_image_button;
      AppCompatImageButton itemMarkdownOfferAddImageButton = ViewBindings.findChildViewById(rootView, id);
      if (itemMarkdownOfferAddImageButton == null) {
        break missingId;
      }

      id = R.id.item_markdown_offer_discount_text_view;
      AppCompatTextView itemMarkdownOfferDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemMarkdownOfferDiscountTextView == null) {
        break missingId;
      }

      id = R.id.item_markdown_offer_expires_text_view;
      AppCompatTextView itemMarkdownOfferExpiresTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemMarkdownOfferExpiresTextView == null) {
        break missingId;
      }

      id = R.id.item_markdown_offer_image_view;
      AppCompatImageView itemMarkdownOfferImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemMarkdownOfferImageView == null) {
        break missingId;
      }

      id = R.id.item_markdown_offer_name_text_view;
      AppCompatTextView itemMarkdownOfferNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemMarkdownOfferNameTextView == null) {
        break missingId;
      }

      // The Barrier is looked up and required like any visible child, so removing it from the
      // layout makes bind fail.
      id = R.id.item_markdown_offer_price_barrier;
      Barrier itemMarkdownOfferPriceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (itemMarkdownOfferPriceBarrier == null) {
        break missingId;
      }

      id = R.id.item_markdown_offer_price_cents_text_view;
      AppCompatTextView itemMarkdownOfferPriceCentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemMarkdownOfferPriceCentsTextView == null) {
        break missingId;
      }

      id = R.id.item_markdown_offer_price_euro_text_view;
      AppCompatTextView itemMarkdownOfferPriceEuroTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemMarkdownOfferPriceEuroTextView == null) {
        break missingId;
      }

      id = R.id.item_markdown_offer_price_old_text_view;
      // findChildViewById is generic, so the cast to OldPriceTextView happens at this assignment;
      // a view with this id of another class throws ClassCastException here, before the null
      // check.
      OldPriceTextView itemMarkdownOfferPriceOldTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemMarkdownOfferPriceOldTextView == null) {
        break missingId;
      }

      id = R.id.item_markdown_offer_price_unit_text_view;
      AppCompatTextView itemMarkdownOfferPriceUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemMarkdownOfferPriceUnitTextView == null) {
        break missingId;
      }

      return new ItemMarkdownOfferBinding((CardView) rootView, itemMarkdownOfferAddImageButton,
          itemMarkdownOfferDiscountTextView, itemMarkdownOfferExpiresTextView,
          itemMarkdownOfferImageView, itemMarkdownOfferNameTextView, itemMarkdownOfferPriceBarrier,
          itemMarkdownOfferPriceCentsTextView, itemMarkdownOfferPriceEuroTextView,
          itemMarkdownOfferPriceOldTextView, itemMarkdownOfferPriceUnitTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
