/*
 * Dagger factory for the grid creator. It holds providers for the client source and feature flags
 * and resolves nothing until get. Each get pulls both dependencies and builds a new creator
 * through newInstance.
 */
package lv.jalreto.card.ui.more.adapter.more;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.data.database.repository.client.ClientSource;

public final class MoreGridListItemCreatorImpl_Factory implements Factory<MoreGridListItemCreatorImpl> {
  private final Provider<ClientSource> clientSourceProvider;

  private final Provider<Features> featuresProvider;

  public MoreGridListItemCreatorImpl_Factory(Provider<ClientSource> clientSourceProvider,
      Provider<Features> featuresProvider) {
    this.clientSourceProvider = clientSourceProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public MoreGridListItemCreatorImpl get() {
    // Providers are queried on every call, so whether the two dependencies are shared depends on
    // how those providers are scoped.
    return newInstance(clientSourceProvider.get(), featuresProvider.get());
  }

  public static MoreGridListItemCreatorImpl_Factory create(
      Provider<ClientSource> clientSourceProvider, Provider<Features> featuresProvider) {
    return new MoreGridListItemCreatorImpl_Factory(clientSourceProvider, featuresProvider);
  }

  public static MoreGridListItemCreatorImpl newInstance(ClientSource clientSource,
      Features features) {
    return new MoreGridListItemCreatorImpl(clientSource, features);
  }
}
