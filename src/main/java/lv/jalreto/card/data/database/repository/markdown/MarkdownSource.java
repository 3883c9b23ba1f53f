/*
 * Contract for markdown offers: download them from the server, either in full or for one store,
 * and read them back by store, name, category or id, along with per-store and per-category counts.
 */
package lv.jalreto.card.data.database.repository.markdown;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

import lv.jalreto.card.data.model.MarkdownOffer;
import lv.jalreto.card.data.model.MarkdownOffers;
import lv.jalreto.card.ui.markdown.offers.MarkdownCategoryFilter;

public interface MarkdownSource {
    Completable downloadOffers();
    Completable downloadOffers(String storeCode);
    Single<List<MarkdownOffers>> getAll();
    Single<List<MarkdownOffer>> getAll(String storeCode);
    Single<List<MarkdownOffer>> getAll(String storeCode, String name);

    /**
     * Like getAll(storeCode, name), keeping only the filter's category unless it takes all.
     */
    Single<List<MarkdownOffer>> getAll(String storeCode, String name, MarkdownCategoryFilter categoryFilter);
    Single<MarkdownOffers> getByStoreCode(String storeCode);
    Single<MarkdownOffer> getById(long id);
    Single<Integer> getCount(String storeCode);
    /**
     * Keys are category ids; values are how many of the given store's offers fall in each
     * category.
     */
    Single<Map<String, Integer>> getCountsByCategories(String storeCode);
}
