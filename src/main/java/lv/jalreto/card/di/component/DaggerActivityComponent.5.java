package lv.jalreto.card.di.component;

import dagger.internal.Preconditions;
import lv.jalreto.card.common.activity.PictureChooseActivity_MembersInjector;
import lv.jalreto.card.common.base.BaseActivity_MembersInjector;
import lv.jalreto.card.common.base.BaseFragment_MembersInjector;
import lv.jalreto.card.ui.games.GamesActivity;
import lv.jalreto.card.ui.games.GamesActivity_MembersInjector;
import lv.jalreto.card.ui.landingpage.LandingPageActivity;
import lv.jalreto.card.ui.landingpage.LandingPageActivity_MembersInjector;
import lv.jalreto.card.ui.orders.order.OrderActivity;
import lv.jalreto.card.ui.orders.order.OrderActivity_MembersInjector;
import lv.jalreto.card.ui.receipt.ReceiptActivity;
import lv.jalreto.card.ui.receipt.ReceiptActivity_MembersInjector;
import lv.jalreto.card.ui.selfscan.SelfScanActivity;
import lv.jalreto.card.ui.selfscan.SelfScanActivity_MembersInjector;
import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresActivity;
import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresActivity_MembersInjector;
import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresFragment;
import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresFragment_MembersInjector;
import lv.jalreto.card.ui.selfscan.scanner.barcode.BarcodeScannerFragment;
import lv.jalreto.card.ui.selfscan.scanner.barcode.BarcodeScannerFragment_MembersInjector;
import lv.jalreto.card.ui.selfscan.terms.SelfScanTermsActivity;
import lv.jalreto.card.ui.selfscan.terms.SelfScanTermsActivity_MembersInjector;
import lv.jalreto.card.ui.shoppinglist.dialog.itemeditname.ShoppingListItemEditNameDialogFragment;
import lv.jalreto.card.ui.shoppinglist.dialog.itemeditname.ShoppingListItemEditNameDialogFragment_MembersInjector;
import lv.jalreto.card.ui.shoppinglist.dialog.share.ShoppingListShareDialogFragment;
import lv.jalreto.card.ui.shoppinglist.dialog.share.ShoppingListShareDialogFragment_MembersInjector;
import lv.jalreto.card.ui.shoppinglist.inviteaccept.ShoppingListInviteAcceptDialogFragment;
import lv.jalreto.card.ui.shoppinglist.inviteaccept.ShoppingListInviteAcceptDialogFragment_MembersInjector;
import lv.jalreto.card.ui.shoppinglist.invites.ShoppingListInvitesFragment;
import lv.jalreto.card.ui.shoppinglist.invites.ShoppingListInvitesFragment_MembersInjector;

/**
 * Holds the activity-level component whose injection methods fill the members of each screen from
 * an AppComponent.
 */
public final class DaggerActivityComponent {

    /**
     * Every member comes either from the enclosing AppComponent or from a presenter method of this
     * class. Nothing is cached in these injection methods, so each call asks its source again.
     */
    private static final class ActivityComponentImpl implements ActivityComponent {
        /**
         * Source of all shared dependencies. Every injection method reads it, so it must be set
         * before any of them runs.
         */
        private final AppComponent appComponent;

        /**
         * Members are set from the topmost base class down: BaseActivity first, then
         * OrderActivity. A subclass value is written after its base class values, so a subclass
         * step is never overwritten by an earlier base step.
         */
        private OrderActivity injectOrderActivity(OrderActivity instance) {
            // checkNotNullFromComponent throws a NullPointerException if the provision method
            // returns null. This happens before the field is written, so injection stops partway
            // and later members stay unset.
            BaseActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
            BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            BaseActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
            BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
            BaseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
            BaseActivity_MembersInjector.injectPushNotifications(instance, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
            BaseActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
            BaseActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
            // Localization is fetched again instead of reused from the BaseActivity step. Whether
            // both fields end up holding one object depends on how appComponent scopes it.
            OrderActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            // The presenter comes from this component, not from appComponent, so it is not passed
            // through the null check used for the shared dependencies.
            OrderActivity_MembersInjector.injectPresenter(instance, orderPresenter());
            OrderActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
            OrderActivity_MembersInjector.injectOrderPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.orderPreferences()));
            return instance;
        }

        /**
         * Only the presenter is set here. No base class or shared members are written for this
         * dialog.
         */
        private ShoppingListItemEditNameDialogFragment injectShoppingListItemEditNameDialogFragment(ShoppingListItemEditNameDialogFragment instance) {
            ShoppingListItemEditNameDialogFragment_MembersInjector.injectPresenter(instance, shoppingListItemEditNameDialogPresenter());
            return instance;
        }

        /**
         * Same eight BaseActivity members as the other activities, in the same order, followed by
         * the screen's own members.
         */
        private LandingPageActivity injectLandingPageActivity(LandingPageActivity instance) {
            BaseActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
            BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            BaseActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
            BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
            BaseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
            BaseActivity_MembersInjector.injectPushNotifications(instance, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
            BaseActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
            BaseActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
            // The presenter is set before this class's localization field. Neither step reads the
            // other, so the order only matters if a setter has side effects.
            LandingPageActivity_MembersInjector.injectPresenter(instance, landingPagePresenter());
            LandingPageActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            return instance;
        }

        /**
         * No BaseFragment step here, unlike the list and scanner fragments. Any field that this
         * dialog inherits from a base class is left as it was before this call.
         */
        private ShoppingListShareDialogFragment injectShoppingListShareDialogFragment(ShoppingListShareDialogFragment instance) {
            ShoppingListShareDialogFragment_MembersInjector.injectPresenter(instance, shoppingListShareDialogPresenter());
            ShoppingListShareDialogFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            ShoppingListShareDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            return instance;
        }

        /**
         * BaseFragment members first, then the subclass members, matching the base-first order
         * used for activities.
         */
        private ShoppingListInvitesFragment injectShoppingListInvitesFragment(ShoppingListInvitesFragment instance) {
            // Localization is written twice on this instance: once through the BaseFragment
            // injector and again at the subclass step below.
            BaseFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            ShoppingListInvitesFragment_MembersInjector.injectPresenter(instance, shoppingListInvitesPresenter());
            ShoppingListInvitesFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            ShoppingListInvitesFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            return instance;
        }

        /**
         * Localization is set before the presenter here, while most other methods set the
         * presenter first. Each step only assigns a member, so either order gives the same result.
         */
        private ShoppingListInviteAcceptDialogFragment injectShoppingListInviteAcceptDialogFragment(ShoppingListInviteAcceptDialogFragment instance) {
            ShoppingListInviteAcceptDialogFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            ShoppingListInviteAcceptDialogFragment_MembersInjector.injectPresenter(instance, shoppingListInviteAcceptPresenter());
            ShoppingListInviteAcceptDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            return instance;
        }

        /**
         * Several values already set by BaseActivity are written again for the receipt screen:
         * preferences, localization and auth state handler. Each one is fetched from appComponent
         * a second time.
         */
        private ReceiptActivity injectReceiptActivity(ReceiptActivity instance) {
            BaseActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
            BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            BaseActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
            BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
            BaseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
            BaseActivity_MembersInjector.injectPushNotifications(instance, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
            BaseActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
            BaseActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
            // After the eight base members come seven screen members and the presenter, for
            // sixteen injection steps in total.
            ReceiptActivity_MembersInjector.injectPresenter(instance, receiptPresenter());
            ReceiptActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            ReceiptActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
            ReceiptActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
            ReceiptActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            ReceiptActivity_MembersInjector.injectDownloader(instance, Preconditions.checkNotNullFromComponent(appComponent.downloader()));
            ReceiptActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
            ReceiptActivity_MembersInjector.injectPerformanceTracer(instance, Preconditions.checkNotNullFromComponent(appComponent.performanceTracer()));
            return instance;
        }

        /**
         * After the eight base members come eight screen members including the presenter, for
         * sixteen injection steps in total.
         */
        private SelfScanActivity injectSelfScanActivity(SelfScanActivity instance) {
            BaseActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
            BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            BaseActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
            BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
            BaseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
            BaseActivity_MembersInjector.injectPushNotifications(instance, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
            BaseActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
            BaseActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
            SelfScanActivity_MembersInjector.injectPresenter(instance, selfScanPresenter());
            SelfScanActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            SelfScanActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            SelfScanActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
            // The event notifier already went into the BaseActivity field above. It is requested
            // from appComponent again for the screen's own field.
            SelfScanActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
            SelfScanActivity_MembersInjector.injectDealListItemCache(instance, Preconditions.checkNotNullFromComponent(appComponent.dealListItemCache()));
            SelfScanActivity_MembersInjector.injectSelfScanSource(instance, Preconditions.checkNotNullFromComponent(appComponent.selfScanSource()));
            SelfScanActivity_MembersInjector.injectPerformanceTracer(instance, Preconditions.checkNotNullFromComponent(appComponent.performanceTracer()));
            return instance;
        }

        /**
         * The presenter is set between the BaseFragment localization and the fragment's own
         * localization. None of these steps reads another member.
         */
        private BarcodeScannerFragment injectBarcodeScannerFragment(BarcodeScannerFragment instance) {
            BaseFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            BarcodeScannerFragment_MembersInjector.injectPresenter(instance, barcodePresenter());
            BarcodeScannerFragment_MembersInjector.injectPerformanceTracer(instance, Preconditions.checkNotNullFromComponent(appComponent.performanceTracer()));
            BarcodeScannerFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            return instance;
        }

        /**
         * Three levels are filled in order: BaseActivity, then PictureChooseActivity, then
         * SelfScanTermsActivity. Removing a middle step leaves that level's members unset, because
         * no other step writes them.
         */
        private SelfScanTermsActivity injectSelfScanTermsActivity(SelfScanTermsActivity instance) {
            BaseActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
            BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            BaseActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
            BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
            BaseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
            BaseActivity_MembersInjector.injectPushNotifications(instance, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
            BaseActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
            BaseActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
            // PictureChooseActivity members sit between the base and the screen steps. This
            // follows the class hierarchy from the top down.
            PictureChooseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            PictureChooseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
            // The presenter is the last member set for this screen.
            SelfScanTermsActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            SelfScanTermsActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
            SelfScanTermsActivity_MembersInjector.injectPresenter(instance, selfScanTermsPresenter());
            return instance;
        }

        /**
         * Same three-level order as the terms screen. This screen's own step sets no presenter,
         * unlike the other activities.
         */
        private SelfScanStoresActivity injectSelfScanStoresActivity(SelfScanStoresActivity instance) {
            BaseActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
            BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            BaseActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
            BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
            BaseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
            BaseActivity_MembersInjector.injectPushNotifications(instance, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
            BaseActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
            BaseActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
            PictureChooseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            PictureChooseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
            // The environment is requested three times for one instance, once for each level of
            // the class hierarchy.
            SelfScanStoresActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
            SelfScanStoresActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
            SelfScanStoresActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            SelfScanStoresActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
            return instance;
        }

        /**
         * Besides localization, this fragment gets nine members. The presenter is written last.
         */
        private SelfScanStoresFragment injectSelfScanStoresFragment(SelfScanStoresFragment instance) {
            BaseFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            // The map view delegate factory passes through the same null check as the other shared
            // dependencies. A null value stops injection before any later member is set.
            SelfScanStoresFragment_MembersInjector.injectMapViewDelegateFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.mapViewDelegateFactory()));
            SelfScanStoresFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            SelfScanStoresFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            SelfScanStoresFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
            SelfScanStoresFragment_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
            SelfScanStoresFragment_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
            SelfScanStoresFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
            SelfScanStoresFragment_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
            // The presenter is set only after every shared dependency has passed its null check. A
            // failure above therefore leaves the presenter unset.
            SelfScanStoresFragment_MembersInjector.injectPresenter(instance, selfScanStoresPresenter());
            return instance;
        }

        /**
         * Follows the same pattern as the other activities: eight BaseActivity members, then the
         * presenter and three screen members.
         */
        private GamesActivity injectGamesActivity(GamesActivity instance) {
            BaseActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
            BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            BaseActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
            BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
            BaseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
            BaseActivity_MembersInjector.injectPushNotifications(instance, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
            BaseActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
            BaseActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
            GamesActivity_MembersInjector.injectPresenter(instance, gamesPresenter());
            GamesActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
            GamesActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            GamesActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            return instance;
        }
    }
}
