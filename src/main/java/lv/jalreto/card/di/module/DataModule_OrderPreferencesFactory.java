/*
 * Provides OrderPreferences by fetching an OrderPreferencesImpl from its provider and passing it
 * to DataModule.orderPreferences. The factory holds only the module and that provider and keeps
 * nothing it has returned.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.order.OrderPreferences;
import lv.jalreto.card.data.database.repository.order.OrderPreferencesImpl;

/**
 * Factory for DataModule.orderPreferences: passes the OrderPreferencesImpl to the module and
 * returns what it gives as OrderPreferences.
 */
public final class DataModule_OrderPreferencesFactory implements Factory<OrderPreferences> {
  private final DataModule module;

  private final Provider<OrderPreferencesImpl> orderPreferencesProvider;

  private DataModule_OrderPreferencesFactory(DataModule module,
      Provider<OrderPreferencesImpl> orderPreferencesProvider) {
    this.module = module;
    this.orderPreferencesProvider = orderPreferencesProvider;
  }

  @Override
  public OrderPreferences get() {
    // The implementation is fetched on each call; whether repeated calls share one
    // OrderPreferencesImpl depends only on the provider.
    return orderPreferences(module, orderPreferencesProvider.get());
  }

  public static DataModule_OrderPreferencesFactory create(DataModule module,
      Provider<OrderPreferencesImpl> orderPreferencesProvider) {
    return new DataModule_OrderPreferencesFactory(module, orderPreferencesProvider);
  }

  public static OrderPreferences orderPreferences(DataModule instance,
      OrderPreferencesImpl orderPreferences) {
    // checkNotNullFromProvides stops a null from the module here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.orderPreferences(orderPreferences));
  }
}
