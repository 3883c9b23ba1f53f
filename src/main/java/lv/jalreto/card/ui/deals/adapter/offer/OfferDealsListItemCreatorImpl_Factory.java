/*
 * Dagger factory for OfferDealsListItemCreatorImpl. get() pulls a MarkdownSource from the held
 * provider and builds a new creator with it. The static create and newInstance helpers build the
 * factory or a creator directly.
 */
package lv.jalreto.card.ui.deals.adapter.offer;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.jalreto.card.data.database.repository.markdown.MarkdownSource;

public final class OfferDealsListItemCreatorImpl_Factory implements Factory<OfferDealsListItemCreatorImpl> {
  private final Provider<MarkdownSource> markdownSourceProvider;

  public OfferDealsListItemCreatorImpl_Factory(Provider<MarkdownSource> markdownSourceProvider) {
    this.markdownSourceProvider = markdownSourceProvider;
  }

  @Override
  public OfferDealsListItemCreatorImpl get() {
    // The provider is queried on each get, so each creator gets whatever instance the provider
    // supplies at that moment.
    return newInstance(markdownSourceProvider.get());
  }

  public static OfferDealsListItemCreatorImpl_Factory create(
      Provider<MarkdownSource> markdownSourceProvider) {
    return new OfferDealsListItemCreatorImpl_Factory(markdownSourceProvider);
  }

  public static OfferDealsListItemCreatorImpl newInstance(MarkdownSource markdownSource) {
    return new OfferDealsListItemCreatorImpl(markdownSource);
  }
}
