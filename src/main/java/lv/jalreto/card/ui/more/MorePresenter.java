/*
 * Drives the More screen: it reads the first client and the first valid campaign, then builds the
 * list of grid entries, filtered by a feature flag and by the client's digital receipt setting,
 * followed by a help entry. Grid taps are routed to view navigation, and each tap logs an
 * analytics event. A self-scan tap reads the client again and picks one of four outcomes from
 * client flags and stored preferences: suspended terms, onboarding, the scanner, or a continued
 * trip. Every subscription goes into one shared CompositeDisposable, which unbind clears so that
 * no late result reaches the detached view.
 */
package lv.jalreto.card.ui.more;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.common.mvp.BasePresenter;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.asset.AssetSource;
import lv.jalreto.card.data.database.repository.campaign.CampaignSource;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.model.Campaign;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.synctime.SyncTimeProvider;
import lv.jalreto.card.data.synctime.SyncType;
import lv.jalreto.card.ui.dialog.howto.AssetKey;
import lv.jalreto.card.ui.dialog.howto.HowToUseItem;
import lv.jalreto.card.ui.digitalreceipts.DigitalReceiptOption;
import lv.jalreto.card.ui.more.adapter.MoreListItem;
import lv.jalreto.card.ui.more.adapter.help.HelpMoreListItem;
import lv.jalreto.card.ui.more.adapter.more.MoreGridListItem;
import lv.jalreto.card.ui.selfscan.SelfScanScreen;

public class MorePresenter extends BasePresenter<MoreContract.View> implements MoreContract.Presenter {

	private final CampaignSource campaignSource;
	private final Analytics analytics;
	private final Features features;
	private final ClientSource clientSource;
	private final Schedulers schedulers;
	/**
	 * Holds every subscription made by this presenter. unbind calls clear rather than dispose, so
	 * the container still accepts new subscriptions after a later bind.
	 */
	private final CompositeDisposable compositeDisposable;
	private final Preferences preferences;
	private final AssetSource assetSource;
	private final SyncTimeProvider syncTimeProvider;

	@Inject
	public MorePresenter(final CampaignSource campaignSource,
				  final Analytics analytics,
				  final Features features,
				  final ClientSource clientSource,
				  final Schedulers schedulers,
				  final CompositeDisposable compositeDisposable,
				  final Preferences preferences,
				  final AssetSource assetSource, final SyncTimeProvider syncTimeProvider) {
		this.campaignSource = campaignSource;
		this.analytics = analytics;
		this.features = features;
		this.clientSource = clientSource;
		this.schedulers = schedulers;
		this.compositeDisposable = compositeDisposable;
		this.preferences = preferences;
		this.assetSource = assetSource;
		this.syncTimeProvider = syncTimeProvider;
	}

	@Override
	public void loadData() {
		// The callable runs on the io scheduler, so the blocking reads of client and campaign
		// never run on the UI thread; an error from either reaches subscribe, whose error handler
		// ignores it.
		compositeDisposable.add(Single.fromCallable(() -> {
			final Client client = clientSource.getFirst()
					.blockingFirst();
			// The campaign read starts only after the client has arrived, because both reads run
			// one after the other on the same background thread.
			final Campaign campaign = campaignSource.getFirstValid()
					.blockingGet();

			return new MoreData(client, campaign);
		})
				.subscribeOn(schedulers.io())
				.observeOn(schedulers.ui())
				.subscribe(moreData -> {
					// The header is given the whole MoreData, but the list is built from the
					// client alone, so the campaign affects only the header.
					view().updateHeaderAppearance(moreData);
					final List<MoreListItem> moreListItems = createMoreListItems(moreData.getClient());
					view().setMoreListItems(moreListItems);
				}, throwable -> {
				}));
	}

	@Override
	public void onGamesClosed() {
		// Removes the recorded sync time of type GAMES once the games screen has closed.
		syncTimeProvider.clear(SyncType.GAMES);
	}

	@Override
	public void onMoreGridListItemClick(@NonNull final MoreGridListItem moreGridListItem) {
		// TRANSACTIONS and DIGITAL_RECEIPTS open the same view, and createMoreListItems puts only
		// one of them in the list. A constant with no case here leads to no navigation, but its
		// analytics event is still logged below.
		switch (moreGridListItem) {
			case TRANSACTIONS:
			case DIGITAL_RECEIPTS:
				view().showTransactionsView();
				break;
			case GAMES:
				view().showGamesView();
				break;
			case SHOPPING_LIST:
				// The shopping list is opened at the id last saved in preferences.
				view().showShoppingList(preferences.getLastShoppingListId());
				break;
			case SELF_SCAN:
				openSelfScanView();
				break;
			case RECIPES:
				view().showRecipesView();
				break;
			case PARTNER_OFFERS:
				view().showPromotionsView();
				break;
			case CLUBS:
				view().showClubsView();
				break;
			case ORDERS:
				view().showOrdersView();
				break;
			case STORES:
				view().openStoresView();
				break;
			case PROFILE:
				view().showProfileView();
				break;
		}
		// Runs for every tapped item, including one that matched no case above.
		analytics.logEvent(moreGridListItem.getAnalyticsEvent());
	}

	@Override
	public void unbind() {
		super.unbind();

		// Disposing pending loads here keeps their success handlers from calling view() after
		// unbinding.
		compositeDisposable.clear();
	}

	private void openSelfScanView() {
		// The client is read again here instead of reusing the loadData result, so the decision
		// uses its current stored flags.
		compositeDisposable.add(clientSource.getFirst()
				.subscribeOn(schedulers.io())
				.observeOn(schedulers.ui())
				.subscribe(client -> {
					// Suspension is checked first, so a suspended client gets the suspended screen
					// even when it is also a self-scan customer.
					if (client.isMobileScanSuspended()) {
						view().showSelfScanTerms(SelfScanScreen.SUSPENDED);
						return;
					}

					if (client.isMobileScanCustomer()) {
						final boolean selfScanOnBoardingShown = preferences.isOnBoardingSelfScanShown();
						if (selfScanOnBoardingShown) {
							final String storeCode = preferences.getStoreCodeShoppingTripForContinueTrip();
							// An empty store code means there is no trip to continue, so a new
							// scan starts. Otherwise self-scan reopens at the saved store with the
							// continue flag set.
							if (storeCode.isEmpty()) {
								view().openSelfScanner();
							} else {
								view().openSelfScan(storeCode, true);
							}
							return;
						}
						// Onboarding has not been shown yet. The screen to follow it, the scanner
						// for customers and the terms for others, is passed to the onboarding
						// view.
						showSelfScanOnBoardingDialog(SelfScanScreen.SCANNER);
					} else {
						final boolean selfScanOnBoardingShown = preferences.isOnBoardingSelfScanShown();
						if (selfScanOnBoardingShown) {
							view().showSelfScanTerms(SelfScanScreen.TERMS);
							return;
						}
						showSelfScanOnBoardingDialog(SelfScanScreen.TERMS);
					}
				}, throwable -> {
				}));
	}

	private void showSelfScanOnBoardingDialog(final SelfScanScreen selfScanScreen) {
		// The mapping into how-to items runs on the io thread along with the asset read. If the
		// read fails, the error is ignored and no onboarding opens.
		compositeDisposable.add(assetSource.getByKeys(AssetKey.SELF_SCAN_ASSET_KEYS)
				.map(assets -> HowToUseItem.createHowToUseItems(assets))
				.subscribeOn(schedulers.io())
				.observeOn(schedulers.ui())
				.subscribe(howToUseItems -> {
					view().openSelfScanOnBoarding(selfScanScreen, howToUseItems);
				}, throwable -> {
				}));
	}

	@NonNull
	private List<MoreListItem> createMoreListItems(@NonNull final Client client) {
		final List<MoreListItem> moreListItems = new ArrayList<>();
		// Entries are added in enum declaration order, so the grid follows that order. For
		// example, with clubs disabled and digital receipts enabled, the list holds every constant
		// except CLUBS and TRANSACTIONS, then help.
		for (final MoreGridListItem moreGridListItem : MoreGridListItem.values()) {
			if (moreGridListItem == MoreGridListItem.CLUBS) {
				if (features.isClubsAvailable()) {
					moreListItems.add(moreGridListItem);
				}
			} else if (moreGridListItem == MoreGridListItem.TRANSACTIONS) {
				// This and the next check use the same test, so exactly one of TRANSACTIONS and
				// DIGITAL_RECEIPTS is ever added.
				if (!DigitalReceiptOption.DIGITAL_RECEIPT.isEnabled(client)) {
					moreListItems.add(moreGridListItem);
				}
			} else if (moreGridListItem == MoreGridListItem.DIGITAL_RECEIPTS) {
				if (DigitalReceiptOption.DIGITAL_RECEIPT.isEnabled(client)) {
					moreListItems.add(moreGridListItem);
				}
			} else {
				moreListItems.add(moreGridListItem);
			}
		}

		// The help entry is always added last, after all grid entries.
		moreListItems.add(new HelpMoreListItem());
		return moreListItems;
	}
}
