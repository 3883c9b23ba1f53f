/*
 * Creates the AppDatabase by fetching an android Context from its provider and passing it to
 * DataModule.localDatabase; the result is checked for null before it is returned.
 */
package lv.jalreto.card.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.AppDatabase;

/**
 * Factory for DataModule.localDatabase: passes the Context to the module and returns what it gives
 * as AppDatabase.
 */
public final class DataModule_LocalDatabaseFactory implements Factory<AppDatabase> {
  private final DataModule module;

  private final Provider<Context> ctxProvider;

  private DataModule_LocalDatabaseFactory(DataModule module, Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public AppDatabase get() {
    // This factory holds no instance: every get calls the module method afresh with the Context
    // the provider returns at that moment.
    return localDatabase(module, ctxProvider.get());
  }

  public static DataModule_LocalDatabaseFactory create(DataModule module,
      Provider<Context> ctxProvider) {
    return new DataModule_LocalDatabaseFactory(module, ctxProvider);
  }

  public static AppDatabase localDatabase(DataModule instance, Context ctx) {
    return Preconditions.checkNotNullFromProvides(instance.localDatabase(ctx));
  }
}
