/*
 * Drives one intro page's lifecycle: on bind it sets up and resets the page, and on unbind it
 * resets the page again.
 */
package lv.jalreto.card.ui.intro;

import javax.inject.Inject;

import lv.jalreto.card.common.mvp.BasePresenter;

public class IntroFragmentPresenter extends BasePresenter<IntroFragmentContract.View>
        implements IntroFragmentContract.Presenter {

    @Inject
    public IntroFragmentPresenter() {

    }

    @Override
    public void bind(final IntroFragmentContract.View view) {
        super.bind(view);
        // Populates content first, then resets, so any running animation starts again from a
        // cleared state.
        view().setup();
        view().reset();
    }

    @Override
    public void unbind() {
        // Resets while the view is still attached, because super.unbind detaches it.
        view().reset();
        super.unbind();
    }
}
