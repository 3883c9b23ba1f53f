/*
 * MVP contract for the self-scan scanner. The View adds the screens the presenter routes to after
 * a store-code scan, and the Presenter adds nothing to the shared scanner presenter.
 */
package lv.jalreto.card.ui.selfscan.scanner;

import lv.jalreto.card.common.mvp.scanner.ScannerContract;
import lv.jalreto.card.data.model.selfscan.StartShoppingEntity;

public interface SelfScannerContract extends ScannerContract {

    interface View extends ScannerContract.View {

        void showError(String error);
        void showStartScreen();
        void showUnpaidShoppingDialog();
        void showConnectionError(Throwable error);


        void showUnfinishedShopping(StartShoppingEntity entity);

        void showSelfScanScreen(StartShoppingEntity entity);

        /**
         * storeCode and tripId are passed separately because the presenter calls this with a null
         * entity when the server reports a trip waiting for payment.
         */
        void showUnpaidShopping(StartShoppingEntity entity, String storeCode, String tripId);

    }

    interface Presenter extends ScannerContract.Presenter {

    }
}
