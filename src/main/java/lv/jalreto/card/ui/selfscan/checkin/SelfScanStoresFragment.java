/*
 * Lets the user pick a store for self-scan shopping, either from a list or from map markers, and
 * then confirm it in a bottom sheet. onAttach injects dependencies and takes the host activity as
 * the router, and onViewCreated restores the saved state into the presenter, binds it and creates
 * the map delegate. The remaining View methods, such as setup, updateTabs, setItems and the show
 * calls, are the View half of the contract and render what the presenter decides. The presenter's
 * state object holds the sort, search text, selected tab and a flag recording whether the camera
 * has moved to the user. A chosen store opens SelfScanStoreBottomSheetDialogFragment, and
 * confirming it passes the store to router.locationConfirmed.
 */
package lv.jalreto.card.ui.selfscan.checkin;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseFragment;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.AccessibilityUtil;
import lv.jalreto.card.common.util.ViewUtil;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.data.model.selfscan.SelfScanStore;
import lv.jalreto.card.data.model.selfscan.StartShoppingEntity;
import lv.jalreto.card.databinding.FragmentSelfScanStoresBinding;
import lv.jalreto.card.databinding.PartialViewNavigationCloseWithOptionsBinding;
import lv.jalreto.card.databinding.ViewPageTabViewBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.eventnotifier.EventNotifier;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.location.LocationUpdateEvent;
import lv.jalreto.card.mapview.MapViewDelegate;
import lv.jalreto.card.mapview.MapViewDelegateFactory;
import lv.jalreto.card.mapview.SelfScanStoresMapViewDelegate;
import lv.jalreto.card.ui.dialog.howto.HowToUseDialogFragment;
import lv.jalreto.card.ui.dialog.howto.HowToUseItem;
import lv.jalreto.card.ui.dialog.options.Option;
import lv.jalreto.card.ui.dialog.options.OptionsBottomSheetDialog;
import lv.jalreto.card.ui.maintenance.SelfScanMaintenanceActivity;
import lv.jalreto.card.ui.selfscan.SelfScanContract;
import lv.jalreto.card.ui.selfscan.SelfScanOptionsDialogFragment;
import lv.jalreto.card.ui.selfscan.SelfScanScreen;
import lv.jalreto.card.ui.selfscan.alert.SpecialAlertDialogFragment;
import lv.jalreto.card.ui.selfscan.checkin.adapter.OnStoreItemClickListener;
import lv.jalreto.card.ui.selfscan.checkin.adapter.SelfScanStoreDiffUtil;
import lv.jalreto.card.ui.selfscan.checkin.adapter.SelfScanStoreDividerItemDecoration;
import lv.jalreto.card.ui.selfscan.checkin.adapter.SelfScanStoresAdapter;
import lv.jalreto.card.ui.selfscan.dialog.more.SelfScanMoreItem;
import lv.jalreto.card.ui.selfscan.terms.SelfScanTermsActivity;

public class SelfScanStoresFragment extends BaseFragment implements SelfScanStoresContract.View, OnStoreItemClickListener,
    SelfScanContract.OnSelfScanMoreItemClickListener, OptionsBottomSheetDialog.OnOptionChooseListener, TabLayout.OnTabSelectedListener, MapViewDelegate.OnMapReadyCallback, SelfScanStoreBottomSheetDialogFragment.OnSelfScanStoreConfirmationListener, SelfScanStoreBottomSheetDialogFragment.OnSelfScanStoreShowListener {

  /**
   * Keys for the saved-instance Bundle are prefixed with the class name so they cannot clash with
   * other keys in the same Bundle; createState reads all four keys back.
   */
  private static final String ARGUMENT_SORT = SelfScanStoresFragment.class.getName() + ".argument.SORT";
  private static final String ARGUMENT_SEARCHED_NAME = SelfScanStoresFragment.class.getName() + ".argument.SEARCHED_NAME";
  private static final String ARGUMENT_SELECTED_TAB = SelfScanStoresFragment.class.getName() + ".argument.SELECTED_TAB";
  private static final String ARGUMENT_ANIMATED_TO_USER_LOCATION = SelfScanStoresFragment.class.getName() + ".argument.ANIMATED_TO_USER_LOCATION";

  @Inject
  Analytics analytics;
  @Inject
  Environment environment;
  @Inject
  EventNotifier eventNotifier;
  @Inject
  ImageLoader imageLoader;
  @Inject
  Localization localization;
  @Inject
  LocationProvider locationProvider;
  @Inject
  MapViewDelegateFactory mapViewDelegateFactory;
  @Inject
  Preferences preferences;
  @Inject
  SelfScanStoresContract.Presenter presenter;
  /**
   * Navigation goes through this router, which is the host activity and is set in onAttach.
   */
  private SelfScanStoresRouter router;
  /**
   * The last error dialog shown is kept so that showError can dismiss it before opening a new one.
   */
  private SpecialAlertDialogFragment errorDialog;
  /**
   * Assigned in getViewBinding and read by every view method, so it is only usable once the view
   * has been inflated.
   */
  private FragmentSelfScanStoresBinding selfScanStoresBinding;
  /**
   * Created in onViewCreated, and every lifecycle callback below forwards to it, so those
   * callbacks rely on the view having been created first.
   */
  private SelfScanStoresMapViewDelegate selfScanStoresMapViewDelegate;

  /**
   * Attaches an empty arguments Bundle; the starting state comes from createState and the location
   * permission, not from arguments.
   */
  public static SelfScanStoresFragment newInstance() {
    Bundle arguments = new Bundle();

    SelfScanStoresFragment selfScanStoresFragment = new SelfScanStoresFragment();
    selfScanStoresFragment.setArguments(arguments);

    return selfScanStoresFragment;
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);

    //Dagger
    DaggerActivityComponent.builder().appComponent(App.getComponent()).activityModule(new ActivityModule(context)).build().inject(this);

    // Fails fast with IllegalArgumentException when the host does not implement
    // SelfScanStoresRouter, so a wrong host is caught at attach time rather than on the first
    // click.
    if (!(getContext() instanceof SelfScanStoresRouter)) {
      throw new IllegalArgumentException("router doesn't exist");
    }
    router = (SelfScanStoresRouter) getActivity();
  }

  @Nullable
  @Override
  protected ViewBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    selfScanStoresBinding = FragmentSelfScanStoresBinding.inflate(layoutInflater, viewGroup, false);
    return selfScanStoresBinding;
  }

  @Override
  public void onViewCreated(View viewCreated, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(viewCreated, savedInstanceState);

    // The state is set before bind so the presenter's first work already sees the restored sort,
    // search text and tab.
    SelfScanStoresContract.State initialState = createState(savedInstanceState);
    presenter.setState(initialState);
    presenter.bind(this);

    // The map view can only be looked up once the view exists. The cast is needed because the
    // factory returns the general MapViewDelegate type for the SELF_SCAN_STORES kind.
    selfScanStoresMapViewDelegate = (SelfScanStoresMapViewDelegate) mapViewDelegateFactory.create(findMapView(), MapViewDelegate.Type.SELF_SCAN_STORES);
    // The saved Bundle is forwarded so the map can restore its own state. getMapAsync later calls
    // onMapReady on this fragment.
    selfScanStoresMapViewDelegate.onCreate(savedInstanceState);
    selfScanStoresMapViewDelegate.getMapAsync(this);
    // Seeds the map with the last known location so the user can be shown before the first
    // location update arrives.
    selfScanStoresMapViewDelegate.setUserLocation(locationProvider.getLastLocation());

    //On click sort button
    selfScanStoresBinding.selfScanStoresSortButton.setOnClickListener(new OnSingleClickListener(view -> presenter.onSortClick()));

    // Search
    EditText searchEditView = selfScanStoresBinding.selfScanStoresSearchEditText;
    // The restored text is set before the TextWatcher is added below, so restoring it does not
    // send a search to the presenter.
    searchEditView.setText(presenter.state().getSearchedName());
    // The keyboard search action sends the current text and hides the keyboard. Returning true
    // consumes the action, and any other action returns false so the platform handles it.
    searchEditView.setOnEditorActionListener((textView, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        presenter.onSearchTextChanged(textView.getText().toString());
        hideKeyboard();
        return true;
      }
      return false;
    });
    // Every edit is sent to the presenter, so results update live as the user types; pressing
    // search sends the same text a second time.
    searchEditView.addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable c) {
        presenter.onSearchTextChanged(c.toString());
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }
    });
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);

    // Every step tolerates null, so a missing state saves null strings, and createState then falls
    // back to defaults. Enums are saved with name() and restored with valueOf.
    SelfScanStoresContract.State state = presenter == null ? null : presenter.state();
    StoreSource.StoreSort sort = state == null ? null : state.getSort();
    outState.putString(ARGUMENT_SORT, sort == null ? null : sort.name());
    SelfScanStoresContract.Tab selectedTab = state == null ? null : state.getSelectedTab();
    outState.putString(ARGUMENT_SELECTED_TAB, selectedTab == null ? null : selectedTab.name());
  }

  @Override
  public void setup() {
    // Logs a screen event each time setup runs.
    analytics.logEvent("choose_store");

    Context context = requireContext();

    //Init UI
    PartialViewNavigationCloseWithOptionsBinding navigation = selfScanStoresBinding.selfScanStoresNavigation;

    ImageButton closeImageButton = navigation.navigationCloseImageButton;
    closeImageButton.setOnClickListener(new OnSingleClickListener(view -> router.onBack()));
    closeImageButton.setContentDescription(localization.getString(context, R.string.acc_all_close));

    ImageButton optionsImageButton = navigation.navigationOptionsImageButton;
    optionsImageButton.setOnClickListener(new OnSingleClickListener(view -> showOptionsDialog()));
    optionsImageButton.setContentDescription(localization.getString(context, R.string.acc_all_options));

    CharSequence title = localization.getString(context, R.string.selfscan_checkin_title);
    navigation.navigationTitleTextView.setText(title);

    // Reads the screen title aloud through accessibility services once the screen has been set up.
    AccessibilityUtil.announce(context, title);

    //Init location banner
    toggleLocationPermissionBanner();
    // The allow button passes true to askLocation, while the automatic request at the end of setup
    // passes false; the router decides what the flag changes.
    selfScanStoresBinding.selfScanStoresLocationAllowImageButton.setOnClickListener(new OnSingleClickListener(
        view -> router.askLocation(true)
    ));
    selfScanStoresBinding.selfScanStoresLocationCloseImageButton.setOnClickListener(new OnSingleClickListener(
        view -> {
          // Dismissing stores the choice in preferences and hides the banner at once.
          preferences.setAskLocationBannerDismissed();
          selfScanStoresBinding.selfScanStoresLocationViewGroup.setVisibility(View.GONE);
        }
    ));

    // load data into list
    presenter.loadData();
    //Attempt to get location
    router.askLocation(false);
  }

  @Override
  public void updateTabs() {
    TabLayout tabs = selfScanStoresBinding.selfScanStoresTabLayout;
    // The listener is removed while tabs are rebuilt because addTab selects the first tab added to
    // an empty layout, and that selection must not reach presenter.onTabSelected. The listener is
    // re-added after the loop.
    tabs.removeAllTabs();
    tabs.removeOnTabSelectedListener(this);

    Context context = requireContext();
    SelfScanStoresContract.Tab[] allTabs = SelfScanStoresContract.Tab.values();
    LayoutInflater inflater = LayoutInflater.from(context);

    // Adds one tab per Tab constant, in declaration order. The enum is stored as the tab's tag so
    // that onTabSelected and updateTabAppearance can map tabs back to it.
    for (SelfScanStoresContract.Tab tab : allTabs) {
      View tabLayout = inflater.inflate(R.layout.view_page_tab_view, tabs, false);
      ViewPageTabViewBinding tabViewBinding = ViewPageTabViewBinding.bind(tabLayout);
      tabViewBinding.pageTabViewTitleTextView.setText(localization.getString(context, tab.getTitleStringResId()));
      tabViewBinding.pageTabViewIconImageView.setImageDrawable(AppCompatResources.getDrawable(context, tab.getIconDrawableResId()));
      TabLayout.Tab newTab = tabs.newTab();
      newTab.setCustomView(tabLayout);
      newTab.setTag(tab);
      tabs.addTab(newTab);
    }

    tabs.addOnTabSelectedListener(this);
  }

  @Override
  public void onStart() {
    super.onStart();
    selfScanStoresMapViewDelegate.onStart();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Re-checks the banner on every resume, for example after the user returns from the system
    // permission settings.
    toggleLocationPermissionBanner();
    selfScanStoresMapViewDelegate.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
    selfScanStoresMapViewDelegate.onPause();
  }

  @Override
  public void onStop() {
    super.onStop();
    selfScanStoresMapViewDelegate.onStop();
  }

  @Override
  public void destroy() {

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Markers are removed and the map destroyed before the presenter is unbound, while the binding
    // and delegate are still usable.
    selfScanStoresMapViewDelegate.removeMarkers();
    selfScanStoresMapViewDelegate.onDestroy();
    presenter.unbind();
  }

  @Override
  public void onLowMemory() {
    super.onLowMemory();
    selfScanStoresMapViewDelegate.onLowMemory();
  }

  @Override
  public void close() {
    router.onBack();
  }

  /**
   * Handles each location update: it moves the user's location on the map, moves the camera to the
   * user once per state, tells the presenter, and then asks the router to stop further updates.
   */
  public void onLocationUpdate(final LocationUpdateEvent event) {
    super.onLocationUpdateEvent(event);

    selfScanStoresMapViewDelegate.setUserLocation(event.getLocation());

    SelfScanStoresContract.State state = presenter.state();
    // The flag is set only when moveToUserLocation returns true, so a move that fails is tried
    // again on the next update or in onMapReady.
    if (!state.movedToUserLocation() && selfScanStoresMapViewDelegate.moveToUserLocation(requireContext())) {
      state.setMovedToUserLocation(true);
    }
    presenter.onLocationUpdate();

    // stop location updates
    router.stopLocation();
  }

  @Override
  public void showStartScreen() {
    router.showStartScreen();
  }

  @Override
  public void showError(String errorMessage) {
    // A previous error dialog is dismissed first, so repeated errors replace the dialog instead of
    // stacking.
    SpecialAlertDialogFragment errorDialog = this.errorDialog;
    if (errorDialog != null) {
      errorDialog.dismiss();
    }
    this.errorDialog = SpecialAlertDialogFragment.showDialog(getActivity().getSupportFragmentManager(), errorMessage);
  }

  @Override
  public void showConnectionError(Throwable throwable) {
    // Network failures appear as a snackbar, not a dialog, with the message chosen by
    // NetworkErrorUtil from the throwable.
    showSnackbar(NetworkErrorUtil.getErrorMessage(getContext(), localization, throwable));
  }

  @Override
  public void showProgress(boolean show) {
    selfScanStoresBinding.selfScanStoresProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setItems(List<Object> items, boolean scrollUp, boolean searching) {
    Context context = requireContext();

    // The items list can hold objects that are not stores. The adapter receives the whole list,
    // while the map receives only the SelfScanStore entries.
    List<SelfScanStore> stores = new ArrayList<>();
    for (Object item : items) if (item instanceof SelfScanStore) stores.add((SelfScanStore) item);

    // update map markers
    selfScanStoresMapViewDelegate.removeMissingMarkers(stores);
    selfScanStoresMapViewDelegate.setMarkers(context, stores, scrollUp, searching);

    // update list
    RecyclerView recyclerView = selfScanStoresBinding.selfScanStoresRecyclerView;
    SelfScanStoresAdapter adapter  = (SelfScanStoresAdapter) recyclerView.getAdapter();
    // On the first call the layout manager, adapter and divider are created with the items as
    // given, so neither a diff nor a scroll is needed.
    if (adapter == null) {
      LinearLayoutManager manager = new LinearLayoutManager(context);
      recyclerView.setLayoutManager(manager);
      recyclerView.setAdapter(new SelfScanStoresAdapter(items, this, preferences, localization, imageLoader));

      // dividers
      DisplayMetrics metrics = context.getResources().getDisplayMetrics();
      MaterialDividerItemDecoration dividerItemDecoration = new SelfScanStoreDividerItemDecoration(context, manager.getOrientation());
      // Converts 1dp to pixels and truncates the result: a density of 2.0 gives 2px, and a density
      // of 1.5 gives 1.5, which is cut to 1px.
      dividerItemDecoration.setDividerThickness((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, metrics));
      int inset = context.getResources().getDimensionPixelSize(R.dimen.start_end_14dp);
      dividerItemDecoration.setDividerInsetStart(inset);
      dividerItemDecoration.setDividerInsetEnd(inset);
      dividerItemDecoration.setDividerColor(ContextCompat.getColor(context, R.color.list_item_divider));
      recyclerView.addItemDecoration(dividerItemDecoration);
    } else if (scrollUp) {
      adapter.setItems(items);
      ViewUtil.notifyDataSetChanged(recyclerView);

      // scroll only if manager is available
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      // If no layout manager is attached, the method returns early and the not-found label below
      // is left as it was.
      if (layoutManager == null) {
        return;
      }
      RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(requireContext()) {
        @Override
        protected int getVerticalSnapPreference() {
          return LinearSmoothScroller.SNAP_TO_START;
        }
      };
      smoothScroller.setTargetPosition(0);
      layoutManager.startSmoothScroll(smoothScroller);
    } else {
      // Otherwise the old and new lists are diffed and only the changes are dispatched, which
      // keeps the scroll position. The adapter gets the new items before dispatch so that
      // rebinding reads them.
      List<Object> oldData = adapter.getItems();
      adapter.setItems(items);

      DiffUtil.DiffResult result = DiffUtil.calculateDiff(new SelfScanStoreDiffUtil(oldData, items));
      result.dispatchUpdatesTo(adapter);
    }
    // The not-found label is shown only when the list is empty, including when no non-store items
    // are present.
    selfScanStoresBinding.selfScanStoresFoundTextView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
  }

  @Override
  public void showSelfScanScreen(StartShoppingEntity entity) {
    router.showSelfScanView(entity);
  }

  @Override
  public void showUnfinishedShopping(StartShoppingEntity entity) {
    router.showUnfinishedShoppingView(entity);
  }

  @Override
  public void showUnpaidShopping(StartShoppingEntity entity, String storeCode, String tripId) {
    router.showUnpaidShoppingView(entity, storeCode, tripId);
  }

  @Override
  public void autoPickStore(SelfScanStore store) {
    // An automatic pick takes the same path as a tap, so a disabled store is ignored here too.
    onChoosingStore(store, true);
  }

  @Override
  public void showSelfScanMaintenance() {
    Context context = requireContext();
    App app = (App) context.getApplicationContext();
    // Starts the maintenance activity only when the App reports it is not already visible, so
    // repeated calls do not stack copies.
    boolean showing = app.isActivityVisible(SelfScanMaintenanceActivity.class);
    if (!showing) {
      startActivity(SelfScanMaintenanceActivity.newIntent(context));
    }
  }

  @Override
  public void openTermsAndConditions() {
    SelfScanTermsActivity.start(requireContext(), SelfScanScreen.TERMS_ACCEPTED);
  }

  @Override
  public void showOptionsDialog() {
    String fragmentTag = SelfScanOptionsDialogFragment.class.getName();

    FragmentManager manager = getChildFragmentManager();

    // The dialog is skipped after state has been saved, because committing a fragment then throws
    // IllegalStateException. It is also skipped when a dialog with this tag already exists, which
    // stops double-opening.
    if (!manager.isStateSaved() && manager.findFragmentByTag(fragmentTag) == null) {
      List<SelfScanMoreItem> items = new ArrayList<>();
      items.add(SelfScanMoreItem.VIBRATION);
      items.add(SelfScanMoreItem.HOW_TO_USE);
      items.add(SelfScanMoreItem.TERMS_AND_CONDITIONS);

      SelfScanOptionsDialogFragment dialogFragment = SelfScanOptionsDialogFragment.newInstance(items);
      dialogFragment.show(manager, fragmentTag);
    }
  }

  @Override
  public void showFilteringViews(SelfScanStoresContract.Tab tab, boolean shouldShow) {
    boolean isListTab = tab == SelfScanStoresContract.Tab.LIST;

    selfScanStoresBinding.selfScanStoresSortViewGroup.setVisibility(shouldShow && isListTab ? View.VISIBLE : View.GONE);
    selfScanStoresBinding.selfScanStoresSearchEditText.setVisibility(shouldShow ? View.VISIBLE : View.INVISIBLE);
  }

  @Override
  public void showSortOptions(List<StoreSource.StoreSort> options, StoreSource.StoreSort chosenOption) {
    String fragmentTag = OptionsBottomSheetDialog.class.getName();
    FragmentManager manager = getChildFragmentManager();
    // Uses the same guard as showOptionsDialog: no show after the state is saved, and at most one
    // sort sheet under this tag.
    if (!manager.isStateSaved() && manager.findFragmentByTag(fragmentTag) == null) {
      String title = localization.getString(requireContext(), R.string.self_scan_stores_sort_by).toString();
      StoreSource.StoreSort[] sosOptions = options.toArray(new StoreSource.StoreSort[0]);

      OptionsBottomSheetDialog optionsBottomSheetDialog = OptionsBottomSheetDialog.newInstance(title, sosOptions, chosenOption);
      optionsBottomSheetDialog.show(manager, fragmentTag);
    }
  }

  @Override
  public void updateTabAppearance(SelfScanStoresContract.Tab tab) {
    TabLayout tabs = selfScanStoresBinding.selfScanStoresTabLayout;
    // Calling select() would fire onTabSelected, so the listener is detached around the loop to
    // stop this programmatic selection from echoing back to the presenter.
    tabs.removeOnTabSelectedListener(this);
    for (int i = 0; i < tabs.getTabCount(); i++) {
      TabLayout.Tab tabAt = tabs.getTabAt(i);
      if (tabAt != null && tabAt.getTag() == tab) tabAt.select();
    }
    tabs.addOnTabSelectedListener(this);

    // show/hide views
    selfScanStoresBinding.mapView.mapView.setVisibility(tab == SelfScanStoresContract.Tab.MAP ? View.VISIBLE : View.GONE);
    selfScanStoresBinding.selfScanStoresSortViewGroup.setVisibility(tab == SelfScanStoresContract.Tab.LIST ? View.VISIBLE : View.GONE);
    selfScanStoresBinding.selfScanStoresRecyclerView.setVisibility(tab == SelfScanStoresContract.Tab.LIST ? View.VISIBLE : View.GONE);
  }

  @Override
  public void openHowToUse(List<HowToUseItem> items) {
    FragmentManager manager = getChildFragmentManager();
    // Returns without showing anything once state is saved, for the same reason as the other
    // dialog guards.
    if (manager.isStateSaved()) return;
    HowToUseDialogFragment.newInstance(items, SelfScanScreen.STORES).show(manager, HowToUseDialogFragment.class.getName());
  }

  public void startShopping(SelfScanStore store) {
    presenter.startShopping(store);
  }

  @Override
  public void onClick(SelfScanStore store) {
    onChoosingStore(store, false);
  }

  /**
   * Builds the starting state from the saved Bundle. With no Bundle, sort and search text are
   * null, the movedToUserLocation flag is false, and the tab is MAP when location permission is
   * granted or LIST otherwise. A saved name that is not a constant makes valueOf throw
   * IllegalArgumentException.
   */
  private SelfScanStoresContract.State createState(Bundle savedInstanceState) {
    String sortName = savedInstanceState == null ? null : savedInstanceState.getString(ARGUMENT_SORT);
    StoreSource.StoreSort sort = sortName == null ? null : StoreSource.StoreSort.valueOf(sortName);
    String searchText = savedInstanceState == null ? null : savedInstanceState.getString(ARGUMENT_SEARCHED_NAME);

    SelfScanStoresContract.Tab defaultTab = locationProvider.hasLocationPermission() ? SelfScanStoresContract.Tab.MAP : SelfScanStoresContract.Tab.LIST; // what tab to load if saved tab is missing
    String savedTabName = savedInstanceState == null ? null : savedInstanceState.getString(ARGUMENT_SELECTED_TAB);
    SelfScanStoresContract.Tab tab = savedTabName == null ? defaultTab : SelfScanStoresContract.Tab.valueOf(savedTabName);

    boolean movedToUserLocation = savedInstanceState != null && savedInstanceState.getBoolean(ARGUMENT_ANIMATED_TO_USER_LOCATION, false);
    return new SelfScanStoreState(sort, searchText, tab, movedToUserLocation);
  }

  // -------------- map ----------------------------------------------------

  public void afterPermissionsResult() {
    // After a permission result, the my-location layer and button follow the new permission and
    // the banner is re-evaluated.
    boolean hasLocationPermission = locationProvider.hasLocationPermission();
    selfScanStoresMapViewDelegate.setMyLocationEnabled(hasLocationPermission);
    selfScanStoresMapViewDelegate.setMyLocationButtonEnabled(hasLocationPermission);
    toggleLocationPermissionBanner();

    // Whatever the result, the presenter is moved to the MAP tab unless it is already selected.
    if (presenter.state().getSelectedTab() != SelfScanStoresContract.Tab.MAP) {
      presenter.onTabSelected(SelfScanStoresContract.Tab.MAP);
    }
  }

  private void toggleLocationPermissionBanner() {
    // The banner is hidden only when the environment reports location permission and preferences
    // report location enabled; if either is missing it is shown.
    selfScanStoresBinding.selfScanStoresLocationViewGroup.setVisibility(environment.hasLocationPermissions() && preferences.isLocationEnabled() ? View.GONE : View.VISIBLE);
  }

  private void onChoosingStore(SelfScanStore store, boolean autoPick) {
    // Disabled stores do nothing when picked; enabled ones open the confirmation sheet.
    if (!store.isDisabled()) {
      showSelfScanDialog(store);
    }
  }

  @Override
  public void onSelfScanMoreItemClick(SelfScanMoreItem item) {
    presenter.onSelfScanMoreItemClick(item);
  }

  /**
   * Callback when one option is chosen from {@link OptionsBottomSheetDialog}.
   */
  @Override
  public void onOptionChosen(Option option) {
    // The cast holds because showSortOptions fills the sheet only with StoreSort values.
    presenter.onSortOptionClick((StoreSource.StoreSort) option);
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {
    // do nothing
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    // The tag was set to the Tab enum in updateTabs.
    SelfScanStoresContract.Tab theTab = (SelfScanStoresContract.Tab) tab.getTag();
    presenter.onTabSelected(theTab);
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
    // do nothing
  }

  public <T extends View> T findMapView() {
    View view = requireView();
    // The generic return type lets callers assign the result to any View subtype without a cast;
    // the type is not checked at runtime.
    return view.findViewById(R.id.map_view);
  }

  @Override
  public void onMapReady() {
    // Repeats the permission setup from afterPermissionsResult, because the map only accepts these
    // settings once it is ready.
    boolean hasLocationPermission = locationProvider.hasLocationPermission();
    selfScanStoresMapViewDelegate.setMyLocationEnabled(hasLocationPermission);
    selfScanStoresMapViewDelegate.setMyLocationButtonEnabled(hasLocationPermission);
    selfScanStoresMapViewDelegate.setMapToolbarEnabled(false);
    // A marker click opens the same confirmation sheet as a list tap, but does not go through the
    // disabled-store check.
    selfScanStoresMapViewDelegate.setOnMarkerClickListener(store -> showSelfScanDialog(store));

    SelfScanStoresContract.State state = presenter.state();
    // Uses the same one-time camera move as onLocationUpdate, so whichever of the two arrives
    // first with a usable location moves the camera.
    if (!state.movedToUserLocation() && selfScanStoresMapViewDelegate.moveToUserLocation(requireContext())) {
      state.setMovedToUserLocation(true);
    }
    presenter.onMapReady();
  }

  @Override
  public void onSelfScanStoreConfirmed(SelfScanStore entity) {
    // Confirmation passes the store to the router, and the router handles what happens next.
    router.locationConfirmed(entity);
  }

  @Override
  public void onSelfScanStoreDenied(SelfScanStore store) {
    // Sends id 0 and offset 0 to the map delegate, in place of the store id and sheet height that
    // onSelfScanStoreShow sends.
    selfScanStoresMapViewDelegate.updateSelectedStore(requireContext(), 0, 0);
  }

  private void showSelfScanDialog(SelfScanStore store) {
    FragmentManager manager = getChildFragmentManager();
    // The tag check keeps at most one store sheet open, and no sheet is shown after the state is
    // saved.
    if (!manager.isStateSaved()) {
      String fragmentTag = SelfScanStoreBottomSheetDialogFragment.class.getName();
      if (!manager.isStateSaved() && manager.findFragmentByTag(fragmentTag) == null) {
        SelfScanStoreBottomSheetDialogFragment dialogFragment = SelfScanStoreBottomSheetDialogFragment.newInstance(store);
        dialogFragment.show(manager, fragmentTag);
      }
    }
  }

  @Override
  public void onSelfScanStoreShow(SelfScanStore entity, View contentView) {
    // The pixel height of the shown sheet is passed with the store id, so the map delegate knows
    // how much of the map the sheet covers.
    int offset = contentView.getHeight();
    selfScanStoresMapViewDelegate.updateSelectedStore(requireContext(), entity.getId(), offset);
  }
}
