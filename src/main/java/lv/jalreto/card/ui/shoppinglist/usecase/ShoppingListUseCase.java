/*
 * Lists the shopping-list operations the UI calls: adding and editing items and lists, reordering,
 * completion and quantity changes, seeding recommendations, and sharing. Every operation returns a
 * Completable or Single, so the work is deferred until the caller subscribes. List and item
 * identifiers are passed as strings. The sharing methods return share URLs or list ids as strings.
 */
package lv.jalreto.card.ui.shoppinglist.usecase;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import lv.jalreto.card.data.model.shoppinglist.ShoppingListItem;

public interface ShoppingListUseCase {
    long USER_INTERACTION_MS = 300L;

    /**
     * The shown implementation trims itemName and throws at call time, before any Completable
     * exists, when nothing is left after trimming.
     */
    Completable addToShoppingList(String shoppingListId, String itemName)
            throws IllegalArgumentException;

    /**
     * In the shown implementation the match ignores case and skips completed items.
     */
    Single<Boolean> isAlreadyAdded(String shoppingListId, String name);

    /**
     * Guarded by preference flags in the shown implementation, so after one success later calls
     * complete at once.
     */
    Completable prepopulateRecommendations();

    Completable downloadShoppingLists();

    Completable deleteShoppingListItem(
            String shoppingListId, ShoppingListItem shoppingListItem);

    Single<String> createShoppingList(String name);

    Completable editShoppingList(String listId, String name);

    /**
     * Reorder the shopping list
     *
     * @param shoppingListId
     * @param items items in the new order
     * @return Completable
     */
    Completable reorder(String shoppingListId, List<Object> items);

    Completable toggleCompletion(String shoppingListId,
                                 String shoppingListItemId, boolean complete);

    Completable addQuantity(String shoppingListId, String shoppingListItemId);

    Completable removeQuantity(String shoppingListId, String shoppingListItemId);

    /**
     * Deletes the shopping list
     * @param shoppingListId
     */
    Completable deleteShoppingList(String shoppingListId);

    Completable editShoppingListItem(String shoppingListId, String shoppingListItemId, String newName);

    /**
     * Shares the shopping list
     *
     * @param shoppingListId
     * @param nickname
     * @param role
     * @return Single<String> share url
     */
    Single<String> share(String shoppingListId, String nickname, String role);

    Completable unshareUser(String shoppingListId, String shareKey);

    Completable unsubscribe(String shoppingListId);

    /**
     * Emits the id of the list that was joined and stored locally.
     */
    Single<String> acceptInvitation(String invitationUrl);

    Completable unshare(String shoppingListId);
}
