/*
 * Builds AppPromotionsPresenter for Dagger. get() pulls a CompositeDisposable from its provider
 * and constructs a new presenter on every call. create wraps the provider, and newInstance
 * constructs directly from a given disposable.
 */
package lv.jalreto.card.ui.apppromotions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class AppPromotionsPresenter_Factory implements Factory<AppPromotionsPresenter> {
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private AppPromotionsPresenter_Factory(
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AppPromotionsPresenter get() {
    return newInstance(compositeDisposableProvider.get());
  }

  public static AppPromotionsPresenter_Factory create(Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AppPromotionsPresenter_Factory(compositeDisposableProvider);
  }

  public static AppPromotionsPresenter newInstance(CompositeDisposable compositeDisposable) {
    return new AppPromotionsPresenter(compositeDisposable);
  }
}
