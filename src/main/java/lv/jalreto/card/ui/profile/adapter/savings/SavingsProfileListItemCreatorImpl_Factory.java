/*
 * Dagger factory for the savings row creator: get asks the ClientSource provider for an instance
 * on every call and hands it to newInstance, so each call returns a new creator.
 */
package lv.jalreto.card.ui.profile.adapter.savings;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.jalreto.card.data.database.repository.client.ClientSource;

public final class SavingsProfileListItemCreatorImpl_Factory implements Factory<SavingsProfileListItemCreatorImpl> {
  private final Provider<ClientSource> clientSourceProvider;

  public SavingsProfileListItemCreatorImpl_Factory(Provider<ClientSource> clientSourceProvider) {
    this.clientSourceProvider = clientSourceProvider;
  }

  @Override
  public SavingsProfileListItemCreatorImpl get() {
    return newInstance(clientSourceProvider.get());
  }

  public static SavingsProfileListItemCreatorImpl_Factory create(
      Provider<ClientSource> clientSourceProvider) {
    return new SavingsProfileListItemCreatorImpl_Factory(clientSourceProvider);
  }

  /**
   * Builds the creator from a ClientSource that has already been resolved, without going through
   * the provider.
   */
  public static SavingsProfileListItemCreatorImpl newInstance(ClientSource clientSource) {
    return new SavingsProfileListItemCreatorImpl(clientSource);
  }
}
