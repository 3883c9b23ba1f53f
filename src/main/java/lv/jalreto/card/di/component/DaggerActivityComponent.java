package lv.jalreto.card.di.component;

import dagger.internal.Preconditions;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.di.module.ActivityModule_ContextFactory;
import lv.jalreto.card.di.module.ActivityModule_EditNamePresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_IntroFragmentPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_IntroPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_LanguagePresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_LeafletPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_NotificationsPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_OrderPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_OrdersPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_PromotionsAdapterContractFactory;
import lv.jalreto.card.di.module.ActivityModule_PromotionsPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_QrPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_ReportPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_ScanPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_ShoppingListChoosePresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_ShoppingListItemEditNamePresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_ShoppingListPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_ShoppingListUseCaseFactory;
import lv.jalreto.card.di.module.ActivityModule_ShoppingListsPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_StorePresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_StoreSearchPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_StoresPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_TermsPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_TransactionsPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_WebPresenterFactory;
import lv.jalreto.card.ui.intro.IntroContract;
import lv.jalreto.card.ui.intro.IntroFragmentContract;
import lv.jalreto.card.ui.intro.IntroFragmentPresenter;
import lv.jalreto.card.ui.intro.IntroPresenter;
import lv.jalreto.card.ui.language.LanguageContract;
import lv.jalreto.card.ui.language.LanguagePresenter;
import lv.jalreto.card.ui.leaflet.LeafletContract;
import lv.jalreto.card.ui.leaflet.LeafletPresenter;
import lv.jalreto.card.ui.notifications.NotificationsContract;
import lv.jalreto.card.ui.notifications.NotificationsPresenter;
import lv.jalreto.card.ui.orders.OrdersContract;
import lv.jalreto.card.ui.orders.OrdersPresenter;
import lv.jalreto.card.ui.orders.order.OrderContract;
import lv.jalreto.card.ui.orders.order.OrderPresenter;
import lv.jalreto.card.ui.promotions.PromotionsContract;
import lv.jalreto.card.ui.promotions.PromotionsPresenter;
import lv.jalreto.card.ui.promotions.adapter.PromotionsAdapterContract;
import lv.jalreto.card.ui.promotions.adapter.PromotionsAdapterPresenter;
import lv.jalreto.card.ui.report.ReportContract;
import lv.jalreto.card.ui.report.ReportPresenter;
import lv.jalreto.card.ui.scan.ScanContract;
import lv.jalreto.card.ui.scan.ScanPresenter;
import lv.jalreto.card.ui.scan.qr.QrContract;
import lv.jalreto.card.ui.scan.qr.QrPresenter;
import lv.jalreto.card.ui.shoppinglist.ShoppingListContract;
import lv.jalreto.card.ui.shoppinglist.ShoppingListPresenter;
import lv.jalreto.card.ui.shoppinglist.all.ShoppingListsContract;
import lv.jalreto.card.ui.shoppinglist.all.ShoppingListsPresenter;
import lv.jalreto.card.ui.shoppinglist.dialog.choose.ShoppingListChooseDialogContract;
import lv.jalreto.card.ui.shoppinglist.dialog.choose.ShoppingListChooseDialogPresenter;
import lv.jalreto.card.ui.shoppinglist.dialog.editname.ShoppingListEditNameDialogContract;
import lv.jalreto.card.ui.shoppinglist.dialog.editname.ShoppingListEditNameDialogPresenter;
import lv.jalreto.card.ui.shoppinglist.dialog.itemeditname.ShoppingListItemEditNameDialogContract;
import lv.jalreto.card.ui.shoppinglist.dialog.itemeditname.ShoppingListItemEditNameDialogPresenter;
import lv.jalreto.card.ui.shoppinglist.usecase.ShoppingListUseCase;
import lv.jalreto.card.ui.shoppinglist.usecase.ShoppingListUseCaseImpl;
import lv.jalreto.card.ui.store.StoreContract;
import lv.jalreto.card.ui.store.StorePresenter;
import lv.jalreto.card.ui.stores.StoresContract;
import lv.jalreto.card.ui.stores.StoresPresenter;
import lv.jalreto.card.ui.storesearch.StoreSearchContract;
import lv.jalreto.card.ui.storesearch.StoreSearchPresenter;
import lv.jalreto.card.ui.terms.TermsContract;
import lv.jalreto.card.ui.terms.TermsPresenter;
import lv.jalreto.card.ui.transactions.TransactionsContact;
import lv.jalreto.card.ui.transactions.TransactionsPresenter;
import lv.jalreto.card.ui.web.WebContract;
import lv.jalreto.card.ui.web.WebPresenter;

/*
 * Dagger component that wires the presenters and use cases for the activity screens
 * from the application component's dependencies.
 */
public final class DaggerActivityComponent {
  /**
   * Instances are never created; the component is obtained only through builder().
   */
  private DaggerActivityComponent() {}

  /**
   * Returns a fresh builder each time. Both activityModule(...) and appComponent(...) must be
   * called before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the activity module and the application component. Setters can be called in any
   * order, and calling one twice keeps the last value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A null module fails here with a NullPointerException instead of later in build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * A null component fails here, so build() only has to check for a setter that was never
     * called.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each call returns a new component that shares the same module and app component instances.
     * Nothing the component creates is shared between two built components.
     */
    public ActivityComponent build() {
      // Throws IllegalStateException naming the missing type when a setter was skipped. The module
      // is checked first, so if both are missing only the module is reported.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ActivityComponentImpl(activityModule, appComponent);
    }
  }

  /**
   * Holds the two dependencies and builds every object on request. No scope or cache is kept here,
   * so each call to a provision method constructs a new presenter and a new graph of its own
   * dependencies.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityModule activityModule;

    private final AppComponent appComponent;

    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * Only stores the references. No dependency is requested from appComponent until a provision
     * method runs.
     */
    ActivityComponentImpl(ActivityModule activityModuleParam, AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      this.activityModule = activityModuleParam;

    }

    /**
     * Builds a new use case on every call, so presenters that each take shoppingListUseCase()
     * never share one instance. Arguments are passed in the constructor's declared order, and
     * swapping two of the same type would compile but wire the wrong source.
     */
    ShoppingListUseCaseImpl shoppingListUseCaseImpl() {
      // checkNotNullFromComponent turns a null returned by any AppComponent accessor into a
      // NullPointerException here, so a presenter never receives a null dependency.
      return new ShoppingListUseCaseImpl(Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()), Preconditions.checkNotNullFromComponent(appComponent.shoppingListSynchronization()), Preconditions.checkNotNullFromComponent(appComponent.apiClient()), Preconditions.checkNotNullFromComponent(appComponent.shoppingListDataSource()), Preconditions.checkNotNullFromComponent(appComponent.shoppingListItemDataSource()), Preconditions.checkNotNullFromComponent(appComponent.shoppingListInitialRecommendationProvider()), Preconditions.checkNotNullFromComponent(appComponent.recommenandationDataSource()), Preconditions.checkNotNullFromComponent(appComponent.preferences()), Preconditions.checkNotNullFromComponent(appComponent.environment()));
    }

    /**
     * Passes the concrete use case through the module so the module decides what is exposed as
     * ShoppingListUseCase. The module may return it as is or wrap it.
     */
    ShoppingListUseCase shoppingListUseCase() {
      return ActivityModule_ShoppingListUseCaseFactory.shoppingListUseCase(activityModule, shoppingListUseCaseImpl());
    }

    /**
     * Takes the widest set of app-level sources of any presenter here, including a fresh shopping
     * list use case. All of them are looked up again on every call.
     */
    LanguagePresenter languagePresenter() {
      return new LanguagePresenter(shoppingListUseCase(), Preconditions.checkNotNullFromComponent(appComponent.languageDependentSources()), Preconditions.checkNotNullFromComponent(appComponent.clientDependentSources()), Preconditions.checkNotNullFromComponent(appComponent.listItemHolder()), Preconditions.checkNotNullFromComponent(appComponent.encryptor()), Preconditions.checkNotNullFromComponent(appComponent.environment()), Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()), Preconditions.checkNotNullFromComponent(appComponent.analytics()), Preconditions.checkNotNullFromComponent(appComponent.syncTimeProvider()), Preconditions.checkNotNullFromComponent(appComponent.localization()), Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()), Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()), Preconditions.checkNotNullFromComponent(appComponent.preferences()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.startAnimationSource()));
    }

    /**
     * Exposes the language presenter through its contract type. The module method receives a newly
     * built presenter each time.
     */
    LanguageContract.Presenter presenter() {
      return ActivityModule_LanguagePresenterFactory.languagePresenter(activityModule, languagePresenter());
    }

    IntroPresenter introPresenter() {
      return new IntroPresenter(Preconditions.checkNotNullFromComponent(appComponent.environment()), Preconditions.checkNotNullFromComponent(appComponent.preferences()));
    }

    IntroContract.Presenter introContractPresenter() {
      return ActivityModule_IntroPresenterFactory.introPresenter(activityModule, introPresenter());
    }

    /**
     * IntroFragmentPresenter has no constructor dependencies, so it is created directly and only
     * passed through the module.
     */
    IntroFragmentContract.Presenter introFragmentContractPresenter() {
      return ActivityModule_IntroFragmentPresenterFactory.introFragmentPresenter(activityModule, new IntroFragmentPresenter());
    }

    ReportPresenter reportPresenter() {
      return new ReportPresenter(Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()), Preconditions.checkNotNullFromComponent(appComponent.apiClient()), Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()), Preconditions.checkNotNullFromComponent(appComponent.storeDataSource()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()));
    }

    ReportContract.Presenter reportContractPresenter() {
      return ActivityModule_ReportPresenterFactory.reportPresenter(activityModule, reportPresenter());
    }

    /**
     * Receives its own new shopping list use case, separate from any other presenter's.
     */
    WebPresenter webPresenter() {
      return new WebPresenter(Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()), Preconditions.checkNotNullFromComponent(appComponent.tokenRefreshHandler()), Preconditions.checkNotNullFromComponent(appComponent.shoppingListDataSource()), shoppingListUseCase(), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()));
    }

    WebContract.Presenter webContractPresenter() {
      return ActivityModule_WebPresenterFactory.webPresenter(activityModule, webPresenter());
    }

    /**
     * ScanPresenter needs nothing from the app component, so only the module binding applies.
     */
    ScanContract.Presenter scanContractPresenter() {
      return ActivityModule_ScanPresenterFactory.scanPresenter(activityModule, new ScanPresenter());
    }

    QrPresenter qrPresenter() {
      return new QrPresenter(Preconditions.checkNotNullFromComponent(appComponent.preferences()), Preconditions.checkNotNullFromComponent(appComponent.analytics()), Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()), Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()), Preconditions.checkNotNullFromComponent(appComponent.environment()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()));
    }

    QrContract.Presenter qrContractPresenter() {
      return ActivityModule_QrPresenterFactory.qrPresenter(activityModule, qrPresenter());
    }

    /**
     * The only presenter here that takes a value from the activity module itself. The context
     * comes from ActivityModule_ContextFactory, so it belongs to the module passed to the builder,
     * not to the app component.
     */
    ShoppingListPresenter shoppingListPresenter() {
      return new ShoppingListPresenter(Preconditions.checkNotNullFromComponent(appComponent.assetSource()), Preconditions.checkNotNullFromComponent(appComponent.localization()), ActivityModule_ContextFactory.context(activityModule), Preconditions.checkNotNullFromComponent(appComponent.shoppingListSynchronization()), Preconditions.checkNotNullFromComponent(appComponent.analytics()), shoppingListUseCase(), Preconditions.checkNotNullFromComponent(appComponent.recommenandationDataSource()), Preconditions.checkNotNullFromComponent(appComponent.shoppingListDataSource()), Preconditions.checkNotNullFromComponent(appComponent.shoppingListItemDataSource()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.preferences()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()));
    }

    ShoppingListContract.Presenter shoppingListContractPresenter() {
      return ActivityModule_ShoppingListPresenterFactory.shoppingListPresenter(activityModule, shoppingListPresenter());
    }

    StoresPresenter storesPresenter() {
      return new StoresPresenter(Preconditions.checkNotNullFromComponent(appComponent.storeDataSource()), Preconditions.checkNotNullFromComponent(appComponent.analytics()), Preconditions.checkNotNullFromComponent(appComponent.storeTypeDataSource()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()));
    }

    StoresContract.Presenter storesContractPresenter() {
      return ActivityModule_StoresPresenterFactory.storesPresenter(activityModule, storesPresenter());
    }

    StorePresenter storePresenter() {
      return new StorePresenter(Preconditions.checkNotNullFromComponent(appComponent.storeDataSource()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()));
    }

    StoreContract.Presenter storeContractPresenter() {
      return ActivityModule_StorePresenterFactory.storePresenter(activityModule, storePresenter());
    }

    StoreSearchPresenter storeSearchPresenter() {
      return new StoreSearchPresenter(Preconditions.checkNotNullFromComponent(appComponent.analytics()), Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()), Preconditions.checkNotNullFromComponent(appComponent.storeDataSource()), Preconditions.checkNotNullFromComponent(appComponent.locationProvider()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()));
    }

    StoreSearchContract.Presenter storeSearchContractPresenter() {
      return ActivityModule_StoreSearchPresenterFactory.storeSearchPresenter(activityModule, storeSearchPresenter());
    }

    PromotionsPresenter promotionsPresenter() {
      return new PromotionsPresenter(Preconditions.checkNotNullFromComponent(appComponent.promotionDataSource()), Preconditions.checkNotNullFromComponent(appComponent.environment()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()));
    }

    PromotionsContract.Presenter promotionsContractPresenter() {
      return ActivityModule_PromotionsPresenterFactory.promotionsPresenter(activityModule, promotionsPresenter());
    }

    /**
     * PromotionsAdapterPresenter is constructed without arguments on each call, so every adapter
     * that asks for one gets its own instance.
     */
    PromotionsAdapterContract.Presenter promotionsAdapterContractPresenter() {
      return ActivityModule_PromotionsAdapterContractFactory.promotionsAdapterContract(activityModule, new PromotionsAdapterPresenter());
    }

    /**
     * Gets a separate use case and data source lookup on every call, like the other shopping list
     * presenters.
     */
    ShoppingListEditNameDialogPresenter shoppingListEditNameDialogPresenter() {
      return new ShoppingListEditNameDialogPresenter(Preconditions.checkNotNullFromComponent(appComponent.shoppingListDataSource()), shoppingListUseCase(), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.preferences()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()));
    }

    ShoppingListEditNameDialogContract.Presenter editNameContractPresenter() {
      return ActivityModule_EditNamePresenterFactory.editNamePresenter(activityModule, shoppingListEditNameDialogPresenter());
    }

    ShoppingListsPresenter shoppingListsPresenter() {
      return new ShoppingListsPresenter(Preconditions.checkNotNullFromComponent(appComponent.analytics()), shoppingListUseCase(), Preconditions.checkNotNullFromComponent(appComponent.shoppingListDataSource()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.preferences()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()));
    }

    ShoppingListsContract.Presenter shoppingListsContractPresenter() {
      return ActivityModule_ShoppingListsPresenterFactory.shoppingListsPresenter(activityModule, shoppingListsPresenter());
    }

    ShoppingListChooseDialogPresenter shoppingListChooseDialogPresenter() {
      return new ShoppingListChooseDialogPresenter(Preconditions.checkNotNullFromComponent(appComponent.shoppingListDataSource()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()));
    }

    ShoppingListChooseDialogContract.Presenter shoppingListChooseContractPresenter() {
      return ActivityModule_ShoppingListChoosePresenterFactory.shoppingListChoosePresenter(activityModule, shoppingListChooseDialogPresenter());
    }

    /**
     * Built from client data, push notification and preference sources only. It gets no shopping
     * list use case.
     */
    NotificationsPresenter notificationsPresenter() {
      return new NotificationsPresenter(Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()), Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()), Preconditions.checkNotNullFromComponent(appComponent.preferences()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()));
    }

    NotificationsContract.Presenter notificationsContractPresenter() {
      return ActivityModule_NotificationsPresenterFactory.notificationsPresenter(activityModule, notificationsPresenter());
    }

    /**
     * TermsPresenter has no dependencies and is created directly for the module binding.
     */
    TermsContract.Presenter termsContractPresenter() {
      return ActivityModule_TermsPresenterFactory.termsPresenter(activityModule, new TermsPresenter());
    }

    TransactionsPresenter transactionsPresenter() {
      return new TransactionsPresenter(Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()), Preconditions.checkNotNullFromComponent(appComponent.campaignSource()), Preconditions.checkNotNullFromComponent(appComponent.analytics()), Preconditions.checkNotNullFromComponent(appComponent.transactionsDataSource()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.preferences()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()));
    }

    /**
     * The return type uses the TransactionsContact name as declared in its package.
     */
    TransactionsContact.Presenter transactionsContractPresenter() {
      return ActivityModule_TransactionsPresenterFactory.transactionsPresenter(activityModule, transactionsPresenter());
    }

    LeafletPresenter leafletPresenter() {
      return new LeafletPresenter(Preconditions.checkNotNullFromComponent(appComponent.leafletsDataSource()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()));
    }

    LeafletContract.Presenter leafletContractPresenter() {
      return ActivityModule_LeafletPresenterFactory.leafletPresenter(activityModule, leafletPresenter());
    }

    /**
     * Orders and order screens read orderDataSource from the app component separately on each
     * call. Any sharing between them depends on what appComponent returns.
     */
    OrdersPresenter ordersPresenter() {
      return new OrdersPresenter(Preconditions.checkNotNullFromComponent(appComponent.assetSource()), Preconditions.checkNotNullFromComponent(appComponent.analytics()), Preconditions.checkNotNullFromComponent(appComponent.orderDataSource()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.preferences()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()), Preconditions.checkNotNullFromComponent(appComponent.orderPreferences()));
    }

    OrdersContract.Presenter ordersContractPresenter() {
      return ActivityModule_OrdersPresenterFactory.ordersPresenter(activityModule, ordersPresenter());
    }

    OrderPresenter orderPresenter() {
      return new OrderPresenter(Preconditions.checkNotNullFromComponent(appComponent.orderDataSource()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.preferences()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()));
    }

    OrderContract.Presenter orderContractPresenter() {
      return ActivityModule_OrderPresenterFactory.orderPresenter(activityModule, orderPresenter());
    }

    /**
     * The use case comes first in this constructor, unlike the edit-name dialog where the data
     * source comes first. The order follows each presenter's own constructor.
     */
    ShoppingListItemEditNameDialogPresenter shoppingListItemEditNameDialogPresenter() {
      return new ShoppingListItemEditNameDialogPresenter(shoppingListUseCase(), Preconditions.checkNotNullFromComponent(appComponent.shoppingListItemDataSource()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.preferences()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()));
    }

    /**
     * Same pattern as the other contract methods: a new dialog presenter is built and handed to
     * the module on every call.
     */
    ShoppingListItemEditNameDialogContract.Presenter shoppingListItemEditNameContractPresenter(
        ) {
      return ActivityModule_ShoppingListItemEditNamePresenterFactory.shoppingListItemEditNamePresenter(activityModule, shoppingListItemEditNameDialogPresenter());
    }
  }
}
