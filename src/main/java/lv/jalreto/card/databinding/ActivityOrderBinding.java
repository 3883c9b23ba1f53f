/*
 * Binds the order screen. A SecureLinearLayout root holds a close button, store and order text,
 * bag codes, slot and wait-time text, a phone list, two age-warning cards, and separate groups for
 * normal orders, mobile orders and an accepted check-in. Callers inflate the layout or hand an
 * existing tree to bind. bind looks up twenty-one children by id in field order, wraps the
 * navigation view in a PartialViewNavigationCloseBinding, and throws a NullPointerException naming
 * the first missing id. The binding changes no view itself; it only holds the references.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureLinearLayout;

public final class ActivityOrderBinding implements ViewBinding {
  /**
   * The same object as rootViewGroup, typed as the SecureLinearLayout the layout's root must be.
   */
  @NonNull
  private final SecureLinearLayout rootView;

  @NonNull
  public final AppCompatButton orderButtonClose;

  @NonNull
  public final AppCompatTextView orderCallUsTextView;

  /**
   * The check-in-accepted area is exposed twice: this outer FrameLayout and the inner LinearLayout
   * below, each found under its own id.
   */
  @NonNull
  public final FrameLayout orderCheckInAcceptedRootViewGroup;

  @NonNull
  public final LinearLayout orderCheckInAcceptedViewGroup;

  @NonNull
  public final AppCompatImageView orderImageViewMobile;

  @NonNull
  public final LinearLayout orderLinearLayoutPhones;

  /**
   * One of two age-warning cards. This one has the mobile id and orderWarningAgeViewGroup has the
   * other; each is a separate lookup.
   */
  @NonNull
  public final MaterialCardView orderMobileWarningAgeViewGroup;

  /**
   * A nested binding, not a View, so the navigation's inner views are reached through it.
   */
  @NonNull
  public final PartialViewNavigationCloseBinding orderNavigation;

  @NonNull
  public final AppCompatTextView orderTextViewBagCode;

  @NonNull
  public final AppCompatTextView orderTextViewDeliveryInProgress;

  @NonNull
  public final AppCompatTextView orderTextViewMobileBagCode;

  @NonNull
  public final AppCompatTextView orderTextViewOrderAnySlot;

  @NonNull
  public final AppCompatTextView orderTextViewOrderNumber;

  @NonNull
  public final AppCompatTextView orderTextViewOrderSlot;

  @NonNull
  public final AppCompatTextView orderTextViewStoreAddress;

  @NonNull
  public final AppCompatTextView orderTextViewStoreName;

  @NonNull
  public final AppCompatTextView orderTextViewWhereToGo;

  /**
   * The mobile and normal order groups are bound independently; both must exist in the layout even
   * if only one is shown.
   */
  @NonNull
  public final LinearLayout orderViewGroupMobileOrder;

  @NonNull
  public final LinearLayout orderViewGroupNormalOrder;

  @NonNull
  public final AppCompatTextView orderWaitTimeTextView;

  @NonNull
  public final MaterialCardView orderWarningAgeViewGroup;

  @NonNull
  public final SecureLinearLayout rootViewGroup;

  /**
   * Parameters follow field order. Adding a view means changing the field, this list, the
   * assignments, the lookup in bind and the final constructor call together.
   */
  private ActivityOrderBinding(@NonNull SecureLinearLayout rootView,
      @NonNull AppCompatButton orderButtonClose, @NonNull AppCompatTextView orderCallUsTextView,
      @NonNull FrameLayout orderCheckInAcceptedRootViewGroup,
      @NonNull LinearLayout orderCheckInAcceptedViewGroup,
      @NonNull AppCompatImageView orderImageViewMobile,
      @NonNull LinearLayout orderLinearLayoutPhones,
      @NonNull MaterialCardView orderMobileWarningAgeViewGroup,
      @NonNull PartialViewNavigationCloseBinding orderNavigation,
      @NonNull AppCompatTextView orderTextViewBagCode,
      @NonNull AppCompatTextView orderTextViewDeliveryInProgress,
      @NonNull AppCompatTextView orderTextViewMobileBagCode,
      @NonNull AppCompatTextView orderTextViewOrderAnySlot,
      @NonNull AppCompatTextView orderTextViewOrderNumber,
      @NonNull AppCompatTextView orderTextViewOrderSlot,
      @NonNull AppCompatTextView orderTextViewStoreAddress,
      @NonNull AppCompatTextView orderTextViewStoreName,
      @NonNull AppCompatTextView orderTextViewWhereToGo,
      @NonNull LinearLayout orderViewGroupMobileOrder,
      @NonNull LinearLayout orderViewGroupNormalOrder,
      @NonNull AppCompatTextView orderWaitTimeTextView,
      @NonNull MaterialCardView orderWarningAgeViewGroup,
      @NonNull SecureLinearLayout rootViewGroup) {
    this.rootView = rootView;
    this.orderButtonClose = orderButtonClose;
    this.orderCallUsTextView = orderCallUsTextView;
    this.orderCheckInAcceptedRootViewGroup = orderCheckInAcceptedRootViewGroup;
    this.orderCheckInAcceptedViewGroup = orderCheckInAcceptedViewGroup;
    this.orderImageViewMobile = orderImageViewMobile;
    this.orderLinearLayoutPhones = orderLinearLayoutPhones;
    this.orderMobileWarningAgeViewGroup = orderMobileWarningAgeViewGroup;
    this.orderNavigation = orderNavigation;
    this.orderTextViewBagCode = orderTextViewBagCode;
    this.orderTextViewDeliveryInProgress = orderTextViewDeliveryInProgress;
    this.orderTextViewMobileBagCode = orderTextViewMobileBagCode;
    this.orderTextViewOrderAnySlot = orderTextViewOrderAnySlot;
    this.orderTextViewOrderNumber = orderTextViewOrderNumber;
    this.orderTextViewOrderSlot = orderTextViewOrderSlot;
    this.orderTextViewStoreAddress = orderTextViewStoreAddress;
    this.orderTextViewStoreName = orderTextViewStoreName;
    this.orderTextViewWhereToGo = orderTextViewWhereToGo;
    this.orderViewGroupMobileOrder = orderViewGroupMobileOrder;
    this.orderViewGroupNormalOrder = orderViewGroupNormalOrder;
    this.orderWaitTimeTextView = orderWaitTimeTextView;
    this.orderWarningAgeViewGroup = orderWarningAgeViewGroup;
    this.rootViewGroup = rootViewGroup;
  }

  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and layout params come only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent, when given, only supplies layout params.
    // The root is then added by hand, and attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.order_button_close;
      // The lookup searches rootView's descendants. A view with this id of another type throws
      // ClassCastException at the assignment instead of the missing-view error.
      AppCompatButton orderButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (orderButtonClose == null) {
        break missingId;
      }

      id = R.id.order_call_us_text_view;
      AppCompatTextView orderCallUsTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderCallUsTextView == null) {
        break missingId;
      }

      id = R.id.order_check_in_accepted_root_view_group;
      // Must be a FrameLayout in the layout, while the next id must be a LinearLayout; swapping
      // their types breaks this cast.
      FrameLayout orderCheckInAcceptedRootViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderCheckInAcceptedRootViewGroup == null) {
        break missingId;
      }

      id = R.id.order_check_in_accepted_view_group;
      LinearLayout orderCheckInAcceptedViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderCheckInAcceptedViewGroup == null) {
        break missingId;
      }

      id = R.id.order_image_view_mobile;
      AppCompatImageView orderImageViewMobile = ViewBindings.findChildViewById(rootView, id);
      if (orderImageViewMobile == null) {
        break missingId;
      }

      id = R.id.order_linear_layout_phones;
      LinearLayout orderLinearLayoutPhones = ViewBindings.findChildViewById(rootView, id);
      if (orderLinearLayoutPhones == null) {
        break missingId;
      }

      id = R.id.order_mobile_warning_age_view_group;
      MaterialCardView orderMobileWarningAgeViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderMobileWarningAgeViewGroup == null) {
        break missingId;
      }

      id = R.id.order_navigation;
      // Looked up as a plain View because it is only passed to the nested binding below.
      View orderNavigation = ViewBindings.findChildViewById(rootView, id);
      if (orderNavigation == null) {
        break missingId;
      }
      // Built right after its view is found, before the text-view lookups that follow run.
      PartialViewNavigationCloseBinding binding_orderNavigation = PartialViewNavigationCloseBinding.bind(orderNavigation);

      id = R.id.order_text_view_bag_code;
      // The text fields from here on are all AppCompatTextView, each needing its own id in the
      // layout.
      AppCompatTextView orderTextViewBagCode = ViewBindings.findChildViewById(rootView, id);
      if (orderTextViewBagCode == null) {
        break missingId;
      }

      id = R.id.order_text_view_delivery_in_progress;
      AppCompatTextView orderTextViewDeliveryInProgress = ViewBindings.findChildViewById(rootView, id);
      if (orderTextViewDeliveryInProgress == null) {
        break missingId;
      }

      id = R.id.order_text_view_mobile_bag_code;
      AppCompatTextView orderTextViewMobileBagCode = ViewBindings.findChildViewById(rootView, id);
      if (orderTextViewMobileBagCode == null) {
        break missingId;
      }

      id = R.id.order_text_view_order_any_slot;
      AppCompatTextView orderTextViewOrderAnySlot = ViewBindings.findChildViewById(rootView, id);
      if (orderTextViewOrderAnySlot == null) {
        break missingId;
      }

      id = R.id.order_text_view_order_number;
      AppCompatTextView orderTextViewOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderTextViewOrderNumber == null) {
        break missingId;
      }

      id = R.id.order_text_view_order_slot;
      AppCompatTextView orderTextViewOrderSlot = ViewBindings.findChildViewById(rootView, id);
      if (orderTextViewOrderSlot == null) {
        break missingId;
      }

      id = R.id.order_text_view_store_address;
      AppCompatTextView orderTextViewStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderTextViewStoreAddress == null) {
        break missingId;
      }

      id = R.id.order_text_view_store_name;
      AppCompatTextView orderTextViewStoreName = ViewBindings.findChildViewById(rootView, id);
      if (orderTextViewStoreName == null) {
        break missingId;
      }

      id = R.id.order_text_view_where_to_go;
      AppCompatTextView orderTextViewWhereToGo = ViewBindings.findChildViewById(rootView, id);
      if (orderTextViewWhereToGo == null) {
        break missingId;
      }

      id = R.id.order_view_group_mobile_order;
      // The mobile and normal order groups sit next to each other in the check order, so with both
      // missing the error names order_view_group_mobile_order.
      LinearLayout orderViewGroupMobileOrder = ViewBindings.findChildViewById(rootView, id);
      if (orderViewGroupMobileOrder == null) {
        break missingId;
      }

      id = R.id.order_view_group_normal_order;
      LinearLayout orderViewGroupNormalOrder = ViewBindings.findChildViewById(rootView, id);
      if (orderViewGroupNormalOrder == null) {
        break missingId;
      }

      id = R.id.order_wait_time_text_view;
      AppCompatTextView orderWaitTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderWaitTimeTextView == null) {
        break missingId;
      }

      id = R.id.order_warning_age_view_group;
      MaterialCardView orderWarningAgeViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderWarningAgeViewGroup == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a SecureLinearLayout.
      SecureLinearLayout rootViewGroup = (SecureLinearLayout) rootView;

      // Arguments are positional. Many share the type AppCompatTextView, so swapping two of them
      // still compiles but binds each field to the wrong view.
      return new ActivityOrderBinding((SecureLinearLayout) rootView, orderButtonClose,
          orderCallUsTextView, orderCheckInAcceptedRootViewGroup, orderCheckInAcceptedViewGroup,
          orderImageViewMobile, orderLinearLayoutPhones, orderMobileWarningAgeViewGroup,
          binding_orderNavigation, orderTextViewBagCode, orderTextViewDeliveryInProgress,
          orderTextViewMobileBagCode, orderTextViewOrderAnySlot, orderTextViewOrderNumber,
          orderTextViewOrderSlot, orderTextViewStoreAddress, orderTextViewStoreName,
          orderTextViewWhereToGo, orderViewGroupMobileOrder, orderViewGroupNormalOrder,
          orderWaitTimeTextView, orderWarningAgeViewGroup, rootViewGroup);
    }
    // Reached only by a break, so id names the lookup that returned null. For example, if the
    // close button and the wait-time text were both missing, the message would name
    // order_button_close, since that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
