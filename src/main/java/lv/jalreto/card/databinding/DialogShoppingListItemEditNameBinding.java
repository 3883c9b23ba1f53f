/*
 * Binds the item name edit dialog: a save button, a close image button, a text field and a title,
 * inside a MaterialCardView root. Either inflate overload builds the layout and passes its root to
 * bind, which checks each child in turn and throws on the first one missing. The root card is
 * exposed twice, through getRoot and through dialogShoppingListItemEditNameCardView, and both are
 * the same object because bind reuses the cast root for that field.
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

public final class DialogShoppingListItemEditNameBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton dialogShoppingListEditNameSaveButton;

  /**
   * Always the same object as rootView; bind takes it from the root itself rather than searching
   * the children for it.
   */
  @NonNull
  public final MaterialCardView dialogShoppingListItemEditNameCardView;

  @NonNull
  public final AppCompatImageButton dialogShoppingListItemEditNameCloseImageButton;

  @NonNull
  public final AppCompatEditText dialogShoppingListItemEditNameEditText;

  @NonNull
  public final AppCompatTextView dialogShoppingListItemEditNameTitleTextView;

  private DialogShoppingListItemEditNameBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton dialogShoppingListEditNameSaveButton,
      @NonNull MaterialCardView dialogShoppingListItemEditNameCardView,
      @NonNull AppCompatImageButton dialogShoppingListItemEditNameCloseImageButton,
      @NonNull AppCompatEditText dialogShoppingListItemEditNameEditText,
      @NonNull AppCompatTextView dialogShoppingListItemEditNameTitleTextView) {
    this.rootView = rootView;
    this.dialogShoppingListEditNameSaveButton = dialogShoppingListEditNameSaveButton;
    this.dialogShoppingListItemEditNameCardView = dialogShoppingListItemEditNameCardView;
    this.dialogShoppingListItemEditNameCloseImageButton = dialogShoppingListItemEditNameCloseImageButton;
    this.dialogShoppingListItemEditNameEditText = dialogShoppingListItemEditNameEditText;
    this.dialogShoppingListItemEditNameTitleTextView = dialogShoppingListItemEditNameTitleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShoppingListItemEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoppingListItemEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the card itself. parent only shapes the
    // layout params, and attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_shopping_list_item_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoppingListItemEditNameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name the missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if several children are missing the error names the save
      // button first.
      id = R.id.dialog_shopping_list_edit_name_save_button;
      AppCompatButton dialogShoppingListEditNameSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogShoppingListEditNameSaveButton == null) {
        break missingId;
      }

      // No id is set for this step and no lookup can fail here. If the root is not a
      // MaterialCardView, the cast throws ClassCastException before any further child is checked.
      MaterialCardView dialogShoppingListItemEditNameCardView = (MaterialCardView) rootView;

      id = R.id.dialog_shopping_list_item_edit_name_close_image_button;
      AppCompatImageButton dialogShoppingListItemEditNameCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogShoppingListItemEditNameCloseImageButton == null) {
        break missingId;
      }

      id = R.id.dialog_shopping_list_item_edit_name_edit_text;
      AppCompatEditText dialogShoppingListItemEditNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogShoppingListItemEditNameEditText == null) {
        break missingId;
      }

      id = R.id.dialog_shopping_list_item_edit_name_title_text_view;
      AppCompatTextView dialogShoppingListItemEditNameTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogShoppingListItemEditNameTitleTextView == null) {
        break missingId;
      }

      return new DialogShoppingListItemEditNameBinding((MaterialCardView) rootView,
          dialogShoppingListEditNameSaveButton, dialogShoppingListItemEditNameCardView,
          dialogShoppingListItemEditNameCloseImageButton, dialogShoppingListItemEditNameEditText,
          dialogShoppingListItemEditNameTitleTextView);
    }
    // id still holds the child whose lookup returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
