/*
 * Maps one SelfScanItem onto a row view by calling each contract setter in turn. It keeps no
 * per-row state, so one instance can bind every row the adapter shows. Binding reads only the item
 * passed in, never the list held through setItems and getItems.
 */
package lv.jalreto.card.ui.selfscan.adapter.selfscanitem;

import androidx.annotation.NonNull;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.common.mvp.BasePresenter;
import lv.jalreto.card.data.model.selfscan.SelfScanItem;

public class SelfScanItemPresenter extends BasePresenter<SelfScanItemContract.View> implements SelfScanItemContract.Presenter {

    /**
     * Starts out null and changes only through setItems.
     */
    private List<SelfScanItem> items;

    @Inject
    public SelfScanItemPresenter() {
    }

    @Override
    public void setItems(@NonNull final List<SelfScanItem> items) {
        this.items = items;
    }

    @Override
    @NonNull
    public List<SelfScanItem> getItems() {
        return this.items;
    }

    @Override
    public void onBindViewHolder(@NonNull final SelfScanItemContract.View view, @NonNull final SelfScanItem item, final boolean editable) {
        view.setName(item.getName());
        view.setQuantity(item.getQuantity());
        view.setPrice(item.getPrice());
        view.setCoupon(item.isCoupon());
        view.setSpecialPrice(item.isDiscounted());
        view.setEditable(item.isEditable());
        // An empty string stands for no quantity line; the view hides the line when it gets one.
        view.setQuantityAndPrice(item.isShowQuantity() ? item.createFormattedQuantityAndPrice() : "");
        // The view hides the tare block when this total is not above zero.
        view.setTare(item.getTareName(), item.getTareTotalPrice());
    }
}
