/*
 * Binds the partial_coupon_activated layout: a lone AppCompatTextView that is both the root and
 * the view exposed as itemHomeCouponActivatedTextView.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.R;

public final class PartialCouponActivatedBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * The same object as rootView, since bind assigns the root to both fields. Changes made through
   * either reference affect one view.
   */
  @NonNull
  public final AppCompatTextView itemHomeCouponActivatedTextView;

  private PartialCouponActivatedBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView itemHomeCouponActivatedTextView) {
    this.rootView = rootView;
    this.itemHomeCouponActivatedTextView = itemHomeCouponActivatedTextView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialCouponActivatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static PartialCouponActivatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_coupon_activated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialCouponActivatedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself carries this id, so bind casts the root instead of looking up a child. A
    // root of another class raises ClassCastException here.
    AppCompatTextView itemHomeCouponActivatedTextView = (AppCompatTextView) rootView;

    return new PartialCouponActivatedBinding((AppCompatTextView) rootView,
        itemHomeCouponActivatedTextView);
  }
}
