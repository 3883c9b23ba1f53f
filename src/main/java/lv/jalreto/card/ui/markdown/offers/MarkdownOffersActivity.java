/*
 * Shows one store's markdown offers and passes user input to an injected presenter, which calls
 * back through the View methods to fill the list, store header, sort and category labels, progress
 * and dialogs. onCreate injects dependencies, builds the presenter state from the intent's store
 * code and any saved bundle, then binds and starts the presenter. onSaveInstanceState writes that
 * state back, and onDestroy unbinds. After the first load the list keeps one adapter and diffs new
 * data into it. Every fragment-based dialog request is dropped once the fragment manager has saved
 * its state.
 */
package lv.jalreto.card.ui.markdown.offers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.dialog.InfoDialog;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.util.ViewUtil;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.common.view.TintedProgressBar;
import lv.jalreto.card.common.view.shoppinglisttoast.ShoppingListToastButton;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.model.MarkdownOffer;
import lv.jalreto.card.data.model.store.Store;
import lv.jalreto.card.databinding.ActivityMarkdownOffersBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.markdown.offer.MarkdownOfferActivity;
import lv.jalreto.card.ui.markdown.offers.adapter.MarkdownOfferDiffUtil;
import lv.jalreto.card.ui.markdown.offers.adapter.MarkdownOfferItemDecoration;
import lv.jalreto.card.ui.markdown.offers.adapter.MarkdownOfferRecyclerViewAdapter;
import lv.jalreto.card.ui.markdown.stores.MarkdownStoresActivity;
import lv.jalreto.card.ui.shoppinglist.dialog.choose.ShoppingListChooseDialogFragment;
import lv.jalreto.card.ui.shoppinglist.dialog.editname.ShoppingListEditNameDialogFragment;

public class MarkdownOffersActivity extends BaseActivity implements MarkdownOffersContract.View, DialogInterface.OnClickListener {

    /**
     * Each key is prefixed with the fully qualified class name, so it cannot clash with keys built
     * from other prefixes in the same bundle.
     */
    private static final String EXTRA_STORE_CODE = MarkdownOffersActivity.class.getName() + ".extra.STORE_CODE";

    private static final String STATE_MARKDOWN_CATEGORY_FILTER = MarkdownOffersActivity.class.getName() + ".state.MARKDOWN_CATEGORY_FILTER";
    private static final String STATE_MARKDOWN_OFFER_SORT = MarkdownOffersActivity.class.getName() + ".state.MARKDOWN_OFFER_SORT";
    private static final String STATE_LAST_MARKDOWN_OFFER_ID = MarkdownOffersActivity.class.getName() + ".state.LAST_MARKDOWN_OFFER_ID";
    private static final String STATE_LAST_SEARCHED_NAME = MarkdownOffersActivity.class.getName() + ".state.LAST_SEARCHED_NAME";

    private static final String DIALOG_TAG_INFO = InfoDialog.class.getName();

    /**
     * This is the only shown way in; create reads the store code back with getStringExtra.
     */
    public static Intent newIntent(Context ctx, String storeCode) {
        Intent result = new Intent(ctx, MarkdownOffersActivity.class);
        result.putExtra(EXTRA_STORE_CODE, storeCode);
        return result;
    }

    @Inject MarkdownOffersContract.Presenter presenter;
    @Inject Analytics analytics;
    @Inject Localization localization;
    @Inject ImageLoader imageLoader;
    @Inject Environment environment;

    private ActivityMarkdownOffersBinding markdownOffersBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and before any use of presenter below; setState
        // would hit a null presenter if it ran later.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(this))
                .build().inject(this);
        super.onCreate(savedInstanceState);
        // State is set before bind and onCreate, so the presenter starts from the restored sort,
        // filter, search text and last offer id instead of first-launch values.
        MarkdownOffersContract.State initialState = create(getIntent(), savedInstanceState);
        presenter.setState(initialState);
        presenter.bind(this);
        presenter.onCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        analytics.setCurrentScreen(this, "markdown_offers");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only four parts of the state are saved; the store code is not, because a recreated
        // activity gets its launch intent again.
        MarkdownOffersContract.State state = presenter.state();
        outState.putString(STATE_MARKDOWN_OFFER_SORT, state.getMarkdownOfferSort().name());
        outState.putLong(STATE_LAST_MARKDOWN_OFFER_ID, state.getLastMarkdownOfferId());
        outState.putString(STATE_LAST_SEARCHED_NAME, state.getLastSearchedName());
        outState.putParcelable(STATE_MARKDOWN_CATEGORY_FILTER, state.getMarkdownCategoryFilter());
        super.onSaveInstanceState(outState);
    }

    /**
     * Merges the launch intent and the saved bundle into a new state. With no bundle (first
     * launch) it uses sort PRICE_LOW_TO_HIGH, last offer id -1, no search text and the
     * all-categories filter.
     */
    private MarkdownOffersContract.State create(Intent intent, Bundle state) {
        String storeCode = intent.getStringExtra(EXTRA_STORE_CODE);
        MarkdownOfferSort markdownOfferSort = getMarkdownOfferSort(state);
        long lastMarkdownOfferId = state != null ? state.getLong(STATE_LAST_MARKDOWN_OFFER_ID, -1) : -1;
        String lastSearchedName = state != null ? state.getString(STATE_LAST_SEARCHED_NAME, null) : null;
        MarkdownCategoryFilter markdownCategoryFilter = state == null ? MarkdownCategoryFilter.all() : state.getParcelable(STATE_MARKDOWN_CATEGORY_FILTER);
        return new MarkdownOffersState(storeCode, markdownOfferSort, lastMarkdownOfferId, lastSearchedName, markdownCategoryFilter);
    }

    /**
     * Falls back to PRICE_LOW_TO_HIGH when there is no bundle, no saved name, or a name that
     * matches no constant. For example, a saved "DISCOUNT_HIGH_TO_LOW" restores that sort, while
     * "DISCOUNT" makes valueOf throw and the catch keeps the default.
     */
    private MarkdownOfferSort getMarkdownOfferSort(Bundle state) {
        MarkdownOfferSort result = MarkdownOfferSort.PRICE_LOW_TO_HIGH;
        if (state == null) {
            return result;
        }
        String markdownOfferSortStr = state.getString(STATE_MARKDOWN_OFFER_SORT);
        if (markdownOfferSortStr == null) {
            return result;
        }
        try {
            result = MarkdownOfferSort.valueOf(markdownOfferSortStr);
        } catch (IllegalArgumentException e) {
            // do nothing
        }
        return result;
    }

    /**
     * Returns -1 instead of a layout id; this screen's views come from getViewBinding.
     */
    protected int getContentView() {
        return -1;
    }


    @Override
    protected ViewBinding getViewBinding() {
        // Inflates on the first call and caches the result, so later calls return the same
        // binding. The other methods read markdownOffersBinding directly and need this to have run
        // first.
        if (markdownOffersBinding == null) {
            markdownOffersBinding = ActivityMarkdownOffersBinding.inflate(getLayoutInflater());
        }
        return markdownOffersBinding;
    }

    @Override
    public void setup() {
        // Each click listener is wrapped in OnSingleClickListener and only notifies the presenter.
        markdownOffersBinding.markdownOffersCategoryFilterViewGroup.setOnClickListener(new OnSingleClickListener(view -> presenter.onCategoryFilterClick()));
        markdownOffersBinding.toolbarButtonBack.setOnClickListener(new OnSingleClickListener(view -> presenter.onCloseClick()));
        markdownOffersBinding.markdownOffersSortByViewGroup.setOnClickListener(new OnSingleClickListener(view -> presenter.onSortClick()));
        markdownOffersBinding.markdownOffersSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including clearing the field (which sends an empty
                // string), and always passes the whole current text.
                presenter.onSearch(s.toString());
            }
        });
    }

    /**
     * The first call creates the adapter and item decoration. Later calls reuse that adapter: a
     * store change swaps the items and redraws every row, and any other change diffs the old list
     * against the new one.
     */
    @Override
    public void setMarkdownOffers(List<MarkdownOffer> markdownOffers, boolean sorting, boolean storesChanged) {
        RecyclerView markdownOffersRecyclerView = markdownOffersBinding.markdownOffersRecyclerView;
        RecyclerView.Adapter<?> adapter = markdownOffersRecyclerView.getAdapter();
        if (adapter instanceof MarkdownOfferRecyclerViewAdapter) {
            RecyclerView.LayoutManager layoutManager = markdownOffersRecyclerView.getLayoutManager();
            // With no layout manager the method returns early and skips the visibility and count
            // updates at the end.
            if (layoutManager == null) {
                return;
            }
            if (storesChanged) {
                MarkdownOfferRecyclerViewAdapter markdownOfferRecyclerViewAdapter = (MarkdownOfferRecyclerViewAdapter) adapter;
                markdownOfferRecyclerViewAdapter.setItems(markdownOffers);
                ViewUtil.notifyDataSetChanged(markdownOffersRecyclerView);
            } else {
                MarkdownOfferRecyclerViewAdapter markdownOfferRecyclerViewAdapter = (MarkdownOfferRecyclerViewAdapter) adapter;
                // The old items have to be read before setItems replaces them, because the diff
                // needs both lists.
                List<MarkdownOffer> oldMarkdownOffers = markdownOfferRecyclerViewAdapter.getItems();
                markdownOfferRecyclerViewAdapter.setItems(markdownOffers);
                Parcelable layoutManagerState = null;
                // For a filter or search update, the scroll position is captured before the diff
                // is dispatched and restored after it, so inserted or removed rows do not move the
                // viewport. For a sort update, the list jumps to the top instead.
                if (!sorting) {
                    layoutManagerState = markdownOffersRecyclerView.getLayoutManager().onSaveInstanceState();
                }
                DiffUtil.calculateDiff(new MarkdownOfferDiffUtil(oldMarkdownOffers, markdownOffers)).dispatchUpdatesTo(adapter);
                if (!sorting && layoutManagerState != null) {
                    layoutManager.onRestoreInstanceState(layoutManagerState);
                }
                if (sorting) {
                    layoutManager.scrollToPosition(0);
                }
            }
        } else {
            markdownOffersRecyclerView.setAdapter(new MarkdownOfferRecyclerViewAdapter(markdownOffers, presenter, localization, imageLoader, environment));
            // Added only together with the first adapter; later calls take the branch above, so
            // decorations never stack.
            markdownOffersRecyclerView.addItemDecoration(new MarkdownOfferItemDecoration(this));
        }
        markdownOffersBinding.markdownOffersSearchEditText.setVisibility(View.VISIBLE);
        // The sort control turns INVISIBLE on an empty list and keeps its space, while the
        // nothing-found text appears in its place.
        markdownOffersBinding.markdownOffersSortByViewGroup.setVisibility(markdownOffers.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        markdownOffersBinding.markdownOffersNothingFoundTextView.setVisibility(markdownOffers.isEmpty() ? View.VISIBLE : View.GONE);
        updateOffersCount(markdownOffers);
    }

    @Override
    public void openMarkdownStores() {
        startActivity(MarkdownStoresActivity.newIntent(this));
    }

    @Override
    public void showError(Throwable throwable) {
        showSnackbar(NetworkErrorUtil.getErrorMessage(this, localization, throwable));
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void setStore(Store store) {
        markdownOffersBinding.markdownOffersStoreNameTextView.setText(store.getName());
        markdownOffersBinding.markdownOffersStoreAddressTextView.setText(store.getAddress());
    }


    @Override
    public void setMarkdownOfferSort(MarkdownOfferSort markdownOfferSort) {
        // Uses the sort label resource, not the title that the sort dialog lists.
        markdownOffersBinding.markdownOffersSortByTextView.setText(localization.getString(this, markdownOfferSort.getSortResId()));
    }

    @Override
    public void showSortOptions() {
        // Items follow values() order, so which indexes the same array back to the chosen
        // constant.
        MarkdownOfferSort[] markdownOfferSorts = MarkdownOfferSort.values();
        CharSequence[] items = new CharSequence[markdownOfferSorts.length];
        for (int i = 0; i < items.length; ++i) {
            items[i] = localization.getString(this, markdownOfferSorts[i].getTitleResId());
        }
        new AlertDialog.Builder(this)
                .setItems(items, (dialog, which) -> presenter.onSortChanged(markdownOfferSorts[which]))
                .show();
    }

    @Override
    public void showCategoryFilterOptions(List<String> markdownOfferCategories) {
        List<CategoryInfo> markdownOfferCategoriesInfo = new ArrayList<>(markdownOfferCategories.size());
        for (String markdownOfferCategory : markdownOfferCategories) {
            String localizationKey = String.format("markdown_offers_category_%s", markdownOfferCategory);
            CategoryInfo categoryInfo = new CategoryInfo(markdownOfferCategory, localizationKey);
            markdownOfferCategoriesInfo.add(categoryInfo);
        }
        // The order comes from the key rather than the translated text, so the shown texts are not
        // necessarily alphabetical.
        Collections.sort(markdownOfferCategoriesInfo, (it, that) -> it.getLocalizationKey().compareToIgnoreCase(that.getLocalizationKey()));
        List<String> items = new ArrayList<>(markdownOfferCategories.size());
        // categories in the same order as the shown items, without the untranslated ones
        List<CategoryInfo> shownCategoriesInfo = new ArrayList<>(markdownOfferCategories.size());
        for (CategoryInfo categoryInfo : markdownOfferCategoriesInfo) {
            String item = localization.getString(categoryInfo.getLocalizationKey(), "").toString();
            // The entry is skipped in both lists, which keeps items and shownCategoriesInfo
            // aligned one for one.
            if (item.length() == 0) {
                continue;
            }
            items.add(item);
            shownCategoriesInfo.add(categoryInfo);
        }
        // Inserted after the loop so it always comes first; this offset of one is why the click
        // handler subtracts 1.
        items.add(0, localization.getString(this, R.string.markdown_offers_category_all).toString());
        CharSequence[] itemsArray = new CharSequence[items.size()];
        for (int i = 0; i < itemsArray.length; ++i) {
            itemsArray[i] = items.get(i);
        }
        new AlertDialog.Builder(this)
                .setItems(itemsArray, (dialog, which) -> {
                    if (which == 0) {
                        presenter.onCategoryFilterChanged(MarkdownCategoryFilter.all());
                    } else {
                        CategoryInfo categoryInfo = shownCategoriesInfo.get(which - 1);
                        presenter.onCategoryFilterChanged(MarkdownCategoryFilter.category(categoryInfo.getId()));
                    }
                })
                .show();
    }

    @Override
    public void openMarkdownOffer(MarkdownOffer markdownOffer) {
        startActivity(MarkdownOfferActivity.newIntent(this, markdownOffer.getId()));
    }

    @Override
    public void setProgressVisibility(boolean progressVisibility) {
        TintedProgressBar markdownOffersProgressBar = markdownOffersBinding.markdownOffersProgressBar;
        if (progressVisibility) {
            markdownOffersProgressBar.show();
        } else {
            markdownOffersProgressBar.hide();
        }
        // While loading, the content goes INVISIBLE rather than GONE, so the layout keeps its size
        // behind the progress bar.
        markdownOffersBinding.markdownOffersContentViewGroup.setVisibility(progressVisibility ? View.INVISIBLE : View.VISIBLE);
    }


    @Override
    public void showShoppingListChooseDialog(String offerName) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // DialogFragment.show commits a fragment transaction, which throws once state is saved;
        // here the request is dropped and not retried.
        if (fragmentManager.isStateSaved()) {
            return;
        }
        // The offer name is passed as a one-item list; the create-new-list callback ignores the
        // typed name and forwards only the offer titles.
        ShoppingListChooseDialogFragment dialog = ShoppingListChooseDialogFragment.newInstance(null, Collections.singletonList(offerName));
        dialog.setShoppingListChooseListener(new ShoppingListChooseDialogFragment.ShoppingListChooseListener() {
            @Override
            public void onShoppingListClick(String shoppingListId) {
                presenter.onShoppingListClick(shoppingListId);
            }

            @Override
            public void onCreateNewList(String name, List<String> offerTitles) {
                presenter.onCreateNewList(offerTitles);
            }
        });
        dialog.show(fragmentManager, ShoppingListChooseDialogFragment.class.getName());
    }

    @Override
    public void showCreateDialog(List<String> offerTitles) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.isStateSaved()) {
            return;
        }
        ShoppingListEditNameDialogFragment dialog = ShoppingListEditNameDialogFragment.newCreateInstance(null, offerTitles);
        dialog.setEditListener(new ShoppingListEditNameDialogFragment.OnEditListener() {
            @Override
            public void onShoppingListCreated(String shoppingListId) {
                presenter.onShoppingListCreated(shoppingListId);
            }

            @Override
            public void onShoppingListEdited(String shoppingListId) {
            }
        });
        dialog.show(fragmentManager, ShoppingListEditNameDialogFragment.class.getName());
    }

    @Override
    public void showMarkdownOfferAddedToShoppingList(String shoppingListId) {
        // The list id is stored as the button's tag together with the text before the button is
        // shown.
        CharSequence buttonText = localization.getString(this, R.string.offer_added_to_shopping_list);
        ShoppingListToastButton markdownOffersShoppingListToastButton = markdownOffersBinding.markdownOffersShoppingListToastButton;
        markdownOffersShoppingListToastButton.setText(buttonText);
        markdownOffersShoppingListToastButton.setTag(shoppingListId);
        markdownOffersShoppingListToastButton.show();
    }

    @Override
    public void showAlreadyAddedDialog(String shoppingListId) {
        String message = localization.getString(this, R.string.offer_already_added_dialog_message).toString();
        String positiveText = localization.getString(this, R.string.offer_already_added_dialog_button_positive).toString();
        String negativeText = localization.getString(this, R.string.offer_already_added_dialog_button_negative).toString();
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.isStateSaved()) {
            return;
        }
        // The list id is passed into the dialog; onClick reads it back from the dialog's arguments
        // instead of keeping it in a field here.
        InfoDialog dialog = InfoDialog.newInstance(shoppingListId, message, positiveText, negativeText);
        dialog.setClickListener(this);
        dialog.show(fragmentManager, DIALOG_TAG_INFO);
    }

    @Override
    public void updateCategoryFilterName(MarkdownCategoryFilter markdownCategoryFilter) {
        TextView markdownOffersCategoryTextView = markdownOffersBinding.markdownOffersCategoryTextView;
        if (markdownCategoryFilter.isAll()) {
            markdownOffersCategoryTextView.setText(localization.getString(this, R.string.markdown_offers_category_all));
        } else {
            String localizationKey = String.format("markdown_offers_category_%s", markdownCategoryFilter.getCategoryId());
            // Looks up the same markdown_offers_category_<id> key that the picker uses, passing
            // the key itself as the second argument.
            markdownOffersCategoryTextView.setText(localization.getString(localizationKey, localizationKey));
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button acts. The dialog is found again by its tag, and nothing happens
        // if no InfoDialog is attached under that tag.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment infoDialogFragment = fragmentManager.findFragmentByTag(DIALOG_TAG_INFO);
            if (infoDialogFragment instanceof InfoDialog) {
                String shoppingListId = infoDialogFragment.getArguments().getString(InfoDialog.ARGUMENT_TAG);
                presenter.onConfirmAddingOffer(shoppingListId);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinds before the base class is torn down, to pair with bind in onCreate.
        presenter.unbind();
        super.onDestroy();
    }

    private void updateOffersCount(List<MarkdownOffer> markdownOffers) {
        int count = markdownOffers.size();
        // Chooses the singular resource whenever the count ends in 1: 1, 11, 21 or 111 give
        // markdown_offers_offer, and 0, 5 or 12 give markdown_offers_offers. The number is
        // formatted with the default locale and placed before the word.
        int resId = (count % 10) == 1 ? R.string.markdown_offers_offer : R.string.markdown_offers_offers;
        String offersText = localization.getString(this, resId).toString();
        markdownOffersBinding.markdownOffersCountTextView.setText(String.format(Locale.getDefault(), "%d %s", count, offersText));
    }

}
