/*
 * Supplies the app's activities, fragments, dialogs and one service with their dependencies
 * through Dagger. Builder collects an ActivityModule and an AppComponent, both required, and
 * build() hands them to ActivityComponentImpl, which keeps just those two references and caches
 * nothing else. Each presenter method reads app component provisions, passes each through a null
 * check, builds a new presenter and hands it to the matching ActivityModule binding method to get
 * the contract type. Each inject override forwards to a private helper that sets base-class
 * members first and the concrete class's own members after. Since nothing is cached, every inject
 * call builds new presenters and asks the app component again for every value.
 */
package lv.jalreto.card.di.component;

import dagger.internal.Preconditions;
import lv.jalreto.card.app.DeepLinksActivity;
import lv.jalreto.card.app.DeepLinksActivity_MembersInjector;
import lv.jalreto.card.common.activity.PictureChooseActivity;
import lv.jalreto.card.common.activity.PictureChooseActivity_MembersInjector;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.base.BaseActivity_MembersInjector;
import lv.jalreto.card.common.base.BaseFragment;
import lv.jalreto.card.common.base.BaseFragment_MembersInjector;
import lv.jalreto.card.common.base.BaseOnBoardingDialogFragment_MembersInjector;
import lv.jalreto.card.common.dialog.CameraErrorDialogFragment;
import lv.jalreto.card.common.dialog.CameraErrorDialogFragment_MembersInjector;
import lv.jalreto.card.common.dialog.CountrySwitchBottomSheetDialogFragment;
import lv.jalreto.card.common.dialog.CountrySwitchBottomSheetDialogFragment_MembersInjector;
import lv.jalreto.card.common.dialog.PermissionErrorDialogFragment;
import lv.jalreto.card.common.dialog.PermissionErrorDialogFragment_MembersInjector;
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
import lv.jalreto.card.di.module.ActivityModule_BarcodePresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_CommunicationPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_ConsentsContractPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_ContextFactory;
import lv.jalreto.card.di.module.ActivityModule_CountryChangePresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_CouponDetailsPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_DealsPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_EditNamePresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_FinishShoppingPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_GameContractPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_GamesContractPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_GroupPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_HomePresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_IntroFragmentPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_IntroPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_LandingPagePresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_LanguageChangePresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_LanguagePresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_LeafletPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_LocationPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_LoginPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_MarkdownOfferContractPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_MarkdownOffersContractPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_MarkdownStoresContractPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_MorePresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_NotificationsPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_OffersNewPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_OrderPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_OrdersPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_PrivacyPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_ProfileDeletePresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_ProfilePresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_PromotionsAdapterContractFactory;
import lv.jalreto.card.di.module.ActivityModule_PromotionsPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_QrPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_QrScanPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_ReceiptPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_ReportPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_RootPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_ScanPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_SecurityCheckPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_SelfScanItemPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_SelfScanPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_SelfScanStoresPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_SelfScanTermsPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_SelfScannerPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_ShoppingListChoosePresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_ShoppingListInviteAcceptPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_ShoppingListInvitesPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_ShoppingListItemEditNamePresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_ShoppingListPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_ShoppingListShareDialogPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_ShoppingListUseCaseFactory;
import lv.jalreto.card.di.module.ActivityModule_ShoppingListsPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_StoreChoosePresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_StorePresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_StoreSearchPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_StoresCacheDirectoryFactory;
import lv.jalreto.card.di.module.ActivityModule_StoresPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_TermsPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_ThemeChangePresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_TransactionsPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_UnfinishedShoppingPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_UnpaidShoppingPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_WaitingPaymentPresenterFactory;
import lv.jalreto.card.di.module.ActivityModule_WebPresenterFactory;
import lv.jalreto.card.service.CardService;
import lv.jalreto.card.service.CardService_MembersInjector;
import lv.jalreto.card.ui.account.AccountActivity;
import lv.jalreto.card.ui.account.AccountActivity_MembersInjector;
import lv.jalreto.card.ui.account.AccountContract;
import lv.jalreto.card.ui.account.AccountPresenter;
import lv.jalreto.card.ui.accountsettings.AccountSettingsActivity;
import lv.jalreto.card.ui.accountsettings.AccountSettingsActivity_MembersInjector;
import lv.jalreto.card.ui.accountsettings.AccountSettingsContract;
import lv.jalreto.card.ui.accountsettings.AccountSettingsPresenter;
import lv.jalreto.card.ui.apppromotionpage.AppPromotionPageActivity;
import lv.jalreto.card.ui.apppromotionpage.AppPromotionPageActivity_MembersInjector;
import lv.jalreto.card.ui.apppromotionpage.AppPromotionPageContract;
import lv.jalreto.card.ui.apppromotionpage.AppPromotionPagePresenter;
import lv.jalreto.card.ui.apppromotions.AppPromotionsActivity;
import lv.jalreto.card.ui.apppromotions.AppPromotionsActivity_MembersInjector;
import lv.jalreto.card.ui.apppromotions.AppPromotionsContract;
import lv.jalreto.card.ui.apppromotions.AppPromotionsPresenter;
import lv.jalreto.card.ui.appsettings.AppSettingsActivity;
import lv.jalreto.card.ui.appsettings.AppSettingsActivity_MembersInjector;
import lv.jalreto.card.ui.appsettings.AppSettingsContract;
import lv.jalreto.card.ui.appsettings.AppSettingsPresenter;
import lv.jalreto.card.ui.appsettings.countrychange.CountryChangeActivity;
import lv.jalreto.card.ui.appsettings.countrychange.CountryChangeActivity_MembersInjector;
import lv.jalreto.card.ui.appsettings.countrychange.CountryChangeContract;
import lv.jalreto.card.ui.appsettings.countrychange.CountryChangePresenter;
import lv.jalreto.card.ui.appsettings.languagechange.LanguageChangeActivity;
import lv.jalreto.card.ui.appsettings.languagechange.LanguageChangeActivity_MembersInjector;
import lv.jalreto.card.ui.appsettings.languagechange.LanguageChangeContract;
import lv.jalreto.card.ui.appsettings.languagechange.LanguageChangePresenter;
import lv.jalreto.card.ui.appsettings.themechange.ThemeChangeActivity;
import lv.jalreto.card.ui.appsettings.themechange.ThemeChangeActivity_MembersInjector;
import lv.jalreto.card.ui.appsettings.themechange.ThemeChangeContract;
import lv.jalreto.card.ui.appsettings.themechange.ThemeChangePresenter;
import lv.jalreto.card.ui.argame.ArGameActivity;
import lv.jalreto.card.ui.argame.ArGameActivity_MembersInjector;
import lv.jalreto.card.ui.argame.ArGameContract;
import lv.jalreto.card.ui.argame.ArGamePermissionsBottomSheetDialogFragment;
import lv.jalreto.card.ui.argame.ArGamePermissionsBottomSheetDialogFragment_MembersInjector;
import lv.jalreto.card.ui.argame.ArGamePresenter;
import lv.jalreto.card.ui.argame.BaseArGameActivity;
import lv.jalreto.card.ui.argame.BaseArGameActivity_MembersInjector;
import lv.jalreto.card.ui.argame.info.ArGameInfoContract;
import lv.jalreto.card.ui.argame.info.ArGameInfoFragment;
import lv.jalreto.card.ui.argame.info.ArGameInfoFragment_MembersInjector;
import lv.jalreto.card.ui.argame.info.ArGameInfoPresenter;
import lv.jalreto.card.ui.argame.prizes.ArGamePrizesContract;
import lv.jalreto.card.ui.argame.prizes.ArGamePrizesFragment;
import lv.jalreto.card.ui.argame.prizes.ArGamePrizesFragment_MembersInjector;
import lv.jalreto.card.ui.argame.prizes.ArGamePrizesPresenter;
import lv.jalreto.card.ui.argame.task.ArGameTaskActivity;
import lv.jalreto.card.ui.argame.task.ArGameTaskActivity_MembersInjector;
import lv.jalreto.card.ui.argame.tasks.ArGameTasksContract;
import lv.jalreto.card.ui.argame.tasks.ArGameTasksFragment;
import lv.jalreto.card.ui.argame.tasks.ArGameTasksFragment_MembersInjector;
import lv.jalreto.card.ui.argame.tasks.ArGameTasksPresenter;
import lv.jalreto.card.ui.communication.CommunicationActivity;
import lv.jalreto.card.ui.communication.CommunicationActivity_MembersInjector;
import lv.jalreto.card.ui.communication.CommunicationContract;
import lv.jalreto.card.ui.communication.CommunicationPresenter;
import lv.jalreto.card.ui.consents.ConsentsActivity;
import lv.jalreto.card.ui.consents.ConsentsActivity_MembersInjector;
import lv.jalreto.card.ui.consents.ConsentsContract;
import lv.jalreto.card.ui.consents.ConsentsPresenter;
import lv.jalreto.card.ui.coupon.details.CouponDetailsActivity;
import lv.jalreto.card.ui.coupon.details.CouponDetailsActivity_MembersInjector;
import lv.jalreto.card.ui.coupon.details.CouponDetailsContract;
import lv.jalreto.card.ui.coupon.details.CouponDetailsPresenter;
import lv.jalreto.card.ui.deals.DealsContract;
import lv.jalreto.card.ui.deals.DealsFragment;
import lv.jalreto.card.ui.deals.DealsFragment_MembersInjector;
import lv.jalreto.card.ui.deals.DealsPresenter;
import lv.jalreto.card.ui.deals.filters.DealPreferenceBottomSheetDialog;
import lv.jalreto.card.ui.deals.filters.DealPreferenceBottomSheetDialog_MembersInjector;
import lv.jalreto.card.ui.deals.filters.DealsFiltersActivity;
import lv.jalreto.card.ui.deals.filters.DealsFiltersActivity_MembersInjector;
import lv.jalreto.card.ui.deals.filters.PriceBottomSheetDialogFragment;
import lv.jalreto.card.ui.deals.filters.PriceBottomSheetDialogFragment_MembersInjector;
import lv.jalreto.card.ui.dialog.CouponActivatedDialogFragment;
import lv.jalreto.card.ui.dialog.CouponActivatedDialogFragment_MembersInjector;
import lv.jalreto.card.ui.dialog.PushNotificationDialogFragment;
import lv.jalreto.card.ui.dialog.PushNotificationDialogFragment_MembersInjector;
import lv.jalreto.card.ui.dialog.alert.AlertDialogFragment;
import lv.jalreto.card.ui.dialog.alert.AlertDialogFragment_MembersInjector;
import lv.jalreto.card.ui.dialog.howto.HowToUseDialogFragment;
import lv.jalreto.card.ui.dialog.howto.HowToUseDialogFragment_MembersInjector;
import lv.jalreto.card.ui.dialog.info.InfoDialogFragment;
import lv.jalreto.card.ui.dialog.info.InfoDialogFragment_MembersInjector;
import lv.jalreto.card.ui.dialog.info.MessageDialogFragment;
import lv.jalreto.card.ui.dialog.info.MessageDialogFragment_MembersInjector;
import lv.jalreto.card.ui.dialog.login.LoginBottomSheetDialogFragment;
import lv.jalreto.card.ui.dialog.login.LoginBottomSheetDialogFragment_MembersInjector;
import lv.jalreto.card.ui.dialog.login.LoginContract;
import lv.jalreto.card.ui.dialog.login.LoginPresenter;
import lv.jalreto.card.ui.dialog.options.OptionsBottomSheetDialog;
import lv.jalreto.card.ui.dialog.options.OptionsBottomSheetDialog_MembersInjector;
import lv.jalreto.card.ui.dialog.success.SuccessDialogFragment;
import lv.jalreto.card.ui.dialog.success.SuccessDialogFragment_MembersInjector;
import lv.jalreto.card.ui.eshop.EShopActivity;
import lv.jalreto.card.ui.eshop.EShopActivity_MembersInjector;
import lv.jalreto.card.ui.game.GameActivity;
import lv.jalreto.card.ui.game.GameActivity_MembersInjector;
import lv.jalreto.card.ui.game.GameContract;
import lv.jalreto.card.ui.game.GamePresenter;
import lv.jalreto.card.ui.game.GameRedeemDialogFragment;
import lv.jalreto.card.ui.game.GameRedeemDialogFragment_MembersInjector;
import lv.jalreto.card.ui.games.GamesActivity;
import lv.jalreto.card.ui.games.GamesActivity_MembersInjector;
import lv.jalreto.card.ui.games.GamesContract;
import lv.jalreto.card.ui.games.GamesPresenter;
import lv.jalreto.card.ui.geolocation.GeolocationBottomSheetDialog;
import lv.jalreto.card.ui.geolocation.GeolocationBottomSheetDialog_MembersInjector;
import lv.jalreto.card.ui.group.GroupActivity;
import lv.jalreto.card.ui.group.GroupActivity_MembersInjector;
import lv.jalreto.card.ui.group.GroupContract;
import lv.jalreto.card.ui.group.GroupInviteDialogFragment;
import lv.jalreto.card.ui.group.GroupInviteDialogFragment_MembersInjector;
import lv.jalreto.card.ui.group.GroupPresenter;
import lv.jalreto.card.ui.home.HomeContract;
import lv.jalreto.card.ui.home.HomeFragment;
import lv.jalreto.card.ui.home.HomeFragment_MembersInjector;
import lv.jalreto.card.ui.home.HomePresenter;
import lv.jalreto.card.ui.intro.IntroActivity;
import lv.jalreto.card.ui.intro.IntroActivity_MembersInjector;
import lv.jalreto.card.ui.intro.IntroContract;
import lv.jalreto.card.ui.intro.IntroFragment;
import lv.jalreto.card.ui.intro.IntroFragmentContract;
import lv.jalreto.card.ui.intro.IntroFragmentPresenter;
import lv.jalreto.card.ui.intro.IntroFragment_MembersInjector;
import lv.jalreto.card.ui.intro.IntroItemFragment;
import lv.jalreto.card.ui.intro.IntroItemFragment_MembersInjector;
import lv.jalreto.card.ui.intro.IntroPresenter;
import lv.jalreto.card.ui.landingpage.LandingPageActivity;
import lv.jalreto.card.ui.landingpage.LandingPageActivity_MembersInjector;
import lv.jalreto.card.ui.landingpage.LandingPageContract;
import lv.jalreto.card.ui.landingpage.LandingPagePresenter;
import lv.jalreto.card.ui.language.LanguageActivity;
import lv.jalreto.card.ui.language.LanguageActivity_MembersInjector;
import lv.jalreto.card.ui.language.LanguageContract;
import lv.jalreto.card.ui.language.LanguagePresenter;
import lv.jalreto.card.ui.leaflet.LeafletActivity;
import lv.jalreto.card.ui.leaflet.LeafletActivity_MembersInjector;
import lv.jalreto.card.ui.leaflet.LeafletContract;
import lv.jalreto.card.ui.leaflet.LeafletPresenter;
import lv.jalreto.card.ui.location.LocationActivity;
import lv.jalreto.card.ui.location.LocationActivity_MembersInjector;
import lv.jalreto.card.ui.location.LocationContract;
import lv.jalreto.card.ui.location.LocationPresenter;
import lv.jalreto.card.ui.markdown.offer.MarkdownOfferActivity;
import lv.jalreto.card.ui.markdown.offer.MarkdownOfferActivity_MembersInjector;
import lv.jalreto.card.ui.markdown.offer.MarkdownOfferContract;
import lv.jalreto.card.ui.markdown.offer.MarkdownOfferPresenter;
import lv.jalreto.card.ui.markdown.offers.MarkdownOffersActivity;
import lv.jalreto.card.ui.markdown.offers.MarkdownOffersActivity_MembersInjector;
import lv.jalreto.card.ui.markdown.offers.MarkdownOffersContract;
import lv.jalreto.card.ui.markdown.offers.MarkdownOffersPresenter;
import lv.jalreto.card.ui.markdown.stores.MarkdownStoresActivity;
import lv.jalreto.card.ui.markdown.stores.MarkdownStoresActivity_MembersInjector;
import lv.jalreto.card.ui.markdown.stores.MarkdownStoresContract;
import lv.jalreto.card.ui.markdown.stores.MarkdownStoresPresenter;
import lv.jalreto.card.ui.more.MoreContract;
import lv.jalreto.card.ui.more.MoreFragment;
import lv.jalreto.card.ui.more.MoreFragment_MembersInjector;
import lv.jalreto.card.ui.more.MorePresenter;
import lv.jalreto.card.ui.more.theme.ThemeActivity;
import lv.jalreto.card.ui.more.theme.ThemeActivity_MembersInjector;
import lv.jalreto.card.ui.notifications.NotificationsActivity;
import lv.jalreto.card.ui.notifications.NotificationsActivity_MembersInjector;
import lv.jalreto.card.ui.notifications.NotificationsContract;
import lv.jalreto.card.ui.notifications.NotificationsPresenter;
import lv.jalreto.card.ui.offers.activity.OffersActivity;
import lv.jalreto.card.ui.offers.activity.OffersActivity_MembersInjector;
import lv.jalreto.card.ui.offers.activity.OffersContract;
import lv.jalreto.card.ui.offers.activity.OffersPresenter;
import lv.jalreto.card.ui.orders.OrdersActivity;
import lv.jalreto.card.ui.orders.OrdersActivity_MembersInjector;
import lv.jalreto.card.ui.orders.OrdersContract;
import lv.jalreto.card.ui.orders.OrdersPresenter;
import lv.jalreto.card.ui.orders.order.OrderActivity;
import lv.jalreto.card.ui.orders.order.OrderActivity_MembersInjector;
import lv.jalreto.card.ui.orders.order.OrderContract;
import lv.jalreto.card.ui.orders.order.OrderPresenter;
import lv.jalreto.card.ui.privacy.PrivacyActivity;
import lv.jalreto.card.ui.privacy.PrivacyActivity_MembersInjector;
import lv.jalreto.card.ui.privacy.PrivacyContract;
import lv.jalreto.card.ui.privacy.PrivacyPresenter;
import lv.jalreto.card.ui.profile.ProfileActivity;
import lv.jalreto.card.ui.profile.ProfileActivity_MembersInjector;
import lv.jalreto.card.ui.profile.ProfileContract;
import lv.jalreto.card.ui.profile.ProfilePresenter;
import lv.jalreto.card.ui.profiledelete.ProfileDeleteActivity;
import lv.jalreto.card.ui.profiledelete.ProfileDeleteActivity_MembersInjector;
import lv.jalreto.card.ui.profiledelete.ProfileDeleteContract;
import lv.jalreto.card.ui.profiledelete.ProfileDeletePresenter_Factory;
import lv.jalreto.card.ui.profiledelete.dialog.ProfileDeleteDialogFragment;
import lv.jalreto.card.ui.profiledelete.dialog.ProfileDeleteDialogFragment_MembersInjector;
import lv.jalreto.card.ui.promotions.PromotionsActivity;
import lv.jalreto.card.ui.promotions.PromotionsActivity_MembersInjector;
import lv.jalreto.card.ui.promotions.PromotionsContract;
import lv.jalreto.card.ui.promotions.PromotionsPresenter;
import lv.jalreto.card.ui.promotions.adapter.PromotionsAdapterContract;
import lv.jalreto.card.ui.promotions.adapter.PromotionsAdapterPresenter;
import lv.jalreto.card.ui.receipt.ReceiptActivity;
import lv.jalreto.card.ui.receipt.ReceiptActivity_MembersInjector;
import lv.jalreto.card.ui.receipt.ReceiptContract;
import lv.jalreto.card.ui.receipt.ReceiptPresenter;
import lv.jalreto.card.ui.recipes.RecipesActivity;
import lv.jalreto.card.ui.recipes.RecipesActivity_MembersInjector;
import lv.jalreto.card.ui.report.ReportActivity;
import lv.jalreto.card.ui.report.ReportActivity_MembersInjector;
import lv.jalreto.card.ui.report.ReportContract;
import lv.jalreto.card.ui.report.ReportPresenter;
import lv.jalreto.card.ui.root.RootActivity;
import lv.jalreto.card.ui.root.RootActivity_MembersInjector;
import lv.jalreto.card.ui.root.RootContract;
import lv.jalreto.card.ui.root.RootPresenter;
import lv.jalreto.card.ui.scan.ScanContract;
import lv.jalreto.card.ui.scan.ScanFragment;
import lv.jalreto.card.ui.scan.ScanFragment_MembersInjector;
import lv.jalreto.card.ui.scan.ScanPresenter;
import lv.jalreto.card.ui.scan.nfc.NfcFragment;
import lv.jalreto.card.ui.scan.nfc.NfcFragment_MembersInjector;
import lv.jalreto.card.ui.scan.qr.QrContract;
import lv.jalreto.card.ui.scan.qr.QrFragment;
import lv.jalreto.card.ui.scan.qr.QrFragment_MembersInjector;
import lv.jalreto.card.ui.scan.qr.QrPresenter;
import lv.jalreto.card.ui.selfscan.SelfScanActivity;
import lv.jalreto.card.ui.selfscan.SelfScanActivity_MembersInjector;
import lv.jalreto.card.ui.selfscan.SelfScanContract;
import lv.jalreto.card.ui.selfscan.SelfScanOptionsDialogFragment;
import lv.jalreto.card.ui.selfscan.SelfScanOptionsDialogFragment_MembersInjector;
import lv.jalreto.card.ui.selfscan.SelfScanPresenter;
import lv.jalreto.card.ui.selfscan.SelfScanProductDetailsBottomDialog;
import lv.jalreto.card.ui.selfscan.SelfScanProductDetailsBottomDialog_MembersInjector;
import lv.jalreto.card.ui.selfscan.adapter.selfscanitem.SelfScanItemContract;
import lv.jalreto.card.ui.selfscan.adapter.selfscanitem.SelfScanItemPresenter;
import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresActivity;
import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresActivity_MembersInjector;
import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresBottomDialog;
import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresBottomDialog_MembersInjector;
import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresContract;
import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresFragment;
import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresFragment_MembersInjector;
import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresLocationCheckDialog;
import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresLocationCheckDialog_MembersInjector;
import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresLocationConfirmDialog;
import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresLocationConfirmDialog_MembersInjector;
import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresPresenter_Factory;
import lv.jalreto.card.ui.selfscan.checkout.FinishShoppingContract;
import lv.jalreto.card.ui.selfscan.checkout.FinishShoppingFragment;
import lv.jalreto.card.ui.selfscan.checkout.FinishShoppingFragment_MembersInjector;
import lv.jalreto.card.ui.selfscan.checkout.FinishShoppingPresenter_Factory;
import lv.jalreto.card.ui.selfscan.checkout.QRScanContract;
import lv.jalreto.card.ui.selfscan.checkout.QRScanFragment;
import lv.jalreto.card.ui.selfscan.checkout.QRScanFragment_MembersInjector;
import lv.jalreto.card.ui.selfscan.checkout.QRScanPresenter;
import lv.jalreto.card.ui.selfscan.checkout.SecurityCheckContract;
import lv.jalreto.card.ui.selfscan.checkout.SecurityCheckFragment;
import lv.jalreto.card.ui.selfscan.checkout.SecurityCheckFragment_MembersInjector;
import lv.jalreto.card.ui.selfscan.checkout.SecurityCheckPresenter_Factory;
import lv.jalreto.card.ui.selfscan.checkout.SelfScanCheckoutActivity;
import lv.jalreto.card.ui.selfscan.checkout.SelfScanCheckoutActivity_MembersInjector;
import lv.jalreto.card.ui.selfscan.checkout.UnfinishedShoppingContract;
import lv.jalreto.card.ui.selfscan.checkout.UnfinishedShoppingFragment;
import lv.jalreto.card.ui.selfscan.checkout.UnfinishedShoppingFragment_MembersInjector;
import lv.jalreto.card.ui.selfscan.checkout.UnfinishedShoppingPresenter;
import lv.jalreto.card.ui.selfscan.checkout.UnpaidShoppingContract;
import lv.jalreto.card.ui.selfscan.checkout.UnpaidShoppingFragment;
import lv.jalreto.card.ui.selfscan.checkout.UnpaidShoppingFragment_MembersInjector;
import lv.jalreto.card.ui.selfscan.checkout.UnpaidShoppingPresenter;
import lv.jalreto.card.ui.selfscan.checkout.WaitingPaymentContract;
import lv.jalreto.card.ui.selfscan.checkout.WaitingPaymentFragment;
import lv.jalreto.card.ui.selfscan.checkout.WaitingPaymentFragment_MembersInjector;
import lv.jalreto.card.ui.selfscan.checkout.WaitingPaymentPresenter;
import lv.jalreto.card.ui.selfscan.list.SelfScanListFragment;
import lv.jalreto.card.ui.selfscan.list.SelfScanListFragment_MembersInjector;
import lv.jalreto.card.ui.selfscan.onboarding.SelfScanOnBoardingDialog;
import lv.jalreto.card.ui.selfscan.scanner.SelfScannerContract;
import lv.jalreto.card.ui.selfscan.scanner.SelfScannerFragment;
import lv.jalreto.card.ui.selfscan.scanner.SelfScannerFragment_MembersInjector;
import lv.jalreto.card.ui.selfscan.scanner.SelfScannerPresenter_Factory;
import lv.jalreto.card.ui.selfscan.scanner.barcode.BarcodeContract;
import lv.jalreto.card.ui.selfscan.scanner.barcode.BarcodeScannerFragment;
import lv.jalreto.card.ui.selfscan.scanner.barcode.BarcodeScannerFragment_MembersInjector;
import lv.jalreto.card.ui.selfscan.scanner.barcode.BarcodeScannerPresenter_Factory;
import lv.jalreto.card.ui.selfscan.scanner.barcode.SelfScanContinuesProductDialogFragment;
import lv.jalreto.card.ui.selfscan.scanner.barcode.SelfScanContinuesProductDialogFragment_MembersInjector;
import lv.jalreto.card.ui.selfscan.terms.SelfScanTermsActivity;
import lv.jalreto.card.ui.selfscan.terms.SelfScanTermsActivity_MembersInjector;
import lv.jalreto.card.ui.selfscan.terms.SelfScanTermsContract;
import lv.jalreto.card.ui.selfscan.terms.SelfScanTermsPresenter;
import lv.jalreto.card.ui.shoppinglist.ShoppingListContract;
import lv.jalreto.card.ui.shoppinglist.ShoppingListFragment;
import lv.jalreto.card.ui.shoppinglist.ShoppingListFragment_MembersInjector;
import lv.jalreto.card.ui.shoppinglist.ShoppingListPresenter;
import lv.jalreto.card.ui.shoppinglist.all.ShoppingListsContract;
import lv.jalreto.card.ui.shoppinglist.all.ShoppingListsFragment;
import lv.jalreto.card.ui.shoppinglist.all.ShoppingListsFragment_MembersInjector;
import lv.jalreto.card.ui.shoppinglist.all.ShoppingListsPresenter;
import lv.jalreto.card.ui.shoppinglist.dialog.choose.ShoppingListChooseDialogContract;
import lv.jalreto.card.ui.shoppinglist.dialog.choose.ShoppingListChooseDialogFragment;
import lv.jalreto.card.ui.shoppinglist.dialog.choose.ShoppingListChooseDialogFragment_MembersInjector;
import lv.jalreto.card.ui.shoppinglist.dialog.choose.ShoppingListChooseDialogPresenter;
import lv.jalreto.card.ui.shoppinglist.dialog.editname.ShoppingListEditNameDialogContract;
import lv.jalreto.card.ui.shoppinglist.dialog.editname.ShoppingListEditNameDialogFragment;
import lv.jalreto.card.ui.shoppinglist.dialog.editname.ShoppingListEditNameDialogFragment_MembersInjector;
import lv.jalreto.card.ui.shoppinglist.dialog.editname.ShoppingListEditNameDialogPresenter;
import lv.jalreto.card.ui.shoppinglist.dialog.itemeditname.ShoppingListItemEditNameDialogContract;
import lv.jalreto.card.ui.shoppinglist.dialog.itemeditname.ShoppingListItemEditNameDialogFragment;
import lv.jalreto.card.ui.shoppinglist.dialog.itemeditname.ShoppingListItemEditNameDialogFragment_MembersInjector;
import lv.jalreto.card.ui.shoppinglist.dialog.itemeditname.ShoppingListItemEditNameDialogPresenter;
import lv.jalreto.card.ui.shoppinglist.dialog.more.ShoppingListMoreDialogFragment;
import lv.jalreto.card.ui.shoppinglist.dialog.more.ShoppingListMoreDialogFragment_MembersInjector;
import lv.jalreto.card.ui.shoppinglist.dialog.share.ShoppingListShareDialogContract;
import lv.jalreto.card.ui.shoppinglist.dialog.share.ShoppingListShareDialogFragment;
import lv.jalreto.card.ui.shoppinglist.dialog.share.ShoppingListShareDialogFragment_MembersInjector;
import lv.jalreto.card.ui.shoppinglist.dialog.share.ShoppingListShareDialogPresenter;
import lv.jalreto.card.ui.shoppinglist.inviteaccept.ShoppingListInviteAcceptContract;
import lv.jalreto.card.ui.shoppinglist.inviteaccept.ShoppingListInviteAcceptDialogFragment;
import lv.jalreto.card.ui.shoppinglist.inviteaccept.ShoppingListInviteAcceptDialogFragment_MembersInjector;
import lv.jalreto.card.ui.shoppinglist.inviteaccept.ShoppingListInviteAcceptPresenter;
import lv.jalreto.card.ui.shoppinglist.invites.ShoppingListInvitesContract;
import lv.jalreto.card.ui.shoppinglist.invites.ShoppingListInvitesFragment;
import lv.jalreto.card.ui.shoppinglist.invites.ShoppingListInvitesFragment_MembersInjector;
import lv.jalreto.card.ui.shoppinglist.invites.ShoppingListInvitesPresenter;
import lv.jalreto.card.ui.shoppinglist.usecase.ShoppingListUseCase;
import lv.jalreto.card.ui.shoppinglist.usecase.ShoppingListUseCaseImpl;
import lv.jalreto.card.ui.sso.SSOActivity;
import lv.jalreto.card.ui.sso.SSOActivity_MembersInjector;
import lv.jalreto.card.ui.store.StoreActivity;
import lv.jalreto.card.ui.store.StoreActivity_MembersInjector;
import lv.jalreto.card.ui.store.StoreContract;
import lv.jalreto.card.ui.store.StorePresenter;
import lv.jalreto.card.ui.storechoose.StoreChooseActivity;
import lv.jalreto.card.ui.storechoose.StoreChooseActivity_MembersInjector;
import lv.jalreto.card.ui.storechoose.StoreChooseContract;
import lv.jalreto.card.ui.storechoose.StoreChoosePresenter;
import lv.jalreto.card.ui.stores.StoresActivity;
import lv.jalreto.card.ui.stores.StoresActivity_MembersInjector;
import lv.jalreto.card.ui.stores.StoresContract;
import lv.jalreto.card.ui.stores.StoresPresenter;
import lv.jalreto.card.ui.storesearch.StoreSearchActivity;
import lv.jalreto.card.ui.storesearch.StoreSearchActivity_MembersInjector;
import lv.jalreto.card.ui.storesearch.StoreSearchContract;
import lv.jalreto.card.ui.storesearch.StoreSearchPresenter;
import lv.jalreto.card.ui.terms.TermsActivity;
import lv.jalreto.card.ui.terms.TermsActivity_MembersInjector;
import lv.jalreto.card.ui.terms.TermsContract;
import lv.jalreto.card.ui.terms.TermsPresenter;
import lv.jalreto.card.ui.transactions.TransactionsActivity;
import lv.jalreto.card.ui.transactions.TransactionsActivity_MembersInjector;
import lv.jalreto.card.ui.transactions.TransactionsContact;
import lv.jalreto.card.ui.transactions.TransactionsFilterDialogFragment;
import lv.jalreto.card.ui.transactions.TransactionsFilterDialogFragment_MembersInjector;
import lv.jalreto.card.ui.transactions.TransactionsPresenter;
import lv.jalreto.card.ui.web.WebContract;
import lv.jalreto.card.ui.web.WebFragment;
import lv.jalreto.card.ui.web.WebFragment_MembersInjector;
import lv.jalreto.card.ui.web.WebPresenter;
import lv.jalreto.card.ui.web.browser.BrowserActivity;
import lv.jalreto.card.ui.web.browser.BrowserActivity_MembersInjector;

/*
 * Dagger component that wires the presenters and use cases for the activity screens
 * from the application component's dependencies.
 */
public final class DaggerActivityComponent {
  /**
   * Private, so the outer class is never instantiated. The only entry point is the static
   * builder() method, and the real component is the nested ActivityComponentImpl that build()
   * returns.
   */
  private DaggerActivityComponent() {}

  /**
   * Returns a new Builder on each call, so two callers never share builder state. Each builder
   * starts with both inputs unset, and build() refuses to run until both setters have been called
   * on that same builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two inputs the component needs. The setters can be called in any order and more
   * than once, and the last value given wins. build() then checks that both were supplied before
   * creating anything.
   */
  public static final class Builder {
    /**
     * Null until activityModule(...) is called. The setter checks its argument before storing it,
     * so once set the field never goes back to null.
     */
    private ActivityModule activityModule;

    /**
     * Null until appComponent(...) is called. Like the module field, it can only hold a non-null
     * value once it has been set.
     */
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null argument before the field
     * is assigned, so a failed call leaves any module stored earlier in place. Returns this so the
     * calls can be chained, e.g. builder().activityModule(m).appComponent(c).build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same rule as the module setter: a null argument throws NullPointerException and leaves the
     * field as it was. The app component stored here is the source of every shared service
     * injected below.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when a setter was never called. The
     * module is checked first, so with both missing the error names ActivityModule. Each call
     * creates a separate ActivityComponentImpl from the current values, so calling build() twice
     * gives two components that share the same module and app component objects.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The impl copies both references into final fields, so calling a setter on this builder
      // after build() does not change a component already returned. The constructor takes the
      // module first and the app component second.
      return new ActivityComponentImpl(activityModule, appComponent);
    }
  }

  /**
   * Holds only the module and the app component; no presenter, use case or provision result is
   * kept between calls. Each provider method constructs fresh objects every time it runs, and the
   * private inject helpers call those methods at the point where each target's presenter member is
   * set.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Passed to every ActivityModule_* factory call, which bind a concrete presenter to its
     * contract type. It is also the source of the context given to ShoppingListPresenter and of
     * the marker cache directory given to MarkdownOfferActivity.
     */
    private final ActivityModule activityModule;

    /**
     * Asked again on every use rather than once. For example, injectLanguageActivity calls
     * localization() twice and preferences() twice. Whether those calls return one shared object
     * is decided by the app component, not by this class.
     */
    private final AppComponent appComponent;

    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * Does no null checks because Builder.build() has already required both values. It only stores
     * them; neither assignment reads the other, so the order of the two assignments has no effect.
     */
    ActivityComponentImpl(ActivityModule activityModuleParam, AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      this.activityModule = activityModuleParam;

    }

    /**
     * Builds a new use case implementation from nine app component provisions, read left to right.
     * If one returns null, checkNotNullFromComponent throws NullPointerException before the
     * constructor runs. For example, a null apiClient() fails after authStateHandler() and
     * shoppingListSynchronization() have already been read, and no impl is created.
     */
    ShoppingListUseCaseImpl shoppingListUseCaseImpl() {
      return new ShoppingListUseCaseImpl(Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()), Preconditions.checkNotNullFromComponent(appComponent.shoppingListSynchronization()), Preconditions.checkNotNullFromComponent(appComponent.apiClient()), Preconditions.checkNotNullFromComponent(appComponent.shoppingListDataSource()), Preconditions.checkNotNullFromComponent(appComponent.shoppingListItemDataSource()), Preconditions.checkNotNullFromComponent(appComponent.shoppingListInitialRecommendationProvider()), Preconditions.checkNotNullFromComponent(appComponent.recommendationDataSource()), Preconditions.checkNotNullFromComponent(appComponent.preferences()), Preconditions.checkNotNullFromComponent(appComponent.environment()));
    }

    /**
     * Creates a new ShoppingListUseCaseImpl on each call and passes it to the module's binding to
     * get the interface type. LanguagePresenter, WebPresenter, ShoppingListPresenter and the
     * lists, edit-name, item edit-name, share, invites and invite-accept presenters call this.
     * OffersPresenter and both markdown offer presenters call it too, so each of these presenters
     * is built with its own call here.
     */
    ShoppingListUseCase shoppingListUseCase() {
      return ActivityModule_ShoppingListUseCaseFactory.shoppingListUseCase(activityModule, shoppingListUseCaseImpl());
    }

    /**
     * The use case is the first argument, so shoppingListUseCaseImpl() runs and reads its own nine
     * provisions before any of the other fifteen are read. A null environment() therefore fails
     * inside the use case construction, not at this presenter's own environment argument further
     * along the list.
     */
    LanguagePresenter languagePresenter() {
      return new LanguagePresenter(shoppingListUseCase(), Preconditions.checkNotNullFromComponent(appComponent.languageDependentSources()), Preconditions.checkNotNullFromComponent(appComponent.clientDependentSources()), Preconditions.checkNotNullFromComponent(appComponent.listItemHolder()), Preconditions.checkNotNullFromComponent(appComponent.encryptor()), Preconditions.checkNotNullFromComponent(appComponent.environment()), Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()), Preconditions.checkNotNullFromComponent(appComponent.analytics()), Preconditions.checkNotNullFromComponent(appComponent.syncTimeProvider()), Preconditions.checkNotNullFromComponent(appComponent.localization()), Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()), Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()), Preconditions.checkNotNullFromComponent(appComponent.preferences()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.startAnimationSource()));
    }

    /**
     * Used only by injectLanguageActivity, which calls it under this generic name. It builds a
     * LanguagePresenter, with its use case and fifteen provisions, and returns the binding's
     * LanguageContract.Presenter.
     */
    LanguageContract.Presenter presenter() {
      return ActivityModule_LanguagePresenterFactory.languagePresenter(activityModule, languagePresenter());
    }

    /**
     * Needs only environment() and preferences(), so it reads none of the scheduler, disposable or
     * data source provisions that most other presenters here take.
     */
    IntroPresenter introPresenter() {
      return new IntroPresenter(Preconditions.checkNotNullFromComponent(appComponent.environment()), Preconditions.checkNotNullFromComponent(appComponent.preferences()));
    }

    /**
     * Used by injectIntroActivity, which sets the presenter after the base and picture-choose
     * layers. Each call builds a new IntroPresenter before passing it to the module binding.
     */
    IntroContract.Presenter introContractPresenter() {
      return ActivityModule_IntroPresenterFactory.introPresenter(activityModule, introPresenter());
    }

    /**
     * IntroFragmentPresenter takes no arguments, so this method reads no app component provision.
     * Both injectIntroFragment and injectIntroItemFragment call it, and each call builds its own
     * IntroFragmentPresenter.
     */
    IntroFragmentContract.Presenter introFragmentContractPresenter() {
      return ActivityModule_IntroFragmentPresenterFactory.introFragmentPresenter(activityModule, new IntroFragmentPresenter());
    }

    /**
     * Reads the auth state handler, API client, client data, store data, a composite disposable
     * and a scheduler provider, in that order. Each is null-checked, so the first null stops
     * construction and no presenter is made.
     */
    ReportPresenter reportPresenter() {
      return new ReportPresenter(Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()), Preconditions.checkNotNullFromComponent(appComponent.apiClient()), Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()), Preconditions.checkNotNullFromComponent(appComponent.storeDataSource()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()));
    }

    /**
     * Called by injectReportActivity after that activity's own localization and analytics members
     * are set, so a failure here leaves those in place.
     */
    ReportContract.Presenter reportContractPresenter() {
      return ActivityModule_ReportPresenterFactory.reportPresenter(activityModule, reportPresenter());
    }

    /**
     * The only presenter in this class given tokenRefreshHandler(). The use case is the fourth
     * argument, so authStateHandler(), tokenRefreshHandler() and shoppingListDataSource() are read
     * before shoppingListUseCaseImpl() reads its own nine provisions.
     */
    WebPresenter webPresenter() {
      return new WebPresenter(Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()), Preconditions.checkNotNullFromComponent(appComponent.tokenRefreshHandler()), Preconditions.checkNotNullFromComponent(appComponent.shoppingListDataSource()), shoppingListUseCase(), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()));
    }

    /**
     * Used by injectWebFragment, which sets this presenter right after the BaseFragment
     * localization and before the fragment's other ten members.
     */
    WebContract.Presenter webContractPresenter() {
      return ActivityModule_WebPresenterFactory.webPresenter(activityModule, webPresenter());
    }

    /**
     * ScanPresenter takes no arguments, so this reads nothing from the app component.
     * injectScanFragment sets it before the fragment's own services.
     */
    ScanContract.Presenter scanContractPresenter() {
      return ActivityModule_ScanPresenterFactory.scanPresenter(activityModule, new ScanPresenter());
    }

    /**
     * Reads six provisions: preferences, analytics, auth state handler, client data, environment
     * and a scheduler provider. Unlike the web and language presenters, it takes no shopping list
     * use case.
     */
    QrPresenter qrPresenter() {
      return new QrPresenter(Preconditions.checkNotNullFromComponent(appComponent.preferences()), Preconditions.checkNotNullFromComponent(appComponent.analytics()), Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()), Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()), Preconditions.checkNotNullFromComponent(appComponent.environment()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()));
    }

    /**
     * Called by injectQrFragment right after the BaseFragment localization.
     */
    QrContract.Presenter qrContractPresenter() {
      return ActivityModule_QrPresenterFactory.qrPresenter(activityModule, qrPresenter());
    }

    /**
     * The third argument, the context, comes from the module through ActivityModule_ContextFactory
     * rather than from the app component, and this method does not pass it through
     * checkNotNullFromComponent. Every other argument, including a new use case as the sixth,
     * comes from the app component. Provisions are read left to right, so assetSource() and
     * localization() are read before the module is asked for the context.
     */
    ShoppingListPresenter shoppingListPresenter() {
      return new ShoppingListPresenter(Preconditions.checkNotNullFromComponent(appComponent.assetSource()), Preconditions.checkNotNullFromComponent(appComponent.localization()), ActivityModule_ContextFactory.context(activityModule), Preconditions.checkNotNullFromComponent(appComponent.shoppingListSynchronization()), Preconditions.checkNotNullFromComponent(appComponent.analytics()), shoppingListUseCase(), Preconditions.checkNotNullFromComponent(appComponent.recommendationDataSource()), Preconditions.checkNotNullFromComponent(appComponent.shoppingListDataSource()), Preconditions.checkNotNullFromComponent(appComponent.shoppingListItemDataSource()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.preferences()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()));
    }

    /**
     * Used by injectShoppingListFragment, which sets it before the fragment's analytics,
     * localization, preferences, event notifier, features and image loader.
     */
    ShoppingListContract.Presenter shoppingListContractPresenter() {
      return ActivityModule_ShoppingListPresenterFactory.shoppingListPresenter(activityModule, shoppingListPresenter());
    }

    /**
     * Takes five provisions, including storeTypeDataSource(), which StorePresenter below does not
     * take.
     */
    StoresPresenter storesPresenter() {
      return new StoresPresenter(Preconditions.checkNotNullFromComponent(appComponent.storeDataSource()), Preconditions.checkNotNullFromComponent(appComponent.analytics()), Preconditions.checkNotNullFromComponent(appComponent.storeTypeDataSource()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()));
    }

    /**
     * Used by injectStoresActivity, where it is the first member set after the eight BaseActivity
     * members.
     */
    StoresContract.Presenter storesContractPresenter() {
      return ActivityModule_StoresPresenterFactory.storesPresenter(activityModule, storesPresenter());
    }

    /**
     * The smallest of the store presenters: store data, a composite disposable and a scheduler
     * provider.
     */
    StorePresenter storePresenter() {
      return new StorePresenter(Preconditions.checkNotNullFromComponent(appComponent.storeDataSource()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()));
    }

    /**
     * Used by injectStoreActivity before its image loader, environment, localization, preferences
     * and map view delegate factory.
     */
    StoreContract.Presenter storeContractPresenter() {
      return ActivityModule_StorePresenterFactory.storePresenter(activityModule, storePresenter());
    }

    /**
     * Also takes locationProvider(). StoreSearchActivity gets the location provider three times in
     * one injection: once for this presenter, once for its base member and once for its own
     * member.
     */
    StoreSearchPresenter storeSearchPresenter() {
      return new StoreSearchPresenter(Preconditions.checkNotNullFromComponent(appComponent.analytics()), Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()), Preconditions.checkNotNullFromComponent(appComponent.storeDataSource()), Preconditions.checkNotNullFromComponent(appComponent.locationProvider()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()));
    }

    /**
     * Used by injectStoreSearchActivity right after the base members.
     */
    StoreSearchContract.Presenter storeSearchContractPresenter() {
      return ActivityModule_StoreSearchPresenterFactory.storeSearchPresenter(activityModule, storeSearchPresenter());
    }

    /**
     * Takes promotion data, environment, a composite disposable and a scheduler provider.
     * environment() is read here as well as in the activity's base injection.
     */
    PromotionsPresenter promotionsPresenter() {
      return new PromotionsPresenter(Preconditions.checkNotNullFromComponent(appComponent.promotionDataSource()), Preconditions.checkNotNullFromComponent(appComponent.environment()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()));
    }

    /**
     * Used by injectPromotionsActivity as the screen presenter, set just before the adapter
     * presenter.
     */
    PromotionsContract.Presenter promotionsContractPresenter() {
      return ActivityModule_PromotionsPresenterFactory.promotionsPresenter(activityModule, promotionsPresenter());
    }

    /**
     * PromotionsAdapterPresenter takes no arguments. injectPromotionsActivity calls this right
     * after promotionsContractPresenter(), so building the adapter presenter reads no provisions.
     */
    PromotionsAdapterContract.Presenter promotionsAdapterContractPresenter() {
      return ActivityModule_PromotionsAdapterContractFactory.promotionsAdapterContract(activityModule, new PromotionsAdapterPresenter());
    }

    /**
     * Takes a new use case as its second argument, between shoppingListDataSource() and
     * scheduleProvider(), so list data is read before the use case's own nine provisions.
     */
    ShoppingListEditNameDialogPresenter shoppingListEditNameDialogPresenter() {
      return new ShoppingListEditNameDialogPresenter(Preconditions.checkNotNullFromComponent(appComponent.shoppingListDataSource()), shoppingListUseCase(), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.preferences()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()));
    }

    /**
     * The name drops the "ShoppingList" prefix; injectShoppingListEditNameDialogFragment calls it
     * under this name, after setting the dialog's localization.
     */
    ShoppingListEditNameDialogContract.Presenter editNameContractPresenter() {
      return ActivityModule_EditNamePresenterFactory.editNamePresenter(activityModule, shoppingListEditNameDialogPresenter());
    }

    /**
     * Analytics first, then a new use case, then list data, scheduler provider, preferences and a
     * composite disposable.
     */
    ShoppingListsPresenter shoppingListsPresenter() {
      return new ShoppingListsPresenter(Preconditions.checkNotNullFromComponent(appComponent.analytics()), shoppingListUseCase(), Preconditions.checkNotNullFromComponent(appComponent.shoppingListDataSource()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.preferences()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()));
    }

    /**
     * Used by injectShoppingListsFragment, after the BaseFragment localization and before its
     * analytics and own localization.
     */
    ShoppingListsContract.Presenter shoppingListsContractPresenter() {
      return ActivityModule_ShoppingListsPresenterFactory.shoppingListsPresenter(activityModule, shoppingListsPresenter());
    }

    /**
     * Needs no use case; takes only list data, a scheduler provider and a composite disposable.
     */
    ShoppingListChooseDialogPresenter shoppingListChooseDialogPresenter() {
      return new ShoppingListChooseDialogPresenter(Preconditions.checkNotNullFromComponent(appComponent.shoppingListDataSource()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()));
    }

    /**
     * Used by injectShoppingListChooseDialogFragment, which sets this presenter before its
     * localization.
     */
    ShoppingListChooseDialogContract.Presenter shoppingListChooseContractPresenter() {
      return ActivityModule_ShoppingListChoosePresenterFactory.shoppingListChoosePresenter(activityModule, shoppingListChooseDialogPresenter());
    }

    /**
     * Reads pushNotifications() besides client data, preferences, a composite disposable and a
     * scheduler provider.
     */
    NotificationsPresenter notificationsPresenter() {
      return new NotificationsPresenter(Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()), Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()), Preconditions.checkNotNullFromComponent(appComponent.preferences()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()));
    }

    /**
     * Used by injectNotificationsActivity, before its own localization and environment members.
     */
    NotificationsContract.Presenter notificationsContractPresenter() {
      return ActivityModule_NotificationsPresenterFactory.notificationsPresenter(activityModule, notificationsPresenter());
    }

    /**
     * TermsPresenter takes no arguments, so this reads nothing from the app component. Used by
     * injectTermsActivity.
     */
    TermsContract.Presenter termsContractPresenter() {
      return ActivityModule_TermsPresenterFactory.termsPresenter(activityModule, new TermsPresenter());
    }

    /**
     * Seven provisions, including campaignSource() and transactionsDataSource().
     * transactionsDataSource() is also given straight to TransactionsFilterDialogFragment.
     */
    TransactionsPresenter transactionsPresenter() {
      return new TransactionsPresenter(Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()), Preconditions.checkNotNullFromComponent(appComponent.campaignSource()), Preconditions.checkNotNullFromComponent(appComponent.analytics()), Preconditions.checkNotNullFromComponent(appComponent.transactionsDataSource()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.preferences()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()));
    }

    /**
     * Returns TransactionsContact.Presenter, the type this binding produces. Used by
     * injectTransactionsActivity.
     */
    TransactionsContact.Presenter transactionsContractPresenter() {
      return ActivityModule_TransactionsPresenterFactory.transactionsPresenter(activityModule, transactionsPresenter());
    }

    /**
     * Three provisions: leaflets data, a scheduler provider and a composite disposable.
     */
    LeafletPresenter leafletPresenter() {
      return new LeafletPresenter(Preconditions.checkNotNullFromComponent(appComponent.leafletsDataSource()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()));
    }

    /**
     * Used by injectLeafletActivity, where a failure here would come before its analytics and
     * localization are set.
     */
    LeafletContract.Presenter leafletContractPresenter() {
      return ActivityModule_LeafletPresenterFactory.leafletPresenter(activityModule, leafletPresenter());
    }

    /**
     * Seven provisions, ending with orderPreferences(). OrderPresenter below does not take
     * orderPreferences(); OrderActivity gets it as its own member instead.
     */
    OrdersPresenter ordersPresenter() {
      return new OrdersPresenter(Preconditions.checkNotNullFromComponent(appComponent.assetSource()), Preconditions.checkNotNullFromComponent(appComponent.analytics()), Preconditions.checkNotNullFromComponent(appComponent.orderDataSource()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.preferences()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()), Preconditions.checkNotNullFromComponent(appComponent.orderPreferences()));
    }

    /**
     * Used by injectOrdersActivity right after the base members.
     */
    OrdersContract.Presenter ordersContractPresenter() {
      return ActivityModule_OrdersPresenterFactory.ordersPresenter(activityModule, ordersPresenter());
    }

    /**
     * Four provisions, sharing orderDataSource() with OrdersPresenter.
     */
    OrderPresenter orderPresenter() {
      return new OrderPresenter(Preconditions.checkNotNullFromComponent(appComponent.orderDataSource()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.preferences()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()));
    }

    /**
     * Used by injectOrderActivity, which sets its own localization before this presenter.
     */
    OrderContract.Presenter orderContractPresenter() {
      return ActivityModule_OrderPresenterFactory.orderPresenter(activityModule, orderPresenter());
    }

    /**
     * The use case is the first argument, so its nine provisions are read before
     * shoppingListItemDataSource() and the other four.
     */
    ShoppingListItemEditNameDialogPresenter shoppingListItemEditNameDialogPresenter() {
      return new ShoppingListItemEditNameDialogPresenter(shoppingListUseCase(), Preconditions.checkNotNullFromComponent(appComponent.shoppingListItemDataSource()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.preferences()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()));
    }

    /**
     * The only thing injectShoppingListItemEditNameDialogFragment sets on that dialog; it gets no
     * localization or other service here.
     */
    ShoppingListItemEditNameDialogContract.Presenter shoppingListItemEditNameContractPresenter(
        ) {
      return ActivityModule_ShoppingListItemEditNamePresenterFactory.shoppingListItemEditNamePresenter(activityModule, shoppingListItemEditNameDialogPresenter());
    }

    /**
     * Nine provisions, including features(), assetSource() and syncTimeProvider(); no use case is
     * built.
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
     * Used by injectMoreFragment after the BaseFragment localization.
     */
    MoreContract.Presenter moreContractPresenter() {
      return ActivityModule_MorePresenterFactory.morePresenter(activityModule, morePresenter());
    }

    /**
     * Five provisions: analytics, client data, campaign source, a composite disposable and a
     * scheduler provider.
     */
    ProfilePresenter profilePresenter() {
      return new ProfilePresenter(
          Preconditions.checkNotNullFromComponent(appComponent.analytics()),
          Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()),
          Preconditions.checkNotNullFromComponent(appComponent.campaignSource()),
          Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()),
          Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()));
    }

    /**
     * Used by injectProfileActivity. ProfileActivity gets syncTimeProvider() as its own member,
     * although ProfilePresenter does not take it.
     */
    ProfileContract.Presenter profileContractPresenter() {
      return ActivityModule_ProfilePresenterFactory.profilePresenter(activityModule, profilePresenter());
    }

    /**
     * Fifteen provisions, read left to right. A null among them throws before DealsPresenter is
     * constructed, after the ones to its left have been read; e.g. a null dealsSource() fails
     * after storeTypeDataSource(), assetSource(), authStateHandler(), features() and
     * leafletsDataSource().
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

    /**
     * Used by injectDealsFragment right after the BaseFragment localization.
     */
    DealsContract.Presenter dealsContractPresenter() {
      return ActivityModule_DealsPresenterFactory.dealsPresenter(activityModule, dealsPresenter());
    }

    /**
     * The use case is the fifth argument. Analytics, offer, markdown and store sources are read
     * first, then shoppingListUseCaseImpl() runs, then list data, a scheduler provider and a
     * composite disposable.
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
     * Binds through the offersNewPresenter method of ActivityModule_OffersNewPresenterFactory.
     * Used by injectOffersActivity.
     */
    OffersContract.Presenter offersContractPresenter() {
      return ActivityModule_OffersNewPresenterFactory.offersNewPresenter(activityModule, offersPresenter());
    }

    /**
     * Reads both offerDataSource() and couponDataSource(), plus analytics, a composite disposable
     * and a scheduler provider.
     */
    CouponDetailsPresenter couponDetailsPresenter() {
      return new CouponDetailsPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.analytics()),
          Preconditions.checkNotNullFromComponent(appComponent.offerDataSource()),
          Preconditions.checkNotNullFromComponent(appComponent.couponDataSource()),
          Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()),
          Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()));
    }

    /**
     * Used by injectCouponDetailsActivity, where it is the fourth of that activity's own members.
     */
    CouponDetailsContract.Presenter couponDetailsContractPresenter() {
      return ActivityModule_CouponDetailsPresenterFactory.couponDetailsPresenter(activityModule, couponDetailsPresenter());
    }

    /**
     * Takes only a composite disposable.
     */
    AppPromotionsPresenter appPromotionsPresenter() {
      return new AppPromotionsPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()));
    }

    /**
     * Used by injectAppPromotionsActivity; building its presenter reads that one provision.
     */
    AppPromotionsContract.Presenter appPromotionsContractPresenter() {
      return ActivityModule_AppPromotionsPresenterFactory.appPromotionsPresenter(activityModule, appPromotionsPresenter());
    }

    /**
     * Six provisions, including appPromotionSource(), storeTypeDataSource() and
     * locationProvider().
     */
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
     * Binds through the appPromotionPageContract method of
     * ActivityModule_AppPromotionPageContractFactory. Used by injectAppPromotionPageActivity.
     */
    AppPromotionPageContract.Presenter appPromotionPageContractPresenter() {
      return ActivityModule_AppPromotionPageContractFactory.appPromotionPageContract(activityModule, appPromotionPagePresenter());
    }

    /**
     * Client data, a scheduler provider and a composite disposable, in that order.
     */
    ConsentsPresenter consentsPresenter() {
      return new ConsentsPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()),
          Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()),
          Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()));
    }

    /**
     * Used by injectConsentsActivity.
     */
    ConsentsContract.Presenter consentsContractPresenter() {
      return ActivityModule_ConsentsContractPresenterFactory.consentsContractPresenter(activityModule, consentsPresenter());
    }

    /**
     * Takes the same four provisions, in the same order, as AccountPresenter below.
     */
    AccountSettingsPresenter accountSettingsPresenter() {
      return new AccountSettingsPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.analytics()),
          Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()),
          Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()),
          Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()));
    }

    /**
     * Used by injectAccountSettingsActivity before its analytics, localization, sync time provider
     * and preferences.
     */
    AccountSettingsContract.Presenter accountSettingsContractPresenter() {
      return ActivityModule_AccountSettingsPresenterFactory.accountSettingsPresenter(activityModule, accountSettingsPresenter());
    }

    /**
     * Takes no scheduler provider or composite disposable; only analytics, preferences, a location
     * provider and environment.
     */
    AppSettingsPresenter appSettingsPresenter() {
      return new AppSettingsPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.analytics()),
          Preconditions.checkNotNullFromComponent(appComponent.preferences()),
          Preconditions.checkNotNullFromComponent(appComponent.locationProvider()),
          Preconditions.checkNotNullFromComponent(appComponent.environment()));
    }

    /**
     * Used by injectAppSettingsActivity.
     */
    AppSettingsContract.Presenter appSettingsContractPresenter() {
      return ActivityModule_AppSettingsPresenterFactory.appSettingsPresenter(activityModule, appSettingsPresenter());
    }

    /**
     * Takes the same seven provisions, in the same order, as CountryChangePresenter below.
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

    /**
     * Used by injectLanguageChangeActivity.
     */
    LanguageChangeContract.Presenter languageChangeContractPresenter() {
      return ActivityModule_LanguageChangePresenterFactory.languageChangePresenter(activityModule, languageChangePresenter());
    }

    /**
     * Identical dependency list to LanguageChangePresenter: preferences, auth state handler,
     * client data, language-dependent sources, sync time provider, scheduler provider, composite
     * disposable.
     */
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

    /**
     * Used by injectCountryChangeActivity, whose only other own member is localization.
     */
    CountryChangeContract.Presenter countryChangeContractPresenter() {
      return ActivityModule_CountryChangePresenterFactory.countryChangePresenter(activityModule, countryChangePresenter());
    }

    /**
     * Takes only preferences.
     */
    ThemeChangePresenter themeChangePresenter() {
      return new ThemeChangePresenter(Preconditions.checkNotNullFromComponent(appComponent.preferences()));
    }

    /**
     * Used by injectThemeChangeActivity.
     */
    ThemeChangeContract.Presenter themeChangeContractPresenter() {
      return ActivityModule_ThemeChangePresenterFactory.themeChangePresenter(activityModule, themeChangePresenter());
    }

    /**
     * Analytics, client data, a scheduler provider and a composite disposable.
     */
    AccountPresenter accountPresenter() {
      return new AccountPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.analytics()),
          Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()),
          Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()),
          Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()));
    }

    /**
     * Used by injectAccountActivity before its analytics, localization and preferences.
     */
    AccountContract.Presenter accountContractPresenter() {
      return ActivityModule_AccountPresenterFactory.accountPresenter(activityModule, accountPresenter());
    }

    /**
     * The same three provisions as ConsentsPresenter.
     */
    CommunicationPresenter communicationPresenter() {
      return new CommunicationPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()),
          Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()),
          Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()));
    }

    /**
     * Used by injectCommunicationActivity.
     */
    CommunicationContract.Presenter communicationContractPresenter() {
      return ActivityModule_CommunicationPresenterFactory.communicationPresenter(activityModule, communicationPresenter());
    }

    /**
     * Reads apiClient() and authStateHandler() besides client data; analytics is the last
     * argument.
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

    /**
     * Used by injectGroupActivity.
     */
    GroupContract.Presenter groupContractPresenter() {
      return ActivityModule_GroupPresenterFactory.groupPresenter(activityModule, groupPresenter());
    }

    /**
     * Seven provisions, including arGameSource(), storeDataSource() and syncTimeProvider().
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

    /**
     * Used by injectArGameActivity, which sets it after the BaseArGameActivity layer and two of
     * ArGameActivity's own members.
     */
    ArGameContract.Presenter arGameContractPresenter() {
      return ActivityModule_ArGamePresenterFactory.arGamePresenter(activityModule, arGamePresenter());
    }

    /**
     * Three provisions; the same list as ArGamePrizesPresenter.
     */
    ArGameInfoPresenter arGameInfoPresenter() {
      return new ArGameInfoPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.arGameSource()),
          Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()),
          Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()));
    }

    /**
     * Used by injectArGameInfoFragment right after the BaseFragment localization.
     */
    ArGameInfoContract.Presenter arGameInfoContractPresenter() {
      return ActivityModule_ArGameInfoPresenterFactory.arGameInfoPresenter(activityModule, arGameInfoPresenter());
    }

    /**
     * Six provisions, including storeDataSource() and locationProvider().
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

    /**
     * Used by injectArGameTasksFragment.
     */
    ArGameTasksContract.Presenter arGameTasksContractPresenter() {
      return ActivityModule_ArGameTasksPresenterFactory.arGameTasksPresenter(activityModule, arGameTasksPresenter());
    }

    /**
     * Game source, a composite disposable and a scheduler provider.
     */
    ArGamePrizesPresenter arGamePrizesPresenter() {
      return new ArGamePrizesPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.arGameSource()),
          Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()),
          Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()));
    }

    /**
     * Used by injectArGamePrizesFragment.
     */
    ArGamePrizesContract.Presenter arGamePrizesContractPresenter() {
      return ActivityModule_ArGamePrizesPresenterFactory.arGamePrizesPresenter(activityModule, arGamePrizesPresenter());
    }

    /**
     * Each provider below builds a new presenter and hands it through its ActivityModule binding.
     * Those that the inject helpers call by the binding's own name keep that name.
     */
    LandingPageContract.Presenter landingPagePresenter() {
      // Builds the LandingPagePresenter inline from four provisions, including imageLoader(), and
      // passes it to the binding. Used only by injectLandingPageActivity.
      return ActivityModule_LandingPagePresenterFactory.landingPagePresenter(activityModule, new LandingPagePresenter(Preconditions.checkNotNullFromComponent(appComponent.landingPageSource()), Preconditions.checkNotNullFromComponent(appComponent.imageLoader()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable())));
    }

    ShoppingListShareDialogContract.Presenter shoppingListShareDialogPresenter() {
      // The module binding method is named with a leading capital,
      // ShoppingListShareDialogPresenter. The presenter takes analytics, then a new use case, then
      // a scheduler provider, preferences and a composite disposable.
      return ActivityModule_ShoppingListShareDialogPresenterFactory.ShoppingListShareDialogPresenter(activityModule, new ShoppingListShareDialogPresenter(Preconditions.checkNotNullFromComponent(appComponent.analytics()), shoppingListUseCase(), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.preferences()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable())));
    }

    ShoppingListInvitesContract.Presenter shoppingListInvitesPresenter() {
      // Eight arguments: analytics, a new use case, then synchronization, list user data, list
      // data, a scheduler provider, preferences and a composite disposable.
      // shoppingListUserDataSource() is read only here.
      return ActivityModule_ShoppingListInvitesPresenterFactory.shoppingListInvitesPresenter(activityModule, new ShoppingListInvitesPresenter(Preconditions.checkNotNullFromComponent(appComponent.analytics()), shoppingListUseCase(), Preconditions.checkNotNullFromComponent(appComponent.shoppingListSynchronization()), Preconditions.checkNotNullFromComponent(appComponent.shoppingListUserDataSource()), Preconditions.checkNotNullFromComponent(appComponent.shoppingListDataSource()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.preferences()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable())));
    }

    ShoppingListInviteAcceptContract.Presenter shoppingListInviteAcceptPresenter() {
      // Four arguments: analytics, a new use case, a scheduler provider and a composite
      // disposable.
      return ActivityModule_ShoppingListInviteAcceptPresenterFactory.shoppingListInviteAcceptPresenter(activityModule, new ShoppingListInviteAcceptPresenter(Preconditions.checkNotNullFromComponent(appComponent.analytics()), shoppingListUseCase(), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable())));
    }

    ReceiptContract.Presenter receiptPresenter() {
      // ReceiptPresenter takes no arguments. ReceiptActivity gets its downloader, image loader and
      // other services as its own members instead.
      return ActivityModule_ReceiptPresenterFactory.receiptPresenter(activityModule, new ReceiptPresenter());
    }

    SelfScanContract.Presenter selfScanPresenter() {
      // Nine provisions, with selfScanSource(), authStateHandler() and analytics() at the end.
      return ActivityModule_SelfScanPresenterFactory.selfScanPresenter(activityModule, new SelfScanPresenter(Preconditions.checkNotNullFromComponent(appComponent.environment()), Preconditions.checkNotNullFromComponent(appComponent.locationProvider()), Preconditions.checkNotNullFromComponent(appComponent.assetSource()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.preferences()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()), Preconditions.checkNotNullFromComponent(appComponent.selfScanSource()), Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()), Preconditions.checkNotNullFromComponent(appComponent.analytics())));
    }

    BarcodeContract.Presenter barcodePresenter() {
      // Built through BarcodeScannerPresenter_Factory.newInstance with environment() and
      // selfScanSource() only.
      return ActivityModule_BarcodePresenterFactory.barcodePresenter(activityModule, BarcodeScannerPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.environment()), Preconditions.checkNotNullFromComponent(appComponent.selfScanSource())));
    }

    SelfScanTermsContract.Presenter selfScanTermsPresenter() {
      // A composite disposable first, then client data and a scheduler provider.
      return ActivityModule_SelfScanTermsPresenterFactory.selfScanTermsPresenter(activityModule, new SelfScanTermsPresenter(Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()), Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider())));
    }

    SelfScanStoresContract.Presenter selfScanStoresPresenter() {
      // Eleven provisions passed to SelfScanStoresPresenter_Factory.newInstance, with
      // clientDataSource() last. injectSelfScanStoresFragment calls this as its final step.
      return ActivityModule_SelfScanStoresPresenterFactory.selfScanStoresPresenter(activityModule, SelfScanStoresPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.environment()), Preconditions.checkNotNullFromComponent(appComponent.features()), Preconditions.checkNotNullFromComponent(appComponent.assetSource()), Preconditions.checkNotNullFromComponent(appComponent.locationProvider()), Preconditions.checkNotNullFromComponent(appComponent.selfScanSource()), Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()), Preconditions.checkNotNullFromComponent(appComponent.analytics()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.preferences()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()), Preconditions.checkNotNullFromComponent(appComponent.clientDataSource())));
    }

    GamesContract.Presenter gamesPresenter() {
      // Seven provisions, starting with syncTimeProvider() and including gameDataSource().
      return ActivityModule_GamesContractPresenterFactory.gamesContractPresenter(activityModule, new GamesPresenter(Preconditions.checkNotNullFromComponent(appComponent.syncTimeProvider()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.preferences()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()), Preconditions.checkNotNullFromComponent(appComponent.gameDataSource()), Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()), Preconditions.checkNotNullFromComponent(appComponent.analytics())));
    }

    GameContract.Presenter gamePresenter() {
      // The same list as GamesPresenter without syncTimeProvider().
      return ActivityModule_GameContractPresenterFactory.gameContractPresenter(activityModule, new GamePresenter(Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.preferences()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()), Preconditions.checkNotNullFromComponent(appComponent.gameDataSource()), Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()), Preconditions.checkNotNullFromComponent(appComponent.analytics())));
    }

    UnfinishedShoppingContract.Presenter unfinishedShoppingPresenter() {
      // The same five provisions, in the same order, as the unpaid, waiting-payment and
      // finish-shopping presenters: scheduler provider, preferences, composite disposable,
      // self-scan source, auth state handler.
      return ActivityModule_UnfinishedShoppingPresenterFactory.unfinishedShoppingPresenter(activityModule, new UnfinishedShoppingPresenter(Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.preferences()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()), Preconditions.checkNotNullFromComponent(appComponent.selfScanSource()), Preconditions.checkNotNullFromComponent(appComponent.authStateHandler())));
    }

    UnpaidShoppingContract.Presenter unpaidShoppingPresenter() {
      // Used by injectUnpaidShoppingFragment after both of its localization members.
      return ActivityModule_UnpaidShoppingPresenterFactory.unpaidShoppingPresenter(activityModule, new UnpaidShoppingPresenter(Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.preferences()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()), Preconditions.checkNotNullFromComponent(appComponent.selfScanSource()), Preconditions.checkNotNullFromComponent(appComponent.authStateHandler())));
    }

    WaitingPaymentContract.Presenter waitingPaymentPresenter() {
      // Used by injectWaitingPaymentFragment after both of its localization members.
      return ActivityModule_WaitingPaymentPresenterFactory.waitingPaymentPresenter(activityModule, new WaitingPaymentPresenter(Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.preferences()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()), Preconditions.checkNotNullFromComponent(appComponent.selfScanSource()), Preconditions.checkNotNullFromComponent(appComponent.authStateHandler())));
    }

    FinishShoppingContract.Presenter finishShoppingPresenter() {
      // Built through FinishShoppingPresenter_Factory.newInstance with the same five provisions as
      // the three checkout presenters above.
      return ActivityModule_FinishShoppingPresenterFactory.finishShoppingPresenter(activityModule, FinishShoppingPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.preferences()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()), Preconditions.checkNotNullFromComponent(appComponent.selfScanSource()), Preconditions.checkNotNullFromComponent(appComponent.authStateHandler())));
    }

    SecurityCheckContract.Presenter securityCheckPresenter() {
      // Four provisions; unlike the other checkout presenters it takes no preferences.
      return ActivityModule_SecurityCheckPresenterFactory.securityCheckPresenter(activityModule, SecurityCheckPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()), Preconditions.checkNotNullFromComponent(appComponent.selfScanSource()), Preconditions.checkNotNullFromComponent(appComponent.authStateHandler())));
    }

    QRScanContract.Presenter qrScanPresenter() {
      // Eight provisions; adds environment(), client data and analytics to the checkout set.
      return ActivityModule_QrScanPresenterFactory.qrScanPresenter(activityModule, new QRScanPresenter(Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.preferences()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()), Preconditions.checkNotNullFromComponent(appComponent.environment()), Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()), Preconditions.checkNotNullFromComponent(appComponent.selfScanSource()), Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()), Preconditions.checkNotNullFromComponent(appComponent.analytics())));
    }

    SelfScanItemContract.Presenter selfScanItemPresenter() {
      // SelfScanItemPresenter takes no arguments. SelfScanListFragment receives it through
      // injectSelfScanItemPresenter.
      return ActivityModule_SelfScanItemPresenterFactory.selfScanItemPresenter(activityModule, new SelfScanItemPresenter());
    }

    ProfileDeleteContract.Presenter profileDeletePresenter() {
      // Five provisions passed to ProfileDeletePresenter_Factory.newInstance, including
      // apiClient().
      return ActivityModule_ProfileDeletePresenterFactory.profileDeletePresenter(activityModule, ProfileDeletePresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()), Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()), Preconditions.checkNotNullFromComponent(appComponent.apiClient()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable())));
    }

    RootContract.Presenter rootPresenter() {
      // Nine provisions, starting with locationGeocoder(), which is read only here.
      return ActivityModule_RootPresenterFactory.rootPresenter(activityModule, new RootPresenter(Preconditions.checkNotNullFromComponent(appComponent.locationGeocoder()), Preconditions.checkNotNullFromComponent(appComponent.environment()), Preconditions.checkNotNullFromComponent(appComponent.selfScanSource()), Preconditions.checkNotNullFromComponent(appComponent.assetSource()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()), Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()), Preconditions.checkNotNullFromComponent(appComponent.preferences()), Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider())));
    }

    LoginContract.Presenter loginPresenter() {
      // LoginPresenter takes no arguments. Used by injectLoginBottomSheetDialogFragment.
      return ActivityModule_LoginPresenterFactory.loginPresenter(activityModule, new LoginPresenter());
    }

    HomeContract.Presenter homePresenter() {
      // Sixteen provisions, including performanceTracer(), widgetSource() and
      // homeContentDownloadUseCase(). Because arguments are read left to right, a null
      // widgetSource() fails after performanceTracer(), apiClient(), dealsSource() and
      // couponDataSource() have already been read.
      return ActivityModule_HomePresenterFactory.homePresenter(activityModule, new HomePresenter(Preconditions.checkNotNullFromComponent(appComponent.performanceTracer()), Preconditions.checkNotNullFromComponent(appComponent.apiClient()), Preconditions.checkNotNullFromComponent(appComponent.dealsSource()), Preconditions.checkNotNullFromComponent(appComponent.couponDataSource()), Preconditions.checkNotNullFromComponent(appComponent.widgetSource()), Preconditions.checkNotNullFromComponent(appComponent.offerDataSource()), Preconditions.checkNotNullFromComponent(appComponent.locationProvider()), Preconditions.checkNotNullFromComponent(appComponent.listItemHolder()), Preconditions.checkNotNullFromComponent(appComponent.syncTimeProvider()), Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()), Preconditions.checkNotNullFromComponent(appComponent.homeContentDownloadUseCase()), Preconditions.checkNotNullFromComponent(appComponent.analytics()), Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()), Preconditions.checkNotNullFromComponent(appComponent.preferences())));
    }

    MarkdownOfferContract.Presenter markdownOfferContractPresenter() {
      // Binds through proxyMarkdownOfferContractPresenter. The use case is the eighth argument,
      // read after seven provisions and before analytics.
      return ActivityModule_MarkdownOfferContractPresenterFactory.proxyMarkdownOfferContractPresenter(activityModule, new MarkdownOfferPresenter(Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.preferences()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()), Preconditions.checkNotNullFromComponent(appComponent.markdownDataSource()), Preconditions.checkNotNullFromComponent(appComponent.storeDataSource()), Preconditions.checkNotNullFromComponent(appComponent.storeTypeDataSource()), Preconditions.checkNotNullFromComponent(appComponent.shoppingListDataSource()), shoppingListUseCase(), Preconditions.checkNotNullFromComponent(appComponent.analytics())));
    }

    MarkdownOffersContract.Presenter markdownOffersContractPresenter() {
      // Like the offer version without storeTypeDataSource(); the use case comes seventh, just
      // before analytics.
      return ActivityModule_MarkdownOffersContractPresenterFactory.proxyMarkdownOffersContractPresenter(activityModule, new MarkdownOffersPresenter(Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.preferences()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()), Preconditions.checkNotNullFromComponent(appComponent.markdownDataSource()), Preconditions.checkNotNullFromComponent(appComponent.storeDataSource()), Preconditions.checkNotNullFromComponent(appComponent.shoppingListDataSource()), shoppingListUseCase(), Preconditions.checkNotNullFromComponent(appComponent.analytics())));
    }

    MarkdownStoresContract.Presenter markdownStoresContractPresenter() {
      // Six provisions and no use case: scheduler provider, preferences, composite disposable,
      // store data, markdown data and client data.
      return ActivityModule_MarkdownStoresContractPresenterFactory.proxyMarkdownStoresContractPresenter(activityModule, new MarkdownStoresPresenter(Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.preferences()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()), Preconditions.checkNotNullFromComponent(appComponent.storeDataSource()), Preconditions.checkNotNullFromComponent(appComponent.markdownDataSource()), Preconditions.checkNotNullFromComponent(appComponent.clientDataSource())));
    }

    LocationContract.Presenter locationContractPresenter() {
      // Preferences and a location provider only.
      return ActivityModule_LocationPresenterFactory.locationPresenter(activityModule, new LocationPresenter(Preconditions.checkNotNullFromComponent(appComponent.preferences()), Preconditions.checkNotNullFromComponent(appComponent.locationProvider())));
    }

    PrivacyContract.Presenter privacyContractPresenter() {
      // PrivacyPresenter takes no arguments.
      return ActivityModule_PrivacyPresenterFactory.privacyPresenter(activityModule, new PrivacyPresenter());
    }

    StoreChooseContract.Presenter storeChooseContractPresenter() {
      // Store data, a composite disposable and a scheduler provider.
      return ActivityModule_StoreChoosePresenterFactory.storeChoosePresenter(activityModule, new StoreChoosePresenter(Preconditions.checkNotNullFromComponent(appComponent.storeDataSource()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()), Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider())));
    }

    SelfScannerContract.Presenter selfScannerContractPresenter() {
      // Seven provisions passed to SelfScannerPresenter_Factory.newInstance.
      return ActivityModule_SelfScannerPresenterFactory.selfScannerPresenter(activityModule, SelfScannerPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()), Preconditions.checkNotNullFromComponent(appComponent.preferences()), Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()), Preconditions.checkNotNullFromComponent(appComponent.environment()), Preconditions.checkNotNullFromComponent(appComponent.selfScanSource()), Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()), Preconditions.checkNotNullFromComponent(appComponent.analytics())));
    }

    /**
     * Java picks among these overloads by the argument's static type. An activity passed as
     * LanguageActivity gets the full set from its helper, while the same object passed as
     * BaseActivity gets only the base members. Each override drops the helper's return value.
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
     * Sets only the eight BaseActivity members. A subclass object reaching this overload through a
     * BaseActivity reference gets no presenter and none of its own members.
     */
    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    /**
     * Sets the base and PictureChooseActivity members only. Subclasses such as TermsActivity or
     * PrivacyActivity receive their presenters only through their own overloads.
     */
    @Override
    public void inject(PictureChooseActivity activity) {
      injectPictureChooseActivity(activity);
    }

    /**
     * Sets only the localization member that BaseFragment's injector handles, whatever the
     * fragment's runtime class.
     */
    @Override
    public void inject(BaseFragment fragment) {
      injectBaseFragment(fragment);
    }

    /**
     * The only service target in this component. CardService gets no presenter, only six app
     * component values.
     */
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
     * Forwards to the fragment helper, which builds a ShoppingListPresenter with its own use case
     * on each call.
     */
    @Override
    public void inject(ShoppingListFragment activity) {
      injectShoppingListFragment(activity);
    }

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
     * Forwards to the helper that builds two presenters for one activity, the screen presenter and
     * the adapter presenter.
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

    @Override
    public void inject(DeepLinksActivity deepLinksActivity) {
      injectDeepLinksActivity(deepLinksActivity);
    }

    @Override
    public void inject(CameraErrorDialogFragment cameraErrorDialogFragment) {
      injectCameraErrorDialogFragment(cameraErrorDialogFragment);
    }

    @Override
    public void inject(CountrySwitchBottomSheetDialogFragment countrySwitchBottomSheetDialogFragment) {
      injectCountrySwitchBottomSheetDialogFragment(countrySwitchBottomSheetDialogFragment);
    }

    @Override
    public void inject(PermissionErrorDialogFragment permissionErrorDialogFragment) {
      injectPermissionErrorDialogFragment(permissionErrorDialogFragment);
    }

    @Override
    public void inject(AccountActivity accountActivity) {
      injectAccountActivity(accountActivity);
    }

    @Override
    public void inject(AccountSettingsActivity accountSettingsActivity) {
      injectAccountSettingsActivity(accountSettingsActivity);
    }

    @Override
    public void inject(AppPromotionPageActivity appPromotionPageActivity) {
      injectAppPromotionPageActivity(appPromotionPageActivity);
    }

    @Override
    public void inject(AppPromotionsActivity appPromotionsActivity) {
      injectAppPromotionsActivity(appPromotionsActivity);
    }

    @Override
    public void inject(AppSettingsActivity appSettingsActivity) {
      injectAppSettingsActivity(appSettingsActivity);
    }

    @Override
    public void inject(CountryChangeActivity countryChangeActivity) {
      injectCountryChangeActivity(countryChangeActivity);
    }

    @Override
    public void inject(LanguageChangeActivity languageChangeActivity) {
      injectLanguageChangeActivity(languageChangeActivity);
    }

    @Override
    public void inject(ThemeChangeActivity themeChangeActivity) {
      injectThemeChangeActivity(themeChangeActivity);
    }

    @Override
    public void inject(ArGameActivity arGameActivity) {
      injectArGameActivity(arGameActivity);
    }

    @Override
    public void inject(ArGamePermissionsBottomSheetDialogFragment arGamePermissionsBottomSheetDialogFragment) {
      injectArGamePermissionsBottomSheetDialogFragment(arGamePermissionsBottomSheetDialogFragment);
    }

    /**
     * Like inject(BaseActivity), this sets only the base and BaseArGameActivity layers.
     * ArGameActivity and ArGameTaskActivity have their own overloads for their extra members.
     */
    @Override
    public void inject(BaseArGameActivity baseArGameActivity) {
      injectBaseArGameActivity(baseArGameActivity);
    }

    @Override
    public void inject(ArGameInfoFragment arGameInfoFragment) {
      injectArGameInfoFragment(arGameInfoFragment);
    }

    @Override
    public void inject(ArGamePrizesFragment arGamePrizesFragment) {
      injectArGamePrizesFragment(arGamePrizesFragment);
    }

    @Override
    public void inject(ArGameTaskActivity arGameTaskActivity) {
      injectArGameTaskActivity(arGameTaskActivity);
    }

    @Override
    public void inject(ArGameTasksFragment arGameTasksFragment) {
      injectArGameTasksFragment(arGameTasksFragment);
    }

    @Override
    public void inject(CommunicationActivity communicationActivity) {
      injectCommunicationActivity(communicationActivity);
    }

    @Override
    public void inject(ConsentsActivity consentsActivity) {
      injectConsentsActivity(consentsActivity);
    }

    @Override
    public void inject(CouponDetailsActivity couponDetailsActivity) {
      injectCouponDetailsActivity(couponDetailsActivity);
    }

    @Override
    public void inject(DealsFragment dealsFragment) {
      injectDealsFragment(dealsFragment);
    }

    @Override
    public void inject(DealPreferenceBottomSheetDialog dealPreferenceBottomSheetDialog) {
      injectDealPreferenceBottomSheetDialog(dealPreferenceBottomSheetDialog);
    }

    @Override
    public void inject(DealsFiltersActivity dealsFiltersActivity) {
      injectDealsFiltersActivity(dealsFiltersActivity);
    }

    @Override
    public void inject(PriceBottomSheetDialogFragment priceBottomSheetDialogFragment) {
      injectPriceBottomSheetDialogFragment(priceBottomSheetDialogFragment);
    }

    @Override
    public void inject(CouponActivatedDialogFragment couponActivatedDialogFragment) {
      injectCouponActivatedDialogFragment(couponActivatedDialogFragment);
    }

    @Override
    public void inject(PushNotificationDialogFragment pushNotificationDialogFragment) {
      injectPushNotificationDialogFragment(pushNotificationDialogFragment);
    }

    @Override
    public void inject(AlertDialogFragment alertDialogFragment) {
      injectAlertDialogFragment(alertDialogFragment);
    }

    @Override
    public void inject(HowToUseDialogFragment howToUseDialogFragment) {
      injectHowToUseDialogFragment(howToUseDialogFragment);
    }

    @Override
    public void inject(InfoDialogFragment infoDialogFragment) {
      injectInfoDialogFragment(infoDialogFragment);
    }

    @Override
    public void inject(MessageDialogFragment messageDialogFragment) {
      injectMessageDialogFragment(messageDialogFragment);
    }

    @Override
    public void inject(LoginBottomSheetDialogFragment loginBottomSheetDialogFragment) {
      injectLoginBottomSheetDialogFragment(loginBottomSheetDialogFragment);
    }

    @Override
    public void inject(OptionsBottomSheetDialog optionsBottomSheetDialog) {
      injectOptionsBottomSheetDialog(optionsBottomSheetDialog);
    }

    @Override
    public void inject(SuccessDialogFragment successDialogFragment) {
      injectSuccessDialogFragment(successDialogFragment);
    }

    @Override
    public void inject(EShopActivity eShopActivity) {
      injectEShopActivity(eShopActivity);
    }

    @Override
    public void inject(GameActivity gameActivity) {
      injectGameActivity(gameActivity);
    }

    @Override
    public void inject(GameRedeemDialogFragment gameRedeemDialogFragment) {
      injectGameRedeemDialogFragment(gameRedeemDialogFragment);
    }

    @Override
    public void inject(GamesActivity gamesActivity) {
      injectGamesActivity(gamesActivity);
    }

    @Override
    public void inject(GeolocationBottomSheetDialog geolocationBottomSheetDialog) {
      injectGeolocationBottomSheetDialog(geolocationBottomSheetDialog);
    }

    @Override
    public void inject(GroupActivity groupActivity) {
      injectGroupActivity(groupActivity);
    }

    @Override
    public void inject(GroupInviteDialogFragment groupInviteDialogFragment) {
      injectGroupInviteDialogFragment(groupInviteDialogFragment);
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    @Override
    public void inject(IntroItemFragment introItemFragment) {
      injectIntroItemFragment(introItemFragment);
    }

    @Override
    public void inject(LandingPageActivity landingPageActivity) {
      injectLandingPageActivity(landingPageActivity);
    }

    @Override
    public void inject(LeafletActivity leafletActivity) {
      injectLeafletActivity(leafletActivity);
    }

    @Override
    public void inject(MoreFragment moreFragment) {
      injectMoreFragment(moreFragment);
    }

    @Override
    public void inject(OffersActivity offersActivity) {
      injectOffersActivity(offersActivity);
    }

    @Override
    public void inject(OrdersActivity ordersActivity) {
      injectOrdersActivity(ordersActivity);
    }

    @Override
    public void inject(OrderActivity orderActivity) {
      injectOrderActivity(orderActivity);
    }

    @Override
    public void inject(ProfileActivity profileActivity) {
      injectProfileActivity(profileActivity);
    }

    @Override
    public void inject(ProfileDeleteActivity profileDeleteActivity) {
      injectProfileDeleteActivity(profileDeleteActivity);
    }

    @Override
    public void inject(ProfileDeleteDialogFragment profileDeleteDialogFragment) {
      injectProfileDeleteDialogFragment(profileDeleteDialogFragment);
    }

    @Override
    public void inject(ReceiptActivity receiptActivity) {
      injectReceiptActivity(receiptActivity);
    }

    @Override
    public void inject(RecipesActivity recipesActivity) {
      injectRecipesActivity(recipesActivity);
    }

    @Override
    public void inject(RootActivity rootActivity) {
      injectRootActivity(rootActivity);
    }

    @Override
    public void inject(NfcFragment nfcFragment) {
      injectNfcFragment(nfcFragment);
    }

    @Override
    public void inject(SelfScanActivity selfScanActivity) {
      injectSelfScanActivity(selfScanActivity);
    }

    @Override
    public void inject(SelfScanOptionsDialogFragment selfScanOptionsDialogFragment) {
      injectSelfScanOptionsDialogFragment(selfScanOptionsDialogFragment);
    }

    @Override
    public void inject(SelfScanProductDetailsBottomDialog selfScanProductDetailsBottomDialog) {
      injectSelfScanProductDetailsBottomDialog(selfScanProductDetailsBottomDialog);
    }

    @Override
    public void inject(SelfScanStoresActivity selfScanStoresActivity) {
      injectSelfScanStoresActivity(selfScanStoresActivity);
    }

    @Override
    public void inject(SelfScanStoresFragment selfScanStoresFragment) {
      injectSelfScanStoresFragment(selfScanStoresFragment);
    }

    @Override
    public void inject(SelfScanStoresLocationCheckDialog selfScanStoresLocationCheckDialog) {
      injectSelfScanStoresLocationCheckDialog(selfScanStoresLocationCheckDialog);
    }

    @Override
    public void inject(SelfScanStoresLocationConfirmDialog selfScanStoresLocationConfirmDialog) {
      injectSelfScanStoresLocationConfirmDialog(selfScanStoresLocationConfirmDialog);
    }

    @Override
    public void inject(FinishShoppingFragment finishShoppingFragment) {
      injectFinishShoppingFragment(finishShoppingFragment);
    }

    @Override
    public void inject(QRScanFragment qrScanFragment) {
      injectQRScanFragment(qrScanFragment);
    }

    @Override
    public void inject(SecurityCheckFragment securityCheckFragment) {
      injectSecurityCheckFragment(securityCheckFragment);
    }

    @Override
    public void inject(SelfScanCheckoutActivity selfScanCheckoutActivity) {
      injectSelfScanCheckoutActivity(selfScanCheckoutActivity);
    }

    @Override
    public void inject(UnfinishedShoppingFragment unfinishedShoppingFragment) {
      injectUnfinishedShoppingFragment(unfinishedShoppingFragment);
    }

    @Override
    public void inject(UnpaidShoppingFragment unpaidShoppingFragment) {
      injectUnpaidShoppingFragment(unpaidShoppingFragment);
    }

    @Override
    public void inject(WaitingPaymentFragment waitingPaymentFragment) {
      injectWaitingPaymentFragment(waitingPaymentFragment);
    }

    @Override
    public void inject(SelfScanListFragment selfScanListFragment) {
      injectSelfScanListFragment(selfScanListFragment);
    }

    @Override
    public void inject(BarcodeScannerFragment barcodeScannerFragment) {
      injectBarcodeScannerFragment(barcodeScannerFragment);
    }

    @Override
    public void inject(SelfScanContinuesProductDialogFragment selfScanContinuesProductDialogFragment) {
      injectSelfScanContinuesProductDialogFragment(selfScanContinuesProductDialogFragment);
    }

    @Override
    public void inject(SelfScanTermsActivity selfScanTermsActivity) {
      injectSelfScanTermsActivity(selfScanTermsActivity);
    }

    @Override
    public void inject(ShoppingListItemEditNameDialogFragment shoppingListItemEditNameDialogFragment) {
      injectShoppingListItemEditNameDialogFragment(shoppingListItemEditNameDialogFragment);
    }

    @Override
    public void inject(ShoppingListMoreDialogFragment shoppingListMoreDialogFragment) {
      injectShoppingListMoreDialogFragment(shoppingListMoreDialogFragment);
    }

    @Override
    public void inject(ShoppingListShareDialogFragment shoppingListShareDialogFragment) {
      injectShoppingListShareDialogFragment(shoppingListShareDialogFragment);
    }

    @Override
    public void inject(ShoppingListInviteAcceptDialogFragment shoppingListInviteAcceptDialogFragment) {
      injectShoppingListInviteAcceptDialogFragment(shoppingListInviteAcceptDialogFragment);
    }

    @Override
    public void inject(ShoppingListInvitesFragment shoppingListInvitesFragment) {
      injectShoppingListInvitesFragment(shoppingListInvitesFragment);
    }

    @Override
    public void inject(SSOActivity ssoActivity) {
      injectSSOActivity(ssoActivity);
    }

    @Override
    public void inject(TermsActivity termsActivity) {
      injectTermsActivity(termsActivity);
    }

    @Override
    public void inject(TransactionsActivity transactionsActivity) {
      injectTransactionsActivity(transactionsActivity);
    }

    @Override
    public void inject(TransactionsFilterDialogFragment transactionsFilterDialogFragment) {
      injectTransactionsFilterDialogFragment(transactionsFilterDialogFragment);
    }

    @Override
    public void inject(BrowserActivity browserActivity) {
      injectBrowserActivity(browserActivity);
    }

    @Override
    public void inject(LocationActivity locationActivity) {
      injectLocationActivity(locationActivity);
    }

    @Override
    public void inject(MarkdownOfferActivity markdownOfferActivity) {
      injectMarkdownOfferActivity(markdownOfferActivity);
    }

    @Override
    public void inject(MarkdownOffersActivity markdownOffersActivity) {
      injectMarkdownOffersActivity(markdownOffersActivity);
    }

    @Override
    public void inject(MarkdownStoresActivity markdownStoresActivity) {
      injectMarkdownStoresActivity(markdownStoresActivity);
    }

    @Override
    public void inject(ThemeActivity themeActivity) {
      injectThemeActivity(themeActivity);
    }

    @Override
    public void inject(PrivacyActivity privacyActivity) {
      injectPrivacyActivity(privacyActivity);
    }

    @Override
    public void inject(SelfScanStoresBottomDialog selfScanStoresBottomDialog) {
      injectSelfScanStoresBottomDialog(selfScanStoresBottomDialog);
    }

    @Override
    public void inject(SelfScanOnBoardingDialog selfScanOnBoardingDialog) {
      injectSelfScanOnBoardingDialog(selfScanOnBoardingDialog);
    }

    @Override
    public void inject(SelfScannerFragment selfScannerFragment) {
      injectSelfScannerFragment(selfScannerFragment);
    }

    @Override
    public void inject(StoreChooseActivity storeChooseActivity) {
      injectStoreChooseActivity(storeChooseActivity);
    }

    /**
     * Sets the eight BaseActivity members, each from a fresh null-checked provision, then
     * LanguageActivity's own presenter, localization and preferences. If a provision returns null
     * partway, the NullPointerException leaves the members set before it in place and the rest
     * unset.
     */
    private LanguageActivity injectLanguageActivity(LanguageActivity instance) {
      BaseActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(instance, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      // presenter() builds the whole LanguagePresenter graph here, including a new shopping list
      // use case, so this step reads more provisions than the rest of the method together.
      LanguageActivity_MembersInjector.injectPresenter(instance, presenter());
      LanguageActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      LanguageActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      return instance;
    }

    /**
     * Three layers in order: BaseActivity, PictureChooseActivity, then IntroActivity. Localization
     * is read three times and environment twice, once per layer whose injector sets it.
     */
    private IntroActivity injectIntroActivity(IntroActivity instance) {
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
      // The presenter is the first IntroActivity member; analytics, preferences, features and
      // localization follow.
      IntroActivity_MembersInjector.injectPresenter(instance, introContractPresenter());
      IntroActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      IntroActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      IntroActivity_MembersInjector.injectFeatures(instance, Preconditions.checkNotNullFromComponent(appComponent.features()));
      IntroActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return instance;
    }

    /**
     * The BaseFragment localization first, then a presenter from introFragmentContractPresenter().
     * That presenter takes no arguments, so only the localization step can hit a null provision.
     */
    private IntroFragment injectIntroFragment(IntroFragment instance) {
      BaseFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      IntroFragment_MembersInjector.injectPresenter(instance, introFragmentContractPresenter());
      return instance;
    }

    /**
     * The same three layers as IntroActivity. ReportActivity's presenter comes third among its own
     * members, after localization and analytics, and reportContractPresenter() reads six more
     * provisions at that point.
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
      ReportActivity_MembersInjector.injectPresenter(instance, reportContractPresenter());
      ReportActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      return instance;
    }

    /**
     * Target of inject(BaseActivity). The same eight calls open each activity helper below, in
     * this order: location provider, localization, event notifier, preferences, environment, push
     * notifications, auth state handler, app info.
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
     * Target of inject(PictureChooseActivity): the base eight, then PictureChooseActivity's
     * localization and environment. The intro, report, terms, self-scan terms, self-scan stores,
     * self-scan checkout, e-shop, browser and privacy helpers repeat this pair.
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
     * Target of inject(BaseFragment). Fragment helpers for BaseFragment subclasses start with this
     * same call before their own members.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return instance;
    }

    /**
     * Sets localization, analytics, preferences, client data, a sync time provider and a scheduler
     * provider, in that order. The schedulers member takes scheduleProvider(). There is no
     * base-class step for the service.
     */
    private CardService injectCardService(CardService instance) {
      CardService_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      CardService_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      CardService_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      CardService_MembersInjector.injectClientDataSource(instance, Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()));
      CardService_MembersInjector.injectSyncTimeProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.syncTimeProvider()));
      CardService_MembersInjector.injectSchedulers(instance, Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()));
      return instance;
    }

    /**
     * After the base localization, the fragment gets eleven own members. The composite disposable
     * and scheduler provider are set as fields here as well as passed to the web presenter, and
     * arGameSource() and clientDataSource() go straight to the fragment.
     */
    private WebFragment injectWebFragment(WebFragment instance) {
      BaseFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      WebFragment_MembersInjector.injectPresenter(instance, webContractPresenter());
      WebFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      WebFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      WebFragment_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      WebFragment_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      WebFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      WebFragment_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      WebFragment_MembersInjector.injectArGameSource(instance, Preconditions.checkNotNullFromComponent(appComponent.arGameSource()));
      WebFragment_MembersInjector.injectSchedulers(instance, Preconditions.checkNotNullFromComponent(appComponent.scheduleProvider()));
      WebFragment_MembersInjector.injectCompositeDisposable(instance, Preconditions.checkNotNullFromComponent(appComponent.compositeDisposable()));
      WebFragment_MembersInjector.injectClientSource(instance, Preconditions.checkNotNullFromComponent(appComponent.clientDataSource()));
      return instance;
    }

    /**
     * The presenter comes first among the own members; localization, analytics, environment,
     * features and preferences follow. Localization is set twice, once by the BaseFragment
     * injector and once by ScanFragment's.
     */
    private ScanFragment injectScanFragment(ScanFragment instance) {
      BaseFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      ScanFragment_MembersInjector.injectPresenter(instance, scanContractPresenter());
      ScanFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      ScanFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      ScanFragment_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      ScanFragment_MembersInjector.injectFeatures(instance, Preconditions.checkNotNullFromComponent(appComponent.features()));
      ScanFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      return instance;
    }

    /**
     * Presenter, then localization and preferences. qrContractPresenter() reads six provisions at
     * the presenter step, after the base localization has been set.
     */
    private QrFragment injectQrFragment(QrFragment instance) {
      BaseFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      QrFragment_MembersInjector.injectPresenter(instance, qrContractPresenter());
      QrFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      QrFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      return instance;
    }

    /**
     * Seven own members after the base localization. The event notifier and image loader go to the
     * fragment directly, while ShoppingListPresenter also receives a context from the module.
     */
    private ShoppingListFragment injectShoppingListFragment(ShoppingListFragment instance) {
      BaseFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      ShoppingListFragment_MembersInjector.injectPresenter(instance, shoppingListContractPresenter());
      ShoppingListFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      ShoppingListFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      ShoppingListFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      ShoppingListFragment_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      ShoppingListFragment_MembersInjector.injectFeatures(instance, Preconditions.checkNotNullFromComponent(appComponent.features()));
      ShoppingListFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
      return instance;
    }

    /**
     * The own members end with mapViewDelegateFactory(), which StoreActivity also receives.
     * Environment is set both by the base injector and by StoresActivity's own.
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
      StoresActivity_MembersInjector.injectPresenter(instance, storesContractPresenter());
      StoresActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
      StoresActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      StoresActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      StoresActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      StoresActivity_MembersInjector.injectMapViewDelegateFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.mapViewDelegateFactory()));
      return instance;
    }

    /**
     * Same shape as StoresActivity plus preferences. The presenter comes from
     * storeContractPresenter(), which reads three provisions.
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
      StoreActivity_MembersInjector.injectPresenter(instance, storeContractPresenter());
      StoreActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
      StoreActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      StoreActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      StoreActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      StoreActivity_MembersInjector.injectMapViewDelegateFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.mapViewDelegateFactory()));
      return instance;
    }

    /**
     * StoreSearchActivity's own injector sets a second location provider after the image loader;
     * the base one was set first, and the presenter reads a third.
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
      StoreSearchActivity_MembersInjector.injectPresenter(instance, storeSearchContractPresenter());
      StoreSearchActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      StoreSearchActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
      StoreSearchActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      return instance;
    }

    /**
     * Sets the BaseActivity members first, then PromotionsActivity's own. PromotionsActivity
     * takes two presenters, promotionsContractPresenter() for the screen and
     * promotionsAdapterContractPresenter() for its adapter.
     */
    private PromotionsActivity injectPromotionsActivity(PromotionsActivity promotionsActivity) {
      BaseActivity_MembersInjector.injectLocationProvider(promotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(promotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(promotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(promotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(promotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(promotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(promotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(promotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      // Presenters come from this component's contract presenter methods, not from
      // appComponent, and are not null-checked here.
      PromotionsActivity_MembersInjector.injectPresenter(promotionsActivity, promotionsContractPresenter());
      PromotionsActivity_MembersInjector.injectAdapterPresenter(promotionsActivity, promotionsAdapterContractPresenter());
      // The image loader, analytics and localization follow the two presenters. The localization
      // here is PromotionsActivity's own member, set separately from the base one at the top.
      PromotionsActivity_MembersInjector.injectImageLoader(promotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
      PromotionsActivity_MembersInjector.injectAnalytics(promotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      PromotionsActivity_MembersInjector.injectLocalization(promotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return promotionsActivity;
    }

    /**
     * Sets only the localization and a presenter from editNameContractPresenter(). The fragment
     * gets no BaseFragment members.
     */
    private ShoppingListEditNameDialogFragment injectShoppingListEditNameDialogFragment(ShoppingListEditNameDialogFragment shoppingListEditNameDialogFragment) {
      ShoppingListEditNameDialogFragment_MembersInjector.injectLocalization(shoppingListEditNameDialogFragment, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      // Set after the localization, so a null localization() throws before any presenter or use
      // case is built for the dialog.
      ShoppingListEditNameDialogFragment_MembersInjector.injectPresenter(shoppingListEditNameDialogFragment, editNameContractPresenter());
      return shoppingListEditNameDialogFragment;
    }

    /**
     * BaseFragment localization, then the presenter, analytics and ShoppingListsFragment's own
     * localization. shoppingListsContractPresenter() builds a use case as part of the presenter
     * step.
     */
    private ShoppingListsFragment injectShoppingListsFragment(ShoppingListsFragment shoppingListsFragment) {
      BaseFragment_MembersInjector.injectLocalization(shoppingListsFragment, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      ShoppingListsFragment_MembersInjector.injectPresenter(shoppingListsFragment, shoppingListsContractPresenter());
      ShoppingListsFragment_MembersInjector.injectAnalytics(shoppingListsFragment, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      ShoppingListsFragment_MembersInjector.injectLocalization(shoppingListsFragment, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return shoppingListsFragment;
    }

    /**
     * Sets the presenter before the localization. It uses shoppingListChooseContractPresenter() and
     * gets no BaseFragment members.
     */
    private ShoppingListChooseDialogFragment injectShoppingListChooseDialogFragment(ShoppingListChooseDialogFragment shoppingListChooseDialogFragment) {
      ShoppingListChooseDialogFragment_MembersInjector.injectPresenter(shoppingListChooseDialogFragment, shoppingListChooseContractPresenter());
      // Because the presenter is set first here, a null localization() fails after the presenter
      // has already been built and stored on the dialog.
      ShoppingListChooseDialogFragment_MembersInjector.injectLocalization(shoppingListChooseDialogFragment, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return shoppingListChooseDialogFragment;
    }

    /**
     * The base eight, then the presenter, own localization and own environment.
     * notificationsContractPresenter() reads five provisions at the presenter step.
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
      NotificationsActivity_MembersInjector.injectPresenter(notificationsActivity, notificationsContractPresenter());
      NotificationsActivity_MembersInjector.injectLocalization(notificationsActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      NotificationsActivity_MembersInjector.injectEnvironment(notificationsActivity, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      return notificationsActivity;
    }

    /**
     * The injection runs in three layers, BaseActivity, then PictureChooseActivity, then
     * TermsActivity. The presenter comes from termsContractPresenter().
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
      PictureChooseActivity_MembersInjector.injectLocalization(termsActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      PictureChooseActivity_MembersInjector.injectEnvironment(termsActivity, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      // termsContractPresenter() builds a no-argument presenter, so this step reads no provisions.
      // The next step asks for localization a third time.
      TermsActivity_MembersInjector.injectPresenter(termsActivity, termsContractPresenter());
      TermsActivity_MembersInjector.injectLocalization(termsActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return termsActivity;
    }

    private IntroItemFragment injectIntroItemFragment(IntroItemFragment introItemFragment) {
      BaseFragment_MembersInjector.injectLocalization(introItemFragment, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      // IntroItemFragment is also filled through the IntroFragment injector, so it gets its
      // presenter from introFragmentContractPresenter(). It has no presenter of its own here.
      IntroFragment_MembersInjector.injectPresenter(introItemFragment, introFragmentContractPresenter());
      IntroItemFragment_MembersInjector.injectLocalization(introItemFragment, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      // injectIntroFragment sets no image loader; this is the step that gives one to the item
      // fragment.
      IntroItemFragment_MembersInjector.injectImageLoader(introItemFragment, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
      return introItemFragment;
    }

    private TransactionsActivity injectTransactionsActivity(TransactionsActivity transactionsActivity) {
      BaseActivity_MembersInjector.injectLocationProvider(transactionsActivity, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(transactionsActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(transactionsActivity, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(transactionsActivity, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(transactionsActivity, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(transactionsActivity, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(transactionsActivity, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(transactionsActivity, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      // The presenter comes from transactionsContractPresenter(). The feature flags and analytics
      // follow, each checked for null like the rest.
      TransactionsActivity_MembersInjector.injectPresenter(transactionsActivity, transactionsContractPresenter());
      TransactionsActivity_MembersInjector.injectPreferences(transactionsActivity, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      TransactionsActivity_MembersInjector.injectLocalization(transactionsActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      TransactionsActivity_MembersInjector.injectAnalytics(transactionsActivity, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      TransactionsActivity_MembersInjector.injectFeatures(transactionsActivity, Preconditions.checkNotNullFromComponent(appComponent.features()));
      // Environment is the last TransactionsActivity member, after features; the base injector
      // already set its own environment at the top.
      TransactionsActivity_MembersInjector.injectEnvironment(transactionsActivity, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      return transactionsActivity;
    }

    /**
     * Gets no presenter. It receives the transaction data source, a composite disposable and a
     * scheduler provider as its own members, along with localization, analytics, environment and
     * preferences.
     */
    private TransactionsFilterDialogFragment injectTransactionsFilterDialogFragment(TransactionsFilterDialogFragment transactionsFilterDialogFragment) {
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
     * Fifteen own members after the base eight. appAuthConfiguration() is read only here,
     * ssoClient() feeds the SsoApiClient member, and scheduleProvider() feeds the
     * SchedulerProvider member.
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
      SSOActivity_MembersInjector.injectAppAuthConfiguration(ssoActivity, Preconditions.checkNotNullFromComponent(appComponent.appAuthConfiguration()));
      // The auth state handler is set again on SSOActivity's own member, separately from the base
      // one.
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
     * Sets the BaseActivity members, then a presenter from leafletContractPresenter(), analytics
     * and localization.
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
      // leafletContractPresenter() reads three provisions. A null there throws before analytics
      // and localization are set on the activity.
      LeafletActivity_MembersInjector.injectPresenter(leafletActivity, leafletContractPresenter());
      LeafletActivity_MembersInjector.injectAnalytics(leafletActivity, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      LeafletActivity_MembersInjector.injectLocalization(leafletActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return leafletActivity;
    }

    /**
     * Sets the BaseActivity members, then a presenter from ordersContractPresenter(), followed by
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
      // ordersContractPresenter() reads seven provisions, including orderPreferences(), which this
      // helper does not set on OrdersActivity itself.
      OrdersActivity_MembersInjector.injectPresenter(ordersActivity, ordersContractPresenter());
      OrdersActivity_MembersInjector.injectLocalization(ordersActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      OrdersActivity_MembersInjector.injectEnvironment(ordersActivity, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      OrdersActivity_MembersInjector.injectPreferences(ordersActivity, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      OrdersActivity_MembersInjector.injectAnalytics(ordersActivity, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      return ordersActivity;
    }

    /**
     * OrderActivity's own localization is set before the presenter, then the image loader and
     * orderPreferences(). The activity gets orderPreferences() as a member although OrderPresenter
     * does not take it.
     */
    private OrderActivity injectOrderActivity(OrderActivity instance) {
      BaseActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(instance, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      OrderActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      OrderActivity_MembersInjector.injectPresenter(instance, orderContractPresenter());
      OrderActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
      OrderActivity_MembersInjector.injectOrderPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.orderPreferences()));
      return instance;
    }

    /**
     * Only the presenter; shoppingListItemEditNameContractPresenter() builds a use case and a
     * presenter each time this runs.
     */
    private ShoppingListItemEditNameDialogFragment injectShoppingListItemEditNameDialogFragment(ShoppingListItemEditNameDialogFragment instance) {
      ShoppingListItemEditNameDialogFragment_MembersInjector.injectPresenter(instance, shoppingListItemEditNameContractPresenter());
      return instance;
    }

    /**
     * The base eight, then a presenter from landingPagePresenter(), which reads four provisions,
     * then the activity's own localization.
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
      LandingPageActivity_MembersInjector.injectPresenter(instance, landingPagePresenter());
      LandingPageActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return instance;
    }

    /**
     * No base layer: presenter first, then localization and analytics. A null localization() fails
     * after the presenter and its use case are already built.
     */
    private ShoppingListShareDialogFragment injectShoppingListShareDialogFragment(ShoppingListShareDialogFragment instance) {
      ShoppingListShareDialogFragment_MembersInjector.injectPresenter(instance, shoppingListShareDialogPresenter());
      ShoppingListShareDialogFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      ShoppingListShareDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      return instance;
    }

    /**
     * BaseFragment localization, presenter, own localization, analytics. The presenter step reads
     * eight arguments, including a new use case.
     */
    private ShoppingListInvitesFragment injectShoppingListInvitesFragment(ShoppingListInvitesFragment instance) {
      BaseFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      ShoppingListInvitesFragment_MembersInjector.injectPresenter(instance, shoppingListInvitesPresenter());
      ShoppingListInvitesFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      ShoppingListInvitesFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      return instance;
    }

    /**
     * Localization before the presenter here, so a null localization() throws before any use case
     * is built; analytics comes last.
     */
    private ShoppingListInviteAcceptDialogFragment injectShoppingListInviteAcceptDialogFragment(ShoppingListInviteAcceptDialogFragment instance) {
      ShoppingListInviteAcceptDialogFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      ShoppingListInviteAcceptDialogFragment_MembersInjector.injectPresenter(instance, shoppingListInviteAcceptPresenter());
      ShoppingListInviteAcceptDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      return instance;
    }

    /**
     * Eight own members after the base eight; downloader() is read only here. The presenter takes
     * no arguments, so everything else this activity uses arrives as members.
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
     * The presenter comes first among the own members. The event notifier is set again on
     * SelfScanActivity's own member, and dealListItemCache(), selfScanSource() and
     * performanceTracer() go straight to the activity.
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
      SelfScanActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      SelfScanActivity_MembersInjector.injectDealListItemCache(instance, Preconditions.checkNotNullFromComponent(appComponent.dealListItemCache()));
      SelfScanActivity_MembersInjector.injectSelfScanSource(instance, Preconditions.checkNotNullFromComponent(appComponent.selfScanSource()));
      SelfScanActivity_MembersInjector.injectPerformanceTracer(instance, Preconditions.checkNotNullFromComponent(appComponent.performanceTracer()));
      return instance;
    }

    /**
     * The presenter sits between the base localization and the performance tracer, and the
     * fragment's own localization comes last.
     */
    private BarcodeScannerFragment injectBarcodeScannerFragment(BarcodeScannerFragment instance) {
      BaseFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BarcodeScannerFragment_MembersInjector.injectPresenter(instance, barcodePresenter());
      BarcodeScannerFragment_MembersInjector.injectPerformanceTracer(instance, Preconditions.checkNotNullFromComponent(appComponent.performanceTracer()));
      BarcodeScannerFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return instance;
    }

    /**
     * Three layers. The presenter is the last step, so every localization, preference and
     * environment member is set before selfScanTermsPresenter() reads its three provisions.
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
      PictureChooseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      PictureChooseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      SelfScanTermsActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      SelfScanTermsActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      SelfScanTermsActivity_MembersInjector.injectPresenter(instance, selfScanTermsPresenter());
      return instance;
    }

    /**
     * Sets no presenter. After the base and picture-choose layers, SelfScanStoresActivity's own
     * injector sets environment, preferences, analytics and an event notifier.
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
      SelfScanStoresActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      SelfScanStoresActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      SelfScanStoresActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      SelfScanStoresActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      return instance;
    }

    /**
     * The presenter is the last of ten steps. selfScanStoresPresenter() reads eleven provisions,
     * and all the fragment's other members are already filled when it runs.
     */
    private SelfScanStoresFragment injectSelfScanStoresFragment(SelfScanStoresFragment instance) {
      BaseFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      SelfScanStoresFragment_MembersInjector.injectMapViewDelegateFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.mapViewDelegateFactory()));
      SelfScanStoresFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      SelfScanStoresFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      SelfScanStoresFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      SelfScanStoresFragment_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      SelfScanStoresFragment_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      SelfScanStoresFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
      SelfScanStoresFragment_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      SelfScanStoresFragment_MembersInjector.injectPresenter(instance, selfScanStoresPresenter());
      return instance;
    }

    /**
     * The base eight, then the presenter, image loader, localization and analytics.
     * gamesPresenter() reads seven provisions at the presenter step.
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

    /**
     * The base eight, then the presenter, image loader, localization, preferences and analytics.
     */
    private GameActivity injectGameActivity(GameActivity instance) {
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
      GameActivity_MembersInjector.injectPresenter(instance, gamePresenter());
      GameActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(
          appComponent.imageLoader()));
      GameActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      GameActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(
          appComponent.preferences()));
      GameActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(
          appComponent.analytics()));
      return instance;
    }

    /**
     * Only the image loader is set; the dialog gets no presenter or localization here.
     */
    private GameRedeemDialogFragment injectGameRedeemDialogFragment(
        GameRedeemDialogFragment instance) {
      GameRedeemDialogFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(
          appComponent.imageLoader()));
      return instance;
    }

    /**
     * Sets no presenter. After the base and picture-choose layers, the own injector sets
     * environment, preferences, client data, a composite disposable, schedulers, an event
     * notifier, localization and an asset source.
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
      SelfScanCheckoutActivity_MembersInjector.injectCompositeDisposable(instance, Preconditions.checkNotNullFromComponent(
          appComponent.compositeDisposable()));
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
     * Localization is set twice, by the BaseFragment and UnfinishedShoppingFragment injectors, and
     * the presenter comes last.
     */
    private UnfinishedShoppingFragment injectUnfinishedShoppingFragment(
        UnfinishedShoppingFragment instance) {
      BaseFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      UnfinishedShoppingFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      UnfinishedShoppingFragment_MembersInjector.injectPresenter(instance, unfinishedShoppingPresenter());
      return instance;
    }

    /**
     * The same shape as the unfinished-shopping helper, with unpaidShoppingPresenter() as the last
     * step.
     */
    private UnpaidShoppingFragment injectUnpaidShoppingFragment(UnpaidShoppingFragment instance) {
      BaseFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      UnpaidShoppingFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      UnpaidShoppingFragment_MembersInjector.injectPresenter(instance, unpaidShoppingPresenter());
      return instance;
    }

    /**
     * The same shape again, ending with waitingPaymentPresenter().
     */
    private WaitingPaymentFragment injectWaitingPaymentFragment(WaitingPaymentFragment instance) {
      BaseFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      WaitingPaymentFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      WaitingPaymentFragment_MembersInjector.injectPresenter(instance, waitingPaymentPresenter());
      return instance;
    }

    /**
     * The same shape, ending with finishShoppingPresenter(), which is built through
     * FinishShoppingPresenter_Factory.
     */
    private FinishShoppingFragment injectFinishShoppingFragment(FinishShoppingFragment instance) {
      BaseFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      FinishShoppingFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      FinishShoppingFragment_MembersInjector.injectPresenter(instance, finishShoppingPresenter());
      return instance;
    }

    /**
     * The same shape, ending with securityCheckPresenter(), whose four provisions include no
     * preferences.
     */
    private SecurityCheckFragment injectSecurityCheckFragment(SecurityCheckFragment instance) {
      BaseFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      SecurityCheckFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      SecurityCheckFragment_MembersInjector.injectPresenter(instance, securityCheckPresenter());
      return instance;
    }

    /**
     * The presenter comes right after the base localization, then analytics, own localization and
     * preferences.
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
     * EShopActivity's own injector sets only the auth state handler, after the base and
     * picture-choose layers have already set one.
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
     * The item presenter is set through injectSelfScanItemPresenter between the two localization
     * steps.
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
     * No base layer and no presenter: push notifications, preferences, environment and
     * localization.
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
     * Localization only; the profile delete presenter goes to ProfileDeleteActivity instead.
     */
    private ProfileDeleteDialogFragment injectProfileDeleteDialogFragment(
        ProfileDeleteDialogFragment instance) {
      ProfileDeleteDialogFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      return instance;
    }

    /**
     * The base eight, then the presenter from profileDeletePresenter(), which reads five
     * provisions, then the activity's own localization.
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
     * After the presenter, RootActivity's own injector sets localization, analytics, auth state
     * handler, preferences and environment. Four of these were also set by the base injector.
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
     * A no-argument presenter and preferences; there is no localization step for this dialog.
     */
    private LoginBottomSheetDialogFragment injectLoginBottomSheetDialogFragment(
        LoginBottomSheetDialogFragment instance) {
      LoginBottomSheetDialogFragment_MembersInjector.injectPresenter(instance, loginPresenter());
      LoginBottomSheetDialogFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(
          appComponent.preferences()));
      return instance;
    }

    /**
     * Eleven own members after the base localization. couponDataSource() fills the couponSource
     * member and is also read for HomePresenter, so one injection asks for it twice.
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
      HomeFragment_MembersInjector.injectCouponSource(instance, Preconditions.checkNotNullFromComponent(
          appComponent.couponDataSource()));
      HomeFragment_MembersInjector.injectSyncTimeProvider(instance, Preconditions.checkNotNullFromComponent(
          appComponent.syncTimeProvider()));
      return instance;
    }

    /**
     * Base localization, then the presenter, own localization, preferences and analytics.
     */
    private MoreFragment injectMoreFragment(MoreFragment instance) {
      BaseFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      MoreFragment_MembersInjector.injectPresenter(instance, moreContractPresenter());
      MoreFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(
          appComponent.localization()));
      MoreFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(
          appComponent.preferences()));
      MoreFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(
          appComponent.analytics()));
      return instance;
    }

    /**
     * Sets no presenter; after the base eight, only RecipesActivity's own localization.
     */
    private RecipesActivity injectRecipesActivity(RecipesActivity recipesActivity) {
      BaseActivity_MembersInjector.injectLocationProvider(recipesActivity, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(recipesActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(recipesActivity, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(recipesActivity, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(recipesActivity, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(recipesActivity, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(recipesActivity, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(recipesActivity, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      RecipesActivity_MembersInjector.injectLocalization(recipesActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return recipesActivity;
    }

    private ProfileActivity injectProfileActivity(ProfileActivity profileActivity) {
      BaseActivity_MembersInjector.injectLocationProvider(profileActivity, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(profileActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(profileActivity, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(profileActivity, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(profileActivity, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(profileActivity, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(profileActivity, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(profileActivity, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      // The presenter is the only dependency in this method that does not come from appComponent.
      // It comes from profileContractPresenter() in this component and is passed without a null
      // check here.
      ProfileActivity_MembersInjector.injectPresenter(profileActivity, profileContractPresenter());
      ProfileActivity_MembersInjector.injectPreferences(profileActivity, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      ProfileActivity_MembersInjector.injectLocalization(profileActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      ProfileActivity_MembersInjector.injectAppInfo(profileActivity, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      ProfileActivity_MembersInjector.injectAnalytics(profileActivity, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      // syncTimeProvider() goes to ProfileActivity only; ProfilePresenter's five provisions do not
      // include it.
      ProfileActivity_MembersInjector.injectSyncTimeProvider(profileActivity, Preconditions.checkNotNullFromComponent(appComponent.syncTimeProvider()));
      return profileActivity;
    }

    private DealsFragment injectDealsFragment(DealsFragment dealsFragment) {
      BaseFragment_MembersInjector.injectLocalization(dealsFragment, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      DealsFragment_MembersInjector.injectPresenter(dealsFragment, dealsContractPresenter());
      DealsFragment_MembersInjector.injectImageLoader(dealsFragment, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
      DealsFragment_MembersInjector.injectLocalization(dealsFragment, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      DealsFragment_MembersInjector.injectPreferences(dealsFragment, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      DealsFragment_MembersInjector.injectLocationProvider(dealsFragment, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      // Analytics and auth state handler are set after the presenter, so a presenter built
      // by dealsContractPresenter() exists before these fields are filled.
      DealsFragment_MembersInjector.injectAnalytics(dealsFragment, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DealsFragment_MembersInjector.injectAuthStateHandler(dealsFragment, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      // dealListItemCache() is read twice per injection, once for DealsPresenter at the presenter
      // step and once here for the fragment.
      DealsFragment_MembersInjector.injectDealListItemCache(dealsFragment, Preconditions.checkNotNullFromComponent(appComponent.dealListItemCache()));
      return dealsFragment;
    }

    /**
     * The base eight, then the presenter, image loader, localization, environment, preferences and
     * analytics. offersContractPresenter() builds a use case at the presenter step.
     */
    private OffersActivity injectOffersActivity(OffersActivity offersActivity) {
      BaseActivity_MembersInjector.injectLocationProvider(offersActivity, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(offersActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(offersActivity, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(offersActivity, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(offersActivity, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(offersActivity, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(offersActivity, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(offersActivity, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      OffersActivity_MembersInjector.injectPresenter(offersActivity, offersContractPresenter());
      OffersActivity_MembersInjector.injectImageLoader(offersActivity, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
      OffersActivity_MembersInjector.injectLocalization(offersActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      OffersActivity_MembersInjector.injectEnvironment(offersActivity, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      OffersActivity_MembersInjector.injectPreferences(offersActivity, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      OffersActivity_MembersInjector.injectAnalytics(offersActivity, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      return offersActivity;
    }

    /**
     * The presenter is the fourth own member, after analytics, image loader and localization, so
     * those stay set if a provision in couponDetailsContractPresenter() returns null.
     */
    private CouponDetailsActivity injectCouponDetailsActivity(CouponDetailsActivity couponDetailsActivity) {
      BaseActivity_MembersInjector.injectLocationProvider(couponDetailsActivity, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(couponDetailsActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(couponDetailsActivity, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(couponDetailsActivity, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(couponDetailsActivity, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(couponDetailsActivity, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(couponDetailsActivity, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(couponDetailsActivity, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      CouponDetailsActivity_MembersInjector.injectAnalytics(couponDetailsActivity, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      CouponDetailsActivity_MembersInjector.injectImageLoader(couponDetailsActivity, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
      CouponDetailsActivity_MembersInjector.injectLocalization(couponDetailsActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      CouponDetailsActivity_MembersInjector.injectPresenter(couponDetailsActivity, couponDetailsContractPresenter());
      CouponDetailsActivity_MembersInjector.injectPreferences(couponDetailsActivity, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      return couponDetailsActivity;
    }

    /**
     * AppPromotionsPresenter needs only a composite disposable, so the presenter step reads one
     * provision.
     */
    private AppPromotionsActivity injectAppPromotionsActivity(AppPromotionsActivity appPromotionsActivity) {
      BaseActivity_MembersInjector.injectLocationProvider(appPromotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(appPromotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(appPromotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(appPromotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(appPromotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(appPromotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(appPromotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(appPromotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      // The presenter from appPromotionsContractPresenter() is set before image loader, analytics,
      // localization and preferences. It is the first subclass field, as in the other
      // presenter-driven activities.
      AppPromotionsActivity_MembersInjector.injectPresenter(appPromotionsActivity, appPromotionsContractPresenter());
      AppPromotionsActivity_MembersInjector.injectImageLoader(appPromotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
      AppPromotionsActivity_MembersInjector.injectAnalytics(appPromotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      AppPromotionsActivity_MembersInjector.injectLocalization(appPromotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      AppPromotionsActivity_MembersInjector.injectPreferences(appPromotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      return appPromotionsActivity;
    }

    /**
     * appPromotionPageContractPresenter() reads six provisions, including locationProvider(),
     * which the base step has already read once for this activity.
     */
    private AppPromotionPageActivity injectAppPromotionPageActivity(AppPromotionPageActivity appPromotionPageActivity) {
      BaseActivity_MembersInjector.injectLocationProvider(appPromotionPageActivity, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(appPromotionPageActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(appPromotionPageActivity, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(appPromotionPageActivity, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(appPromotionPageActivity, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(appPromotionPageActivity, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(appPromotionPageActivity, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(appPromotionPageActivity, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      // The AppPromotionPage injection mirrors the AppPromotions one above, with
      // appPromotionPageContractPresenter() and analytics moved last. The order of the subclass
      // steps matters only when a provision returns null.
      AppPromotionPageActivity_MembersInjector.injectPresenter(appPromotionPageActivity, appPromotionPageContractPresenter());
      AppPromotionPageActivity_MembersInjector.injectImageLoader(appPromotionPageActivity, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
      AppPromotionPageActivity_MembersInjector.injectLocalization(appPromotionPageActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      AppPromotionPageActivity_MembersInjector.injectPreferences(appPromotionPageActivity, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      AppPromotionPageActivity_MembersInjector.injectAnalytics(appPromotionPageActivity, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      return appPromotionPageActivity;
    }

    /**
     * Map view delegate factory, preferences, localization and image loader, the same list as the
     * location-check dialog below.
     */
    private SelfScanStoresLocationConfirmDialog injectSelfScanStoresLocationConfirmDialog(SelfScanStoresLocationConfirmDialog selfScanStoresLocationConfirmDialog) {
      SelfScanStoresLocationConfirmDialog_MembersInjector.injectMapViewDelegateFactory(selfScanStoresLocationConfirmDialog, Preconditions.checkNotNullFromComponent(appComponent.mapViewDelegateFactory()));
      SelfScanStoresLocationConfirmDialog_MembersInjector.injectPreferences(selfScanStoresLocationConfirmDialog, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      SelfScanStoresLocationConfirmDialog_MembersInjector.injectLocalization(selfScanStoresLocationConfirmDialog, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      SelfScanStoresLocationConfirmDialog_MembersInjector.injectImageLoader(selfScanStoresLocationConfirmDialog, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
      return selfScanStoresLocationConfirmDialog;
    }

    /**
     * Same four members, in the same order, as the location-confirm dialog.
     */
    private SelfScanStoresLocationCheckDialog injectSelfScanStoresLocationCheckDialog(SelfScanStoresLocationCheckDialog selfScanStoresLocationCheckDialog) {
      SelfScanStoresLocationCheckDialog_MembersInjector.injectMapViewDelegateFactory(selfScanStoresLocationCheckDialog, Preconditions.checkNotNullFromComponent(appComponent.mapViewDelegateFactory()));
      SelfScanStoresLocationCheckDialog_MembersInjector.injectPreferences(selfScanStoresLocationCheckDialog, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      SelfScanStoresLocationCheckDialog_MembersInjector.injectLocalization(selfScanStoresLocationCheckDialog, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      SelfScanStoresLocationCheckDialog_MembersInjector.injectImageLoader(selfScanStoresLocationCheckDialog, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
      return selfScanStoresLocationCheckDialog;
    }

    /**
     * Localization only.
     */
    private OptionsBottomSheetDialog injectOptionsBottomSheetDialog(OptionsBottomSheetDialog optionsBottomSheetDialog) {
      OptionsBottomSheetDialog_MembersInjector.injectLocalization(optionsBottomSheetDialog, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return optionsBottomSheetDialog;
    }

    /**
     * No presenter; after the base eight, only DealsFiltersActivity's own localization.
     */
    private DealsFiltersActivity injectDealsFiltersActivity(DealsFiltersActivity dealsFiltersActivity) {
      BaseActivity_MembersInjector.injectLocationProvider(dealsFiltersActivity, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(dealsFiltersActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(dealsFiltersActivity, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(dealsFiltersActivity, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(dealsFiltersActivity, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(dealsFiltersActivity, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(dealsFiltersActivity, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(dealsFiltersActivity, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      DealsFiltersActivity_MembersInjector.injectLocalization(dealsFiltersActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return dealsFiltersActivity;
    }

    /**
     * Localization only.
     */
    private DealPreferenceBottomSheetDialog injectDealPreferenceBottomSheetDialog(DealPreferenceBottomSheetDialog dealPreferenceBottomSheetDialog) {
      DealPreferenceBottomSheetDialog_MembersInjector.injectLocalization(dealPreferenceBottomSheetDialog, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return dealPreferenceBottomSheetDialog;
    }

    private ConsentsActivity injectConsentsActivity(ConsentsActivity consentsActivity) {
      BaseActivity_MembersInjector.injectLocationProvider(consentsActivity, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(consentsActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(consentsActivity, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(consentsActivity, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(consentsActivity, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(consentsActivity, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(consentsActivity, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(consentsActivity, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      // ConsentsActivity gets its presenter from consentsContractPresenter() and then its own
      // localization. Nothing else beyond the base-class fields is set.
      ConsentsActivity_MembersInjector.injectPresenter(consentsActivity, consentsContractPresenter());
      ConsentsActivity_MembersInjector.injectLocalization(consentsActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return consentsActivity;
    }

    /**
     * Localization only.
     */
    private SuccessDialogFragment injectSuccessDialogFragment(SuccessDialogFragment successDialogFragment) {
      SuccessDialogFragment_MembersInjector.injectLocalization(successDialogFragment, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return successDialogFragment;
    }

    /**
     * Localization and environment, no presenter.
     */
    private CameraErrorDialogFragment injectCameraErrorDialogFragment(CameraErrorDialogFragment cameraErrorDialogFragment) {
      CameraErrorDialogFragment_MembersInjector.injectLocalization(cameraErrorDialogFragment, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      CameraErrorDialogFragment_MembersInjector.injectEnvironment(cameraErrorDialogFragment, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      return cameraErrorDialogFragment;
    }

    /**
     * The base eight, then the presenter, analytics, localization, sync time provider and
     * preferences.
     */
    private AccountSettingsActivity injectAccountSettingsActivity(
        AccountSettingsActivity instance) {
      BaseActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(instance, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      AccountSettingsActivity_MembersInjector.injectPresenter(instance, accountSettingsContractPresenter());
      AccountSettingsActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      AccountSettingsActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      AccountSettingsActivity_MembersInjector.injectSyncTimeProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.syncTimeProvider()));
      AccountSettingsActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      return instance;
    }

    /**
     * AppSettingsActivity's own injector repeats the location provider at the end, after
     * environment; the base one was set first.
     */
    private AppSettingsActivity injectAppSettingsActivity(AppSettingsActivity instance) {
      BaseActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(instance, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      AppSettingsActivity_MembersInjector.injectPresenter(instance, appSettingsContractPresenter());
      AppSettingsActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      AppSettingsActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      AppSettingsActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      AppSettingsActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      AppSettingsActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      return instance;
    }

    /**
     * App info is set again on LanguageChangeActivity's own member after the base one, together
     * with localization and preferences.
     */
    private LanguageChangeActivity injectLanguageChangeActivity(
        LanguageChangeActivity instance) {
      BaseActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(instance, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      LanguageChangeActivity_MembersInjector.injectPresenter(instance, languageChangeContractPresenter());
      LanguageChangeActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      LanguageChangeActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      LanguageChangeActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      return instance;
    }

    /**
     * The base eight, then the presenter and own localization. countryChangeContractPresenter()
     * reads seven provisions.
     */
    private CountryChangeActivity injectCountryChangeActivity(CountryChangeActivity instance) {
      BaseActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(instance, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      CountryChangeActivity_MembersInjector.injectPresenter(instance, countryChangeContractPresenter());
      CountryChangeActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return instance;
    }

    /**
     * The base eight, then a presenter built from preferences alone, then own localization.
     */
    private ThemeChangeActivity injectThemeChangeActivity(ThemeChangeActivity instance) {
      BaseActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(instance, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      ThemeChangeActivity_MembersInjector.injectPresenter(instance, themeChangeContractPresenter());
      ThemeChangeActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return instance;
    }

    /**
     * Localization only.
     */
    private PermissionErrorDialogFragment injectPermissionErrorDialogFragment(
        PermissionErrorDialogFragment instance) {
      PermissionErrorDialogFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return instance;
    }

    /**
     * The base eight, then the presenter, analytics, localization and preferences.
     */
    private AccountActivity injectAccountActivity(AccountActivity instance) {
      BaseActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(instance, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      AccountActivity_MembersInjector.injectPresenter(instance, accountContractPresenter());
      AccountActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      AccountActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      AccountActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      return instance;
    }

    /**
     * Localization only.
     */
    private InfoDialogFragment injectInfoDialogFragment(InfoDialogFragment instance) {
      InfoDialogFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return instance;
    }

    /**
     * The base eight, then the presenter, analytics and localization.
     */
    private CommunicationActivity injectCommunicationActivity(CommunicationActivity instance) {
      BaseActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(instance, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      CommunicationActivity_MembersInjector.injectPresenter(instance, communicationContractPresenter());
      CommunicationActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      CommunicationActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return instance;
    }

    /**
     * The base eight, then the presenter, analytics and localization. groupContractPresenter()
     * reads apiClient() at the presenter step.
     */
    private GroupActivity injectGroupActivity(GroupActivity instance) {
      BaseActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(instance, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      GroupActivity_MembersInjector.injectPresenter(instance, groupContractPresenter());
      GroupActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      GroupActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return instance;
    }

    /**
     * Localization and preferences, no presenter.
     */
    private GroupInviteDialogFragment injectGroupInviteDialogFragment(
        GroupInviteDialogFragment instance) {
      GroupInviteDialogFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      GroupInviteDialogFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      return instance;
    }

    /**
     * No presenter. After the base localization, NfcFragment's own localization, image loader and
     * environment.
     */
    private NfcFragment injectNfcFragment(NfcFragment instance) {
      BaseFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      NfcFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      NfcFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
      NfcFragment_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      return instance;
    }

    /**
     * Localization only.
     */
    private MessageDialogFragment injectMessageDialogFragment(MessageDialogFragment instance) {
      MessageDialogFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return instance;
    }

    /**
     * Localization only.
     */
    private AlertDialogFragment injectAlertDialogFragment(AlertDialogFragment instance) {
      AlertDialogFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return instance;
    }

    /**
     * Localization and preferences.
     */
    private HowToUseDialogFragment injectHowToUseDialogFragment(HowToUseDialogFragment instance) {
      HowToUseDialogFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      HowToUseDialogFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      return instance;
    }

    /**
     * Localization only.
     */
    private ShoppingListMoreDialogFragment injectShoppingListMoreDialogFragment(
        ShoppingListMoreDialogFragment instance) {
      ShoppingListMoreDialogFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return instance;
    }

    /**
     * Localization only.
     */
    private GeolocationBottomSheetDialog injectGeolocationBottomSheetDialog(
        GeolocationBottomSheetDialog instance) {
      GeolocationBottomSheetDialog_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return instance;
    }

    /**
     * Analytics only; this dialog gets no localization here.
     */
    private CouponActivatedDialogFragment injectCouponActivatedDialogFragment(
        CouponActivatedDialogFragment instance) {
      CouponActivatedDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      return instance;
    }

    /**
     * Preferences before localization; no presenter.
     */
    private SelfScanOptionsDialogFragment injectSelfScanOptionsDialogFragment(
        SelfScanOptionsDialogFragment instance) {
      SelfScanOptionsDialogFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      SelfScanOptionsDialogFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return instance;
    }

    /**
     * Three layers: the base eight, nine BaseArGameActivity members, then four of ArGameActivity's
     * own. The BaseArGameActivity layer sets localization, location provider, environment and
     * preferences again, and its store source comes from storeDataSource().
     */
    private ArGameActivity injectArGameActivity(ArGameActivity instance) {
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
      ArGameActivity_MembersInjector.injectImageLoader(
          instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
      ArGameActivity_MembersInjector.injectLocalization(
          instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      // The presenter comes from arGameContractPresenter() in this class, not from appComponent, so
      // it is not wrapped in the null check that every appComponent value gets.
      ArGameActivity_MembersInjector.injectPresenter(instance, arGameContractPresenter());
      ArGameActivity_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      return instance;
    }

    /**
     * After the base localization, five own members: presenter, localization, preferences, image
     * loader and analytics.
     */
    private ArGameInfoFragment injectArGameInfoFragment(ArGameInfoFragment instance) {
      BaseFragment_MembersInjector.injectLocalization(
          instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      // Comes from arGameInfoContractPresenter() in this class and is not null-checked like the
      // appComponent values.
      ArGameInfoFragment_MembersInjector.injectPresenter(instance, arGameInfoContractPresenter());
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
     * After the base localization, the presenter, image loader, analytics and environment.
     */
    private ArGameTasksFragment injectArGameTasksFragment(ArGameTasksFragment instance) {
      BaseFragment_MembersInjector.injectLocalization(
          instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      // Comes from arGameTasksContractPresenter() in this class and is not null-checked.
      ArGameTasksFragment_MembersInjector.injectPresenter(instance, arGameTasksContractPresenter());
      ArGameTasksFragment_MembersInjector.injectImageLoader(
          instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
      ArGameTasksFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      ArGameTasksFragment_MembersInjector.injectEnvironment(
          instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      return instance;
    }

    /**
     * After the base localization, just the presenter and image loader.
     */
    private ArGamePrizesFragment injectArGamePrizesFragment(ArGamePrizesFragment instance) {
      BaseFragment_MembersInjector.injectLocalization(
          instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      // Comes from arGamePrizesContractPresenter() in this class and is not null-checked.
      ArGamePrizesFragment_MembersInjector.injectPresenter(instance, arGamePrizesContractPresenter());
      ArGamePrizesFragment_MembersInjector.injectImageLoader(
          instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
      return instance;
    }

    /**
     * No presenter. After the base and BaseArGameActivity layers, ArGameTaskActivity's own
     * injector sets the location provider, localization and arGameSource() again, along with an
     * image loader and analytics.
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
      ArGameTaskActivity_MembersInjector.injectLocationProvider(
          instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      ArGameTaskActivity_MembersInjector.injectLocalization(
          instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      ArGameTaskActivity_MembersInjector.injectArGameSource(
          instance, Preconditions.checkNotNullFromComponent(appComponent.arGameSource()));
      return instance;
    }

    /**
     * Target of inject(BaseArGameActivity). The second layer sets game source, store source,
     * localization, location provider, environment, preferences, composite disposable, schedulers
     * and client source.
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
     * Preferences, location provider, environment, features and localization, with no presenter.
     */
    private ArGamePermissionsBottomSheetDialogFragment injectArGamePermissionsBottomSheetDialogFragment(
        ArGamePermissionsBottomSheetDialogFragment instance) {
      ArGamePermissionsBottomSheetDialogFragment_MembersInjector.injectPreferences(
          instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      ArGamePermissionsBottomSheetDialogFragment_MembersInjector.injectLocationProvider(
          instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      ArGamePermissionsBottomSheetDialogFragment_MembersInjector.injectEnvironment(
          instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      ArGamePermissionsBottomSheetDialogFragment_MembersInjector.injectFeatures(
          instance, Preconditions.checkNotNullFromComponent(appComponent.features()));
      ArGamePermissionsBottomSheetDialogFragment_MembersInjector.injectLocalization(
          instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return instance;
    }

    /**
     * No presenter. After the base eight, DeepLinksActivity's own injector sets the game source,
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
     * The base and picture-choose layers, then BrowserActivity's own localization, the third
     * localization set on this object.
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
      PictureChooseActivity_MembersInjector.injectLocalization(
          instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      PictureChooseActivity_MembersInjector.injectEnvironment(
          instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BrowserActivity_MembersInjector.injectLocalization(
          instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return instance;
    }

    /**
     * Localization and preferences.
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
     * Localization only.
     */
    private SelfScanContinuesProductDialogFragment injectSelfScanContinuesProductDialogFragment(
        SelfScanContinuesProductDialogFragment instance) {
      SelfScanContinuesProductDialogFragment_MembersInjector.injectLocalization(
          instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return instance;
    }

    /**
     * Localization only.
     */
    private SelfScanProductDetailsBottomDialog injectSelfScanProductDetailsBottomDialog(
        SelfScanProductDetailsBottomDialog instance) {
      SelfScanProductDetailsBottomDialog_MembersInjector.injectLocalization(
          instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return instance;
    }

    /**
     * Localization only.
     */
    private PriceBottomSheetDialogFragment injectPriceBottomSheetDialogFragment(
        PriceBottomSheetDialogFragment instance) {
      PriceBottomSheetDialogFragment_MembersInjector.injectLocalization(
          instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return instance;
    }

    /**
     * The presenter is the only LocationActivity member set; locationContractPresenter() reads
     * preferences and a location provider.
     */
    private LocationActivity injectLocationActivity(LocationActivity instance) {
      BaseActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(instance, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      LocationActivity_MembersInjector.injectPresenter(instance, locationContractPresenter());
      return instance;
    }

    private MarkdownOfferActivity injectMarkdownOfferActivity(MarkdownOfferActivity instance) {
      BaseActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(instance, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      MarkdownOfferActivity_MembersInjector.injectPresenter(instance, markdownOfferContractPresenter());
      MarkdownOfferActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      MarkdownOfferActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
      MarkdownOfferActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      MarkdownOfferActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      // The marker cache directory comes from the module through
      // ActivityModule_StoresCacheDirectoryFactory, not from the app component, and this method
      // does not pass it through checkNotNullFromComponent.
      MarkdownOfferActivity_MembersInjector.injectMarkerCacheDirectory(instance, ActivityModule_StoresCacheDirectoryFactory.storesCacheDirectory(activityModule));
      MarkdownOfferActivity_MembersInjector.injectMapViewDelegateFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.mapViewDelegateFactory()));
      return instance;
    }

    /**
     * The base eight, then the presenter, localization, image loader, environment and analytics.
     * markdownOffersContractPresenter() builds a use case at the presenter step.
     */
    private MarkdownOffersActivity injectMarkdownOffersActivity(MarkdownOffersActivity instance) {
      BaseActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(instance, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      MarkdownOffersActivity_MembersInjector.injectPresenter(instance, markdownOffersContractPresenter());
      MarkdownOffersActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      MarkdownOffersActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
      MarkdownOffersActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      MarkdownOffersActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      return instance;
    }

    /**
     * MarkdownStoresActivity's own location provider is set before its presenter; localization and
     * analytics follow.
     */
    private MarkdownStoresActivity injectMarkdownStoresActivity(MarkdownStoresActivity instance) {
      BaseActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(instance, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      MarkdownStoresActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      MarkdownStoresActivity_MembersInjector.injectPresenter(instance, markdownStoresContractPresenter());
      MarkdownStoresActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      MarkdownStoresActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      return instance;
    }

    /**
     * No presenter; after the base eight, ThemeActivity's own localization and preferences.
     */
    private ThemeActivity injectThemeActivity(ThemeActivity instance) {
      BaseActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(instance, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      ThemeActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      ThemeActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      return instance;
    }

    /**
     * The base and picture-choose layers, then a no-argument presenter and the activity's own
     * localization.
     */
    private PrivacyActivity injectPrivacyActivity(PrivacyActivity instance) {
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
      PrivacyActivity_MembersInjector.injectPresenter(instance, privacyContractPresenter());
      PrivacyActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return instance;
    }

    /**
     * Map view delegate factory, preferences and localization; the image loader the other
     * self-scan store dialogs get is not set here.
     */
    private SelfScanStoresBottomDialog injectSelfScanStoresBottomDialog(SelfScanStoresBottomDialog instance) {
      SelfScanStoresBottomDialog_MembersInjector.injectMapViewDelegateFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.mapViewDelegateFactory()));
      SelfScanStoresBottomDialog_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      SelfScanStoresBottomDialog_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return instance;
    }

    /**
     * Only BaseOnBoardingDialogFragment's injector runs, setting analytics and localization; no
     * SelfScanOnBoardingDialog-specific step follows.
     */
    private SelfScanOnBoardingDialog injectSelfScanOnBoardingDialog(SelfScanOnBoardingDialog instance) {
      BaseOnBoardingDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      BaseOnBoardingDialogFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      return instance;
    }

    /**
     * The base localization, then the presenter, analytics, own localization and preferences.
     * selfScannerContractPresenter() reads seven provisions at the presenter step.
     */
    private SelfScannerFragment injectSelfScannerFragment(SelfScannerFragment instance) {
      BaseFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      SelfScannerFragment_MembersInjector.injectPresenter(instance, selfScannerContractPresenter());
      SelfScannerFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      SelfScannerFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      SelfScannerFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      return instance;
    }

    /**
     * The base eight, then the presenter, localization, preferences and a second location provider
     * set on StoreChooseActivity's own member.
     */
    private StoreChooseActivity injectStoreChooseActivity(StoreChooseActivity instance) {
      BaseActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      BaseActivity_MembersInjector.injectEventNotifier(instance, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      BaseActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      BaseActivity_MembersInjector.injectPushNotifications(instance, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
      BaseActivity_MembersInjector.injectAuthStateHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
      BaseActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      StoreChooseActivity_MembersInjector.injectPresenter(instance, storeChooseContractPresenter());
      StoreChooseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(appComponent.localization()));
      StoreChooseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
      StoreChooseActivity_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
      return instance;
    }
  }
}
