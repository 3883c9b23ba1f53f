/*
 * Drives one self-scan trip screen as the view and router of SelfScanContract.Presenter. onCreate
 * injects, restores SelfScanState from the string saved in onSaveInstanceState, gives it to the
 * presenter and binds before choosing how the trip starts from the intent extras. The presenter
 * then calls back to fill the totals and the last-scanned card and to open dialogs or screens,
 * while clicks from the tabs, dialogs, list and scanner go straight back to it. Tabs and confirm
 * screens replace each other in the main container, whereas the scanner stays in its own container
 * and is only shown or hidden. All fragment work is skipped once state is saved.
 */
package lv.jalreto.card.ui.selfscan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.database.repository.selfscan.SelfScanSource;
import lv.jalreto.card.data.model.selfscan.ScannerCoupon;
import lv.jalreto.card.data.model.selfscan.SelfScanItem;
import lv.jalreto.card.data.model.selfscan.SelfScanStore;
import lv.jalreto.card.data.model.selfscan.StartShoppingEntity;
import lv.jalreto.card.databinding.ActivitySelfScanBinding;
import lv.jalreto.card.databinding.DialogSelfscanCouponActivatedBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.di.module.listitemcache.DealListItemCache;
import lv.jalreto.card.eventnotifier.EventNotifier;
import lv.jalreto.card.performance.PerformanceTracer;
import lv.jalreto.card.ui.deals.DealsContract;
import lv.jalreto.card.ui.deals.DealsFragment;
import lv.jalreto.card.ui.dialog.howto.HowToUseDialogFragment;
import lv.jalreto.card.ui.dialog.howto.HowToUseItem;
import lv.jalreto.card.ui.language.LanguageActivity;
import lv.jalreto.card.ui.root.RootActivity;
import lv.jalreto.card.ui.selfscan.alert.SpecialAlertDialogFragment;
import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresActivity;
import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresLocationCheckDialog;
import lv.jalreto.card.ui.selfscan.checkout.SelfScanCheckoutActivity;
import lv.jalreto.card.ui.selfscan.checkout.SelfScanCheckoutScreenEnum;
import lv.jalreto.card.ui.selfscan.dialog.more.SelfScanMoreItem;
import lv.jalreto.card.ui.selfscan.end.ConfirmEndShoppingFragment;
import lv.jalreto.card.ui.selfscan.end.EndShoppingInfoFragment;
import lv.jalreto.card.ui.selfscan.finish.ConfirmFinishShoppingFragment;
import lv.jalreto.card.ui.selfscan.list.SelfScanListFragment;
import lv.jalreto.card.ui.selfscan.scanner.barcode.BarcodeContract;
import lv.jalreto.card.ui.selfscan.scanner.barcode.BarcodeMethod;
import lv.jalreto.card.ui.selfscan.scanner.barcode.BarcodeResult;
import lv.jalreto.card.ui.selfscan.scanner.barcode.BarcodeScannerFragment;
import lv.jalreto.card.ui.selfscan.scanner.barcode.BarcodeScannerOpeningEvent;
import lv.jalreto.card.ui.selfscan.terms.SelfScanTermsActivity;
import lv.jalreto.card.ui.shoppinglist.ShoppingListContract;
import lv.jalreto.card.ui.shoppinglist.ShoppingListFragment;

/**
 * Host of a self-scan trip: the scanned products, the shopping list and the deals tabs in the main
 * container, the barcode scanner over them, the totals and the last scanned product. It routes the
 * self-scan dialogs and fragments and hands scanned codes to {@link SelfScanPresenter}.
 */
public class SelfScanActivity extends BaseActivity implements SelfScanContract.View, SelfScanRouter,
        SelfScanContract.OnSelfScanClickListener, BarcodeContract.OnBarcodeResultListener,
        SelfScanContract.OnSelfScanMoreItemClickListener {

    private static final String EXTRA_STORE_CODE = "store_code";
    private static final String EXTRA_CONTINUE_TRIP = "continue_trip";
    private static final String EXTRA_ENTITY = "entity";
    /**
     * Prefixed with the class name to keep it apart from other entries in the saved Bundle.
     */
    private static final String KEY_STATE = SelfScanActivity.class.getName() + ".state";

    /**
     * Set by injection in onCreate, so it is null before that; onSaveInstanceState checks for
     * this.
     */
    @Inject
    SelfScanContract.Presenter presenter;
    @Inject
    Analytics analytics;
    @Inject
    Localization localization;
    @Inject
    Preferences preferences;
    @Inject
    EventNotifier eventNotifier;
    @Inject
    DealListItemCache dealListItemCache;
    @Inject
    SelfScanSource selfScanSource;
    @Inject
    PerformanceTracer performanceTracer;

    /**
     * Built on the first getViewBinding call and reused afterwards, so every later access works on
     * the same views.
     */
    private ActivitySelfScanBinding selfScanBinding;
    private String storeCode;
    /**
     * The product shown in the last-scanned card, or null while the card is hidden; the card's
     * quantity buttons do nothing while it is null.
     */
    private SelfScanItem lastScannedItem;
    /**
     * Remembered from showConfirmationScreen for starting checkout. It is not part of the saved
     * state string, so it is false again after recreation.
     */
    private boolean ageRestricted;

    /**
     * Starts the screen without an entity, so onCreate goes through setupStoreCode with the
     * continue flag. The slide-up animation needs an Activity context; with any other Context the
     * default transition is used.
     */
    public static void startWithStoreCode(Context context, String storeCode,
                                          boolean attemptToContinueTrip, boolean slideUp) {
        Intent intent = new Intent(context, SelfScanActivity.class);
        intent.putExtra(EXTRA_STORE_CODE, storeCode);
        intent.putExtra(EXTRA_CONTINUE_TRIP, attemptToContinueTrip);
        context.startActivity(intent);
        if (slideUp && context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.activity_slide_up, R.anim.nothing);
        }
    }

    /**
     * Carries the already started trip. The store code is copied out as well, because a recreated
     * activity ignores the entity and reloads by code. No continue flag is set.
     */
    public static Intent newIntent(Context context, StartShoppingEntity startShoppingEntity) {
        Intent intent = new Intent(context, SelfScanActivity.class);
        intent.putExtra(EXTRA_ENTITY, startShoppingEntity);
        intent.putExtra(EXTRA_STORE_CODE, startShoppingEntity.getStoreCode());
        return intent;
    }

    @Override
    protected ViewBinding getViewBinding() {
        if (selfScanBinding == null) {
            selfScanBinding = ActivitySelfScanBinding.inflate(getLayoutInflater());
        }
        return selfScanBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injected fields are null until this call, so it must come before anything touches
        // the presenter.
        DaggerActivityComponent.builder().appComponent(App.getComponent())
                .activityModule(new ActivityModule(this)).build().inject(this);

        SelfScanState state = new SelfScanState();
        String savedState = savedInstanceState == null ? null : savedInstanceState.getString(KEY_STATE);
        if (savedState != null) {
            // Parses the string written in onSaveInstanceState and marks the state as restored for
            // the presenter.
            state.from(savedState);
            state.setRestored(true);
        }
        // setState comes before bind, so the state is in place before the presenter is bound to
        // this view.
        presenter.setState(state);
        presenter.bind(this);

        StartShoppingEntity entity = getIntent().getParcelableExtra(EXTRA_ENTITY);
        storeCode = getIntent().getStringExtra(EXTRA_STORE_CODE);
        if (savedState != null) {
            // After recreation the trip is loaded again from the server.
            presenter.setupStoreCode(storeCode, true);
        } else if (entity != null) {
            // The caller already started the trip, so its settings and products are handed over
            // directly rather than looked up by store code.
            presenter.setupShopping(entity);
            presenter.onScanProductUpdate(entity.getProducts(), true);
        } else {
            presenter.setupStoreCode(storeCode, getIntent().getBooleanExtra(EXTRA_CONTINUE_TRIP, false));
        }
        // Runs only on a fresh start. After recreation the FragmentManager brings back the main
        // fragment itself, and replacing it here would drop that fragment and its back stack.
        if (savedInstanceState == null) {
            showProducts();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        analytics.setCurrentScreen(this, "self_scan");
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The state is written as a string through toString and read back with from() in onCreate.
        if (presenter != null && presenter.state() != null) {
            outState.putString(KEY_STATE, presenter.state().toString());
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinding first stops the presenter from calling views that are being torn down.
        presenter.unbind();
        super.onDestroy();
    }

    /**
     * Back closes the scanner first, then pops a confirm or info screen, and only then asks the
     * presenter. Every branch returns true, so the press is always handled here.
     */
    @Override
    protected boolean interceptOnBackPressed() {
        BarcodeScannerFragment scanner = getBarcodeScannerFragment();
        if (scanner != null && !scanner.isHidden()) {
            hideBarcodeScanner();
            return true;
        }
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return true;
        }
        presenter.onBackClick();
        return true;
    }

    /**
     * Fills the toolbar, tabs and buttons with localized texts and wires each click to the
     * presenter or to local routing. The card, the discount row and the scanner container start
     * hidden and the progress view starts off; later calls show them.
     */
    @Override
    public void setup() {
        selfScanBinding.selfScanNavigation.navigationTitleTextView.setText(localization.getString(this, R.string.selfscan_title));
        selfScanBinding.selfScanNavigation.navigationOptionsImageButton.setOnClickListener(new OnSingleClickListener(v -> presenter.onMoreClick()));
        selfScanBinding.selfScanNavigation.navigationOptionsImageButton.setContentDescription(localization.getString(this, R.string.acc_all_options));
        selfScanBinding.selfScanNavigation.navigationMinimizeImageButton.setOnClickListener(new OnSingleClickListener(v -> minimize()));
        selfScanBinding.selfScanNavigation.navigationMinimizeImageButton.setContentDescription(localization.getString(this, R.string.acc_all_minimize));

        selfScanBinding.selfScanProductsTab.pageTabViewTitleTextView.setText(localization.getString(this, R.string.selfscan_tab_scan_menu_scan_list));
        selfScanBinding.selfScanShoppingListTab.pageTabViewTitleTextView.setText(localization.getString(this, R.string.selfscan_tab_scan_menu_shopping_list));
        selfScanBinding.selfScanDealsTab.pageTabViewTitleTextView.setText(localization.getString(this, R.string.selfscan_tab_scan_menu_deals));
        selfScanBinding.selfScanProductsViewGroup.setOnClickListener(new OnSingleClickListener(v -> presenter.onProductsClick()));
        selfScanBinding.selfScanShoppingListViewGroup.setOnClickListener(new OnSingleClickListener(v -> presenter.onShoppingListClick()));
        selfScanBinding.selfScanDealsViewGroup.setOnClickListener(new OnSingleClickListener(v -> presenter.onDealsClick()));

        selfScanBinding.selfScanScanProductButton.setText(localization.getString(this, R.string.selfscan_button_scanproduct));
        selfScanBinding.selfScanScanProductButton.setOnClickListener(new OnSingleClickListener(v -> showBarcodeScanner()));
        selfScanBinding.selfScanCheckoutButton.setText(localization.getString(this, R.string.selfscan_button_checkout));
        selfScanBinding.selfScanCheckoutButton.setOnClickListener(new OnSingleClickListener(v -> presenter.prepareToShowConfirmationScreen()));

        // These buttons reuse the list's quantity handlers, so decreasing at quantity 1 opens the
        // remove dialog here too.
        selfScanBinding.selfScanScannedItemQuantityIncreaseImageButton.setOnClickListener(new OnSingleClickListener(v -> {
            if (lastScannedItem != null) onIncreaseProductQuantity(lastScannedItem);
        }));
        selfScanBinding.selfScanScannedItemQuantityDecreaseImageButton.setOnClickListener(new OnSingleClickListener(v -> {
            if (lastScannedItem != null) onDecreaseProductQuantity(lastScannedItem);
        }));
        selfScanBinding.selfScanScannedItemCardView.setVisibility(View.GONE);
        selfScanBinding.selfScanDiscountViewGroup.setVisibility(View.GONE);
        selfScanBinding.selfScanBarcodeScannerContainer.setVisibility(View.GONE);
        showProgress(false);
    }

    @Override
    public void setToolbarTitle(String title) {
        selfScanBinding.selfScanNavigation.navigationTitleTextView.setText(title);
    }

    @Override
    public void updateSelfScanInfo(String shoppingListId) {
        presenter.updateSelfScanInfo(shoppingListId);
    }

    @Override
    public void setSelfScanItems(List<SelfScanItem> selfScanItems) {
        // The list is stored in the state first, so afterSelfScanListRestored and
        // showUnfinishedDialog read the current items even when the list tab is not shown.
        presenter.state().setSelfScanItems(selfScanItems);
        SelfScanListFragment listFragment = findMainFragment(SelfScanListFragment.class);
        // Items are only pushed when the list tab is in the main container and has a view.
        if (listFragment != null && listFragment.getView() != null) {
            listFragment.setSelfScanItems(selfScanItems);
        }
        // The count is in units, not lines: two lines with quantities 2 and 3 show 5.
        int quantity = 0;
        for (SelfScanItem item : selfScanItems) {
            quantity += item.getQuantity();
        }
        selfScanBinding.selfScanQuantityTextView.setText(String.valueOf(quantity));
        selfScanBinding.selfScanTotalTextView.setText(SelfScanItem.createFormattedAmount(SelfScanItem.getTotal(selfScanItems)));
    }

    @Override
    public void afterSelfScanListRestored() {
        // Unlike the other list calls, this does not wait for the fragment's view; it hands over
        // the items kept in the state.
        SelfScanListFragment listFragment = findMainFragment(SelfScanListFragment.class);
        if (listFragment != null) {
            listFragment.setSelfScanItems(presenter.state().getSelfScanItems());
        }
    }

    @Override
    public void notifyItemsChanged() {
        SelfScanListFragment listFragment = findMainFragment(SelfScanListFragment.class);
        if (listFragment != null && listFragment.getView() != null) {
            listFragment.notifyItemsChanged();
        }
    }

    /**
     * A null entity leaves the display untouched. Otherwise the total is recomputed from the
     * entity's products and overwrites what setSelfScanItems wrote. The discount row shows only
     * for a positive value, so null or 0.0 hides it and 1.5 shows it formatted.
     */
    @Override
    public void updateDiscountInformation(StartShoppingEntity startShoppingEntity) {
        if (startShoppingEntity == null) {
            return;
        }
        selfScanBinding.selfScanTotalTextView.setText(SelfScanItem.createFormattedAmount(SelfScanItem.getTotal(startShoppingEntity.getProducts())));
        Double discount = startShoppingEntity.getTotalDiscount();
        boolean hasDiscount = discount != null && discount > 0;
        selfScanBinding.selfScanDiscountViewGroup.setVisibility(hasDiscount ? View.VISIBLE : View.GONE);
        if (hasDiscount) {
            selfScanBinding.selfScanDiscountTextView.setText(SelfScanItem.createFormattedAmount(discount));
        }
    }

    @Override
    public void showActionButtons(Boolean show) {
        // A null argument counts as false and hides the checkout button.
        selfScanBinding.selfScanCheckoutButton.setVisibility(Boolean.TRUE.equals(show) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLastScannedItemView(List<SelfScanItem> items, boolean useAnimation) {
        // The list's last element is taken as the newest scan; an empty or null list clears both
        // the card and lastScannedItem.
        if (items == null || items.isEmpty()) {
            lastScannedItem = null;
            selfScanBinding.selfScanScannedItemCardView.setVisibility(View.GONE);
            return;
        }
        SelfScanItem item = items.get(items.size() - 1);
        lastScannedItem = item;
        selfScanBinding.selfScanScannedItemNameTextView.setText(item.getName());
        selfScanBinding.selfScanScannedItemPriceTextView.setText(SelfScanItem.createFormattedAmount(item.getPrice()));
        selfScanBinding.selfScanScannedItemQuantityTextView.setText(String.valueOf(item.getQuantity()));
        selfScanBinding.selfScanScannedItemQuantityAndPriceTextView.setText(item.createFormattedQuantityAndPrice());
        selfScanBinding.selfScanScannedItemQuantityAndPriceTextView.setVisibility(item.isShowQuantity() ? View.VISIBLE : View.GONE);
        // Coupons get no quantity controls, and the tare row appears only when the tare price is
        // above 0.
        selfScanBinding.selfScanScannedItemQuantityViewGroup.setVisibility(item.isCoupon() ? View.GONE : View.VISIBLE);
        selfScanBinding.selfScanScannedItemTareViewGroup.setVisibility(item.getTarePrice() > 0 ? View.VISIBLE : View.GONE);
        selfScanBinding.selfScanScannedItemTareNameTextView.setText(item.getTareName());
        selfScanBinding.selfScanScannedItemTarePriceTextView.setText(SelfScanItem.createFormattedAmount(item.getTarePrice()));
        View card = selfScanBinding.selfScanScannedItemCardView;
        card.setVisibility(View.VISIBLE);
        if (useAnimation) {
            // Starting from alpha 0 makes the card fade in even if it was already visible.
            card.setAlpha(0f);
            card.animate().alpha(1f).start();
        }
    }

    @Override
    public void showProgress(boolean show) {
        selfScanBinding.progressViewGroup.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showAlert(String message) {
        // The error haptic plays even when the dialog is skipped because state is already saved.
        HapticFeedback.play(this, HapticFeedback.Type.ERROR, preferences);
        if (!getSupportFragmentManager().isStateSaved()) {
            SpecialAlertDialogFragment.showDialog(getSupportFragmentManager(), message);
        }
    }

    @Override
    public void showConnectionError(Throwable throwable) {
        // Turns the throwable into a localized text through NetworkErrorUtil and shows it as a
        // snackbar rather than a dialog.
        showSnackbar(NetworkErrorUtil.getErrorMessage(this, localization, throwable));
    }

    /**
     * A success message goes to both the list tab and the scanner, each only if it has a view; the
     * scanner also must not be hidden.
     */
    @Override
    public void showProductMessage(int message) {
        HapticFeedback.play(this, HapticFeedback.Type.SUCCESS, preferences);
        SelfScanListFragment listFragment = findMainFragment(SelfScanListFragment.class);
        if (listFragment != null && listFragment.getView() != null) {
            listFragment.showProductMessage(message);
        }
        BarcodeScannerFragment scanner = getBarcodeScannerFragment();
        if (scanner != null && scanner.getView() != null && !scanner.isHidden()) {
            scanner.showProductMessage(message);
        }
    }

    @Override
    public void showContinuesProductDialog(SelfScanItem selfScanItem) {
        BarcodeScannerFragment scanner = getBarcodeScannerFragment();
        // Needs only an added scanner; if none is added, the product is not shown at all.
        if (scanner != null && scanner.isAdded()) {
            scanner.showContinuesProductDialog(selfScanItem);
            // Continuous scanning goes on while the product sheet is open.
            resumeScanning();
        }
    }

    @Override
    public void resumeScanning() {
        // Scanning continues only on a scanner that is added and visible; a hidden one is left
        // alone.
        BarcodeScannerFragment scanner = getBarcodeScannerFragment();
        if (scanner != null && scanner.isAdded() && !scanner.isHidden()) {
            scanner.presenter.resumeContinuesScanning();
        }
    }

    /**
     * The scanner is hidden, not removed, so the next showBarcodeScanner reuses it. The container
     * is hidden even when the transaction is skipped for saved state.
     */
    public void hideBarcodeScanner() {
        BarcodeScannerFragment scanner = getBarcodeScannerFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (scanner != null && !scanner.isHidden() && !fragmentManager.isStateSaved()) {
            fragmentManager.beginTransaction().hide(scanner).commit();
        }
        selfScanBinding.selfScanBarcodeScannerContainer.setVisibility(View.GONE);
    }

    /**
     * Shows the barcode scanner over the tabs, adding it the first time.
     */
    private BarcodeScannerFragment showBarcodeScanner() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        BarcodeScannerFragment scanner = getBarcodeScannerFragment();
        // Once state is saved nothing is shown, and the result is the existing scanner, or null if
        // it was never added.
        if (fragmentManager.isStateSaved()) {
            return scanner;
        }
        // The start trace and the opening event fire on every show, not only the first.
        performanceTracer.startTrace(PerformanceTracer.TraceKey.SELF_SCAN_SCANNER_START_TIME);
        eventNotifier.post(new BarcodeScannerOpeningEvent());
        selfScanBinding.selfScanBarcodeScannerContainer.setVisibility(View.VISIBLE);
        if (scanner == null) {
            scanner = BarcodeScannerFragment.newInstance(BarcodeMethod.ADD);
            // commitNow attaches the scanner before returning, so callers and the next
            // getBarcodeScannerFragment find it at once.
            fragmentManager.beginTransaction()
                    .add(R.id.self_scan_barcode_scanner_container, scanner, BarcodeScannerFragment.class.getName())
                    .commitNow();
        } else if (scanner.isHidden()) {
            fragmentManager.beginTransaction().show(scanner).commitNow();
        }
        return scanner;
    }

    @Override
    public void onBarcodeResult(BarcodeResult barcodeResult) {
        // In single-scan mode the scanner closes after each code; with continuous scanning it
        // stays open for the next one.
        if (!selfScanSource.isContinuesScanEnabled()) {
            hideBarcodeScanner();
        }
        presenter.addProduct(barcodeResult.getBarcode(), barcodeResult.getSymbology());
    }

    @Override
    public void onRemoveAllProducts() {
        presenter.clearProductList();
    }

    @Override
    public void showProducts() {
        selectTab(selfScanBinding.selfScanProductsViewGroup);
        // Tab switches pass false, which clears the back stack, so an open confirm screen is
        // dropped.
        showMainFragment(SelfScanListFragment.newInstance(), false);
    }

    @Override
    public void showShoppingList(String shoppingListId) {
        selectTab(selfScanBinding.selfScanShoppingListViewGroup);
        showMainFragment(ShoppingListFragment.newInstance(shoppingListId, null, ShoppingListContract.Placement.SELF_SCAN), false);
    }

    @Override
    public void showDeals() {
        selectTab(selfScanBinding.selfScanDealsViewGroup);
        StartShoppingEntity shopping = presenter.getShopping();
        // Prefers the store code of the started trip and falls back to the one from the intent.
        showMainFragment(DealsFragment.newInstance(shopping != null ? shopping.getStoreCode() : storeCode, DealsContract.Placement.SELF_SCAN), false);
    }

    /**
     * Called by the shopping list tab when its items change; the badge counts the items not yet
     * ticked off.
     */
    public void updateShoppingListTabItemCount() {
        ShoppingListFragment shoppingListFragment = findMainFragment(ShoppingListFragment.class);
        // With another tab in the container the count is 0 and the badge hides; three open items
        // show 3.
        int count = shoppingListFragment == null ? 0 : shoppingListFragment.getNotCompletedItemsCount();
        TextView badge = selfScanBinding.selfScanShoppingListTab.pageTabViewBadgeTextView.getRoot();
        badge.setText(String.valueOf(count));
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showOptionsDialog() {
        String dialogTag = SelfScanOptionsDialogFragment.class.getName();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The tag lookup stops repeated taps from stacking a second options dialog.
        if (fragmentManager.isStateSaved() || fragmentManager.findFragmentByTag(dialogTag) != null) {
            return;
        }
        // The menu always lists these four entries in this order.
        List<SelfScanMoreItem> items = new ArrayList<>();
        items.add(SelfScanMoreItem.VIBRATION);
        items.add(SelfScanMoreItem.HOW_TO_USE);
        items.add(SelfScanMoreItem.TERMS_AND_CONDITIONS);
        items.add(SelfScanMoreItem.END_SHOPPING);
        SelfScanOptionsDialogFragment.newInstance(items).show(fragmentManager, dialogTag);
    }

    @Override
    public void onSelfScanMoreItemClick(SelfScanMoreItem item) {
        presenter.onSelfScanMoreItemClick(item);
    }

    @Override
    public void openHowToUse(List<HowToUseItem> items) {
        if (!getSupportFragmentManager().isStateSaved()) {
            HowToUseDialogFragment.newInstance(items, SelfScanScreen.MAIN)
                    .show(getSupportFragmentManager(), HowToUseDialogFragment.class.getName());
        }
    }

    @Override
    public void openTermsAndConditions() {
        SelfScanTermsActivity.start(this, SelfScanScreen.TERMS_ACCEPTED);
    }

    @Override
    public void openEndShopping() {
        // Pushed on the back stack, so back returns to the tab beneath.
        showMainFragment(ConfirmEndShoppingFragment.newInstance(), true);
    }

    @Override
    public void showEndShoppingInfo() {
        // The pop is queued before the new transaction, so the info screen replaces the end
        // confirmation rather than sitting on top of it.
        getSupportFragmentManager().popBackStack();
        showMainFragment(EndShoppingInfoFragment.newInstance(), true);
    }

    @Override
    public void openRemoveAllItemsDialog() {
        // Like the other dialog openers, this skips the dialog when state is saved, since
        // DialogFragment.show would throw then.
        if (!getSupportFragmentManager().isStateSaved()) {
            ClearListDialog.newInstance().show(getSupportFragmentManager(), ClearListDialog.class.getName());
        }
    }

    @Override
    public void showShopConfirmationDialog(SelfScanStore selfScanStore) {
        if (!getSupportFragmentManager().isStateSaved()) {
            SelfScanStoresLocationCheckDialog.show(getSupportFragmentManager(), selfScanStore);
        }
    }

    @Override
    public void showRemoveProductDialog(SelfScanItem selfScanItem) {
        if (!getSupportFragmentManager().isStateSaved()) {
            RemoveProductDialog.show(getSupportFragmentManager(), selfScanItem);
        }
    }

    @Override
    public void showChangeQuantityDialog(SelfScanItem selfScanItem) {
        if (!getSupportFragmentManager().isStateSaved()) {
            SelfScanChangeQuantityDialog.show(getSupportFragmentManager(), selfScanItem);
        }
    }

    @Override
    public void showUnfinishedDialog() {
        if (!getSupportFragmentManager().isStateSaved()) {
            // The flag tells the dialog whether the trip has no scanned items.
            UnfinishedShoppingDialog.show(getSupportFragmentManager(), presenter.state().getSelfScanItems().isEmpty());
        }
    }

    @Override
    public void showUnpaidShoppingDialog() {
        if (!getSupportFragmentManager().isStateSaved()) {
            UnpaidShoppingDialog.show(getSupportFragmentManager());
        }
    }

    @Override
    public void showCouponDialog(ScannerCoupon coupon) {
        if (!getSupportFragmentManager().isStateSaved()) {
            SelfScanCouponDialog.show(getSupportFragmentManager(), coupon);
        }
    }

    @Override
    public void showCouponActivatedDialog() {
        // Built as a plain AlertDialog outside the FragmentManager, so it has no saved-state check
        // and is not recreated after a configuration change.
        DialogSelfscanCouponActivatedBinding couponActivatedBinding = DialogSelfscanCouponActivatedBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(couponActivatedBinding.getRoot()).create();
        couponActivatedBinding.btnOK.setOnClickListener(new OnSingleClickListener(v -> dialog.dismiss()));
        dialog.show();
    }

    @Override
    public void showConfirmationScreen(boolean isAgeRestricted) {
        // Kept for showFinishShopping, which passes it on to checkout.
        ageRestricted = isAgeRestricted;
        showMainFragment(ConfirmFinishShoppingFragment.newInstance(isAgeRestricted), true);
    }

    /**
     * The trip is finished and waits for payment, which the checkout screen takes.
     */
    @Override
    public void showFinishShopping() {
        // Needs a non-null trip from the presenter, because getStoreCode is called on it directly.
        StartShoppingEntity shopping = presenter.getShopping();
        SelfScanCheckoutActivity.start(this, SelfScanCheckoutScreenEnum.UNPAID, shopping,
                shopping.getStoreCode(), shopping.getId(), ageRestricted);
        // Finishing here means back from checkout does not return to this screen.
        finish();
    }

    @Override
    public void doNotDeleteSelected() {
        notifyItemsChanged();
    }

    @Override
    public void onProductClick(SelfScanItem item) {
        if (!getSupportFragmentManager().isStateSaved()) {
            SelfScanProductDetailsBottomDialog.newInstance(item)
                    .show(getSupportFragmentManager(), SelfScanProductDetailsBottomDialog.class.getName());
        }
    }

    @Override
    public void onIncreaseProductQuantity(SelfScanItem item) {
        HapticFeedback.play(this, HapticFeedback.Type.QUANTITY, preferences);
        // The item is changed in place and then passed to presenter.editProduct without a progress
        // view.
        item.setQuantity(item.getQuantity() + 1);
        presenter.editProduct(item, false);
    }

    /**
     * At quantity 1 removal is offered instead of going to 0.
     */
    @Override
    public void onDecreaseProductQuantity(SelfScanItem item) {
        // Quantity 3 becomes 2 and is sent as an edit; quantity 1 opens the remove dialog instead.
        if (item.getQuantity() > 1) {
            HapticFeedback.play(this, HapticFeedback.Type.QUANTITY, preferences);
            item.setQuantity(item.getQuantity() - 1);
            presenter.editProduct(item, false);
        } else {
            showRemoveProductDialog(item);
        }
    }

    @Override
    public void onConfirmFinishShopping() {
        presenter.finishShopping();
    }

    @Override
    public void onConfirmEndShopping() {
        // The two end paths differ only in this flag: true from the end confirmation, false when a
        // new trip was confirmed.
        presenter.endShopping(true);
    }

    @Override
    public void onBack() {
        presenter.onBackClick();
    }

    /**
     * The unpaid trip is paid from the checkout screen, which looks it up from the cached trip.
     */
    @Override
    public void openMainScanner() {
        // The store code and trip id come from preferences, not from this screen's intent, and no
        // entity is passed.
        SelfScanCheckoutActivity.start(this, SelfScanCheckoutScreenEnum.UNPAID, null,
                preferences.getStoreCodeShoppingTrip(), preferences.getCachedTripId());
        finish();
    }

    @Override
    public void openMainScreen() {
        Intent intent = RootActivity.newIntent(this);
        // Clearing the task removes this activity along with the rest, so no finish() is needed.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onNewTrip() {
        startNewTrip();
    }

    @Override
    public void onConfirmNewTrip() {
        presenter.endShopping(false);
    }

    @Override
    public void onStartNewList() {
        presenter.startNewShopping();
    }

    @Override
    public void onRemoveProduct(SelfScanItem selfScanItem) {
        showRemoveProductDialog(selfScanItem);
    }

    @Override
    public void onAddCoupon(ScannerCoupon coupon) {
        presenter.addCoupon(coupon);
    }

    @Override
    public void onProductsUpdate() {
        presenter.onProductsUpdate();
    }

    @Override
    public void onDeleteProduct(SelfScanItem item) {
        presenter.deleteProduct(item);
    }

    @Override
    public void onDoNotDeleteProduct(SelfScanItem item) {
        // Keeping the product only refreshes the list rows; the item itself is not touched.
        doNotDeleteSelected();
    }

    @Override
    public void onEditProduct(SelfScanItem product, boolean showProgressView) {
        presenter.editProduct(product, showProgressView);
    }

    @Override
    public void restartWithStoreChooseView() {
        // Unlike startNewTrip, this keeps the current screen open beneath the store chooser.
        SelfScanStoresActivity.start(this);
    }

    @Override
    public void startNewTrip() {
        // Finishing lets the stores screen replace this one.
        SelfScanStoresActivity.start(this);
        finish();
    }

    @Override
    public void showStartScreen() {
        // Opens the language screen on top without finishing this one.
        startActivity(LanguageActivity.newIntent(this, false, true));
    }

    @Override
    public void destroy() {
        // Only hides progress; the presenter is unbound in onDestroy.
        showProgress(false);
    }

    @Override
    public void close() {
        finish();
    }

    private void minimize() {
        // The slide-down exit mirrors the slide-up used by startWithStoreCode.
        finish();
        overridePendingTransition(R.anim.nothing, R.anim.activity_slide_down);
    }

    private void selectTab(View tab) {
        // Selection is by identity, so exactly one tab is marked when one of the three is passed.
        selfScanBinding.selfScanProductsViewGroup.setSelected(tab == selfScanBinding.selfScanProductsViewGroup);
        selfScanBinding.selfScanShoppingListViewGroup.setSelected(tab == selfScanBinding.selfScanShoppingListViewGroup);
        selfScanBinding.selfScanDealsViewGroup.setSelected(tab == selfScanBinding.selfScanDealsViewGroup);
    }

    private void showMainFragment(Fragment fragment, boolean addToBackStack) {
        // Does nothing once state is saved; otherwise the scanner is hidden first. Without a back
        // stack the whole stack is popped inclusively, so the new fragment becomes the base
        // screen. With one, back returns to the previous screen.
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.isStateSaved()) {
            return;
        }
        hideBarcodeScanner();
        if (!addToBackStack) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .replace(R.id.mainContainer, fragment, fragment.getClass().getName());
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getName());
        }
        transaction.commit();
    }

    private <T extends Fragment> T findMainFragment(Class<T> type) {
        // Returns null when the container is empty or holds another type, which limits calls into
        // a tab to when that tab is shown.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.mainContainer);
        return type.isInstance(fragment) ? type.cast(fragment) : null;
    }

    private BarcodeScannerFragment getBarcodeScannerFragment() {
        // Found by container id, so it is null until showBarcodeScanner first adds it.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.self_scan_barcode_scanner_container);
        return fragment instanceof BarcodeScannerFragment ? (BarcodeScannerFragment) fragment : null;
    }
}
