/*
 * Dagger factory that builds a new PersonalOfferDealsListItemCreatorImpl on each get(), pulling an
 * OfferSource from its provider at that moment.
 */
package lv.jalreto.card.ui.deals.adapter.personaloffer;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.jalreto.card.data.database.repository.offer.OfferSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalOfferDealsListItemCreatorImpl_Factory implements Factory<PersonalOfferDealsListItemCreatorImpl> {
  private final Provider<OfferSource> offerSourceProvider;

  public PersonalOfferDealsListItemCreatorImpl_Factory(
      Provider<OfferSource> offerSourceProvider) {
    this.offerSourceProvider = offerSourceProvider;
  }

  @Override
  public PersonalOfferDealsListItemCreatorImpl get() {
    // No caching happens here, so each call yields a separate creator with its own appearance-data
    // state.
    return newInstance(offerSourceProvider.get());
  }

  public static PersonalOfferDealsListItemCreatorImpl_Factory create(
      Provider<OfferSource> offerSourceProvider) {
    return new PersonalOfferDealsListItemCreatorImpl_Factory(offerSourceProvider);
  }

  // Lets callers build the creator directly from an OfferSource, without going through a provider.
  public static PersonalOfferDealsListItemCreatorImpl newInstance(OfferSource offerSource) {
    return new PersonalOfferDealsListItemCreatorImpl(offerSource);
  }
}
