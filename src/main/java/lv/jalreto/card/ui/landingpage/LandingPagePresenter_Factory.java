/*
 * Builds LandingPagePresenter instances from four providers, one per constructor argument. create
 * wraps the providers in a factory, and get pulls one value from each and calls newInstance.
 * newInstance calls the presenter's constructor directly.
 */
package lv.jalreto.card.ui.landingpage;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.landingpage.LandingPageSource;

public final class LandingPagePresenter_Factory implements Factory<LandingPagePresenter> {
  /**
   * The provider order matches the presenter constructor: source, image loader, schedulers, then
   * composite disposable.
   */
  private final Provider<LandingPageSource> landingPageSourceProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private LandingPagePresenter_Factory(Provider<LandingPageSource> landingPageSourceProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Schedulers> schedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.landingPageSourceProvider = landingPageSourceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.schedulersProvider = schedulersProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LandingPagePresenter get() {
    // Every get builds a new presenter and asks each provider again, so two calls give two
    // separate presenters, each with its own set of dependencies.
    return newInstance(landingPageSourceProvider.get(), imageLoaderProvider.get(), schedulersProvider.get(), compositeDisposableProvider.get());
  }

  public static LandingPagePresenter_Factory create(
      Provider<LandingPageSource> landingPageSourceProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Schedulers> schedulersProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LandingPagePresenter_Factory(landingPageSourceProvider, imageLoaderProvider, schedulersProvider, compositeDisposableProvider);
  }

  /**
   * Static, so a caller holding plain values can build a presenter without any provider.
   */
  public static LandingPagePresenter newInstance(LandingPageSource landingPageSource,
      ImageLoader imageLoader, Schedulers schedulers, CompositeDisposable compositeDisposable) {
    return new LandingPagePresenter(landingPageSource, imageLoader, schedulers, compositeDisposable);
  }
}
