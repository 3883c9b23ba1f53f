/*
 * Binds the LinearLayout root of the empty category item and its single name text view. inflate
 * builds the layout detached, attaches it to the parent only if asked, and calls bind. bind
 * requires the name view to exist and otherwise throws with its resource name.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ItemShoppingListItemCategoryEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemShoppingListItemNameTextView;

  private ItemShoppingListItemCategoryEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemShoppingListItemNameTextView) {
    this.rootView = rootView;
    this.itemShoppingListItemNameTextView = itemShoppingListItemNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingListItemCategoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingListItemCategoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here keeps the returned root as the item itself; attachment, when requested,
    // happens through addView afterwards.
    View root = inflater.inflate(R.layout.item_shopping_list_item_category_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingListItemCategoryEmptyBinding bind(@NonNull View rootView) {
    // With only one lookup, id can only ever hold the name view's ID when control leaves the
    // labelled block.
    int id;
    missingId: {
      id = R.id.item_shopping_list_item_name_text_view;
      AppCompatTextView itemShoppingListItemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingListItemNameTextView == null) {
        break missingId;
      }

      // Reached only once the name view has been found; the cast fails if the root is not a
      // LinearLayout.
      return new ItemShoppingListItemCategoryEmptyBinding((LinearLayout) rootView,
          itemShoppingListItemNameTextView);
    }
    // Resolves the ID to its resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
