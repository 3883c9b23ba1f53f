/*
 * Builds OrderPreferencesImpl instances from a SharedPreferences provider. get() asks the provider
 * for a preferences instance on every call and passes it to newInstance, which calls the
 * constructor directly. create only wraps the provider and resolves nothing yet.
 */
package lv.jalreto.card.data.database.repository.order;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderPreferencesImpl_Factory implements Factory<OrderPreferencesImpl> {
  private final Provider<SharedPreferences> preferencesProvider;

  private OrderPreferencesImpl_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OrderPreferencesImpl get() {
    return newInstance(preferencesProvider.get());
  }

  public static OrderPreferencesImpl_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new OrderPreferencesImpl_Factory(preferencesProvider);
  }

  public static OrderPreferencesImpl newInstance(SharedPreferences preferences) {
    return new OrderPreferencesImpl(preferences);
  }
}
