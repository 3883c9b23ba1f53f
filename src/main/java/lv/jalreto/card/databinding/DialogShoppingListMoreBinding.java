/*
 * Binds a dialog made of a close image button and a RecyclerView inside a MaterialCardView root.
 * inflate creates the layout and hands its root to bind, which can also be used on a view that is
 * already inflated. dialogShoppingListMoreCardView and getRoot both give the same card, since bind
 * reuses the cast root for the field.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class DialogShoppingListMoreBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView dialogShoppingListMoreCardView;

  @NonNull
  public final AppCompatImageButton dialogShoppingListMoreCloseImageButton;

  @NonNull
  public final RecyclerView itemShoppingListMoreRecyclerView;

  private DialogShoppingListMoreBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView dialogShoppingListMoreCardView,
      @NonNull AppCompatImageButton dialogShoppingListMoreCloseImageButton,
      @NonNull RecyclerView itemShoppingListMoreRecyclerView) {
    this.rootView = rootView;
    this.dialogShoppingListMoreCardView = dialogShoppingListMoreCardView;
    this.dialogShoppingListMoreCloseImageButton = dialogShoppingListMoreCloseImageButton;
    this.itemShoppingListMoreRecyclerView = itemShoppingListMoreRecyclerView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShoppingListMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoppingListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below so the returned root is always the card;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_shopping_list_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoppingListMoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name the missing view.
    int id;
    missingId: {
      // The cast comes before any id is assigned. That is allowed because each break below follows
      // an assignment to id, and a root that is not a card fails here with ClassCastException
      // instead.
      MaterialCardView dialogShoppingListMoreCardView = (MaterialCardView) rootView;

      id = R.id.dialog_shopping_List_more_close_image_button;
      AppCompatImageButton dialogShoppingListMoreCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogShoppingListMoreCloseImageButton == null) {
        break missingId;
      }

      // Checked after the close button, so with both missing the error names the close button.
      id = R.id.item_shopping_List_more_recycler_view;
      RecyclerView itemShoppingListMoreRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingListMoreRecyclerView == null) {
        break missingId;
      }

      return new DialogShoppingListMoreBinding((MaterialCardView) rootView,
          dialogShoppingListMoreCardView, dialogShoppingListMoreCloseImageButton,
          itemShoppingListMoreRecyclerView);
    }
    // Reached only on a break; id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
