/*
 * Dagger factory for CardAttentionBlockCreatorImpl. get resolves a ClientSource from the stored
 * provider and calls the constructor. create wraps a provider, and
 * newCardAttentionBlockCreatorImpl builds an instance directly from an existing ClientSource.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.card;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.jalreto.card.data.database.repository.client.ClientSource;

public final class CardAttentionBlockCreatorImpl_Factory implements Factory<CardAttentionBlockCreatorImpl> {
  private final Provider<ClientSource> clientSourceProvider;

  public CardAttentionBlockCreatorImpl_Factory(Provider<ClientSource> clientSourceProvider) {
    this.clientSourceProvider = clientSourceProvider;
  }

  @Override
  public CardAttentionBlockCreatorImpl get() {
    return provideInstance(clientSourceProvider);
  }

  public static CardAttentionBlockCreatorImpl provideInstance(
      Provider<ClientSource> clientSourceProvider) {
    // Each call resolves the provider again and builds a new creator, so this factory keeps no
    // instance.
    return new CardAttentionBlockCreatorImpl(clientSourceProvider.get());
  }

  public static CardAttentionBlockCreatorImpl_Factory create(
      Provider<ClientSource> clientSourceProvider) {
    return new CardAttentionBlockCreatorImpl_Factory(clientSourceProvider);
  }

  /**
   * Builds an instance without going through a provider, for callers that already hold a
   * ClientSource.
   */
  public static CardAttentionBlockCreatorImpl newCardAttentionBlockCreatorImpl(
      ClientSource clientSource) {
    return new CardAttentionBlockCreatorImpl(clientSource);
  }
}
