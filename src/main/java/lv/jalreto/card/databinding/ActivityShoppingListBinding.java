/*
 * Binds the shopping list screen: a SecureFrameLayout root and the FrameLayout inside it that
 * holds the list's fragment. inflate creates the tree from its layout and hands it to bind. bind
 * checks for the one required child before building the object and throws a NullPointerException
 * carrying the ID's resource name if that child is absent.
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

public final class ActivityShoppingListBinding implements ViewBinding {
  @NonNull
  private final SecureFrameLayout rootView;

  /**
   * Same instance as rootView, cast once in bind.
   */
  @NonNull
  public final SecureFrameLayout rootViewGroup;

  @NonNull
  public final FrameLayout shoppingListFragmentContainerViewGroup;

  private ActivityShoppingListBinding(@NonNull SecureFrameLayout rootView,
      @NonNull SecureFrameLayout rootViewGroup,
      @NonNull FrameLayout shoppingListFragmentContainerViewGroup) {
    this.rootView = rootView;
    this.rootViewGroup = rootViewGroup;
    this.shoppingListFragmentContainerViewGroup = shoppingListFragmentContainerViewGroup;
  }

  @Override
  @NonNull
  public SecureFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand means parent only supplies layout parameters;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_shopping_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before the lookup, so a root of another type fails with ClassCastException before the
      // child check runs.
      SecureFrameLayout rootViewGroup = (SecureFrameLayout) rootView;

      id = R.id.shopping_list_fragment_container_view_group;
      FrameLayout shoppingListFragmentContainerViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListFragmentContainerViewGroup == null) {
        break missingId;
      }

      return new ActivityShoppingListBinding((SecureFrameLayout) rootView, rootViewGroup,
          shoppingListFragmentContainerViewGroup);
    }

    // Only one lookup can break out of the block, so id here is always the fragment container's
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
