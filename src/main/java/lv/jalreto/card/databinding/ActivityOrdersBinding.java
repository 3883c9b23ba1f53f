/*
 * Wraps the activity_orders layout so callers get its required views as final fields instead of
 * searching for them by id. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each child by id and returns a filled instance, or throws if a view is missing.
 * Three children are wrapped in nested bindings built from their own subtree roots. The root is
 * exposed through getRoot and through rootViewGroup, and both hold the same object.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureLinearLayout;
import lv.jalreto.card.common.view.LottieSwipeRefreshLayout;

public final class ActivityOrdersBinding implements ViewBinding {
  /**
   * Private and typed as SecureLinearLayout so getRoot can return the narrow type; the cast in
   * bind ensures the root really has that type.
   */
  @NonNull
  private final SecureLinearLayout rootView;

  @NonNull
  public final MaterialCardView ordersEmptyViewGroup;

  /**
   * Nested binding for the help header subtree; views inside it are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final ItemHomeHeaderBinding ordersHelpHeader;

  @NonNull
  public final ItemHomeHelpBinding ordersHelpViewGroup;

  @NonNull
  public final PartialViewNavigationCloseBinding ordersNavigation;

  @NonNull
  public final RecyclerView ordersRecyclerView;

  @NonNull
  public final AppCompatButton ordersShowAllButton;

  @NonNull
  public final LottieSwipeRefreshLayout ordersSwipeRefreshLayout;

  @NonNull
  public final SecureLinearLayout rootViewGroup;

  /**
   * Private so instances come only from bind, which has already looked up every argument; the
   * constructor copies them without checking.
   */
  private ActivityOrdersBinding(@NonNull SecureLinearLayout rootView,
      @NonNull MaterialCardView ordersEmptyViewGroup, @NonNull ItemHomeHeaderBinding ordersHelpHeader,
      @NonNull ItemHomeHelpBinding ordersHelpViewGroup,
      @NonNull PartialViewNavigationCloseBinding ordersNavigation,
      @NonNull RecyclerView ordersRecyclerView, @NonNull AppCompatButton ordersShowAllButton,
      @NonNull LottieSwipeRefreshLayout ordersSwipeRefreshLayout,
      @NonNull SecureLinearLayout rootViewGroup) {
    this.rootView = rootView;
    this.ordersEmptyViewGroup = ordersEmptyViewGroup;
    this.ordersHelpHeader = ordersHelpHeader;
    this.ordersHelpViewGroup = ordersHelpViewGroup;
    this.ordersNavigation = ordersNavigation;
    this.ordersRecyclerView = ordersRecyclerView;
    this.ordersShowAllButton = ordersShowAllButton;
    this.ordersSwipeRefreshLayout = ordersSwipeRefreshLayout;
    this.rootViewGroup = rootViewGroup;
  }

  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, because with true it would return the parent rather
    // than the layout's root and bind would search the wrong view; attaching is done by hand
    // below, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_orders, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrdersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that was not found;
    // lookups run in field order and stop at the first missing one.
    missingId: {
      id = R.id.orders_empty_view_group;
      MaterialCardView ordersEmptyViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (ordersEmptyViewGroup == null) {
        break missingId;
      }

      id = R.id.orders_help_header;
      View ordersHelpHeader = ViewBindings.findChildViewById(rootView, id);
      if (ordersHelpHeader == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, before any later id is
      // searched.
      ItemHomeHeaderBinding binding_ordersHelpHeader = ItemHomeHeaderBinding.bind(ordersHelpHeader);

      id = R.id.orders_help_view_group;
      View ordersHelpViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (ordersHelpViewGroup == null) {
        break missingId;
      }
      ItemHomeHelpBinding binding_ordersHelpViewGroup = ItemHomeHelpBinding.bind(ordersHelpViewGroup);

      id = R.id.orders_navigation;
      View ordersNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ordersNavigation == null) {
        break missingId;
      }
      PartialViewNavigationCloseBinding binding_ordersNavigation = PartialViewNavigationCloseBinding.bind(ordersNavigation);

      id = R.id.orders_recycler_view;
      RecyclerView ordersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ordersRecyclerView == null) {
        break missingId;
      }

      id = R.id.orders_show_all_button;
      AppCompatButton ordersShowAllButton = ViewBindings.findChildViewById(rootView, id);
      if (ordersShowAllButton == null) {
        break missingId;
      }

      id = R.id.orders_swipe_refresh_layout;
      LottieSwipeRefreshLayout ordersSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (ordersSwipeRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a SecureLinearLayout; the same
      // object is later passed as both rootView and rootViewGroup.
      SecureLinearLayout rootGroup = (SecureLinearLayout) rootView;

      return new ActivityOrdersBinding((SecureLinearLayout) rootView, ordersEmptyViewGroup,
          binding_ordersHelpHeader, binding_ordersHelpViewGroup, binding_ordersNavigation,
          ordersRecyclerView, ordersShowAllButton, ordersSwipeRefreshLayout, rootGroup);
    }
    // Reached only through a break. Example: if every view before orders_recycler_view is found
    // but that one is not, id still holds R.id.orders_recycler_view and the message ends with its
    // full name, in package:id/orders_recycler_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
