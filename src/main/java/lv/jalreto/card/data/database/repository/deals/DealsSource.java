/*
 * Declares the deals operations: deal categories and badges are read and refreshed, searches are
 * downloaded page by page into a per-search result that get and delete address, a single deal is
 * fetched by id, and a per-store flag records whether offers are new. In DealsSourceImpl that flag
 * becomes true only through updateNewOfferAvailabilityIfPossible, and setNewOffersNotAvailable
 * clears it.
 */
package lv.jalreto.card.data.database.repository.deals;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import lv.jalreto.card.data.database.repository.ClientDependentSource;
import lv.jalreto.card.data.model.deal.Deal;
import lv.jalreto.card.data.model.deal.DealBadge;
import lv.jalreto.card.data.model.deal.DealCategory;
import lv.jalreto.card.data.model.deal.DealPagination;
import lv.jalreto.card.data.model.deal.Deals;
import lv.jalreto.card.di.module.listitemcache.DealSearchDataHolder;

public interface DealsSource extends ClientDependentSource {

    Single<List<DealCategory>> getDealCategories();

    Single<List<DealBadge>> getDealBadges();

    Completable downloadAdditionalResources();

    boolean isNewOffersAvailable(String currentStoreCode);

    void setNewOffersNotAvailable(String currentStoreCode);

    void updateNewOfferAvailabilityIfPossible(String currentStoreCode, List<Deal> deals);

    Single<Deals> download(DealPagination dealPagination, DealSearchDataHolder dealSearchDataHolder);

    Single<Deals> download(DealPagination dealPagination, DealSearchDataHolder dealSearchDataHolder, int perPage);

    Single<Deal> download(String id);

    void delete(DealSearchDataHolder dealSearchDataHolder);

    Deals get(DealSearchDataHolder dealSearchDataHolder);

}
