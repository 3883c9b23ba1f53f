/*
 * Binds the dialog_selfscan_coupon layout, whose root is a SecureRelativeLayout holding an
 * activate button, a second button and a banner image view. The inflate overloads build the tree
 * and call bind. Bind requires all three children before the private constructor stores them, and
 * otherwise throws with the first missing ID.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureRelativeLayout;

public final class DialogSelfscanCouponBinding implements ViewBinding {
  @NonNull
  private final SecureRelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnActivateCoupon;

  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatImageView ivBannerImage;

  private DialogSelfscanCouponBinding(@NonNull SecureRelativeLayout rootView,
      @NonNull AppCompatButton btnActivateCoupon, @NonNull AppCompatButton btnNo,
      @NonNull AppCompatImageView ivBannerImage) {
    this.rootView = rootView;
    this.btnActivateCoupon = btnActivateCoupon;
    this.btnNo = btnNo;
    this.ivBannerImage = ivBannerImage;
  }

  @Override
  @NonNull
  public SecureRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelfscanCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent only so the inflater can create layout params, and adds the root itself when
   * attachToParent is true; with a null parent and false, the root stays detached.
   */
  @NonNull
  public static DialogSelfscanCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_selfscan_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btnActivateCoupon, btnNo and ivBannerImage in that order and leaves the labelled
   * block at the first null, so id names that view in the exception.
   */
  @NonNull
  public static DialogSelfscanCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.btnActivateCoupon;
      AppCompatButton btnActivateCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnActivateCoupon == null) {
        break missingId;
      }

      id = R.id.btnNo;
      AppCompatButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.ivBannerImage;
      AppCompatImageView ivBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerImage == null) {
        break missingId;
      }

      // The cast to SecureRelativeLayout comes last, so a root of another type fails only after
      // every child has been found.
      return new DialogSelfscanCouponBinding((SecureRelativeLayout) rootView, btnActivateCoupon,
          btnNo, ivBannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
