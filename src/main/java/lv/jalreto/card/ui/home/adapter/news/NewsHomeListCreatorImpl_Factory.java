/*
 * Supplies NewsHomeListCreatorImpl instances through a dagger Factory: create captures the
 * NewsBannerSource provider, and each get resolves it and passes the source to newInstance, which
 * calls the constructor directly.
 */
package lv.jalreto.card.ui.home.adapter.news;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.newsbanner.NewsBannerSource;

public final class NewsHomeListCreatorImpl_Factory implements Factory<NewsHomeListCreatorImpl> {
  private final Provider<NewsBannerSource> newsBannerSourceProvider;

  private NewsHomeListCreatorImpl_Factory(Provider<NewsBannerSource> newsBannerSourceProvider) {
    this.newsBannerSourceProvider = newsBannerSourceProvider;
  }

  @Override
  public NewsHomeListCreatorImpl get() {
    // A fresh creator is built on every get call.
    return newInstance(newsBannerSourceProvider.get());
  }

  public static NewsHomeListCreatorImpl_Factory create(
      Provider<NewsBannerSource> newsBannerSourceProvider) {
    return new NewsHomeListCreatorImpl_Factory(newsBannerSourceProvider);
  }

  public static NewsHomeListCreatorImpl newInstance(NewsBannerSource newsBannerSource) {
    return new NewsHomeListCreatorImpl(newsBannerSource);
  }
}
