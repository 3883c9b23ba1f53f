/*
 * Declares a Dagger module that binds DealListItemCacheImpl to DealListItemCache and adds two
 * DealsListItemCreator implementations, one ecom and one leaflets, to a single multibound set.
 */
package lv.jalreto.card.di.module;

import dagger.Provides;
import dagger.multibindings.IntoSet;

import javax.inject.Singleton;

import lv.jalreto.card.di.module.listitemcache.DealListItemCache;
import lv.jalreto.card.di.module.listitemcache.DealListItemCacheImpl;
import lv.jalreto.card.ui.deals.DealsListItemCreator;
import lv.jalreto.card.ui.deals.adapter.ecom.EcomDealsListItemCreatorImpl;
import lv.jalreto.card.ui.deals.adapter.leaflets.LeafletsDealsListCreatorImpl;

@dagger.Module
public class DealsListItemModule {

    @Singleton
    @Provides
    DealListItemCache dealListItemCache(DealListItemCacheImpl dealListItemCache) {
        return dealListItemCache;
    }

    @IntoSet
    @Singleton
    @Provides
    DealsListItemCreator ecomDealsListItemCreator(
            EcomDealsListItemCreatorImpl ecomDealsListItemCreator ) {
        return ecomDealsListItemCreator;
    }

    @IntoSet
    @Singleton
    @Provides
    DealsListItemCreator leafletsDealsListItemCreator(
            LeafletsDealsListCreatorImpl leafletsDealsListCreator ) {
        return leafletsDealsListCreator;
    }
}
