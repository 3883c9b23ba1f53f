/*
 * Fills the fragment's injected fields from providers. injectMembers sets the localization
 * declared on the base fragment first, then the presenter, image loader, analytics and
 * environment, calling each provider's get once per injection. Instances come only from create,
 * and the static setters let single fields be assigned on their own.
 */
package lv.jalreto.card.ui.argame.tasks;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.base.BaseFragment_MembersInjector;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArGameTasksFragment_MembersInjector implements MembersInjector<ArGameTasksFragment> {
  private final Provider<Localization> localizationProvider;

  private final Provider<ArGameTasksContract.Presenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Environment> environmentProvider;

  // Private, so instances are made through create; the providers are held and queried on every
  // injectMembers call.
  private ArGameTasksFragment_MembersInjector(Provider<Localization> localizationProvider,
      Provider<ArGameTasksContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Analytics> analyticsProvider,
      Provider<Environment> environmentProvider) {
    this.localizationProvider = localizationProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.analyticsProvider = analyticsProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public void injectMembers(ArGameTasksFragment instance) {
    // Localization belongs to the base fragment, so its own injector sets it, before this
    // fragment's own fields.
    BaseFragment_MembersInjector.injectLocalization(instance, localizationProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectEnvironment(instance, environmentProvider.get());
  }

  // Takes the same five providers in constructor order; whether get returns a shared or a new
  // object depends on the provider passed in.
  public static MembersInjector<ArGameTasksFragment> create(
      Provider<Localization> localizationProvider,
      Provider<ArGameTasksContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<Analytics> analyticsProvider,
      Provider<Environment> environmentProvider) {
    return new ArGameTasksFragment_MembersInjector(localizationProvider, presenterProvider, imageLoaderProvider, analyticsProvider, environmentProvider);
  }

  public static void injectPresenter(ArGameTasksFragment instance,
      ArGameTasksContract.Presenter presenter) {
    // Writes the package-visible field directly, which requires this injector to share the
    // fragment's package.
    instance.presenter = presenter;
  }

  public static void injectImageLoader(ArGameTasksFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAnalytics(ArGameTasksFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectEnvironment(ArGameTasksFragment instance, Environment environment) {
    instance.environment = environment;
  }
}
