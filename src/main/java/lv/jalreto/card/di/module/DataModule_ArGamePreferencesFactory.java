/*
 * Binds the ArGamePreferences interface to its ArGamePreferencesImpl implementation through
 * DataModule.arGamePreferences. create records the module and an implementation provider. Each
 * get() obtains the implementation and returns the module's result typed as the interface.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.argame.ArGamePreferences;
import lv.jalreto.card.data.database.repository.argame.ArGamePreferencesImpl;

public final class DataModule_ArGamePreferencesFactory implements Factory<ArGamePreferences> {
  private final DataModule module;

  /**
   * Both this provider and the module are final and fixed at construction, so a factory always
   * resolves through the same pair.
   */
  private final Provider<ArGamePreferencesImpl> arGamePreferencesProvider;

  private DataModule_ArGamePreferencesFactory(DataModule module,
      Provider<ArGamePreferencesImpl> arGamePreferencesProvider) {
    this.module = module;
    this.arGamePreferencesProvider = arGamePreferencesProvider;
  }

  @Override
  public ArGamePreferences get() {
    return arGamePreferences(module, arGamePreferencesProvider.get());
  }

  public static DataModule_ArGamePreferencesFactory create(DataModule module,
      Provider<ArGamePreferencesImpl> arGamePreferencesProvider) {
    return new DataModule_ArGamePreferencesFactory(module, arGamePreferencesProvider);
  }

  public static ArGamePreferences arGamePreferences(DataModule instance,
      ArGamePreferencesImpl arGamePreferences) {
    // A null coming back from the module method throws here rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.arGamePreferences(arGamePreferences));
  }
}
