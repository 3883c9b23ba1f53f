/*
 * Binds the three buttons of the item_home_help layout to typed fields, so callers get them
 * without doing their own lookups. Both inflate overloads create the view and hand it to bind,
 * which checks every required button before the private constructor runs. A returned binding
 * therefore never holds a null button.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import lv.jalreto.card.R;

public final class ItemHomeHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton itemHomeHelpEmailButton;

  @NonNull
  public final MaterialButton itemHomeHelpFeedbackButton;

  @NonNull
  public final MaterialButton itemHomeHelpPhoneButton;

  private ItemHomeHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton itemHomeHelpEmailButton,
      @NonNull MaterialButton itemHomeHelpFeedbackButton,
      @NonNull MaterialButton itemHomeHelpPhoneButton) {
    this.rootView = rootView;
    this.itemHomeHelpEmailButton = itemHomeHelpEmailButton;
    this.itemHomeHelpFeedbackButton = itemHomeHelpFeedbackButton;
    this.itemHomeHelpPhoneButton = itemHomeHelpPhoneButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so attaching happens only once, through addView below. The
    // parent is still passed so the inflater can build matching layout params.
    View root = inflater.inflate(R.layout.item_home_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHelpBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break out of this block therefore leaves
    // id naming the first button that was not found.
    missingId: {
      id = R.id.item_home_help_email_button;
      MaterialButton itemHomeHelpEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeHelpEmailButton == null) {
        break missingId;
      }

      id = R.id.item_home_help_feedback_button;
      MaterialButton itemHomeHelpFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeHelpFeedbackButton == null) {
        break missingId;
      }

      id = R.id.item_home_help_phone_button;
      MaterialButton itemHomeHelpPhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeHelpPhoneButton == null) {
        break missingId;
      }

      // If the view given to bind is not a ConstraintLayout, this cast throws ClassCastException.
      return new ItemHomeHelpBinding((ConstraintLayout) rootView, itemHomeHelpEmailButton,
          itemHomeHelpFeedbackButton, itemHomeHelpPhoneButton);
    }
    // Example: if the email button is found but the feedback button is not, id still holds
    // R.id.item_home_help_feedback_button. The message then ends with a name of the form
    // package:id/item_home_help_feedback_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
