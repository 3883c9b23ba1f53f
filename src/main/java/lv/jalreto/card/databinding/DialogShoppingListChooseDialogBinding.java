/*
 * Binds the shopping list choose dialog, a card holding a close image button, a create-new button
 * and a recycler view, to typed fields. Both inflate forms lead to bind. It treats the root card
 * as one of the named views, looks up the other three in order, and throws with the name of the
 * first missing id.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class DialogShoppingListChooseDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final MaterialCardView dialogShoppingListChooseCardView;

  @NonNull
  public final AppCompatImageButton dialogShoppingListChooseCloseImageButton;

  @NonNull
  public final AppCompatButton dialogShoppingListChooseCreateNew;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView dialogShoppingListChooseRecyclerView;

  private DialogShoppingListChooseDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView dialogShoppingListChooseCardView,
      @NonNull AppCompatImageButton dialogShoppingListChooseCloseImageButton,
      @NonNull AppCompatButton dialogShoppingListChooseCreateNew,
      @NonNull RecyclerView dialogShoppingListChooseRecyclerView) {
    this.rootView = rootView;
    this.dialogShoppingListChooseCardView = dialogShoppingListChooseCardView;
    this.dialogShoppingListChooseCloseImageButton = dialogShoppingListChooseCloseImageButton;
    this.dialogShoppingListChooseCreateNew = dialogShoppingListChooseCreateNew;
    this.dialogShoppingListChooseRecyclerView = dialogShoppingListChooseRecyclerView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShoppingListChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoppingListChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the returned binding always wraps the inflated
    // card. Passing attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_shopping_list_choose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoppingListChooseDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // The card view is the root itself, so no lookup or null check is needed. This runs before
      // id is first set, so a root that is not a MaterialCardView throws ClassCastException here
      // rather than reaching the missing-view report.
      MaterialCardView dialogShoppingListChooseCardView = (MaterialCardView) rootView;

      id = R.id.dialog_shopping_list_choose_close_image_button;
      AppCompatImageButton dialogShoppingListChooseCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogShoppingListChooseCloseImageButton == null) {
        break missingId;
      }

      id = R.id.dialog_shopping_list_choose_create_new;
      AppCompatButton dialogShoppingListChooseCreateNew = ViewBindings.findChildViewById(rootView, id);
      if (dialogShoppingListChooseCreateNew == null) {
        break missingId;
      }

      // The recycler view is checked last, so it is reported only when both buttons were found.
      id = R.id.dialog_shopping_list_choose_recycler_view;
      RecyclerView dialogShoppingListChooseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogShoppingListChooseRecyclerView == null) {
        break missingId;
      }

      return new DialogShoppingListChooseDialogBinding((MaterialCardView) rootView,
          dialogShoppingListChooseCardView, dialogShoppingListChooseCloseImageButton,
          dialogShoppingListChooseCreateNew, dialogShoppingListChooseRecyclerView);
    }
    // Names the missing child by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
