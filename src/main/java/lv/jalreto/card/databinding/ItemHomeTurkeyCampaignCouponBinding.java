/*
 * Binds the item_home_turkey_campaign_coupon layout, a card with a content group, three text
 * views, an image and two nested partial bindings. inflate builds the view and calls bind. bind
 * looks up seven ids in a fixed order and stops at the first missing one. The views found for the
 * activated and dash ids are passed to PartialCouponActivatedBinding.bind and
 * PartialCouponDashBinding.bind, and only the resulting bindings are stored. A returned binding
 * thus has every field non-null.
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

public final class ItemHomeTurkeyCampaignCouponBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout couponContentViewGroup;

  @NonNull
  public final AppCompatTextView couponDiscountTextView;

  @NonNull
  public final AppCompatTextView itemHomeTurkeyCampaignCouponActivateTextView;

  /**
   * Holds the nested binding made from the view with id
   * item_home_turkey_campaign_coupon_activated_text_view, not a text view.
   */
  @NonNull
  public final PartialCouponActivatedBinding itemHomeTurkeyCampaignCouponActivatedTextView;

  /**
   * Holds the nested binding made from the view with id item_home_turkey_campaign_coupon_dash.
   */
  @NonNull
  public final PartialCouponDashBinding itemHomeTurkeyCampaignCouponDash;

  @NonNull
  public final AppCompatImageView itemHomeTurkeyCampaignCouponImageView;

  @NonNull
  public final AppCompatTextView itemHomeTurkeyCampaignCouponNameTextView;

  private ItemHomeTurkeyCampaignCouponBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout couponContentViewGroup, @NonNull AppCompatTextView couponDiscountTextView,
      @NonNull AppCompatTextView itemHomeTurkeyCampaignCouponActivateTextView,
      @NonNull PartialCouponActivatedBinding itemHomeTurkeyCampaignCouponActivatedTextView,
      @NonNull PartialCouponDashBinding itemHomeTurkeyCampaignCouponDash,
      @NonNull AppCompatImageView itemHomeTurkeyCampaignCouponImageView,
      @NonNull AppCompatTextView itemHomeTurkeyCampaignCouponNameTextView) {
    this.rootView = rootView;
    this.couponContentViewGroup = couponContentViewGroup;
    this.couponDiscountTextView = couponDiscountTextView;
    this.itemHomeTurkeyCampaignCouponActivateTextView = itemHomeTurkeyCampaignCouponActivateTextView;
    this.itemHomeTurkeyCampaignCouponActivatedTextView = itemHomeTurkeyCampaignCouponActivatedTextView;
    this.itemHomeTurkeyCampaignCouponDash = itemHomeTurkeyCampaignCouponDash;
    this.itemHomeTurkeyCampaignCouponImageView = itemHomeTurkeyCampaignCouponImageView;
    this.itemHomeTurkeyCampaignCouponNameTextView = itemHomeTurkeyCampaignCouponNameTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTurkeyCampaignCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTurkeyCampaignCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the addView below is the only place the view joins
    // the parent.
    View root = inflater.inflate(R.layout.item_home_turkey_campaign_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTurkeyCampaignCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every search, so a break leaves it naming the first view not found.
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

      id = R.id.item_home_turkey_campaign_coupon_activate_text_view;
      AppCompatTextView itemHomeTurkeyCampaignCouponActivateTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeTurkeyCampaignCouponActivateTextView == null) {
        break missingId;
      }

      id = R.id.item_home_turkey_campaign_coupon_activated_text_view;
      // Found as a plain View because it is only handed to the nested bind, not stored directly.
      View itemHomeTurkeyCampaignCouponActivatedTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeTurkeyCampaignCouponActivatedTextView == null) {
        break missingId;
      }
      // Runs only once the activated view exists. It happens before the dash, image and name
      // lookups, so any exception it throws comes before those are checked.
      PartialCouponActivatedBinding binding_itemHomeTurkeyCampaignCouponActivatedTextView = PartialCouponActivatedBinding.bind(itemHomeTurkeyCampaignCouponActivatedTextView);

      id = R.id.item_home_turkey_campaign_coupon_dash;
      View itemHomeTurkeyCampaignCouponDash = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeTurkeyCampaignCouponDash == null) {
        break missingId;
      }
      // Both nested bindings are built at this point, before the image and name views are
      // searched. A miss on either later view discards them when the call throws.
      PartialCouponDashBinding binding_itemHomeTurkeyCampaignCouponDash = PartialCouponDashBinding.bind(itemHomeTurkeyCampaignCouponDash);

      id = R.id.item_home_turkey_campaign_coupon_image_view;
      AppCompatImageView itemHomeTurkeyCampaignCouponImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeTurkeyCampaignCouponImageView == null) {
        break missingId;
      }

      id = R.id.item_home_turkey_campaign_coupon_name_text_view;
      AppCompatTextView itemHomeTurkeyCampaignCouponNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeTurkeyCampaignCouponNameTextView == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException.
      return new ItemHomeTurkeyCampaignCouponBinding((MaterialCardView) rootView,
          couponContentViewGroup, couponDiscountTextView,
          itemHomeTurkeyCampaignCouponActivateTextView,
          binding_itemHomeTurkeyCampaignCouponActivatedTextView,
          binding_itemHomeTurkeyCampaignCouponDash, itemHomeTurkeyCampaignCouponImageView,
          itemHomeTurkeyCampaignCouponNameTextView);
    }
    // Example: if every view up to the dash is found but the image is absent, id holds
    // R.id.item_home_turkey_campaign_coupon_image_view and the name view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
