/*
 * Navigation callbacks that the checkout screens call on their host. SuccessDialog and
 * UnfinishedShoppingFragment require their attached context to implement it and throw otherwise.
 * Entity-taking methods receive the shopping entity the screen holds.
 */
package lv.jalreto.card.ui.selfscan.checkout;

import lv.jalreto.card.data.model.selfscan.StartShoppingEntity;

public interface SelfScanCheckoutRouter {
    void openQRScanner();
    void onBack();
    void routeBack();
    void showMainScreen();
    void startNewShopping();
    void showCancelShoppingDialog(StartShoppingEntity startShoppingEntity);
    void showFinishShopping();
    void finishShopping(StartShoppingEntity startShoppingEntity);
    void clearCurrentShopping(StartShoppingEntity startShoppingEntity);
    void showStartScreen();
    void closeSecurityView();
    void showSelfScanView(StartShoppingEntity startShoppingEntity);
    void showSecurityCheckView();
    void showWaitingView();
    void showDoneDialog();
}
