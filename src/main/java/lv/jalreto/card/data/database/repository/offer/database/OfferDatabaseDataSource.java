/*
 * Declares offer table operations on top of the base insert, update and delete set. Unlike mass
 * offers, offers are looked up by a String id and can be listed filtered by search text.
 */
package lv.jalreto.card.data.database.repository.offer.database;

import java.util.List;

import lv.jalreto.card.data.database.BaseDatabaseDataSource;
import lv.jalreto.card.data.model.Offer;

public interface OfferDatabaseDataSource extends BaseDatabaseDataSource<Offer> {
    List<Offer> getAll();

    List<Offer> getAll(String searchText);

    void deleteAll();

    List<Offer> deleteNotInAndUpsert(List<Offer> items);

    Offer getById(String id);
}
