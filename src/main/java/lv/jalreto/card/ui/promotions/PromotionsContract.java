/*
 * Defines how the promotions screen's view and presenter work together. The presenter loads
 * promotions and handles taps by id. The view shows lists, opens links, returns to the start
 * screen, reports errors, and shows or hides a progress dialog.
 */
package lv.jalreto.card.ui.promotions;

import java.util.List;

import lv.jalreto.card.common.mvp.MvpPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.data.model.Promotion;

public interface PromotionsContract {

    interface Presenter extends MvpPresenter<View> {
        void loadPromotions();
        void onPromotionClick(final int id);
    }

    interface View extends MvpView<Presenter> {
        void setPromotions(final List<Promotion> promotions);
        void openUrl(final String url);
        void openStartView();
        void showError(Throwable throwable);
        void showProgressDialog();
        void dismissProgressDialog();
    }
}
