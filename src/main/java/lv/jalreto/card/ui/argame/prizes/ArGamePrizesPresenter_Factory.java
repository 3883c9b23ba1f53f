/*
 * Creates ArGamePrizesPresenter instances from three providers, one for each parameter of its
 * injected constructor.
 */
package lv.jalreto.card.ui.argame.prizes;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.argame.ArGameSource;

public final class ArGamePrizesPresenter_Factory implements Factory<ArGamePrizesPresenter> {
  private final Provider<ArGameSource> arGameSourceProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Schedulers> schedulersProvider;

  private ArGamePrizesPresenter_Factory(Provider<ArGameSource> arGameSourceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Schedulers> schedulersProvider) {
    this.arGameSourceProvider = arGameSourceProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Asks each provider for a value on every get, so whether presenters share a source, a composite
   * or a scheduler set depends on how those providers are scoped.
   */
  @Override
  public ArGamePrizesPresenter get() {
    return newInstance(arGameSourceProvider.get(), compositeDisposableProvider.get(), schedulersProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static ArGamePrizesPresenter_Factory create(
      Provider<ArGameSource> arGameSourceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Schedulers> schedulersProvider) {
    return new ArGamePrizesPresenter_Factory(arGameSourceProvider, compositeDisposableProvider, schedulersProvider);
  }

  /**
   * Builds a presenter straight from ready values, passed in the same order as the constructor's
   * parameters.
   */
  public static ArGamePrizesPresenter newInstance(ArGameSource arGameSource,
      CompositeDisposable compositeDisposable, Schedulers schedulers) {
    return new ArGamePrizesPresenter(arGameSource, compositeDisposable, schedulers);
  }
}
