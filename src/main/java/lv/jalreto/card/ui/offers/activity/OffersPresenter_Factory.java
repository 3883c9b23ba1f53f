/*
 * Builds OffersPresenter instances for Dagger from eight providers captured by create. Each get
 * call asks every provider for a value and passes the values, in constructor order, to
 * newInstance, which calls the presenter's constructor. newInstance can also be called directly
 * when the dependencies are already at hand. get keeps no instance itself, so each call yields a
 * new presenter.
 */
package lv.jalreto.card.ui.offers.activity;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.markdown.MarkdownSource;
import lv.jalreto.card.data.database.repository.offer.OfferSource;
import lv.jalreto.card.data.database.repository.shoppinglist.ShoppingListSource;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.ui.shoppinglist.usecase.ShoppingListUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OffersPresenter_Factory implements Factory<OffersPresenter> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<OfferSource> offerSourceProvider;

  private final Provider<MarkdownSource> markdownSourceProvider;

  private final Provider<StoreSource> storeSourceProvider;

  private final Provider<ShoppingListUseCase> shoppingListUseCaseProvider;

  private final Provider<ShoppingListSource> shoppingListSourceProvider;

  private final Provider<Schedulers> schedulersProvider;

  // Each get pulls its own CompositeDisposable from this provider. Presenters share a container
  // only if the binding behind it returns the same object.
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  // Private so that construction goes through create. The arguments are stored unchecked.
  private OffersPresenter_Factory(Provider<Analytics> analyticsProvider,
      Provider<OfferSource> offerSourceProvider, Provider<MarkdownSource> markdownSourceProvider,
      Provider<StoreSource> storeSourceProvider,
      Provider<ShoppingListUseCase> shoppingListUseCaseProvider,
      Provider<ShoppingListSource> shoppingListSourceProvider,
      Provider<Schedulers> schedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.analyticsProvider = analyticsProvider;
    this.offerSourceProvider = offerSourceProvider;
    this.markdownSourceProvider = markdownSourceProvider;
    this.storeSourceProvider = storeSourceProvider;
    this.shoppingListUseCaseProvider = shoppingListUseCaseProvider;
    this.shoppingListSourceProvider = shoppingListSourceProvider;
    this.schedulersProvider = schedulersProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  // Providers are queried in the order listed. If one throws, the providers after it are not
  // called and no presenter is built.
  @Override
  public OffersPresenter get() {
    return newInstance(analyticsProvider.get(), offerSourceProvider.get(), markdownSourceProvider.get(), storeSourceProvider.get(), shoppingListUseCaseProvider.get(), shoppingListSourceProvider.get(), schedulersProvider.get(), compositeDisposableProvider.get());
  }

  public static OffersPresenter_Factory create(Provider<Analytics> analyticsProvider,
      Provider<OfferSource> offerSourceProvider, Provider<MarkdownSource> markdownSourceProvider,
      Provider<StoreSource> storeSourceProvider,
      Provider<ShoppingListUseCase> shoppingListUseCaseProvider,
      Provider<ShoppingListSource> shoppingListSourceProvider,
      Provider<Schedulers> schedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new OffersPresenter_Factory(analyticsProvider, offerSourceProvider, markdownSourceProvider, storeSourceProvider, shoppingListUseCaseProvider, shoppingListSourceProvider, schedulersProvider, compositeDisposableProvider);
  }

  // Plain constructor call with no null checks, usable without any providers.
  public static OffersPresenter newInstance(Analytics analytics, OfferSource offerSource,
      MarkdownSource markdownSource, StoreSource storeSource,
      ShoppingListUseCase shoppingListUseCase, ShoppingListSource shoppingListSource,
      Schedulers schedulers, CompositeDisposable compositeDisposable) {
    return new OffersPresenter(analytics, offerSource, markdownSource, storeSource, shoppingListUseCase, shoppingListSource, schedulers, compositeDisposable);
  }
}
