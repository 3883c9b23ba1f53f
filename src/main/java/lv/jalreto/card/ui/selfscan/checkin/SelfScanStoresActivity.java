/*
 * Injects its dependencies, hosts SelfScanStoresFragment in root_view_group, and implements
 * SelfScanStoresRouter. Location updates and location-permission results go to the hosted fragment
 * when it is present. Router calls start the checkout, self-scan, root or language screens, or
 * show the store bottom dialog. Several shopping outcomes end in SelfScanCheckoutActivity with the
 * UNFINISHED or UNPAID screen and finish this activity, so Back does not return here.
 */
package lv.jalreto.card.ui.selfscan.checkin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.activity.PictureChooseActivity;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.model.selfscan.SelfScanStore;
import lv.jalreto.card.data.model.selfscan.StartShoppingEntity;
import lv.jalreto.card.databinding.ActivityBaseBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.eventnotifier.EventNotifier;
import lv.jalreto.card.location.LocationUpdateEvent;
import lv.jalreto.card.ui.language.LanguageActivity;
import lv.jalreto.card.ui.root.Destination;
import lv.jalreto.card.ui.root.RootActivity;
import lv.jalreto.card.ui.selfscan.SelfScanActivity;
import lv.jalreto.card.ui.selfscan.checkout.SelfScanCheckoutActivity;
import lv.jalreto.card.ui.selfscan.checkout.SelfScanCheckoutScreenEnum;

/**
 * Host of the self-scan store choice ({@link SelfScanStoresFragment}) and its router: location,
 * and the screens a chosen store leads to.
 */
public class SelfScanStoresActivity extends PictureChooseActivity implements SelfScanStoresRouter {

    @Inject
    Environment environment;
    @Inject
    Preferences preferences;
    @Inject
    Analytics analytics;
    @Inject
    EventNotifier eventNotifier;

    private ActivityBaseBinding baseBinding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SelfScanStoresActivity.class));
    }

    /**
     * The binding is inflated once and cached, so repeated calls return the same binding.
     */
    @Override
    protected ViewBinding getViewBinding() {
        if (baseBinding == null) {
            baseBinding = ActivityBaseBinding.inflate(getLayoutInflater());
        }
        return baseBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the injected fields are set before the base
        // activity's creation code runs.
        DaggerActivityComponent.builder().appComponent(App.getComponent()).activityModule(new ActivityModule(this)).build().inject(this);
        super.onCreate(savedInstanceState);

        // After recreation the fragment manager restores the stores fragment itself.
        if (savedInstanceState == null) {
            showStoresListView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen name is reported on every resume, not only on first creation.
        analytics.setCurrentScreen(this, "self_scan_stores");
    }

    @Override
    public void onLocationUpdateEvent(LocationUpdateEvent event) {
        super.onLocationUpdateEvent(event);
        // Updates reach the fragment only when root_view_group holds a SelfScanStoresFragment;
        // otherwise only the base class handles them.
        SelfScanStoresFragment fragment = getStoresFragment();
        if (fragment != null) {
            fragment.onLocationUpdate(event);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SelfScanStoresFragment fragment = getStoresFragment();
        // The fragment is called after super has handled the result and receives no grant values,
        // only the notice that the location request finished.
        if (requestCode == RC_LOCATION_PERMISSIONS && fragment != null) {
            fragment.afterPermissionsResult();
        }
    }

    @Override
    public void askLocation(boolean openStoresList) {
        // A tap on the location banner asks again even after an earlier refusal.
        startLocationProviderOrRequestPermissions(openStoresList);
    }

    @Override
    public void stopLocation() {
        stopLocationProvider();
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void showStartScreen() {
        startActivity(LanguageActivity.newIntent(this, false, true));
    }

    @Override
    public void showStoresListView() {
        // replace keeps at most one fragment in the container. With no back-stack entry, Back
        // leaves the activity instead of popping the fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.root_view_group, SelfScanStoresFragment.newInstance())
                .commit();
    }

    @Override
    public void showUnfinishedShoppingView(StartShoppingEntity startShoppingEntity) {
        // UNFINISHED is passed with no store code and with the trip id taken from the entity, so
        // the entity must not be null here.
        SelfScanCheckoutActivity.start(this, SelfScanCheckoutScreenEnum.UNFINISHED, startShoppingEntity, null, startShoppingEntity.getId());
        finish();
    }

    @Override
    public void showSelfScanView(StartShoppingEntity startShoppingEntity) {
        startActivity(SelfScanActivity.newIntent(this, startShoppingEntity));
        finish();
    }

    /**
     * Cancelling a trip is offered by the checkout screen of the unfinished trip.
     */
    @Override
    public void showCancelShoppingDialog(StartShoppingEntity startShoppingEntity) {
        showUnfinishedShoppingView(startShoppingEntity);
    }

    @Override
    public void showUnpaidShoppingView(StartShoppingEntity startShoppingEntity, String storeCode, String shoppingTripId) {
        SelfScanCheckoutActivity.start(this, SelfScanCheckoutScreenEnum.UNPAID, startShoppingEntity, storeCode, shoppingTripId);
        finish();
    }

    @Override
    public void clearCurrentShopping(StartShoppingEntity startShoppingEntity) {
        // Nothing is cleared here; like finishShopping, this only opens the unfinished-trip
        // checkout.
        showUnfinishedShoppingView(startShoppingEntity);
    }

    @Override
    public void startNewShopping() {
        Intent intent = RootActivity.newIntent(this, Destination.SELF_SCAN);
        // NEW_TASK together with CLEAR_TASK discards the whole task, including this activity, so
        // no finish() call is needed.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void openMainScanner() {
        // Rebuilds the stores fragment by replacing the current one.
        showStoresListView();
    }

    @Override
    public void finishShopping(StartShoppingEntity startShoppingEntity) {
        showUnfinishedShoppingView(startShoppingEntity);
    }

    /**
     * The unpaid trip is looked up again by the checkout screen from the cached trip.
     */
    @Override
    public void showUnpaidShoppingDialog() {
        // The entity passed is null; showUnpaidShoppingView only forwards its arguments, so the
        // null reaches the checkout screen.
        showUnpaidShoppingView(null, preferences.getStoreCodeShoppingTrip(), preferences.getCachedTripId());
    }

    @Override
    public void showStoreConfirmationDialog(SelfScanStore selfScanStore, boolean selfScanAvailable) {
        SelfScanStoresBottomDialog.show(getSupportFragmentManager(), selfScanStore, false);
    }

    @Override
    public void locationConfirmed(SelfScanStore selfScanStore) {
        SelfScanStoresFragment fragment = getStoresFragment();
        if (fragment != null) {
            // Without a hosted stores fragment, a confirmed location starts nothing.
            fragment.startShopping(selfScanStore);
        }
    }

    /**
     * Returns null when the container is empty or holds a fragment of another type.
     */
    private SelfScanStoresFragment getStoresFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.root_view_group);
        return fragment instanceof SelfScanStoresFragment ? (SelfScanStoresFragment) fragment : null;
    }
}
