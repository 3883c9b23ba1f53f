/*
 * Splits the promotions list into a presenter, which owns the items and their count, and a row
 * view, which only receives one promotion to show.
 */
package lv.jalreto.card.ui.promotions.adapter;

import java.util.List;

import lv.jalreto.card.common.mvp.MvpPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.data.model.Promotion;

public interface PromotionsAdapterContract {

    /**
     * Row view that shows one promotion.
     */
    interface View extends MvpView<Presenter> {
        void setPromotion(Promotion promotion);
    }

    interface Presenter extends MvpPresenter<View> {
        void setItems(List<Promotion> items);

        int getItemCount();

        void onBindViewHolder(View view, int position);
    }
}
