/*
 * Binds the dialog_profile_delete card, which holds cancel, close and confirm buttons and a title
 * text view. Each inflate overload builds the layout and delegates to bind. bind checks the four
 * children in a fixed sequence and builds the binding only if all of them are present; otherwise
 * it throws naming the first one it did not find.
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
 * The three buttons have separate fields, so handlers can be attached to each on its own; none of
 * them is shared with another.
 */
public final class DialogProfileDeleteBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton dialogProfileDeleteCancelButton;

  @NonNull
  public final AppCompatButton dialogProfileDeleteCloseButton;

  @NonNull
  public final AppCompatButton dialogProfileDeleteConfirmButton;

  @NonNull
  public final AppCompatTextView dialogProfileDeleteTitleTextView;

  private DialogProfileDeleteBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton dialogProfileDeleteCancelButton,
      @NonNull AppCompatButton dialogProfileDeleteCloseButton,
      @NonNull AppCompatButton dialogProfileDeleteConfirmButton,
      @NonNull AppCompatTextView dialogProfileDeleteTitleTextView) {
    this.rootView = rootView;
    this.dialogProfileDeleteCancelButton = dialogProfileDeleteCancelButton;
    this.dialogProfileDeleteCloseButton = dialogProfileDeleteCloseButton;
    this.dialogProfileDeleteConfirmButton = dialogProfileDeleteConfirmButton;
    this.dialogProfileDeleteTitleTextView = dialogProfileDeleteTitleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfileDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding; the root has no parent and no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfileDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done only on request below; attachToParent
    // true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_profile_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileDeleteBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run cancel, close, confirm, then title. For example, a layout without the confirm
    // button still resolves cancel and close, then stops, and the error names
    // dialog_profile_delete_confirm_button; the title is never searched.
    missingId: {
      id = R.id.dialog_profile_delete_cancel_button;
      AppCompatButton dialogProfileDeleteCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogProfileDeleteCancelButton == null) {
        break missingId;
      }

      id = R.id.dialog_profile_delete_close_button;
      AppCompatButton dialogProfileDeleteCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogProfileDeleteCloseButton == null) {
        break missingId;
      }

      id = R.id.dialog_profile_delete_confirm_button;
      AppCompatButton dialogProfileDeleteConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogProfileDeleteConfirmButton == null) {
        break missingId;
      }

      id = R.id.dialog_profile_delete_title_text_view;
      AppCompatTextView dialogProfileDeleteTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogProfileDeleteTitleTextView == null) {
        break missingId;
      }

      // Every child was found at this point; the cast still fails with ClassCastException if the
      // root is not a MaterialCardView.
      return new DialogProfileDeleteBinding((MaterialCardView) rootView,
          dialogProfileDeleteCancelButton, dialogProfileDeleteCloseButton,
          dialogProfileDeleteConfirmButton, dialogProfileDeleteTitleTextView);
    }
    // getResourceName can resolve id here because it was set just before the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
