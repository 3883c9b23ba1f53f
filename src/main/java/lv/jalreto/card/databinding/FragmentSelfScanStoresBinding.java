/*
 * Wraps the fragment_self_scan_stores layout in an object with typed references to its root and to
 * twelve children: ten views plus two included layouts held as their own bindings. Either inflate
 * overload builds the view tree, adds it to a parent if asked, and passes the result to bind.
 * Callers can also call bind directly on a view that is already inflated. bind checks each id
 * beneath the root in turn and calls the private constructor only after every lookup succeeds, so
 * an instance never has an unset field.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureLinearLayout;

public final class FragmentSelfScanStoresBinding implements ViewBinding {
  /**
   * Typed as SecureLinearLayout, so bind casts the given root to that class, and getRoot returns
   * it with this narrower type instead of plain View.
   */
  @NonNull
  private final SecureLinearLayout rootView;

  /**
   * Holds a binding, not a View: bind finds the include's root under map_view and passes it to
   * IncludeMapViewBinding.bind, so the included views are reached through this object.
   */
  @NonNull
  public final IncludeMapViewBinding mapView;

  @NonNull
  public final AppCompatTextView selfScanStoresFoundTextView;

  /**
   * Declared as AppCompatButton rather than an image button, so the view with this id must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton selfScanStoresLocationAllowImageButton;

  @NonNull
  public final AppCompatImageButton selfScanStoresLocationCloseImageButton;

  @NonNull
  public final MaterialCardView selfScanStoresLocationViewGroup;

  @NonNull
  public final PartialViewNavigationCloseWithOptionsBinding selfScanStoresNavigation;

  @NonNull
  public final FrameLayout selfScanStoresProgressBar;

  @NonNull
  public final RecyclerView selfScanStoresRecyclerView;

  @NonNull
  public final AppCompatEditText selfScanStoresSearchEditText;

  @NonNull
  public final AppCompatButton selfScanStoresSortButton;

  @NonNull
  public final LinearLayout selfScanStoresSortViewGroup;

  @NonNull
  public final TabLayout selfScanStoresTabLayout;

  /**
   * Stores each argument as given with no null checks of its own, so the non-null fields rely on
   * bind having checked every lookup first.
   */
  private FragmentSelfScanStoresBinding(@NonNull SecureLinearLayout rootView,
      @NonNull IncludeMapViewBinding mapView, @NonNull AppCompatTextView selfScanStoresFoundTextView,
      @NonNull AppCompatButton selfScanStoresLocationAllowImageButton,
      @NonNull AppCompatImageButton selfScanStoresLocationCloseImageButton,
      @NonNull MaterialCardView selfScanStoresLocationViewGroup,
      @NonNull PartialViewNavigationCloseWithOptionsBinding selfScanStoresNavigation,
      @NonNull FrameLayout selfScanStoresProgressBar,
      @NonNull RecyclerView selfScanStoresRecyclerView,
      @NonNull AppCompatEditText selfScanStoresSearchEditText,
      @NonNull AppCompatButton selfScanStoresSortButton,
      @NonNull LinearLayout selfScanStoresSortViewGroup,
      @NonNull TabLayout selfScanStoresTabLayout) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.selfScanStoresFoundTextView = selfScanStoresFoundTextView;
    this.selfScanStoresLocationAllowImageButton = selfScanStoresLocationAllowImageButton;
    this.selfScanStoresLocationCloseImageButton = selfScanStoresLocationCloseImageButton;
    this.selfScanStoresLocationViewGroup = selfScanStoresLocationViewGroup;
    this.selfScanStoresNavigation = selfScanStoresNavigation;
    this.selfScanStoresProgressBar = selfScanStoresProgressBar;
    this.selfScanStoresRecyclerView = selfScanStoresRecyclerView;
    this.selfScanStoresSearchEditText = selfScanStoresSearchEditText;
    this.selfScanStoresSortButton = selfScanStoresSortButton;
    this.selfScanStoresSortViewGroup = selfScanStoresSortViewGroup;
    this.selfScanStoresTabLayout = selfScanStoresTabLayout;
  }

  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfScanStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfScanStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only lets it build layout params for
    // the root. Attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_self_scan_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfScanStoresBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id before searching, so a null result breaks out with id naming the
    // first missing view. Lookups run in alphabetical id order, which decides which id is reported
    // when several are absent.
    missingId: {
      id = R.id.map_view;
      View mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }
      IncludeMapViewBinding binding_mapView = IncludeMapViewBinding.bind(mapView);

      id = R.id.self_scan_stores_found_text_view;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches. A match of the wrong class throws ClassCastException at this assignment
      // rather than taking the missing-id path.
      AppCompatTextView selfScanStoresFoundTextView = ViewBindings.findChildViewById(rootView, id);
      if (selfScanStoresFoundTextView == null) {
        break missingId;
      }

      id = R.id.self_scan_stores_location_allow_image_button;
      AppCompatButton selfScanStoresLocationAllowImageButton = ViewBindings.findChildViewById(rootView, id);
      if (selfScanStoresLocationAllowImageButton == null) {
        break missingId;
      }

      id = R.id.self_scan_stores_location_close_image_button;
      AppCompatImageButton selfScanStoresLocationCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (selfScanStoresLocationCloseImageButton == null) {
        break missingId;
      }

      id = R.id.self_scan_stores_location_view_group;
      MaterialCardView selfScanStoresLocationViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (selfScanStoresLocationViewGroup == null) {
        break missingId;
      }

      id = R.id.self_scan_stores_navigation;
      View selfScanStoresNavigation = ViewBindings.findChildViewById(rootView, id);
      if (selfScanStoresNavigation == null) {
        break missingId;
      }
      PartialViewNavigationCloseWithOptionsBinding binding_selfScanStoresNavigation = PartialViewNavigationCloseWithOptionsBinding.bind(selfScanStoresNavigation);

      id = R.id.self_scan_stores_progress_bar;
      FrameLayout selfScanStoresProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (selfScanStoresProgressBar == null) {
        break missingId;
      }

      id = R.id.self_scan_stores_recycler_view;
      RecyclerView selfScanStoresRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selfScanStoresRecyclerView == null) {
        break missingId;
      }

      id = R.id.self_scan_stores_search_edit_text;
      AppCompatEditText selfScanStoresSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (selfScanStoresSearchEditText == null) {
        break missingId;
      }

      id = R.id.self_scan_stores_sort_button;
      AppCompatButton selfScanStoresSortButton = ViewBindings.findChildViewById(rootView, id);
      if (selfScanStoresSortButton == null) {
        break missingId;
      }

      id = R.id.self_scan_stores_sort_view_group;
      LinearLayout selfScanStoresSortViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (selfScanStoresSortViewGroup == null) {
        break missingId;
      }

      id = R.id.self_scan_stores_tab_layout;
      TabLayout selfScanStoresTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (selfScanStoresTabLayout == null) {
        break missingId;
      }

      // Reached only after all twelve lookups pass; the cast then requires the layout root to be a
      // SecureLinearLayout.
      return new FragmentSelfScanStoresBinding((SecureLinearLayout) rootView, binding_mapView,
          selfScanStoresFoundTextView, selfScanStoresLocationAllowImageButton,
          selfScanStoresLocationCloseImageButton, selfScanStoresLocationViewGroup,
          binding_selfScanStoresNavigation, selfScanStoresProgressBar, selfScanStoresRecyclerView,
          selfScanStoresSearchEditText, selfScanStoresSortButton, selfScanStoresSortViewGroup,
          selfScanStoresTabLayout);
    }
    // Example: if map_view is found but self_scan_stores_found_text_view is not, id still holds
    // the latter, and the message ends with the full name in the form
    // package:id/self_scan_stores_found_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
