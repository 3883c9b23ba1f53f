/*
 * Declares the Dagger component that fills the @Inject members of activities, fragments, dialogs
 * and CardService. It holds no long-lived objects of its own: each dependency comes from
 * ActivityModule, from a class Dagger can construct through an @Inject constructor, or from a
 * provision method of the AppComponent it is built with. Adding a field to a listed type can
 * therefore mean exposing a new provision method in AppComponent. A type only receives its members
 * when the matching inject overload is called on a built component, and that call has to happen
 * before any injected field is read.
 */
package lv.jalreto.card.di.component;

import dagger.Component;

import lv.jalreto.card.app.DeepLinksActivity;
import lv.jalreto.card.common.activity.PictureChooseActivity;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.base.BaseFragment;
import lv.jalreto.card.common.dialog.CameraErrorDialogFragment;
import lv.jalreto.card.common.dialog.CountrySwitchBottomSheetDialogFragment;
import lv.jalreto.card.common.dialog.PermissionErrorDialogFragment;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.service.CardService;
import lv.jalreto.card.ui.account.AccountActivity;
import lv.jalreto.card.ui.accountsettings.AccountSettingsActivity;
import lv.jalreto.card.ui.apppromotionpage.AppPromotionPageActivity;
import lv.jalreto.card.ui.apppromotions.AppPromotionsActivity;
import lv.jalreto.card.ui.appsettings.AppSettingsActivity;
import lv.jalreto.card.ui.appsettings.countrychange.CountryChangeActivity;
import lv.jalreto.card.ui.appsettings.languagechange.LanguageChangeActivity;
import lv.jalreto.card.ui.appsettings.themechange.ThemeChangeActivity;
import lv.jalreto.card.ui.argame.ArGameActivity;
import lv.jalreto.card.ui.argame.ArGamePermissionsBottomSheetDialogFragment;
import lv.jalreto.card.ui.argame.BaseArGameActivity;
import lv.jalreto.card.ui.argame.info.ArGameInfoFragment;
import lv.jalreto.card.ui.argame.prizes.ArGamePrizesFragment;
import lv.jalreto.card.ui.argame.task.ArGameTaskActivity;
import lv.jalreto.card.ui.argame.tasks.ArGameTasksFragment;
import lv.jalreto.card.ui.communication.CommunicationActivity;
import lv.jalreto.card.ui.consents.ConsentsActivity;
import lv.jalreto.card.ui.coupon.details.CouponDetailsActivity;
import lv.jalreto.card.ui.deals.DealsFragment;
import lv.jalreto.card.ui.deals.filters.DealPreferenceBottomSheetDialog;
import lv.jalreto.card.ui.deals.filters.DealsFiltersActivity;
import lv.jalreto.card.ui.deals.filters.PriceBottomSheetDialogFragment;
import lv.jalreto.card.ui.dialog.CouponActivatedDialogFragment;
import lv.jalreto.card.ui.dialog.PushNotificationDialogFragment;
import lv.jalreto.card.ui.dialog.alert.AlertDialogFragment;
import lv.jalreto.card.ui.dialog.howto.HowToUseDialogFragment;
import lv.jalreto.card.ui.dialog.info.InfoDialogFragment;
import lv.jalreto.card.ui.dialog.info.MessageDialogFragment;
import lv.jalreto.card.ui.dialog.login.LoginBottomSheetDialogFragment;
import lv.jalreto.card.ui.dialog.options.OptionsBottomSheetDialog;
import lv.jalreto.card.ui.dialog.success.SuccessDialogFragment;
import lv.jalreto.card.ui.eshop.EShopActivity;
import lv.jalreto.card.ui.game.GameActivity;
import lv.jalreto.card.ui.game.GameRedeemDialogFragment;
import lv.jalreto.card.ui.games.GamesActivity;
import lv.jalreto.card.ui.geolocation.GeolocationBottomSheetDialog;
import lv.jalreto.card.ui.group.GroupActivity;
import lv.jalreto.card.ui.group.GroupInviteDialogFragment;
import lv.jalreto.card.ui.home.HomeFragment;
import lv.jalreto.card.ui.intro.IntroActivity;
import lv.jalreto.card.ui.intro.IntroFragment;
import lv.jalreto.card.ui.intro.IntroItemFragment;
import lv.jalreto.card.ui.landingpage.LandingPageActivity;
import lv.jalreto.card.ui.language.LanguageActivity;
import lv.jalreto.card.ui.leaflet.LeafletActivity;
import lv.jalreto.card.ui.location.LocationActivity;
import lv.jalreto.card.ui.markdown.offer.MarkdownOfferActivity;
import lv.jalreto.card.ui.markdown.offers.MarkdownOffersActivity;
import lv.jalreto.card.ui.markdown.stores.MarkdownStoresActivity;
import lv.jalreto.card.ui.more.MoreFragment;
import lv.jalreto.card.ui.more.theme.ThemeActivity;
import lv.jalreto.card.ui.notifications.NotificationsActivity;
import lv.jalreto.card.ui.offers.activity.OffersActivity;
import lv.jalreto.card.ui.orders.OrdersActivity;
import lv.jalreto.card.ui.orders.order.OrderActivity;
import lv.jalreto.card.ui.privacy.PrivacyActivity;
import lv.jalreto.card.ui.profile.ProfileActivity;
import lv.jalreto.card.ui.profiledelete.ProfileDeleteActivity;
import lv.jalreto.card.ui.profiledelete.dialog.ProfileDeleteDialogFragment;
import lv.jalreto.card.ui.promotions.PromotionsActivity;
import lv.jalreto.card.ui.receipt.ReceiptActivity;
import lv.jalreto.card.ui.recipes.RecipesActivity;
import lv.jalreto.card.ui.report.ReportActivity;
import lv.jalreto.card.ui.root.RootActivity;
import lv.jalreto.card.ui.scan.ScanFragment;
import lv.jalreto.card.ui.scan.nfc.NfcFragment;
import lv.jalreto.card.ui.scan.qr.QrFragment;
import lv.jalreto.card.ui.selfscan.SelfScanActivity;
import lv.jalreto.card.ui.selfscan.SelfScanOptionsDialogFragment;
import lv.jalreto.card.ui.selfscan.SelfScanProductDetailsBottomDialog;
import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresActivity;
import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresBottomDialog;
import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresFragment;
import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresLocationCheckDialog;
import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresLocationConfirmDialog;
import lv.jalreto.card.ui.selfscan.checkout.FinishShoppingFragment;
import lv.jalreto.card.ui.selfscan.checkout.QRScanFragment;
import lv.jalreto.card.ui.selfscan.checkout.SecurityCheckFragment;
import lv.jalreto.card.ui.selfscan.checkout.SelfScanCheckoutActivity;
import lv.jalreto.card.ui.selfscan.checkout.UnfinishedShoppingFragment;
import lv.jalreto.card.ui.selfscan.checkout.UnpaidShoppingFragment;
import lv.jalreto.card.ui.selfscan.checkout.WaitingPaymentFragment;
import lv.jalreto.card.ui.selfscan.list.SelfScanListFragment;
import lv.jalreto.card.ui.selfscan.onboarding.SelfScanOnBoardingDialog;
import lv.jalreto.card.ui.selfscan.scanner.SelfScannerFragment;
import lv.jalreto.card.ui.selfscan.scanner.barcode.BarcodeScannerFragment;
import lv.jalreto.card.ui.selfscan.scanner.barcode.SelfScanContinuesProductDialogFragment;
import lv.jalreto.card.ui.selfscan.terms.SelfScanTermsActivity;
import lv.jalreto.card.ui.shoppinglist.ShoppingListFragment;
import lv.jalreto.card.ui.shoppinglist.all.ShoppingListsFragment;
import lv.jalreto.card.ui.shoppinglist.dialog.choose.ShoppingListChooseDialogFragment;
import lv.jalreto.card.ui.shoppinglist.dialog.editname.ShoppingListEditNameDialogFragment;
import lv.jalreto.card.ui.shoppinglist.dialog.itemeditname.ShoppingListItemEditNameDialogFragment;
import lv.jalreto.card.ui.shoppinglist.dialog.more.ShoppingListMoreDialogFragment;
import lv.jalreto.card.ui.shoppinglist.dialog.share.ShoppingListShareDialogFragment;
import lv.jalreto.card.ui.shoppinglist.inviteaccept.ShoppingListInviteAcceptDialogFragment;
import lv.jalreto.card.ui.shoppinglist.invites.ShoppingListInvitesFragment;
import lv.jalreto.card.ui.sso.SSOActivity;
import lv.jalreto.card.ui.store.StoreActivity;
import lv.jalreto.card.ui.storechoose.StoreChooseActivity;
import lv.jalreto.card.ui.stores.StoresActivity;
import lv.jalreto.card.ui.storesearch.StoreSearchActivity;
import lv.jalreto.card.ui.terms.TermsActivity;
import lv.jalreto.card.ui.transactions.TransactionsActivity;
import lv.jalreto.card.ui.transactions.TransactionsFilterDialogFragment;
import lv.jalreto.card.ui.web.WebFragment;
import lv.jalreto.card.ui.web.browser.BrowserActivity;

/**
 * The generated DaggerActivityComponent builder takes the AppComponent instance, and build()
 * throws IllegalStateException when it was not supplied. Only bindings that AppComponent exposes
 * through provision methods cross into this component; a binding that lives in AppComponent's
 * modules without a provision method is unreachable here, and Dagger reports the unsatisfied
 * dependency at compile time. The interface carries no scope annotation, so Dagger rejects any
 * scoped binding declared in ActivityModule or on a class this component would build itself.
 */
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    //APP

    void inject(DeepLinksActivity deepLinksActivity);


    //COMMON

    void inject(PictureChooseActivity pictureChooseActivity);

    void inject(BaseActivity baseActivity);

    /**
     * Java picks the most specific overload that fits the argument's compile-time type. A new
     * fragment subclass without its own overload therefore quietly lands here and gets only
     * BaseFragment's members, while adding an overload for it makes that overload win. For a type
     * unrelated to any listed type, the call does not compile.
     */
    void inject(BaseFragment baseFragment);

    void inject(CameraErrorDialogFragment cameraErrorDialogFragment);

    void inject(CountrySwitchBottomSheetDialogFragment countrySwitchBottomSheetDialogFragment);

    void inject(PermissionErrorDialogFragment permissionErrorDialogFragment);


    //SERVICE

    void inject(CardService cardService);


    //UI -> ACCOUNT

    void inject(AccountActivity accountActivity);


    //UI -> ACCOUNT SETTINGS

    void inject(AccountSettingsActivity accountSettingsActivity);


    //UI -> APP PROMOTION PAGE

    void inject(AppPromotionPageActivity appPromotionPageActivity);


    //UI -> APP PROMOTIONS

    void inject(AppPromotionsActivity appPromotionsActivity);


    //UI -> APP SETTINGS

    void inject(AppSettingsActivity appSettingsActivity);

    void inject(CountryChangeActivity countryChangeActivity);

    void inject(LanguageChangeActivity languageChangeActivity);

    void inject(ThemeChangeActivity themeChangeActivity);


    //UI -> AR GAME

    void inject(ArGameActivity arGameActivity);

    void inject(ArGamePermissionsBottomSheetDialogFragment arGamePermissionsBottomSheetDialogFragment);

    /**
     * This is another base-type overload. It injects the members declared on BaseArGameActivity
     * together with those of every superclass it has. A reference typed as BaseArGameActivity
     * resolves here even when the runtime object is a subclass, so members declared further down
     * the hierarchy are left untouched.
     */
    void inject(BaseArGameActivity baseArGameActivity);

    /**
     * The overload is fixed at compile time. A generic helper whose parameter is typed Object or a
     * framework Fragment cannot forward to these methods, because no overload accepts those types.
     * Callers must hold the concrete class, or a listed base type, when calling inject.
     */
    void inject(ArGameInfoFragment arGameInfoFragment);

    void inject(ArGamePrizesFragment arGamePrizesFragment);

    void inject(ArGameTaskActivity arGameTaskActivity);

    void inject(ArGameTasksFragment arGameTasksFragment);


    //UI -> COMMUNICATION

    void inject(CommunicationActivity communicationActivity);


    //UI -> CONSENTS

    void inject(ConsentsActivity consentsActivity);


    //UI -> COUPON

    void inject(CouponDetailsActivity couponDetailsActivity);


    //UI -> DEALS

    void inject(DealsFragment dealsFragment);

    void inject(DealPreferenceBottomSheetDialog dealPreferenceBottomSheetDialog);

    void inject(DealsFiltersActivity dealsFiltersActivity);

    void inject(PriceBottomSheetDialogFragment priceBottomSheetDialogFragment);


    //UI -> DIALOG

    void inject(CouponActivatedDialogFragment couponActivatedDialogFragment);

    void inject(PushNotificationDialogFragment pushNotificationDialogFragment);

    void inject(AlertDialogFragment alertDialogFragment);

    void inject(HowToUseDialogFragment howToUseDialogFragment);

    void inject(InfoDialogFragment infoDialogFragment);

    void inject(MessageDialogFragment messageDialogFragment);

    void inject(LoginBottomSheetDialogFragment loginBottomSheetDialogFragment);

    void inject(OptionsBottomSheetDialog optionsBottomSheetDialog);

    /**
     * Each parameter type may appear only once; a second inject for the same class has a duplicate
     * signature and will not compile.
     */
    void inject(SuccessDialogFragment successDialogFragment);


    //UI -> E SHOP

    void inject(EShopActivity eShopActivity);


    //UI -> GAME

    void inject(GameActivity gameActivity);

    void inject(GameRedeemDialogFragment gameRedeemDialogFragment);


    //UI -> GAMES

    void inject(GamesActivity gamesActivity);


    //UI -> GEOLOCATION

    void inject(GeolocationBottomSheetDialog geolocationBottomSheetDialog);


    //UI -> GROUP

    void inject(GroupActivity groupActivity);

    void inject(GroupInviteDialogFragment groupInviteDialogFragment);


    //UI -> HOME

    void inject(HomeFragment homeFragment);


    //UI -> INTRO

    void inject(IntroActivity introActivity);

    /**
     * Injecting the same instance twice is allowed and simply assigns its fields again. Objects
     * this unscoped component builds itself are created anew on each call, so references held from
     * the first call are replaced.
     */
    void inject(IntroFragment introFragment);

    void inject(IntroItemFragment introItemFragment);


    //UI -> LANDING PAGE

    void inject(LandingPageActivity landingPageActivity);


    //UI -> LANGUAGE

    void inject(LanguageActivity languageActivity);


    //UI -> LEAFLET

    void inject(LeafletActivity leafletActivity);


    //UI -> LOCATION

    void inject(LocationActivity locationActivity);


    //UI -> MARKDOWN

    void inject(MarkdownOfferActivity markdownOfferActivity);

    void inject(MarkdownOffersActivity markdownOffersActivity);

    void inject(MarkdownStoresActivity markdownStoresActivity);


    //UI -> MORE

    void inject(MoreFragment moreFragment);

    void inject(ThemeActivity themeActivity);


    //UI -> NOTIFICATIONS

    void inject(NotificationsActivity notificationsActivity);


   //UI -> OFFERS

    void inject(OffersActivity offersActivity);


    //UI -> ORDERS

    void inject(OrdersActivity ordersActivity);

    /**
     * Two components built from the same AppComponent share only what that AppComponent keeps as
     * singleton-scoped objects. Everything created locally is a separate copy per injection, so
     * sharing state between screens through an injected object works only for objects obtained
     * from AppComponent.
     */
    void inject(OrderActivity orderActivity);


    //UI -> PROFILE

    void inject(ProfileActivity profileActivity);


    //UI -> PROFILE DELETE

    void inject(ProfileDeleteActivity profileDeleteActivity);

    void inject(ProfileDeleteDialogFragment profileDeleteDialogFragment);


    //UI -> PRIVACY

    void inject(PrivacyActivity privacyActivity);


    //UI -> PROMOTION

    void inject(PromotionsActivity promotionsActivity);


    //UI -> RECEIPT

    void inject(ReceiptActivity receiptActivity);


    //UI - RECIPES

    void inject(RecipesActivity recipesActivity);


    //UI - REPORT

    void inject(ReportActivity reportActivity);


    //UI -> ROOT

    void inject(RootActivity rootActivity);


    //UI -> SCAN

    void inject(ScanFragment scanFragment);

    void inject(NfcFragment nfcFragment);

    void inject(QrFragment qrFragment);


    //UI -> SELF SCAN

    void inject(SelfScanActivity selfScanActivity);

    void inject(SelfScanOptionsDialogFragment selfScanOptionsDialogFragment);

    void inject(SelfScanProductDetailsBottomDialog selfScanProductDetailsBottomDialog);


    //UI->SELF SCAN-> STORES

    void inject(SelfScanStoresActivity selfScanStoresActivity);

    void inject(SelfScanStoresFragment selfScanStoresFragment);

    void inject(SelfScanStoresLocationCheckDialog selfScanStoresLocationCheckDialog);

    void inject(SelfScanStoresLocationConfirmDialog selfScanStoresLocationConfirmDialog);

    void inject(SelfScanStoresBottomDialog selfScanStoresBottomDialog);


    //UI -> SELF SCAN -> ONBOARDING

    void inject(SelfScanOnBoardingDialog selfScanOnBoardingDialog);


    //UI -> SELF SCAN -> CHECKOUT

    void inject(FinishShoppingFragment finishShoppingFragment);

    /**
     * QRScanFragment and QrFragment above are different classes with separate overloads; each call
     * fills only the members of the class it names.
     */
    void inject(QRScanFragment qrScanFragment);

    void inject(SecurityCheckFragment securityCheckFragment);

    void inject(SelfScanCheckoutActivity selfScanCheckoutActivity);

    void inject(UnfinishedShoppingFragment unfinishedShoppingFragment);

    void inject(UnpaidShoppingFragment unpaidShoppingFragment);

    void inject(WaitingPaymentFragment waitingPaymentFragment);


    //UI -> SELF SCAN -> LIST

    void inject(SelfScanListFragment selfScanListFragment);


    //UI -> SELF SCAN -> SCANNER

    void inject(SelfScannerFragment selfScannerFragment);


    //UI -> SELF SCAN -> SCANNER -> BARCODE

    void inject(BarcodeScannerFragment barcodeScannerFragment);

    void inject(SelfScanContinuesProductDialogFragment selfScanContinuesProductDialogFragment);

    //UI -> SELF SCAN -> TERMS

    void inject(SelfScanTermsActivity selfScanTermsActivity);


    //UI -> SHOPPING LIST

    void inject(ShoppingListFragment shoppingListFragment);

    /**
     * ShoppingListsFragment and ShoppingListFragment differ by one letter but are distinct types.
     * Choosing the wrong one in a call site either fails to compile or injects the wrong class's
     * members.
     */
    void inject(ShoppingListsFragment shoppingListsFragment);

    void inject(ShoppingListChooseDialogFragment shoppingListChooseDialogFragment);

    void inject(ShoppingListEditNameDialogFragment shoppingListEditNameDialogFragment);

    void inject(ShoppingListItemEditNameDialogFragment shoppingListItemEditNameDialogFragment);

    void inject(ShoppingListMoreDialogFragment shoppingListMoreDialogFragment);

    void inject(ShoppingListShareDialogFragment shoppingListShareDialogFragment);

    void inject(ShoppingListInviteAcceptDialogFragment shoppingListInviteAcceptDialogFragment);

    void inject(ShoppingListInvitesFragment shoppingListInvitesFragment);


    //UI -> SSO

    void inject(SSOActivity ssoActivity);


    //UI -> STORE

    void inject(StoreActivity storeActivity);


    //UI -> STORE CHOOSE

    void inject(StoreChooseActivity storeChooseActivity);


    //UI -> STORES

    void inject(StoresActivity storesActivity);


    //UI -> STORE SEARCH

    void inject(StoreSearchActivity storeSearchActivity);


    //UI -> TERMS

    void inject(TermsActivity termsActivity);


    //UI -> TRANSACTIONS

    void inject(TransactionsActivity transactionsActivity);

    /**
     * A dependency that cannot be satisfied for any listed type is reported when Dagger processes
     * this interface, naming the requesting member, rather than surfacing as a failure when the
     * screen opens.
     */
    void inject(TransactionsFilterDialogFragment transactionsFilterDialogFragment);


    //UI -> WEB

    void inject(WebFragment webFragment);


    //UI -> WEB -> BROWSER

    void inject(BrowserActivity browserActivity);

}
