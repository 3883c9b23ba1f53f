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

/**
 * MVP contract for the self-scan screen: saved state, view, presenter and click callbacks.
 */
public interface SelfScanContract {

    /**
     * Saved across recreation; the restored flag tells a fresh start apart from a restore.
     */
    interface State extends SavedState {

        boolean isRestored();

        void setRestored(boolean restored);

        boolean isStoreConfirmed();

        void setStoreConfirmed(boolean confirmed);

        void setSelfScanItems(List<SelfScanItem> selfScanItems);

        List<SelfScanItem> getSelfScanItems();
    }

    interface View extends MvpView<Presenter> {
        void setToolbarTitle(String title);

        void updateSelfScanInfo(String tripId);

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

        void showConfirmationScreen(boolean withAnimation);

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

        void showActionButtons(Boolean show);

        void destroy();

        void close();

        void startNewTrip();

        void showStartScreen();
    }

    /**
     * The presenter also handles clicks in the "more" menu.
     */
    interface Presenter extends MvpStatefulPresenter<View, State>, OnSelfScanMoreItemClickListener {

        StartShoppingEntity getShopping();

        void setupShopping(StartShoppingEntity startShoppingEntity);

        void setupStoreCode(String storeCode, boolean notifyUser);

        void updateSelfScanInfo(String tripID);

        void onMoreClick();

        void onShoppingListClick();

        void onProductsClick();

        void onDealsClick();

        void onBackClick();

        void clearProductList();

        /**
         * Adds a product by scanned code with the given quantity.
         */
        void addProduct(String code, int quantity);

        void deleteProduct(SelfScanItem product);

        /**
         * isNewItem separates first scans from edits of items already in the list.
         */
        void editProduct(SelfScanItem product, boolean isNewItem);

        /**
         * isBatch is a boxed Boolean and may be null.
         */
        void onScanProductUpdate(List<SelfScanItem> products, Boolean isBatch);

        void onProductsUpdate();

        void startNewShopping();

        void finishShopping();

        /**
         * emptyList tells whether the trip ends with no items.
         */
        void endShopping(boolean emptyList);

        void prepareToShowConfirmationScreen();

        void onCheckoutChange();

        void checkForCoupons();

        void addCoupon(ScannerCoupon coupon);

        void onRemoveProductChange(String barcode);
    }

    interface OnBackClickListener {

        void onBackClick();
    }

    interface OnSelfScanMoreItemClickListener {

        void onSelfScanMoreItemClick(SelfScanMoreItem item);
    }

    interface OnSelfScanClickListener {
        void onProductClick(SelfScanItem item);

        void onIncreaseProductQuantity(SelfScanItem item);

        void onDecreaseProductQuantity(SelfScanItem item);

        void showFinishShopping();

        void showUnfinishedDialog();

        void showConfirmationScreen(boolean withAnimation);

        void showAlert(String message);
    }
}
