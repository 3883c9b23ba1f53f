/*
 * Binds the activity_stores layout to typed fields: two recycler views, a tab layout, a
 * LinearLayout and a FrameLayout container, and three included layouts held as their own binding
 * objects. The inflate overloads build the view tree and pass its root to bind. bind looks up
 * eight children by ID in order and wraps each included view as soon as it is found. It returns a
 * binding only when every lookup succeeds, and otherwise throws with the resource name of the
 * first missing ID.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureLinearLayout;

/**
 * Only bind creates instances. The private rootView and the public rootViewGroup point at the same
 * root.
 */
public final class ActivityStoresBinding implements ViewBinding {
  @NonNull
  private final SecureLinearLayout rootView;

  /**
   * Nested binding created by IncludeMapViewBinding.bind from the view under map_view.
   */
  @NonNull
  public final IncludeMapViewBinding mapView;

  @NonNull
  public final SecureLinearLayout rootViewGroup;

  /**
   * Nested binding for the included navigation view, created from the view under
   * stores_navigation.
   */
  @NonNull
  public final PartialViewNavigationSearchCloseBinding storesNavigation;

  /**
   * Nested binding for the included progress view, created from the view under stores_progress.
   */
  @NonNull
  public final PartialViewProgressBinding storesProgress;

  @NonNull
  public final RecyclerView storesRecyclerView;

  @NonNull
  public final RecyclerView storesStoreTypesRecyclerView;

  @NonNull
  public final TabLayout storesTabLayout;

  @NonNull
  public final LinearLayout storesViewGroupList;

  @NonNull
  public final FrameLayout storesViewGroupMap;

  private ActivityStoresBinding(@NonNull SecureLinearLayout rootView,
      @NonNull IncludeMapViewBinding mapView, @NonNull SecureLinearLayout rootViewGroup,
      @NonNull PartialViewNavigationSearchCloseBinding storesNavigation,
      @NonNull PartialViewProgressBinding storesProgress,
      @NonNull RecyclerView storesRecyclerView,
      @NonNull RecyclerView storesStoreTypesRecyclerView, @NonNull TabLayout storesTabLayout,
      @NonNull LinearLayout storesViewGroupList, @NonNull FrameLayout storesViewGroupMap) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.rootViewGroup = rootViewGroup;
    this.storesNavigation = storesNavigation;
    this.storesProgress = storesProgress;
    this.storesRecyclerView = storesRecyclerView;
    this.storesStoreTypesRecyclerView = storesStoreTypesRecyclerView;
    this.storesTabLayout = storesTabLayout;
    this.storesViewGroupList = storesViewGroupList;
    this.storesViewGroupMap = storesViewGroupMap;
  }

  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the result is always the layout's own root; parent only
    // provides layout parameters.
    View root = inflater.inflate(R.layout.activity_stores, parent, false);
    // Attaching requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoresBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Any null lookup breaks out of this block to the throw below. The order of lookups decides
    // which missing ID is reported.
    missingId: {
      id = R.id.map_view;
      View mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }
      // Wrapped right after the lookup, before the next ID is checked.
      IncludeMapViewBinding binding_mapView = IncludeMapViewBinding.bind(mapView);

      // The root cast sits after the map_view lookup. A missing map_view is therefore reported as
      // a NullPointerException even for a root of another type, and ClassCastException can only
      // arise once map_view was found.
      SecureLinearLayout rootViewGroup = (SecureLinearLayout) rootView;

      id = R.id.stores_navigation;
      View storesNavigation = ViewBindings.findChildViewById(rootView, id);
      if (storesNavigation == null) {
        break missingId;
      }
      PartialViewNavigationSearchCloseBinding binding_storesNavigation = PartialViewNavigationSearchCloseBinding.bind(storesNavigation);

      id = R.id.stores_progress;
      View storesProgress = ViewBindings.findChildViewById(rootView, id);
      if (storesProgress == null) {
        break missingId;
      }
      PartialViewProgressBinding binding_storesProgress = PartialViewProgressBinding.bind(storesProgress);

      id = R.id.stores_recycler_view;
      RecyclerView storesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storesRecyclerView == null) {
        break missingId;
      }

      id = R.id.stores_store_types_recyclerView;
      RecyclerView storesStoreTypesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storesStoreTypesRecyclerView == null) {
        break missingId;
      }

      id = R.id.stores_tab_layout;
      TabLayout storesTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (storesTabLayout == null) {
        break missingId;
      }

      id = R.id.stores_view_group_list;
      LinearLayout storesViewGroupList = ViewBindings.findChildViewById(rootView, id);
      if (storesViewGroupList == null) {
        break missingId;
      }

      id = R.id.stores_view_group_map;
      FrameLayout storesViewGroupMap = ViewBindings.findChildViewById(rootView, id);
      if (storesViewGroupMap == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded. rootView is cast again here and is the
      // same object as rootViewGroup.
      return new ActivityStoresBinding((SecureLinearLayout) rootView, binding_mapView,
          rootViewGroup, binding_storesNavigation, binding_storesProgress, storesRecyclerView,
          storesStoreTypesRecyclerView, storesTabLayout, storesViewGroupList, storesViewGroupMap);
    }
    // getResourceName gives the package:type/entry form, so a missing tab layout is reported with
    // an entry ending in id/stores_tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
