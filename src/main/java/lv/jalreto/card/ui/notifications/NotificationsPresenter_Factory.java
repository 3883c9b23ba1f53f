/*
 * Supplies NotificationsPresenter instances to Dagger from five providers: client source, push
 * notifications, preferences, composite disposable and schedulers. The constructor is private, so
 * create is the only way to wrap the providers into a factory. Each get() call asks every provider
 * for a value, in constructor order, and passes the values to newInstance, which calls the
 * presenter's constructor directly. Whether those values are shared or fresh depends on how each
 * provider is scoped. newInstance can also be called alone with ready-made objects, bypassing the
 * providers.
 */
package lv.jalreto.card.ui.notifications;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.pushnotifications.PushNotifications;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsPresenter_Factory implements Factory<NotificationsPresenter> {
  private final Provider<ClientSource> clientDataSourceProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Schedulers> schedulersProvider;

  private NotificationsPresenter_Factory(Provider<ClientSource> clientDataSourceProvider,
      Provider<PushNotifications> pushNotificationsProvider, Provider<Preferences> preferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Schedulers> schedulersProvider) {
    this.clientDataSourceProvider = clientDataSourceProvider;
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.preferencesProvider = preferencesProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public NotificationsPresenter get() {
    // Nothing is cached here, so each get() call builds a separate presenter unless something
    // above this factory keeps the first one.
    return newInstance(clientDataSourceProvider.get(), pushNotificationsProvider.get(), preferencesProvider.get(), compositeDisposableProvider.get(), schedulersProvider.get());
  }

  public static NotificationsPresenter_Factory create(
      Provider<ClientSource> clientDataSourceProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Schedulers> schedulersProvider) {
    return new NotificationsPresenter_Factory(clientDataSourceProvider, pushNotificationsProvider, preferencesProvider, compositeDisposableProvider, schedulersProvider);
  }

  public static NotificationsPresenter newInstance(ClientSource clientDataSource,
      PushNotifications pushNotifications, Preferences preferences,
      CompositeDisposable compositeDisposable, Schedulers schedulers) {
    return new NotificationsPresenter(clientDataSource, pushNotifications, preferences, compositeDisposable, schedulers);
  }
}
