/*
 * Exposes WidgetPreferencesImpl under the WidgetPreferences type: get() obtains the implementation
 * from its provider and returns what DataModule.widgetPreferences makes of it, rejecting null.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.widget.WidgetPreferences;
import lv.jalreto.card.data.database.repository.widget.WidgetPreferencesImpl;

public final class DataModule_WidgetPreferencesFactory implements Factory<WidgetPreferences> {
  private final DataModule module;

  /**
   * Source of the implementation passed to the module; consulted anew on each get(), with no
   * caching in this class.
   */
  private final Provider<WidgetPreferencesImpl> widgetPreferencesProvider;

  private DataModule_WidgetPreferencesFactory(DataModule module,
      Provider<WidgetPreferencesImpl> widgetPreferencesProvider) {
    this.module = module;
    this.widgetPreferencesProvider = widgetPreferencesProvider;
  }

  @Override
  public WidgetPreferences get() {
    return widgetPreferences(module, widgetPreferencesProvider.get());
  }

  public static DataModule_WidgetPreferencesFactory create(DataModule module,
      Provider<WidgetPreferencesImpl> widgetPreferencesProvider) {
    return new DataModule_WidgetPreferencesFactory(module, widgetPreferencesProvider);
  }

  /**
   * Static entry point taking the module and implementation directly; get() delegates here, so
   * both paths share the same null check.
   */
  public static WidgetPreferences widgetPreferences(DataModule instance,
      WidgetPreferencesImpl widgetPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.widgetPreferences(widgetPreferences));
  }
}
