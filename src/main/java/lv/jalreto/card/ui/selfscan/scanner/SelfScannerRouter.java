package lv.jalreto.card.ui.selfscan.scanner;

import lv.jalreto.card.data.model.selfscan.StartShoppingEntity;

/**
 * Navigation the self-scan scanner screen needs from its host.
 */
public interface SelfScannerRouter {

    void openMainScanner();

    void onBack();

    /**
     * Opens the self scan screen
     */
    void showSelfScanView(StartShoppingEntity start);

    /**
     * Opens unpaid trip dialog
     */
    void showUnpaidShoppingDialog();
}
