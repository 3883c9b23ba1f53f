/*
 * Drives the markdown offers screen. On create it sets up the view, loads the current store and
 * downloads that store's offers, then shows them filtered and sorted. Search, category-filter and
 * sort changes write to State first and then re-query through createMarkdownOfferSingle, which
 * reads its inputs from State. Adding an offer to a shopping list spans several calls: the offer
 * id is saved in State, the view asks for a list, and later callbacks reload the offer by that id.
 * Every subscription goes into one CompositeDisposable, which unbind clears.
 */
package lv.jalreto.card.ui.markdown.offers;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.mvp.BaseStatefulPresenter;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.common.util.ThrowableUtil;
import lv.jalreto.card.data.database.repository.markdown.MarkdownSource;
import lv.jalreto.card.data.database.repository.shoppinglist.ShoppingListSource;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.data.model.MarkdownOffer;
import lv.jalreto.card.data.model.shoppinglist.ShoppingList;
import lv.jalreto.card.ui.shoppinglist.usecase.ShoppingListUseCase;

public class MarkdownOffersPresenter extends BaseStatefulPresenter<MarkdownOffersContract.View, MarkdownOffersContract.State> implements MarkdownOffersContract.Presenter {
    private final Schedulers schedulers;
    private final Preferences preferences;
    /**
     * Holds every subscription this presenter starts, so that unbind can dispose all of them at
     * once.
     */
    private final CompositeDisposable compositeDisposable;
    private final MarkdownSource markdownSource;
    /**
     * The most recent search subscription, kept so the next search can drop it. It is never reset
     * to null.
     */
    private Disposable searchDisposable;
    private final StoreSource storeDataSource;
    private final ShoppingListSource shoppingListSource;
    private final ShoppingListUseCase shoppingListUseCase;
    private final Analytics analytics;

    @Inject
    public MarkdownOffersPresenter(
            Schedulers schedulers,
            Preferences preferences,
            CompositeDisposable compositeDisposable,
            MarkdownSource markdownSource,
            StoreSource storeDataSource,
            ShoppingListSource shoppingListSource,
            ShoppingListUseCase shoppingListUseCase, Analytics analytics) {
        this.schedulers = schedulers;
        this.preferences = preferences;
        this.compositeDisposable = compositeDisposable;
        this.markdownSource = markdownSource;
        this.storeDataSource = storeDataSource;
        this.shoppingListSource = shoppingListSource;
        this.shoppingListUseCase = shoppingListUseCase;
        this.analytics = analytics;
    }

    @Override
    public void onCreate() {
        view().setup();
        view().setMarkdownOfferSort(state().getMarkdownOfferSort());
        view().updateCategoryFilterName(state().getMarkdownCategoryFilter());
        // loadStore and downloadContent subscribe independently, so neither waits for the other.
        loadStore();
        // This flag is always false here; it is passed through unchanged to setMarkdownOffers.
        boolean afterStoreChange = false;
        downloadContent(afterStoreChange);
    }

    @Override
    public void onMarkdownOfferClick(MarkdownOffer markdownOffer) {
        view().openMarkdownOffer(markdownOffer);
    }

    @Override
    public void onCloseClick() {
        view().close();
    }

    @Override
    public void onAddToShoppingListClick(MarkdownOffer markdownOffer) {
        analytics.logEvent("markdown_offer_add_to_shopping_list_from_offer_list");
        // Saved so that later callbacks, which receive only a shopping list id, can reload this
        // offer.
        state().setLastMarkdownOfferId(markdownOffer.getId());
        compositeDisposable.add(shoppingListSource.getAll()
                .subscribeOn((schedulers.io()))
                .observeOn(schedulers.ui())
                .subscribe(new Consumer<List<ShoppingList>>() {
                    @Override
                    public void accept(List<ShoppingList> shoppingLists) throws Exception {
                        // The offer is reloaded by id to obtain its name, and that name is
                        // combined with the list count fetched by the outer subscription.
                        compositeDisposable.add(markdownSource.getById(markdownOffer.getId())
                                .subscribeOn(schedulers.io())
                                .observeOn((schedulers.ui())).subscribe(offer -> {
                                    String offerName = offer.getName();
                                    // With no lists, for example when getAll returns an empty
                                    // list, the user goes straight to creating a list from this
                                    // single offer title. Otherwise the chooser dialog shows the
                                    // offer name.
                                    if (shoppingLists.size() == 0) {
                                        onCreateNewList(Collections.singletonList(offerName));
                                    } else {
                                        view().showShoppingListChooseDialog(offerName);
                                    }
                                }));

                    }
                }, throwable -> view().showError(throwable)));


    }

    @Override
    public void onShoppingListClick(String shoppingListId) {
        // Reloads the offer saved by onAddToShoppingListClick and checks for a duplicate before
        // adding it.
        compositeDisposable.add(markdownSource.getById(state().getLastMarkdownOfferId())
                .subscribeOn((schedulers.io()))
                .observeOn(schedulers.ui())
                .subscribe(markdownOffer -> tryToAddOfferToShoppingList(shoppingListId, markdownOffer.getName())));

    }

    @Override
    public void onCreateNewList(List<String> offerTitles) {
        view().showCreateDialog(offerTitles);
    }

    @Override
    public void onShoppingListCreated(String shoppingListId) {
        view().showMarkdownOfferAddedToShoppingList(shoppingListId);
    }

    @Override
    public void onConfirmAddingOffer(String shoppingListId) {
        // Unlike onShoppingListClick, this skips the isAlreadyAdded check and adds the offer
        // directly.
        compositeDisposable.add(markdownSource.getById(state().getLastMarkdownOfferId())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(markdownOffer -> addToShoppingList(shoppingListId, markdownOffer.getName())));
    }

    @Override
    public void onSearch(String searchedName) {
        // CompositeDisposable.remove also disposes the previous search, so a slower earlier result
        // cannot overwrite a newer one.
        if (searchDisposable != null) compositeDisposable.remove(searchDisposable);
        // Saved before the query is built, because createMarkdownOfferSingle reads the name from
        // State.
        state().setLastSearchedName(searchedName);
        Disposable d = createMarkdownOfferSingle()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(f -> view().setMarkdownOffers(f, false, false));
        compositeDisposable.add(d);
        searchDisposable = d;
    }

    @Override
    public void onCategoryFilterClick() {
        // Queries all of the store's offers with a null name and the all filter, ignoring the
        // current search and filter. Null category ids are dropped, and distinct keeps the
        // first-seen order. For example, ids [a, null, b, a] yield [a, b].
        compositeDisposable.add(markdownSource.getAll(state().getStoreCode(), null, MarkdownCategoryFilter.all())
                .toObservable()
                .flatMapIterable(markdownOfferItems -> markdownOfferItems)
                .filter(markdownOfferItem -> markdownOfferItem.getCategoryId() != null)
                .map(markdownOfferItem -> markdownOfferItem.getCategoryId())
                .distinct()
                .toList()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(categories -> view().showCategoryFilterOptions(categories)));
    }

    @Override
    public void onCategoryFilterChanged(MarkdownCategoryFilter markdownCategoryFilter) {
        // State is set before the re-query because createMarkdownOfferSingle reads the filter from
        // it.
        state().setMarkdownCategoryFilter(markdownCategoryFilter);
        view().updateCategoryFilterName(markdownCategoryFilter);
        compositeDisposable.add(createMarkdownOfferSingle()
                .subscribeOn(schedulers.io())
                .observeOn((schedulers.ui()))
                .subscribe(markdownOfferItems -> view().setMarkdownOffers(markdownOfferItems, false, false)));
    }

    private void tryToAddOfferToShoppingList(String shoppingListId, String markdownOfferName) {
        compositeDisposable.add(shoppingListUseCase.isAlreadyAdded(shoppingListId, markdownOfferName)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(result -> {
                    // isAlreadyAdded emits a boolean. True shows the already-added dialog for that
                    // list, and false goes on to addToShoppingList.
                    if (result) {
                        view().showAlreadyAddedDialog(shoppingListId);
                    } else {
                        addToShoppingList(shoppingListId, markdownOfferName);
                    }
                }, throwable -> view().showError(throwable)));

    }

    private void addToShoppingList(final String shoppingListId, final String markdownOfferName) {
        // The try covers only building and subscribing the chain. An IllegalArgumentException
        // thrown synchronously there is swallowed, while errors emitted later reach showError.
        try {
            compositeDisposable.add(shoppingListUseCase.addToShoppingList(shoppingListId, markdownOfferName)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe(() -> view().showMarkdownOfferAddedToShoppingList(shoppingListId),
                            throwable -> view().showError(throwable)));
        } catch (IllegalArgumentException e) {
        }
    }

    @Override
    public void onSortChanged(MarkdownOfferSort markdownOfferSort) {
        // Compares by reference. Picking the current sort again returns early, so no query runs
        // and the list does not scroll.
        if (state().getMarkdownOfferSort() == markdownOfferSort) {
            return;
        }
        state().setMarkdownOfferSort(markdownOfferSort);
        view().setMarkdownOfferSort(markdownOfferSort);
        compositeDisposable.add(createMarkdownOfferSingle()
                .subscribeOn(schedulers.io())
                .observeOn((schedulers.ui()))
                .subscribe(markdownOfferItems -> {
                    // scrollToTop is true only here, because the order of the whole list has
                    // changed.
                    view().setMarkdownOffers(markdownOfferItems, true, false);
                }));
    }

    @Override
    public void onSortClick() {
        view().showSortOptions();
    }

    @Override
    public void unbind() {
        // clear disposes every subscription but, unlike dispose, leaves the composite usable, so
        // the presenter can subscribe again after a later bind.
        compositeDisposable.clear();
        super.unbind();
    }

    private void downloadContent(boolean afterStoreChange) {
        String storeCode = state().getStoreCode();
        // andThen subscribes the local query only after downloadOffers completes, so the list
        // reflects the downloaded data. If the download fails, the query is skipped. The progress
        // indicator is shown on subscribe and hidden in doFinally after success, error or
        // disposal.
        compositeDisposable.add(
                markdownSource.downloadOffers(storeCode)
                        .andThen(createMarkdownOfferSingle())
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .doOnSubscribe(disposable -> view().setProgressVisibility(true))
                        .doFinally(() -> view().setProgressVisibility(false))
                        .subscribe(
                                markdownOfferItems -> view().setMarkdownOffers(markdownOfferItems, false, afterStoreChange),
                                throwable -> {
                                    // On failure an empty list replaces whatever was shown, and
                                    // then the error is displayed.
                                    view().setMarkdownOffers(new ArrayList<>(), false, afterStoreChange);
                                    view().showError(throwable);
                                }));
    }

    private void loadStore() {
        String storeCode = state().getStoreCode();
        // firstOrError turns an empty result into a NoSuchElementException. Only when
        // ThrowableUtil.get finds that exception does the screen open store selection and close
        // itself; any other error is ignored.
        compositeDisposable.add(storeDataSource.getByCodes(Collections.singletonList(storeCode))
                .flatMapIterable(storeList -> storeList)
                .firstOrError()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(store -> view().setStore(store), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Throwable noSuchElementException = ThrowableUtil.get(throwable, NoSuchElementException.class);
                        if (noSuchElementException != null) {
                            view().openMarkdownStores();
                            view().close();
                            return;
                        }
                    }
                }));
    }

    /**
     * The store code, search name and filter are read when this method runs. The sort and language
     * are read inside map, that is, when results arrive. The list from getAll is sorted in place
     * and returned.
     */
    private Single<List<MarkdownOffer>> createMarkdownOfferSingle() {
        return markdownSource.getAll(state().getStoreCode(), state().getLastSearchedName(), state().getMarkdownCategoryFilter())
                .map(markdownOfferItems -> {
                    Collections.sort(markdownOfferItems,
                            new MarketOfferSortComparator(
                                    state().getMarkdownOfferSort(),
                                    preferences.getLanguage().getPreferenceKey()));
                    return markdownOfferItems;
                });
    }
}
