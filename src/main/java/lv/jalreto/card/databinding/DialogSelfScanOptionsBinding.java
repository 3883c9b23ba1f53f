/*
 * Exposes the views of the self-scan options dialog: a MaterialCardView root with a
 * cancel-shopping button, a close button, how-to and terms LinearLayouts, and a vibration toggle
 * image button and card view. inflate builds R.layout.dialog_self_scan_options and calls bind.
 * bind checks six child ids in order and constructs the binding only if all are found. Two public
 * fields are MaterialCardViews: dialogSelfScanOptionsCardView is the root itself, while
 * dialogSelfScanOptionsVibrationToggleViewGroup is a child found by id.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class DialogSelfScanOptionsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton dialogSelfScanOptionsCancelShoppingButton;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of looking up an id.
   */
  @NonNull
  public final MaterialCardView dialogSelfScanOptionsCardView;

  @NonNull
  public final AppCompatImageButton dialogSelfScanOptionsCloseImageButton;

  @NonNull
  public final LinearLayout dialogSelfScanOptionsHowToViewGroup;

  @NonNull
  public final LinearLayout dialogSelfScanOptionsTermsViewGroup;

  @NonNull
  public final AppCompatImageButton dialogSelfScanOptionsVibrationToggleImageButton;

  /**
   * Unlike the card view field above, this one comes from an id lookup rather than from the root.
   */
  @NonNull
  public final MaterialCardView dialogSelfScanOptionsVibrationToggleViewGroup;

  private DialogSelfScanOptionsBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton dialogSelfScanOptionsCancelShoppingButton,
      @NonNull MaterialCardView dialogSelfScanOptionsCardView,
      @NonNull AppCompatImageButton dialogSelfScanOptionsCloseImageButton,
      @NonNull LinearLayout dialogSelfScanOptionsHowToViewGroup,
      @NonNull LinearLayout dialogSelfScanOptionsTermsViewGroup,
      @NonNull AppCompatImageButton dialogSelfScanOptionsVibrationToggleImageButton,
      @NonNull MaterialCardView dialogSelfScanOptionsVibrationToggleViewGroup) {
    this.rootView = rootView;
    this.dialogSelfScanOptionsCancelShoppingButton = dialogSelfScanOptionsCancelShoppingButton;
    this.dialogSelfScanOptionsCardView = dialogSelfScanOptionsCardView;
    this.dialogSelfScanOptionsCloseImageButton = dialogSelfScanOptionsCloseImageButton;
    this.dialogSelfScanOptionsHowToViewGroup = dialogSelfScanOptionsHowToViewGroup;
    this.dialogSelfScanOptionsTermsViewGroup = dialogSelfScanOptionsTermsViewGroup;
    this.dialogSelfScanOptionsVibrationToggleImageButton = dialogSelfScanOptionsVibrationToggleImageButton;
    this.dialogSelfScanOptionsVibrationToggleViewGroup = dialogSelfScanOptionsVibrationToggleViewGroup;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelfScanOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelfScanOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it; addView below attaches
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_self_scan_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelfScanOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup records its id before its null check, so leaving the block early keeps the id
    // of the first view that was not found.
    missingId: {
      id = R.id.dialog_self_scan_options_cancel_shopping_button;
      AppCompatButton dialogSelfScanOptionsCancelShoppingButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelfScanOptionsCancelShoppingButton == null) {
        break missingId;
      }

      // The root cast happens after the cancel button lookup but before the other five. A root
      // that is not a MaterialCardView throws ClassCastException here, not the missing-view
      // exception.
      MaterialCardView dialogSelfScanOptionsCardView = (MaterialCardView) rootView;

      id = R.id.dialog_self_scan_options_close_image_button;
      AppCompatImageButton dialogSelfScanOptionsCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelfScanOptionsCloseImageButton == null) {
        break missingId;
      }

      id = R.id.dialog_self_scan_options_how_to_view_group;
      LinearLayout dialogSelfScanOptionsHowToViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelfScanOptionsHowToViewGroup == null) {
        break missingId;
      }

      id = R.id.dialog_self_scan_options_terms_view_group;
      LinearLayout dialogSelfScanOptionsTermsViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelfScanOptionsTermsViewGroup == null) {
        break missingId;
      }

      id = R.id.dialog_self_scan_options_vibration_toggle_image_button;
      AppCompatImageButton dialogSelfScanOptionsVibrationToggleImageButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelfScanOptionsVibrationToggleImageButton == null) {
        break missingId;
      }

      id = R.id.dialog_self_scan_options_vibration_toggle_view_group;
      // The generic lookup casts to MaterialCardView on assignment. A different view type under
      // this id fails with ClassCastException rather than a null result.
      MaterialCardView dialogSelfScanOptionsVibrationToggleViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelfScanOptionsVibrationToggleViewGroup == null) {
        break missingId;
      }

      return new DialogSelfScanOptionsBinding((MaterialCardView) rootView,
          dialogSelfScanOptionsCancelShoppingButton, dialogSelfScanOptionsCardView,
          dialogSelfScanOptionsCloseImageButton, dialogSelfScanOptionsHowToViewGroup,
          dialogSelfScanOptionsTermsViewGroup, dialogSelfScanOptionsVibrationToggleImageButton,
          dialogSelfScanOptionsVibrationToggleViewGroup);
    }
    // The message carries the resource name of the first missing id, in package:id/entry form, so
    // the mismatch between layout and binding can be located.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
