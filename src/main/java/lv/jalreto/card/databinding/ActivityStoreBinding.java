/*
 * Binds the activity_store layout's views to typed public fields, so callers reach each child
 * without repeated ID lookups. Callers either use an inflate overload, which builds the view tree
 * and hands its root to bind, or call bind on a root that is already inflated. bind looks up every
 * required child by ID in a fixed order and wraps the included navigation view in its own binding.
 * It constructs the object only after all eighteen lookups succeed; otherwise it throws, naming
 * the first ID it could not find. Every field is final, so a binding stays tied to one view tree.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureLinearLayout;

/**
 * Instances come only from bind, because the constructor is private. The root view is held twice:
 * privately as rootView for getRoot, and publicly as rootViewGroup.
 */
public final class ActivityStoreBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same object here and to rootViewGroup.
   */
  @NonNull
  private final SecureLinearLayout rootView;

  @NonNull
  public final SecureLinearLayout rootViewGroup;

  @NonNull
  public final AppCompatTextView storeAddressTextView;

  @NonNull
  public final MaterialButton storeCallButton;

  @NonNull
  public final LinearLayout storeContactButtonContainerViewGroup;

  @NonNull
  public final MaterialButton storeDirectionsButton;

  @NonNull
  public final AppCompatTextView storeDistanceTextView;

  @NonNull
  public final MaterialButton storeMailButton;

  @NonNull
  public final AppCompatTextView storeNameTextView;

  /**
   * Holds a nested binding rather than a view: bind wraps the view found under store_navigation
   * with PartialViewNavigationCloseBinding.bind.
   */
  @NonNull
  public final PartialViewNavigationCloseBinding storeNavigation;

  @NonNull
  public final FrameLayout storeOverlayViewGroup;

  @NonNull
  public final AppCompatImageView storeParkingImageView;

  @NonNull
  public final AppCompatImageView storePickUpImageView;

  @NonNull
  public final ScrollView storeScrollView;

  @NonNull
  public final LinearLayout storeSpecialWorkDaysContainerViewGroup;

  @NonNull
  public final View storeSpecialWorkDaysSeparatorView;

  @NonNull
  public final AppCompatImageView storeStoreDriveInImageView;

  @NonNull
  public final AppCompatImageView storeTypeIconImageView;

  @NonNull
  public final LinearLayout storeWorkDaysContainerViewGroup;

  @NonNull
  public final View storeWorkDaysSeparatorView;

  /**
   * Stores each argument unchanged. bind is the only caller, and any null lookup leaves bind's
   * block before this call, so every argument is non-null.
   */
  private ActivityStoreBinding(@NonNull SecureLinearLayout rootView,
      @NonNull SecureLinearLayout rootViewGroup, @NonNull AppCompatTextView storeAddressTextView,
      @NonNull MaterialButton storeCallButton,
      @NonNull LinearLayout storeContactButtonContainerViewGroup,
      @NonNull MaterialButton storeDirectionsButton, @NonNull AppCompatTextView storeDistanceTextView,
      @NonNull MaterialButton storeMailButton, @NonNull AppCompatTextView storeNameTextView,
      @NonNull PartialViewNavigationCloseBinding storeNavigation,
      @NonNull FrameLayout storeOverlayViewGroup, @NonNull AppCompatImageView storeParkingImageView,
      @NonNull AppCompatImageView storePickUpImageView, @NonNull ScrollView storeScrollView,
      @NonNull LinearLayout storeSpecialWorkDaysContainerViewGroup,
      @NonNull View storeSpecialWorkDaysSeparatorView,
      @NonNull AppCompatImageView storeStoreDriveInImageView,
      @NonNull AppCompatImageView storeTypeIconImageView,
      @NonNull LinearLayout storeWorkDaysContainerViewGroup,
      @NonNull View storeWorkDaysSeparatorView) {
    this.rootView = rootView;
    this.rootViewGroup = rootViewGroup;
    this.storeAddressTextView = storeAddressTextView;
    this.storeCallButton = storeCallButton;
    this.storeContactButtonContainerViewGroup = storeContactButtonContainerViewGroup;
    this.storeDirectionsButton = storeDirectionsButton;
    this.storeDistanceTextView = storeDistanceTextView;
    this.storeMailButton = storeMailButton;
    this.storeNameTextView = storeNameTextView;
    this.storeNavigation = storeNavigation;
    this.storeOverlayViewGroup = storeOverlayViewGroup;
    this.storeParkingImageView = storeParkingImageView;
    this.storePickUpImageView = storePickUpImageView;
    this.storeScrollView = storeScrollView;
    this.storeSpecialWorkDaysContainerViewGroup = storeSpecialWorkDaysContainerViewGroup;
    this.storeSpecialWorkDaysSeparatorView = storeSpecialWorkDaysSeparatorView;
    this.storeStoreDriveInImageView = storeStoreDriveInImageView;
    this.storeTypeIconImageView = storeTypeIconImageView;
    this.storeWorkDaysContainerViewGroup = storeWorkDaysContainerViewGroup;
    this.storeWorkDaysSeparatorView = storeWorkDaysSeparatorView;
  }

  /**
   * Narrows the ViewBinding return type to SecureLinearLayout, so callers get the concrete root
   * type without casting.
   */
  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the layout with no parent and leaves the root detached, exactly as inflate(inflater,
   * null, false).
   */
  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent, when given, only supplies layout parameters, and
    // attaching is done separately below, so the value returned is the inflated root itself rather
    // than parent.
    View root = inflater.inflate(R.layout.activity_store, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // before any ID is checked.
    SecureLinearLayout rootViewGroup = (SecureLinearLayout) rootView;

    // id is set before each lookup. After a break it still holds the ID that was not found, which
    // the code after the block reports.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw. Lookups run in field order, so when several views are missing, only
    // the first in this order is reported.
    missingId: {
      id = R.id.store_address_text_view;
      // findChildViewById searches the views under rootView and returns null when none has this
      // ID. Its generic result is cast on assignment, so a view of another class with this ID
      // would throw ClassCastException here.
      AppCompatTextView storeAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressTextView == null) {
        break missingId;
      }

      id = R.id.store_call_button;
      MaterialButton storeCallButton = ViewBindings.findChildViewById(rootView, id);
      if (storeCallButton == null) {
        break missingId;
      }

      id = R.id.store_contact_button_container_view_group;
      LinearLayout storeContactButtonContainerViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (storeContactButtonContainerViewGroup == null) {
        break missingId;
      }

      id = R.id.store_directions_button;
      MaterialButton storeDirectionsButton = ViewBindings.findChildViewById(rootView, id);
      if (storeDirectionsButton == null) {
        break missingId;
      }

      id = R.id.store_distance_text_view;
      AppCompatTextView storeDistanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeDistanceTextView == null) {
        break missingId;
      }

      id = R.id.store_mail_button;
      MaterialButton storeMailButton = ViewBindings.findChildViewById(rootView, id);
      if (storeMailButton == null) {
        break missingId;
      }

      id = R.id.store_name_text_view;
      AppCompatTextView storeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTextView == null) {
        break missingId;
      }

      id = R.id.store_navigation;
      View storeNavigation = ViewBindings.findChildViewById(rootView, id);
      if (storeNavigation == null) {
        break missingId;
      }
      // The included navigation view is wrapped right after it is found, and the binding, not the
      // raw view, is what the constructor receives.
      PartialViewNavigationCloseBinding binding_storeNavigation = PartialViewNavigationCloseBinding.bind(storeNavigation);

      id = R.id.store_overlay_view_group;
      FrameLayout storeOverlayViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (storeOverlayViewGroup == null) {
        break missingId;
      }

      id = R.id.store_parking_image_view;
      AppCompatImageView storeParkingImageView = ViewBindings.findChildViewById(rootView, id);
      if (storeParkingImageView == null) {
        break missingId;
      }

      id = R.id.store_pick_up_image_view;
      AppCompatImageView storePickUpImageView = ViewBindings.findChildViewById(rootView, id);
      if (storePickUpImageView == null) {
        break missingId;
      }

      id = R.id.store_scroll_view;
      ScrollView storeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (storeScrollView == null) {
        break missingId;
      }

      id = R.id.store_special_work_days_container_view_group;
      LinearLayout storeSpecialWorkDaysContainerViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (storeSpecialWorkDaysContainerViewGroup == null) {
        break missingId;
      }

      id = R.id.store_special_work_days_separator_view;
      View storeSpecialWorkDaysSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (storeSpecialWorkDaysSeparatorView == null) {
        break missingId;
      }

      id = R.id.store_store_drive_in_image_view;
      AppCompatImageView storeStoreDriveInImageView = ViewBindings.findChildViewById(rootView, id);
      if (storeStoreDriveInImageView == null) {
        break missingId;
      }

      id = R.id.store_type_icon_image_view;
      AppCompatImageView storeTypeIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (storeTypeIconImageView == null) {
        break missingId;
      }

      id = R.id.store_work_days_container_view_group;
      LinearLayout storeWorkDaysContainerViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (storeWorkDaysContainerViewGroup == null) {
        break missingId;
      }

      id = R.id.store_work_days_separator_view;
      View storeWorkDaysSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (storeWorkDaysSeparatorView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. rootView is cast again for the
      // private field; it is the same object as rootViewGroup.
      return new ActivityStoreBinding((SecureLinearLayout) rootView, rootViewGroup,
          storeAddressTextView, storeCallButton, storeContactButtonContainerViewGroup,
          storeDirectionsButton, storeDistanceTextView, storeMailButton, storeNameTextView,
          binding_storeNavigation, storeOverlayViewGroup, storeParkingImageView,
          storePickUpImageView, storeScrollView, storeSpecialWorkDaysContainerViewGroup,
          storeSpecialWorkDaysSeparatorView, storeStoreDriveInImageView, storeTypeIconImageView,
          storeWorkDaysContainerViewGroup, storeWorkDaysSeparatorView);
    }
    // getResourceName turns the int ID into a package:type/entry name. For example, a missing call
    // button yields a message ending in id/store_call_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
