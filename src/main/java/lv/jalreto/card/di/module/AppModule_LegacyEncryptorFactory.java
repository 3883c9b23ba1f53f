/*
 * Supplies the legacy Encryptor by calling the module's legacyEncryptor method with a Context. get
 * resolves the context from the stored provider and passes it to the static helper, which
 * null-checks the module's result.
 */
package lv.jalreto.card.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.common.security.Encryptor;

public final class AppModule_LegacyEncryptorFactory implements Factory<Encryptor> {
  private final AppModule module;

  private final Provider<Context> ctxProvider;

  private AppModule_LegacyEncryptorFactory(AppModule module, Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public Encryptor get() {
    return legacyEncryptor(module, ctxProvider.get());
  }

  public static AppModule_LegacyEncryptorFactory create(AppModule module,
      Provider<Context> ctxProvider) {
    return new AppModule_LegacyEncryptorFactory(module, ctxProvider);
  }

  public static Encryptor legacyEncryptor(AppModule instance, Context ctx) {
    // The module builds a KeyStoreEncryptor from the context; a null would cause
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.legacyEncryptor(ctx));
  }
}
