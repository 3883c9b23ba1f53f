/*
 * Binds the account settings screen layout to two required children: a navigation sub-binding and
 * a RecyclerView. inflate builds the tree from activity_account_settings, adds it to a parent only
 * when asked, and passes it to bind. bind finds each child by id in order and throws a
 * NullPointerException naming the first id it cannot find. The root SecureLinearLayout is exposed
 * through getRoot and also as rootViewGroup.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureLinearLayout;

public final class ActivityAccountSettingsBinding implements ViewBinding {
  @NonNull
  private final SecureLinearLayout rootView;

  @NonNull
  public final PartialViewNavigationDefaultBinding accountSettingsNavigation;

  @NonNull
  public final RecyclerView accountSettingsRecyclerView;

  /**
   * Same object as the private rootView, after the same cast.
   */
  @NonNull
  public final SecureLinearLayout rootViewGroup;

  private ActivityAccountSettingsBinding(@NonNull SecureLinearLayout rootView,
      @NonNull PartialViewNavigationDefaultBinding accountSettingsNavigation,
      @NonNull RecyclerView accountSettingsRecyclerView,
      @NonNull SecureLinearLayout rootViewGroup) {
    this.rootView = rootView;
    this.accountSettingsNavigation = accountSettingsNavigation;
    this.accountSettingsRecyclerView = accountSettingsRecyclerView;
    this.rootViewGroup = rootViewGroup;
  }

  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent;
    // attaching, if requested, happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id holding the missing view's id. If both lookups succeed,
    // the return inside the block runs.
    missingId: {
      id = R.id.account_settings_navigation;
      View accountSettingsNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsNavigationView == null) {
        break missingId;
      }
      // The null check above must come first, since the navigation view is passed straight to the
      // nested bind.
      PartialViewNavigationDefaultBinding accountSettingsNavigation = PartialViewNavigationDefaultBinding.bind(accountSettingsNavigationView);

      id = R.id.account_settings_recycler_view;
      RecyclerView accountSettingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsRecyclerView == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a SecureLinearLayout.
      SecureLinearLayout rootViewGroup = (SecureLinearLayout) rootView;

      return new ActivityAccountSettingsBinding((SecureLinearLayout) rootView,
          accountSettingsNavigation, accountSettingsRecyclerView, rootViewGroup);
    }
    // Reached only through a break; the numeric id becomes a name such as
    // lv.jalreto.card:id/account_settings_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
