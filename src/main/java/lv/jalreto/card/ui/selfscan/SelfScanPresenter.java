/*
 * Runs the self-scan shopping screen. It starts or resumes a shopping trip for a store, then sends
 * the trip's add, edit, delete, finish and cancel requests and pushes each returned product list
 * to the view. Every network call runs on the io scheduler, is observed on the ui scheduler and is
 * held in compositeDisposable, which unbind clears. The current trip lives in shoppingEntity,
 * which setupShopping sets; the trip calls read its store code and id, so they expect a trip to be
 * set up first. After each cart change, onScanProductUpdate marks coupon products, refreshes the
 * view and rewrites the ongoing-trip summary.
 */
package lv.jalreto.card.ui.selfscan;

import android.location.Location;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.mvp.BaseStatefulPresenter;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.common.util.Pair;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.database.repository.asset.AssetSource;
import lv.jalreto.card.data.database.repository.selfscan.SelfScanSource;
import lv.jalreto.card.data.model.ErrorModel;
import lv.jalreto.card.data.model.selfscan.AddProductRequest;
import lv.jalreto.card.data.model.selfscan.Barcode;
import lv.jalreto.card.data.model.selfscan.EditProductRequest;
import lv.jalreto.card.data.model.selfscan.ProductAlert;
import lv.jalreto.card.data.model.selfscan.ScannerCoupon;
import lv.jalreto.card.data.model.selfscan.SelfScanItem;
import lv.jalreto.card.data.model.selfscan.SelfScanStore;
import lv.jalreto.card.data.model.selfscan.SpecialAlert;
import lv.jalreto.card.data.model.selfscan.StartShoppingEntity;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.ui.dialog.howto.AssetKey;
import lv.jalreto.card.ui.dialog.howto.HowToUseItem;
import lv.jalreto.card.ui.root.OngoingSelfScanTrip;
import lv.jalreto.card.ui.selfscan.dialog.more.SelfScanMoreItem;

import retrofit2.HttpException;

import timber.log.Timber;

public class SelfScanPresenter extends BaseStatefulPresenter<SelfScanContract.View, SelfScanContract.State>
		implements SelfScanContract.Presenter {
	/**
	 * Compared with the status inside the error body, not the HTTP code; a match makes
	 * startShopping load the existing trip instead.
	 */
	private static final int ERROR_SHOPPING_ALREADY_EXIST = 409;
	/**
	 * Used twice in startShopping: as the HTTP code for the unknown-shopper check, and as the body
	 * status for the unpaid-trip check.
	 */
	private static final int ERROR_WAITING_PAYMENT = 400;
	/**
	 * Maps each barcode to the alerts already shown for it. showAlertsQueue skips any barcode in
	 * here, and showAgeRequirementAlert scans every stored list. Entries are only ever added.
	 */
	private final Map<String, List<ProductAlert>> alertsShown = new HashMap<>();
	private final CompositeDisposable compositeDisposable;
	private final Preferences preferences;
	private final Schedulers schedulers;
	private final AssetSource assetSource;
	private final LocationProvider locationProvider;
	private final Environment environment;
	private final SelfScanSource scanSource;
	private final AuthStateHandler authStateHandler;
	private final Analytics analytics;
	/**
	 * Replaced by checkForCoupons whenever it gets a non-empty list. onScanProductUpdate flags
	 * products whose barcode matches a coupon's system id.
	 */
	private final ArrayList<ScannerCoupon> coupons = new ArrayList<>();
	/**
	 * Null until setupShopping runs. The trip methods read its store code and id directly.
	 */
	private StartShoppingEntity shoppingEntity;
	/**
	 * The last list given to onScanProductUpdate; checkForCoupons and isCouponAdded read it.
	 */
	private List<SelfScanItem> items = new ArrayList<>();
	/**
	 * Holds the pending debounced edit so the next edit can cancel it.
	 */
	private Disposable editDisposable;
	/**
	 * While this is live, endShopping ignores further calls, so a double tap sends one cancel.
	 */
	private Disposable cancelShoppingDisposable;
	/**
	 * While this is live, finishShopping ignores further calls.
	 */
	private Disposable finishShoppingDisposable;
	/**
	 * Allows one auth refresh per unknown-shopper failure. It is set after a successful refresh
	 * and reset once the identification alert is shown.
	 */
	private boolean refreshed = false;
	/**
	 * The barcode and alerts of the product just added. The add callbacks set it, and
	 * showAlertsQueue reads it.
	 */
	private Pair<String, List<ProductAlert>> productAlerts;

	@Inject
	public SelfScanPresenter(final Environment environment,
							 final LocationProvider locationProvider,
							 final AssetSource assetSource,
							 final Schedulers schedulers,
							 final Preferences preferences,
							 final CompositeDisposable compositeDisposable,
							 SelfScanSource scanSource,
							 AuthStateHandler authStateHandler,
							 Analytics analytics) {
		this.environment = environment;
		this.locationProvider = locationProvider;
		this.assetSource = assetSource;
		this.schedulers = schedulers;
		this.preferences = preferences;
		this.compositeDisposable = compositeDisposable;
		this.scanSource = scanSource;
		this.authStateHandler = authStateHandler;
		this.analytics = analytics;
	}

	@Override
	public void bind(final SelfScanContract.View view) {
		super.bind(view);
		// Called after super.bind so that view() returns the view just bound.
		view().setup();
	}

	@Override
	public void unbind() {
		// Both steps come before super.unbind while view() still works. Clearing disposes every
		// pending request, so no callback reaches the view afterwards.
		view().destroy();
		compositeDisposable.clear();
		super.unbind();
	}

	@Override
	public void onProductsUpdate() {
		view().notifyItemsChanged();
		view().updateDiscountInformation(shoppingEntity);
	}

	@Override
	public void onRemoveProductChange(String code) {
		// Takes the first product whose barcode equals the code and deletes it by id. If none
		// matches, the alert below is shown.
		for (SelfScanItem item : shoppingEntity.getProducts()) {
			if (item.getBarcode().equals(code)) {
				deleteProduct(item.getId());
				return;
			}
		}

		// Looks up a localized text by key, with the bundled string resource as the fallback. The
		// same pattern is used for every alert in this class.
		view().showAlert(App.getComponent().localization().getString("selfscan_productnotfoundinlist",
				App.getInstance().getString(R.string.selfscan_productnotfoundinlist)).toString());
	}

	@Override
	public void onSelfScanMoreItemClick(SelfScanMoreItem item) {
		switch (item) {
			case HOW_TO_USE:
				openHowToUse();
				break;
			case END_SHOPPING:
				// A null trip means starting or resuming has not finished, so the end-shopping
				// screen cannot open yet.
				if (shoppingEntity == null) {
					view().showAlert(App.getComponent().localization().getString("api_error_timeout", App.getInstance().getString(R.string.api_error_timeout)).toString());
				} else {
					analytics.logEvent("selfscan_button_END_SHOPPING_TRIP");
					view().openEndShopping();
				}
				break;
			case TERMS_AND_CONDITIONS:
				view().openTermsAndConditions();
				break;
			case VIBRATION:
				// Flips the stored vibration flag; the value is read from and written to
				// preferences.
				preferences.setSelfScanVibrationEnabled(!preferences.isSelfScanVibrationEnabled());
				break;
		}
	}

	private void openHowToUse() {

		// Loads the how-to assets and turns them into items. An empty result opens nothing, and
		// any error is dropped.
		compositeDisposable.add(assetSource.getByKeys(AssetKey.SELF_SCAN_ASSET_KEYS)
				.map(HowToUseItem::createHowToUseItems)
				.subscribeOn(schedulers.io())
				.observeOn(schedulers.ui())
				.subscribe(items ->
				{

					if (items.size() > 0) {
						view().openHowToUse(items);
					}

				}, Functions.emptyConsumer())
		);
	}

	@Override
	public void startNewShopping() {
		// Starting anew means cancelling the current trip; cancelCurrentShopping then starts a
		// fresh one for the same store.
		cancelCurrentShopping();
	}

	@Override
	public void editProduct(SelfScanItem selfScanItem, boolean showProgressView) {
		// Shows the item with its new local quantity at once, before the debounced server edit
		// confirms it.
		view().showLastScannedItemView(Collections.singletonList(selfScanItem), true);
		editProduct(selfScanItem.getId(), selfScanItem.getQuantity(), showProgressView);
	}

	@Override
	public void deleteProduct(SelfScanItem selfScanItem) {
		deleteProduct(selfScanItem.getId());
	}

	/**
	 * Chains the cancel request, then clears the ongoing-trip record, then starts a new trip at
	 * the same store code. The progress shown here is hidden only by startShopping or showError.
	 */
	private void cancelCurrentShopping() {
		if (!authStateHandler.isAuthorized()) {
			view().showStartScreen();
			return;
		}
		view().showProgress(true);
		compositeDisposable.add(scanSource.cancelShopping(shoppingEntity.getStoreCode(), shoppingEntity.getId())
				.subscribeOn(schedulers.io())
				.observeOn(schedulers.ui())
				.subscribe(() -> {
					scanSource.updateOngoingSelfScanTrip(null);
					startShopping(shoppingEntity.getStoreCode());
				}, this::showError));
	}

	/**
	 * Refreshes auth on the io scheduler. refreshed is set only if refresh returns without
	 * throwing. Any exception gives false, and in both cases startShopping is retried once the
	 * result arrives.
	 */
	private void refreshAuth(String storeCode) {
		view().showProgress(true);
		compositeDisposable.add(Single.defer(() -> {
					try {
						authStateHandler.refresh();
						refreshed = true;
						return Single.just(true);
					} catch (Exception e) {
						return Single.just(false);
					}
				}).subscribeOn(schedulers.io())
				.observeOn(schedulers.ui())
				.subscribe(refresh -> {
					view().showProgress(false);
					startShopping(storeCode);
				}));
	}

	/**
	 * Fetches the store list and picks the name whose code matches. An empty string means no
	 * match, and then the title falls back to the store code. The flatMap runs after observeOn, so
	 * the search happens on the ui scheduler.
	 */
	private void getStoreName(String storeCode) {
		compositeDisposable.add(scanSource.getStores(preferences.getCountry(), preferences.getLanguage())
				.subscribeOn(schedulers.io())
				.observeOn(schedulers.ui())
				.flatMap(storeList -> {
					for (SelfScanStore store : storeList) {
						if (store.getCode().equals(storeCode)) {
							return Observable.just(store.getName());
						}
					}
					return Observable.just("");
				})
				.subscribe(storeName -> view().setToolbarTitle(!storeName.isEmpty() ? storeName : storeCode), e -> {
					view().setToolbarTitle(storeCode);
					if (NetworkErrorUtil.isUnauthorized(e)) {
						view().showStartScreen();
					} else if (e instanceof IOException) {
						view().showAlert(App.getComponent().localization().getString("api_error_timeout", App.getInstance().getString(R.string.api_error_timeout)).toString());
					}
				}));
	}

	@Override
	public void setupStoreCode(String storeCode, boolean shoppingTripExists) {
		// For an existing trip, it loads that trip. If loading fails, it clears the saved store
		// code, closes the screen and restarts at the store chooser instead of showing an error.
		if (shoppingTripExists) {
			getCurrentShopping(storeCode, () ->
			{
				preferences.setStoreCodeShoppingTrip("");
				view().close();
				view().restartWithStoreChooseView();
			});
			return;
		}
		startShopping(storeCode);
	}

	@Override
	public void onBackClick() {
		view().close();
	}

	@Override
	public void onMoreClick() {
		view().showOptionsDialog();
	}

	/**
	 * Turns the response into an entity with the store code and current language. On success it
	 * installs the trip and shows its products with the unfinished dialog suppressed.
	 */
	private void startShopping(String storeCode) {
		if (!authStateHandler.isAuthorized()) {
			view().showStartScreen();
			return;
		}
		view().showProgress(true);
		compositeDisposable.add(scanSource.startShopping(storeCode)
				.map(startShoppingResponse -> startShoppingResponse.toEntity(storeCode, null, preferences.getLanguage()))
				.subscribeOn(schedulers.io())
				.observeOn(schedulers.ui())
				.subscribe(startShoppingEntity -> {
					view().showProgress(false);
					setupShopping(startShoppingEntity);
					onScanProductUpdate(startShoppingEntity.getProducts(), true);
				}, e -> {
					view().showProgress(false);
					if (NetworkErrorUtil.isUnauthorized(e)) {
						view().showStartScreen();
						return;
					}
					if (e instanceof IOException) {
						view().showAlert(App.getComponent().localization().getString("api_error_timeout", App.getInstance().getString(R.string.api_error_timeout)).toString());
						return;
					}

					if (e instanceof HttpException) {
						HttpException exception = (HttpException) e;
						int code = exception.code();
						// ErrorModel.from reads through peek, so showError below can still read the body;
						// a body that is empty or not JSON gets the generic error.
						ErrorModel errorModel = ErrorModel.from(exception);
						if (errorModel == null) {
							view().showAlert(App.getComponent().localization().getString("key_unknown_error", App.getInstance().getString(R.string.key_unknown_error)).toString());
							return;
						}

						// Example: the first HTTP 400 with "Can't find shopper" triggers
						// refreshAuth and a retry. If it happens again after that refresh, the
						// identification alert shows and refreshed is reset, so a later attempt
						// can refresh once more.
						if (code == ERROR_WAITING_PAYMENT && errorModel.getMessage().equalsIgnoreCase("Can't find shopper")) {
							if (!refreshed) {
								refreshAuth(storeCode);
								return;
							}

							view().showAlert(
									App.getComponent().localization().getString("selfscan_identification_error",
											App.getInstance().getString(R.string.selfscan_identification_error)).toString()
							);
							refreshed = false;
							return;
						}

						// The HTTP status and the body's status are checked separately. A body
						// status of 409 means a trip already exists, so it is loaded instead of
						// failing. Other statuses go through the generic error path.
						int status = errorModel.getStatus();

						switch (status) {
							case ERROR_SHOPPING_ALREADY_EXIST: {
								getCurrentShopping(storeCode, null);
								break;
							}
							case ERROR_WAITING_PAYMENT: {
								// The message is compared, ignoring case, with four fixed texts. A
								// match opens the unpaid-trip dialog; any other message goes to
								// showError.
								if (errorModel.getMessage().equalsIgnoreCase("Waiting for payment") ||
										errorModel.getMessage().equalsIgnoreCase("Makse ootel") ||
										errorModel.getMessage().equalsIgnoreCase("Gaida samaksu") ||
										errorModel.getMessage().equalsIgnoreCase("Ожидание платежа")
								) {
									view().showUnpaidShoppingDialog();
								} else {
									showError(e);
								}
								break;
							}
							default: {
								showError(e);
								break;
							}
						}
					}
				}));
	}

	/**
	 * Loads the trip already open for the store. poll is a fallback: if it is given, a failure
	 * runs it instead of showError. startShopping passes null, so errors show normally there.
	 */
	private void getCurrentShopping(String storeCode, Runnable poll) {
		if (!authStateHandler.isAuthorized()) {
			view().showStartScreen();
			return;
		}
		view().showProgress(true);
		compositeDisposable.add(scanSource.getCurrentShopping(storeCode)
				.map(startShoppingResponse -> startShoppingResponse.toEntity(storeCode, null, preferences.getLanguage()))
				.subscribeOn(schedulers.io())
				.observeOn(schedulers.ui())
				.subscribe(startShoppingEntity -> {
					view().showProgress(false);
					setupShopping(startShoppingEntity);
					onScanProductUpdate(startShoppingEntity.getProducts(), true);
				}, e -> {
					if (poll == null) {
						showError(e);
					} else {
						poll.run();
					}
				}));
	}

	@Override
	public void addProduct(String barcode, int symbology) {
		view().showProgress(true);
		if (!authStateHandler.isAuthorized()) {
			view().showStartScreen();
			return;
		}
		compositeDisposable.add(scanSource.addProduct(shoppingEntity.getStoreCode(),
				shoppingEntity.getId(), new AddProductRequest(
						new Barcode(barcode, symbology),
						1
				)).subscribeOn(schedulers.io())
				.observeOn(schedulers.ui())
				.map(cart -> {
					productAlerts = cart.createLastProductProductAlerts(preferences.getLanguage());
					shoppingEntity.setTotalDiscount(cart.getTotalDiscount());
					return cart.mapProducts(preferences.getLanguage());
				})
				.subscribe(products -> {
					view().showProgress(false);
					if (scanSource.isContinuesScanEnabled()) {
						// The last element of the returned list is treated as the product just
						// added and shown in the continuous-scan dialog.
						SelfScanItem lastProduct = products.get(products.size() - 1);
						view().showContinuesProductDialog(lastProduct);
					}
					shoppingEntity.setProducts(products);
					onScanProductUpdate(products, true);
					// Alerts show only after the list is updated, using productAlerts saved by the
					// map step.
					showAlertsQueue();

					view().showProductMessage(R.string.selfscan_productadded);
					view().showLastScannedItemView(products, false);
					// Runs after every successful add, but checkIfUserIsInShop returns at once
					// once the store is confirmed.
					checkIfUserIsInShop(shoppingEntity);
				}, e -> {
					showError(e);
					if (scanSource.isContinuesScanEnabled()) {
						// In continuous mode a failed add would leave the scanner paused, so
						// scanning is resumed here.
						view().resumeScanning();
					}
				}));
	}

	/**
	 * Debounces quantity changes. Removing the old disposable from the composite disposes it, so a
	 * pending edit is dropped. The request is subscribed only after 600 ms. Example: three quick
	 * taps taking the quantity to 2, 3 and 4 send only quantity 4.
	 */
	private void editProduct(String selfScanItemId, int quantity, boolean showProgressView) {
		if (!authStateHandler.isAuthorized()) {
			view().showStartScreen();
			return;
		}
		if (editDisposable != null) {
			compositeDisposable.remove(editDisposable);
		}
		editDisposable = Completable.complete()
				.delay(600, TimeUnit.MILLISECONDS)
				.andThen(scanSource.editProduct(
						shoppingEntity.getStoreCode(), shoppingEntity.getId(), selfScanItemId, new EditProductRequest(quantity))
						.map(cart -> {
							shoppingEntity.setTotalDiscount(cart.getTotalDiscount());
							return cart.mapProducts(preferences.getLanguage());
						}))
				.subscribeOn(schedulers.io())
				.observeOn(schedulers.ui())
				.doOnSubscribe(disposable -> view().showProgress(showProgressView))
				.doFinally(() -> view().showProgress(false))
				.subscribe(products -> {
					shoppingEntity.setProducts(products);
					onScanProductUpdate(products, true);
					view().showLastScannedItemView(products, true);
				}, this::showError);
		compositeDisposable.add(editDisposable);
	}

	private void deleteProduct(String selfScanItemId) {
		if (!authStateHandler.isAuthorized()) {
			view().showStartScreen();
			return;
		}
		view().showProgress(true);
		// The server answers with the whole cart, so the discount and the product list are both
		// replaced from it.
		compositeDisposable.add(scanSource.deleteProduct(
				shoppingEntity.getStoreCode(), shoppingEntity.getId(), selfScanItemId)
				.map(cart -> {
					shoppingEntity.setTotalDiscount(cart.getTotalDiscount());
					return cart.mapProducts(preferences.getLanguage());
				}).subscribeOn(schedulers.io())
				.observeOn(schedulers.ui())
				.subscribe(products -> {
					Timber.e("deleteProduct SUCCESS");
					view().showProgress(false);
					shoppingEntity.setProducts(products);
					onScanProductUpdate(products, true);
					view().showProductMessage(R.string.selfscan_productremoved);
				}, this::showError));
	}

	@Override
	public void finishShopping() {
		if (!authStateHandler.isAuthorized()) {
			view().showStartScreen();
			return;
		}
		// A finish already in flight makes this call a no-op.
		if (finishShoppingDisposable != null && !finishShoppingDisposable.isDisposed()) {
			return;
		}
		view().showProgress(true);
		finishShoppingDisposable = scanSource.finishShopping(
				shoppingEntity.getStoreCode(), shoppingEntity.getId())
				.subscribeOn(schedulers.io())
				.observeOn(schedulers.ui())
				.subscribe(cart -> {
					view().showProgress(false);
					preferences.setStoreCodeShoppingTrip("");
					view().showFinishShopping();
				}, this::showError);
		compositeDisposable.add(finishShoppingDisposable);
	}

	@Override
	public void checkForCoupons() {
		if (!authStateHandler.isAuthorized()) {
			view().showStartScreen();
			return;
		}
		view().showProgress(true);
		compositeDisposable.add(scanSource.getScannerCoupons(preferences.getCountry(), preferences.getLanguage())
				.subscribeOn(schedulers.io())
				.observeOn(schedulers.ui())
				.subscribe(scannerCoupons -> {
					view().showProgress(false);
					if (scannerCoupons != null && !scannerCoupons.isEmpty()) {
						coupons.clear();
						coupons.addAll(scannerCoupons);

						if (items != null && !items.isEmpty()) {
							onScanProductUpdate(items, true);
						}

						if (!isCouponAdded(coupons.get(0))) {
							view().showCouponDialog(coupons.get(0));
						}
					}

				}, e -> view().showProgress(false)));
	}

	/**
	 * Exact, case-sensitive match of product barcode against the coupon's system id over the last
	 * shown items.
	 */
	private boolean isCouponAdded(ScannerCoupon coupon) {
		for (SelfScanItem product : items) {
			if (product.getBarcode().equals(coupon.getSystemId())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void endShopping(boolean showDialog) {
		// A cancel already in flight makes this call a no-op.
		if (cancelShoppingDisposable != null && !cancelShoppingDisposable.isDisposed()) {
			return;
		}
		if (!authStateHandler.isAuthorized()) {
			view().showStartScreen();
			return;
		}
		view().showProgress(true);
		cancelShoppingDisposable = scanSource.cancelShopping(
				shoppingEntity.getStoreCode(), shoppingEntity.getId())
				.subscribeOn(schedulers.io())
				.observeOn(schedulers.ui())
				.subscribe(() -> {
					view().showProgress(false);

					// showDialog chooses between the end-of-trip info and going straight to a new
					// trip. In both cases the ongoing-trip record and the saved store code are
					// cleared afterwards.
					if (showDialog) {
						view().showEndShoppingInfo();
					} else {
						view().startNewTrip();
					}
					scanSource.updateOngoingSelfScanTrip(null);
					preferences.setStoreCodeShoppingTrip("");
				}, this::showError);
		compositeDisposable.add(cancelShoppingDisposable);
	}

	@Override
	public void onScanProductUpdate(List<SelfScanItem> products, Boolean ignoreUnfinishedDialog) {
		for (SelfScanItem product : products) {
			for (ScannerCoupon coupon : coupons) {
				// Only sets the flag to true; a product that stops matching keeps its earlier
				// flag.
				if (product.getBarcode().equalsIgnoreCase(coupon.getSystemId())) {
					product.setCoupon(true);
				}
			}
		}

		view().setSelfScanItems(products);
		items = products;

		boolean productsAvailable = !products.isEmpty();
		view().showActionButtons(productsAvailable);

		// Every call in this class passes true, so the dialog opens only for external callers that
		// pass false.
		if (!ignoreUnfinishedDialog) {
			view().showUnfinishedDialog();
		}
		view().notifyItemsChanged();
		view().updateDiscountInformation(shoppingEntity);

		OngoingSelfScanTrip ongoingSelfScanTrip = scanSource.getOngoingSelfScanTrip();
		if (ongoingSelfScanTrip != null) {
			double totalCost = SelfScanItem.getTotal(products);
			OngoingSelfScanTrip newTrip = new OngoingSelfScanTrip(ongoingSelfScanTrip.getTripId(),
					ongoingSelfScanTrip.getSelfScanStore(),
					totalCost, environment.currentTimeMillis());
			scanSource.updateOngoingSelfScanTrip(newTrip);
		}
	}

	/**
	 * Shows the alerts of the last added product once per barcode. Blank messages are skipped, and
	 * age alerts go through showAgeRequirementAlert. The barcode is recorded only after the loop,
	 * so the age check compares against earlier barcodes only.
	 */
	private void showAlertsQueue() {
		if (productAlerts != null) {
			String barcode = productAlerts.getFirst();
			if (alertsShown.containsKey(barcode)) {
				return;
			}
			for (ProductAlert alert : productAlerts.getSecond()) {
				String message = alert.getMessage();
				if (message == null || message.isBlank()) {
					continue;
				}
				if (alert.getSpecialAlert() == SpecialAlert.AGE_REQUIRED) {
					if (showAgeRequirementAlert(alert)) {
						view().showAlert(message);
					}
				} else {
					view().showAlert(message);
				}
			}
			// Recorded even when every message was skipped, so rescanning the same barcode shows
			// nothing.
			alertsShown.put(barcode, productAlerts.getSecond());
		}
	}

	@Override
	public void prepareToShowConfirmationScreen() {
		// True when any product in the trip carries an age alert.
		boolean ageRestricted = isAgeRestricted();
		view().showConfirmationScreen(ageRestricted);
	}

	/**
	 * An age alert shows if no age alert was shown yet, or if its age limit is above one already seen.
	 * Scanning an 18+ item after a 16+ one alerts, but a second 18+ item doesn't. Null ages never
	 * count as higher.
	 */
	private boolean showAgeRequirementAlert(ProductAlert productAlert) {
		// Nothing shown yet, so the first age alert always shows.
		if (alertsShown.isEmpty()) {
			return true;
		}

		Integer ageRequirement = productAlert.getAgeRequirement();
		Collection<List<ProductAlert>> productAlertsViewed = alertsShown.values();
		boolean ageAlertSeen = false;
		for (List<ProductAlert> alerts : productAlertsViewed) {
			for (ProductAlert alert : alerts) {
				SpecialAlert specialAlert = alert.getSpecialAlert();
				Integer viewedAgeRequirement = alert.getAgeRequirement();
				if (specialAlert == SpecialAlert.AGE_REQUIRED) {
					ageAlertSeen = true;
				}
				if (specialAlert == SpecialAlert.AGE_REQUIRED && ageRequirement != null && viewedAgeRequirement != null) {
					if (ageRequirement > viewedAgeRequirement) {
						return true;
					}
				}
			}
		}
		// Reached when no stored age alert has a lower limit. It shows only if none of the stored
		// alerts was an age alert at all.
		return !ageAlertSeen;
	}

	private boolean isAgeRestricted() {
		// Reads the trip's own product list, not items; products with a null alert list are
		// skipped.
		List<SelfScanItem> items = shoppingEntity.getProducts();
		for (SelfScanItem item : items) {
			List<ProductAlert> productAlerts = item.getProductAlerts();
			if (productAlerts == null) {
				continue;
			}
			for (ProductAlert alert : productAlerts) {
				if (alert.getSpecialAlert() == SpecialAlert.AGE_REQUIRED) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * The order of checks matters: unauthorized, then server error, then IOException, then
	 * HttpException, then any other RuntimeException. Other throwables only hide progress.
	 */
	private void showError(Throwable throwable) throws IOException {
		view().showProgress(false);

		if (NetworkErrorUtil.isUnauthorized(throwable)) {
			view().showStartScreen();
		} else if (NetworkErrorUtil.serverError(throwable)) {
			view().showAlert(App.getComponent().localization().getString("key_unknown_error", App.getInstance().getString(R.string.key_unknown_error)).toString());
		} else if (throwable instanceof IOException) {
			view().showConnectionError(throwable);
		} else if (throwable instanceof HttpException) {
			HttpException httpException = (HttpException) throwable;
			// Reads the error body as JSON into ErrorModel.
			ErrorModel errorModel = new Gson().fromJson(httpException
					.response().errorBody().string(), ErrorModel.class);
			String errorMessage = errorModel.getMessage();
			// One server exception name in the message maps to the localized already-active-trip
			// alert; any other message is shown as the server sent it.
			if (errorMessage.contains("Datema.Pss.Exceptions.NotActiveShoppingTripTerminalException")) {
				view().showAlert(App.getComponent().localization().getString("selfscan_youhaveactivetrip_cantstartnew", App.getInstance().getString(R.string.selfscan_youhaveactivetrip_cantstartnew)).toString());
			} else {
				view().showAlert(errorMessage);
			}
		} else if (throwable instanceof RuntimeException) {
			view().showAlert(App.getComponent().localization().getString("selfscan_barcode_error", App.getInstance().getString(R.string.selfscan_barcode_error)).toString());
		}
	}

	@Override
	public void addCoupon(ScannerCoupon scannerCoupon) {
		String barcode = scannerCoupon.getSystemId();
		view().showProgress(true);
		if (!authStateHandler.isAuthorized()) {
			view().showStartScreen();
			return;
		}
		compositeDisposable.add(scanSource.addProduct(shoppingEntity.getStoreCode(),
				shoppingEntity.getId(), new AddProductRequest(
						new Barcode(barcode, 0),
						1
				)).subscribeOn(schedulers.io())
				.observeOn(schedulers.ui())
				.map(cart -> {
					productAlerts = cart.createLastProductProductAlerts(preferences.getLanguage());
					shoppingEntity.setTotalDiscount(cart.getTotalDiscount());
					return cart.mapProducts(preferences.getLanguage());
				})
				.subscribe(products -> {
					view().showProgress(false);

					shoppingEntity.setProducts(products);
					onScanProductUpdate(products, true);
					view().showCouponActivatedDialog();
				}, this::showError));
	}

	@Override
	public void onProductsClick() {
		view().showProducts();
	}

	@Override
	public void onShoppingListClick() {
		// With no stored info, the shopping list opens with a null id.
		SelfScanInfo lastTrip = preferences.getLastSelfScanInfo();
		String shoppingListId = lastTrip == null ? null : lastTrip.getShoppingListId();
		view().showShoppingList(shoppingListId);
	}

	@Override
	public void updateSelfScanInfo(String shoppingListId) {
		// Creates stored info with no card id, or updates the list id on the existing one; both
		// paths save it back.
		SelfScanInfo selfScanInfo = preferences.getLastSelfScanInfo();
		if (selfScanInfo == null) {
			selfScanInfo = new SelfScanInfo(null, shoppingListId);
			preferences.setLastSelfScanInfo(selfScanInfo);
		} else {
			selfScanInfo.setShoppingListId(shoppingListId);
			preferences.setLastSelfScanInfo(selfScanInfo);
		}
	}

	@Override
	public void onCheckoutChange() {

	}

	@Override
	public void onDealsClick() {
		view().showDeals();
	}

	/**
	 * Runs at most once per screen state. It fetches the store, updates its distance from the last
	 * known location if there is one, and asks the user to confirm the store if it is more than
	 * 300 away or location permission is missing. Errors are dropped and leave the store
	 * unconfirmed, so the next add tries again.
	 */
	private void checkIfUserIsInShop(StartShoppingEntity shoppingEntity) {
		SelfScanContract.State state = state();
		if (state.isStoreConfirmed()) {
			return;
		}

		compositeDisposable.add(scanSource.getStoreByCode(shoppingEntity.getStoreCode())
				.subscribeOn(schedulers.io())
				.observeOn(schedulers.ui())
				.subscribe(store -> {
					Location location = locationProvider.getLastLocation();
					if (location != null) {
						store.updateDistance(location);
					}
					if (store.getMetricDistance() > 300 || !locationProvider.hasLocationPermission()) {
						view().showShopConfirmationDialog(store);
					}
					// Set even after the dialog shows, so the check does not repeat.
					state.setStoreConfirmed(true);
				}, Functions.emptyConsumer()));
	}

	@Override
	public StartShoppingEntity getShopping() {
		return shoppingEntity;
	}

	@Override
	public void setupShopping(StartShoppingEntity entity) {
		// Installs the trip, then sets the title from the store name, or fetches the name when it
		// is missing. It then loads coupons and syncs the stored card info.
		this.shoppingEntity = entity;

		if (entity.getStoreName() != null) {
			view().setToolbarTitle(entity.getStoreName());
		} else {
			getStoreName(entity.getStoreCode());
		}
		checkForCoupons();

		if (shoppingEntity != null) {
			updateSelfScanInfo(shoppingEntity);
		}
	}

	@Override
	public void clearProductList() {
		// Clearing the list means cancelling the trip and starting a new empty one at the same
		// store.
		cancelCurrentShopping();
	}

	/**
	 * Keeps the stored shopping list id only when the stored info has the same card id and a list
	 * id. Example: stored card A with list L and a new trip on card A keeps L, while a trip on
	 * card B saves B with no list.
	 */
	private void updateSelfScanInfo(StartShoppingEntity shoppingEntity) {
		String cardId = shoppingEntity.getCardId();
		SelfScanInfo lastTrip = preferences.getLastSelfScanInfo();
		String cardIdTrip = lastTrip == null ? null : lastTrip.getCardId();
		String shoppingListId = lastTrip == null ? null : lastTrip.getShoppingListId();

		SelfScanInfo selfScanInfo;
		if (lastTrip == null || !cardId.equals(cardIdTrip) || shoppingListId == null) {
			selfScanInfo = new SelfScanInfo(cardId, null);
			preferences.setLastSelfScanInfo(selfScanInfo);
		} else {
			lastTrip.setCardId(cardId);
			preferences.setLastSelfScanInfo(lastTrip);
		}
	}
}
