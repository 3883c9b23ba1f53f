/*
 * Declares queries on the shopping_list_user table by list id, which Room implements, plus
 * replace. replace first deletes a list's users, then inserts the given ones.
 */
package lv.jalreto.card.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import lv.jalreto.card.data.shoppinglist.ShoppingListUser;

@Dao
public abstract class ShoppingListUserDao extends BaseDao<ShoppingListUser> {

    @Query("DELETE FROM shopping_list_user WHERE shopping_list_id == :shoppingListId")
    public abstract Completable deleteByShoppingListId(String shoppingListId);

    @Query("SELECT * FROM shopping_list_user WHERE shopping_list_id == :shoppingListId")
    public abstract Single<List<ShoppingListUser>> getByShoppingListId(String shoppingListId);

    /**
     * blockingAwait holds the calling thread until the delete completes, so the insert runs after
     * it. The two steps are not one transaction, and a null shoppingListId deletes nothing.
     */
    public void replace(List<ShoppingListUser> users, String shoppingListId){
        deleteByShoppingListId(shoppingListId).blockingAwait();
        insert(users);
    }

}
