/*
 * Inflates or binds the item_more_help layout, keeping its LinearLayout root and three
 * MaterialButtons for email, feedback and phone. The inflate overloads create the tree and pass
 * its root to bind. bind needs every button found by ID before it calls the private constructor,
 * so a built instance holds all three.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import lv.jalreto.card.R;

public final class ItemMoreHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton itemMoreHelpEmailButton;

  @NonNull
  public final MaterialButton itemMoreHelpFeedbackButton;

  @NonNull
  public final MaterialButton itemMoreHelpPhoneButton;

  private ItemMoreHelpBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton itemMoreHelpEmailButton,
      @NonNull MaterialButton itemMoreHelpFeedbackButton,
      @NonNull MaterialButton itemMoreHelpPhoneButton) {
    this.rootView = rootView;
    this.itemMoreHelpEmailButton = itemMoreHelpEmailButton;
    this.itemMoreHelpFeedbackButton = itemMoreHelpFeedbackButton;
    this.itemMoreHelpPhoneButton = itemMoreHelpPhoneButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and the add below attaches it. attachToParent
    // true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_more_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreHelpBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Checked in the order email, feedback, phone. With feedback and phone both missing, the
    // exception reports feedback alone.
    missingId: {
      id = R.id.item_more_help_email_button;
      MaterialButton itemMoreHelpEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreHelpEmailButton == null) {
        break missingId;
      }

      id = R.id.item_more_help_feedback_button;
      MaterialButton itemMoreHelpFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreHelpFeedbackButton == null) {
        break missingId;
      }

      id = R.id.item_more_help_phone_button;
      MaterialButton itemMoreHelpPhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreHelpPhoneButton == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException.
      return new ItemMoreHelpBinding((LinearLayout) rootView, itemMoreHelpEmailButton,
          itemMoreHelpFeedbackButton, itemMoreHelpPhoneButton);
    }
    // Because id is set before each lookup, it still names the button that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
