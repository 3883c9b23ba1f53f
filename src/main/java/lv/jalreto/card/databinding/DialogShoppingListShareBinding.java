/*
 * Binds the share dialog: a close image button, a nickname text field, a share button and a
 * progress layout, inside a MaterialCardView root. Either inflate overload produces the layout and
 * passes its root to bind, which finds each child under that root and throws on the first one
 * missing. dialogShoppingListShareCardView is the root itself, so it and getRoot return the same
 * card.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;
import lv.jalreto.card.common.view.ProgressLayout;

public final class DialogShoppingListShareBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView dialogShoppingListShareCardView;

  @NonNull
  public final AppCompatImageButton dialogShoppingListShareCloseImageButton;

  @NonNull
  public final AppCompatEditText nicknameEditText;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final MaterialButton shareButton;

  private DialogShoppingListShareBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView dialogShoppingListShareCardView,
      @NonNull AppCompatImageButton dialogShoppingListShareCloseImageButton,
      @NonNull AppCompatEditText nicknameEditText, @NonNull ProgressLayout progressLayout,
      @NonNull MaterialButton shareButton) {
    this.rootView = rootView;
    this.dialogShoppingListShareCardView = dialogShoppingListShareCardView;
    this.dialogShoppingListShareCloseImageButton = dialogShoppingListShareCloseImageButton;
    this.nicknameEditText = nicknameEditText;
    this.progressLayout = progressLayout;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShoppingListShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoppingListShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the card rather than the parent; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_shopping_list_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoppingListShareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name the missing view.
    int id;
    missingId: {
      // Taken from the root rather than looked up, so it cannot be missing; a root that is not a
      // MaterialCardView makes this cast throw ClassCastException.
      MaterialCardView dialogShoppingListShareCardView = (MaterialCardView) rootView;

      id = R.id.dialog_shopping_list_share_close_image_button;
      AppCompatImageButton dialogShoppingListShareCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogShoppingListShareCloseImageButton == null) {
        break missingId;
      }

      id = R.id.nickname_edit_text;
      AppCompatEditText nicknameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEditText == null) {
        break missingId;
      }

      // The invite-accept dialog uses the same progress_layout id. Each bind searches only beneath
      // its own root, so the two layouts do not interfere.
      id = R.id.progress_layout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // This is the last lookup, so the share button is named in the error only when every earlier
      // child was found.
      id = R.id.share_button;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      return new DialogShoppingListShareBinding((MaterialCardView) rootView,
          dialogShoppingListShareCardView, dialogShoppingListShareCloseImageButton,
          nicknameEditText, progressLayout, shareButton);
    }
    // id holds the child whose lookup failed, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
