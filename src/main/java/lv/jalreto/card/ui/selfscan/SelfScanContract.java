/*
 * MVP contract for the self-scan screen. The View exposes what the screen can show, and the
 * Presenter receives user and scan events and drives the View. State carries the scanned-item list
 * plus the restored and store-confirmed flags through saved state. The Presenter also takes
 * more-menu clicks through OnSelfScanMoreItemClickListener.
 */
package lv.jalreto.card.ui.selfscan;

import androidx.annotation.StringRes;

import java.util.List;

import lv.jalreto.card.common.mvp.MvpStatefulPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.common.mvp.SavedState;
import lv.jalreto.card.data.model.selfscan.ScannerCoupon;
import lv.jalreto.card.data.model.selfscan.SelfScanItem;
import lv.jalreto.card.data.model.selfscan.SelfScanStore;
import lv.jalreto.card.data.model.selfscan.StartShoppingEntity;
import lv.jalreto.card.ui.dialog.howto.HowToUseItem;
import lv.jalreto.card.ui.selfscan.dialog.more.SelfScanMoreItem;

public interface SelfScanContract {

    /**
     * Saved state used by the stateful Presenter: the two flags travel together with the item
     * list.
     */
    interface State extends SavedState {

        boolean isRestored();

        void setRestored(boolean restored);

        boolean isStoreConfirmed();

        void setStoreConfirmed(boolean confirmed);

        /**
         * Holding the list here lets the scanned items come back when saved state is restored.
         */
        void setSelfScanItems(List<SelfScanItem> selfScanItems);

        List<SelfScanItem> getSelfScanItems();
    }

    /**
     * Operations the Presenter invokes on the screen: dialogs, navigation to other sections,
     * progress and error display, and list refreshes.
     */
    interface View extends MvpView<Presenter> {
        void setToolbarTitle(String title);

        void updateSelfScanInfo(String shoppingListId);

        void setSelfScanItems(List<SelfScanItem> selfScanItems);

        void openTermsAndConditions();

        void openEndShopping();

        void openRemoveAllItemsDialog();

        void setup();

        void showShopConfirmationDialog(SelfScanStore selfScanStore);

        void showConnectionError(Throwable throwable);

        void showEndShoppingInfo();

        void restartWithStoreChooseView();

        void showLastScannedItemView(List<SelfScanItem> items, boolean useAnimation);

        void showFinishShopping();

        void showUnfinishedDialog();

        void showRemoveProductDialog(SelfScanItem selfScanItem);

        void showOptionsDialog();

        void showChangeQuantityDialog(SelfScanItem selfScanItem);

        void afterSelfScanListRestored();

        void showUnpaidShoppingDialog();

        void showConfirmationScreen(boolean isAgeRestricted);

        void showContinuesProductDialog(SelfScanItem selfScanItem);

        void showCouponDialog(ScannerCoupon coupon);

        void showCouponActivatedDialog();

        void doNotDeleteSelected();

        void resumeScanning();

        void showProductMessage(@StringRes int message);

        void openHowToUse(List<HowToUseItem> items);

        void showShoppingList(String shoppingListId);

        void showDeals();

        void showProducts();

        void showAlert(String message);

        void showProgress(boolean show);

        void notifyItemsChanged();

        void updateDiscountInformation(StartShoppingEntity startShoppingEntity);

        /**
         * Takes a boxed Boolean, so a null value can reach the implementation.
         */
        void showActionButtons(Boolean show);

        void destroy();

        void close();

        void startNewTrip();

        void showStartScreen();
    }

    /**
     * Besides its own methods, the Presenter inherits MvpStatefulPresenter's handling of View and
     * State and the more-item click callback.
     */
    interface Presenter extends MvpStatefulPresenter<View, State>, OnSelfScanMoreItemClickListener {

        StartShoppingEntity getShopping();

        void setupShopping(StartShoppingEntity startShoppingEntity);

        void setupStoreCode(String storeCode, boolean shoppingTripExists);

        void updateSelfScanInfo(String shoppingListId);

        void onMoreClick();

        void onShoppingListClick();

        void onProductsClick();

        void onDealsClick();

        void onBackClick();

        void clearProductList();

        /**
         * Adds a product by scanned barcode with the given symbology.
         */
        void addProduct(String barcode, int symbology);

        /**
         * deleteProduct and editProduct take the item itself, whereas onRemoveProductChange
         * identifies an item by its barcode string.
         */
        void deleteProduct(SelfScanItem product);

        /**
         * showProgressView tells whether the progress view is shown while the edit is sent.
         */
        void editProduct(SelfScanItem product, boolean showProgressView);

        /**
         * ignoreUnfinishedDialog is a boxed Boolean and may be null.
         */
        void onScanProductUpdate(List<SelfScanItem> products, Boolean ignoreUnfinishedDialog);

        void onProductsUpdate();

        void startNewShopping();

        void finishShopping();

        /**
         * showDialog tells whether the end-of-shopping info is shown after the trip is cancelled;
         * otherwise a new trip is started.
         */
        void endShopping(boolean showDialog);

        void prepareToShowConfirmationScreen();

        void onCheckoutChange();

        void checkForCoupons();

        void addCoupon(ScannerCoupon coupon);

        void onRemoveProductChange(String barcode);
    }

    /**
     * Single-method callback for back navigation, with the same signature as the Presenter's
     * onBackClick.
     */
    interface OnBackClickListener {

        void onBackClick();
    }

    interface OnSelfScanMoreItemClickListener {

        void onSelfScanMoreItemClick(SelfScanMoreItem item);
    }

    /**
     * Item-row callbacks plus four screen actions. The last four share their name and signature
     * with methods of View.
     */
    interface OnSelfScanClickListener {
        void onProductClick(SelfScanItem item);

        void onIncreaseProductQuantity(SelfScanItem item);

        void onDecreaseProductQuantity(SelfScanItem item);

        void showFinishShopping();

        void showUnfinishedDialog();

        void showConfirmationScreen(boolean isAgeRestricted);

        void showAlert(String message);
    }
}
