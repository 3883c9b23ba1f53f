/*
 * Binds the camera permission dialog layout: a MaterialCardView root with an error text view, a
 * close button and an open-settings button. Both inflate methods end in bind, which checks the
 * three children in a fixed order. It builds the binding only when all are present, and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class DialogCameraPermissionBinding implements ViewBinding {
  /**
   * Root card view returned by getRoot; bind obtains it by cast, not by id lookup.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton dialogCameraErrorCloseButton;

  @NonNull
  public final AppCompatButton dialogCameraErrorOpenSettingsButton;

  @NonNull
  public final AppCompatTextView dialogCameraErrorTextView;

  /**
   * Private, so an instance only exists after bind found all three views.
   */
  private DialogCameraPermissionBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton dialogCameraErrorCloseButton,
      @NonNull AppCompatButton dialogCameraErrorOpenSettingsButton,
      @NonNull AppCompatTextView dialogCameraErrorTextView) {
    this.rootView = rootView;
    this.dialogCameraErrorCloseButton = dialogCameraErrorCloseButton;
    this.dialogCameraErrorOpenSettingsButton = dialogCameraErrorOpenSettingsButton;
    this.dialogCameraErrorTextView = dialogCameraErrorTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, using parent only for layout params; attaching is the addView
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_camera_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is close button, open-settings button, then text view, so with several missing
   * views the earliest in that order is reported.
   */
  @NonNull
  public static DialogCameraPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves the failing id for the message below.
      id = R.id.dialog_camera_error_close_button;
      AppCompatButton dialogCameraErrorCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCameraErrorCloseButton == null) {
        break missingId;
      }

      id = R.id.dialog_camera_error_open_settings_button;
      AppCompatButton dialogCameraErrorOpenSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCameraErrorOpenSettingsButton == null) {
        break missingId;
      }

      id = R.id.dialog_camera_error_text_view;
      AppCompatTextView dialogCameraErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCameraErrorTextView == null) {
        break missingId;
      }

      // The root cast happens only after all lookups, so a wrong root type throws
      // ClassCastException here instead of the missing-view error.
      return new DialogCameraPermissionBinding((MaterialCardView) rootView,
          dialogCameraErrorCloseButton, dialogCameraErrorOpenSettingsButton,
          dialogCameraErrorTextView);
    }
    // For example, if only the text view is absent, id holds R.id.dialog_camera_error_text_view
    // and the message ends in id/dialog_camera_error_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
