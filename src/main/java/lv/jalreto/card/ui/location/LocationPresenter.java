/*
 * Decides how the location screen ends. On bind it has the view set itself up. A skip tap closes
 * the screen either way, and a resume closes it only when permission is already held. Both paths
 * record the location onboarding step as shown, and they close with RESULT_OK when location
 * permission is present.
 */
package lv.jalreto.card.ui.location;

import javax.inject.Inject;

import lv.jalreto.card.common.mvp.BasePresenter;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.location.LocationProvider;

/**
 * UI logic for location screen.
 */
public class LocationPresenter extends BasePresenter<LocationContract.View> implements LocationContract.Presenter {

    private final Preferences preferences;
    private final LocationProvider locationProvider;

    @Inject
    public LocationPresenter(final Preferences preferences, final LocationProvider locationProvider) {
        this.preferences = preferences;
        this.locationProvider = locationProvider;
    }

    @Override
    public void bind(final LocationContract.View view) {
        super.bind(view);
        view().setup();
    }

    @Override
    public void onSkipClick() {
        boolean hasPermission = locationProvider.hasLocationPermission();
        moveToNextView(hasPermission);
    }

    @Override
    public void onEnabledLocationClick() {
        view().requestLocationPermission();
    }

    @Override
    public void onResume() {
        // Without permission nothing happens, so the screen stays until the user taps skip or
        // grants access.
        if (locationProvider.hasLocationPermission()) {
            moveToNextView(true);
        }
    }

    private void moveToNextView(boolean locationEnabled) {
        // The step is recorded before closing on both paths, so skipping without permission still
        // marks it as seen.
        preferences.setOnboardingViewShown(Preferences.OnboardingView.LOCATION);

        if (locationEnabled) {
            view().closeWithResultOk();
        } else {
            view().close();
        }
    }
}
