/*
 * Supplies a SharedPreferences object by fetching an android Context from its provider and letting
 * DataModule.orderSharedPreferences derive the preferences from it.
 */
package lv.jalreto.card.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for DataModule.orderSharedPreferences: passes the Context to the module and returns what
 * it gives as SharedPreferences.
 */
public final class DataModule_OrderSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  private final Provider<Context> ctxProvider;

  private DataModule_OrderSharedPreferencesFactory(DataModule module,
      Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is fetched when get runs, not when create runs, so the factory can exist before
    // the provider is ever asked for a Context.
    return orderSharedPreferences(module, ctxProvider.get());
  }

  public static DataModule_OrderSharedPreferencesFactory create(DataModule module,
      Provider<Context> ctxProvider) {
    return new DataModule_OrderSharedPreferencesFactory(module, ctxProvider);
  }

  public static SharedPreferences orderSharedPreferences(DataModule instance, Context ctx) {
    // A null result from the module is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(instance.orderSharedPreferences(ctx));
  }
}
