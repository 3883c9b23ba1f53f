package lv.jalreto.card.ui.web;

import java.util.List;

import lv.jalreto.card.common.mvp.MvpStatefulPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.mvp.SavedState;

/**
 * A web page in the app: a URL or an HTML text, with the page's requests to add items to a
 * shopping list.
 */
public interface WebContract {

    /**
     * The kind of page, which decides its headers and link handling.
     */
    enum Type {
        DEFAULT,
        E_COM,
        LEAFLET
    }

    interface View extends MvpView<Presenter> {

        void setup();

        void loadUrl(String url);

        void loadHtml(String html);

        void showErrorLayout();

        void hideErrorLayout();

        void showProgressDialog();

        void dismissProgressDialog();

        void showError(Throwable error);

        void showStartView();

        void showAddedToShoppingListMessage(String shoppingListId);

        void showAlreadyAddedDialog(String listId);

        void showShoppingListChooseDialog(String title, List<String> items);

        void showCreateDialog(String title, List<String> items);
    }

    interface State extends SavedState {

        String getUrl();

        void setUrl(String url);

        String getHtml();

        void setHtml(String html);
    }

    /**
     * Stateful: it keeps a State that extends SavedState, so the page to load can be saved and
     * restored.
     */
    interface Presenter extends MvpStatefulPresenter<View, State> {

        void onPageStarted(String url);

        String getUrl();

        void onPageFinished();

        void onReloadClick();

        /**
         * json is the page's add-to-list request as raw JSON text.
         */
        void tryToAddToShoppingList(String json);

        void onConfirmAddingOffer(String shoppingListId);

        void onShoppingListClick(String shoppingListId);

        void onCreateNewList(String title, List<String> items);

        void onShoppingListCreated(String shoppingListId);
    }
}
