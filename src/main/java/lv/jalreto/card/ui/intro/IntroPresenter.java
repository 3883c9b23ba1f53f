/*
 * Presenter for the intro screen. On bind it passes the device's card-emulation and camera
 * availability to the view, and from then on it relays paging, dialog and close events to the
 * view. Both the start and close actions mark the intro as shown in preferences, open the main
 * view and close the intro.
 */
package lv.jalreto.card.ui.intro;

import javax.inject.Inject;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.mvp.BasePresenter;
import lv.jalreto.card.common.preferences.Preferences;

public class IntroPresenter extends BasePresenter<IntroContract.View>
        implements IntroContract.Presenter {

    private final Environment environment;
    private final Preferences preferences;

    @Inject
    public IntroPresenter(final Environment environment,
                          final Preferences preferences) {
        this.environment = environment;
        this.preferences = preferences;
    }

    @Override
    public void bind(final IntroContract.View view) {
        super.bind(view);

        // Capability flags are read once per bind and passed on to the view's setup.
        view().setup(environment.hasCardEmulationFeature(), environment.isAnyCameraAvailable());
    }

    @Override
    public void onStartClick() {
        continueToMainView();
    }

    @Override
    public void onPageChange(final int position) {
        final IntroContract.View view = view();
        // Returns without effect when no view is bound. The other handlers call view() without
        // this check.
        if (view == null) {
            return;
        }

        view.updatePage(position);
    }

    @Override
    public void onDestroy() {
        view().destroy();
    }

    @Override
    public void promptTermsAndPrivacyDialog() {
        // Users who have already accepted the terms never see the dialog again.
        if (preferences.isTermsAndPrivacyAccepted()) {
            return;
        }

        view().showTermsDialog();
    }

    @Override
    public void onTermsDialogDismiss() {
        // Auto-swipe starts only after the terms dialog is dismissed.
        view().startAutoSwipe();
    }

    @Override
    public void onNextPageClick() {
        view().moveNextPage();
    }

    @Override
    public void onPreviousPageClick() {
        view().movePreviousPage();
    }

    @Override
    public void onCloseClick() {
        continueToMainView();
    }

    /**
     * Saves the flag before navigating, so the intro counts as shown even when the navigation
     * itself fails.
     */
    private void continueToMainView() {
        preferences.setIntroShown(true);
        view().openMainView();
        view().close();
    }
}
