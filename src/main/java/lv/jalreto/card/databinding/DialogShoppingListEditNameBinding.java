/*
 * Gives typed access to the shopping list name-editing dialog: the root card, a close image
 * button, an edit text, a save button and a title text view. Every inflate path ends in bind,
 * which takes the root as the card view, finds the four children in a fixed order and throws
 * naming the first absent one. The binding reads and changes nothing in the views; it only keeps
 * their references.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class DialogShoppingListEditNameBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final MaterialCardView dialogShoppingListEditNameCardView;

  @NonNull
  public final AppCompatImageButton dialogShoppingListEditNameCloseImageButton;

  /**
   * Only the reference is kept; callers read any typed text from this field themselves.
   */
  @NonNull
  public final AppCompatEditText dialogShoppingListEditNameEditText;

  @NonNull
  public final AppCompatButton dialogShoppingListEditNameSaveButton;

  @NonNull
  public final AppCompatTextView dialogShoppingListEditTitleTextView;

  /**
   * Private, so instances come only from bind, after all four lookups succeed.
   */
  private DialogShoppingListEditNameBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView dialogShoppingListEditNameCardView,
      @NonNull AppCompatImageButton dialogShoppingListEditNameCloseImageButton,
      @NonNull AppCompatEditText dialogShoppingListEditNameEditText,
      @NonNull AppCompatButton dialogShoppingListEditNameSaveButton,
      @NonNull AppCompatTextView dialogShoppingListEditTitleTextView) {
    this.rootView = rootView;
    this.dialogShoppingListEditNameCardView = dialogShoppingListEditNameCardView;
    this.dialogShoppingListEditNameCloseImageButton = dialogShoppingListEditNameCloseImageButton;
    this.dialogShoppingListEditNameEditText = dialogShoppingListEditNameEditText;
    this.dialogShoppingListEditNameSaveButton = dialogShoppingListEditNameSaveButton;
    this.dialogShoppingListEditTitleTextView = dialogShoppingListEditTitleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShoppingListEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the card's layout params are not resolved against a container and the
    // card is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoppingListEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent, if any, only supplies layout params. The view is added afterwards
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_shopping_list_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoppingListEditNameBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // Taking the root directly means it is never reported as missing. If the root is some other
      // view type, this cast throws ClassCastException before any lookup.
      MaterialCardView dialogShoppingListEditNameCardView = (MaterialCardView) rootView;

      id = R.id.dialog_shopping_list_edit_name_close_image_button;
      AppCompatImageButton dialogShoppingListEditNameCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogShoppingListEditNameCloseImageButton == null) {
        break missingId;
      }

      id = R.id.dialog_shopping_list_edit_name_edit_text;
      AppCompatEditText dialogShoppingListEditNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogShoppingListEditNameEditText == null) {
        break missingId;
      }

      id = R.id.dialog_shopping_list_edit_name_save_button;
      AppCompatButton dialogShoppingListEditNameSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogShoppingListEditNameSaveButton == null) {
        break missingId;
      }

      // Unlike the other ids, this one has no "name" in it, and it must be used as spelled here.
      id = R.id.dialog_shopping_list_edit_title_text_view;
      AppCompatTextView dialogShoppingListEditTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogShoppingListEditTitleTextView == null) {
        break missingId;
      }

      return new DialogShoppingListEditNameBinding((MaterialCardView) rootView,
          dialogShoppingListEditNameCardView, dialogShoppingListEditNameCloseImageButton,
          dialogShoppingListEditNameEditText, dialogShoppingListEditNameSaveButton,
          dialogShoppingListEditTitleTextView);
    }
    // Looks up the name of whichever id was set last before the break. For example, when the close
    // button and the edit text were found but the save button was not, the save button's name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
