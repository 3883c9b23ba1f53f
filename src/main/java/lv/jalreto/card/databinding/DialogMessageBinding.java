/*
 * Binds the dialog_message layout, a card holding a description text view and a close button, to
 * typed non-null fields. Both inflate overloads route through bind. bind looks up the two children
 * in order and either returns a complete binding or throws for the first missing one.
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

public final class DialogMessageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton dialogMessageCloseButton;

  @NonNull
  public final AppCompatTextView dialogMessageDescriptionTextView;

  private DialogMessageBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton dialogMessageCloseButton,
      @NonNull AppCompatTextView dialogMessageDescriptionTextView) {
    this.rootView = rootView;
    this.dialogMessageCloseButton = dialogMessageCloseButton;
    this.dialogMessageDescriptionTextView = dialogMessageDescriptionTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and without a parent the root's layout attributes yield no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If both views are missing, the close button is reported, since id still holds its value at
      // the first break.
      id = R.id.dialog_message_close_button;
      AppCompatButton dialogMessageCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageCloseButton == null) {
        break missingId;
      }

      id = R.id.dialog_message_description_text_view;
      AppCompatTextView dialogMessageDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageDescriptionTextView == null) {
        break missingId;
      }

      // ClassCastException results here if the layout's root is not a MaterialCardView.
      return new DialogMessageBinding((MaterialCardView) rootView, dialogMessageCloseButton,
          dialogMessageDescriptionTextView);
    }
    // getResourceName converts the id left by the break into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
