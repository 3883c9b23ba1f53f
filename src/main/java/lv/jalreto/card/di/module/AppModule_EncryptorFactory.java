/*
 * Supplies an Encryptor by calling the module's encryptor method with a Context and a Preferences.
 * get resolves both from their providers, context first and then preferences, and passes them to
 * the static helper, which null-checks the module's result. The factory carries no qualifier
 * itself; which Context and Preferences it receives is decided by whoever calls create.
 */
package lv.jalreto.card.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.security.Encryptor;

public final class AppModule_EncryptorFactory implements Factory<Encryptor> {
  private final AppModule module;

  private final Provider<Context> ctxProvider;

  private final Provider<Preferences> preferencesProvider;

  private AppModule_EncryptorFactory(AppModule module, Provider<Context> ctxProvider,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Encryptor get() {
    // Both providers are queried on every call; any single-instance behaviour has to come from
    // outside this class.
    return encryptor(module, ctxProvider.get(), preferencesProvider.get());
  }

  public static AppModule_EncryptorFactory create(AppModule module,
      Provider<Context> ctxProvider, Provider<Preferences> preferencesProvider) {
    return new AppModule_EncryptorFactory(module, ctxProvider, preferencesProvider);
  }

  public static Encryptor encryptor(AppModule instance, Context ctx, Preferences preferences) {
    // A null from the module method causes a NullPointerException instead of an injected null
    // encryptor.
    return Preconditions.checkNotNullFromProvides(instance.encryptor(ctx, preferences));
  }
}
