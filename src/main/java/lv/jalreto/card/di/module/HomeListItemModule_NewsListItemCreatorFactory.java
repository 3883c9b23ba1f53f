/*
 * Produces the news element of the HomeListItemCreator set by delegating to
 * HomeListItemModule.newsListItemCreator with a NewsHomeListCreatorImpl taken from the stored
 * provider.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.home.HomeListItemCreator;
import lv.jalreto.card.ui.home.adapter.news.NewsHomeListCreatorImpl;

public final class HomeListItemModule_NewsListItemCreatorFactory implements Factory<HomeListItemCreator> {
  private final HomeListItemModule module;

  private final Provider<NewsHomeListCreatorImpl> newsHomeListCreatorProvider;

  /**
   * Private, so instances are created only through create.
   */
  private HomeListItemModule_NewsListItemCreatorFactory(HomeListItemModule module,
      Provider<NewsHomeListCreatorImpl> newsHomeListCreatorProvider) {
    this.module = module;
    this.newsHomeListCreatorProvider = newsHomeListCreatorProvider;
  }

  @Override
  public HomeListItemCreator get() {
    // Each call asks the provider again; this factory does no caching of its own.
    return newsListItemCreator(module, newsHomeListCreatorProvider.get());
  }

  public static HomeListItemModule_NewsListItemCreatorFactory create(HomeListItemModule module,
      Provider<NewsHomeListCreatorImpl> newsHomeListCreatorProvider) {
    return new HomeListItemModule_NewsListItemCreatorFactory(module, newsHomeListCreatorProvider);
  }

  /**
   * Usable without a factory instance; it returns the module's value after a null check that
   * throws a NullPointerException on null.
   */
  public static HomeListItemCreator newsListItemCreator(HomeListItemModule instance,
      NewsHomeListCreatorImpl newsHomeListCreator) {
    return Preconditions.checkNotNullFromProvides(instance.newsListItemCreator(newsHomeListCreator));
  }
}
