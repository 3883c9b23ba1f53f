/*
 * Binds the country change screen: inflate loads R.layout.activity_country_change, and bind finds
 * a navigation view and a RecyclerView under the root, wrapping the navigation view in its own
 * PartialViewNavigationDefaultBinding. A missing ID ends in a NullPointerException that names it.
 * On success the SecureLinearLayout root is stored both as rootView and as rootViewGroup.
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

public final class ActivityCountryChangeBinding implements ViewBinding {
  @NonNull
  private final SecureLinearLayout rootView;

  /**
   * Holds the binding of an included navigation layout, built from the view found at
   * country_change_navigation, rather than a plain view.
   */
  @NonNull
  public final PartialViewNavigationDefaultBinding countryChangeNavigation;

  @NonNull
  public final RecyclerView countryChangeRecyclerView;

  @NonNull
  public final SecureLinearLayout rootViewGroup;

  private ActivityCountryChangeBinding(@NonNull SecureLinearLayout rootView,
      @NonNull PartialViewNavigationDefaultBinding countryChangeNavigation,
      @NonNull RecyclerView countryChangeRecyclerView, @NonNull SecureLinearLayout rootViewGroup) {
    this.rootView = rootView;
    this.countryChangeNavigation = countryChangeNavigation;
    this.countryChangeRecyclerView = countryChangeRecyclerView;
    this.rootViewGroup = rootViewGroup;
  }

  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root and not parent;
    // attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_country_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryChangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.country_change_navigation;
      View countryChangeNavigation = ViewBindings.findChildViewById(rootView, id);
      if (countryChangeNavigation == null) {
        break missingId;
      }
      // The nested bind runs before the RecyclerView lookup, so any exception it throws propagates
      // from here and the later lookup never happens.
      PartialViewNavigationDefaultBinding binding_countryChangeNavigation = PartialViewNavigationDefaultBinding.bind(countryChangeNavigation);

      id = R.id.country_change_recycler_view;
      RecyclerView countryChangeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (countryChangeRecyclerView == null) {
        break missingId;
      }

      SecureLinearLayout rootViewGroup = (SecureLinearLayout) rootView;

      return new ActivityCountryChangeBinding((SecureLinearLayout) rootView,
          binding_countryChangeNavigation, countryChangeRecyclerView, rootViewGroup);
    }
    // Reached only through a break; id is whichever lookup returned null, either
    // country_change_navigation or country_change_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
