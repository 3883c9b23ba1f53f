/*
 * Gathers every client-dependent repository into one shared set that can be injected as a whole.
 * Each provider method takes one concrete source type and returns it unchanged, typed as
 * ClientDependentSource. @IntoSet then adds that result to the Set<ClientDependentSource> that
 * Dagger assembles from all eleven contributions. Code that injects the set therefore reaches
 * every listed source through one collection. A matching factory class exists for each method; it
 * calls the method and rejects a null return.
 */
package lv.jalreto.card.di.module;

import dagger.Provides;
import dagger.multibindings.IntoSet;

import javax.inject.Singleton;

import lv.jalreto.card.data.database.repository.ClientDependentSource;
import lv.jalreto.card.data.database.repository.account.AccountSource;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.coupon.CouponSource;
import lv.jalreto.card.data.database.repository.deals.DealsSource;
import lv.jalreto.card.data.database.repository.game.GameSource;
import lv.jalreto.card.data.database.repository.kid.KidSource;
import lv.jalreto.card.data.database.repository.offer.OfferSource;
import lv.jalreto.card.data.database.repository.pet.PetSource;
import lv.jalreto.card.data.database.repository.shoppinglist.ShoppingListSource;
import lv.jalreto.card.data.database.repository.shoppinglist.items.ShoppingListItemSource;
import lv.jalreto.card.data.database.repository.transaction.TransactionSource;

@dagger.Module
public class ClientDependentSourceModule {

    @Provides
    @IntoSet
    @Singleton
    ClientDependentSource transactionSource(TransactionSource transactionSource) {
        return transactionSource;
    }

    @Provides
    @IntoSet
    @Singleton
    ClientDependentSource clientSource(ClientSource clientSource) {
        return clientSource;
    }

    @Provides
    @IntoSet
    @Singleton
    ClientDependentSource accountSource(AccountSource accountSource) {
        return accountSource;
    }

    @Provides
    @IntoSet
    @Singleton
    ClientDependentSource kidSource(KidSource kidSource) {
        return kidSource;
    }

    @Provides
    @IntoSet
    @Singleton
    ClientDependentSource gameSource(GameSource gameSource) {
        return gameSource;
    }

    @Provides
    @IntoSet
    @Singleton
    ClientDependentSource couponSource(CouponSource couponSource) {
        return couponSource;
    }

    @Provides
    @IntoSet
    @Singleton
    ClientDependentSource petSource(PetSource petSource) {
        return petSource;
    }

    @Provides
    @IntoSet
    @Singleton
    ClientDependentSource shoppingListItemSource(ShoppingListItemSource shoppingListItemSource) {
        return shoppingListItemSource;
    }

    @Provides
    @IntoSet
    @Singleton
    ClientDependentSource shoppingListSource(ShoppingListSource shoppingListSource) {
        return shoppingListSource;
    }

    @Provides
    @IntoSet
    @Singleton
    ClientDependentSource dealsSource(DealsSource dealsSource) { return dealsSource; }

    @Provides
    @IntoSet
    @Singleton
    ClientDependentSource offerSource(OfferSource offerSource) {
        return offerSource;
    }
}
