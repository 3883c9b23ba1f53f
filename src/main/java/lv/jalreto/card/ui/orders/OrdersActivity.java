/*
 * Shows the user's orders in a pull-to-refresh list as the passive view of an MVP pair. onCreate
 * injects dependencies, binds the presenter and asks it to load orders. The presenter then pushes
 * list items, visibility, refresh state, errors, dialogs and navigation back through the View
 * methods. Taps from the list adapter, the error and confirm dialogs and the refresh gesture are
 * forwarded unchanged to the presenter, so no order logic lives here. The presenter is bound in
 * onCreate and unbound in onDestroy, and returning from a single order screen ends this screen
 * with RESULT_OK.
 */
package lv.jalreto.card.ui.orders;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.AccessibilityUtil;
import lv.jalreto.card.common.util.ViewUtil;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.model.order.Location;
import lv.jalreto.card.data.model.order.Order;
import lv.jalreto.card.databinding.ActivityOrdersBinding;
import lv.jalreto.card.databinding.PartialViewNavigationCloseBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.dialog.howto.HowToUseDialogFragment;
import lv.jalreto.card.ui.dialog.howto.HowToUseItem;
import lv.jalreto.card.ui.eshop.EShopActivity;
import lv.jalreto.card.ui.home.adapter.header.HeaderHomeListItem;
import lv.jalreto.card.ui.home.adapter.header.HeaderViewHolder;
import lv.jalreto.card.ui.home.adapter.help.HelpHomeListItem;
import lv.jalreto.card.ui.home.adapter.help.HelpViewHolder;
import lv.jalreto.card.ui.orders.adapter.OrderListItem;
import lv.jalreto.card.ui.orders.adapter.OrdersItemDecoration;
import lv.jalreto.card.ui.orders.adapter.OrdersRecyclerViewAdapter;
import lv.jalreto.card.ui.orders.errordialog.OrderBusyErrorDialog;
import lv.jalreto.card.ui.orders.errordialog.OrderClosedErrorDialog;
import lv.jalreto.card.ui.orders.errordialog.OrderConfirmDialog;
import lv.jalreto.card.ui.orders.errordialog.OrderErrorDialog;
import lv.jalreto.card.ui.orders.order.OrderActivity;
import lv.jalreto.card.ui.orders.order.OrderContract;

public class OrdersActivity extends BaseActivity implements OrdersContract.View,
		OrdersContract.OnOrderPickupClickListener, SwipeRefreshLayout.OnRefreshListener,
		OrderBusyErrorDialog.OnRetryClickListener, OrderConfirmDialog.OnConfirmClickListener {

	/**
	 * Request code for the single order screen; onActivityResult compares against it to recognise
	 * a return from OrderActivity.
	 */
	private static final int REQUEST_CODE_ORDER = 4332;

	@Inject
	OrdersContract.Presenter presenter;

	@Inject
	Localization localization;

	@Inject
	Environment environment;

	@Inject
	Preferences preferences;

	@Inject
	Analytics analytics;

	/**
	 * Created lazily by getViewBinding and reused afterwards; the other methods read it directly
	 * and assume it is already set.
	 */
	private ActivityOrdersBinding ordersBinding;

	public static Intent newIntent(Context context) {
		return new Intent(context, OrdersActivity.class);
	}

	@Override
	protected ViewBinding getViewBinding() {
		// The null check makes repeated calls return the same binding instead of inflating a
		// second view tree.
		if (ordersBinding == null) {
			ordersBinding = ActivityOrdersBinding.inflate(getLayoutInflater());
		}
		return ordersBinding;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Injection comes before everything else here because presenter, localization and the
		// other @Inject fields are null until this builder fills them.
		DaggerActivityComponent.builder()
				.appComponent(App.getComponent())
				.activityModule(new ActivityModule(this))
				.build()
				.inject(this);

		// ordersBinding is assigned only inside getViewBinding, so the lines below rely on
		// super.onCreate having obtained the binding through it.
		super.onCreate(savedInstanceState);
		// Binding precedes loadOrders so that whatever the presenter reports while loading already
		// has a view to reach.
		presenter.bind(this);
		presenter.loadOrders();
		ordersBinding.ordersSwipeRefreshLayout.setOnRefreshListener(this);
		final PartialViewNavigationCloseBinding ordersNavigation = ordersBinding.ordersNavigation;
		final CharSequence title = localization.getString(this, R.string.orders_title);
		ordersNavigation.navigationTitleTextView.setText(title);
		// Reads the title aloud for accessibility services as the screen opens.
		AccessibilityUtil.announce(this, title);
		final ImageButton navigationCloseImageButton = ordersNavigation.navigationCloseImageButton;
		navigationCloseImageButton.setOnClickListener(new OnSingleClickListener(view -> presenter.onBackClick()));
		navigationCloseImageButton.setContentDescription(localization.getString(this, R.string.acc_all_close));
		ordersBinding.ordersShowAllButton.setOnClickListener(new OnSingleClickListener(view -> presenter.onAllOrdersClick()));
		updateHelpAppearance();
	}

	@Override
	public void setOrderListItems(List<OrderListItem> orderListItems) {
		final RecyclerView ordersRecyclerView = ordersBinding.ordersRecyclerView;
		// The first delivery builds the adapter, item decoration and layout manager; later
		// deliveries only swap the items on the existing adapter, so the decoration is not added a
		// second time.
		if (ordersRecyclerView.getAdapter() == null) {
			final OrdersRecyclerViewAdapter adapter = new OrdersRecyclerViewAdapter(environment, localization, preferences, this);
			adapter.setOrderListItems(orderListItems);
			ordersRecyclerView.addItemDecoration(new OrdersItemDecoration());
			ordersRecyclerView.setLayoutManager(new LinearLayoutManager(ordersRecyclerView.getContext()));
			ordersRecyclerView.setAdapter(adapter);
		} else {
			((OrdersRecyclerViewAdapter) ordersRecyclerView.getAdapter()).setOrderListItems(orderListItems);
			// Redraws the list for the items just set on the existing adapter.
			ViewUtil.notifyDataSetChanged(ordersRecyclerView);
		}
	}

	@Override
	public void setOrdersVisibility(boolean show) {
		ordersBinding.ordersRecyclerView.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	@Override
	public void setOrdersEmptyVisibility(boolean show) {
		ordersBinding.ordersEmptyViewGroup.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	@Override
	public void setRefreshing(boolean refreshing) { ordersBinding.ordersSwipeRefreshLayout.setRefreshing(refreshing); }

	@Override
	public void showError(Throwable throwable) {
		// The throwable is turned into a user-facing message by NetworkErrorUtil and shown as a
		// snackbar rather than a dialog.
		showSnackbar(NetworkErrorUtil.getErrorMessage(this, localization, throwable));
	}

	@Override
	public void openOrder(String number, int locationId, OrderContract.Initiator initiator) {
		// Started for a result so that onActivityResult can close this list once the order screen
		// returns.
		startActivityForResult(OrderActivity.newIntent(this, number, locationId, initiator), REQUEST_CODE_ORDER);
	}

	@Override
	public void openHowToView(List<HowToUseItem> howToUseItems) {
		final FragmentManager fragmentManager = getSupportFragmentManager();
		// Showing a DialogFragment after the state is saved would throw IllegalStateException, so
		// the request is dropped instead; the same guard precedes every dialog shown below.
		if (fragmentManager.isStateSaved()) {
			return;
		}
		HowToUseDialogFragment.newInstance(howToUseItems).show(fragmentManager, HowToUseDialogFragment.class.getName());
	}

	@Override
	public void close() {
		finish();
	}

	@Override
	public void showOrderErrorBusy(String message, String number, int locationId) {
		final FragmentManager fragmentManager = getSupportFragmentManager();
		if (fragmentManager.isStateSaved()) return;
		// Number and location id travel with the dialog so that its retry callback, onRetryClick,
		// can hand them back to the presenter.
		OrderBusyErrorDialog.newInstance(number, locationId, message).show(fragmentManager, OrderBusyErrorDialog.class.getName());
	}

	@Override
	public void showOrderErrorClosed(String message) {
		final FragmentManager fragmentManager = getSupportFragmentManager();
		if (fragmentManager.isStateSaved()) return;
		OrderClosedErrorDialog.newInstance(message).show(fragmentManager, OrderClosedErrorDialog.class.getName());
	}

	@Override
	public void showOrderErrorGeneric(String message) {
		final FragmentManager fragmentManager = getSupportFragmentManager();
		if (fragmentManager.isStateSaved()) return;
		OrderErrorDialog.newInstance(message).show(fragmentManager, OrderErrorDialog.class.getName());
	}

	@Override
	public void showOrderConfirmDialog(String number, int locationId) {
		final FragmentManager fragmentManager = getSupportFragmentManager();
		if (fragmentManager.isStateSaved()) return;
		// Number and location id travel with the dialog and come back through onConfirmListener
		// when the user confirms.
		OrderConfirmDialog.newInstance(number, locationId).show(fragmentManager, OrderConfirmDialog.class.getName());
	}

	@Override
	public void openHomeDeliveryOrder() {
		// Opens the in-app shop screen on a localized URL; toString turns the CharSequence from
		// localization into the String the intent factory takes.
		startActivity(EShopActivity.newIntent(this, localization.getString(
				this, R.string.attention_block_order_delivery_url).toString()));
	}

	@Override
	public void showAllOrders() {
		// Same shop screen, pointed at the localized URL listing all orders.
		startActivity(EShopActivity.newIntent(this, localization.getString(
				this, R.string.orders_view_all_url).toString()));
	}

	@Override
	public void onOrderPickupClick(Order orderItem, Location item) {
		// Called by the list adapter, which received this activity as its listener in
		// setOrderListItems.
		presenter.onOrderPickupClick(orderItem, item);
	}

	@Override
	public void onHomeDeliverOrderClick() {
		presenter.onHomeDeliverOrderClick();
	}

	@Override
	public void onHowToUserClick() {
		presenter.onHowToUserClick();
	}

	@Override
	public void onShowHistoryClick() {
		presenter.onShowHistoryClick();
	}

	@Override
	public void onRefresh() {
		presenter.onRefresh();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any return from OrderActivity, whatever its resultCode or data, closes this list and
		// reports RESULT_OK to whoever started it.
		if (requestCode == REQUEST_CODE_ORDER) {
			setResult(RESULT_OK);
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with presenter.bind in onCreate.
		presenter.unbind();
	}

	@Override
	public void onRetryClick(String number, int locationId) {
		presenter.onOrderRetryClick(number, locationId);
	}

	@Override
	public void onConfirmListener(String number, int locationId) {
		presenter.onConfirmListener(number, locationId);
	}

	/**
	 * Fills the static help section of this layout by reusing the home screen's header and help
	 * view holders on this layout's own views.
	 */
	private void updateHelpAppearance() {
		final HeaderHomeListItem headerHomeListItem = HeaderHomeListItem.create(new HelpHomeListItem());
		// The click handler is empty, so taps on the help header do nothing on this screen.
		final HeaderViewHolder headerViewHolder = new HeaderViewHolder(ordersBinding.ordersHelpHeader.getRoot(), localization, clickedItem -> { });
		headerViewHolder.updateAppearance(headerHomeListItem);
		// Only constructed; the holder sets up the help views itself
		new HelpViewHolder(ordersBinding.ordersHelpViewGroup.getRoot(), localization, analytics);
	}
}
