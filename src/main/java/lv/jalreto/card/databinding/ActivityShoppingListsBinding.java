/*
 * Binds the shopping lists screen: a SecureFrameLayout root and the FrameLayout inside it that
 * holds the lists' fragment. inflate builds the tree from its layout and calls bind. bind requires
 * that one child and throws a NullPointerException naming its resource if it cannot be found.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureFrameLayout;

public final class ActivityShoppingListsBinding implements ViewBinding {
  @NonNull
  private final SecureFrameLayout rootView;

  /**
   * Same instance as rootView; bind stores the single cast root in both fields.
   */
  @NonNull
  public final SecureFrameLayout rootViewGroup;

  @NonNull
  public final FrameLayout shoppingListsFragmentViewGroup;

  private ActivityShoppingListsBinding(@NonNull SecureFrameLayout rootView,
      @NonNull SecureFrameLayout rootViewGroup,
      @NonNull FrameLayout shoppingListsFragmentViewGroup) {
    this.rootView = rootView;
    this.rootViewGroup = rootViewGroup;
    this.shoppingListsFragmentViewGroup = shoppingListsFragmentViewGroup;
  }

  @Override
  @NonNull
  public SecureFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters only; attaching with a null parent and attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_shopping_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingListsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookup, so a root of the wrong type raises ClassCastException
      // before any missing-child check.
      SecureFrameLayout rootViewGroup = (SecureFrameLayout) rootView;

      // The ID is matched exactly as declared, including its capital L.
      id = R.id.shopping_Lists_fragment_view_group;
      FrameLayout shoppingListsFragmentViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListsFragmentViewGroup == null) {
        break missingId;
      }

      return new ActivityShoppingListsBinding((SecureFrameLayout) rootView, rootViewGroup,
          shoppingListsFragmentViewGroup);
    }

    // With a single lookup in the block, id here is always the lists container's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
