/*
 * Hosts the self-scan checkout flow in one fragment container. start packs the screen name,
 * shopping entity, store code, trip id and age-restricted flag into intent extras. onCreate
 * injects dependencies, reads those extras back into fields, shows the first fragment and wires
 * the navigation bar. The router methods, called by the hosted fragments, swap fragments in the
 * container, launch other activities, or forward actions to matching fragments already held by the
 * fragment manager. They read the same storeCode, tripId, shoppingEntity and isAgeRestricted
 * fields set in onCreate. Asynchronous loads go into compositeDisposable, which onDestroy clears.
 */
package lv.jalreto.card.ui.selfscan.checkout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseFragmentActivity;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.database.repository.asset.AssetSource;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.model.selfscan.StartShoppingEntity;
import lv.jalreto.card.databinding.ActivitySelfScanCheckoutBinding;
import lv.jalreto.card.databinding.PartialViewNavigationWithMinimizeBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.eventnotifier.EventNotifier;
import lv.jalreto.card.ui.dialog.howto.AssetKey;
import lv.jalreto.card.ui.dialog.howto.HowToUseDialogFragment;
import lv.jalreto.card.ui.dialog.howto.HowToUseItem;
import lv.jalreto.card.ui.language.LanguageActivity;
import lv.jalreto.card.ui.root.Destination;
import lv.jalreto.card.ui.root.RootActivity;
import lv.jalreto.card.ui.selfscan.SelfScanActivity;
import lv.jalreto.card.ui.selfscan.SelfScanContract;
import lv.jalreto.card.ui.selfscan.SelfScanOptionsDialogFragment;
import lv.jalreto.card.ui.selfscan.SelfScanScreen;
import lv.jalreto.card.ui.selfscan.dialog.more.SelfScanMoreItem;
import lv.jalreto.card.ui.selfscan.scanner.barcode.BarcodeScannerOpeningEvent;
import lv.jalreto.card.ui.selfscan.terms.SelfScanTermsActivity;

public class SelfScanCheckoutActivity extends BaseFragmentActivity
        implements SelfScanCheckoutRouter, SelfScanContract.OnSelfScanMoreItemClickListener {

    @Inject
    Preferences preferences;
    @Inject
    Schedulers schedulers;
    @Inject
    Localization localization;
    @Inject
    Environment environment;
    @Inject
    CompositeDisposable compositeDisposable;
    @Inject
    EventNotifier eventNotifier;
    @Inject
    AssetSource assetSource;
    @Inject
    ClientSource clientDataSource;

    /**
     * Inflated on the first getViewBinding call and reused afterwards; onCreate and the fragment
     * callback read the navigation bar from it.
     */
    private ActivitySelfScanCheckoutBinding selfScanCheckoutBinding;

    /**
     * Filled from the intent in onCreate and read unchanged by the router methods for the rest of
     * the activity's life.
     */
    private SelfScanCheckoutScreenEnum screen;
    private StartShoppingEntity shoppingEntity;
    private String storeCode;
    private String tripId;
    private boolean isAgeRestricted;

    public static void start(Context context, SelfScanCheckoutScreenEnum screen,
                             StartShoppingEntity shoppingEntity, String code,
                             String tripId) {
        // Short form for the common case: the age-restricted flag is false.
        start(context, screen, shoppingEntity, code, tripId, false);
    }

    public static void start(Context context, SelfScanCheckoutScreenEnum screen,
                             StartShoppingEntity shoppingEntity, String code,
                             String tripId, boolean isAgeRestricted) {
        Intent intent = new Intent(context, SelfScanCheckoutActivity.class);
        // The screen travels as its enum name and is turned back with valueOf in onCreate, so the
        // extra keys here must match the ones read there.
        intent.putExtra("screen", screen.name());
        intent.putExtra("entity", shoppingEntity);
        intent.putExtra("code", code);
        intent.putExtra("trip_id", tripId);
        intent.putExtra("restricted", isAgeRestricted);
        context.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        if (selfScanCheckoutBinding == null)
            selfScanCheckoutBinding = ActivitySelfScanCheckoutBinding.inflate(getLayoutInflater());
        return selfScanCheckoutBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerActivityComponent.builder().appComponent(App.getComponent())
                .activityModule(new ActivityModule(this)).build().inject(this);

        // valueOf throws if the extra is missing or names no constant, so every launch must go
        // through start. storeCode may be null; showFinishShopping falls back to the entity's
        // store code in that case.
        screen = SelfScanCheckoutScreenEnum.valueOf(getIntent().getStringExtra("screen"));
        shoppingEntity = getIntent().getParcelableExtra("entity");
        storeCode = getIntent().getStringExtra("code");
        tripId = getIntent().getStringExtra("trip_id");
        isAgeRestricted = getIntent().getBooleanExtra("restricted", false);

        // The false argument limits the callback to fragments of this activity's manager, not
        // their child fragments. The bar is re-evaluated on every fragment resume, so it reappears
        // when the user leaves the scanner.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment fragment) {
                        super.onFragmentResumed(fm, fragment);
                        // The navigation bar is hidden while the QR scanner is shown
                        selfScanCheckoutBinding.selfScanNavigation.getRoot().setVisibility(fragment instanceof QRScanFragment ? View.GONE : View.VISIBLE);
                    }
                }, false);

        // UNPAID needs the store code and trip id to load its data. UNFINISHED gets only the
        // shopping entity.
        switch (screen) {
            case UNPAID:
                showFragment(R.id.self_scan_fragment_container_view_group,
                        UnpaidShoppingFragment.newInstance(shoppingEntity, storeCode, tripId), true, false);
                break;
            case UNFINISHED:
                showFragment(R.id.self_scan_fragment_container_view_group,
                        UnfinishedShoppingFragment.newInstance(shoppingEntity), true, false);
                break;
        }

        PartialViewNavigationWithMinimizeBinding selfScanNavigation =
                selfScanCheckoutBinding.selfScanNavigation;

        ImageButton navigationOptionsImageButton = selfScanNavigation.navigationOptionsImageButton;
        navigationOptionsImageButton.setOnClickListener(new OnSingleClickListener(v -> showOptionsDialog()));
        navigationOptionsImageButton.setContentDescription(
                localization.getString(this, R.string.acc_all_options)
        );

        ImageButton navigationMinimizeImageButton = selfScanNavigation.navigationMinimizeImageButton;
        navigationMinimizeImageButton.setOnClickListener(new OnSingleClickListener(v -> minimize()));
        navigationMinimizeImageButton.setContentDescription(
                localization.getString(this, R.string.acc_all_minimize)
        );

        CharSequence title = localization.getString(this, R.string.self_scan_checkout_title);
        selfScanNavigation.navigationTitleTextView.setText(title);
    }

    @Override
    public void showStartScreen() {
        // The language screen opens on top of this activity, which stays in the task.
        startActivity(LanguageActivity.newIntent(this, false, true));
    }

    @Override
    public void showMainScreen() {
        Intent intent = RootActivity.newIntent(this);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so the root screen
        // becomes the only one left.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void showSelfScanView(StartShoppingEntity shoppingEntity) {
        startActivity(SelfScanActivity.newIntent(this,
                shoppingEntity
        ));
        // Finishing keeps Back from returning to checkout once the self-scan screen is open.
        finish();
    }

    @Override
    public void onBack() {
        showMainScreen();
    }

    @Override
    public void routeBack() {
        // Pops only the top back-stack entry. The fragment manager runs the pop asynchronously.
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void clearCurrentShopping(StartShoppingEntity shoppingEntity) {
        // Walks the fragments from last to first and calls every matching fragment, not only the
        // top one. Each type has its own clearCurrentShopping form: the unpaid one needs no data,
        // and the finish one also gets the store code and trip id.
        for (int i = getSupportFragmentManager().getFragments().size() - 1; i >= 0; i--) {
            Fragment fragment = getSupportFragmentManager().getFragments().get(i);
            if (fragment instanceof UnfinishedShoppingFragment) {
                ((UnfinishedShoppingFragment) fragment).clearCurrentShopping(shoppingEntity);
            } else if (fragment instanceof UnpaidShoppingFragment) {
                ((UnpaidShoppingFragment) fragment).clearCurrentShopping();
            } else if (fragment instanceof FinishShoppingFragment) {
                ((FinishShoppingFragment) fragment).clearCurrentShopping(shoppingEntity, storeCode, tripId);
            }
        }
    }

    @Override
    public void startNewShopping() {
        Intent intent = RootActivity.newIntent(this, Destination.SELF_SCAN);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void showCancelShoppingDialog(StartShoppingEntity shoppingEntity) {
        CancelShoppingDialog.show(getSupportFragmentManager(), shoppingEntity);
    }

    @Override
    public void finishShopping(StartShoppingEntity shoppingEntity) {
        for (int i = getSupportFragmentManager().getFragments().size() - 1; i >= 0; i--) {
            Fragment fragment = getSupportFragmentManager().getFragments().get(i);
            // The null check adds nothing, since instanceof is already false for null. Only
            // UnfinishedShoppingFragment instances receive the call.
            if (fragment != null && fragment instanceof UnfinishedShoppingFragment) {
                ((UnfinishedShoppingFragment) fragment).finishShopping(shoppingEntity);
            }
        }
    }

    @Override
    public void showFinishShopping() {
        // Example: opened with a null code, the fragment gets shoppingEntity.getStoreCode()
        // instead; tripId and the age flag pass through unchanged.
        showFragment(R.id.self_scan_fragment_container_view_group,
                FinishShoppingFragment.newInstance(storeCode != null ? storeCode : shoppingEntity.getStoreCode(),
                        tripId, isAgeRestricted, shoppingEntity), true, true);
    }

    @Override
    public void openQRScanner() {
        // The opening event is posted before the scanner fragment is added, so listeners hear of
        // it first.
        eventNotifier.post(new BarcodeScannerOpeningEvent());
        showFragment(R.id.self_scan_fragment_container_view_group,
                QRScanFragment.newInstance(storeCode, tripId), true, false);
    }

    @Override
    public void showWaitingView() {
        showFragment(R.id.self_scan_fragment_container_view_group,
                WaitingPaymentFragment.newInstance(storeCode, tripId), true, true);
    }

    @Override
    public void showSecurityCheckView() {
        showFragment(R.id.self_scan_fragment_container_view_group,
                SecurityCheckFragment.newInstance(storeCode, tripId), true, false);
    }

    @Override
    public void showDoneDialog() {
        // The first stored client decides whether the success dialog mentions a digital receipt.
        // On a load error the dialog still appears, with the flag false.
        compositeDisposable.add(clientDataSource.getFirst()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(client -> {
                    SuccessDialog.show(getSupportFragmentManager(), client.isDigitalReceipt());
                }, throwable -> {
                    SuccessDialog.show(getSupportFragmentManager(), false);
                }));
    }

    @Override
    public void closeSecurityView() {
        // If a WaitingPaymentFragment is registered under its class-name tag, the waiting view is
        // shown again. Otherwise the user returns to finish shopping.
        if (getSupportFragmentManager()
                .findFragmentByTag(WaitingPaymentFragment.class.getName()) != null) {
            showWaitingView();
        } else {
            showFinishShopping();
        }
    }

    @Override
    protected boolean interceptOnBackPressed() {
        // If any of the five checkout fragments is present, the stored shopping-trip store code is
        // set to the empty string. The task is then cleared to the main screen, this activity
        // finishes, and true consumes Back. Otherwise false leaves Back to the default handling.
        for (int i = getSupportFragmentManager().getFragments().size() - 1; i >= 0; i--) {
            Fragment fragment = getSupportFragmentManager().getFragments().get(i);
            if (fragment != null) {
                if (fragment instanceof FinishShoppingFragment
                        || fragment instanceof UnpaidShoppingFragment
                        || fragment instanceof UnfinishedShoppingFragment
                        || fragment instanceof SecurityCheckFragment
                        || fragment instanceof WaitingPaymentFragment) {
                    preferences.setStoreCodeShoppingTrip("");
                    showMainScreen();
                    finish();
                    return true;
                }
            }
        }
        return false;
    }

    public void showOptionsDialog() {
        String dialogTag = SelfScanOptionsDialogFragment.class.getName();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Returns early in two cases. After the state is saved, showing a dialog would throw an
        // IllegalStateException. A dialog already found under the tag means a second copy would
        // stack on it.
        if (fragmentManager.isStateSaved() || fragmentManager.findFragmentByTag(dialogTag) != null) {
            return;
        }
        // The list order here is the order of the options in the dialog.
        List<SelfScanMoreItem> items = new ArrayList<>();
        items.add(SelfScanMoreItem.VIBRATION);
        items.add(SelfScanMoreItem.HOW_TO_USE);
        items.add(SelfScanMoreItem.TERMS_AND_CONDITIONS);
        items.add(SelfScanMoreItem.END_SHOPPING);

        SelfScanOptionsDialogFragment.newInstance(items)
                .show(fragmentManager, dialogTag);
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    public void onSelfScanMoreItemClick(SelfScanMoreItem item) {
        switch (item) {
            case VIBRATION:
                // Flips the stored vibration setting on each click.
                preferences.setSelfScanVibrationEnabled(!preferences.isSelfScanVibrationEnabled());
                break;
            case HOW_TO_USE:
                // The how-to dialog opens only when at least one item was built from the assets;
                // a failed load shows nothing.
                compositeDisposable.add(assetSource.getByKeys(AssetKey.SELF_SCAN_ASSET_KEYS)
                        .map(HowToUseItem::createHowToUseItems)
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribe(items -> {
                            // An empty list opens nothing. The empty error handler drops load
                            // failures without any message.
                            if (items.size() > 0) {
                                showHowToDialog(items);
                            }
                        }, throwable -> {
                        }));
                break;
            case TERMS_AND_CONDITIONS:
                // Opens the terms screen in its accepted mode, so it is shown for reading.
                SelfScanTermsActivity.start(this, SelfScanScreen.TERMS_ACCEPTED);
                break;
            case END_SHOPPING:
                // Ending the shopping goes through the cancel dialog, which gets the entity from
                // the intent.
                showCancelShoppingDialog(shoppingEntity);
                break;
        }
    }

    private void showHowToDialog(List<HowToUseItem> items) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The assets arrive asynchronously, so the state may already be saved; the dialog is then
        // dropped rather than risk an exception.
        if (fragmentManager.isStateSaved()) {
            return;
        }
        HowToUseDialogFragment.newInstance(items, SelfScanScreen.CHECKOUT)
                .show(fragmentManager, HowToUseDialogFragment.class.getName());
    }

    private void minimize() {
        finish();
        // Replaces the default exit animation with a slide down, which must come right after
        // finish().
        overridePendingTransition(R.anim.nothing, R.anim.activity_slide_down);
    }

}
