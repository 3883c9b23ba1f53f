package lv.jalreto.card.di.component;

import dagger.internal.Preconditions;
import lv.jalreto.card.common.activity.PictureChooseActivity_MembersInjector;
import lv.jalreto.card.common.base.BaseActivity_MembersInjector;
import lv.jalreto.card.common.base.BaseFragment_MembersInjector;
import lv.jalreto.card.ui.dialog.PushNotificationDialogFragment;
import lv.jalreto.card.ui.dialog.PushNotificationDialogFragment_MembersInjector;
import lv.jalreto.card.ui.dialog.login.LoginBottomSheetDialogFragment;
import lv.jalreto.card.ui.dialog.login.LoginBottomSheetDialogFragment_MembersInjector;
import lv.jalreto.card.ui.eshop.EShopActivity;
import lv.jalreto.card.ui.eshop.EShopActivity_MembersInjector;
import lv.jalreto.card.ui.game.GameActivity;
import lv.jalreto.card.ui.game.GameActivity_MembersInjector;
import lv.jalreto.card.ui.game.GameRedeemDialogFragment;
import lv.jalreto.card.ui.game.GameRedeemDialogFragment_MembersInjector;
import lv.jalreto.card.ui.home.HomeFragment;
import lv.jalreto.card.ui.home.HomeFragment_MembersInjector;
import lv.jalreto.card.ui.more.MoreFragment;
import lv.jalreto.card.ui.more.MoreFragment_MembersInjector;
import lv.jalreto.card.ui.profiledelete.ProfileDeleteActivity;
import lv.jalreto.card.ui.profiledelete.ProfileDeleteActivity_MembersInjector;
import lv.jalreto.card.ui.profiledelete.dialog.ProfileDeleteDialogFragment;
import lv.jalreto.card.ui.profiledelete.dialog.ProfileDeleteDialogFragment_MembersInjector;
import lv.jalreto.card.ui.root.RootActivity;
import lv.jalreto.card.ui.root.RootActivity_MembersInjector;
import lv.jalreto.card.ui.selfscan.checkout.FinishShoppingFragment;
import lv.jalreto.card.ui.selfscan.checkout.FinishShoppingFragment_MembersInjector;
import lv.jalreto.card.ui.selfscan.checkout.QRScanFragment;
import lv.jalreto.card.ui.selfscan.checkout.QRScanFragment_MembersInjector;
import lv.jalreto.card.ui.selfscan.checkout.SecurityCheckFragment;
import lv.jalreto.card.ui.selfscan.checkout.SecurityCheckFragment_MembersInjector;
import lv.jalreto.card.ui.selfscan.checkout.SelfScanCheckoutActivity;
import lv.jalreto.card.ui.selfscan.checkout.SelfScanCheckoutActivity_MembersInjector;
import lv.jalreto.card.ui.selfscan.checkout.UnfinishedShoppingFragment;
import lv.jalreto.card.ui.selfscan.checkout.UnfinishedShoppingFragment_MembersInjector;
import lv.jalreto.card.ui.selfscan.checkout.UnpaidShoppingFragment;
import lv.jalreto.card.ui.selfscan.checkout.UnpaidShoppingFragment_MembersInjector;
import lv.jalreto.card.ui.selfscan.checkout.WaitingPaymentFragment;
import lv.jalreto.card.ui.selfscan.checkout.WaitingPaymentFragment_MembersInjector;
import lv.jalreto.card.ui.selfscan.list.SelfScanListFragment;
import lv.jalreto.card.ui.selfscan.list.SelfScanListFragment_MembersInjector;

public final class DaggerActivityComponent {
  /**
   * Almost every dependency is read from appComponent at the moment of injection. Only the
   * presenters come from this class's own factory methods. Each field re-asks appComponent, so two
   * fields of one screen hold the same object only if that provision returns the same object each
   * time.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final AppComponent appComponent;

    /**
     * Members are set in Dagger's order: supertype fields (BaseActivity) first, then
     * GameActivity's own fields. The method returns the argument itself, not a copy.
     */
    private GameActivity injectGameActivity(GameActivity instance) {
      // checkNotNullFromComponent throws NullPointerException if appComponent hands back null. Any
      // fields set earlier in the same method stay set, so a failure can leave the instance only
      // partly injected.
      BaseActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(
          appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(
          appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(
          appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(
          appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(instance, Preconditions.checkNotNullFromComponent(
          appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(
          appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(
          appComponent.appInfo()));
      // The presenter is built by this component, not taken from appComponent, and is not passed
      // through the null check.
      GameActivity_MembersInjector.injectPresenter(instance, gamePresenter());
      GameActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(
          appComponent.imageLoader()));
      // This fills GameActivity's own localization field, which is separate from the one
      // BaseActivity received above. Both are needed because each injector writes only to its own
      // class's field.
      GameActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      GameActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(
          appComponent.preferences()));
      GameActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(
          appComponent.analytics()));
      return instance;
    }

    /**
     * This is the only field this dialog gets. No BaseFragment injector runs for it.
     */
    private GameRedeemDialogFragment injectGameRedeemDialogFragment(
        GameRedeemDialogFragment instance) {
      GameRedeemDialogFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(
          appComponent.imageLoader()));
      return instance;
    }

    /**
     * The injector chain runs BaseActivity, then PictureChooseActivity, then
     * SelfScanCheckoutActivity. Localization, environment, preferences and eventNotifier are each
     * requested again for every class that declares its own field.
     */
    private SelfScanCheckoutActivity injectSelfScanCheckoutActivity(
        SelfScanCheckoutActivity instance) {
      BaseActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(
          appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(
          appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(
          appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(
          appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(instance, Preconditions.checkNotNullFromComponent(
          appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(
          appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(
          appComponent.appInfo()));
      // These are the PictureChooseActivity fields. They are set after the BaseActivity fields and
      // before the subclass fields.
      PictureChooseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      PictureChooseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(
          appComponent.environment()));
      SelfScanCheckoutActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(
          appComponent.environment()));
      SelfScanCheckoutActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(
          appComponent.preferences()));
      SelfScanCheckoutActivity_MembersInjector.injectClientDataSource(instance, Preconditions.checkNotNullFromComponent(
          appComponent.clientDataSource()));
      // The CompositeDisposable comes from appComponent like every other field here. The activity
      // gets whatever object that provision returns.
      SelfScanCheckoutActivity_MembersInjector.injectCompositeDisposable(instance, Preconditions.checkNotNullFromComponent(
          appComponent.compositeDisposable()));
      // The schedulers field is filled from appComponent.scheduleProvider(). The injector name and
      // the provision name differ.
      SelfScanCheckoutActivity_MembersInjector.injectSchedulers(instance, Preconditions.checkNotNullFromComponent(
          appComponent.scheduleProvider()));
      SelfScanCheckoutActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(
          appComponent.eventNotifier()));
      SelfScanCheckoutActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      SelfScanCheckoutActivity_MembersInjector.injectAssetSource(instance, Preconditions.checkNotNullFromComponent(
          appComponent.assetSource()));
      return instance;
    }

    /**
     * The checkout fragments below follow one pattern. First the BaseFragment localization, then
     * the fragment's own localization, then its presenter from this component.
     */
    private UnfinishedShoppingFragment injectUnfinishedShoppingFragment(
        UnfinishedShoppingFragment instance) {
      BaseFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      UnfinishedShoppingFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      // The presenter goes last. If a localization provision throws, no presenter is created.
      UnfinishedShoppingFragment_MembersInjector.injectPresenter(instance, unfinishedShoppingPresenter());
      return instance;
    }

    private UnpaidShoppingFragment injectUnpaidShoppingFragment(UnpaidShoppingFragment instance) {
      BaseFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      UnpaidShoppingFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      UnpaidShoppingFragment_MembersInjector.injectPresenter(instance, unpaidShoppingPresenter());
      return instance;
    }

    private WaitingPaymentFragment injectWaitingPaymentFragment(WaitingPaymentFragment instance) {
      BaseFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      WaitingPaymentFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      WaitingPaymentFragment_MembersInjector.injectPresenter(instance, waitingPaymentPresenter());
      return instance;
    }

    private FinishShoppingFragment injectFinishShoppingFragment(FinishShoppingFragment instance) {
      BaseFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      FinishShoppingFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      FinishShoppingFragment_MembersInjector.injectPresenter(instance, finishShoppingPresenter());
      return instance;
    }

    private SecurityCheckFragment injectSecurityCheckFragment(SecurityCheckFragment instance) {
      BaseFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      SecurityCheckFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      SecurityCheckFragment_MembersInjector.injectPresenter(instance, securityCheckPresenter());
      return instance;
    }

    /**
     * In this fragment the presenter is created before analytics, localization and preferences are
     * read. A null from one of those provisions therefore fails after the presenter already
     * exists.
     */
    private QRScanFragment injectQRScanFragment(QRScanFragment instance) {
      BaseFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      QRScanFragment_MembersInjector.injectPresenter(instance, qrScanPresenter());
      QRScanFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(
          appComponent.analytics()));
      QRScanFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      QRScanFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(
          appComponent.preferences()));
      return instance;
    }

    /**
     * EShopActivity also runs through the PictureChooseActivity injector. Its own authStateHandler
     * field is filled separately from the BaseActivity one.
     */
    private EShopActivity injectEShopActivity(EShopActivity instance) {
      BaseActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(
          appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(
          appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(
          appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(
          appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(instance, Preconditions.checkNotNullFromComponent(
          appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(
          appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(
          appComponent.appInfo()));
      PictureChooseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      PictureChooseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(
          appComponent.environment()));
      EShopActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(
          appComponent.authStateHandler()));
      return instance;
    }

    /**
     * The list fragment gets a selfScanItemPresenter, not a screen presenter. It is injected
     * between the two localization fields.
     */
    private SelfScanListFragment injectSelfScanListFragment(SelfScanListFragment instance) {
      BaseFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      SelfScanListFragment_MembersInjector.injectSelfScanItemPresenter(instance, selfScanItemPresenter());
      SelfScanListFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      return instance;
    }

    /**
     * This dialog gets no BaseFragment injection. Only its own four fields are set, each through
     * the null check.
     */
    private PushNotificationDialogFragment injectPushNotificationDialogFragment(
        PushNotificationDialogFragment instance) {
      PushNotificationDialogFragment_MembersInjector.injectPushNotifications(instance, Preconditions.checkNotNullFromComponent(
          appComponent.pushNotifications()));
      PushNotificationDialogFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(
          appComponent.preferences()));
      PushNotificationDialogFragment_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(
          appComponent.environment()));
      PushNotificationDialogFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      return instance;
    }

    /**
     * Localization is the only member set here. Any other field of this dialog keeps its default
     * value.
     */
    private ProfileDeleteDialogFragment injectProfileDeleteDialogFragment(
        ProfileDeleteDialogFragment instance) {
      ProfileDeleteDialogFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      return instance;
    }

    /**
     * ProfileDeleteActivity gets the full BaseActivity set, then its presenter, then its own
     * localization field.
     */
    private ProfileDeleteActivity injectProfileDeleteActivity(ProfileDeleteActivity instance) {
      BaseActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(
          appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(
          appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(
          appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(
          appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(instance, Preconditions.checkNotNullFromComponent(
          appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(
          appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(
          appComponent.appInfo()));
      ProfileDeleteActivity_MembersInjector.injectPresenter(instance, profileDeletePresenter());
      ProfileDeleteActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      return instance;
    }

    /**
     * RootActivity re-requests authStateHandler, preferences, environment and localization for its
     * own fields after BaseActivity has received them. Order follows supertype first, then
     * subclass.
     */
    private RootActivity injectRootActivity(RootActivity instance) {
      BaseActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(
          appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(
          appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(
          appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(
          appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(instance, Preconditions.checkNotNullFromComponent(
          appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(
          appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(
          appComponent.appInfo()));
      // The presenter is injected before the remaining RootActivity fields. A null from a later
      // provision leaves the presenter already assigned.
      RootActivity_MembersInjector.injectPresenter(instance, rootPresenter());
      RootActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      RootActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(
          appComponent.analytics()));
      RootActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(
          appComponent.authStateHandler()));
      RootActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(
          appComponent.preferences()));
      RootActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(
          appComponent.environment()));
      return instance;
    }

    /**
     * No BaseFragment injector runs for this bottom sheet. Only its presenter and preferences are
     * set, in that order.
     */
    private LoginBottomSheetDialogFragment injectLoginBottomSheetDialogFragment(
        LoginBottomSheetDialogFragment instance) {
      LoginBottomSheetDialogFragment_MembersInjector.injectPresenter(instance, loginPresenter());
      LoginBottomSheetDialogFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(
          appComponent.preferences()));
      return instance;
    }

    /**
     * HomeFragment has the largest set of fields among the fragments. After the BaseFragment
     * localization, its presenter is built before any of its appComponent provisions are read.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      BaseFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      HomeFragment_MembersInjector.injectPresenter(instance, homePresenter());
      HomeFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(
          appComponent.preferences()));
      HomeFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      HomeFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(
          appComponent.imageLoader()));
      HomeFragment_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(
          appComponent.environment()));
      HomeFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(
          appComponent.analytics()));
      HomeFragment_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(
          appComponent.locationProvider()));
      HomeFragment_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(
          appComponent.authStateHandler()));
      HomeFragment_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(
          appComponent.eventNotifier()));
      // couponSource is filled from appComponent.couponDataSource(). The injector name and the
      // provision name differ.
      HomeFragment_MembersInjector.injectCouponSource(instance, Preconditions.checkNotNullFromComponent(
          appComponent.couponDataSource()));
      // syncTimeProvider is the last field set. It is reached only if every provision above
      // returned non-null.
      HomeFragment_MembersInjector.injectSyncTimeProvider(instance, Preconditions.checkNotNullFromComponent(
          appComponent.syncTimeProvider()));
      return instance;
    }

    /**
     * Same order as the other fragments: BaseFragment localization, then presenter, then
     * MoreFragment's own localization, preferences and analytics.
     */
    private MoreFragment injectMoreFragment(MoreFragment instance) {
      BaseFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      MoreFragment_MembersInjector.injectPresenter(instance, morePresenter());
      MoreFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      MoreFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(
          appComponent.preferences()));
      MoreFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(
          appComponent.analytics()));
      return instance;
    }
  }
}
