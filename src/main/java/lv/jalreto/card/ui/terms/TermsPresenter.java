/*
 * Presenter for the terms screen whose only action forwards a back click to the bound view's
 * close().
 */
package lv.jalreto.card.ui.terms;

import javax.inject.Inject;

import lv.jalreto.card.common.mvp.BasePresenter;

public class TermsPresenter extends BasePresenter<TermsContract.View> implements TermsContract.Presenter {

    @Inject
    public TermsPresenter() {}

    @Override
    public void onBackClick() {
        view().close();
    }
}
