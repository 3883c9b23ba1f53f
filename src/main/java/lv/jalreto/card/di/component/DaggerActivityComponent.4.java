package lv.jalreto.card.di.component;

import dagger.internal.Preconditions;
import lv.jalreto.card.common.activity.PictureChooseActivity_MembersInjector;
import lv.jalreto.card.common.base.BaseActivity_MembersInjector;
import lv.jalreto.card.common.base.BaseFragment_MembersInjector;
import lv.jalreto.card.ui.intro.IntroFragment_MembersInjector;
import lv.jalreto.card.ui.intro.IntroItemFragment;
import lv.jalreto.card.ui.intro.IntroItemFragment_MembersInjector;
import lv.jalreto.card.ui.leaflet.LeafletActivity;
import lv.jalreto.card.ui.leaflet.LeafletActivity_MembersInjector;
import lv.jalreto.card.ui.notifications.NotificationsActivity;
import lv.jalreto.card.ui.notifications.NotificationsActivity_MembersInjector;
import lv.jalreto.card.ui.orders.OrdersActivity;
import lv.jalreto.card.ui.orders.OrdersActivity_MembersInjector;
import lv.jalreto.card.ui.promotions.PromotionsActivity;
import lv.jalreto.card.ui.promotions.PromotionsActivity_MembersInjector;
import lv.jalreto.card.ui.shoppinglist.all.ShoppingListsFragment;
import lv.jalreto.card.ui.shoppinglist.all.ShoppingListsFragment_MembersInjector;
import lv.jalreto.card.ui.shoppinglist.dialog.choose.ShoppingListChooseDialogFragment;
import lv.jalreto.card.ui.shoppinglist.dialog.choose.ShoppingListChooseDialogFragment_MembersInjector;
import lv.jalreto.card.ui.shoppinglist.dialog.editname.ShoppingListEditNameDialogFragment;
import lv.jalreto.card.ui.shoppinglist.dialog.editname.ShoppingListEditNameDialogFragment_MembersInjector;
import lv.jalreto.card.ui.sso.SSOActivity;
import lv.jalreto.card.ui.sso.SSOActivity_MembersInjector;
import lv.jalreto.card.ui.terms.TermsActivity;
import lv.jalreto.card.ui.terms.TermsActivity_MembersInjector;
import lv.jalreto.card.ui.transactions.TransactionsActivity;
import lv.jalreto.card.ui.transactions.TransactionsActivity_MembersInjector;
import lv.jalreto.card.ui.transactions.TransactionsFilterDialogFragment;
import lv.jalreto.card.ui.transactions.TransactionsFilterDialogFragment_MembersInjector;

/**
 * Builds the injection code for ActivityComponent. All app-wide dependencies come from an
 * AppComponent, and presenters come from this component.
 */
public final class DaggerActivityComponent {

    /**
     * Fills the injectable fields of each screen. Each inject method sets fields in a fixed order
     * and returns the same instance it was given.
     */
    private static final class ActivityComponentImpl implements ActivityComponent {
        /**
         * Supplies every app-wide dependency used below. It is final, so every screen injected
         * through one component reads from the same AppComponent.
         */
        private final AppComponent appComponent;

        /**
         * Sets the BaseActivity members first, then PromotionsActivity's own. PromotionsActivity
         * takes two presenters, presenter12() for the screen and presenter13() for its adapter.
         */
        private PromotionsActivity injectPromotionsActivity(PromotionsActivity promotionsActivity) {
            // Every value is read from appComponent and passed through checkNotNullFromComponent,
            // so a provider that returns null throws a NullPointerException right here rather than
            // leaving a null field that fails later. The earlier injections in this method stay
            // applied, so the activity is left only partly injected.
            BaseActivity_MembersInjector.injectLocationProvider(promotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
            BaseActivity_MembersInjector.injectLocalization(promotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            BaseActivity_MembersInjector.injectEventNotifier(promotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
            BaseActivity_MembersInjector.injectPreferences(promotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
            BaseActivity_MembersInjector.injectEnvironment(promotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.environment()));
            BaseActivity_MembersInjector.injectPushNotifications(promotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
            BaseActivity_MembersInjector.injectAuthStateHandler(promotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
            BaseActivity_MembersInjector.injectAppInfo(promotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
            // Presenters come from this component's presenterN() methods, not from appComponent,
            // and are not null-checked here. Each activity uses its own numbered method.
            PromotionsActivity_MembersInjector.injectPresenter(promotionsActivity, presenter12());
            PromotionsActivity_MembersInjector.injectAdapterPresenter(promotionsActivity, presenter13());
            PromotionsActivity_MembersInjector.injectImageLoader(promotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
            PromotionsActivity_MembersInjector.injectAnalytics(promotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            // Localization was already set through the BaseActivity injector above. This is a
            // second field, filled by a second call to appComponent.localization(). Whether both
            // fields hold the same object depends on how appComponent provides it, not on this
            // method.
            PromotionsActivity_MembersInjector.injectLocalization(promotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            return promotionsActivity;
        }
        
        /**
         * Sets only the localization and a presenter from presenter14(). The fragment gets no
         * BaseFragment members.
         */
        private ShoppingListEditNameDialogFragment injectShoppingListEditNameDialogFragment(ShoppingListEditNameDialogFragment shoppingListEditNameDialogFragment) {
            ShoppingListEditNameDialogFragment_MembersInjector.injectLocalization(shoppingListEditNameDialogFragment, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            ShoppingListEditNameDialogFragment_MembersInjector.injectPresenter(shoppingListEditNameDialogFragment, presenter14());
            return shoppingListEditNameDialogFragment;
        }
        
        /**
         * Sets the BaseFragment localization first, then this fragment's own fields. It also
         * receives a separate localization of its own.
         */
        private ShoppingListsFragment injectShoppingListsFragment(ShoppingListsFragment shoppingListsFragment) {
            // This BaseFragment localization is a separate field from the ShoppingListsFragment
            // one set below.
            BaseFragment_MembersInjector.injectLocalization(shoppingListsFragment, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            ShoppingListsFragment_MembersInjector.injectPresenter(shoppingListsFragment, presenter15());
            ShoppingListsFragment_MembersInjector.injectAnalytics(shoppingListsFragment, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            ShoppingListsFragment_MembersInjector.injectLocalization(shoppingListsFragment, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            return shoppingListsFragment;
        }
        
        /**
         * Sets the presenter before the localization. It uses presenter16() and gets no
         * BaseFragment members.
         */
        private ShoppingListChooseDialogFragment injectShoppingListChooseDialogFragment(ShoppingListChooseDialogFragment shoppingListChooseDialogFragment) {
            ShoppingListChooseDialogFragment_MembersInjector.injectPresenter(shoppingListChooseDialogFragment, presenter16());
            ShoppingListChooseDialogFragment_MembersInjector.injectLocalization(shoppingListChooseDialogFragment, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            return shoppingListChooseDialogFragment;
        }
        
        /**
         * Sets the same eight BaseActivity members as the other activities, then the screen's
         * presenter, localization and environment.
         */
        private NotificationsActivity injectNotificationsActivity(NotificationsActivity notificationsActivity) {
            BaseActivity_MembersInjector.injectLocationProvider(notificationsActivity, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
            BaseActivity_MembersInjector.injectLocalization(notificationsActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            BaseActivity_MembersInjector.injectEventNotifier(notificationsActivity, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
            BaseActivity_MembersInjector.injectPreferences(notificationsActivity, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
            BaseActivity_MembersInjector.injectEnvironment(notificationsActivity, Preconditions.checkNotNullFromComponent(appComponent.environment()));
            BaseActivity_MembersInjector.injectPushNotifications(notificationsActivity, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
            BaseActivity_MembersInjector.injectAuthStateHandler(notificationsActivity, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
            BaseActivity_MembersInjector.injectAppInfo(notificationsActivity, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
            NotificationsActivity_MembersInjector.injectPresenter(notificationsActivity, presenter17());
            NotificationsActivity_MembersInjector.injectLocalization(notificationsActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            NotificationsActivity_MembersInjector.injectEnvironment(notificationsActivity, Preconditions.checkNotNullFromComponent(appComponent.environment()));
            return notificationsActivity;
        }
        
        /**
         * The injection runs in three layers, BaseActivity, then PictureChooseActivity, then
         * TermsActivity. The presenter comes from presenter18().
         */
        private TermsActivity injectTermsActivity(TermsActivity termsActivity) {
            BaseActivity_MembersInjector.injectLocationProvider(termsActivity, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
            BaseActivity_MembersInjector.injectLocalization(termsActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            BaseActivity_MembersInjector.injectEventNotifier(termsActivity, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
            BaseActivity_MembersInjector.injectPreferences(termsActivity, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
            BaseActivity_MembersInjector.injectEnvironment(termsActivity, Preconditions.checkNotNullFromComponent(appComponent.environment()));
            BaseActivity_MembersInjector.injectPushNotifications(termsActivity, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
            BaseActivity_MembersInjector.injectAuthStateHandler(termsActivity, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
            BaseActivity_MembersInjector.injectAppInfo(termsActivity, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
            // TermsActivity also receives the PictureChooseActivity members, placed between the
            // BaseActivity members and its own. Keep this order: base-type members first, then
            // each subtype in turn.
            PictureChooseActivity_MembersInjector.injectLocalization(termsActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            PictureChooseActivity_MembersInjector.injectEnvironment(termsActivity, Preconditions.checkNotNullFromComponent(appComponent.environment()));
            // The presenter is set after both base layers, so an exception in any base lookup
            // leaves it unset.
            TermsActivity_MembersInjector.injectPresenter(termsActivity, presenter18());
            TermsActivity_MembersInjector.injectLocalization(termsActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            return termsActivity;
        }
        
        /**
         * Sets the BaseFragment members, then the IntroFragment presenter, then
         * IntroItemFragment's own localization and image loader.
         */
        private IntroItemFragment injectIntroItemFragment(IntroItemFragment introItemFragment) {
            BaseFragment_MembersInjector.injectLocalization(introItemFragment, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            // IntroItemFragment is also filled through the IntroFragment injector, so it gets its
            // presenter from presenter3(). It has no presenter of its own here.
            IntroFragment_MembersInjector.injectPresenter(introItemFragment, presenter3());
            IntroItemFragment_MembersInjector.injectLocalization(introItemFragment, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            IntroItemFragment_MembersInjector.injectImageLoader(introItemFragment, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
            return introItemFragment;
        }
        
        /**
         * This is the activity with the most fields of its own. Preferences, localization and
         * environment are set both as BaseActivity members and as TransactionsActivity members.
         */
        private TransactionsActivity injectTransactionsActivity(TransactionsActivity transactionsActivity) {
            BaseActivity_MembersInjector.injectLocationProvider(transactionsActivity, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
            BaseActivity_MembersInjector.injectLocalization(transactionsActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            BaseActivity_MembersInjector.injectEventNotifier(transactionsActivity, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
            BaseActivity_MembersInjector.injectPreferences(transactionsActivity, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
            BaseActivity_MembersInjector.injectEnvironment(transactionsActivity, Preconditions.checkNotNullFromComponent(appComponent.environment()));
            BaseActivity_MembersInjector.injectPushNotifications(transactionsActivity, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
            BaseActivity_MembersInjector.injectAuthStateHandler(transactionsActivity, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
            BaseActivity_MembersInjector.injectAppInfo(transactionsActivity, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
            // The presenter comes from presenter19(). The feature flags and analytics follow, each
            // checked for null like the rest.
            TransactionsActivity_MembersInjector.injectPresenter(transactionsActivity, presenter19());
            // This is a second preferences field, separate from the BaseActivity one set earlier.
            TransactionsActivity_MembersInjector.injectPreferences(transactionsActivity, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
            TransactionsActivity_MembersInjector.injectLocalization(transactionsActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            TransactionsActivity_MembersInjector.injectAnalytics(transactionsActivity, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            TransactionsActivity_MembersInjector.injectFeatures(transactionsActivity, Preconditions.checkNotNullFromComponent(appComponent.features()));
            TransactionsActivity_MembersInjector.injectEnvironment(transactionsActivity, Preconditions.checkNotNullFromComponent(appComponent.environment()));
            return transactionsActivity;
        }
        
        /**
         * The transaction source, disposable container and schedulers are taken straight from
         * appComponent. This fragment gets no presenter.
         */
        private TransactionsFilterDialogFragment injectTransactionsFilterDialogFragment(TransactionsFilterDialogFragment transactionsFilterDialogFragment) {
            // The three dialog fragments get no BaseFragment members, unlike ShoppingListsFragment
            // and IntroItemFragment. Only the fields their own injectors list are filled.
            TransactionsFilterDialogFragment_MembersInjector.injectTransactionSource(transactionsFilterDialogFragment, Preconditions.checkNotNullFromComponent(appComponent.transactionsDataSource()));
            TransactionsFilterDialogFragment_MembersInjector.injectLocalization(transactionsFilterDialogFragment, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            TransactionsFilterDialogFragment_MembersInjector.injectCompositeDisposable(transactionsFilterDialogFragment, Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()));
            TransactionsFilterDialogFragment_MembersInjector.injectAnalytics(transactionsFilterDialogFragment, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            TransactionsFilterDialogFragment_MembersInjector.injectSchedulers(transactionsFilterDialogFragment, Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()));
            TransactionsFilterDialogFragment_MembersInjector.injectEnvironment(transactionsFilterDialogFragment, Preconditions.checkNotNullFromComponent(appComponent.environment()));
            TransactionsFilterDialogFragment_MembersInjector.injectPreferences(transactionsFilterDialogFragment, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
            return transactionsFilterDialogFragment;
        }
        
        /**
         * This is the activity with the most dependencies. After the BaseActivity members it gets
         * the auth configuration, API client, data sources, sync time, feature flags, analytics
         * and a performance tracer.
         */
        private SSOActivity injectSSOActivity(SSOActivity ssoActivity) {
            BaseActivity_MembersInjector.injectLocationProvider(ssoActivity, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
            BaseActivity_MembersInjector.injectLocalization(ssoActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            BaseActivity_MembersInjector.injectEventNotifier(ssoActivity, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
            BaseActivity_MembersInjector.injectPreferences(ssoActivity, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
            BaseActivity_MembersInjector.injectEnvironment(ssoActivity, Preconditions.checkNotNullFromComponent(appComponent.environment()));
            BaseActivity_MembersInjector.injectPushNotifications(ssoActivity, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
            BaseActivity_MembersInjector.injectAuthStateHandler(ssoActivity, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
            BaseActivity_MembersInjector.injectAppInfo(ssoActivity, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
            // The SSOActivity fields begin here. Each one is read from appComponent and
            // null-checked separately, so a null from any provider stops the injection at that
            // field.
            SSOActivity_MembersInjector.injectAppAuthConfiguration(ssoActivity, Preconditions.checkNotNullFromComponent(appComponent.appAuthConfiguration()));
            // The auth state handler, localization, preferences, push notifications and
            // environment are set both through the BaseActivity injector and through SSOActivity's
            // own. Each setting makes its own call to appComponent. Dropping either set leaves the
            // matching field unset.
            SSOActivity_MembersInjector.injectAuthStateHandler(ssoActivity, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
            SSOActivity_MembersInjector.injectCompositeDisposable(ssoActivity, Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()));
            SSOActivity_MembersInjector.injectSsoApiClient(ssoActivity, Preconditions.checkNotNullFromComponent(appComponent.ssoClient()));
            SSOActivity_MembersInjector.injectSchedulerProvider(ssoActivity, Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()));
            SSOActivity_MembersInjector.injectClientSource(ssoActivity, Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()));
            SSOActivity_MembersInjector.injectWidgetSource(ssoActivity, Preconditions.checkNotNullFromComponent(appComponent.widgetSource()));
            SSOActivity_MembersInjector.injectLocalization(ssoActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            SSOActivity_MembersInjector.injectPreferences(ssoActivity, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
            SSOActivity_MembersInjector.injectSyncTimeProvider(ssoActivity, Preconditions.checkNotNullFromComponent(appComponent.syncTimeProvider()));
            SSOActivity_MembersInjector.injectPushNotifications(ssoActivity, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
            SSOActivity_MembersInjector.injectFeatures(ssoActivity, Preconditions.checkNotNullFromComponent(appComponent.features()));
            SSOActivity_MembersInjector.injectAnalytics(ssoActivity, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            SSOActivity_MembersInjector.injectEnvironment(ssoActivity, Preconditions.checkNotNullFromComponent(appComponent.environment()));
            SSOActivity_MembersInjector.injectPerformanceTracer(ssoActivity, Preconditions.checkNotNullFromComponent(appComponent.performanceTracer()));
            return ssoActivity;
        }
        
        /**
         * Sets the BaseActivity members, then a presenter from presenter20(), analytics and
         * localization.
         */
        private LeafletActivity injectLeafletActivity(LeafletActivity leafletActivity) {
            BaseActivity_MembersInjector.injectLocationProvider(leafletActivity, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
            BaseActivity_MembersInjector.injectLocalization(leafletActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            BaseActivity_MembersInjector.injectEventNotifier(leafletActivity, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
            BaseActivity_MembersInjector.injectPreferences(leafletActivity, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
            BaseActivity_MembersInjector.injectEnvironment(leafletActivity, Preconditions.checkNotNullFromComponent(appComponent.environment()));
            BaseActivity_MembersInjector.injectPushNotifications(leafletActivity, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
            BaseActivity_MembersInjector.injectAuthStateHandler(leafletActivity, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
            BaseActivity_MembersInjector.injectAppInfo(leafletActivity, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
            LeafletActivity_MembersInjector.injectPresenter(leafletActivity, presenter20());
            LeafletActivity_MembersInjector.injectAnalytics(leafletActivity, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            LeafletActivity_MembersInjector.injectLocalization(leafletActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            return leafletActivity;
        }
        
        /**
         * Sets the BaseActivity members, then a presenter from presenter21(), followed by
         * localization, environment, preferences and analytics. The last three are also set on the
         * base members.
         */
        private OrdersActivity injectOrdersActivity(OrdersActivity ordersActivity) {
            BaseActivity_MembersInjector.injectLocationProvider(ordersActivity, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
            BaseActivity_MembersInjector.injectLocalization(ordersActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            BaseActivity_MembersInjector.injectEventNotifier(ordersActivity, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
            BaseActivity_MembersInjector.injectPreferences(ordersActivity, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
            BaseActivity_MembersInjector.injectEnvironment(ordersActivity, Preconditions.checkNotNullFromComponent(appComponent.environment()));
            BaseActivity_MembersInjector.injectPushNotifications(ordersActivity, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
            BaseActivity_MembersInjector.injectAuthStateHandler(ordersActivity, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
            BaseActivity_MembersInjector.injectAppInfo(ordersActivity, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
            OrdersActivity_MembersInjector.injectPresenter(ordersActivity, presenter21());
            OrdersActivity_MembersInjector.injectLocalization(ordersActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            OrdersActivity_MembersInjector.injectEnvironment(ordersActivity, Preconditions.checkNotNullFromComponent(appComponent.environment()));
            OrdersActivity_MembersInjector.injectPreferences(ordersActivity, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
            OrdersActivity_MembersInjector.injectAnalytics(ordersActivity, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            return ordersActivity;
        }
    }
}
