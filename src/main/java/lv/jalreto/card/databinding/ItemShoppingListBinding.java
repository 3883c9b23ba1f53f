/*
 * Binds the item_shopping_list layout, whose LinearLayout root holds three text views for a list's
 * name, products and shared state. Both inflate overloads funnel into bind, and bind can also take
 * a view inflated elsewhere. Each child is found by id inside a labeled block. The object is built
 * only when every lookup succeeds, and otherwise a NullPointerException names the missing id.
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

public final class ItemShoppingListBinding implements ViewBinding {
  /**
   * The root reference comes from casting the view passed to bind, so the layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemShoppingListNameTextView;

  @NonNull
  public final AppCompatTextView itemShoppingListProductsTextView;

  @NonNull
  public final AppCompatTextView itemShoppingListSharedTextView;

  private ItemShoppingListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemShoppingListNameTextView,
      @NonNull AppCompatTextView itemShoppingListProductsTextView,
      @NonNull AppCompatTextView itemShoppingListSharedTextView) {
    this.rootView = rootView;
    this.itemShoppingListNameTextView = itemShoppingListNameTextView;
    this.itemShoppingListProductsTextView = itemShoppingListProductsTextView;
    this.itemShoppingListSharedTextView = itemShoppingListSharedTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so bind always receives the item root. A true
    // attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_shopping_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the id before searching, which leaves the failing id in place for the
      // message after the block.
      id = R.id.item_shopping_list_name_text_view;
      AppCompatTextView itemShoppingListNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingListNameTextView == null) {
        break missingId;
      }

      id = R.id.item_shopping_list_products_text_view;
      AppCompatTextView itemShoppingListProductsTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingListProductsTextView == null) {
        break missingId;
      }

      id = R.id.item_shopping_list_shared_text_view;
      AppCompatTextView itemShoppingListSharedTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingListSharedTextView == null) {
        break missingId;
      }

      return new ItemShoppingListBinding((LinearLayout) rootView, itemShoppingListNameTextView,
          itemShoppingListProductsTextView, itemShoppingListSharedTextView);
    }
    // Lookups run name, products, shared in that order, and the first null ends the block. For
    // example, if only the products view is missing, the message names
    // item_shopping_list_products_text_view and the shared view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
