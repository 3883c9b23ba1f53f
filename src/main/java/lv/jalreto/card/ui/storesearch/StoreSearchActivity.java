/*
 * Store search and picker screen driven by a StoreSearchContract presenter. The factory methods
 * put a screen type and a list of options into the intent as enum names. onCreate injects
 * dependencies, rebuilds presenter state from those extras plus any saved sort and search text,
 * binds the presenter and runs a first search. The presenter then calls back through the View
 * methods to set up the header, fill or hide the list, and finish with a chosen store as the
 * result. Location updates run between onResume and onPause, and choosing a favorite store reopens
 * this same screen for a result.
 */
package lv.jalreto.card.ui.storesearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.divider.MaterialDividerItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.data.model.store.Store;
import lv.jalreto.card.databinding.ActivityStoreSearchBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.location.LocationUpdateEvent;
import lv.jalreto.card.ui.dialog.options.Option;
import lv.jalreto.card.ui.dialog.options.OptionsBottomSheetDialog;
import lv.jalreto.card.ui.store.StoreActivity;
import lv.jalreto.card.ui.stores.adapter.StoreItem;
import lv.jalreto.card.ui.stores.adapter.StoreListItem;
import lv.jalreto.card.ui.stores.adapter.StoreListItemDiffUtil;
import lv.jalreto.card.ui.stores.adapter.StoreViewHolder;
import lv.jalreto.card.ui.stores.adapter.StoresMaterialDividerItemDecoration;
import lv.jalreto.card.ui.stores.adapter.StoresRecyclerViewAdapter;

public class StoreSearchActivity extends BaseActivity implements StoreSearchContract.View, OptionsBottomSheetDialog.OnOptionChooseListener {
    /**
     * Result extras written by closeWithResult; the favorite-store callback in onCreate reads only
     * the code.
     */
    public static final String EXTRA_STORE_ID = StoreSearchActivity.class.getName() + ".extra.STORE_ID";
    public static final String EXTRA_STORE_CODE = StoreSearchActivity.class.getName() + ".extra.STORE_CODE";
    /**
     * Intent extras holding the screen type and the option list as enum names.
     */
    private static final String EXTRA_TYPE = StoreSearchActivity.class.getName() + ".extra.TYPE";
    private static final String EXTRA_OPTIONS = StoreSearchActivity.class.getName() + ".extra.OPTIONS";
    /**
     * Saved-state keys read back in createState.
     */
    private static final String STATE_SORT = StoreSearchActivity.class.getName() + ".state.SORT";
    private static final String STATE_SEARCHED_NAME = StoreSearchActivity.class.getName() + ".state.SEARCHED_NAME";

    @Inject
    ImageLoader imageLoader;
    @Inject
    StoreSearchContract.Presenter presenter;
    @Inject
    Localization localization;
    @Inject
    LocationProvider locationProvider;

    private ActivityStoreSearchBinding storeSearchBinding;

    private ActivityResultLauncher<Intent> favoriteStoreLauncher;

    /**
     * Plain search screen with store, nearest-store and favorite-store options.
     */
    public static Intent newIntent(final Context context) {
        List<StoreSearchContract.Option> options = Arrays.asList(StoreSearchContract.Option.STORE, StoreSearchContract.Option.NEAREST_STORE, StoreSearchContract.Option.FAVORITE_STORE);
        return newIntent(context, StoreSearchContract.Type.SEARCH, options);
    }

    /**
     * Leaves out NEAREST_STORE, so location updates are not passed to the presenter on this
     * screen. It is the sub-screen launched by openFavoriteStoreChoose.
     */
    public static Intent newFavoriteChooseIntent(final Context context) {
        List<StoreSearchContract.Option> options = Arrays.asList(StoreSearchContract.Option.STORE, StoreSearchContract.Option.FAVORITE_STORE);
        return newIntent(context, StoreSearchContract.Type.FAVORITE_STORE_CHOOSE, options);
    }

    public static Intent newChooseIntent(final Context context) {
        List<StoreSearchContract.Option> options = Arrays.asList(StoreSearchContract.Option.STORE, StoreSearchContract.Option.NEAREST_STORE, StoreSearchContract.Option.FAVORITE_STORE);
        return newIntent(context, StoreSearchContract.Type.CHOOSE, options);
    }

    /**
     * Uses every Option value, so among these factories only this one enables the E_SHOP row in
     * setup.
     */
    public static Intent newReportIntent(final Context context) {
        List<StoreSearchContract.Option> options = Arrays.asList(StoreSearchContract.Option.values());
        return newIntent(context, StoreSearchContract.Type.CHOOSE, options);
    }

    /**
     * Enums travel as their names and createState turns them back with valueOf, so the stored
     * names must match the constants when read back.
     */
    private static Intent newIntent(final Context context, final StoreSearchContract.Type type, final List<StoreSearchContract.Option> options) {
        Intent intent = new Intent(context, StoreSearchActivity.class);
        intent.putExtra(EXTRA_TYPE, type.name());
        ArrayList<String> optionStrings = new ArrayList<>(options.size());
        for (StoreSearchContract.Option option : options) {
            optionStrings.add(option.name());
        }
        intent.putExtra(EXTRA_OPTIONS, optionStrings);
        return intent;
    }

    @Override
    protected ViewBinding getViewBinding() {
        // Inflated once and reused, so every call returns the same binding that the rest of the
        // activity reads.
        if(storeSearchBinding == null){
            storeSearchBinding = ActivityStoreSearchBinding.inflate(getLayoutInflater());
        }
        return storeSearchBinding;
    }

    /**
     * Injection happens before super.onCreate, so the injected fields are already set while the
     * base class runs. The result launcher is registered here because AndroidX requires
     * registration before the activity starts.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
        super.onCreate(savedInstanceState);

        favoriteStoreLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        // A cancelled or data-less result is ignored; otherwise the chosen store
                        // code goes to the presenter.
                        if (result.getResultCode() == RESULT_OK) {
                            Intent data = result.getData();
                            if(data != null) {
                                String storeCode = data.getStringExtra(EXTRA_STORE_CODE);
                                presenter.onFavoriteStoreUpdated(storeCode);
                            }
                        }
                    });

        // State must be set before bind, and the first search reads it. On a fresh start the
        // searched name is null.
        presenter.setState(createState(savedInstanceState));
        presenter.bind(this);
        presenter.search(presenter.state().getSearchedName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        StoreSearchContract.State state = presenter.state();
        // Only the sort name and search text are saved; type and options are rebuilt from the
        // intent.
        outState.putString(STATE_SORT, state.getSort().name());
        outState.putString(STATE_SEARCHED_NAME, state.getSearchedName());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void afterLocationSettingsClosed() {
        super.afterLocationSettingsClosed();
        presenter.afterLocationSettingsClosed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Location updates run only while the screen is in front; onPause stops them.
        startLocationProviderOrRequestPermissions(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopLocationProvider();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unbind();
    }

    //StoreSearchContract.View

    @Override
    public void setup(final List<StoreSearchContract.Option> options) {
        // Called by the presenter with the options from state. The title depends on whether this
        // is the favorite choice screen. The E_SHOP option shows a synthetic e-shop entry built
        // from localized strings; otherwise that row is hidden.
        StoreSearchContract.State state = presenter.state();

        storeSearchBinding.storeSearchNavigation.navigationTitleTextView.setText(localization.getString(this, state.getType() == StoreSearchContract.Type.FAVORITE_STORE_CHOOSE ? R.string.more_favorite_store_title : R.string.picker_stores_title));
        storeSearchBinding.storeSearchNavigation.navigationCloseImageButton.setOnClickListener(new OnSingleClickListener(v -> presenter.onCloseClick()));

        EditText searchEditText = storeSearchBinding.storeSearchEditText;
        // The keyboard search action searches the current text and hides the keyboard. Returning
        // false for other actions leaves them to default handling.
        searchEditText.setOnEditorActionListener((textView, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                presenter.search(textView.getText().toString());
                hideKeyboard();
                return true;
            }
            return false;
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Every text change runs a search, so results follow typing without the search
                // key.
                presenter.search(s.toString());
            }
        });

        View storeSearchEShopView = storeSearchBinding.storeSearchEShop.getRoot();
        if (options.contains(StoreSearchContract.Option.E_SHOP)) {
            Store eShop = Store.newEcomStore(localization.getString(this, R.string.stores_search_ecom).toString());
            eShop.setAddress(localization.getString(this, R.string.stores_eshop_info).toString());
            StoreItem eShopStoreItem = new StoreItem(eShop, null, StoreSearchContract.Option.E_SHOP);
            updateStore(eShopStoreItem, storeSearchEShopView);

            storeSearchEShopView.setVisibility(View.VISIBLE);
        } else {
            storeSearchEShopView.setVisibility(View.GONE);
        }
    }

    /**
     * The first call creates the adapter with the presenter as all three listeners, adds the
     * layout manager and a 1dp divider inset on both ends, then returns with the items already
     * set. Later calls swap in the new list before dispatching the DiffUtil result, so rebinding
     * sees the new items at their new positions. The diff runs on the calling thread.
     */
    @Override
    public void setStoreListItems(final List<StoreListItem> storeListItems) {
        RecyclerView recyclerView = storeSearchBinding.storeSearchRecyclerView;
        StoresRecyclerViewAdapter adapter = (StoresRecyclerViewAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            adapter = new StoresRecyclerViewAdapter(imageLoader, localization, presenter, presenter, presenter);
            adapter.setStoreListItems(storeListItems);
            recyclerView.setAdapter(adapter);

            recyclerView.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(linearLayoutManager);

            DisplayMetrics dm = getResources().getDisplayMetrics();

            MaterialDividerItemDecoration materialDividerItemDecoration = new StoresMaterialDividerItemDecoration(this, linearLayoutManager.getOrientation());
            materialDividerItemDecoration.setDividerColor(ContextCompat.getColor(this, R.color.store_choose_divider));
            // 1dp in pixels, e.g. 3 px at density 3.0.
            materialDividerItemDecoration.setDividerThickness((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, dm));
            int dividerInset = getResources().getDimensionPixelSize(R.dimen.start_end_14dp);
            materialDividerItemDecoration.setDividerInsetStart(dividerInset);
            materialDividerItemDecoration.setDividerInsetEnd(dividerInset);
            recyclerView.addItemDecoration(materialDividerItemDecoration);
            return;
        }
        List<StoreListItem> oldStoreListItems = adapter.getStoreListItems();
        adapter.setStoreListItems(storeListItems);
        StoreListItemDiffUtil storeListItemDiffUtil = new StoreListItemDiffUtil(oldStoreListItems, storeListItems);
        DiffUtil.calculateDiff(storeListItemDiffUtil).dispatchUpdatesTo(adapter);
    }

    @Override
    public void openStore(final long storeId) {
        // Opens the store details screen on top without finishing this one.
        startActivity(StoreActivity.newIntent(this, storeId));
    }

    @Override
    public void showList() {
        storeSearchBinding.storeSearchRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideList() {
        storeSearchBinding.storeSearchRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showNoResults() {
        storeSearchBinding.storeSearchNoResultsTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoResults() {
        storeSearchBinding.storeSearchNoResultsTextView.setVisibility(View.GONE);
    }

    /**
     * Returns both id and code with RESULT_OK and finishes. The favorite launcher callback in
     * onCreate reads the code.
     */
    @Override
    public void closeWithResult(final Store store) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_STORE_ID, store.getId());
        intent.putExtra(EXTRA_STORE_CODE, store.getCode());
        setResult(RESULT_OK, intent);

        finish();
    }

    /**
     * Skips showing when state is already saved, because committing a fragment then throws. It
     * also skips when a dialog with the same tag is already present, so repeated taps don't stack
     * dialogs. The chosen sort comes back through onOptionChosen.
     */
    @Override
    public void showSortOptions(final List<StoreSource.StoreSort> sorts, final StoreSource.StoreSort selectedSort) {
        String tag = OptionsBottomSheetDialog.class.getName();
        FragmentManager fragmentManager = getSupportFragmentManager();
        if ((!fragmentManager.isStateSaved()) && (fragmentManager.findFragmentByTag(tag) == null)) {
            OptionsBottomSheetDialog.newInstance(localization.getString(this, R.string.stores_sort_message).toString(), sorts.toArray(new StoreSource.StoreSort[0]), selectedSort).show(fragmentManager, tag);
        }
    }

    @Override
    public void openFavoriteStoreChoose() {
        // The result is handled by the callback registered in onCreate.
        favoriteStoreLauncher.launch(newFavoriteChooseIntent(this));
    }

    @Override
    public void showError(final Throwable throwable) {
        showSnackbar(NetworkErrorUtil.getErrorMessage(this, localization, throwable));
    }

    @Override
    public void requestLocationPermissions() {
        requestLocationPermissions(true);
    }

    /**
     * Forwards location only when NEAREST_STORE is among the options, so the favorite choice
     * screen ignores updates.
     */
    @Override
    public void onLocationUpdateEvent(final LocationUpdateEvent locationUpdateEvent) {
        super.onLocationUpdateEvent(locationUpdateEvent);
        StoreSearchContract.Presenter presenter = this.presenter;
        if (presenter.state().getOptions().contains(StoreSearchContract.Option.NEAREST_STORE)) {
            presenter.onLocationUpdateEvent(locationUpdateEvent);
        }
    }

    /**
     * Uses a throwaway StoreViewHolder just to render the item onto a view that is not part of the
     * list.
     */
    private void updateStore(final StoreItem storeItem, final View view) {
        new StoreViewHolder(view, imageLoader, localization, presenter).updateAppearance(storeItem, null);
    }

    //Private methods

    private StoreSearchContract.State createState(final Bundle savedInstanceState) {
        // The intent must come from one of the factories. A missing type or option list makes
        // valueOf or the loop throw, and an unknown name makes valueOf throw.
        StoreSearchContract.Type type = StoreSearchContract.Type.valueOf(getIntent().getStringExtra(EXTRA_TYPE));
        List<StoreSearchContract.Option> options = new ArrayList<>();
        for (String option : getIntent().getStringArrayListExtra(EXTRA_OPTIONS)) {
            options.add(StoreSearchContract.Option.valueOf(option));
        }

        final String sortName = savedInstanceState == null ? null : savedInstanceState.getString(STATE_SORT);
        // On a fresh start, or with no saved sort, sorting defaults to LOCATION.
        final StoreSource.StoreSort sort = sortName == null ? StoreSource.StoreSort.LOCATION : StoreSource.StoreSort.valueOf(sortName);

        final String searchedName = savedInstanceState == null ? null : savedInstanceState.getString(STATE_SEARCHED_NAME);

        return new StoreSearchState(type, options, sort, searchedName);
    }

    /**
     * Sort choices from the dialog opened in showSortOptions arrive here and go straight to the
     * presenter.
     */
    @Override
    public void onOptionChosen(Option chosenOption) {
        presenter.onOptionChosen(chosenOption);
    }

}
