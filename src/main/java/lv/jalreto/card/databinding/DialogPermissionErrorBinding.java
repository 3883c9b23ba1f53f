/*
 * Binds the dialog_permission_error card, which has a close button, an open-settings button and a
 * text view. Both inflate overloads build the view tree and hand it to bind. bind checks the
 * children in declaration order and throws at the first one it cannot find, so a binding either
 * has all three views or is never created.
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

/**
 * Callers reach the views through the public final fields and the card through getRoot.
 */
public final class DialogPermissionErrorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton dialogPermissionErrorCloseButton;

  @NonNull
  public final AppCompatButton dialogPermissionErrorOpenSettingsButton;

  @NonNull
  public final AppCompatTextView dialogPermissionErrorTextView;

  private DialogPermissionErrorBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton dialogPermissionErrorCloseButton,
      @NonNull AppCompatButton dialogPermissionErrorOpenSettingsButton,
      @NonNull AppCompatTextView dialogPermissionErrorTextView) {
    this.rootView = rootView;
    this.dialogPermissionErrorCloseButton = dialogPermissionErrorCloseButton;
    this.dialogPermissionErrorOpenSettingsButton = dialogPermissionErrorOpenSettingsButton;
    this.dialogPermissionErrorTextView = dialogPermissionErrorTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so no layout parameters are taken from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; with attachToParent true it is added below, and
    // a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_permission_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionErrorBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The close button is looked up first, then the open-settings button, then the text view. If
    // the open-settings button and the text view are both missing, only
    // dialog_permission_error_open_settings_button appears in the error.
    missingId: {
      id = R.id.dialog_permission_error_close_button;
      AppCompatButton dialogPermissionErrorCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogPermissionErrorCloseButton == null) {
        break missingId;
      }

      id = R.id.dialog_permission_error_open_settings_button;
      AppCompatButton dialogPermissionErrorOpenSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogPermissionErrorOpenSettingsButton == null) {
        break missingId;
      }

      id = R.id.dialog_permission_error_text_view;
      AppCompatTextView dialogPermissionErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogPermissionErrorTextView == null) {
        break missingId;
      }

      // Reaching this line means all three children were found; the root must still be a
      // MaterialCardView or the cast throws.
      return new DialogPermissionErrorBinding((MaterialCardView) rootView,
          dialogPermissionErrorCloseButton, dialogPermissionErrorOpenSettingsButton,
          dialogPermissionErrorTextView);
    }
    // Only a missing child leads here, and id still identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
