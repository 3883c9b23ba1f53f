/*
 * Binds the coupon details screen: inflate loads R.layout.activity_coupon_details and hands its
 * root to bind. Bind fetches ten views by ID in a fixed order and wraps three included layouts
 * (the activated marker, the close navigation and the progress view) in their own binding classes.
 * The first ID that cannot be found stops the walk and becomes the text of a NullPointerException.
 * The private constructor runs only after every lookup and nested bind has succeeded, so a built
 * instance holds no null fields. The root must be a SecureFrameLayout, and it backs both getRoot
 * and the public rootViewGroup.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureFrameLayout;

public final class ActivityCouponDetailsBinding implements ViewBinding {
  /**
   * Private root kept for getRoot; the same instance is also published as rootViewGroup.
   */
  @NonNull
  private final SecureFrameLayout rootView;

  @NonNull
  public final AppCompatButton couponDetailsActivateButton;

  /**
   * Despite the TextView-like name, this field holds the binding of an included layout, not a
   * TextView; its views are reached through that binding.
   */
  @NonNull
  public final PartialCouponActivatedBinding couponDetailsActivatedTextView;

  @NonNull
  public final AppCompatTextView couponDetailsDateTextView;

  @NonNull
  public final AppCompatTextView couponDetailsDateTitleTextView;

  @NonNull
  public final AppCompatTextView couponDetailsDescriptionTextView;

  @NonNull
  public final AppCompatTextView couponDetailsDiscountTextView;

  @NonNull
  public final AppCompatImageView couponDetailsImageView;

  @NonNull
  public final AppCompatTextView couponDetailsInformationTextView;

  @NonNull
  public final AppCompatTextView couponDetailsInformationTitleTextView;

  @NonNull
  public final PartialViewNavigationCloseBinding couponDetailsNavigation;

  /**
   * Binding of the included progress layout found at coupon_details_progress.
   */
  @NonNull
  public final PartialViewProgressBinding couponDetailsProgress;

  @NonNull
  public final ScrollView couponDetailsScrollView;

  @NonNull
  public final AppCompatTextView couponDetailsTitleTextView;

  @NonNull
  public final SecureFrameLayout rootViewGroup;

  /**
   * Private, so instances come only from bind, which passes the arguments positionally in this
   * order; adding a view means matching changes here and at the call in bind.
   */
  private ActivityCouponDetailsBinding(@NonNull SecureFrameLayout rootView,
      @NonNull AppCompatButton couponDetailsActivateButton,
      @NonNull PartialCouponActivatedBinding couponDetailsActivatedTextView,
      @NonNull AppCompatTextView couponDetailsDateTextView,
      @NonNull AppCompatTextView couponDetailsDateTitleTextView,
      @NonNull AppCompatTextView couponDetailsDescriptionTextView,
      @NonNull AppCompatTextView couponDetailsDiscountTextView,
      @NonNull AppCompatImageView couponDetailsImageView,
      @NonNull AppCompatTextView couponDetailsInformationTextView,
      @NonNull AppCompatTextView couponDetailsInformationTitleTextView,
      @NonNull PartialViewNavigationCloseBinding couponDetailsNavigation,
      @NonNull PartialViewProgressBinding couponDetailsProgress,
      @NonNull ScrollView couponDetailsScrollView, @NonNull AppCompatTextView couponDetailsTitleTextView,
      @NonNull SecureFrameLayout rootViewGroup) {
    this.rootView = rootView;
    this.couponDetailsActivateButton = couponDetailsActivateButton;
    this.couponDetailsActivatedTextView = couponDetailsActivatedTextView;
    this.couponDetailsDateTextView = couponDetailsDateTextView;
    this.couponDetailsDateTitleTextView = couponDetailsDateTitleTextView;
    this.couponDetailsDescriptionTextView = couponDetailsDescriptionTextView;
    this.couponDetailsDiscountTextView = couponDetailsDiscountTextView;
    this.couponDetailsImageView = couponDetailsImageView;
    this.couponDetailsInformationTextView = couponDetailsInformationTextView;
    this.couponDetailsInformationTitleTextView = couponDetailsInformationTitleTextView;
    this.couponDetailsNavigation = couponDetailsNavigation;
    this.couponDetailsProgress = couponDetailsProgress;
    this.couponDetailsScrollView = couponDetailsScrollView;
    this.couponDetailsTitleTextView = couponDetailsTitleTextView;
    this.rootViewGroup = rootViewGroup;
  }

  @Override
  @NonNull
  public SecureFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root gets no parent-derived layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs, while
    // parent still supplies layout params; with attachToParent true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_coupon_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each null lookup runs break missingId, which skips the return and lands on
    // the throw, with id left at the ID just tried.
    missingId: {
      id = R.id.coupon_details_activate_button;
      AppCompatButton couponDetailsActivateButton = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailsActivateButton == null) {
        break missingId;
      }

      id = R.id.coupon_details_activated_text_view;
      // Looked up as a plain View because it is the root of an included layout; the nested bind
      // below turns it into a PartialCouponActivatedBinding.
      View couponDetailsActivatedTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailsActivatedTextView == null) {
        break missingId;
      }
      // This nested bind runs partway through the sequence, so a failure inside it propagates out
      // before the date, description and later views are looked up.
      PartialCouponActivatedBinding binding_couponDetailsActivatedTextView = PartialCouponActivatedBinding.bind(couponDetailsActivatedTextView);

      id = R.id.coupon_details_date_text_view;
      AppCompatTextView couponDetailsDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailsDateTextView == null) {
        break missingId;
      }

      id = R.id.coupon_details_date_title_text_view;
      AppCompatTextView couponDetailsDateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailsDateTitleTextView == null) {
        break missingId;
      }

      id = R.id.coupon_details_description_text_view;
      AppCompatTextView couponDetailsDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailsDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.coupon_details_discount_text_view;
      AppCompatTextView couponDetailsDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailsDiscountTextView == null) {
        break missingId;
      }

      id = R.id.coupon_details_image_view;
      AppCompatImageView couponDetailsImageView = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailsImageView == null) {
        break missingId;
      }

      id = R.id.coupon_details_information_text_view;
      AppCompatTextView couponDetailsInformationTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailsInformationTextView == null) {
        break missingId;
      }

      id = R.id.coupon_details_information_title_text_view;
      AppCompatTextView couponDetailsInformationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailsInformationTitleTextView == null) {
        break missingId;
      }

      id = R.id.coupon_details_navigation;
      View couponDetailsNavigation = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailsNavigation == null) {
        break missingId;
      }
      // Wraps the included navigation view in PartialViewNavigationCloseBinding, the same class
      // the deals filters screen uses for its navigation.
      PartialViewNavigationCloseBinding binding_couponDetailsNavigation = PartialViewNavigationCloseBinding.bind(couponDetailsNavigation);

      id = R.id.coupon_details_progress;
      View couponDetailsProgress = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailsProgress == null) {
        break missingId;
      }
      PartialViewProgressBinding binding_couponDetailsProgress = PartialViewProgressBinding.bind(couponDetailsProgress);

      id = R.id.coupon_details_scroll_view;
      ScrollView couponDetailsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailsScrollView == null) {
        break missingId;
      }

      id = R.id.coupon_details_title_text_view;
      AppCompatTextView couponDetailsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailsTitleTextView == null) {
        break missingId;
      }

      // The cast happens after every lookup, so a root of the wrong type throws ClassCastException
      // only once all thirteen IDs have been found.
      SecureFrameLayout rootViewGroup = (SecureFrameLayout) rootView;

      return new ActivityCouponDetailsBinding((SecureFrameLayout) rootView,
          couponDetailsActivateButton, binding_couponDetailsActivatedTextView,
          couponDetailsDateTextView, couponDetailsDateTitleTextView,
          couponDetailsDescriptionTextView, couponDetailsDiscountTextView, couponDetailsImageView,
          couponDetailsInformationTextView, couponDetailsInformationTitleTextView,
          binding_couponDetailsNavigation, binding_couponDetailsProgress, couponDetailsScrollView,
          couponDetailsTitleTextView, rootViewGroup);
    }
    // getResourceName yields package:type/entry form, for example
    // lv.jalreto.card:id/coupon_details_scroll_view when the scroll view is the first one missing;
    // the eleven lookups before it must have succeeded for that ID to be reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
