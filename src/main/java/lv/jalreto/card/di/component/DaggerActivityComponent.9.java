package lv.jalreto.card.di.component;

import dagger.internal.Preconditions;

import lv.jalreto.card.app.DeepLinksActivity;
import lv.jalreto.card.app.DeepLinksActivity_MembersInjector;
import lv.jalreto.card.common.activity.PictureChooseActivity_MembersInjector;
import lv.jalreto.card.common.base.BaseActivity_MembersInjector;
import lv.jalreto.card.common.base.BaseFragment_MembersInjector;
import lv.jalreto.card.common.dialog.CountrySwitchBottomSheetDialogFragment;
import lv.jalreto.card.common.dialog.CountrySwitchBottomSheetDialogFragment_MembersInjector;
import lv.jalreto.card.ui.argame.ArGameActivity;
import lv.jalreto.card.ui.argame.ArGameActivity_MembersInjector;
import lv.jalreto.card.ui.argame.ArGamePermissionsBottomSheetDialogFragment;
import lv.jalreto.card.ui.argame.ArGamePermissionsBottomSheetDialogFragment_MembersInjector;
import lv.jalreto.card.ui.argame.BaseArGameActivity;
import lv.jalreto.card.ui.argame.BaseArGameActivity_MembersInjector;
import lv.jalreto.card.ui.argame.info.ArGameInfoFragment;
import lv.jalreto.card.ui.argame.info.ArGameInfoFragment_MembersInjector;
import lv.jalreto.card.ui.argame.prizes.ArGamePrizesFragment;
import lv.jalreto.card.ui.argame.prizes.ArGamePrizesFragment_MembersInjector;
import lv.jalreto.card.ui.argame.task.ArGameTaskActivity;
import lv.jalreto.card.ui.argame.task.ArGameTaskActivity_MembersInjector;
import lv.jalreto.card.ui.argame.tasks.ArGameTasksFragment;
import lv.jalreto.card.ui.argame.tasks.ArGameTasksFragment_MembersInjector;
import lv.jalreto.card.ui.deals.filters.PriceBottomSheetDialogFragment;
import lv.jalreto.card.ui.deals.filters.PriceBottomSheetDialogFragment_MembersInjector;
import lv.jalreto.card.ui.selfscan.SelfScanProductDetailsBottomDialog;
import lv.jalreto.card.ui.selfscan.SelfScanProductDetailsBottomDialog_MembersInjector;
import lv.jalreto.card.ui.selfscan.scanner.barcode.SelfScanContinuesProductDialogFragment;
import lv.jalreto.card.ui.selfscan.scanner.barcode.SelfScanContinuesProductDialogFragment_MembersInjector;
import lv.jalreto.card.ui.web.browser.BrowserActivity;
import lv.jalreto.card.ui.web.browser.BrowserActivity_MembersInjector;

/*
 * Generated activity component. The injector methods push the app-wide
 * dependencies and the presenters into the activities, fragments and dialogs
 * of the AR game, deals, self-scan, browser and deep-link screens.
 */
public final class DaggerActivityComponent {

  /**
   * Component that fills activities, fragments and dialogs. Every shared dependency is pulled from
   * appComponent on each injection. Presenters are produced inside this class.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Final and set once, so all injections through this component read from the same parent
     * component.
     */
    private final AppComponent appComponent;

    /**
     * Fills an ArGameActivity in place and returns the same instance. Running it again overwrites
     * every field with fresh provision results.
     */
    private ArGameActivity injectArGameActivity(ArGameActivity instance) {
      // Each provision call is wrapped in Dagger's checkNotNullFromComponent, which throws
      // NullPointerException when appComponent returns null. The values are written one at a time,
      // so such a failure stops injection partway. Fields written before the failing call stay
      // set, and the rest keep their defaults.
      BaseActivity_MembersInjector.injectLocationProvider(
          instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(
          instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(
          instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(
          instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(
          instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(
          instance, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(
          instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(
          instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      // Order follows the class chain: BaseActivity members first, then BaseArGameActivity, then
      // the leaf class. Keep new injector calls in this order so a subclass write comes after its
      // superclass writes.
      BaseArGameActivity_MembersInjector.injectArGameSource(
          instance, Preconditions.checkNotNullFromComponent(appComponent.arGameSource()));
      BaseArGameActivity_MembersInjector.injectStoreSource(
          instance, Preconditions.checkNotNullFromComponent(appComponent.storeDataSource()));
      // Localization, location provider, environment and preferences were already written by the
      // BaseActivity injector above. Each MembersInjector writes the member declared on its own
      // class, so each class level gets its own write. Whether those writes share one object
      // depends on how appComponent binds the type.
      BaseArGameActivity_MembersInjector.injectLocalization(
          instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseArGameActivity_MembersInjector.injectLocationProvider(
          instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseArGameActivity_MembersInjector.injectEnvironment(
          instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseArGameActivity_MembersInjector.injectPreferences(
          instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseArGameActivity_MembersInjector.injectCompositeDisposable(
          instance, Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()));
      BaseArGameActivity_MembersInjector.injectSchedulers(
          instance, Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()));
      BaseArGameActivity_MembersInjector.injectClientSource(
          instance, Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()));
      ArGameActivity_MembersInjector.injectImageLoader(
          instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
      ArGameActivity_MembersInjector.injectLocalization(
          instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      // The presenter comes from presenter62() in this class, not from appComponent, so it is not
      // wrapped in the null check that every appComponent value gets.
      ArGameActivity_MembersInjector.injectPresenter(instance, presenter62());
      ArGameActivity_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      // The same object that was passed in is returned so the caller can keep using it.
      return instance;
    }

    /**
     * The BaseFragment localization is written first, then the fragment's own presenter,
     * localization, preferences, image loader and analytics.
     */
    private ArGameInfoFragment injectArGameInfoFragment(ArGameInfoFragment instance) {
      BaseFragment_MembersInjector.injectLocalization(
          instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      // Comes from presenter63() in this class and is not null-checked like the appComponent
      // values.
      ArGameInfoFragment_MembersInjector.injectPresenter(instance, presenter63());
      ArGameInfoFragment_MembersInjector.injectLocalization(
          instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      ArGameInfoFragment_MembersInjector.injectPreferences(
          instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      ArGameInfoFragment_MembersInjector.injectImageLoader(
          instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
      ArGameInfoFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      return instance;
    }

    /**
     * Same pattern as the info fragment: the base localization first, then the fragment's own
     * members, including the environment.
     */
    private ArGameTasksFragment injectArGameTasksFragment(ArGameTasksFragment instance) {
      BaseFragment_MembersInjector.injectLocalization(
          instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      // Comes from presenter64() in this class and is not null-checked.
      ArGameTasksFragment_MembersInjector.injectPresenter(instance, presenter64());
      ArGameTasksFragment_MembersInjector.injectImageLoader(
          instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
      ArGameTasksFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      ArGameTasksFragment_MembersInjector.injectEnvironment(
          instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      return instance;
    }

    /**
     * Gets only the base localization, its presenter and the image loader, with no analytics.
     */
    private ArGamePrizesFragment injectArGamePrizesFragment(ArGamePrizesFragment instance) {
      BaseFragment_MembersInjector.injectLocalization(
          instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      // Comes from presenter65() in this class and is not null-checked.
      ArGamePrizesFragment_MembersInjector.injectPresenter(instance, presenter65());
      ArGamePrizesFragment_MembersInjector.injectImageLoader(
          instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
      return instance;
    }

    /**
     * Runs the full BaseActivity and BaseArGameActivity sequence, then the ArGameTaskActivity
     * members. Unlike ArGameActivity, no presenter is written here.
     */
    private ArGameTaskActivity injectArGameTaskActivity(ArGameTaskActivity instance) {
      BaseActivity_MembersInjector.injectLocationProvider(
          instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(
          instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(
          instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(
          instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(
          instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(
          instance, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(
          instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(
          instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      BaseArGameActivity_MembersInjector.injectArGameSource(
          instance, Preconditions.checkNotNullFromComponent(appComponent.arGameSource()));
      BaseArGameActivity_MembersInjector.injectStoreSource(
          instance, Preconditions.checkNotNullFromComponent(appComponent.storeDataSource()));
      BaseArGameActivity_MembersInjector.injectLocalization(
          instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseArGameActivity_MembersInjector.injectLocationProvider(
          instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseArGameActivity_MembersInjector.injectEnvironment(
          instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseArGameActivity_MembersInjector.injectPreferences(
          instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseArGameActivity_MembersInjector.injectCompositeDisposable(
          instance, Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()));
      BaseArGameActivity_MembersInjector.injectSchedulers(
          instance, Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()));
      BaseArGameActivity_MembersInjector.injectClientSource(
          instance, Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()));
      ArGameTaskActivity_MembersInjector.injectImageLoader(
          instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
      ArGameTaskActivity_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      // This activity receives the location provider, localization and AR game source a second or
      // third time, at the ArGameTaskActivity level. Removing these calls leaves the subclass
      // members unset even though the base-class ones are filled.
      ArGameTaskActivity_MembersInjector.injectLocationProvider(
          instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      ArGameTaskActivity_MembersInjector.injectLocalization(
          instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      ArGameTaskActivity_MembersInjector.injectArGameSource(
          instance, Preconditions.checkNotNullFromComponent(appComponent.arGameSource()));
      return instance;
    }

    /**
     * Injects a BaseArGameActivity with only the BaseActivity and BaseArGameActivity members. It
     * runs the same calls, in the same order, as the first two stages of the AR game and AR task
     * activity methods.
     */
    private BaseArGameActivity injectBaseArGameActivity(BaseArGameActivity instance) {
      BaseActivity_MembersInjector.injectLocationProvider(
          instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(
          instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(
          instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(
          instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(
          instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(
          instance, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(
          instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(
          instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      BaseArGameActivity_MembersInjector.injectArGameSource(
          instance, Preconditions.checkNotNullFromComponent(appComponent.arGameSource()));
      BaseArGameActivity_MembersInjector.injectStoreSource(
          instance, Preconditions.checkNotNullFromComponent(appComponent.storeDataSource()));
      BaseArGameActivity_MembersInjector.injectLocalization(
          instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseArGameActivity_MembersInjector.injectLocationProvider(
          instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseArGameActivity_MembersInjector.injectEnvironment(
          instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseArGameActivity_MembersInjector.injectPreferences(
          instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseArGameActivity_MembersInjector.injectCompositeDisposable(
          instance, Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()));
      BaseArGameActivity_MembersInjector.injectSchedulers(
          instance, Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()));
      BaseArGameActivity_MembersInjector.injectClientSource(
          instance, Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()));
      return instance;
    }

    /**
     * The dialog fragment injectors call only their own class's injector. No BaseFragment or
     * BaseActivity stage runs before them.
     */
    private ArGamePermissionsBottomSheetDialogFragment injectArGamePermissionsBottomSheetDialogFragment(
        ArGamePermissionsBottomSheetDialogFragment instance) {
      ArGamePermissionsBottomSheetDialogFragment_MembersInjector.injectPreferences(
          instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      ArGamePermissionsBottomSheetDialogFragment_MembersInjector.injectLocationProvider(
          instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      ArGamePermissionsBottomSheetDialogFragment_MembersInjector.injectEnvironment(
          instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      // Features is read only by this dialog and the deep-link activity among the methods here. A
      // null from appComponent fails this injection.
      ArGamePermissionsBottomSheetDialogFragment_MembersInjector.injectFeatures(
          instance, Preconditions.checkNotNullFromComponent(appComponent.features()));
      ArGamePermissionsBottomSheetDialogFragment_MembersInjector.injectLocalization(
          instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return instance;
    }

    /**
     * The deep-link activity gets the BaseActivity members, then its own AR game source,
     * schedulers, composite disposable, localization, features and client source.
     */
    private DeepLinksActivity injectDeepLinksActivity(DeepLinksActivity instance) {
      BaseActivity_MembersInjector.injectLocationProvider(
          instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(
          instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(
          instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(
          instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(
          instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(
          instance, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(
          instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(
          instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      DeepLinksActivity_MembersInjector.injectArGameSource(
          instance, Preconditions.checkNotNullFromComponent(appComponent.arGameSource()));
      DeepLinksActivity_MembersInjector.injectSchedulers(
          instance, Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()));
      DeepLinksActivity_MembersInjector.injectCompositeDisposable(
          instance, Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()));
      DeepLinksActivity_MembersInjector.injectLocalization(
          instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      DeepLinksActivity_MembersInjector.injectFeatures(
          instance, Preconditions.checkNotNullFromComponent(appComponent.features()));
      DeepLinksActivity_MembersInjector.injectClientSource(
          instance, Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()));
      return instance;
    }

    /**
     * The order is BaseActivity, then PictureChooseActivity, then BrowserActivity. Localization is
     * written at all three levels.
     */
    private BrowserActivity injectBrowserActivity(BrowserActivity instance) {
      BaseActivity_MembersInjector.injectLocationProvider(
          instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(
          instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(
          instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(
          instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(
          instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(
          instance, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(
          instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(
          instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      // The instance is passed to PictureChooseActivity's injector, so BrowserActivity must stay a
      // PictureChooseActivity. Changing its superclass means this call has to change too.
      PictureChooseActivity_MembersInjector.injectLocalization(
          instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      PictureChooseActivity_MembersInjector.injectEnvironment(
          instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BrowserActivity_MembersInjector.injectLocalization(
          instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return instance;
    }

    /**
     * Only localization and preferences are injected, both from appComponent and both
     * null-checked.
     */
    private CountrySwitchBottomSheetDialogFragment injectCountrySwitchBottomSheetDialogFragment(
        CountrySwitchBottomSheetDialogFragment instance) {
      CountrySwitchBottomSheetDialogFragment_MembersInjector.injectLocalization(
          instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      CountrySwitchBottomSheetDialogFragment_MembersInjector.injectPreferences(
          instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      return instance;
    }

    /**
     * Localization is the single injected member.
     */
    private SelfScanContinuesProductDialogFragment injectSelfScanContinuesProductDialogFragment(
        SelfScanContinuesProductDialogFragment instance) {
      SelfScanContinuesProductDialogFragment_MembersInjector.injectLocalization(
          instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return instance;
    }

    /**
     * Localization is the single injected member.
     */
    private SelfScanProductDetailsBottomDialog injectSelfScanProductDetailsBottomDialog(
        SelfScanProductDetailsBottomDialog instance) {
      SelfScanProductDetailsBottomDialog_MembersInjector.injectLocalization(
          instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return instance;
    }

    /**
     * Localization is the single injected member.
     */
    private PriceBottomSheetDialogFragment injectPriceBottomSheetDialogFragment(
        PriceBottomSheetDialogFragment instance) {
      PriceBottomSheetDialogFragment_MembersInjector.injectLocalization(
          instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return instance;
    }

  }
}
