/*
 * Binds the views of the shopping-list invites layout to typed fields so callers can use them
 * without their own ID lookups. Callers either call inflate, which builds the tree from
 * R.layout.fragment_shopping_list_invites and passes it to bind, or call bind directly on a tree
 * that is already inflated. bind resolves seven child views by ID in a fixed order and wraps the
 * included navigation view in a PartialViewNavigationDefaultBinding. Only then does it call the
 * private constructor, so an instance exists only when every lookup succeeded.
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

import com.google.android.material.button.MaterialButton;

import lv.jalreto.card.R;
import lv.jalreto.card.common.view.ProgressLayout;

public final class FragmentShoppingListInvitesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final MaterialButton inviteButton;

  @NonNull
  public final RecyclerView invitesRecyclerView;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final AppCompatButton removeListButton;

  /**
   * Holds the nested binding for the included navigation layout rather than a plain View, so that
   * layout's own children are reached through this object.
   */
  @NonNull
  public final PartialViewNavigationDefaultBinding shoppingListInvitesNavigation;

  @NonNull
  public final AppCompatButton terminateAllInvitesButton;

  private FragmentShoppingListInvitesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull MaterialButton inviteButton,
      @NonNull RecyclerView invitesRecyclerView, @NonNull ProgressLayout progressLayout,
      @NonNull AppCompatButton removeListButton,
      @NonNull PartialViewNavigationDefaultBinding shoppingListInvitesNavigation,
      @NonNull AppCompatButton terminateAllInvitesButton) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.inviteButton = inviteButton;
    this.invitesRecyclerView = invitesRecyclerView;
    this.progressLayout = progressLayout;
    this.removeListButton = removeListButton;
    this.shoppingListInvitesNavigation = shoppingListInvitesNavigation;
    this.terminateAllInvitesButton = terminateAllInvitesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingListInvitesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout parameters for the root, and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingListInvitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout parameters for the root, while false makes
    // inflate return the root itself instead of parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_shopping_list_invites, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingListInvitesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its ID is reported below.
    int id;
    // Lookups follow a fixed order, so only the first missing view in that order is reported: if
    // invite_button and progress_layout are both absent, the message names invite_button.
    missingId: {
      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.invite_button;
      MaterialButton inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.invites_recycler_view;
      RecyclerView invitesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (invitesRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.remove_list_button;
      AppCompatButton removeListButton = ViewBindings.findChildViewById(rootView, id);
      if (removeListButton == null) {
        break missingId;
      }

      id = R.id.shopping_list_invites_navigation;
      View shoppingListInvitesNavigation = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListInvitesNavigation == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding before the last lookup runs; anything that
      // bind call throws propagates out of this method unchanged.
      PartialViewNavigationDefaultBinding binding_shoppingListInvitesNavigation = PartialViewNavigationDefaultBinding.bind(shoppingListInvitesNavigation);

      id = R.id.terminate_all_invites_button;
      AppCompatButton terminateAllInvitesButton = ViewBindings.findChildViewById(rootView, id);
      if (terminateAllInvitesButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentShoppingListInvitesBinding((LinearLayout) rootView, buttonsContainer,
          inviteButton, invitesRecyclerView, progressLayout, removeListButton,
          binding_shoppingListInvitesNavigation, terminateAllInvitesButton);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
