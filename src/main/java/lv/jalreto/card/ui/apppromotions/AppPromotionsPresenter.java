/*
 * Passes the promotion list from its state straight to the view on load, and forwards each
 * promotion click back to the view to open it. Nothing is fetched asynchronously.
 */
package lv.jalreto.card.ui.apppromotions;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

import lv.jalreto.card.common.mvp.BaseStatefulPresenter;
import lv.jalreto.card.data.model.apppromotion.AppPromotion;

public class AppPromotionsPresenter extends BaseStatefulPresenter<AppPromotionsContract.View, AppPromotionsContract.State> implements AppPromotionsContract.Presenter {

    private final CompositeDisposable compositeDisposable;

    @Inject
    public AppPromotionsPresenter(final CompositeDisposable compositeDisposable) {
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void loadAppPromotions() {
        view().setAppPromotions(state().getAppPromotions());
    }

    @Override
    public void onAppPromotionClick(AppPromotion appPromotion) {
        view().viewAppPromotion(appPromotion);
    }

    @Override
    public void unbind() {
        // Subscriptions held in the composite are disposed before the base unbind runs.
        compositeDisposable.clear();
        super.unbind();
    }
}
