/*
 * Dagger Factory for ArGameHomeListItemCreatorImpl: create stores a provider for ArGameSource, and
 * get pulls a source from that provider and passes it to newInstance, which calls the constructor
 * directly.
 */
package lv.jalreto.card.ui.home.adapter.argame;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.argame.ArGameSource;

public final class ArGameHomeListItemCreatorImpl_Factory implements Factory<ArGameHomeListItemCreatorImpl> {
  private final Provider<ArGameSource> arGameSourceProvider;

  private ArGameHomeListItemCreatorImpl_Factory(Provider<ArGameSource> arGameSourceProvider) {
    this.arGameSourceProvider = arGameSourceProvider;
  }

  @Override
  public ArGameHomeListItemCreatorImpl get() {
    // Each get builds a new creator and queries the provider again.
    return newInstance(arGameSourceProvider.get());
  }

  public static ArGameHomeListItemCreatorImpl_Factory create(
      Provider<ArGameSource> arGameSourceProvider) {
    return new ArGameHomeListItemCreatorImpl_Factory(arGameSourceProvider);
  }

  public static ArGameHomeListItemCreatorImpl newInstance(ArGameSource arGameSource) {
    return new ArGameHomeListItemCreatorImpl(arGameSource);
  }
}
