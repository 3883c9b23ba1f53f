/*
 * Builds the optional personal offers entry of the home list. create returns a deferred Maybe, so
 * nothing runs until subscription. Then, only for an authorized user, it resolves a store code,
 * asks DealsSource whether new offers exist and which deals apply, and looks up the store, all
 * with blocking calls on the subscribing thread. The Maybe stays empty without authorization or
 * deals.
 */
package lv.jalreto.card.ui.home.adapter.personaloffers;

import io.reactivex.rxjava3.core.Maybe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.deals.DealsSource;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.StoreCode;
import lv.jalreto.card.data.model.deal.Deal;
import lv.jalreto.card.data.model.deal.Deals;
import lv.jalreto.card.data.model.store.Store;
import lv.jalreto.card.di.module.listitemcache.DealSearchDataHolder;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.ui.home.HomeListItemCreator;
import lv.jalreto.card.ui.home.adapter.HomeListItem;

public class PersonalOffersHomeListCreatorImpl implements HomeListItemCreator {

    private final DealsSource dealsSource;
    private final ClientSource clientSource;
    private final StoreSource storeSource;
    private final Preferences preferences;
    private final AuthStateHandler authStateHandler;

    @Inject
    public PersonalOffersHomeListCreatorImpl(final DealsSource dealsSource,
                                             final ClientSource clientSource,
                                             final StoreSource storeSource,
                                             final Preferences preferences,
                                             final AuthStateHandler authStateHandler) {
        this.dealsSource = dealsSource;
        this.clientSource = clientSource;
        this.storeSource = storeSource;
        this.preferences = preferences;
        this.authStateHandler = authStateHandler;
    }

    @Override
    public Maybe<HomeListItem> create(Client client) {
        // Deferring moves the auth check and every blocking source call to subscription time, so
        // each subscription reads the current state.
        return Maybe.defer(() -> {
            if (authStateHandler.isAuthorized()) {
                String selectedDealsStoreCode = getSelectedDealsStoreCode();
                boolean isNewOffersAvailable = dealsSource.isNewOffersAvailable(selectedDealsStoreCode);

                DealSearchDataHolder dataHolder = DealSearchDataHolder.createForPersonalOffersAtHome(selectedDealsStoreCode);
                Deals deals = dealsSource.get(dataHolder);

                // A null Deals result is treated as an empty list, which then ends in
                // Maybe.empty().
                List<Deal> dealList = deals == null ? new ArrayList<>() : deals.getDeals();

                if (dealList.isEmpty()) {
                    return Maybe.empty();
                }

                // onErrorComplete turns a failed lookup into an empty Maybe, and blockingGet on an
                // empty Maybe yields null, so the item is built with a null store instead of
                // failing.
                Store store = storeSource.getByCode(selectedDealsStoreCode).toMaybe().onErrorComplete().blockingGet();

                return Maybe.just(new PersonalDealsHomeListItem(dealList, isNewOffersAvailable, store));
            }
            return Maybe.empty();
        });
    }

    /**
     * The store saved in preferences wins. Only when none is saved does it fall back to the
     * client's store code, and if that call errors, the code of a StoreCode built with an empty
     * code is used instead.
     */
    private String getSelectedDealsStoreCode() {
        String selectedDealsStoreCode = preferences.getSelectedDealsStoreCode();
        if (selectedDealsStoreCode == null) {
            selectedDealsStoreCode = clientSource.getStoreCode()
                    .onErrorReturnItem(new StoreCode("", false))
                    .map(StoreCode::getCode)
                    .blockingGet();
        }
        return selectedDealsStoreCode;
    }
}
