/*
 * Binds the item_shopping_list_choose layout, a FrameLayout root with a single text view.
 * Inflation and direct binding both end in bind, which either returns the wrapper or throws naming
 * the missing child id.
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

public final class ItemShoppingListChooseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView itemShoppingListChooseChooseTextView;

  private ItemShoppingListChooseBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView itemShoppingListChooseChooseTextView) {
    this.rootView = rootView;
    this.itemShoppingListChooseChooseTextView = itemShoppingListChooseChooseTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingListChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingListChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root rather than the parent, and
    // attachment follows only on request. That path requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shopping_list_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingListChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_shopping_list_choose_choose_text_view;
      // A null result means no view with this id exists under the root, which breaks out to the
      // error path.
      AppCompatTextView itemShoppingListChooseChooseTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingListChooseChooseTextView == null) {
        break missingId;
      }

      return new ItemShoppingListChooseBinding((FrameLayout) rootView,
          itemShoppingListChooseChooseTextView);
    }
    // Only one view is checked here, so any failure message always names
    // item_shopping_list_choose_choose_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
