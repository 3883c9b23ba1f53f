/*
 * Handles the privacy screen's back click by telling the bound view to close; it adds no state of
 * its own.
 */
package lv.jalreto.card.ui.privacy;

import javax.inject.Inject;

import lv.jalreto.card.common.mvp.BasePresenter;

public class PrivacyPresenter extends BasePresenter<PrivacyContract.View> implements PrivacyContract.Presenter {

    @Inject
    public PrivacyPresenter() {

    }

    @Override
    public void onBackClick() {
        view().close();
    }

}
