/*
 * Defines the contract between the self-scan list screen and its presenter: the view receives,
 * refreshes, returns and annotates the item list, while the presenter adds nothing beyond
 * MvpPresenter.
 */
package lv.jalreto.card.ui.selfscan.list;

import androidx.annotation.StringRes;

import java.util.List;

import lv.jalreto.card.common.mvp.MvpPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.data.model.selfscan.SelfScanItem;

public interface SelfScanListContract {

    interface View extends MvpView<Presenter> {
        void setSelfScanItems(List<SelfScanItem> items);

        void notifyItemsChanged();

        List<SelfScanItem> getSelfScanItems();

        void showProductMessage(@StringRes int message);
    }


    interface Presenter extends MvpPresenter<View> {

    }
}
