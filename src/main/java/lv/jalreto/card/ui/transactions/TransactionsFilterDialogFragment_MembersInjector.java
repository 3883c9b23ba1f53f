/*
 * Assigns seven dependencies to a TransactionsFilterDialogFragment. The injector keeps one
 * Provider per field, and injectMembers asks each provider for a value and passes it to the
 * matching static setter, which writes the fragment's field directly. The static setters can also
 * be called on their own to set a single field without building an injector. No value is checked,
 * so whatever a provider returns, null included, ends up in the field.
 */
package lv.jalreto.card.ui.transactions;

import dagger.MembersInjector;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.transaction.TransactionSource;

/**
 * Dagger MembersInjector for TransactionsFilterDialogFragment; it fills the dialog's own fields.
 */
public final class TransactionsFilterDialogFragment_MembersInjector implements MembersInjector<TransactionsFilterDialogFragment> {
  /**
   * Each provider is asked once per injectMembers call; whether repeated calls yield a fresh or a
   * shared object depends on the provider, not on this class.
   */
  private final Provider<TransactionSource> transactionSourceProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Private, so instances come only from create, which passes its arguments through in the same
   * order.
   */
  private TransactionsFilterDialogFragment_MembersInjector(Provider<TransactionSource> transactionSourceProvider,
      Provider<Localization> localizationProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Analytics> analyticsProvider, Provider<Schedulers> schedulersProvider,
      Provider<Environment> environmentProvider, Provider<Preferences> preferencesProvider) {
    this.transactionSourceProvider = transactionSourceProvider;
    this.localizationProvider = localizationProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulersProvider = schedulersProvider;
    this.environmentProvider = environmentProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * No setter reads another field, so the call order decides only the order in which the
   * providers' get methods run.
   */
  @Override
  public void injectMembers(TransactionsFilterDialogFragment instance) {
    injectTransactionSource(instance, transactionSourceProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectCompositeDisposable(instance, compositeDisposableProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Providers are stored as given, with no null check; a null provider fails only later, when
   * injectMembers calls get on it.
   */
  public static MembersInjector<TransactionsFilterDialogFragment> create(Provider<TransactionSource> transactionSourceProvider,
      Provider<Localization> localizationProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Analytics> analyticsProvider, Provider<Schedulers> schedulersProvider,
      Provider<Environment> environmentProvider, Provider<Preferences> preferencesProvider) {
    return new TransactionsFilterDialogFragment_MembersInjector(transactionSourceProvider,
        localizationProvider, compositeDisposableProvider, analyticsProvider, schedulersProvider,
        environmentProvider, preferencesProvider);
  }

  /**
   * Direct field assignment means the fragment's field must be visible from this package; it
   * replaces any earlier value.
   */
  public static void injectTransactionSource(TransactionsFilterDialogFragment instance,
      TransactionSource transactionSource) {
    instance.transactionSource = transactionSource;
  }

  public static void injectLocalization(TransactionsFilterDialogFragment instance,
      Localization localization) {
    instance.localization = localization;
  }

  /**
   * The fragment receives the CompositeDisposable exactly as the provider returns it.
   */
  public static void injectCompositeDisposable(TransactionsFilterDialogFragment instance,
      CompositeDisposable compositeDisposable) {
    instance.compositeDisposable = compositeDisposable;
  }

  public static void injectAnalytics(TransactionsFilterDialogFragment instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectSchedulers(TransactionsFilterDialogFragment instance,
      Schedulers schedulers) {
    instance.schedulers = schedulers;
  }

  public static void injectEnvironment(TransactionsFilterDialogFragment instance,
      Environment environment) {
    instance.environment = environment;
  }

  /**
   * Like the other setters, this overwrites the field each time it is called, so a second
   * injectMembers replaces all seven values.
   */
  public static void injectPreferences(TransactionsFilterDialogFragment instance,
      Preferences preferences) {
    instance.preferences = preferences;
  }
}
