/*
 * Gives typed access to the views of the shopping-list item's under-layer layout: a LinearLayout
 * root and its delete and edit image buttons. Both inflate overloads build the layout and pass the
 * root to bind, which finds each button by id and throws if one is absent. bind can also wrap a
 * view that was inflated elsewhere.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class PartialViewShoppingListItemUnderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton itemShoppingListItemDeleteImageButton;

  @NonNull
  public final AppCompatImageButton itemShoppingListItemEditImageButton;

  @NonNull
  public final LinearLayout swipeableViewUnder;

  private PartialViewShoppingListItemUnderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton itemShoppingListItemDeleteImageButton,
      @NonNull AppCompatImageButton itemShoppingListItemEditImageButton,
      @NonNull LinearLayout swipeableViewUnder) {
    this.rootView = rootView;
    this.itemShoppingListItemDeleteImageButton = itemShoppingListItemDeleteImageButton;
    this.itemShoppingListItemEditImageButton = itemShoppingListItemEditImageButton;
    this.swipeableViewUnder = swipeableViewUnder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialViewShoppingListItemUnderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialViewShoppingListItemUnderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; adding the view happens in the
    // next step.
    View root = inflater.inflate(R.layout.partial_view_shopping_list_item_under, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialViewShoppingListItemUnderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. Delete is
    // checked before edit, so only the first absent view is reported.
    missingId: {
      id = R.id.item_shopping_list_item_delete_image_button;
      AppCompatImageButton itemShoppingListItemDeleteImageButton = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingListItemDeleteImageButton == null) {
        break missingId;
      }

      id = R.id.item_shopping_list_item_edit_image_button;
      AppCompatImageButton itemShoppingListItemEditImageButton = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingListItemEditImageButton == null) {
        break missingId;
      }

      LinearLayout swipeableViewUnder = (LinearLayout) rootView;

      return new PartialViewShoppingListItemUnderBinding((LinearLayout) rootView,
          itemShoppingListItemDeleteImageButton, itemShoppingListItemEditImageButton,
          swipeableViewUnder);
    }
    // getResourceName gives the package:type/entry form, so an absent edit button yields a message
    // ending in id/item_shopping_list_item_edit_image_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
