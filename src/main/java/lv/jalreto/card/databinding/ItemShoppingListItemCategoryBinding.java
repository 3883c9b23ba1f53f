/*
 * Binds the LinearLayout root of a shopping list category item together with its icon image and
 * its name text. inflate creates the layout detached from any parent, optionally adds it to a
 * parent, and passes the root to bind. bind looks up both children by ID and constructs the
 * binding only if both exist. Otherwise it throws, naming the first missing ID.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ItemShoppingListItemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemShoppingListItemIconImageView;

  @NonNull
  public final AppCompatTextView itemShoppingListItemNameTextView;

  private ItemShoppingListItemCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemShoppingListItemIconImageView,
      @NonNull AppCompatTextView itemShoppingListItemNameTextView) {
    this.rootView = rootView;
    this.itemShoppingListItemIconImageView = itemShoppingListItemIconImageView;
    this.itemShoppingListItemNameTextView = itemShoppingListItemNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingListItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingListItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false so that layout parameters come from the parent while attachment
    // is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_shopping_list_item_category, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here, so both arguments must
      // be supplied together.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingListItemCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The icon is looked up before the name. If the icon is present but the name is missing, id
    // still holds item_shopping_list_item_name_text_view at the break, and that is the ID
    // reported.
    missingId: {
      id = R.id.item_shopping_list_item_icon_image_view;
      AppCompatImageView itemShoppingListItemIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingListItemIconImageView == null) {
        break missingId;
      }

      id = R.id.item_shopping_list_item_name_text_view;
      AppCompatTextView itemShoppingListItemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingListItemNameTextView == null) {
        break missingId;
      }

      // Runs only when both lookups found a view; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemShoppingListItemCategoryBinding((LinearLayout) rootView,
          itemShoppingListItemIconImageView, itemShoppingListItemNameTextView);
    }
    // getResourceName turns the integer held in id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
