/*
 * Gives typed access to every view of the activity_communication layout that the code reaches:
 * checkboxes, info and toggle image buttons, a save button in its container, and two included
 * layouts, navigation and progress, each wrapped in its own binding type. inflate builds the tree
 * from the layout and passes its root to bind. bind finds the thirteen required children by id in
 * a fixed order, binds each included layout as soon as it is found, and hands everything to the
 * private constructor. If any lookup returns null, bind throws a NullPointerException naming that
 * view's resource, so a binding object only exists with all fields set.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureLinearLayout;

public final class ActivityCommunicationBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; the public rootViewGroup field holds the same object.
   */
  @NonNull
  private final SecureLinearLayout rootView;

  @NonNull
  public final AppCompatImageButton communicationLotteriesInfoImageButton;

  /**
   * Binding of the included navigation layout; its children are reached through it instead of
   * through lookups on the root.
   */
  @NonNull
  public final PartialViewNavigationDefaultBinding communicationNavigation;

  @NonNull
  public final AppCompatCheckBox communicationOffersEmailCheckBox;

  @NonNull
  public final AppCompatImageButton communicationOffersInfoImageButton;

  @NonNull
  public final AppCompatCheckBox communicationOffersLotteriesCheckBox;

  @NonNull
  public final AppCompatCheckBox communicationOffersPhoneCheckBox;

  @NonNull
  public final AppCompatCheckBox communicationOffersReceiptCheckBox;

  @NonNull
  public final AppCompatImageButton communicationOffersReceiptToggleImageButton;

  @NonNull
  public final LinearLayout communicationOffersReceiptToggleViewGroup;

  /**
   * Binding of the included progress layout, found by the communication_progress id and bound as a
   * unit.
   */
  @NonNull
  public final PartialViewProgressBinding communicationProgress;

  @NonNull
  public final AppCompatImageButton communicationReceiptInfoImageButton;

  @NonNull
  public final AppCompatButton communicationSaveButton;

  @NonNull
  public final FrameLayout communicationSaveViewGroup;

  @NonNull
  public final SecureLinearLayout rootViewGroup;

  /**
   * Private, so instances come only from bind, which checks every view before calling it.
   */
  private ActivityCommunicationBinding(@NonNull SecureLinearLayout rootView,
      @NonNull AppCompatImageButton communicationLotteriesInfoImageButton,
      @NonNull PartialViewNavigationDefaultBinding communicationNavigation,
      @NonNull AppCompatCheckBox communicationOffersEmailCheckBox,
      @NonNull AppCompatImageButton communicationOffersInfoImageButton,
      @NonNull AppCompatCheckBox communicationOffersLotteriesCheckBox,
      @NonNull AppCompatCheckBox communicationOffersPhoneCheckBox,
      @NonNull AppCompatCheckBox communicationOffersReceiptCheckBox,
      @NonNull AppCompatImageButton communicationOffersReceiptToggleImageButton,
      @NonNull LinearLayout communicationOffersReceiptToggleViewGroup,
      @NonNull PartialViewProgressBinding communicationProgress,
      @NonNull AppCompatImageButton communicationReceiptInfoImageButton,
      @NonNull AppCompatButton communicationSaveButton,
      @NonNull FrameLayout communicationSaveViewGroup,
      @NonNull SecureLinearLayout rootViewGroup) {
    this.rootView = rootView;
    this.communicationLotteriesInfoImageButton = communicationLotteriesInfoImageButton;
    this.communicationNavigation = communicationNavigation;
    this.communicationOffersEmailCheckBox = communicationOffersEmailCheckBox;
    this.communicationOffersInfoImageButton = communicationOffersInfoImageButton;
    this.communicationOffersLotteriesCheckBox = communicationOffersLotteriesCheckBox;
    this.communicationOffersPhoneCheckBox = communicationOffersPhoneCheckBox;
    this.communicationOffersReceiptCheckBox = communicationOffersReceiptCheckBox;
    this.communicationOffersReceiptToggleImageButton = communicationOffersReceiptToggleImageButton;
    this.communicationOffersReceiptToggleViewGroup = communicationOffersReceiptToggleViewGroup;
    this.communicationProgress = communicationProgress;
    this.communicationReceiptInfoImageButton = communicationReceiptInfoImageButton;
    this.communicationSaveButton = communicationSaveButton;
    this.communicationSaveViewGroup = communicationSaveViewGroup;
    this.rootViewGroup = rootViewGroup;
  }

  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is neither attached nor given layout parameters by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes layout parameters; attaching is done afterwards so the
    // root is added once. With attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_communication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunicationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, and a null result breaks out of this block to the throw
    // below, leaving id on the view that failed. For example, if communication_save_button is
    // absent, the first eleven lookups succeed, id is set to the save button's id, the lookup
    // fails, and the message names that resource; communication_save_view_group is never checked.
    // Only the first missing view is ever reported.
    missingId: {
      id = R.id.communication_lotteries_info_image_button;
      AppCompatImageButton communicationLotteriesInfoImageButton = ViewBindings.findChildViewById(rootView, id);
      if (communicationLotteriesInfoImageButton == null) {
        break missingId;
      }

      id = R.id.communication_navigation;
      View communicationNavigation = ViewBindings.findChildViewById(rootView, id);
      if (communicationNavigation == null) {
        break missingId;
      }
      // Bound straight after it is found; if a later view turns out to be missing, this nested
      // binding is dropped with the rest.
      PartialViewNavigationDefaultBinding binding_communicationNavigation = PartialViewNavigationDefaultBinding.bind(communicationNavigation);

      id = R.id.communication_offers_email_check_box;
      AppCompatCheckBox communicationOffersEmailCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (communicationOffersEmailCheckBox == null) {
        break missingId;
      }

      id = R.id.communication_offers_info_image_button;
      AppCompatImageButton communicationOffersInfoImageButton = ViewBindings.findChildViewById(rootView, id);
      if (communicationOffersInfoImageButton == null) {
        break missingId;
      }

      id = R.id.communication_offers_lotteries_check_box;
      AppCompatCheckBox communicationOffersLotteriesCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (communicationOffersLotteriesCheckBox == null) {
        break missingId;
      }

      id = R.id.communication_offers_phone_check_box;
      AppCompatCheckBox communicationOffersPhoneCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (communicationOffersPhoneCheckBox == null) {
        break missingId;
      }

      id = R.id.communication_offers_receipt_check_box;
      AppCompatCheckBox communicationOffersReceiptCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (communicationOffersReceiptCheckBox == null) {
        break missingId;
      }

      id = R.id.communication_offers_receipt_toggle_image_button;
      AppCompatImageButton communicationOffersReceiptToggleImageButton = ViewBindings.findChildViewById(rootView, id);
      if (communicationOffersReceiptToggleImageButton == null) {
        break missingId;
      }

      id = R.id.communication_offers_receipt_toggle_view_group;
      LinearLayout communicationOffersReceiptToggleViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (communicationOffersReceiptToggleViewGroup == null) {
        break missingId;
      }

      id = R.id.communication_progress;
      View communicationProgress = ViewBindings.findChildViewById(rootView, id);
      if (communicationProgress == null) {
        break missingId;
      }
      // Same pattern as the navigation: find the included root, then bind it as a whole.
      PartialViewProgressBinding binding_communicationProgress = PartialViewProgressBinding.bind(communicationProgress);

      id = R.id.communication_receipt_info_image_button;
      AppCompatImageButton communicationReceiptInfoImageButton = ViewBindings.findChildViewById(rootView, id);
      if (communicationReceiptInfoImageButton == null) {
        break missingId;
      }

      id = R.id.communication_save_button;
      AppCompatButton communicationSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (communicationSaveButton == null) {
        break missingId;
      }

      id = R.id.communication_save_view_group;
      FrameLayout communicationSaveViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (communicationSaveViewGroup == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a SecureLinearLayout.
      SecureLinearLayout rootViewGroup = (SecureLinearLayout) rootView;

      // Arguments must follow the constructor's parameter order exactly. Four are
      // AppCompatCheckBox and four are AppCompatImageButton, so swapping two of the same type
      // would still compile but would leave fields pointing at the wrong views.
      return new ActivityCommunicationBinding((SecureLinearLayout) rootView,
          communicationLotteriesInfoImageButton, binding_communicationNavigation,
          communicationOffersEmailCheckBox, communicationOffersInfoImageButton,
          communicationOffersLotteriesCheckBox, communicationOffersPhoneCheckBox,
          communicationOffersReceiptCheckBox, communicationOffersReceiptToggleImageButton,
          communicationOffersReceiptToggleViewGroup, binding_communicationProgress,
          communicationReceiptInfoImageButton, communicationSaveButton, communicationSaveViewGroup,
          rootViewGroup);
    }
    // getResourceName turns the numeric id into a readable package:type/name string; it relies on
    // the id being a resource of this layout, which holds because id only ever takes R.id values
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
