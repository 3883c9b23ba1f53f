package lv.jalreto.card.ui.scan;

import javax.inject.Inject;

import lv.jalreto.card.common.mvp.BaseStatefulPresenter;

/**
 * The pages and the last chosen one are the view's to set up; the presenter only starts it.
 */
public class ScanPresenter extends BaseStatefulPresenter<ScanContract.View, ScanContract.State>
        implements ScanContract.Presenter {

    @Inject
    public ScanPresenter() {
    }

    @Override
    public void bind(ScanContract.View view) {
        super.bind(view);
        view().setup();
        view().updateTabs();
    }
}
