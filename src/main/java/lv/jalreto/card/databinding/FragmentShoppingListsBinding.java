/*
 * Exposes the shopping-lists layout as typed fields: a create button, a recycler view, and the
 * included navigation wrapped in its own binding. inflate builds the tree from
 * R.layout.fragment_shopping_lists and hands it to bind. bind looks each view up by ID, stops at
 * the first one missing, and otherwise constructs the binding, so a returned instance has every
 * field set.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class FragmentShoppingListsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton shoppingListsCreateNewButton;

  /**
   * Stores a nested binding, not a View, so the navigation layout's children are reached through
   * it.
   */
  @NonNull
  public final PartialViewNavigationDefaultBinding shoppingListsNavigation;

  @NonNull
  public final RecyclerView shoppingListsRecyclerView;

  private FragmentShoppingListsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton shoppingListsCreateNewButton,
      @NonNull PartialViewNavigationDefaultBinding shoppingListsNavigation,
      @NonNull RecyclerView shoppingListsRecyclerView) {
    this.rootView = rootView;
    this.shoppingListsCreateNewButton = shoppingListsCreateNewButton;
    this.shoppingListsNavigation = shoppingListsNavigation;
    this.shoppingListsRecyclerView = shoppingListsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingListsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and takes no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout parameters can be derived; false keeps the return value as
    // the inflated root, which is attached manually when asked.
    View root = inflater.inflate(R.layout.fragment_shopping_lists, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingListsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its ID is reported below.
    int id;
    // Checks run in the order create button, navigation, recycler view; for example, if both the
    // navigation and the recycler view are missing, only shopping_lists_navigation is named.
    missingId: {
      id = R.id.shopping_lists_create_new_button;
      AppCompatButton shoppingListsCreateNewButton = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListsCreateNewButton == null) {
        break missingId;
      }

      id = R.id.shopping_lists_navigation;
      View shoppingListsNavigation = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListsNavigation == null) {
        break missingId;
      }
      // The navigation view is bound before the recycler view is looked up, so an exception from
      // that nested bind comes out first.
      PartialViewNavigationDefaultBinding binding_shoppingListsNavigation = PartialViewNavigationDefaultBinding.bind(shoppingListsNavigation);

      id = R.id.shopping_lists_recycler_view;
      RecyclerView shoppingListsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListsRecyclerView == null) {
        break missingId;
      }

      return new FragmentShoppingListsBinding((LinearLayout) rootView, shoppingListsCreateNewButton,
          binding_shoppingListsNavigation, shoppingListsRecyclerView);
    }
    // id holds the failed ID, and getResourceName expands it to its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
