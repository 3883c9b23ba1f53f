/*
 * Binds the item_shopping_list_more layout, a FrameLayout root with a single text view. Each
 * inflate overload ends in bind, which returns the wrapper when the text view is present and
 * otherwise throws naming its id.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ItemShoppingListMoreBinding implements ViewBinding {
  /**
   * bind's cast requires the layout root to be a FrameLayout, and any other type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView itemShoppingListMoreTextView;

  private ItemShoppingListMoreBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView itemShoppingListMoreTextView) {
    this.rootView = rootView;
    this.itemShoppingListMoreTextView = itemShoppingListMoreTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingListMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root, and addView attaches it only when asked. That path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shopping_list_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingListMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_shopping_list_more_text_view;
      // A null here means the layout has no child with this id, which sends control to the error
      // path.
      AppCompatTextView itemShoppingListMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingListMoreTextView == null) {
        break missingId;
      }

      return new ItemShoppingListMoreBinding((FrameLayout) rootView, itemShoppingListMoreTextView);
    }
    // With a single lookup, the error message always names item_shopping_list_more_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
