/*
 * Drives the screen for a single markdown offer whose id comes from the presenter state. On create
 * it loads the offer into the view; once the map is ready it shows the offer's store; it can open
 * a store on request and add the offer's name to a shopping list. Each step reads the offer by id
 * again instead of caching it. Every query runs on the io scheduler, delivers on the ui scheduler
 * and joins one CompositeDisposable, which unbind clears. Adding goes through choosing or creating
 * a list, an optional duplicate check, then the use case.
 */
package lv.jalreto.card.ui.markdown.offer;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.mvp.BaseStatefulPresenter;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.markdown.MarkdownSource;
import lv.jalreto.card.data.database.repository.shoppinglist.ShoppingListSource;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.data.database.repository.store.type.StoreTypeSource;
import lv.jalreto.card.data.model.MarkdownOffer;
import lv.jalreto.card.data.model.shoppinglist.ShoppingList;
import lv.jalreto.card.ui.shoppinglist.usecase.ShoppingListUseCase;

public class MarkdownOfferPresenter extends BaseStatefulPresenter<MarkdownOfferContract.View, MarkdownOfferContract.State> implements MarkdownOfferContract.Presenter {

    private final Schedulers schedulers;
    private final Preferences preferences;
    /**
     * Collects every subscription, including those started inside other callbacks, so one clear in
     * unbind stops all pending work.
     */
    private final CompositeDisposable compositeDisposable;
    private final MarkdownSource markdownSource;
    private final StoreSource storeDataSource;
    private final StoreTypeSource storeTypeDataSource;
    private final ShoppingListSource shoppingListSource;
    private final ShoppingListUseCase shoppingListUseCase;
    private final Analytics analytics;

    @Inject
    public MarkdownOfferPresenter(Schedulers schedulers,
                                  Preferences preferences,
                                  CompositeDisposable compositeDisposable,
                                  MarkdownSource markdownSource,
                                  StoreSource storeDataSource,
                                  StoreTypeSource storeTypeDataSource,
                                  ShoppingListSource shoppingListSource,
                                  ShoppingListUseCase shoppingListUseCase,
                                  Analytics analytics) {
        this.schedulers = schedulers;
        this.preferences = preferences;
        this.compositeDisposable = compositeDisposable;
        this.markdownSource = markdownSource;
        this.storeDataSource = storeDataSource;
        this.storeTypeDataSource = storeTypeDataSource;
        this.shoppingListSource = shoppingListSource;
        this.shoppingListUseCase = shoppingListUseCase;
        this.analytics = analytics;
    }

    @Override
    public void onCreate() {
        // The view is set up before the offer load starts, so setMarkdownOffer arrives at a view
        // that is already prepared.
        view().setup();
        loadMarketOffer();
    }

    @Override
    public void onCloseClick() {
        view().close();
    }

    @Override
    public void onMapReady() {
        // The store is requested right away and again once the store-type update completes, so
        // setStore can run twice. The second call comes after the types are refreshed, and a
        // failed update leaves only the first call.
        loadStoreTypes();
        loadStore();
    }

    @Override
    public void onAddToShoppingListClick(MarkdownOffer markdownOffer) {
        // Lists are fetched first and the offer second, because choosing between creating a list
        // and picking one depends only on whether any list exists.
        analytics.logEvent("markdown_offer_add_to_shopping_list_from_offer");
        compositeDisposable.add(shoppingListSource.getAll()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(new Consumer<List<ShoppingList>>() {
                    @Override
                    public void accept(List<ShoppingList> shoppingLists) throws Exception {
                        compositeDisposable.add(markdownSource.getById(state().getMarkdownOfferId())
                                .subscribeOn(schedulers.io())
                                .observeOn(schedulers.ui())
                                .subscribe(offer -> {
                                    final String name = offer.getName();
                                    // With zero lists, an offer named for example Milk opens the
                                    // create dialog pre-filled with the one-item list [Milk]. With
                                    // one or more lists, the user picks from a chooser instead.
                                    if (shoppingLists.size() == 0) {
                                        onCreateNewList(Collections.singletonList(name));
                                    } else {
                                        view().showShoppingListChooseDialog(name);
                                    }
                                })
                        );
                    }
                }, Functions.emptyConsumer()));
    }

    @Override
    public void onShoppingListClick(String shoppingListId) {
        // A chosen list goes through the duplicate check in tryToAddOfferToShoppingList rather
        // than being added directly.
        long markdownOfferId = state().getMarkdownOfferId();
        compositeDisposable.add(markdownSource.getById(markdownOfferId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(offer -> {
                    tryToAddOfferToShoppingList(shoppingListId, offer.getName());
                }));
    }

    @Override
    public void onCreateNewList(List<String> items) {
        view().showCreateDialog(items);
    }

    @Override
    public void onShoppingListCreated(String shoppingListId) {
        view().showMarkdownOfferAddedToShoppingList(shoppingListId);
    }

    @Override
    public void onConfirmAddingOffer(String shoppingListId) {
        // Unlike onShoppingListClick, this adds the name without the isAlreadyAdded check, so a
        // name already in the list is passed to the use case again.
        long markdownOfferId = state().getMarkdownOfferId();
        compositeDisposable.add(markdownSource.getById(markdownOfferId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe((offer) -> {
                    addToShoppingList(shoppingListId, offer.getName());
                }));
    }

    @Override
    public void unbind() {
        // clear disposes the pending subscriptions but leaves the composite usable for a later
        // bind. It runs before super.unbind, so pending results are dropped before the view is
        // detached.
        compositeDisposable.clear();
        super.unbind();
    }

    @Override
    public void onStoreClick(long storeId) {
        // Looks the store up by id; if the lookup fails, the error is dropped and no navigation
        // happens.
        compositeDisposable.add(storeDataSource.getById(storeId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(store -> {
                    view().navigateToStore(store);
                }, Functions.emptyConsumer()));
    }

    private void tryToAddOfferToShoppingList(String shoppingListId, String title) {
        // isAlreadyAdded is asked with the list id and the offer name. True shows the
        // already-added dialog for that list, false adds at once, and an error does nothing.
        compositeDisposable.add(shoppingListUseCase.isAlreadyAdded(shoppingListId, title)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe((b) -> {
                    if (b) {
                        view().showAlreadyAddedDialog(shoppingListId);
                    } else {
                        addToShoppingList(shoppingListId, title);
                    }
                }, Functions.emptyConsumer()));
    }

    private void addToShoppingList(final String shoppingListId, final String name) {
        // The catch covers only an IllegalArgumentException thrown while the use case builds the
        // chain. Errors emitted after subscribing go to the empty consumer and are dropped, so in
        // neither case is the view told.
        try {
            compositeDisposable.add(shoppingListUseCase.addToShoppingList(shoppingListId, name).subscribeOn(schedulers.io()).observeOn(schedulers.ui())
                    .subscribe(() -> {
                                view().showMarkdownOfferAddedToShoppingList(shoppingListId);
                            }, Functions.emptyConsumer()
                    ));
        } catch (IllegalArgumentException e) {
            // ignore
        }
    }

    private void loadMarketOffer() {
        // If the offer can't be read, the error is swallowed and the view keeps whatever setup
        // showed.
        compositeDisposable.add(markdownSource.getById(state().getMarkdownOfferId()).subscribeOn(schedulers.io()).observeOn(schedulers.ui())
                .subscribe(offer -> {
                    view().setMarkdownOffer(offer);
                }, Functions.emptyConsumer()));
    }

    private void loadStore() {
        // Reads the offer only to get its store code, then resolves the store by that code.
        compositeDisposable.add(markdownSource.getById(state().getMarkdownOfferId()).subscribeOn(schedulers.io()).observeOn(schedulers.ui())
                .subscribe(offer -> loadStore(offer.getStoreCode()), Functions.emptyConsumer()));
    }

    private void loadStore(String storeCode) {
        // Queries a single code, flattens the returned list into stores and keeps the first. An
        // empty result makes firstOrError fail, which the empty consumer swallows, so setStore is
        // not called.
        compositeDisposable.add(storeDataSource.getByCodes(Collections.singletonList(storeCode))
                .flatMapIterable(list -> list)
                .firstOrError()
                .subscribeOn(schedulers.io()).observeOn(schedulers.ui()).subscribe((store) -> {
                    view().setStore(store);
                }, Functions.emptyConsumer()));
    }

    private void loadStoreTypes() {
        // Refreshes store types, then requests the store again on completion; an update error
        // skips that second request.
        compositeDisposable.add(storeTypeDataSource.update().subscribeOn(schedulers.io()).observeOn(schedulers.ui()).subscribe(() -> {
            loadStore();
        }, Functions.emptyConsumer()));
    }
}
