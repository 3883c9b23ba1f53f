/*
 * Declares the MVP contract of the orders screen: the Presenter receives user actions, and the
 * View, implemented by OrdersActivity, renders what the presenter decides.
 * OnOrderPickupClickListener is the callback set the activity hands to the list adapter, and the
 * Presenter extends it so the activity can forward each list tap one to one.
 */
package lv.jalreto.card.ui.orders;

import java.util.List;

import lv.jalreto.card.common.mvp.MvpPresenter;
import lv.jalreto.card.common.mvp.MvpView;
import lv.jalreto.card.data.model.order.Location;
import lv.jalreto.card.data.model.order.Order;
import lv.jalreto.card.ui.dialog.howto.HowToUseItem;
import lv.jalreto.card.ui.more.MoreContract;
import lv.jalreto.card.ui.orders.adapter.OrderListItem;
import lv.jalreto.card.ui.orders.order.OrderContract;

public interface OrdersContract {

	interface Presenter extends MvpPresenter<View>, OrdersContract.OnOrderPickupClickListener, MoreContract.OnMoreGridListItemClickListener {

		void loadOrders();

		void onBackClick();

		void onRefresh();

		/**
		 * Receives the number and location id that the busy-error dialog carried.
		 */
		void onOrderRetryClick(String number, int locationId);

		/**
		 * Receives the number and location id that the confirm dialog carried.
		 */
		void onConfirmListener(String number, int locationId);

		void onAllOrdersClick();

		@Override
		void onHowToUserClick();
	}

	interface View extends MvpView<Presenter> {

		void setOrderListItems(List<OrderListItem> orderListItems);

		void setOrdersVisibility(boolean show);

		void setOrdersEmptyVisibility(boolean show);

		void setRefreshing(boolean refreshing);

		void showError(Throwable throwable);

		void openOrder(String number, int locationId, OrderContract.Initiator initiator);

		void openHowToView(List<HowToUseItem> howToUseItems);

		void close();

		void showOrderErrorGeneric(String message);

		void showOrderErrorClosed(String message);

		void showOrderErrorBusy(String message, String number, int locationId);

		void openHomeDeliveryOrder();

		void showOrderConfirmDialog(String number, int locationId);

		void showAllOrders();

		/**
		 * OrdersActivity does not declare these two, so they have to come from BaseActivity or a
		 * class above it.
		 */
		void showProgressDialog();

		void dismissProgressDialog();
	}

	interface OnOrderPickupClickListener {

		void onOrderPickupClick(Order orderItem, Location item);

		void onHomeDeliverOrderClick();

		void onHowToUserClick();

		void onShowHistoryClick();
	}
}
