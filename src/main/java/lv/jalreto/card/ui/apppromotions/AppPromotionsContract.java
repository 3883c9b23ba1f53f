/*
 * Ties the promotions screen's parts together: State supplies the list, View shows it and opens a
 * chosen promotion, and Presenter loads the list and receives promotion clicks through
 * HomeContract's click listener.
 */
package lv.jalreto.card.ui.apppromotions;

import java.util.List;

import lv.jalreto.card.common.mvp.MvpStatefulPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.mvp.SavedState;
import lv.jalreto.card.data.model.apppromotion.AppPromotion;
import lv.jalreto.card.ui.home.HomeContract;

public interface AppPromotionsContract {

    interface State extends SavedState {
        List<AppPromotion> getAppPromotions();
    }

    interface View extends MvpView<Presenter> {
        void setAppPromotions(List<AppPromotion> appPromotions);
        void viewAppPromotion(AppPromotion appPromotion);
    }

    interface Presenter extends MvpStatefulPresenter<View, State>, HomeContract.OnAppPromotionClickListener {
        void loadAppPromotions();
    }
}
