/*
 * Binds the activity_theme_change layout to an included navigation view, wrapped in
 * PartialViewNavigationDefaultBinding, and a recycler view. The inflate overloads create the view
 * tree and pass its root to bind. bind looks up both IDs in order and either returns a complete
 * binding or throws naming the first missing ID.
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

/**
 * Built only by bind. The private rootView and the public rootViewGroup hold the same root.
 */
public final class ActivityThemeChangeBinding implements ViewBinding {
  @NonNull
  private final SecureLinearLayout rootView;

  @NonNull
  public final SecureLinearLayout rootViewGroup;

  /**
   * Nested binding created from the view under theme_change_navigation, not the view itself.
   */
  @NonNull
  public final PartialViewNavigationDefaultBinding themeChangeNavigation;

  @NonNull
  public final RecyclerView themeChangeRecyclerView;

  private ActivityThemeChangeBinding(@NonNull SecureLinearLayout rootView,
      @NonNull SecureLinearLayout rootViewGroup,
      @NonNull PartialViewNavigationDefaultBinding themeChangeNavigation,
      @NonNull RecyclerView themeChangeRecyclerView) {
    this.rootView = rootView;
    this.rootViewGroup = rootViewGroup;
    this.themeChangeNavigation = themeChangeNavigation;
    this.themeChangeRecyclerView = themeChangeRecyclerView;
  }

  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned; attaching, if asked for, is done
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_theme_change, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeChangeBinding bind(@NonNull View rootView) {
    // The cast runs before the lookups, so a root of another type throws ClassCastException first.
    SecureLinearLayout rootViewGroup = (SecureLinearLayout) rootView;

    int id;
    // Each null lookup breaks out of this block. id then still names the missing view:
    // theme_change_navigation is checked first, then theme_change_recycler_view.
    missingId: {
      id = R.id.theme_change_navigation;
      View themeChangeNavigation = ViewBindings.findChildViewById(rootView, id);
      if (themeChangeNavigation == null) {
        break missingId;
      }
      // The included view is wrapped at once, and the wrapper is what the field stores.
      PartialViewNavigationDefaultBinding binding_themeChangeNavigation = PartialViewNavigationDefaultBinding.bind(themeChangeNavigation);

      id = R.id.theme_change_recycler_view;
      RecyclerView themeChangeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (themeChangeRecyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null.
      return new ActivityThemeChangeBinding((SecureLinearLayout) rootView, rootViewGroup,
          binding_themeChangeNavigation, themeChangeRecyclerView);
    }
    // getResourceName gives the package:type/entry form, so a missing list is reported with an
    // entry ending in id/theme_change_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
