/*
 * Implements the shopping list user source by delegating each call to the local database's
 * shopping list user DAO. Reads and deletes return the DAO's reactive types as they are. replace
 * wraps a DAO call in a Completable.
 */
package lv.jalreto.card.data.database.repository.shoppinglist.user;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.shoppinglist.ShoppingListUser;
import lv.jalreto.card.di.qualifier.LocalDatabase;

/**
 * User data source to access {@link ShoppingListUser}s.
 */
public class ShoppingListUserRepository implements ShoppingListUserDataSource {

    private final AppDatabase appDatabase;

    @Inject
    public ShoppingListUserRepository(@LocalDatabase AppDatabase appDatabase) {
        this.appDatabase = appDatabase;
    }

    @Override
    public Single<List<ShoppingListUser>> getByShoppingListId(String shoppingListId) {
        // No work is done here; the Single comes straight from the DAO, so threading and
        // empty-result behaviour are whatever the DAO defines.
        return appDatabase.shoppingListUserDao().getByShoppingListId(shoppingListId);
    }

    @Override
    public Completable deleteByShoppingListId(String shoppingListId) {
        return appDatabase.shoppingListUserDao().deleteByShoppingListId(shoppingListId);
    }

    @Override
    public Completable replace(List<ShoppingListUser> shoppingListUsers, String shoppingListId) {
        // fromAction makes the DAO replace run only when the Completable is subscribed, and
        // reports any exception it throws as onError.
        return Completable
                .fromAction(() -> appDatabase.shoppingListUserDao().replace(shoppingListUsers, shoppingListId));
    }

}
