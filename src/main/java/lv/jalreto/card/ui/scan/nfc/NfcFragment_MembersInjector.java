/*
 * Fills an NfcFragment's injected fields from four providers. The static create factory is the
 * only way to build the injector, because its constructor is private. Each injectMembers call asks
 * every provider for one value and passes it to a static setter. The base-class Localization and
 * the fragment's own Localization come from two separate providers, so whether they are the same
 * object depends on those providers.
 */
package lv.jalreto.card.ui.scan.nfc;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.common.base.BaseFragment_MembersInjector;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;

/**
 * Dagger MembersInjector for NfcFragment. The base-class localization field is injected first,
 * then this fragment's own fields.
 */
public final class NfcFragment_MembersInjector implements MembersInjector<NfcFragment> {
  private final Provider<Localization> localizationProvider;

  private final Provider<Localization> localizationProvider2;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Environment> environmentProvider;

  /**
   * Private so that instances come only from create.
   */
  private NfcFragment_MembersInjector(Provider<Localization> localizationProvider,
      Provider<Localization> localizationProvider2, Provider<ImageLoader> imageLoaderProvider,
      Provider<Environment> environmentProvider) {
    this.localizationProvider = localizationProvider;
    this.localizationProvider2 = localizationProvider2;
    this.imageLoaderProvider = imageLoaderProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public void injectMembers(NfcFragment instance) {
    // Each call to injectMembers calls get() once on every provider, so whether repeated
    // injections share objects is decided by each provider's scope.
    BaseFragment_MembersInjector.injectLocalization(instance, localizationProvider.get());
    injectLocalization(instance, localizationProvider2.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectEnvironment(instance, environmentProvider.get());
  }

  public static MembersInjector<NfcFragment> create(Provider<Localization> localizationProvider,
      Provider<Localization> localizationProvider2, Provider<ImageLoader> imageLoaderProvider,
      Provider<Environment> environmentProvider) {
    return new NfcFragment_MembersInjector(localizationProvider, localizationProvider2,
        imageLoaderProvider, environmentProvider);
  }

  /**
   * These static setters assign the package-visible fields directly, so other component code can
   * set a single field without an injector instance. A null value from a provider is stored as
   * null.
   */
  public static void injectLocalization(NfcFragment instance, Localization localization) {
    instance.localization = localization;
  }

  public static void injectImageLoader(NfcFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectEnvironment(NfcFragment instance, Environment environment) {
    instance.environment = environment;
  }
}
