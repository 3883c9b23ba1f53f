/*
 * Binds the app settings screen layout to a navigation sub-binding and a RecyclerView, both
 * required. inflate builds the tree from activity_app_settings, adds it to a parent only when
 * asked, and passes it to bind. bind finds each child by id in order and throws a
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

public final class ActivityAppSettingsBinding implements ViewBinding {
  @NonNull
  private final SecureLinearLayout rootView;

  @NonNull
  public final PartialViewNavigationDefaultBinding appSettingsNavigation;

  @NonNull
  public final RecyclerView appSettingsRecyclerView;

  /**
   * Same object as the private rootView, after the same cast.
   */
  @NonNull
  public final SecureLinearLayout rootViewGroup;

  private ActivityAppSettingsBinding(@NonNull SecureLinearLayout rootView,
      @NonNull PartialViewNavigationDefaultBinding appSettingsNavigation,
      @NonNull RecyclerView appSettingsRecyclerView,
      @NonNull SecureLinearLayout rootViewGroup) {
    this.rootView = rootView;
    this.appSettingsNavigation = appSettingsNavigation;
    this.appSettingsRecyclerView = appSettingsRecyclerView;
    this.rootViewGroup = rootViewGroup;
  }

  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; a requested attach happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id holding the missing view's id. If both succeed, the
    // return inside the block runs.
    missingId: {
      id = R.id.app_settings_navigation;
      View appSettingsNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsNavigationView == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind never receives null.
      PartialViewNavigationDefaultBinding appSettingsNavigation = PartialViewNavigationDefaultBinding.bind(appSettingsNavigationView);

      id = R.id.app_settings_recycler_view;
      RecyclerView appSettingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsRecyclerView == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a SecureLinearLayout.
      SecureLinearLayout rootViewGroup = (SecureLinearLayout) rootView;

      return new ActivityAppSettingsBinding((SecureLinearLayout) rootView, appSettingsNavigation,
          appSettingsRecyclerView, rootViewGroup);
    }
    // Reached only through a break; the numeric id becomes a name such as
    // lv.jalreto.card:id/app_settings_navigation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
