/*
 * Contract for reading, deleting and replacing the users attached to one shopping list, each as an
 * Rx Single or Completable.
 */
package lv.jalreto.card.data.database.repository.shoppinglist.user;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import lv.jalreto.card.data.shoppinglist.ShoppingListUser;

/**
 * {@link ShoppingListUser}s data source.
 */
public interface ShoppingListUserDataSource {

    Single<List<ShoppingListUser>> getByShoppingListId(String shoppingListId);

    Completable deleteByShoppingListId(String shoppingListId);

    /**
     * Takes the shopping list id separately from the user list it replaces.
     */
    Completable replace(List<ShoppingListUser> shoppingListUsers, String shoppingListId);

}
