/*
 * Binds the item_deals_promotion_product layout, whose ConstraintLayout root contains two
 * MaterialCardView children, a product image, a name text view and a price image. bind looks up
 * the five children in a fixed order and stops at the first missing one, so a layout lacking
 * several of them reports only the earliest in that order. The inflate overloads feed bind a
 * freshly inflated root, and bind can also wrap a view inflated elsewhere.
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

public final class ItemDealsPromotionProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemDealsPromotionProductImageView;

  @NonNull
  public final MaterialCardView itemDealsPromotionProductInnerCardView;

  @NonNull
  public final AppCompatTextView itemDealsPromotionProductNameTextView;

  @NonNull
  public final AppCompatImageView itemDealsPromotionProductPriceImageView;

  /**
   * Found by id among the root's descendants, so it is a different view from the ConstraintLayout
   * that getRoot returns.
   */
  @NonNull
  public final MaterialCardView itemDealsPromotionProductRootCardView;

  /**
   * Private, so instances come only from bind, which has checked every argument for null.
   */
  private ItemDealsPromotionProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemDealsPromotionProductImageView,
      @NonNull MaterialCardView itemDealsPromotionProductInnerCardView,
      @NonNull AppCompatTextView itemDealsPromotionProductNameTextView,
      @NonNull AppCompatImageView itemDealsPromotionProductPriceImageView,
      @NonNull MaterialCardView itemDealsPromotionProductRootCardView) {
    this.rootView = rootView;
    this.itemDealsPromotionProductImageView = itemDealsPromotionProductImageView;
    this.itemDealsPromotionProductInnerCardView = itemDealsPromotionProductInnerCardView;
    this.itemDealsPromotionProductNameTextView = itemDealsPromotionProductNameTextView;
    this.itemDealsPromotionProductPriceImageView = itemDealsPromotionProductPriceImageView;
    this.itemDealsPromotionProductRootCardView = itemDealsPromotionProductRootCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealsPromotionProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealsPromotionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only contributes layout params; attachment, when
    // asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_deals_promotion_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealsPromotionProductBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and landing on
    // the throw with id still set to that lookup.
    missingId: {
      id = R.id.item_deals_promotion_product_image_view;
      AppCompatImageView itemDealsPromotionProductImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsPromotionProductImageView == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so the error names the step that failed; with the
      // image found but the inner card absent, it names
      // item_deals_promotion_product_inner_card_view.
      id = R.id.item_deals_promotion_product_inner_card_view;
      MaterialCardView itemDealsPromotionProductInnerCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsPromotionProductInnerCardView == null) {
        break missingId;
      }

      id = R.id.item_deals_promotion_product_name_text_view;
      AppCompatTextView itemDealsPromotionProductNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsPromotionProductNameTextView == null) {
        break missingId;
      }

      id = R.id.item_deals_promotion_product_price_image_view;
      AppCompatImageView itemDealsPromotionProductPriceImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsPromotionProductPriceImageView == null) {
        break missingId;
      }

      id = R.id.item_deals_promotion_product_root_card_view;
      MaterialCardView itemDealsPromotionProductRootCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsPromotionProductRootCardView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; any other type throws ClassCastException
      // even after all five lookups succeed.
      return new ItemDealsPromotionProductBinding((ConstraintLayout) rootView,
          itemDealsPromotionProductImageView, itemDealsPromotionProductInnerCardView,
          itemDealsPromotionProductNameTextView, itemDealsPromotionProductPriceImageView,
          itemDealsPromotionProductRootCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the full resource name from
    // getResourceName, in package:id/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
