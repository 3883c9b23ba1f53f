/*
 * Wraps the item_profile_help layout so callers reach its LinearLayout root and three
 * MaterialButton children through typed fields. Both inflate overloads end in bind, which looks up
 * each child by ID and only then calls the private constructor, so any returned instance holds all
 * three buttons.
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

public final class ItemProfileHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton itemProfileHelpEmailButton;

  @NonNull
  public final MaterialButton itemProfileHelpFeedbackButton;

  @NonNull
  public final MaterialButton itemProfileHelpPhoneButton;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private ItemProfileHelpBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton itemProfileHelpEmailButton,
      @NonNull MaterialButton itemProfileHelpFeedbackButton,
      @NonNull MaterialButton itemProfileHelpPhoneButton) {
    this.rootView = rootView;
    this.itemProfileHelpEmailButton = itemProfileHelpEmailButton;
    this.itemProfileHelpFeedbackButton = itemProfileHelpFeedbackButton;
    this.itemProfileHelpPhoneButton = itemProfileHelpPhoneButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can derive the root's layout
    // params from it without attaching; the addView below does the attaching. Calling with
    // attachToParent true and a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_profile_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that failed: if the email
    // and feedback buttons are found but the phone button is not, the exception names the phone
    // button's resource.
    missingId: {
      id = R.id.item_profile_help_email_button;
      MaterialButton itemProfileHelpEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileHelpEmailButton == null) {
        break missingId;
      }

      id = R.id.item_profile_help_feedback_button;
      MaterialButton itemProfileHelpFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileHelpFeedbackButton == null) {
        break missingId;
      }

      id = R.id.item_profile_help_phone_button;
      MaterialButton itemProfileHelpPhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileHelpPhoneButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a LinearLayout.
      return new ItemProfileHelpBinding((LinearLayout) rootView, itemProfileHelpEmailButton,
          itemProfileHelpFeedbackButton, itemProfileHelpPhoneButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
