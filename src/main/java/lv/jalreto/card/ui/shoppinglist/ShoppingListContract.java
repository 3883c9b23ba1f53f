package lv.jalreto.card.ui.shoppinglist;

import java.util.List;

import lv.jalreto.card.common.mvp.MvpStatefulPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.mvp.SavedState;
import lv.jalreto.card.data.model.shoppinglist.ShoppingList;
import lv.jalreto.card.data.model.shoppinglist.ShoppingListItem;
import lv.jalreto.card.ui.dialog.howto.HowToUseItem;
import lv.jalreto.card.ui.shoppinglist.adapter.SuggestionsDataHolder;
import lv.jalreto.card.ui.shoppinglist.dialog.more.ShoppingListMoreItem;
import lv.jalreto.card.ui.shoppinglist.inviteaccept.ShoppingListInviteAcceptContract;

/**
 * MVP contract for the shopping list screen: the view, the presenter, the saved state and the
 * more-menu click callback.
 */
public interface ShoppingListContract {
    /**
     * Where the list UI is embedded; the presenter reads this from State.getPlacement().
     */
    enum Placement {
        NORMAL,
        SELF_SCAN,
    }

    /**
     * The view also receives invitation-accepted callbacks, so an accepted invite can be routed
     * back to the presenter.
     */
    interface View extends MvpView<Presenter>, ShoppingListInviteAcceptContract.OnInviteAcceptedListener {

        /**
         * Sets up initial view state depending on state
         */
        void setup();

        /**
         * Closes any opened child views
         */
        void closeAnyChildView();

        /**
         * Shares list as text
         *
         * @param listData string of shopping list
         */
        void shareAsText(final String listData);

        /**
         * Leaves the screen and takes user back
         */
        void closeView();

        /**
         * @return View where bag is attached
         */
        android.view.View getBagView();

        /**
         * Shows options dialog
         */
        void showOptionsDialog();

        /**
         * Opens how to use modal
         *
         * @param howToUseItems items for how to use
         */
        void openHowToUse(final List<HowToUseItem> howToUseItems);

        /**
         * Shows dialog informing of successful product adding
         */
        void showProductAddedToast();

        /**
         * Requests add and edit view to be added
         */
        void requestAddProductEditLayout();

        /**
         * Opens all list screen
         *
         * @param state current state
         */
        void openAllLists(final lv.jalreto.card.ui.shoppinglist.ShoppingListContract.State state);

        /**
         * @param shoppingListId selected list id
         * @param manual         whether the user picked the list by hand
         */
        void swapShoppingList(final String shoppingListId, boolean manual);

        /**
         * Overload without the manual flag; what it passes for the flag is left to the
         * implementation.
         */
        void swapShoppingList(final String shoppingListId);

        /**
         * Opens share list screen.
         *
         * @param shoppingListId list id
         */
        void openShareList(final String shoppingListId);

        /**
         * Shows creation dialog for user to input his list name that will be created
         */
        void showCreateDialog();

        /**
         * Sets whether the show shopping list control is visible
         */
        void setShowShoppingListVisible(final boolean shouldShow);

        /**
         * Either shows or hides the product list
         *
         * @param value should show product list
         */
        void setListVisibility(final boolean value);

        /**
         * Sets recommendations for the shopping list
         *
         * @param suggestionsDataHolder Recommendation data holder
         */
        void setRecommendations(final SuggestionsDataHolder suggestionsDataHolder);

        /**
         * Sets shopping list name
         *
         * @param shoppingListName shopping list name
         */
        void setShoppingListName(String shoppingListName);

        /**
         * Toggles visibility of more dialog
         */
        void toggleMoreDialog();

        /**
         * Hides more dialog
         */
        void hideMoreDialog();

        /**
         * Updates add button visibility
         */
        void updateAddButtonVisibility();

        /**
         * Updates list of items to be shown to user
         *
         * @param shoppingListItems shopping list item list
         */
        void notifyDataChanged(final List<Object> shoppingListItems);

        /**
         * Updates list of data
         *
         * @param shoppingListItems               shopping list item list
         * @param fullScreenRecommendationVisible whether the full-screen recommendations are shown
         * @param shoppingListsCount              number of shopping lists
         */
        void notifyDataChanged(final List<Object> shoppingListItems, final boolean fullScreenRecommendationVisible, final int shoppingListsCount);

        /**
         * @return true if user is interacting with the edit field
         */
        boolean isUserInteracting();

        /**
         * Clears the add item edit field
         */
        void clearEdit();

        /**
         * Shows a dialog telling the user the items were cleared.
         */
        void showItemsClearedDialog();

        /**
         * @return true if recommendation view is visible
         */
        boolean isRecommendationVisible();

        /**
         * @return true if all shopping lists current visible
         */
        boolean isShoppingListsVisible();

        /**
         * Decides whether the empty-list placeholder is shown, using the current items, the state
         * and whether the full-screen recommendations are visible.
         */
        void setEmptyListVisibility(List<ShoppingListItem> shoppingListItems, ShoppingListContract.State state, boolean fullScreenRecommendationVisible);

        /**
         * Shows the dialog for accepting a shared-list invitation url.
         */
        void showInvitationDialog(String shoppingListInvitationUrl);

        boolean isShoppingListChosen();

        /**
         * Refreshes the list chooser with the number of lists and whether a list has already been
         * chosen.
         */
        void updateShoppingListChooseUi(int shoppingListsCount, boolean shoppingListChosen);

        void setCloseButtonVisibility(boolean visible);

        void openShoppingListChoose(ShoppingListContract.State state);

        void openEditDialog(String shoppingListId);

        /**
         * Removes any span from the edit field
         */
        void removeAnySpanFromEdit();

        /**
         * Span helpers work on the add-item edit field together with removeAnySpanFromEdit.
         */
        void deleteSpannedText();

        void appendSpan(String quickTag);

        void setEditSelectionAtEnd();

        int getNotCompletedItemsCount();

        void scrollToTop();

        /**
         * Shows view for editing of shopping list items
         *
         * @param shoppingListId     list id
         * @param shoppingListItemId item id
         */
        void showShoppingListItemEdit(String shoppingListId, String shoppingListItemId);

        /**
         * Applies the editing rights of the given list to the UI.
         */
        void updateEditingRights(final ShoppingList shoppingList);
    }

    /**
     * The presenter keeps State across recreation and also handles clicks from the more menu.
     */
    interface Presenter extends MvpStatefulPresenter<View, State>, ShoppingListContract.OnShoppingListMoreItemClickListener {

        /**
         * Screen became visible to user
         */
        void onResume();

        /**
         * Given screen no longer is visible to user
         */
        void onPause();

        /**
         * Shopping list data needs to be refreshed
         */
        void onShoppingListUpdate();

        /**
         * @param shoppingListId id of the shopping list whose invitation was accepted
         */
        void onInviteAccepted(String shoppingListId);

        void onCreateListClick();

        void onMoreClick();

        void onEditTouched();

        void onListPresent();

        void onNoListPresent();

        void onShowListsClick();

        void onOptionsClick();

        void onAllListsClick();

        void onShoppingListChooseClick();

        void onHowToUseClick();

        void loadShoppingList();

        /**
         * The recommendationsVisible flag tells whether the recommendations are shown; while they
         * are, the all-lists prompt is not opened.
         */
        void loadShoppingList(final boolean recommendationsVisible);

        void initialShoppingListChooseUi();

        void onShareListClick();

        void onAddClick();

        void onRecommendationClick(final String recommendationId);

        void onEditFocusChange(final boolean hasFocus, final String text);

        void onRecommendationHide();

        void onRecommendationEndTransition();

        void onItemClick(final String shoppingListItemId, final int position);

        void onItemEdit(final String shoppingListItemId);

        void onItemDelete(final String shoppingListItemId);

        void onDragDropCompleted(final List<Object> shoppingListItems);

        boolean onBackPressed();

        void promptHowToUseDialogIfPossible();

        void setShoppingListTitle();

        void onCloseViewClick();

        void scheduleShoppingListsForUpload();

        void onShoppingListUpdateEvent();

        void downloadShoppingLists();

        void updateShoppingListChooseUi(boolean showChoose);

        void onShoppingListItemNameEdited(String shoppingListItemId);

        void onAddQuantity(String shoppingListItemId);

        void onRemoveQuantity(String shoppingListItemId);

        /**
         * Called with the current edit text after each change.
         */
        void afterTextChanged(final String newText);

        void onAddItemWithName(final String name);

        /**
         * The manual flag tells the presenter whether the user picked the list by hand; in
         * self-scan such a list counts as chosen.
         */
        void swapShoppingList(final String shoppingListId, final boolean manual);

        void onCreateDialogDismiss();
    }

    /**
     * Saved screen state; the id and chosen flag are mutable, placement is fixed once created.
     */
    interface State extends SavedState {
        /**
         * @return current shopping list id
         */
        String getShoppingListId();

        /**
         * @return shopping list invite url
         */
        String getInvitationUrl();

        /**
         * @return gets shopping list UI placement
         */
        Placement getPlacement();

        /**
         * The chosen flag is stored separately from the id, so an id may be set while chosen is
         * still false.
         */
        boolean isShoppingListChosen();

        void setShoppingListChosen(boolean shoppingListChosen);

        void setShoppingListId(String shoppingListId);
    }

    interface OnShoppingListMoreItemClickListener {
        void onShoppingListMoreItemClick(final ShoppingListMoreItem moreListItem);
    }
}
