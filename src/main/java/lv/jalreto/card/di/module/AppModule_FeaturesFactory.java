/*
 * Supplies the Features binding by routing a FeaturesImpl through the module's features method.
 * get resolves the implementation from the stored provider and passes it with the module to the
 * static helper. The helper calls the module and rejects a null.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.app.features.FeaturesImpl;

public final class AppModule_FeaturesFactory implements Factory<Features> {
  private final AppModule module;

  private final Provider<FeaturesImpl> featuresProvider;

  private AppModule_FeaturesFactory(AppModule module, Provider<FeaturesImpl> featuresProvider) {
    this.module = module;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public Features get() {
    return features(module, featuresProvider.get());
  }

  public static AppModule_FeaturesFactory create(AppModule module,
      Provider<FeaturesImpl> featuresProvider) {
    return new AppModule_FeaturesFactory(module, featuresProvider);
  }

  public static Features features(AppModule instance, FeaturesImpl features) {
    // Since features is protected in the module, a subclass override is what this call reaches.
    return Preconditions.checkNotNullFromProvides(instance.features(features));
  }
}
