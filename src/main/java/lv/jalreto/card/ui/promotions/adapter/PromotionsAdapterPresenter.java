/*
 * Keeps the promotion list passed to setItems and hands one entry per position to a row view.
 */
package lv.jalreto.card.ui.promotions.adapter;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.common.mvp.BasePresenter;
import lv.jalreto.card.data.model.Promotion;

public class PromotionsAdapterPresenter extends BasePresenter<PromotionsAdapterContract.View>
        implements PromotionsAdapterContract.Presenter {

    private List<Promotion> items;

    @Inject
    public PromotionsAdapterPresenter() {
    }

    @Override
    public void setItems(List<Promotion> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Before setItems is called, or after it is given null, the list reports zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(PromotionsAdapterContract.View view, int position) {
        view.setPromotion(items.get(position));
    }
}
