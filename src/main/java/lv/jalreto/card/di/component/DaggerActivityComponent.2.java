package lv.jalreto.card.di.component;

import dagger.internal.Preconditions;
import lv.jalreto.card.common.activity.PictureChooseActivity;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.base.BaseFragment;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.di.module.ActivityModule_AccountPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_AccountSettingsPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_AppPromotionPageContractFactory;
import lv.jalreto.card.di.module.ActivityModule_AppPromotionsPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_AppSettingsPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_ArGameInfoPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_ArGamePresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_ArGamePrizesPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_ArGameTasksPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_CommunicationPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_ConsentsContractPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_CountryChangePresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_CouponDetailsPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_DealsPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_GroupPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_LanguageChangePresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_MorePresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_OffersNewPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_ProfilePresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_ThemeChangePresenterFactory;
import lv.jalreto.card.service.CardService;
import lv.jalreto.card.ui.account.AccountContract;
import lv.jalreto.card.ui.account.AccountPresenter;
import lv.jalreto.card.ui.accountsettings.AccountSettingsContract;
import lv.jalreto.card.ui.accountsettings.AccountSettingsPresenter;
import lv.jalreto.card.ui.apppromotionpage.AppPromotionPageContract;
import lv.jalreto.card.ui.apppromotionpage.AppPromotionPagePresenter;
import lv.jalreto.card.ui.apppromotions.AppPromotionsContract;
import lv.jalreto.card.ui.apppromotions.AppPromotionsPresenter;
import lv.jalreto.card.ui.appsettings.AppSettingsContract;
import lv.jalreto.card.ui.appsettings.AppSettingsPresenter;
import lv.jalreto.card.ui.appsettings.countrychange.CountryChangeContract;
import lv.jalreto.card.ui.appsettings.countrychange.CountryChangePresenter;
import lv.jalreto.card.ui.appsettings.languagechange.LanguageChangeContract;
import lv.jalreto.card.ui.appsettings.languagechange.LanguageChangePresenter;
import lv.jalreto.card.ui.appsettings.themechange.ThemeChangeContract;
import lv.jalreto.card.ui.appsettings.themechange.ThemeChangePresenter;
import lv.jalreto.card.ui.argame.ArGameContract;
import lv.jalreto.card.ui.argame.ArGamePresenter;
import lv.jalreto.card.ui.argame.info.ArGameInfoContract;
import lv.jalreto.card.ui.argame.info.ArGameInfoPresenter;
import lv.jalreto.card.ui.argame.prizes.ArGamePrizesContract;
import lv.jalreto.card.ui.argame.prizes.ArGamePrizesPresenter;
import lv.jalreto.card.ui.argame.tasks.ArGameTasksContract;
import lv.jalreto.card.ui.argame.tasks.ArGameTasksPresenter;
import lv.jalreto.card.ui.communication.CommunicationContract;
import lv.jalreto.card.ui.communication.CommunicationPresenter;
import lv.jalreto.card.ui.consents.ConsentsContract;
import lv.jalreto.card.ui.consents.ConsentsPresenter;
import lv.jalreto.card.ui.coupon.details.CouponDetailsContract;
import lv.jalreto.card.ui.coupon.details.CouponDetailsPresenter;
import lv.jalreto.card.ui.deals.DealsContract;
import lv.jalreto.card.ui.deals.DealsPresenter;
import lv.jalreto.card.ui.group.GroupContract;
import lv.jalreto.card.ui.group.GroupPresenter;
import lv.jalreto.card.ui.intro.IntroActivity;
import lv.jalreto.card.ui.intro.IntroFragment;
import lv.jalreto.card.ui.language.LanguageActivity;
import lv.jalreto.card.ui.more.MoreContract;
import lv.jalreto.card.ui.more.MorePresenter;
import lv.jalreto.card.ui.notifications.NotificationsActivity;
import lv.jalreto.card.ui.offers.activity.OffersContract;
import lv.jalreto.card.ui.offers.activity.OffersPresenter;
import lv.jalreto.card.ui.profile.ProfileContract;
import lv.jalreto.card.ui.profile.ProfilePresenter;
import lv.jalreto.card.ui.promotions.PromotionsActivity;
import lv.jalreto.card.ui.report.ReportActivity;
import lv.jalreto.card.ui.scan.ScanFragment;
import lv.jalreto.card.ui.scan.qr.QrFragment;
import lv.jalreto.card.ui.shoppinglist.ShoppingListFragment;
import lv.jalreto.card.ui.shoppinglist.all.ShoppingListsFragment;
import lv.jalreto.card.ui.shoppinglist.dialog.choose.ShoppingListChooseDialogFragment;
import lv.jalreto.card.ui.shoppinglist.dialog.editname.ShoppingListEditNameDialogFragment;
import lv.jalreto.card.ui.store.StoreActivity;
import lv.jalreto.card.ui.stores.StoresActivity;
import lv.jalreto.card.ui.storesearch.StoreSearchActivity;
import lv.jalreto.card.ui.web.WebFragment;

/**
 * Keeps the ActivityComponent implementation private, so outside code reaches it only through the
 * ActivityComponent interface.
 */
public final class DaggerActivityComponent {
  // Builds presenters from app-level dependencies and forwards injection requests.
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Supplies every presenter dependency except shoppingListUseCase(). Each access goes through a
     * null check, so a missing provision fails when the presenter is built, not when it is first
     * used.
     */
    private final AppComponent appComponent;

    /**
     * Used only as the first argument to the module's binding methods, which turn each concrete
     * presenter into its contract type.
     */
    private final ActivityModule activityModule;

    /**
     * Every call builds a new MorePresenter and nothing here keeps it, so two callers get two
     * separate presenters. Each dependency is fetched from appComponent at call time.
     * checkNotNullFromComponent throws NullPointerException if that provision returns null.
     * Arguments are positional and must follow the constructor's parameter order.
     */
    MorePresenter morePresenter() {
      return new MorePresenter(
          Preconditions.checkNotNullFromComponent(appComponent.campaignSource()),
          Preconditions.checkNotNullFromComponent(appComponent.analytics()),
          Preconditions.checkNotNullFromComponent(appComponent.features()),
          Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()),
          Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()),
          Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()),
          Preconditions.checkNotNullFromComponent(appComponent.preferences()),
          Preconditions.checkNotNullFromComponent(appComponent.assetSource()),
          Preconditions.checkNotNullFromComponent(appComponent.syncTimeProvider()));
    }

    /**
     * The concrete presenter goes through the module's binding method. What callers receive as
     * MoreContract.Presenter is whatever ActivityModule returns for it, so changes to that method
     * change every screen using this contract.
     */
    MoreContract.Presenter moreContractPresenter() {
      return ActivityModule_MorePresenterFactory.morePresenter(activityModule, morePresenter());
    }

    ProfilePresenter profilePresenter() {
      return new ProfilePresenter(
          Preconditions.checkNotNullFromComponent(appComponent.analytics()),
          Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()),
          Preconditions.checkNotNullFromComponent(appComponent.campaignSource()),
          Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()),
          Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()));
    }

    ProfileContract.Presenter profileContractPresenter() {
      return ActivityModule_ProfilePresenterFactory.profilePresenter(activityModule, profilePresenter());
    }

    /**
     * Fifteen positional arguments that must track DealsPresenter's constructor order. A new
     * constructor parameter also needs its provider call added here. A null from any of them stops
     * construction with NullPointerException.
     */
    DealsPresenter dealsPresenter() {
      return new DealsPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.storeTypeDataSource()),
          Preconditions.checkNotNullFromComponent(appComponent.assetSource()),
          Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()),
          Preconditions.checkNotNullFromComponent(appComponent.features()),
          Preconditions.checkNotNullFromComponent(appComponent.leafletsDataSource()),
          Preconditions.checkNotNullFromComponent(appComponent.dealsSource()),
          Preconditions.checkNotNullFromComponent(appComponent.dealListItemCache()),
          Preconditions.checkNotNullFromComponent(appComponent.environment()),
          Preconditions.checkNotNullFromComponent(appComponent.preferences()),
          Preconditions.checkNotNullFromComponent(appComponent.analytics()),
          Preconditions.checkNotNullFromComponent(appComponent.syncTimeProvider()),
          Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()),
          Preconditions.checkNotNullFromComponent(appComponent.storeDataSource()),
          Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()),
          Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()));
    }

    DealsContract.Presenter dealsContractPresenter() {
      return ActivityModule_DealsPresenterFactory.dealsPresenter(activityModule, dealsPresenter());
    }

    /**
     * shoppingListUseCase() is the only argument taken from this component rather than from
     * appComponent, and it is passed without a null check.
     */
    OffersPresenter offersPresenter() {
      return new OffersPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.analytics()),
          Preconditions.checkNotNullFromComponent(appComponent.offerDataSource()),
          Preconditions.checkNotNullFromComponent(appComponent.markdownDataSource()),
          Preconditions.checkNotNullFromComponent(appComponent.storeDataSource()),
          shoppingListUseCase(),
          Preconditions.checkNotNullFromComponent(appComponent.shoppingListDataSource()),
          Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()),
          Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()));
    }

    /**
     * The Offers contract is bound through offersNewPresenter, whose name differs from the
     * presenter and contract names. Search by that name when tracing the binding.
     */
    OffersContract.Presenter offersContractPresenter() {
      return ActivityModule_OffersNewPresenterFactory.offersNewPresenter(activityModule, offersPresenter());
    }

    CouponDetailsPresenter couponDetailsPresenter() {
      return new CouponDetailsPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.analytics()),
          Preconditions.checkNotNullFromComponent(appComponent.offerDataSource()),
          Preconditions.checkNotNullFromComponent(appComponent.couponDataSource()),
          Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()),
          Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()));
    }

    CouponDetailsContract.Presenter couponDetailsContractPresenter() {
      return ActivityModule_CouponDetailsPresenterFactory.couponDetailsPresenter(activityModule, couponDetailsPresenter());
    }

    /**
     * compositeDisposable is the only dependency. A null from appComponent fails construction
     * before the presenter exists.
     */
    AppPromotionsPresenter appPromotionsPresenter() {
      return new AppPromotionsPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()));
    }

    AppPromotionsContract.Presenter appPromotionsContractPresenter() {
      return ActivityModule_AppPromotionsPresenterFactory.appPromotionsPresenter(activityModule, appPromotionsPresenter());
    }

    AppPromotionPagePresenter appPromotionPagePresenter() {
      return new AppPromotionPagePresenter(
          Preconditions.checkNotNullFromComponent(appComponent.appPromotionSource()),
          Preconditions.checkNotNullFromComponent(appComponent.storeDataSource()),
          Preconditions.checkNotNullFromComponent(appComponent.storeTypeDataSource()),
          Preconditions.checkNotNullFromComponent(appComponent.locationProvider()),
          Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()),
          Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()));
    }

    /**
     * Bound through appPromotionPageContract, which does not follow the presenter-named factory
     * pattern used by the other bindings.
     */
    AppPromotionPageContract.Presenter appPromotionPageContractPresenter() {
      return ActivityModule_AppPromotionPageContractFactory.appPromotionPageContract(activityModule, appPromotionPagePresenter());
    }

    ConsentsPresenter consentsPresenter() {
      return new ConsentsPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()),
          Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()),
          Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()));
    }

    /**
     * Bound through consentsContractPresenter, named after the contract rather than the presenter.
     */
    ConsentsContract.Presenter consentsContractPresenter() {
      return ActivityModule_ConsentsContractPresenterFactory.consentsContractPresenter(activityModule, consentsPresenter());
    }

    AccountSettingsPresenter accountSettingsPresenter() {
      return new AccountSettingsPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.analytics()),
          Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()),
          Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()),
          Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()));
    }

    AccountSettingsContract.Presenter accountSettingsContractPresenter() {
      return ActivityModule_AccountSettingsPresenterFactory.accountSettingsPresenter(activityModule, accountSettingsPresenter());
    }

    /**
     * Unlike most presenters here, AppSettingsPresenter receives neither scheduleProvider nor
     * compositeDisposable.
     */
    AppSettingsPresenter appSettingsPresenter() {
      return new AppSettingsPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.analytics()),
          Preconditions.checkNotNullFromComponent(appComponent.preferences()),
          Preconditions.checkNotNullFromComponent(appComponent.locationProvider()),
          Preconditions.checkNotNullFromComponent(appComponent.environment()));
    }

    AppSettingsContract.Presenter appSettingsContractPresenter() {
      return ActivityModule_AppSettingsPresenterFactory.appSettingsPresenter(activityModule, appSettingsPresenter());
    }

    /**
     * LanguageChangePresenter and CountryChangePresenter receive the same seven dependencies in
     * the same order. Editing one list does not update the other.
     */
    LanguageChangePresenter languageChangePresenter() {
      return new LanguageChangePresenter(
          Preconditions.checkNotNullFromComponent(appComponent.preferences()),
          Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()),
          Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()),
          Preconditions.checkNotNullFromComponent(appComponent.languageDependentSources()),
          Preconditions.checkNotNullFromComponent(appComponent.syncTimeProvider()),
          Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()),
          Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()));
    }

    LanguageChangeContract.Presenter languageChangeContractPresenter() {
      return ActivityModule_LanguageChangePresenterFactory.languageChangePresenter(activityModule, languageChangePresenter());
    }

    CountryChangePresenter countryChangePresenter() {
      return new CountryChangePresenter(
          Preconditions.checkNotNullFromComponent(appComponent.preferences()),
          Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()),
          Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()),
          Preconditions.checkNotNullFromComponent(appComponent.languageDependentSources()),
          Preconditions.checkNotNullFromComponent(appComponent.syncTimeProvider()),
          Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()),
          Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()));
    }

    CountryChangeContract.Presenter countryChangeContractPresenter() {
      return ActivityModule_CountryChangePresenterFactory.countryChangePresenter(activityModule, countryChangePresenter());
    }

    /**
     * Preferences is the sole dependency. This presenter gets no scheduler and no disposable
     * container.
     */
    ThemeChangePresenter themeChangePresenter() {
      return new ThemeChangePresenter(Preconditions.checkNotNullFromComponent(appComponent.preferences()));
    }

    ThemeChangeContract.Presenter themeChangeContractPresenter() {
      return ActivityModule_ThemeChangePresenterFactory.themeChangePresenter(activityModule, themeChangePresenter());
    }

    AccountPresenter accountPresenter() {
      return new AccountPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.analytics()),
          Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()),
          Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()),
          Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()));
    }

    AccountContract.Presenter accountContractPresenter() {
      return ActivityModule_AccountPresenterFactory.accountPresenter(activityModule, accountPresenter());
    }

    CommunicationPresenter communicationPresenter() {
      return new CommunicationPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()),
          Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()),
          Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()));
    }

    CommunicationContract.Presenter communicationContractPresenter() {
      return ActivityModule_CommunicationPresenterFactory.communicationPresenter(activityModule, communicationPresenter());
    }

    /**
     * The only presenter here that takes apiClient directly rather than through a data source.
     */
    GroupPresenter groupPresenter() {
      return new GroupPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()),
          Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()),
          Preconditions.checkNotNullFromComponent(appComponent.apiClient()),
          Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()),
          Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()),
          Preconditions.checkNotNullFromComponent(appComponent.analytics()));
    }

    GroupContract.Presenter groupContractPresenter() {
      return ActivityModule_GroupPresenterFactory.groupPresenter(activityModule, groupPresenter());
    }

    /**
     * ArGamePresenter is the only AR game presenter that needs analytics, clientDataSource and
     * syncTimeProvider. The info and prizes presenters take arGameSource with just the disposable
     * container and scheduler.
     */
    ArGamePresenter arGamePresenter() {
      return new ArGamePresenter(
          Preconditions.checkNotNullFromComponent(appComponent.analytics()),
          Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()),
          Preconditions.checkNotNullFromComponent(appComponent.storeDataSource()),
          Preconditions.checkNotNullFromComponent(appComponent.arGameSource()),
          Preconditions.checkNotNullFromComponent(appComponent.syncTimeProvider()),
          Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()),
          Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()));
    }

    ArGameContract.Presenter arGameContractPresenter() {
      return ActivityModule_ArGamePresenterFactory.arGamePresenter(activityModule, arGamePresenter());
    }

    ArGameInfoPresenter arGameInfoPresenter() {
      return new ArGameInfoPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.arGameSource()),
          Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()),
          Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()));
    }

    ArGameInfoContract.Presenter arGameInfoContractPresenter() {
      return ActivityModule_ArGameInfoPresenterFactory.arGameInfoPresenter(activityModule, arGameInfoPresenter());
    }

    /**
     * Needs locationProvider and storeDataSource in addition to arGameSource. A null location
     * provision stops this presenter from being built at all.
     */
    ArGameTasksPresenter arGameTasksPresenter() {
      return new ArGameTasksPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()),
          Preconditions.checkNotNullFromComponent(appComponent.arGameSource()),
          Preconditions.checkNotNullFromComponent(appComponent.storeDataSource()),
          Preconditions.checkNotNullFromComponent(appComponent.locationProvider()),
          Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()),
          Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()));
    }

    ArGameTasksContract.Presenter arGameTasksContractPresenter() {
      return ActivityModule_ArGameTasksPresenterFactory.arGameTasksPresenter(activityModule, arGameTasksPresenter());
    }

    ArGamePrizesPresenter arGamePrizesPresenter() {
      return new ArGamePrizesPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.arGameSource()),
          Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()),
          Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()));
    }

    ArGamePrizesContract.Presenter arGamePrizesContractPresenter() {
      return ActivityModule_ArGamePrizesPresenterFactory.arGamePrizesPresenter(activityModule, arGamePrizesPresenter());
    }

    /**
     * Each inject overload forwards to a helper named after its target type. Adding a new target
     * means a new overload in ActivityComponent plus a matching helper.
     */
    @Override
    public void inject(LanguageActivity activity) {
      injectLanguageActivity(activity);
    }

    @Override
    public void inject(IntroActivity activity) {
      injectIntroActivity(activity);
    }

    @Override
    public void inject(IntroFragment introFragment) {
      injectIntroFragment(introFragment);
    }

    @Override
    public void inject(ReportActivity reportActivity) {
      injectReportActivity(reportActivity);
    }

    /**
     * Java picks the overload from the argument's declared type at the call site. An object passed
     * through a BaseActivity reference therefore gets only this injection, even if a more specific
     * inject overload exists for its real class.
     */
    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void inject(PictureChooseActivity activity) {
      injectPictureChooseActivity(activity);
    }

    /**
     * Same rule as the BaseActivity overload. A fragment typed as BaseFragment at the call site
     * lands here, not in the WebFragment, ScanFragment or other specific overloads.
     */
    @Override
    public void inject(BaseFragment fragment) {
      injectBaseFragment(fragment);
    }

    @Override
    public void inject(CardService service) {
      injectCardService(service);
    }

    @Override
    public void inject(WebFragment fragment) {
      injectWebFragment(fragment);
    }

    @Override
    public void inject(ScanFragment fragment) {
      injectScanFragment(fragment);
    }

    @Override
    public void inject(QrFragment fragment) {
      injectQrFragment(fragment);
    }

    /**
     * The parameter is a ShoppingListFragment despite its name.
     */
    @Override
    public void inject(ShoppingListFragment activity) {
      injectShoppingListFragment(activity);
    }

    /**
     * The parameter is a StoresActivity despite its name. The overload is selected by that type.
     */
    @Override
    public void inject(StoresActivity fragment) {
      injectStoresActivity(fragment);
    }

    @Override
    public void inject(StoreActivity activity) {
      injectStoreActivity(activity);
    }

    @Override
    public void inject(StoreSearchActivity activity) {
      injectStoreSearchActivity(activity);
    }

    /**
     * The parameter is a PromotionsActivity despite its name. The overload is selected by that
     * type.
     */
    @Override
    public void inject(PromotionsActivity fragment) {
      injectPromotionsActivity(fragment);
    }

    @Override
    public void inject(ShoppingListEditNameDialogFragment fragment) {
      injectShoppingListEditNameDialogFragment(fragment);
    }

    @Override
    public void inject(ShoppingListsFragment fragment) {
      injectShoppingListsFragment(fragment);
    }

    @Override
    public void inject(ShoppingListChooseDialogFragment fragment) {
      injectShoppingListChooseDialogFragment(fragment);
    }

    @Override
    public void inject(NotificationsActivity activity) {
      injectNotificationsActivity(activity);
    }
  }
}
