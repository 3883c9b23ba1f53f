/*
 * Binds the alert dialog layout: a MaterialCardView root holding a message text view and negative
 * and positive buttons. Both inflate methods end in bind. bind looks up the three children in a
 * fixed order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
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

public final class DialogAlertBinding implements ViewBinding {
  /**
   * Root card view, returned by getRoot; bind casts the root to this type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton dialogAlertMessageNegativeButton;

  @NonNull
  public final AppCompatButton dialogAlertMessagePositiveButton;

  @NonNull
  public final AppCompatTextView dialogAlertMessageTextView;

  /**
   * Private, so every instance comes from bind after all three views were found.
   */
  private DialogAlertBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton dialogAlertMessageNegativeButton,
      @NonNull AppCompatButton dialogAlertMessagePositiveButton,
      @NonNull AppCompatTextView dialogAlertMessageTextView) {
    this.rootView = rootView;
    this.dialogAlertMessageNegativeButton = dialogAlertMessageNegativeButton;
    this.dialogAlertMessagePositiveButton = dialogAlertMessagePositiveButton;
    this.dialogAlertMessageTextView = dialogAlertMessageTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params; addView below attaches it, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run negative button, positive button, then text, and each assigns id first, so a
      // break leaves the failing id in place.
      id = R.id.dialog_alert_message_negative_button;
      AppCompatButton dialogAlertMessageNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertMessageNegativeButton == null) {
        break missingId;
      }

      id = R.id.dialog_alert_message_positive_button;
      AppCompatButton dialogAlertMessagePositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertMessagePositiveButton == null) {
        break missingId;
      }

      id = R.id.dialog_alert_message_text_view;
      AppCompatTextView dialogAlertMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlertMessageTextView == null) {
        break missingId;
      }

      // The root is cast only here, after the lookups, so a missing child is reported before a
      // wrong root type would be.
      return new DialogAlertBinding((MaterialCardView) rootView,
          dialogAlertMessageNegativeButton, dialogAlertMessagePositiveButton,
          dialogAlertMessageTextView);
    }
    // For example, if the positive button is absent, id holds
    // R.id.dialog_alert_message_positive_button and the message names it, even though the negative
    // button was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
