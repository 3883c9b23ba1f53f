/*
 * Gives typed access to the views of the item_home_coupon layout, where two children are wrapped
 * in their own binding types. Inflation always ends in bind, which looks up eight required
 * children in order and throws with the name of the first one that is absent. Two of them are
 * found as plain views and passed at once to PartialCouponActivatedBinding.bind and
 * PartialCouponDashBinding.bind. Their fields therefore hold those bindings and not the views.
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

public final class ItemHomeCouponBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout couponContentViewGroup;

  @NonNull
  public final AppCompatTextView couponDiscountTextView;

  @NonNull
  public final AppCompatTextView itemHomeCouponActivateTextView;

  /**
   * Holds a binding object built from the view found under item_home_coupon_activated_text_view,
   * despite the TextView suffix in the name.
   */
  @NonNull
  public final PartialCouponActivatedBinding itemHomeCouponActivatedTextView;

  @NonNull
  public final PartialCouponDashBinding itemHomeCouponDash;

  @NonNull
  public final AppCompatTextView itemHomeCouponDateTextView;

  @NonNull
  public final AppCompatImageView itemHomeCouponImageView;

  @NonNull
  public final AppCompatTextView itemHomeCouponNameTextView;

  /**
   * Only assigns fields; bind has already rejected every null before calling it.
   */
  private ItemHomeCouponBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout couponContentViewGroup,
      @NonNull AppCompatTextView couponDiscountTextView,
      @NonNull AppCompatTextView itemHomeCouponActivateTextView,
      @NonNull PartialCouponActivatedBinding itemHomeCouponActivatedTextView,
      @NonNull PartialCouponDashBinding itemHomeCouponDash,
      @NonNull AppCompatTextView itemHomeCouponDateTextView,
      @NonNull AppCompatImageView itemHomeCouponImageView,
      @NonNull AppCompatTextView itemHomeCouponNameTextView) {
    this.rootView = rootView;
    this.couponContentViewGroup = couponContentViewGroup;
    this.couponDiscountTextView = couponDiscountTextView;
    this.itemHomeCouponActivateTextView = itemHomeCouponActivateTextView;
    this.itemHomeCouponActivatedTextView = itemHomeCouponActivatedTextView;
    this.itemHomeCouponDash = itemHomeCouponDash;
    this.itemHomeCouponDateTextView = itemHomeCouponDateTextView;
    this.itemHomeCouponImageView = itemHomeCouponImageView;
    this.itemHomeCouponNameTextView = itemHomeCouponNameTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. addView does the attaching separately,
    // and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the error code below, with id naming the lookup that
    // failed.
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

      id = R.id.item_home_coupon_activate_text_view;
      AppCompatTextView itemHomeCouponActivateTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCouponActivateTextView == null) {
        break missingId;
      }

      id = R.id.item_home_coupon_activated_text_view;
      // Typed as plain View because it is handed to the nested bind and not stored directly.
      View itemHomeCouponActivatedTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCouponActivatedTextView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is known, before the remaining lookups
      // run. Its result, not the view, goes to the constructor.
      PartialCouponActivatedBinding binding_itemHomeCouponActivatedTextView = PartialCouponActivatedBinding.bind(itemHomeCouponActivatedTextView);

      id = R.id.item_home_coupon_dash;
      View itemHomeCouponDash = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCouponDash == null) {
        break missingId;
      }
      PartialCouponDashBinding binding_itemHomeCouponDash = PartialCouponDashBinding.bind(itemHomeCouponDash);

      id = R.id.item_home_coupon_date_text_view;
      AppCompatTextView itemHomeCouponDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCouponDateTextView == null) {
        break missingId;
      }

      id = R.id.item_home_coupon_image_view;
      AppCompatImageView itemHomeCouponImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCouponImageView == null) {
        break missingId;
      }

      id = R.id.item_home_coupon_name_text_view;
      AppCompatTextView itemHomeCouponNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCouponNameTextView == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups, so a root of the wrong type shows up
      // as ClassCastException only when every child exists.
      return new ItemHomeCouponBinding((MaterialCardView) rootView, couponContentViewGroup,
          couponDiscountTextView, itemHomeCouponActivateTextView,
          binding_itemHomeCouponActivatedTextView, binding_itemHomeCouponDash,
          itemHomeCouponDateTextView, itemHomeCouponImageView, itemHomeCouponNameTextView);
    }
    // id names the first lookup that failed. For example, a missing dash view leaves id at
    // R.id.item_home_coupon_dash, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
