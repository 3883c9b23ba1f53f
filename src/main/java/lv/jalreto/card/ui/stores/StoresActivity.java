/*
 * Shows the store finder screen with a map tab and a list tab, acting as the passive view of
 * StoresContract.Presenter. It forwards its lifecycle to a StoresMapViewDelegate, starts location
 * updates on resume and stops them on pause, and passes each user location to both the map and the
 * presenter. The presenter sets tabs, store list, store-type filters and markers, and taps on
 * tabs, markers, list items, filters and search go back to it. One filter RecyclerView moves
 * between the map and list containers as the visible tab changes.
 */
package lv.jalreto.card.ui.stores;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.OnItemClickListener;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.util.ViewUtil;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.model.store.Store;
import lv.jalreto.card.databinding.ActivityStoresBinding;
import lv.jalreto.card.databinding.PartialViewNavigationSearchCloseBinding;
import lv.jalreto.card.databinding.ViewPageTabViewBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.location.LocationUpdateEvent;
import lv.jalreto.card.mapview.MapViewDelegate;
import lv.jalreto.card.mapview.MapViewDelegateFactory;
import lv.jalreto.card.mapview.StoresMapViewDelegate;
import lv.jalreto.card.ui.language.LanguageActivity;
import lv.jalreto.card.ui.store.StoreActivity;
import lv.jalreto.card.ui.stores.adapter.StoreListItem;
import lv.jalreto.card.ui.stores.adapter.StoresRecyclerViewAdapter;
import lv.jalreto.card.ui.stores.storetypeadapter.StoreTypeFilter;
import lv.jalreto.card.ui.stores.storetypeadapter.StoreTypeItemDecoration;
import lv.jalreto.card.ui.stores.storetypeadapter.StoreTypesAdapter;
import lv.jalreto.card.ui.storesearch.StoreSearchActivity;

public class StoresActivity extends BaseActivity implements MapViewDelegate.OnMapReadyCallback, StoresContract.View, TabLayout.OnTabSelectedListener, OnItemClickListener {

    @Inject
    MapViewDelegateFactory mapViewDelegateFactory;
    @Inject
    Analytics analytics;
    @Inject
    Environment environment;
    @Inject
    Localization localization;
    @Inject
    ImageLoader imageLoader;
    @Inject
    StoresContract.Presenter presenter;

    /**
     * Bundle key for showUserLocationWithFewStores, so the one-time move to the user location is
     * not repeated after the activity is recreated.
     */
    private static final String STATE_SHOW_USER_LOCATION_WITH_FEW_STORES = StoresActivity.class.getName()
            + ".state.SHOW_USER_LOCATION_WITH_FEW_STORES";
    private static final String STATE = StoresActivity.class.getName() + ".state.STATE";

    /**
     * Created in onCreate from the factory result and cast; every lifecycle and map method below
     * assumes it is non-null, so none of them may run before onCreate.
     */
    private StoresMapViewDelegate storesMapViewDelegate;

    /**
     * Starts true and turns false once moveToUserLocation succeeds, so the camera jumps to the
     * user at most once for this screen, even across recreation.
     */
    private boolean showUserLocationWithFewStores = true;

    public static Intent newIntent(Context context) {
        return new Intent(context, StoresActivity.class);
    }

    private ActivityStoresBinding activityStoresBinding;

    @Override
    protected ViewBinding getViewBinding() {
        // Inflated lazily and cached, so every call returns the same binding that onCreate and the
        // view methods read.
        if (activityStoresBinding == null) {
            activityStoresBinding = ActivityStoresBinding.inflate(getLayoutInflater());
        }
        return activityStoresBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first, so the injected fields are set before any later step of onCreate
        // reads them.
        DaggerActivityComponent.builder().appComponent(App.getComponent()).activityModule(new ActivityModule(this)).build().inject(this);
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            showUserLocationWithFewStores = savedInstanceState.getBoolean(STATE_SHOW_USER_LOCATION_WITH_FEW_STORES,
                    showUserLocationWithFewStores);
        }
        // The state is set before binding, so the presenter has it when bind runs.
        presenter.setState(new StoresState());
        presenter.bind(this);

        // The map delegate receives the saved bundle and is asked for the map asynchronously;
        // onMapReady finishes the setup later.
        storesMapViewDelegate = (StoresMapViewDelegate) mapViewDelegateFactory.create(findMapView(), MapViewDelegate.Type.STORES);
        storesMapViewDelegate.onCreate(savedInstanceState);
        storesMapViewDelegate.getMapAsync(this);

        PartialViewNavigationSearchCloseBinding storesNavigation = activityStoresBinding.storesNavigation;

        storesNavigation.navigationCloseImageButton.setOnClickListener(v -> finish());
        storesNavigation.navigationSearchImageButton.setOnClickListener(v -> presenter.onSearchClick());
        storesNavigation.navigationTitleTextView.setText(localization.getString(this, R.string.stores_header_title));
    }

    @Override
    public void onMapReady() {
        // The built-in location button and map toolbar are turned off, and marker taps pass the
        // store id to the presenter.
        storesMapViewDelegate.setMyLocationButtonEnabled(false);
        storesMapViewDelegate.setMapToolbarEnabled(false);
        storesMapViewDelegate.setOnMarkerClickListener(storeId -> presenter.onStoreClick(storeId));
        presenter.onMapReady();
    }

    @Override
    public void onStart() {
        super.onStart();
        storesMapViewDelegate.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Location updates stop while the screen is paused; onResume starts them again.
        stopLocationProvider();
        storesMapViewDelegate.onPause();
    }

    @Override
    protected void onDestroy() {
        storesMapViewDelegate.removeMarkers();
        storesMapViewDelegate.onDestroy();
        // Drops callbacks still queued on the tab layout, so none of them run after the activity
        // is gone.
        ViewUtil.removeCallbacksAndMessages(activityStoresBinding.storesTabLayout);
        super.onDestroy();
        presenter.unbind();
    }

    @Override
    public void onLocationUpdateEvent(final LocationUpdateEvent locationUpdateEvent) {
        super.onLocationUpdateEvent(locationUpdateEvent);
        // The map's my-location layer is switched on only while permission is held. The event's
        // Location is copied, so the map and the presenter get their own instance rather than the
        // event's.
        if (environment.hasLocationPermissions()) {
            storesMapViewDelegate.setMyLocationEnabled(true);
        }

        Location userLocation = new Location(locationUpdateEvent.getLocation());
        storesMapViewDelegate.setUserLocation(userLocation);
        presenter.onLocationUpdate(userLocation);
    }

    @Override
    public void onStop() {
        super.onStop();
        storesMapViewDelegate.onStop();
    }

    @Override
    public void onResume() {
        analytics.setCurrentScreen(this, "stores");
        storesMapViewDelegate.onResume();
        startLocationProviderOrRequestPermissions(false);
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        storesMapViewDelegate.onSaveInstanceState(outState);
        outState.putString(STATE, presenter.state().toString());
        outState.putBoolean(STATE_SHOW_USER_LOCATION_WITH_FEW_STORES, showUserLocationWithFewStores);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        storesMapViewDelegate.onLowMemory();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant for the location request code turns on the my-location layer right away instead
        // of waiting for the next location event.
        if (requestCode == RC_LOCATION_PERMISSIONS && environment.hasLocationPermissions()) {
            storesMapViewDelegate.setMyLocationEnabled(true);
        }
    }

    @Override
    public void updateTabs() {
        TabLayout storesTabLayout = activityStoresBinding.storesTabLayout;
        // Tabs are rebuilt from StoresContract.Tab in enum order, so a tab's position matches the
        // index used by onTabSelected and selectTab. The listener is removed during the rebuild,
        // so selection changes caused by removing and adding tabs are not reported to the
        // presenter.
        storesTabLayout.removeAllTabs();
        storesTabLayout.removeOnTabSelectedListener(this);
        for (StoresContract.Tab pageTab : StoresContract.Tab.values()) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_page_tab_view, storesTabLayout, false);
            ViewPageTabViewBinding viewPageTabViewBinding = ViewPageTabViewBinding.bind(view);
            viewPageTabViewBinding.pageTabViewTitleTextView.setText(localization.getString(this, pageTab.getTitleStringResId()));
            viewPageTabViewBinding.pageTabViewIconImageView.setImageDrawable(AppCompatResources.getDrawable(this, pageTab.getIconDrawableResId()));
            TabLayout.Tab tab = storesTabLayout.newTab();
            tab.setCustomView(view);
            storesTabLayout.addTab(tab);
        }
        storesTabLayout.addOnTabSelectedListener(this);
    }

    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
        presenter.onTabSelected(tab.getPosition());
    }

    @Override
    public void onTabUnselected(final TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(final TabLayout.Tab tab) {
        // A reselected tab is forwarded as a selection, so the presenter hears every tap on a tab.
        onTabSelected(tab);
    }

    @Override
    public void selectTab(final int selectedTabIndex) {
        // The index must lie within StoresContract.Tab.values(); otherwise getTabAt returns null
        // and select() throws.
        activityStoresBinding.storesTabLayout.getTabAt(selectedTabIndex).select();
    }

    @Override
    public void setMapVisibility(final boolean isVisible) {
        ViewGroup viewGroup = activityStoresBinding.storesViewGroupMap;
        viewGroup.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (isVisible) {
            // The filter RecyclerView can have only one parent, so it is detached from its current
            // container before it is appended to the map container.
            removeFilterFromViewGroup();
            viewGroup.addView(activityStoresBinding.storesStoreTypesRecyclerView);
        }
    }

    @Override
    public void setListVisibility(final boolean isVisible) {
        ViewGroup viewGroupList = activityStoresBinding.storesViewGroupList;
        viewGroupList.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (isVisible) {
            removeFilterFromViewGroup();
            // Index 0 puts the filters before the store list in this container.
            viewGroupList.addView(activityStoresBinding.storesStoreTypesRecyclerView, 0);
        }
    }

    private void removeFilterFromViewGroup () {
        // Does nothing when the filter view is not attached to a ViewGroup.
        ViewParent parent = activityStoresBinding.storesStoreTypesRecyclerView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(activityStoresBinding.storesStoreTypesRecyclerView);
        }
    }

    @Override
    public void setStoreItems(List<StoreListItem> storeListItems) {
        RecyclerView storesRecyclerView = activityStoresBinding.storesRecyclerView;
        StoresRecyclerViewAdapter adapter = (StoresRecyclerViewAdapter) storesRecyclerView.getAdapter();
        // The first call builds the adapter, with the presenter passed as all three of its
        // listeners, plus a vertical layout manager and a divider. Later calls only swap the items
        // and refresh, so decorations are never added twice.
        if (adapter == null) {
            adapter = new StoresRecyclerViewAdapter(imageLoader, localization, presenter, presenter, presenter);
            adapter.setStoreListItems(storeListItems);
            storesRecyclerView.setAdapter(adapter);
            storesRecyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            storesRecyclerView.setLayoutManager(layoutManager);
            MaterialDividerItemDecoration dividerItemDecoration = new StoresItemDecoration(this, layoutManager.getOrientation());
            // 1 dp is converted to pixels for the current screen, e.g. 2 px at a density of 2.0.
            dividerItemDecoration.setDividerThickness((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                    getResources().getDisplayMetrics()));
            int inset = getResources().getDimensionPixelSize(R.dimen.start_end_14dp);
            dividerItemDecoration.setDividerInsetStart(inset);
            dividerItemDecoration.setDividerInsetEnd(inset);
            dividerItemDecoration.setDividerColor(ContextCompat.getColor(this, R.color.list_item_divider));
            // No divider is drawn after the last store.
            dividerItemDecoration.setLastItemDecorated(false);
            storesRecyclerView.addItemDecoration(dividerItemDecoration);
        } else {
            adapter.setStoreListItems(storeListItems);
            ViewUtil.notifyDataSetChanged(storesRecyclerView);
        }
    }

    @Override
    public void moveToUserLocation() {
        Location userLocation = storesMapViewDelegate.getUserLocation();
        // Needs both the one-time flag and a known user location. The flag is cleared only when
        // the delegate reports that it moved, so a move that does not happen is tried again on the
        // next call.
        if (showUserLocationWithFewStores && userLocation != null) {
            if (storesMapViewDelegate.moveToUserLocation(this)) {
                showUserLocationWithFewStores = false;
            }
        }
    }

    @Override
    public void openSearch() {
        analytics.logEvent("stores_search");
        startActivity(StoreSearchActivity.newIntent(this));
    }

    @Override
    public void showError(Throwable throwable) {
        // Turns the throwable into a localized message through NetworkErrorUtil and shows it in a
        // snackbar.
        String errorMessage = NetworkErrorUtil.getErrorMessage(this, localization, throwable).toString();
        showSnackbar(errorMessage);
    }

    @Override
    public void openFirstView() {
        startActivity(LanguageActivity.newIntent(this, false, true));
    }

    @Override
    public void setStoreTypeFilters(List<StoreTypeFilter> storeTypeFilters, List<StoreTypeFilter> selectedStoreTypeFilters) {

        RecyclerView storesStoreTypesRecyclerView = activityStoresBinding.storesStoreTypesRecyclerView;

        // Each filter view must carry its StoreTypeFilter as its tag; this listener casts the tag
        // and hands it to the presenter.
        View.OnClickListener onStoreTypeClickListener = view -> {
            StoreTypeFilter storeTypeFilter = (StoreTypeFilter) view.getTag();
            presenter.onStoreTypeFilterClick(storeTypeFilter);
        };

        // The first call sets up a horizontal list with the adapter and a spacing decoration.
        // Later calls update both the full and the selected filter lists on the existing adapter
        // and refresh it.
        if (storesStoreTypesRecyclerView.getAdapter() == null) {
            storesStoreTypesRecyclerView.setAdapter(new StoreTypesAdapter(storeTypeFilters, selectedStoreTypeFilters, onStoreTypeClickListener));
            storesStoreTypesRecyclerView.setHasFixedSize(true);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            storesStoreTypesRecyclerView.setLayoutManager(layoutManager);
            RecyclerView.ItemDecoration dividerItemDecoration = new StoreTypeItemDecoration(this);
            storesStoreTypesRecyclerView.addItemDecoration(dividerItemDecoration);
        } else {
            ((StoreTypesAdapter)storesStoreTypesRecyclerView.getAdapter()).setStoreTypeFilters(storeTypeFilters);
            ((StoreTypesAdapter)storesStoreTypesRecyclerView.getAdapter()).setSelectedStoreTypeFilters(selectedStoreTypeFilters);
            ViewUtil.notifyDataSetChanged(storesStoreTypesRecyclerView);
        }
    }

    @Override
    public void showProgressBar() {
        activityStoresBinding.storesProgress.getRoot().setVisibility(View.VISIBLE);
        // The search button becomes INVISIBLE rather than GONE, so it keeps its space and the
        // toolbar layout does not shift while loading.
        activityStoresBinding.storesNavigation.navigationSearchImageButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideProgressBar() {
        activityStoresBinding.storesProgress.getRoot().setVisibility(View.GONE);
        activityStoresBinding.storesNavigation.navigationSearchImageButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void setMarkers(final List<Store> stores) {
        storesMapViewDelegate.setMarkers(this, stores);
    }

    @Override
    public void removeMissingMarkers(final List<Store> stores) {
        storesMapViewDelegate.removeMissingMarkers(stores);
    }

    @Override
    public void openStore(final long id) {
        startActivity(StoreActivity.newIntent(this, id));
    }

    public <T extends View> T findMapView() {
        // The return type is inferred from the caller, so a wrong target type fails with
        // ClassCastException at the call site; the result is null if the layout has no map_view.
        return findViewById(R.id.map_view);
    }

    @Override
    public void onClick(final View view, final int position) {
        // List item views carry the store id as their tag; its string form is parsed as a long, so
        // any other tag throws NumberFormatException.
        presenter.onStoreClick(Long.parseLong(view.getTag().toString()));
    }
}
