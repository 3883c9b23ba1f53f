/*
 * Callbacks that the self-scan dialogs invoke on their hosting activity. Each dialog checks and
 * casts its host to this interface in onAttach, then reports button actions through it.
 */
package lv.jalreto.card.ui.selfscan;

import lv.jalreto.card.data.model.selfscan.ScannerCoupon;
import lv.jalreto.card.data.model.selfscan.SelfScanItem;

public interface SelfScanRouter {

    void onConfirmFinishShopping();

    void onConfirmEndShopping();

    void onBack();

    void openMainScanner();

    void openMainScreen();

    void onNewTrip();

    void onConfirmNewTrip();

    void onStartNewList();

    void onRemoveProduct(SelfScanItem selfScanItem);

    void onAddCoupon(ScannerCoupon coupon);

    void onProductsUpdate();

    void onDeleteProduct(SelfScanItem item);

    void onDoNotDeleteProduct(final SelfScanItem item);

    /**
     * showProgressView is passed as false by the quantity buttons.
     */
    void onEditProduct(SelfScanItem product, final boolean showProgressView);
}
