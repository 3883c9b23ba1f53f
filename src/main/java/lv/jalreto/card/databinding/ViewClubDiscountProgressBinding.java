/*
 * Gives typed access to the view_club_discount_progress layout: a LinearLayout root with a
 * background image and three text views for the discount, its coupon value and its points. inflate
 * builds the tree and delegates to bind. bind looks up the four children by ID in a fixed order
 * and keeps them in final fields. getRoot returns the LinearLayout so callers can place the whole
 * block in their own hierarchy.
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

import lv.jalreto.card.R;

public final class ViewClubDiscountProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView discountProgressBackground;

  @NonNull
  public final AppCompatTextView discountProgressDiscount;

  @NonNull
  public final AppCompatTextView discountProgressDiscountCoupon;

  @NonNull
  public final AppCompatTextView discountProgressDiscountPoints;

  private ViewClubDiscountProgressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView discountProgressBackground,
      @NonNull AppCompatTextView discountProgressDiscount,
      @NonNull AppCompatTextView discountProgressDiscountCoupon,
      @NonNull AppCompatTextView discountProgressDiscountPoints) {
    this.rootView = rootView;
    this.discountProgressBackground = discountProgressBackground;
    this.discountProgressDiscount = discountProgressDiscount;
    this.discountProgressDiscountCoupon = discountProgressDiscountCoupon;
    this.discountProgressDiscountPoints = discountProgressDiscountPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClubDiscountProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no container layout params
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClubDiscountProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params, and attaching is done by hand below. This
    // keeps root as the inflated LinearLayout for the cast in bind.
    View root = inflater.inflate(R.layout.view_club_discount_progress, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true but parent is null, since addView is called directly on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClubDiscountProgressBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // After a break, control skips the return and falls through to the error path, with id holding
    // the ID whose lookup returned null.
    missingId: {
      id = R.id.discount_progress_background;
      AppCompatImageView discountProgressBackground = ViewBindings.findChildViewById(rootView, id);
      if (discountProgressBackground == null) {
        break missingId;
      }

      id = R.id.discount_progress_discount;
      AppCompatTextView discountProgressDiscount = ViewBindings.findChildViewById(rootView, id);
      if (discountProgressDiscount == null) {
        break missingId;
      }

      id = R.id.discount_progress_discount_coupon;
      AppCompatTextView discountProgressDiscountCoupon = ViewBindings.findChildViewById(rootView, id);
      if (discountProgressDiscountCoupon == null) {
        break missingId;
      }

      // This is the last check, so the points text view is reported only when the background,
      // discount and coupon views were all found.
      id = R.id.discount_progress_discount_points;
      AppCompatTextView discountProgressDiscountPoints = ViewBindings.findChildViewById(rootView, id);
      if (discountProgressDiscountPoints == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root of this layout, or the cast throws
      // ClassCastException after every child was found.
      return new ViewClubDiscountProgressBinding((LinearLayout) rootView,
          discountProgressBackground, discountProgressDiscount, discountProgressDiscountCoupon,
          discountProgressDiscountPoints);
    }
    // getResourceName converts the failing ID into its full package:id/entry name, so the message
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
