/*
 * Shows deals in a two-column grid with a store picker, sort dialog, search field and a row of
 * filter chips, acting as the passive view for DealsContract.Presenter. onViewStateRestored builds
 * the presenter state from the saved bundle, the fragment arguments or the per-placement cache,
 * then binds the presenter and starts the first load. The presenter then calls back into this view
 * to render items, dialogs and screens. Results from the store, filter, offers and e-shop screens
 * return through launchers registered in onAttach and are passed back to the presenter.
 * onDestroyView cancels work in visible list cells and then unbinds the presenter.
 */
package lv.jalreto.card.ui.deals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.app.ApplicationLifecycleAwareComponent;
import lv.jalreto.card.app.UserInteractionAwareComponent;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.base.BaseFragment;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.ViewUtil;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.model.Leaflet;
import lv.jalreto.card.data.model.deal.Deal;
import lv.jalreto.card.data.model.store.Store;
import lv.jalreto.card.databinding.FragmentDealsBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.di.module.listitemcache.DealListItemCache;
import lv.jalreto.card.di.module.listitemcache.DealSearchDataHolder;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.location.LocationUpdateEvent;
import lv.jalreto.card.ui.deals.adapter.DealsItemDecoration;
import lv.jalreto.card.ui.deals.adapter.DealsListItem;
import lv.jalreto.card.ui.deals.adapter.DealsListItemDiffUtil;
import lv.jalreto.card.ui.deals.adapter.DealsRecyclerViewAdapter;
import lv.jalreto.card.ui.deals.adapter.deal.DealDealsListItem;
import lv.jalreto.card.ui.deals.adapter.offer.DealViewHolder;
import lv.jalreto.card.ui.deals.filters.DealPreferenceBottomSheetDialog;
import lv.jalreto.card.ui.deals.filters.DealsAppearanceData;
import lv.jalreto.card.ui.deals.filters.DealsFilterDataHolder;
import lv.jalreto.card.ui.deals.filters.DealsFiltersActivity;
import lv.jalreto.card.ui.deals.filters.FeaturedDealPreference;
import lv.jalreto.card.ui.deals.filters.adapter.DealsFilterAdapter;
import lv.jalreto.card.ui.deals.filters.adapter.DealsFilterListItem;
import lv.jalreto.card.ui.deals.filters.adapter.DealsFilterListItemDiffUtil;
import lv.jalreto.card.ui.deals.filters.adapter.DealsFilterType;
import lv.jalreto.card.ui.deals.filters.adapter.DealsFilterViewHolder;
import lv.jalreto.card.ui.dialog.options.Option;
import lv.jalreto.card.ui.dialog.options.OptionsBottomSheetDialog;
import lv.jalreto.card.ui.eshop.EShopActivity;
import lv.jalreto.card.ui.language.LanguageActivity;
import lv.jalreto.card.ui.leaflet.LeafletActivity;
import lv.jalreto.card.ui.offers.activity.OffersActivity;
import lv.jalreto.card.ui.root.RootContract;
import lv.jalreto.card.ui.root.SystemBarAppearance;
import lv.jalreto.card.ui.selfscan.SelfScanContract;
import lv.jalreto.card.ui.storesearch.StoreSearchActivity;

public class DealsFragment extends BaseFragment
        implements DealsContract.View, OptionsBottomSheetDialog.OnOptionChooseListener,
        DealPreferenceBottomSheetDialog.OnDealPreferencesChangeListener, UserInteractionAwareComponent, TextWatcher {

    /**
     * Saved-instance keys, prefixed with the class name so they stay apart from keys that other
     * components write into the same bundle.
     */
    private static final String STATE_STORE_CODE = DealsFragment.class.getName() + ".state.STORE_CODE";
    private static final String STATE_DEALS_APPEARANCE_DATA = DealsFragment.class.getName() + ".state.DEALS_APPEARANCE_DATA";

    /**
     * Fragment-argument keys. RESET_FILTERS is true only when the fragment was created with
     * featured deals, and onViewStateRestored sets it to false after the first state build, so the
     * filters from the arguments override saved or cached ones just once.
     */
    private static final String ARGUMENT_PLACEMENT = DealsFragment.class.getName() + ".argument.PLACEMENT";
    private static final String ARGUMENT_STORE_CODE = DealsFragment.class.getName() + ".argument.STORE_CODE";
    private static final String ARGUMENT_OFFER_ID = DealsFragment.class.getName() + ".argument.OFFER_ID";
    private static final String ARGUMENT_DEALS_APPEARANCE_DATA = DealsFragment.class.getName() + ".state.DEALS_APPEARANCE_DATA";
    private static final String ARGUMENT_RESET_FILTERS = DealsFragment.class.getName() + ".state.RESET_FILTERS";

    /**
     * Injected in onAttach from a newly built activity component, so none of these are usable
     * before onAttach has run.
     */
    @Inject
    DealsContract.Presenter presenter;
    @Inject
    LocationProvider locationProvider;
    @Inject
    Localization localization;
    @Inject
    DealListItemCache dealListItemCache;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Preferences preferences;
    @Inject
    Analytics analytics;
    @Inject
    AuthStateHandler authStateHandler;
    /**
     * Registered in onAttach, before the fragment reaches the created state, as
     * registerForActivityResult requires.
     */
    private ActivityResultLauncher<Intent> storeResultLauncher;
    private ActivityResultLauncher<Intent> offersResultLauncher;
    private ActivityResultLauncher<Intent> ecomResultLauncher;
    private ActivityResultLauncher<Intent> filterResultLauncher;
    /**
     * Captured in getViewBinding and used by almost every method, so those methods assume the view
     * exists.
     */
    private FragmentDealsBinding dealsBinding;
    /**
     * At most one of these two host references is set, depending on which contract the host
     * context implements. Both are cleared in onDetach.
     */
    private RootContract.View rootView;
    private SelfScanContract.View selfScanView;
    private boolean locationPermissionAsked = false;

    /**
     * Factory for a given placement with no featured deals and no offer id, so the reset flag is
     * stored as false.
     */
    public static DealsFragment newInstance(String storeCode, DealsContract.Placement placement) {
        return newInstance(storeCode, new ArrayList<>(), null, placement);
    }

    /**
     * Default placement with no featured deals, which opens the given offer id if the presenter
     * acts on it.
     */
    public static DealsFragment newInstance(String storeCode, String offerId) {
        return newInstance(storeCode, new ArrayList<>(), offerId);
    }

    /**
     * Default placement. A non-empty featuredDeals list sets the reset flag, so its preselected
     * featured filters replace any saved or cached filters on the first state build.
     */
    public static DealsFragment newInstance(String storeCode, List<FeaturedDeal> featuredDeals, String offerId) {
        return newInstance(storeCode, featuredDeals, offerId, DealsContract.Placement.DEFAULT);
    }

    /**
     * Every public factory ends here. For example, passing a list holding PERSONAL_OFFERS stores
     * appearance data with one featured preference and RESET_FILTERS true, while an empty list
     * stores empty filters and false.
     */
    private static DealsFragment newInstance(String storeCode, List<FeaturedDeal> featuredDeals, String offerId, DealsContract.Placement placement) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARGUMENT_DEALS_APPEARANCE_DATA, createDealsAppearanceData(featuredDeals));
        arguments.putString(ARGUMENT_STORE_CODE, storeCode);
        arguments.putString(ARGUMENT_OFFER_ID, offerId);
        arguments.putBoolean(ARGUMENT_RESET_FILTERS, !featuredDeals.isEmpty());
        // Stored by enum name. createState reads it back with Placement.valueOf, which throws if
        // the name is missing, so placement must never be null here.
        arguments.putString(ARGUMENT_PLACEMENT, placement.name());
        DealsFragment fragment = new DealsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Wraps each featured deal in a preference and builds a filter holder in which only that list
     * is filled: the other three lists are empty and the last argument is null. The result uses
     * the default sort.
     */
    private static DealsAppearanceData createDealsAppearanceData(List<FeaturedDeal> featuredDeals) {
        List<FeaturedDealPreference> featuredDealPreferences = new ArrayList<>();
        for (FeaturedDeal featuredDeal : featuredDeals) {
            featuredDealPreferences.add(new FeaturedDealPreference(featuredDeal));
        }
        DealsFilterDataHolder dealsFilterDataHolder = new DealsFilterDataHolder(
                new ArrayList<>(),
                featuredDealPreferences,
                new ArrayList<>(),
                new ArrayList<>(),
                null
        );
        return new DealsAppearanceData(dealsFilterDataHolder, null, DealSort.DEFAULT_DEAL_SORT);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection runs first, so the presenter and other fields exist before any launcher
        // callback or later lifecycle method can use them.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(context))
                .build()
                .inject(this);
        // Chooses root-screen or self-scan wiring. A context implementing both contracts is
        // treated only as the root view.
        if (context instanceof RootContract.View) {
            this.rootView = (RootContract.View) context;
        } else if (context instanceof SelfScanContract.View) {
            this.selfScanView = (SelfScanContract.View) context;
        }
        // Only RESULT_OK is handled: the chosen store code from the intent extra goes to the
        // presenter. A cancelled picker leaves the store unchanged.
        this.storeResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        String storeCode = result.getData().getStringExtra(StoreSearchActivity.EXTRA_STORE_CODE);
                        presenter.onStoreChanged(storeCode);
                    }
                }
        );
        // The offers and e-shop screens send no data back. Any return, whether OK or cancelled,
        // calls showInAppReviewIfPossible.
        this.offersResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> showInAppReviewIfPossible()
        );
        this.ecomResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> showInAppReviewIfPossible()
        );
        // On RESULT_OK the selected filter holder is read from the intent and passed to the
        // presenter. API 33 and later use the typed getParcelableExtra overload; older versions
        // use the untyped one.
        this.filterResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        DealsFilterDataHolder dealsFilterDataHolder;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            dealsFilterDataHolder = data.getParcelableExtra(
                                    DealsFiltersActivity.EXTRA_SELECTED_DEALS_FILTER_DATA_HOLDER,
                                    DealsFilterDataHolder.class);
                        } else {
                            dealsFilterDataHolder = data.getParcelableExtra(
                                    DealsFiltersActivity.EXTRA_SELECTED_DEALS_FILTER_DATA_HOLDER);
                        }
                        presenter.onFilterUpdated(dealsFilterDataHolder);
                    }
                }
        );
    }

    @NonNull
    @Override
    protected ViewBinding getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Keeps the binding in a field as well as returning it. attachToParent is false because
        // the fragment framework adds the root view itself.
        return dealsBinding = FragmentDealsBinding.inflate(inflater, container, false);
    }

    /**
     * Runs on every view creation, with a null bundle the first time. The state is built before
     * the reset flag is cleared, because createState reads the flag, and it is set before bind so
     * the presenter has it when binding and loading. Clearing the flag makes later recreations use
     * saved or cached data.
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        DealsContract.State state = createState(savedInstanceState);
        requireArguments().putBoolean(ARGUMENT_RESET_FILTERS, false);
        presenter.setState(state);
        presenter.bind(this);
        presenter.initialLoadItems();
        analytics.logEvent(Analytics.Event.VIEW_DEALS);
    }

    @Override
    public void setup(@NonNull DealsContract.State state) {
        // Click handlers are wrapped in OnSingleClickListener and forward straight to the
        // presenter. Accessibility descriptions come from Localization rather than directly from
        // resources.
        dealsBinding.dealsSwipeRefreshLayout.setOnRefreshListener(() -> presenter.onRefresh());
        dealsBinding.dealsSortButton.setOnClickListener(new OnSingleClickListener(view -> presenter.onSortClick()));
        dealsBinding.dealsStoreTextView.setOnClickListener(new OnSingleClickListener(view -> presenter.onStoreClick()));
        dealsBinding.dealsResetFilterButton.setOnClickListener(new OnSingleClickListener(view -> presenter.onResetFilterClick()));
        ImageButton dealsSearchButton = dealsBinding.dealsSearchButton;
        dealsSearchButton.setOnClickListener(new OnSingleClickListener(view -> presenter.onSearchOpenClick()));
        dealsSearchButton.setContentDescription(localization.getString(requireContext(), R.string.acc_deals_search));
        ImageButton dealsSearchCloseImageButton = dealsBinding.dealsSearchCloseImageButton;
        dealsSearchCloseImageButton.setOnClickListener(new OnSingleClickListener(view -> presenter.onSearchCloseClick()));
        dealsSearchCloseImageButton.setContentDescription(localization.getString(requireContext(), R.string.acc_deals_close_search));
        ViewGroup dealsFilterViewGroup = dealsBinding.dealsFilterViewGroup;
        dealsFilterViewGroup.setOnClickListener(new OnSingleClickListener(view -> presenter.onFilterClick()));
        dealsFilterViewGroup.setContentDescription(localization.getString(requireContext(), R.string.acc_deals_filter));
        ImageButton dealsScrollToTopImageButton = dealsBinding.dealsScrollToTopImageButton;
        dealsScrollToTopImageButton.setOnClickListener(new OnSingleClickListener(view -> presenter.onScrollToTopClick()));
        dealsScrollToTopImageButton.setContentDescription(localization.getString(requireContext(), R.string.acc_all_scroll_to_top));
        EditText dealsSearchEditText = dealsBinding.dealsSearchEditText;
        // The saved search text is restored before this fragment is added as a TextWatcher, so
        // restoring the text does not send a search to the presenter.
        dealsSearchEditText.setText(presenter.state().getDealAppearanceData().getSearchText());
        // The IME search action submits the current text and hides the keyboard. Returning true
        // consumes that action; any other action returns false and falls through to default
        // handling.
        dealsSearchEditText.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String searchText = view.getText().toString();
                presenter.onSearchTextChanged(searchText);
                hideKeyboard();
                return true;
            }
            return false;
        });
        dealsSearchEditText.addTextChangedListener(this);
        // In self-scan placement the top bar and search group are removed. The close button is
        // made INVISIBLE, so it keeps its layout space, and the bottom padding of the filter row
        // is set to zero.
        if (state.getPlacement() == DealsContract.Placement.SELF_SCAN) {
            dealsBinding.dealsTopViewGroup.setVisibility(View.GONE);
            dealsBinding.dealsSearchCloseImageButton.setVisibility(View.INVISIBLE);
            dealsBinding.dealsSearchViewGroup.setVisibility(View.GONE);
            ViewGroup dealsFiltersViewGroup = dealsBinding.dealsFiltersViewGroup;
            dealsFiltersViewGroup.setPadding(
                    dealsFiltersViewGroup.getPaddingLeft(),
                    dealsFiltersViewGroup.getPaddingTop(),
                    dealsFiltersViewGroup.getPaddingRight(),
                    0);
        }
    }

    /**
     * If the presenter has no state yet, a fresh one is built from the arguments and the cache, so
     * something is always written. Only appearance data and store code are saved; offer id and
     * placement are read again from the arguments.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        DealsContract.State state = presenter.state();
        if (state == null) {
            state = createState(null);
        }
        outState.putParcelable(STATE_DEALS_APPEARANCE_DATA, state.getDealAppearanceData());
        outState.putString(STATE_STORE_CODE, state.getStoreCode());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only set when the host implements RootContract.View; in self-scan hosting this
        // notification is skipped.
        if (rootView != null) {
            rootView.onResume(this);
        }
        startLocationProvider();
        // Repeated on every resume so the top padding follows the current status-bar inset.
        adjustForWindowInsets();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with startLocationProvider in onResume, so location updates run only while the
        // fragment is resumed.
        stopLocationProvider();
    }

    /**
     * The first call creates the adapter, the grid, the decoration and the scroll listener. Later
     * calls swap the list inside the existing adapter. If the layout manager is missing, the
     * method returns right after the swap, with no change notification, scroll, empty-state update
     * or refresh stop.
     */
    @Override
    public void setDealsListItems(List<DealsListItem> dealsListItems, boolean scrollToTop, boolean afterNextPageDownload) {
        RecyclerView dealsRecyclerView = dealsBinding.dealsRecyclerView;
        RecyclerView.Adapter adapter = dealsRecyclerView.getAdapter();
        if (adapter instanceof DealsRecyclerViewAdapter) {
            DealsRecyclerViewAdapter dealsRecyclerViewAdapter = (DealsRecyclerViewAdapter) adapter;
            // Captured before the swap so the diff compares the previous list with the new one.
            List<DealsListItem> oldItems = dealsRecyclerViewAdapter.getDealsListItems();
            dealsRecyclerViewAdapter.setDealsListItems(dealsListItems);
            if (dealsRecyclerView.getLayoutManager() == null) {
                return;
            }
            invalidateItemDecorationIfNeeded();
            // A newly appended page gets a full refresh through ViewUtil. Other updates are
            // diffed, so cells that did not change keep their views.
            if (afterNextPageDownload) {
                ViewUtil.notifyDataSetChanged(dealsRecyclerView);
            } else {
                DiffUtil.calculateDiff(new DealsListItemDiffUtil(oldItems, dealsListItems))
                        .dispatchUpdatesTo(adapter);
            }
        } else {
            dealsRecyclerView.setAdapter(new DealsRecyclerViewAdapter(dealsListItems, imageLoader, preferences, localization, this.presenter));
            // Two columns. After each layout pass the visible items and the footer height are
            // known, so the alcohol disclaimer and the decoration's footer space are refreshed
            // there.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 2) {
                @Override
                public void onLayoutCompleted(RecyclerView.State state) {
                    super.onLayoutCompleted(state);
                    updateAlcoholDisclaimerVisibility();
                    invalidateItemDecorationIfNeeded();
                }
            };
            // Each item sets its own width in columns: a span count of 2 fills a row, 1 takes
            // half. If the adapter is not a DealsRecyclerViewAdapter, every item takes the full
            // width.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    RecyclerView.Adapter adapter = dealsRecyclerView.getAdapter();
                    if (adapter instanceof DealsRecyclerViewAdapter) {
                        DealsListItem dealsListItem = ((DealsRecyclerViewAdapter) adapter).getDealsListItems().get(position);
                        return dealsListItem.getSpanCount();
                    }
                    return gridLayoutManager.getSpanCount();
                }
            });
            dealsRecyclerView.setLayoutManager(gridLayoutManager);
            // The decoration gets the footer height plus twice its bottom margin as measured now.
            // This may be 0 before the footer is laid out, so invalidateItemDecorationIfNeeded
            // updates it after later layouts.
            int footerHeightWithBottomMargin = getFooterHeightWithBottomMargin();
            dealsRecyclerView.addItemDecoration(new DealsItemDecoration(footerHeightWithBottomMargin));
            // Any vertical scroll toggles the filter row: hidden while moving down (dy > 0), shown
            // while moving up. This happens only when the parent has a LayoutTransition, so the
            // change is animated. Downward scrolls also check whether the next page is needed.
            dealsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (dy != 0) {
                        View dealsFiltersViewGroup = dealsBinding.dealsFiltersViewGroup;
                        ViewParent viewParent = dealsFiltersViewGroup.getParent();
                        if (viewParent instanceof ViewGroup && ((ViewGroup) viewParent).getLayoutTransition() != null) {
                            dealsFiltersViewGroup.setVisibility(dy > 0 ? View.GONE : View.VISIBLE);
                        }
                    }
                    if (dy > 0) {
                        requestNextPageIfNeeded();
                    }
                }

                // Each scroll-state change refreshes the disclaimer and the scroll-to-top button.
                // The start of a drag hides the keyboard.
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    updateAlcoholDisclaimerVisibility();
                    updateScrollToTopButtonVisibility();
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        hideKeyboard();
                    }
                }
            });
        }
        // The scroll is posted so it runs after the adapter update has been laid out. The layout
        // manager is checked again because the view may have lost it by then.
        if (scrollToTop) {
            dealsRecyclerView.post(() -> {
                RecyclerView.LayoutManager layoutManager = dealsRecyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                layoutManager.scrollToPosition(0);
            });
        }
        // The empty view is INVISIBLE rather than GONE for non-empty lists, keeping its layout
        // space. The refresh spinner stops on every completed update, including pull-to-refresh.
        dealsBinding.dealsEmptyViewGroup.setVisibility(dealsListItems.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        if (dealsListItems.isEmpty()) {
            dealsBinding.dealsScrollToTopImageButton.setVisibility(View.INVISIBLE);
        }
        dealsBinding.dealsSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Returns a copy so callers can change it without touching the adapter's list. Before an
     * adapter exists, the result is an empty list.
     */
    @Override
    public List<DealsListItem> getDealListItems() {
        RecyclerView.Adapter adapter = dealsBinding.dealsRecyclerView.getAdapter();
        if (adapter instanceof DealsRecyclerViewAdapter) {
            return new ArrayList<>(((DealsRecyclerViewAdapter) adapter).getDealsListItems());
        }
        return new ArrayList<>();
    }

    @Override
    public void openOffersView(List<Deal> deals, int position) {
        // Goes through the launcher rather than startActivity, so returning from the offers screen
        // triggers the in-app review check.
        offersResultLauncher.launch(OffersActivity.newIntent(requireContext(), deals, position));
    }

    @Override
    public void openEcomOffers() {
        // The e-shop URL is a localized string resource, so it can differ by language.
        ecomResultLauncher.launch(EShopActivity.newIntent(requireContext(),
                localization.getString(requireContext(), R.string.ecom_offers_url).toString()));
    }

    @Override
    public void openLeafletView(@NonNull Leaflet leaflet) {
        startActivity(LeafletActivity.newIntent(requireContext(), leaflet.getId()));
    }

    /**
     * Only unauthorized network errors lead anywhere: they open LanguageActivity with flags false
     * and true. All other errors are ignored here.
     */
    @Override
    public void checkForUnauthorizedAccess(Throwable throwable) {
        if (NetworkErrorUtil.isUnauthorized(throwable)) {
            requireContext().startActivity(LanguageActivity.newIntent(requireContext(), false, true));
        }
    }

    /**
     * SNAP_TO_START aligns item 0 with the top edge instead of stopping once it just becomes
     * visible. Without a layout manager the call does nothing.
     */
    @Override
    public void smoothScrollToTop() {
        RecyclerView.LayoutManager layoutManager = dealsBinding.dealsRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(requireContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        smoothScroller.setTargetPosition(0);
        layoutManager.startSmoothScroll(smoothScroller);
    }

    /**
     * Nothing is shown after the state has been saved, where committing the dialog would throw, or
     * while a dialog with the same tag is already shown, which blocks duplicates from quick
     * repeated taps.
     */
    @Override
    public void showSortOptionsDialog(DealSort selectedDealSort) {
        String tag = OptionsBottomSheetDialog.class.getName();
        FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager.isStateSaved() || fragmentManager.findFragmentByTag(tag) != null) {
            return;
        }
        OptionsBottomSheetDialog.newInstance(
                localization.getString(requireContext(), R.string.deals_sort_message).toString(),
                DealSort.values(),
                selectedDealSort
        ).show(fragmentManager, tag);
    }

    @Override
    public void openStoreChangeView() {
        storeResultLauncher.launch(StoreSearchActivity.newChooseIntent(requireContext()));
    }

    /**
     * A null store clears the name and makes the view INVISIBLE, keeping its space in the header.
     */
    @Override
    public void updateStore(Store store) {
        TextView dealsStoreTextView = dealsBinding.dealsStoreTextView;
        dealsStoreTextView.setText(store == null ? null : store.getName());
        dealsStoreTextView.setVisibility(store == null ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void showFilterView(DealsFilterDataHolder dealsFilterDataHolder, DealsFilterDataHolder selectedDealsFilterDataHolder) {
        Intent intent = DealsFiltersActivity.newIntent(requireContext(), dealsFilterDataHolder, selectedDealsFilterDataHolder);
        filterResultLauncher.launch(intent);
    }

    /**
     * Light system bars in light mode mean dark bar icons on the light background. The navigation
     * bar color is transparent, and the status bar uses the secondary background color.
     */
    @Override
    public SystemBarAppearance getSystemBarAppearance() {
        boolean isDarkMode = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        boolean lightStatusBar = !isDarkMode;
        boolean lightNavigationBar = !isDarkMode;
        int statusBarColor = ContextCompat.getColor(requireContext(), R.color.background_secondary);
        int navigationBarColor = ContextCompat.getColor(requireContext(), R.color.transparent);
        return new SystemBarAppearance(lightStatusBar, lightNavigationBar, statusBarColor, navigationBarColor);
    }

    @Override
    public void onDetach() {
        // Both host references are dropped so the fragment does not keep the detached activity
        // alive.
        super.onDetach();
        this.rootView = null;
        this.selfScanView = null;
    }

    /**
     * Runs while the binding is still valid: view holders in both lists are told they are detached
     * so they stop pending work, and only then is the presenter unbound.
     */
    @Override
    public void onDestroyView() {
        cancelDealFilterHandler();
        cancelDealHandler();
        presenter.unbind();
        super.onDestroyView();
    }

    @Override
    public void onLocationUpdateEvent(LocationUpdateEvent locationUpdateEvent) {
        super.onLocationUpdateEvent(locationUpdateEvent);
        presenter.onLocationUpdateEvent(locationUpdateEvent);
    }

    /**
     * Once the presenter has handled the offer id, removing it from the arguments makes later
     * createState calls return null, so the same offer is not reopened after recreation.
     */
    @Override
    public void removeOfferIdFromArguments() {
        requireArguments().remove(ARGUMENT_OFFER_ID);
    }

    /**
     * The badge counts 1 for a set price range plus one per selected discount, category, featured
     * and badge preference. For example, a price range, 2 categories and 1 featured deal show "4";
     * a count of 0 hides the badge. The chip row is then rebuilt.
     */
    @Override
    public void updateFilterAppearance(DealsAppearanceData dealsAppearanceData) {
        DealsFilterDataHolder dealsFilterDataHolder = dealsAppearanceData.getDealsFilterDataHolder();
        int count = (dealsFilterDataHolder.getPriceRange() == null ? 0 : 1)
                + dealsFilterDataHolder.getDiscountDealPreferences().size()
                + dealsFilterDataHolder.getDealCategoryPreferences().size()
                + dealsFilterDataHolder.getFeaturedDealPreferences().size()
                + dealsFilterDataHolder.getDealBadgePreferences().size();
        TextView dealsFilterBadgeTextView = dealsBinding.dealsFilterBadgeTextView;
        dealsFilterBadgeTextView.setText(String.valueOf(count));
        dealsFilterBadgeTextView.setVisibility(count == 0 ? View.INVISIBLE : View.VISIBLE);
        updateFilterList(dealsAppearanceData);
    }

    /**
     * If search is already shown and show is requested, only the filter row is shown again, except
     * in self-scan, since scrolling may have hidden it. Otherwise, showing swaps the chip list for
     * the search field in default placement and focuses with the cursor at the end. Hiding clears
     * the text with the watcher removed, so clearing sends no empty search.
     */
    @Override
    public void updateSearchAppearance(boolean visible) {
        View dealsFiltersViewGroup = dealsBinding.dealsFiltersViewGroup;
        ViewGroup dealsSearchViewGroup = dealsBinding.dealsSearchViewGroup;
        if (dealsSearchViewGroup.getVisibility() == View.VISIBLE && visible) {
            if (presenter.state().getPlacement() != DealsContract.Placement.SELF_SCAN) {
                dealsFiltersViewGroup.setVisibility(View.VISIBLE);
            }
            return;
        }
        boolean isDefaultPlacement = presenter.state().getPlacement() == DealsContract.Placement.DEFAULT;
        EditText dealsSearchEditText = dealsBinding.dealsSearchEditText;
        RecyclerView dealsFilterRecyclerView = dealsBinding.dealsFilterRecyclerView;
        if (visible) {
            if (isDefaultPlacement) {
                dealsFiltersViewGroup.setVisibility(View.VISIBLE);
                dealsSearchViewGroup.setVisibility(View.VISIBLE);
                dealsFilterRecyclerView.setVisibility(View.GONE);
            }
            showKeyboard(dealsSearchEditText);
            Editable editableText = dealsSearchEditText.getText();
            if (editableText != null && editableText.length() > 0) {
                dealsSearchEditText.setSelection(editableText.length());
            }
        } else {
            dealsSearchEditText.removeTextChangedListener(this);
            dealsSearchEditText.setText(null);
            dealsSearchEditText.addTextChangedListener(this);
            hideKeyboard();
            if (isDefaultPlacement) {
                dealsSearchViewGroup.setVisibility(View.GONE);
                dealsFilterRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only CATEGORIES and DISCOUNT have a dialog; any other type throws. The analytics event for
     * the current placement is logged before the duplicate and state-saved guard, so it is logged
     * even when no dialog appears.
     */
    @Override
    public void showDealPreferenceDialog(DealsFilterType dealsFilterType, DealsFilterDataHolder selectableDealsFilterDataHolder,
                                         DealsFilterDataHolder selectedDealsFilterDataHolder) {
        int titleStringResId;
        switch (dealsFilterType) {
            case CATEGORIES: {
                titleStringResId = R.string.deals_header_filters_categories;
                switch (presenter.state().getPlacement()) {
                    case DEFAULT:
                        analytics.logEvent(Analytics.Event.DEALS_FILTER_CATEGORIES);
                        break;
                    case SELF_SCAN:
                        analytics.logEvent(Analytics.Event.MOBSCAN_DEALS_FILTER_CATEGORIES);
                        break;
                }
                break;
            }
            case DISCOUNT: {
                titleStringResId = R.string.deals_header_filters_discount;
                switch (presenter.state().getPlacement()) {
                    case DEFAULT:
                        analytics.logEvent(Analytics.Event.DEALS_FILTER_DISCOUNT);
                        break;
                    case SELF_SCAN:
                        analytics.logEvent(Analytics.Event.MOBSCAN_DEALS_FILTER_DISCOUNT);
                        break;
                }
                break;
            }
            default:
                throw new IllegalStateException("Unexpected value: " + dealsFilterType);
        }
        String tag = DealPreferenceBottomSheetDialog.class.getName();
        FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager.isStateSaved() || fragmentManager.findFragmentByTag(tag) != null) {
            return;
        }
        DealPreferenceBottomSheetDialog.newInstance(titleStringResId, selectableDealsFilterDataHolder, selectedDealsFilterDataHolder).show(fragmentManager, tag);
    }

    /**
     * Asks the presenter for more when fewer than 4 items remain after the last visible position.
     * With 40 items, last visible index 37 leaves 3 and triggers a request; index 36 leaves 4 and
     * does not. The presenter decides whether a page can actually be fetched.
     */
    private void requestNextPageIfNeeded() {
        RecyclerView dealsRecyclerView = dealsBinding.dealsRecyclerView;
        RecyclerView.LayoutManager layoutManager = dealsRecyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            RecyclerView.Adapter adapter = dealsRecyclerView.getAdapter();
            if (adapter != null) {
                int lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
                if (lastVisibleItemPosition != RecyclerView.NO_POSITION) {
                    int remainingItemCount = adapter.getItemCount() - lastVisibleItemPosition;
                    if (remainingItemCount < 4) {
                        presenter.requestNextPageIfPossible();
                    }
                }
            }
        }
    }

    /**
     * Same pattern as setDealsListItems for the chip row. The first call creates the adapter and a
     * horizontal layout; later calls swap the list and dispatch a diff. A missing layout manager
     * skips the notification.
     */
    private void updateFilterList(DealsAppearanceData dealsAppearanceData) {
        List<DealsFilterListItem> dealsFilterListItems = createDealsFilterItems(dealsAppearanceData);
        RecyclerView dealsFilterRecyclerView = dealsBinding.dealsFilterRecyclerView;
        RecyclerView.Adapter adapter = dealsFilterRecyclerView.getAdapter();
        if (adapter instanceof DealsFilterAdapter) {
            DealsFilterAdapter dealsFilterAdapter = (DealsFilterAdapter) adapter;
            List<DealsFilterListItem> oldItems = dealsFilterAdapter.getDealsFilterItems();
            dealsFilterAdapter.setDealsFilterItems(dealsFilterListItems);
            if (dealsFilterRecyclerView.getLayoutManager() == null) {
                return;
            }
            DiffUtil.calculateDiff(new DealsFilterListItemDiffUtil(oldItems, dealsFilterListItems)).dispatchUpdatesTo(adapter);
        } else {
            dealsFilterRecyclerView.setAdapter(new DealsFilterAdapter(dealsFilterListItems, this.presenter, localization, this.presenter.state().getPlacement(), preferences));
            dealsFilterRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        }
    }

    /**
     * Builds five chips in fixed order. The three featured chips carry 1 when selected and 0
     * otherwise; categories and discount carry the number of selected preferences. The
     * double-brace form creates an anonymous ArrayList subclass.
     */
    private List<DealsFilterListItem> createDealsFilterItems(DealsAppearanceData dealsAppearanceData) {
        return new ArrayList<DealsFilterListItem>() {{
            add(new DealsFilterListItem(DealsFilterType.PERSONAL_OFFERS, isFeatureDealChosen(dealsAppearanceData, FeaturedDeal.PERSONAL_OFFERS) ? 1 : 0));
            add(new DealsFilterListItem(DealsFilterType.PROMOTION, isFeatureDealChosen(dealsAppearanceData, FeaturedDeal.PROMOTION_OFFERS) ? 1 : 0));
            add(new DealsFilterListItem(DealsFilterType.MARKDOWN, isFeatureDealChosen(dealsAppearanceData, FeaturedDeal.MARKDOWN_OFFERS) ? 1 : 0));
            add(new DealsFilterListItem(DealsFilterType.CATEGORIES, dealsAppearanceData.getDealsFilterDataHolder().getDealCategoryPreferences().size()));
            add(new DealsFilterListItem(DealsFilterType.DISCOUNT, dealsAppearanceData.getDealsFilterDataHolder().getDiscountDealPreferences().size()));
        }};
    }

    /**
     * Null appearance data counts as nothing chosen. Otherwise the check matches the featured deal
     * by reference equality against each selected preference.
     */
    private boolean isFeatureDealChosen(DealsAppearanceData dealsAppearanceData, FeaturedDeal featuredDeal) {
        if (dealsAppearanceData == null) {
            return false;
        }
        for (FeaturedDealPreference featuredDealPreference : dealsAppearanceData.getDealsFilterDataHolder().getFeaturedDealPreferences()) {
            if (featuredDealPreference.getFeaturedDeal() == featuredDeal) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports the grid's column count, or 0 when the list has no GridLayoutManager.
     */
    private int getSpanCount() {
        RecyclerView.LayoutManager layoutManager = dealsBinding.dealsRecyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        return 0;
    }

    private void startLocationProvider() {
        // Location starts only when the host is a BaseActivity and the user is authorized.
        // Stopping in onPause needs only the BaseActivity check.
        if (requireActivity() instanceof BaseActivity && authStateHandler.isAuthorized()) {
            ((BaseActivity) requireActivity()).startLocationProviderIfPossible();
        }
    }

    private void stopLocationProvider() {
        if (requireActivity() instanceof BaseActivity) {
            ((BaseActivity) requireActivity()).stopLocationProvider();
        }
    }

    /**
     * The offer id always comes from the arguments. The store code comes from the saved bundle
     * when one exists, otherwise from the placement's cache. If that is null, the argument store
     * code is used, so a store cached from an earlier visit wins over the argument on a first
     * creation.
     */
    private DealsContract.State createState(Bundle bundle) {
        DealsContract.Placement placement = DealsContract.Placement.valueOf(requireArguments().getString(ARGUMENT_PLACEMENT));
        DealsAppearanceData dealsAppearanceData = createDealsAppearanceData(bundle, placement);
        String offerId = requireArguments().getString(ARGUMENT_OFFER_ID);
        String storeCode = bundle == null ? getStoreCode(placement) : bundle.getString(STATE_STORE_CODE);
        if (storeCode == null) {
            storeCode = requireArguments().getString(ARGUMENT_STORE_CODE);
        }
        return new DealsState(dealsAppearanceData, storeCode, offerId, placement);
    }

    /**
     * API 33 and later use the typed getParcelable overload; older versions use the untyped one.
     */
    private DealsAppearanceData createDealsAppearanceDataFromArguments() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return requireArguments().getParcelable(ARGUMENT_DEALS_APPEARANCE_DATA, DealsAppearanceData.class);
        } else {
            return requireArguments().getParcelable(ARGUMENT_DEALS_APPEARANCE_DATA);
        }
    }

    /**
     * Order of precedence: the reset flag picks the argument data first, then saved instance
     * state, then the cache for this placement, and finally the arguments again when the cache has
     * nothing.
     */
    private DealsAppearanceData createDealsAppearanceData(Bundle savedInstanceState, DealsContract.Placement placement) {
        if (resetFilters()) {
            return createDealsAppearanceDataFromArguments();
        }
        if (savedInstanceState != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return savedInstanceState.getParcelable(STATE_DEALS_APPEARANCE_DATA, DealsAppearanceData.class);
            } else {
                return savedInstanceState.getParcelable(STATE_DEALS_APPEARANCE_DATA);
            }
        }
        // The cache is keyed by placement, so default and self-scan lists keep separate search and
        // filter state.
        DealSearchDataHolder dealSearchDataHolder = dealListItemCache.getSearchDataHolder(placement);
        DealsAppearanceData dealsAppearanceData = dealSearchDataHolder == null ? null : dealSearchDataHolder.getDealsAppearanceData();
        return dealsAppearanceData == null ? createDealsAppearanceDataFromArguments() : dealsAppearanceData;
    }

    private String getStoreCode(DealsContract.Placement placement) {
        DealSearchDataHolder dealSearchDataHolder = dealListItemCache.getSearchDataHolder(placement);
        return dealSearchDataHolder == null ? null : dealSearchDataHolder.getStoreCode();
    }

    private boolean resetFilters() {
        return requireArguments().getBoolean(ARGUMENT_RESET_FILTERS);
    }

    /**
     * Self-scan placement is skipped. Otherwise only the top padding is replaced with the
     * status-bar inset; the other sides keep their padding. Nothing changes when the view's
     * context is not an Activity or no insets are available.
     */
    private void adjustForWindowInsets() {
        if (presenter.state().getPlacement() == DealsContract.Placement.SELF_SCAN) {
            return;
        }
        Context context = dealsBinding.getRoot().getContext();
        if (!(context instanceof Activity)) {
            return;
        }
        Insets rootWindowInsets = ViewUtil.getRootWindowInsets((Activity) context);
        if (rootWindowInsets != null) {
            View root = dealsBinding.getRoot();
            int statusBarHeight = rootWindowInsets.top;
            root.setPadding(
                    root.getPaddingLeft(),
                    statusBarHeight,
                    root.getPaddingRight(),
                    root.getPaddingBottom());
        }
    }

    /**
     * INVISIBLE rather than GONE, so showing or hiding the disclaimer does not shift the layout.
     */
    private void updateAlcoholDisclaimerVisibility() {
        dealsBinding.alcoholDisclaimerViewGroup.getRoot().setVisibility(isAnyAlcoholicOfferVisibleInList() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Scans only the visible range and returns true at the first alcoholic deal found. The index
     * check skips positions beyond the adapter's list, and only DealDealsListItem entries are
     * inspected; other item types are ignored.
     */
    private boolean isAnyAlcoholicOfferVisibleInList() {
        RecyclerView dealsRecyclerView = dealsBinding.dealsRecyclerView;
        RecyclerView.LayoutManager layoutManager = dealsRecyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            int firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
            if (firstVisibleItemPosition == RecyclerView.NO_POSITION || lastVisibleItemPosition == RecyclerView.NO_POSITION) {
                return false;
            }
            RecyclerView.Adapter adapter = dealsRecyclerView.getAdapter();
            if (adapter instanceof DealsRecyclerViewAdapter) {
                List<DealsListItem> dealListItems = ((DealsRecyclerViewAdapter) adapter).getDealsListItems();
                for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                    if (i < dealListItems.size()) {
                        DealsListItem dealsListItem = dealListItems.get(i);
                        if (dealsListItem instanceof DealDealsListItem) {
                            Deal deal = ((DealDealsListItem) dealsListItem).getDeal();
                            if (deal.isAlcohol()) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * The button is visible exactly when the first item is not on screen.
     */
    private void updateScrollToTopButtonVisibility() {
        boolean isFirstItemVisible = isFirstItemVisible();
        dealsBinding.dealsScrollToTopImageButton.setVisibility(isFirstItemVisible ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * An empty adapter returns false, while setDealsListItems hides the button itself for empty
     * lists. A missing adapter falls through to the layout-manager check.
     */
    private boolean isFirstItemVisible() {
        RecyclerView dealsRecyclerView = dealsBinding.dealsRecyclerView;
        RecyclerView.Adapter adapter = dealsRecyclerView.getAdapter();
        if (adapter != null && adapter.getItemCount() == 0) {
            return false;
        }
        return dealsRecyclerView.getLayoutManager() instanceof GridLayoutManager && ((GridLayoutManager) dealsRecyclerView.getLayoutManager()).findFirstVisibleItemPosition() == 0;
    }

    /**
     * Forwards app lifecycle changes so the presenter can react to foreground and background.
     */
    @Override
    public void onLifecycleStateChanged(ApplicationLifecycleAwareComponent.State state) {
        presenter.onLifecycleStateChanged(state);
    }

    /**
     * Only DealSort options are handled; any other option type is ignored.
     */
    @Override
    public void onOptionChosen(Option option) {
        if (option instanceof DealSort) {
            presenter.onSortOptionClick((DealSort) option);
        }
    }

    @Override
    public void onDealPreferencesChanged(@NonNull DealsFilterDataHolder dealsFilterDataHolder) {
        presenter.onFilterUpdated(dealsFilterDataHolder);
    }

    /**
     * Forwarded only while the fragment is visible, so a hidden deals screen does not report
     * interactions.
     */
    @Override
    public void onUserInteraction() {
        if (isVisible()) {
            presenter.onUserInteraction();
        }
    }

    /**
     * Skipped while scrolling or during layout, because invalidating decorations requests a new
     * layout. The loop stops at the first DealsItemDecoration whose footer space changed.
     */
    private void invalidateItemDecorationIfNeeded() {
        RecyclerView dealsRecyclerView = dealsBinding.dealsRecyclerView;
        if (dealsRecyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE || dealsRecyclerView.isComputingLayout()) {
            return;
        }
        for (int i = 0; i < dealsRecyclerView.getItemDecorationCount(); i++) {
            RecyclerView.ItemDecoration itemDecoration = dealsRecyclerView.getItemDecorationAt(i);
            if (itemDecoration instanceof DealsItemDecoration) {
                DealsItemDecoration dealsItemDecoration = (DealsItemDecoration) itemDecoration;
                int footerHeightWithBottomMargin = getFooterHeightWithBottomMargin();
                if (dealsItemDecoration.getFooterHeightWithBottomMargin() != footerHeightWithBottomMargin) {
                    dealsItemDecoration.setFooterHeightWithBottomMargin(footerHeightWithBottomMargin);
                    dealsRecyclerView.invalidateItemDecorations();
                    break;
                }
            }
        }
    }

    /**
     * Footer height plus twice its bottom margin. For example, 48 px high with an 8 px margin
     * gives 64. The height is 0 until the footer has been laid out.
     */
    private int getFooterHeightWithBottomMargin() {
        View dealsFooterViewGroup = dealsBinding.dealsFooterViewGroup;
        int bottomMargin = 0;
        if (dealsFooterViewGroup.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            bottomMargin = ((ViewGroup.MarginLayoutParams) dealsFooterViewGroup.getLayoutParams()).bottomMargin;
        }
        return dealsFooterViewGroup.getHeight() + bottomMargin * 2;
    }

    /**
     * findViewHolderForLayoutPosition returns null for positions that are not laid out, so only
     * chips currently on screen are told they are detached.
     */
    private void cancelDealFilterHandler() {
        RecyclerView dealsFilterRecyclerView = dealsBinding.dealsFilterRecyclerView;
        RecyclerView.Adapter adapter = dealsFilterRecyclerView.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder viewHolder = dealsFilterRecyclerView.findViewHolderForLayoutPosition(i);
            if (viewHolder instanceof DealsFilterViewHolder) {
                ((DealsFilterViewHolder) viewHolder).onViewDetachedFromWindow();
            }
        }
    }

    /**
     * Same as the filter version, applied to deal cells on screen, so their pending work stops
     * when the view is destroyed.
     */
    private void cancelDealHandler() {
        RecyclerView dealsRecyclerView = dealsBinding.dealsRecyclerView;
        RecyclerView.Adapter adapter = dealsRecyclerView.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder viewHolder = dealsRecyclerView.findViewHolderForLayoutPosition(i);
            if (viewHolder instanceof DealViewHolder) {
                ((DealViewHolder) viewHolder).onViewDetachedFromWindow();
            }
        }
    }

    /**
     * Of the three TextWatcher callbacks, only afterTextChanged is used.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Ignores editables other than the search field's current one. Each accepted edit sends the
     * full text to the presenter, just as the IME search action does.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (s != dealsBinding.dealsSearchEditText.getEditableText()) {
            return;
        }
        String searchText = s.toString();
        presenter.onSearchTextChanged(searchText);
    }
}
