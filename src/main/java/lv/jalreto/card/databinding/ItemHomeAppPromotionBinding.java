/*
 * Binds the item_home_app_promotion layout, a MaterialCardView root with a coupon content group, a
 * discount text, a description text, an icon and a dash sub-layout. bind resolves the four plain
 * views, then finds the dash's root and wraps it in its own PartialCouponDashBinding, so callers
 * reach the dash's views through that nested binding. Lookups run in order and stop at the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class ItemHomeAppPromotionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout couponContentViewGroup;

  @NonNull
  public final AppCompatTextView couponDiscountTextView;

  @NonNull
  public final AppCompatTextView homeAppPromotionDescriptionTextView;

  @NonNull
  public final AppCompatImageView homeAppPromotionIconImageView;

  /**
   * A nested binding rather than a view, built by PartialCouponDashBinding.bind from the dash's
   * root view.
   */
  @NonNull
  public final PartialCouponDashBinding itemHomeCouponDash;

  private ItemHomeAppPromotionBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout couponContentViewGroup,
      @NonNull AppCompatTextView couponDiscountTextView,
      @NonNull AppCompatTextView homeAppPromotionDescriptionTextView,
      @NonNull AppCompatImageView homeAppPromotionIconImageView,
      @NonNull PartialCouponDashBinding itemHomeCouponDash) {
    this.rootView = rootView;
    this.couponContentViewGroup = couponContentViewGroup;
    this.couponDiscountTextView = couponDiscountTextView;
    this.homeAppPromotionDescriptionTextView = homeAppPromotionDescriptionTextView;
    this.homeAppPromotionIconImageView = homeAppPromotionIconImageView;
    this.itemHomeCouponDash = itemHomeCouponDash;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAppPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAppPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens in addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_app_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAppPromotionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.coupon_content_view_group;
      LinearLayout couponContentViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (couponContentViewGroup == null) {
        break missingId;
      }

      id = R.id.coupon_discount_text_view;
      AppCompatTextView couponDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponDiscountTextView == null) {
        break missingId;
      }

      id = R.id.home_app_promotion_description_text_view;
      AppCompatTextView homeAppPromotionDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeAppPromotionDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.home_app_promotion_icon_image_view;
      AppCompatImageView homeAppPromotionIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeAppPromotionIconImageView == null) {
        break missingId;
      }

      id = R.id.item_home_coupon_dash;
      // Fetched as a plain View and only used as the root passed to PartialCouponDashBinding.bind
      // on the next line.
      View itemHomeCouponDash = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCouponDash == null) {
        break missingId;
      }
      // Runs only after the dash view exists; any exception this nested bind throws is not caught
      // here and reaches the caller of this bind, not the missing-id handler below.
      PartialCouponDashBinding binding_itemHomeCouponDash = PartialCouponDashBinding.bind(itemHomeCouponDash);

      // Requires a MaterialCardView root; any other type throws ClassCastException.
      return new ItemHomeAppPromotionBinding((MaterialCardView) rootView, couponContentViewGroup,
          couponDiscountTextView, homeAppPromotionDescriptionTextView, homeAppPromotionIconImageView,
          binding_itemHomeCouponDash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If the dash lookup fails, the message names item_home_coupon_dash, the last id assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
