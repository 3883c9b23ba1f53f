package lv.jalreto.card.di.component;

import dagger.internal.Preconditions;
import lv.jalreto.card.common.activity.PictureChooseActivity;
import lv.jalreto.card.common.activity.PictureChooseActivity_MembersInjector;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.base.BaseActivity_MembersInjector;
import lv.jalreto.card.common.base.BaseFragment;
import lv.jalreto.card.common.base.BaseFragment_MembersInjector;
import lv.jalreto.card.service.CardService;
import lv.jalreto.card.service.CardService_MembersInjector;
import lv.jalreto.card.ui.intro.IntroActivity;
import lv.jalreto.card.ui.intro.IntroActivity_MembersInjector;
import lv.jalreto.card.ui.intro.IntroFragment;
import lv.jalreto.card.ui.intro.IntroFragment_MembersInjector;
import lv.jalreto.card.ui.report.ReportActivity;
import lv.jalreto.card.ui.report.ReportActivity_MembersInjector;
import lv.jalreto.card.ui.scan.ScanFragment;
import lv.jalreto.card.ui.scan.ScanFragment_MembersInjector;
import lv.jalreto.card.ui.scan.qr.QrFragment;
import lv.jalreto.card.ui.scan.qr.QrFragment_MembersInjector;
import lv.jalreto.card.ui.shoppinglist.ShoppingListFragment;
import lv.jalreto.card.ui.shoppinglist.ShoppingListFragment_MembersInjector;
import lv.jalreto.card.ui.store.StoreActivity;
import lv.jalreto.card.ui.store.StoreActivity_MembersInjector;
import lv.jalreto.card.ui.stores.StoresActivity;
import lv.jalreto.card.ui.stores.StoresActivity_MembersInjector;
import lv.jalreto.card.ui.storesearch.StoreSearchActivity;
import lv.jalreto.card.ui.storesearch.StoreSearchActivity_MembersInjector;
import lv.jalreto.card.ui.web.WebFragment;
import lv.jalreto.card.ui.web.WebFragment_MembersInjector;

// Member injectors for the activities, fragments and the card service. Dependencies come from
// the app component; presenters come from the presenter factory methods of this component.
public final class DaggerActivityComponent {
  /**
   * Implements every injection method for this component. Nothing is cached in this class: each
   * call looks up every dependency again from the app component, and each presenter comes from a
   * presenterN() call. A screen injected twice therefore gets whatever the app component hands out
   * the second time.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Supplies every non-presenter dependency. All its getters are wrapped in
     * checkNotNullFromComponent, so a null from any of them throws a NullPointerException during
     * injection. It never stores the null in a field.
     */
    private final AppComponent appComponent;

    /**
     * The order runs from the most general type to the most specific: BaseActivity fields, then
     * PictureChooseActivity fields, then IntroActivity's own. Localization is injected three times
     * and environment twice because each class in the chain declares its own field. Dropping one
     * of those calls leaves that class's field null even though the others are set.
     */
    private IntroActivity injectIntroActivity(IntroActivity instance) {
      // If any getter below returns null, the exception stops injection partway. Fields set by
      // earlier lines keep their values and later ones stay unset.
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
      // The presenter is injected before analytics, preferences, features and localization.
      // Injection only assigns fields, so this order does not matter unless an injector has side
      // effects.
      IntroActivity_MembersInjector.injectPresenter(instance, presenter2());
      IntroActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      IntroActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      IntroActivity_MembersInjector.injectFeatures(instance, Preconditions.checkNotNullFromComponent(appComponent.features()));
      IntroActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return instance;
    }

    /**
     * Fragments get only localization from BaseFragment. Everything else is injected into fields
     * declared by the fragment class itself.
     */
    private IntroFragment injectIntroFragment(IntroFragment instance) {
      BaseFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      IntroFragment_MembersInjector.injectPresenter(instance, presenter3());
      return instance;
    }

    /**
     * Same chain as IntroActivity: BaseActivity, then PictureChooseActivity, then ReportActivity's
     * own fields. Localization is assigned to three separate fields here as well.
     */
    private ReportActivity injectReportActivity(ReportActivity instance) {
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
      ReportActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      ReportActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      // ReportActivity's presenter is injected after its localization and analytics, unlike
      // IntroActivity, where the presenter comes first.
      ReportActivity_MembersInjector.injectPresenter(instance, presenter4());
      ReportActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      return instance;
    }

    /**
     * Used for activities that declare no injected fields of their own. It fills only the eight
     * BaseActivity fields, so a subclass routed here leaves its own injected fields null.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(instance, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      return instance;
    }

    /**
     * Covers the BaseActivity and PictureChooseActivity fields only. Subclasses that add fields,
     * such as IntroActivity and ReportActivity, need their own method above instead of this one.
     */
    private PictureChooseActivity injectPictureChooseActivity(PictureChooseActivity instance) {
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
      return instance;
    }

    /**
     * Fills only BaseFragment's localization field. A fragment subclass with its own injected
     * fields must go through its dedicated method, or those fields stay null.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return instance;
    }

    /**
     * The service has no base-class injector in this chain, so all six of its fields are set
     * directly on CardService.
     */
    private CardService injectCardService(CardService instance) {
      CardService_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      CardService_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      CardService_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      // The app component's clientDataSource() is the same getter that WebFragment receives under
      // the name clientSource.
      CardService_MembersInjector.injectClientDataSource(instance, Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()));
      CardService_MembersInjector.injectSyncTimeProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.syncTimeProvider()));
      // The getter is scheduleProvider(), while the field setter is named injectSchedulers. The
      // names differ, but the value is passed straight through.
      CardService_MembersInjector.injectSchedulers(instance, Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()));
      return instance;
    }

    /**
     * Localization goes into both BaseFragment's field and WebFragment's own field. Removing
     * either call leaves that class's copy null.
     */
    private WebFragment injectWebFragment(WebFragment instance) {
      BaseFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      WebFragment_MembersInjector.injectPresenter(instance, presenter5());
      WebFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      WebFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      WebFragment_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      WebFragment_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      WebFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      WebFragment_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      // arGameSource is injected only here. No other screen in this component receives it.
      WebFragment_MembersInjector.injectArGameSource(instance, Preconditions.checkNotNullFromComponent(appComponent.arGameSource()));
      WebFragment_MembersInjector.injectSchedulers(instance, Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()));
      // compositeDisposable() is requested from the app component on each injection. Whether two
      // WebFragment instances share one object depends on how the app component provides it.
      WebFragment_MembersInjector.injectCompositeDisposable(instance, Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()));
      // The field setter is named injectClientSource, but the value comes from clientDataSource(),
      // like CardService's clientDataSource field.
      WebFragment_MembersInjector.injectClientSource(instance, Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()));
      return instance;
    }

    /**
     * Localization is set twice, once for BaseFragment and once for ScanFragment's own field. The
     * presenter is injected between the two.
     */
    private ScanFragment injectScanFragment(ScanFragment instance) {
      BaseFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      ScanFragment_MembersInjector.injectPresenter(instance, presenter6());
      ScanFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      ScanFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      ScanFragment_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      ScanFragment_MembersInjector.injectFeatures(instance, Preconditions.checkNotNullFromComponent(appComponent.features()));
      ScanFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      return instance;
    }

    /**
     * Localization is again set on both the BaseFragment field and the QrFragment field.
     */
    private QrFragment injectQrFragment(QrFragment instance) {
      BaseFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      QrFragment_MembersInjector.injectPresenter(instance, presenter7());
      QrFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      QrFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      return instance;
    }

    /**
     * ShoppingListFragment is the only fragment here that receives the event notifier and the
     * image loader.
     */
    private ShoppingListFragment injectShoppingListFragment(ShoppingListFragment instance) {
      BaseFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      ShoppingListFragment_MembersInjector.injectPresenter(instance, presenter8());
      ShoppingListFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      ShoppingListFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      ShoppingListFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      ShoppingListFragment_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      ShoppingListFragment_MembersInjector.injectFeatures(instance, Preconditions.checkNotNullFromComponent(appComponent.features()));
      ShoppingListFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
      return instance;
    }

    /**
     * StoresActivity skips the PictureChooseActivity injectors, so only BaseActivity fields are
     * filled before its own. Environment and localization are set both on the base and on
     * StoresActivity's own fields.
     */
    private StoresActivity injectStoresActivity(StoresActivity instance) {
      BaseActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(instance, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      StoresActivity_MembersInjector.injectPresenter(instance, presenter9());
      StoresActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
      StoresActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      StoresActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      StoresActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      // mapViewDelegateFactory is injected only into StoresActivity and StoreActivity.
      StoresActivity_MembersInjector.injectMapViewDelegateFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.mapViewDelegateFactory()));
      return instance;
    }

    /**
     * The same pattern applies as for StoresActivity: BaseActivity fields first, then
     * StoreActivity's own. Environment, localization and preferences each end up in two fields.
     */
    private StoreActivity injectStoreActivity(StoreActivity instance) {
      BaseActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(instance, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      StoreActivity_MembersInjector.injectPresenter(instance, presenter10());
      StoreActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
      StoreActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      StoreActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      StoreActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      StoreActivity_MembersInjector.injectMapViewDelegateFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.mapViewDelegateFactory()));
      return instance;
    }

    /**
     * BaseActivity fields are filled first, then StoreSearchActivity's own.
     */
    private StoreSearchActivity injectStoreSearchActivity(StoreSearchActivity instance) {
      BaseActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(instance, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      StoreSearchActivity_MembersInjector.injectPresenter(instance, presenter11());
      StoreSearchActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      StoreSearchActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
      // The location provider is injected a second time because StoreSearchActivity declares its
      // own field alongside BaseActivity's. The getter is called again, so the two fields hold
      // whatever each call returns.
      StoreSearchActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      return instance;
    }
  }
}
