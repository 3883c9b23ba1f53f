/*
 * Pairs the security check screen with its presenter: the view offers routing, error and polling
 * callbacks, and the presenter exposes a single trip status check by store code and trip id.
 */
package lv.jalreto.card.ui.selfscan.checkout;

import lv.jalreto.card.common.mvp.MvpPresenter;
import lv.jalreto.card.common.mvp.MvpView;

public interface SecurityCheckContract {

	interface View extends MvpView<Presenter> {

		void showError(String error);

		void showConnectionError(Throwable throwable);

		void showStartScreen();

		void showMainScreen();

		void showSuccessDialog();

		void checkStatus();

		void close();

		void routeBack();

		void routeBackToFinishShopping();
	}

	interface Presenter extends MvpPresenter<View> {

		void checkTripStatus(String storeCode, String tripId);
	}
}
