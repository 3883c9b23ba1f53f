/*
 * Navigation callbacks for self-scan store check-in: asking for and stopping location, showing the
 * store list, and moving between the start, unfinished, self-scan and unpaid shopping screens and
 * dialogs.
 */
package lv.jalreto.card.ui.selfscan.checkin;

import lv.jalreto.card.data.model.selfscan.SelfScanStore;
import lv.jalreto.card.data.model.selfscan.StartShoppingEntity;

public interface SelfScanStoresRouter {

    void askLocation(boolean openStoresList);
    void stopLocation();
    void onBack();
    void showStartScreen();
    void showStoresListView();
    void showUnfinishedShoppingView(StartShoppingEntity startShoppingEntity);
    void showSelfScanView(StartShoppingEntity startShoppingEntity);
    void showCancelShoppingDialog(StartShoppingEntity startShoppingEntity);
    void showUnpaidShoppingView(StartShoppingEntity startShoppingEntity, String storeCode, String shoppingTripId);
    void clearCurrentShopping(StartShoppingEntity startShoppingEntity);
    void startNewShopping();
    void openMainScanner();
    void finishShopping(StartShoppingEntity startShoppingEntity);
    void showUnpaidShoppingDialog();
    /**
     * Passes the chosen store together with a flag for whether self-scan is available there.
     * locationConfirmed receives the store alone.
     */
    void showStoreConfirmationDialog(SelfScanStore selfScanStore, boolean selfScanAvailable);
    void locationConfirmed(SelfScanStore selfScanStore);

}
