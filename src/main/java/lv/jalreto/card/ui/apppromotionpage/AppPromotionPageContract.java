/*
 * Declares the promotion page contract: a saved state carrying the promotion id, the view
 * callbacks and the presenter. The presenter also handles store clicks, so a list adapter can
 * forward them to it.
 */
package lv.jalreto.card.ui.apppromotionpage;

import java.util.List;

import lv.jalreto.card.common.mvp.MvpStatefulPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.mvp.SavedState;
import lv.jalreto.card.data.model.store.Store;
import lv.jalreto.card.ui.apppromotionpage.adapter.AppPromotionPageListItem;
import lv.jalreto.card.ui.stores.StoresContract;

public interface AppPromotionPageContract {

    /**
     * The activity builds this from its launching Intent, with 0 when the id is missing.
     */
    interface State extends SavedState {
        int getAppPromotionId();
    }

    interface View extends MvpView<Presenter> {
        void close();

        void dismissProgressDialog();

        void openStore(Store store);

        void setAppPromotionPageListItems(List<AppPromotionPageListItem> appPromotionPageListItems);

        void showProgressDialog();
    }

    /**
     * Extending the store click listener lets the activity pass the presenter straight into its
     * adapter.
     */
    interface Presenter extends MvpStatefulPresenter<View, State>, StoresContract.OnStoreClickListener {
        void loadAppPromotion();
    }
}
