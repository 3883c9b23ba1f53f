/*
 * Exposes WidgetSourceImpl as WidgetSource: each get() asks the stored provider for the
 * implementation and returns the value of DataModule.widgetSource for it, once it passes a null
 * check.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.widget.WidgetSource;
import lv.jalreto.card.data.database.repository.widget.WidgetSourceImpl;

public final class DataModule_WidgetSourceFactory implements Factory<WidgetSource> {
  private final DataModule module;

  /**
   * Queried on each get(); this class holds no result between calls.
   */
  private final Provider<WidgetSourceImpl> widgetSourceProvider;

  private DataModule_WidgetSourceFactory(DataModule module,
      Provider<WidgetSourceImpl> widgetSourceProvider) {
    this.module = module;
    this.widgetSourceProvider = widgetSourceProvider;
  }

  @Override
  public WidgetSource get() {
    return widgetSource(module, widgetSourceProvider.get());
  }

  public static DataModule_WidgetSourceFactory create(DataModule module,
      Provider<WidgetSourceImpl> widgetSourceProvider) {
    return new DataModule_WidgetSourceFactory(module, widgetSourceProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module method returns null and
   * otherwise returns the value unchanged.
   */
  public static WidgetSource widgetSource(DataModule instance, WidgetSourceImpl widgetSource) {
    return Preconditions.checkNotNullFromProvides(instance.widgetSource(widgetSource));
  }
}
