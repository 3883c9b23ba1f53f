/*
 * Supplies StartAnimationSource by taking a StartAnimationSourceImpl from its provider and passing
 * it through DataModule.startAnimationSource, whose return value becomes the result after a null
 * check.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.startanimation.StartAnimationSource;
import lv.jalreto.card.data.database.repository.startanimation.StartAnimationSourceImpl;

public final class DataModule_StartAnimationSourceFactory implements Factory<StartAnimationSource> {
  private final DataModule module;

  private final Provider<StartAnimationSourceImpl> startAnimationSourceProvider;

  /**
   * Private; instances come only from create(), which stores the module and provider without
   * calling either, so nothing is built until get() runs.
   */
  private DataModule_StartAnimationSourceFactory(DataModule module,
      Provider<StartAnimationSourceImpl> startAnimationSourceProvider) {
    this.module = module;
    this.startAnimationSourceProvider = startAnimationSourceProvider;
  }

  @Override
  public StartAnimationSource get() {
    return startAnimationSource(module, startAnimationSourceProvider.get());
  }

  public static DataModule_StartAnimationSourceFactory create(DataModule module,
      Provider<StartAnimationSourceImpl> startAnimationSourceProvider) {
    return new DataModule_StartAnimationSourceFactory(module, startAnimationSourceProvider);
  }

  /**
   * Usable without a factory instance when both inputs are already at hand; it applies the same
   * null rule that get() relies on.
   */
  public static StartAnimationSource startAnimationSource(DataModule instance,
      StartAnimationSourceImpl startAnimationSource) {
    return Preconditions.checkNotNullFromProvides(instance.startAnimationSource(startAnimationSource));
  }
}
