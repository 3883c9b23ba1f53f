/*
 * Supplies a Dagger object graph with one Context, one qualified cache File and a set of
 * interface-to-implementation bindings, mostly for screen and adapter presenters. Each provider
 * method receives the concrete class as a parameter, which Dagger builds from the rest of the
 * graph, and returns it unchanged, typed as the contract interface. A view that asks for an
 * XContract.Presenter therefore gets the matching implementation without naming it. The only state
 * is the Context given to the constructor, which the Context binding and the cache directory
 * binding both read. None of the methods carries a scope annotation, so whether instances are
 * shared depends only on how the implementation classes themselves are bound.
 */
package lv.jalreto.card.di.module;

import android.content.Context;

import dagger.Provides;

import java.io.File;

import lv.jalreto.card.di.qualifier.Stores;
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
import lv.jalreto.card.ui.dialog.login.LoginContract;
import lv.jalreto.card.ui.dialog.login.LoginPresenter;
import lv.jalreto.card.ui.game.GameContract;
import lv.jalreto.card.ui.game.GamePresenter;
import lv.jalreto.card.ui.games.GamesContract;
import lv.jalreto.card.ui.games.GamesPresenter;
import lv.jalreto.card.ui.group.GroupContract;
import lv.jalreto.card.ui.group.GroupPresenter;
import lv.jalreto.card.ui.home.HomeContract;
import lv.jalreto.card.ui.home.HomePresenter;
import lv.jalreto.card.ui.intro.IntroContract;
import lv.jalreto.card.ui.intro.IntroFragmentContract;
import lv.jalreto.card.ui.intro.IntroFragmentPresenter;
import lv.jalreto.card.ui.intro.IntroPresenter;
import lv.jalreto.card.ui.landingpage.LandingPageContract;
import lv.jalreto.card.ui.landingpage.LandingPagePresenter;
import lv.jalreto.card.ui.language.LanguageContract;
import lv.jalreto.card.ui.language.LanguagePresenter;
import lv.jalreto.card.ui.leaflet.LeafletContract;
import lv.jalreto.card.ui.leaflet.LeafletPresenter;
import lv.jalreto.card.ui.location.LocationContract;
import lv.jalreto.card.ui.location.LocationPresenter;
import lv.jalreto.card.ui.markdown.offer.MarkdownOfferContract;
import lv.jalreto.card.ui.markdown.offer.MarkdownOfferPresenter;
import lv.jalreto.card.ui.markdown.offers.MarkdownOffersContract;
import lv.jalreto.card.ui.markdown.offers.MarkdownOffersPresenter;
import lv.jalreto.card.ui.markdown.stores.MarkdownStoresContract;
import lv.jalreto.card.ui.markdown.stores.MarkdownStoresPresenter;
import lv.jalreto.card.ui.more.MoreContract;
import lv.jalreto.card.ui.more.MorePresenter;
import lv.jalreto.card.ui.notifications.NotificationsContract;
import lv.jalreto.card.ui.notifications.NotificationsPresenter;
import lv.jalreto.card.ui.offers.activity.OffersContract;
import lv.jalreto.card.ui.offers.activity.OffersPresenter;
import lv.jalreto.card.ui.orders.OrdersContract;
import lv.jalreto.card.ui.orders.OrdersPresenter;
import lv.jalreto.card.ui.orders.order.OrderContract;
import lv.jalreto.card.ui.orders.order.OrderPresenter;
import lv.jalreto.card.ui.privacy.PrivacyContract;
import lv.jalreto.card.ui.privacy.PrivacyPresenter;
import lv.jalreto.card.ui.profile.ProfileContract;
import lv.jalreto.card.ui.profile.ProfilePresenter;
import lv.jalreto.card.ui.profiledelete.ProfileDeleteContract;
import lv.jalreto.card.ui.profiledelete.ProfileDeletePresenter;
import lv.jalreto.card.ui.promotions.PromotionsContract;
import lv.jalreto.card.ui.promotions.PromotionsPresenter;
import lv.jalreto.card.ui.promotions.adapter.PromotionsAdapterContract;
import lv.jalreto.card.ui.promotions.adapter.PromotionsAdapterPresenter;
import lv.jalreto.card.ui.receipt.ReceiptContract;
import lv.jalreto.card.ui.receipt.ReceiptPresenter;
import lv.jalreto.card.ui.report.ReportContract;
import lv.jalreto.card.ui.report.ReportPresenter;
import lv.jalreto.card.ui.root.RootContract;
import lv.jalreto.card.ui.root.RootPresenter;
import lv.jalreto.card.ui.scan.ScanContract;
import lv.jalreto.card.ui.scan.ScanPresenter;
import lv.jalreto.card.ui.scan.qr.QrContract;
import lv.jalreto.card.ui.scan.qr.QrPresenter;
import lv.jalreto.card.ui.selfscan.SelfScanContract;
import lv.jalreto.card.ui.selfscan.SelfScanPresenter;
import lv.jalreto.card.ui.selfscan.adapter.selfscanitem.SelfScanItemContract;
import lv.jalreto.card.ui.selfscan.adapter.selfscanitem.SelfScanItemPresenter;
import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresContract;
import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresPresenter;
import lv.jalreto.card.ui.selfscan.checkout.FinishShoppingContract;
import lv.jalreto.card.ui.selfscan.checkout.FinishShoppingPresenter;
import lv.jalreto.card.ui.selfscan.checkout.QRScanContract;
import lv.jalreto.card.ui.selfscan.checkout.QRScanPresenter;
import lv.jalreto.card.ui.selfscan.checkout.SecurityCheckContract;
import lv.jalreto.card.ui.selfscan.checkout.SecurityCheckPresenter;
import lv.jalreto.card.ui.selfscan.checkout.UnfinishedShoppingContract;
import lv.jalreto.card.ui.selfscan.checkout.UnfinishedShoppingPresenter;
import lv.jalreto.card.ui.selfscan.checkout.UnpaidShoppingContract;
import lv.jalreto.card.ui.selfscan.checkout.UnpaidShoppingPresenter;
import lv.jalreto.card.ui.selfscan.checkout.WaitingPaymentContract;
import lv.jalreto.card.ui.selfscan.checkout.WaitingPaymentPresenter;
import lv.jalreto.card.ui.selfscan.scanner.SelfScannerContract;
import lv.jalreto.card.ui.selfscan.scanner.SelfScannerPresenter;
import lv.jalreto.card.ui.selfscan.scanner.barcode.BarcodeContract;
import lv.jalreto.card.ui.selfscan.scanner.barcode.BarcodeScannerPresenter;
import lv.jalreto.card.ui.selfscan.terms.SelfScanTermsContract;
import lv.jalreto.card.ui.selfscan.terms.SelfScanTermsPresenter;
import lv.jalreto.card.ui.shoppinglist.all.ShoppingListsContract;
import lv.jalreto.card.ui.shoppinglist.all.ShoppingListsPresenter;
import lv.jalreto.card.ui.shoppinglist.all.adapter.ShoppingListContract;
import lv.jalreto.card.ui.shoppinglist.all.adapter.ShoppingListPresenter;
import lv.jalreto.card.ui.shoppinglist.dialog.choose.ShoppingListChooseDialogContract;
import lv.jalreto.card.ui.shoppinglist.dialog.choose.ShoppingListChooseDialogPresenter;
import lv.jalreto.card.ui.shoppinglist.dialog.editname.ShoppingListEditNameDialogContract;
import lv.jalreto.card.ui.shoppinglist.dialog.editname.ShoppingListEditNameDialogPresenter;
import lv.jalreto.card.ui.shoppinglist.dialog.itemeditname.ShoppingListItemEditNameDialogContract;
import lv.jalreto.card.ui.shoppinglist.dialog.itemeditname.ShoppingListItemEditNameDialogPresenter;
import lv.jalreto.card.ui.shoppinglist.dialog.share.ShoppingListShareDialogContract;
import lv.jalreto.card.ui.shoppinglist.dialog.share.ShoppingListShareDialogPresenter;
import lv.jalreto.card.ui.shoppinglist.inviteaccept.ShoppingListInviteAcceptContract;
import lv.jalreto.card.ui.shoppinglist.inviteaccept.ShoppingListInviteAcceptPresenter;
import lv.jalreto.card.ui.shoppinglist.invites.ShoppingListInvitesContract;
import lv.jalreto.card.ui.shoppinglist.invites.ShoppingListInvitesPresenter;
import lv.jalreto.card.ui.shoppinglist.usecase.ShoppingListUseCase;
import lv.jalreto.card.ui.shoppinglist.usecase.ShoppingListUseCaseImpl;
import lv.jalreto.card.ui.store.StoreContract;
import lv.jalreto.card.ui.store.StorePresenter;
import lv.jalreto.card.ui.storechoose.StoreChooseContract;
import lv.jalreto.card.ui.storechoose.StoreChoosePresenter;
import lv.jalreto.card.ui.stores.StoresContract;
import lv.jalreto.card.ui.stores.StoresPresenter;
import lv.jalreto.card.ui.stores.adapter.StoresAdapterContract;
import lv.jalreto.card.ui.stores.adapter.StoresAdapterPresenter;
import lv.jalreto.card.ui.storesearch.StoreSearchContract;
import lv.jalreto.card.ui.storesearch.StoreSearchPresenter;
import lv.jalreto.card.ui.terms.TermsContract;
import lv.jalreto.card.ui.terms.TermsPresenter;
import lv.jalreto.card.ui.transactions.TransactionsContact;
import lv.jalreto.card.ui.transactions.TransactionsPresenter;
import lv.jalreto.card.ui.web.WebContract;
import lv.jalreto.card.ui.web.WebPresenter;

@dagger.Module
public class ActivityModule {
    /**
     * Kept for the module's whole life and read by context() and storesCacheDirectory(). Nothing
     * here replaces it after construction.
     */
    private final Context ctx;

    /**
     * Because the only constructor takes an argument, Dagger cannot create this module on its own.
     * Whoever builds the component has to pass an instance in, and that is how the Context enters
     * the graph.
     */
    public ActivityModule(final Context ctx) {
        // There is no null check. A null value would be handed on as-is to every consumer of
        // Context, and storesCacheDirectory() would then throw a NullPointerException on
        // getCacheDir().
        this.ctx = ctx;
    }

    /**
     * Binds the plain, unqualified Context type. If another module in the same component also
     * provides an unqualified Context, Dagger reports a duplicate binding.
     */
    @Provides
    Context context() {
        // Every request gets this same object, since the field is final and set once.
        return ctx;
    }

    /**
     * Dagger keys a binding by its return type and qualifier, not by the method name, so the
     * capitalised name here works the same as the lower-case names below.
     */
    @Provides
    ShoppingListShareDialogContract.Presenter ShoppingListShareDialogPresenter(ShoppingListShareDialogPresenter presenter) {
        // Returning the parameter unchanged is the whole point: the object is narrowed to its
        // contract interface. Callers then depend only on that interface, and the implementation
        // can be changed in this one place.
        return presenter;
    }

    /**
     * Asking for AccountContract.Presenter makes Dagger first build AccountPresenter with its own
     * dependencies, then call this method with it.
     */
    @Provides
    AccountContract.Presenter accountPresenter(final AccountPresenter presenter) {
        return presenter;
    }

    @Provides
    AccountSettingsContract.Presenter accountSettingsPresenter(final AccountSettingsPresenter presenter) {
        return presenter;
    }

    /**
     * The method name ends in Contract, but only the return type,
     * AppPromotionPageContract.Presenter, decides which injection points this serves.
     */
    @Provides
    AppPromotionPageContract.Presenter appPromotionPageContract(final AppPromotionPagePresenter presenter) {
        return presenter;
    }

    @Provides
    AppPromotionsContract.Presenter appPromotionsPresenter(final AppPromotionsPresenter presenter) {
        return presenter;
    }

    /**
     * AppSettingsContract is one key among several in the appsettings packages. Country, language
     * and theme change each have their own contract and binding below.
     */
    @Provides
    AppSettingsContract.Presenter appSettingsPresenter(final AppSettingsPresenter presenter) {
        return presenter;
    }

    /**
     * The four AR game contracts (info, main, prizes, tasks) are separate keys, so each needs its
     * own method even though all four bodies are identical.
     */
    @Provides
    ArGameInfoContract.Presenter arGameInfoPresenter(final ArGameInfoPresenter presenter) {
        return presenter;
    }

    @Provides
    ArGameContract.Presenter arGamePresenter(final ArGamePresenter presenter) {
        return presenter;
    }

    @Provides
    ArGamePrizesContract.Presenter arGamePrizesPresenter(final ArGamePrizesPresenter presenter) {
        return presenter;
    }

    @Provides
    ArGameTasksContract.Presenter arGameTasksPresenter(final ArGameTasksPresenter presenter) {
        return presenter;
    }

    /**
     * Here the implementation's name differs from the contract's prefix: a request for
     * BarcodeContract.Presenter gets a BarcodeScannerPresenter.
     */
    @Provides
    BarcodeContract.Presenter barcodePresenter(BarcodeScannerPresenter presenter) {
        return presenter;
    }

    @Provides
    CommunicationContract.Presenter communicationPresenter(final CommunicationPresenter presenter) {
        return presenter;
    }

    /**
     * The final modifier on some parameters and not on others has no effect on the binding. It
     * only stops the parameter from being reassigned inside the body.
     */
    @Provides
    ConsentsContract.Presenter consentsContractPresenter(final ConsentsPresenter presenter) {
        return presenter;
    }

    @Provides
    CountryChangeContract.Presenter countryChangePresenter(final CountryChangePresenter presenter) {
        return presenter;
    }

    @Provides
    CouponDetailsContract.Presenter couponDetailsPresenter(final CouponDetailsPresenter presenter) {
        return presenter;
    }

    @Provides
    DealsContract.Presenter dealsPresenter(final DealsPresenter presenter) {
        return presenter;
    }

    /**
     * Binds the dialog that edits a list's name. Editing an item's name uses a different contract,
     * bound further down to ShoppingListItemEditNameDialogPresenter.
     */
    @Provides
    ShoppingListEditNameDialogContract.Presenter editNamePresenter(final ShoppingListEditNameDialogPresenter presenter) {
        return presenter;
    }

    @Provides
    FinishShoppingContract.Presenter finishShoppingPresenter(FinishShoppingPresenter presenter) {
        return presenter;
    }

    @Provides
    GameContract.Presenter gameContractPresenter(GamePresenter presenter) {
        return presenter;
    }

    @Provides
    GamesContract.Presenter gamesContractPresenter(GamesPresenter presenter) {
        return presenter;
    }

    @Provides
    GroupContract.Presenter groupPresenter(final GroupPresenter presenter) {
        return presenter;
    }

    @Provides
    HomeContract.Presenter homePresenter(HomePresenter presenter) {
        return presenter;
    }

    /**
     * IntroFragmentContract and IntroContract are distinct types in the same package, so each
     * resolves to its own presenter class.
     */
    @Provides
    IntroFragmentContract.Presenter introFragmentPresenter(final IntroFragmentPresenter presenter) {
        return presenter;
    }

    @Provides
    IntroContract.Presenter introPresenter(final IntroPresenter presenter) {
        return presenter;
    }

    @Provides
    LandingPageContract.Presenter landingPagePresenter(LandingPagePresenter presenter) {
        return presenter;
    }

    @Provides
    LanguageChangeContract.Presenter languageChangePresenter(final LanguageChangePresenter presenter) {
        return presenter;
    }

    /**
     * LanguageContract is a separate key from LanguageChangeContract above, even though both
     * presenters concern language.
     */
    @Provides
    LanguageContract.Presenter languagePresenter(final LanguagePresenter presenter) {
        return presenter;
    }

    @Provides
    LeafletContract.Presenter leafletPresenter(LeafletPresenter presenter) {
        return presenter;
    }

    @Provides
    LocationContract.Presenter locationPresenter(final LocationPresenter presenter) {
        return presenter;
    }

    @Provides
    LoginContract.Presenter loginPresenter(LoginPresenter presenter) {
        return presenter;
    }

    /**
     * The three markdown contracts (single offer, offers list, stores) each get their own binding.
     */
    @Provides
    MarkdownOfferContract.Presenter markdownOfferContractPresenter(final MarkdownOfferPresenter presenter) {
        return presenter;
    }

    @Provides
    MarkdownOffersContract.Presenter markdownOffersContractPresenter(final MarkdownOffersPresenter presenter) {
        return presenter;
    }

    @Provides
    MarkdownStoresContract.Presenter markdownStoresContractPresenter(final MarkdownStoresPresenter presenter) {
        return presenter;
    }

    @Provides
    MoreContract.Presenter morePresenter(MorePresenter presenter) {
        return presenter;
    }

    @Provides
    NotificationsContract.Presenter notificationsPresenter(final NotificationsPresenter presenter) {
        return presenter;
    }

    /**
     * The method is named offersNewPresenter, but the key is OffersContract.Presenter from the
     * offers.activity package, bound to OffersPresenter.
     */
    @Provides
    OffersContract.Presenter offersNewPresenter(final OffersPresenter presenter) {
        return presenter;
    }

    /**
     * OrderContract and OrdersContract differ only by one letter and by package, but they are
     * distinct keys with distinct implementations.
     */
    @Provides
    OrderContract.Presenter orderPresenter(OrderPresenter presenter) {
        return presenter;
    }

    @Provides
    OrdersContract.Presenter ordersPresenter(OrdersPresenter presenter) {
        return presenter;
    }

    @Provides
    PrivacyContract.Presenter privacyPresenter(final PrivacyPresenter presenter) {
        return presenter;
    }

    @Provides
    ProfileDeleteContract.Presenter profileDeletePresenter(ProfileDeletePresenter presenter) {
        return presenter;
    }

    @Provides
    ProfileContract.Presenter profilePresenter(final ProfilePresenter presenter) {
        return presenter;
    }

    /**
     * Adapter contracts are bound the same way as screen contracts. As with every method here, no
     * scope is added, so Dagger calls this method again for each request.
     */
    @Provides
    PromotionsAdapterContract.Presenter promotionsAdapterContract(PromotionsAdapterPresenter presenter) {
        return presenter;
    }

    @Provides
    PromotionsContract.Presenter promotionsPresenter(final PromotionsPresenter presenter) {
        return presenter;
    }

    @Provides
    QrContract.Presenter qrPresenter(final QrPresenter presenter) {
        return presenter;
    }

    /**
     * QRScanContract from selfscan.checkout is a different type from QrContract in scan.qr above.
     * Their spelling and package both differ, so both bindings coexist.
     */
    @Provides
    QRScanContract.Presenter qrScanPresenter(QRScanPresenter presenter) {
        return presenter;
    }

    @Provides
    ReceiptContract.Presenter receiptPresenter(ReceiptPresenter presenter) {
        return presenter;
    }

    @Provides
    ReportContract.Presenter reportPresenter(final ReportPresenter presenter) {
        return presenter;
    }

    @Provides
    RootContract.Presenter rootPresenter(RootPresenter presenter) {
        return presenter;
    }

    @Provides
    ScanContract.Presenter scanPresenter(final ScanPresenter presenter) {
        return presenter;
    }

    @Provides
    SecurityCheckContract.Presenter securityCheckPresenter(SecurityCheckPresenter presenter) {
        return presenter;
    }

    /**
     * Binds the per-item contract for the self-scan list, separate from the screen-level
     * SelfScanContract bound next.
     */
    @Provides
    SelfScanItemContract.Presenter selfScanItemPresenter(final SelfScanItemPresenter presenter) {
        return presenter;
    }

    @Provides
    SelfScanContract.Presenter selfScanPresenter(final SelfScanPresenter presenter) {
        return presenter;
    }

    @Provides
    SelfScannerContract.Presenter selfScannerPresenter(final SelfScannerPresenter presenter) {
        return presenter;
    }

    @Provides
    SelfScanStoresContract.Presenter selfScanStoresPresenter(SelfScanStoresPresenter presenter) {
        return presenter;
    }

    @Provides
    SelfScanTermsContract.Presenter selfScanTermsPresenter(SelfScanTermsPresenter presenter) {
        return presenter;
    }

    /**
     * Despite the method name, the simple name ShoppingListContract here is the one imported from
     * the shoppinglist.all.adapter package. The other ShoppingListContract is bound separately
     * below.
     */
    @Provides
    ShoppingListContract.Presenter shoppingListAllPresenter(final ShoppingListPresenter presenter) {
        return presenter;
    }

    @Provides
    ShoppingListChooseDialogContract.Presenter shoppingListChoosePresenter(final ShoppingListChooseDialogPresenter presenter) {
        return presenter;
    }

    @Provides
    ShoppingListInviteAcceptContract.Presenter shoppingListInviteAcceptPresenter(ShoppingListInviteAcceptPresenter presenter) {
        return presenter;
    }

    @Provides
    ShoppingListInvitesContract.Presenter shoppingListInvitesPresenter(ShoppingListInvitesPresenter presenter) {
        return presenter;
    }

    @Provides
    ShoppingListItemEditNameDialogContract.Presenter shoppingListItemEditNamePresenter(final ShoppingListItemEditNameDialogPresenter presenter) {
        return presenter;
    }

    /**
     * Fully qualified names are required because the simple names ShoppingListContract and
     * ShoppingListPresenter are already imported from the adapter package. The two Presenter types
     * are distinct keys, so the bindings do not clash.
     */
    @Provides
    lv.jalreto.card.ui.shoppinglist.ShoppingListContract.Presenter shoppingListPresenter(final lv.jalreto.card.ui.shoppinglist.ShoppingListPresenter presenter) {
        return presenter;
    }

    /**
     * This is not a presenter binding. Any class that injects ShoppingListUseCase receives a
     * ShoppingListUseCaseImpl, which Dagger must be able to construct from the graph.
     */
    @Provides
    ShoppingListUseCase shoppingListUseCase(final ShoppingListUseCaseImpl shoppingListUseCase) {
        return shoppingListUseCase;
    }

    /**
     * ShoppingListsContract (plural) is yet another key, distinct from both ShoppingListContract
     * types above.
     */
    @Provides
    ShoppingListsContract.Presenter shoppingListsPresenter(final ShoppingListsPresenter presenter) {
        return presenter;
    }

    /**
     * StoreChoose, Store, StoreSearch, StoresAdapter and Stores are five separate contracts, each
     * bound to its own presenter.
     */
    @Provides
    StoreChooseContract.Presenter storeChoosePresenter(final StoreChoosePresenter presenter) {
        return presenter;
    }

    @Provides
    StoreContract.Presenter storePresenter(final StorePresenter presenter) {
        return presenter;
    }

    @Provides
    StoreSearchContract.Presenter storeSearchPresenter(final StoreSearchPresenter presenter) {
        return presenter;
    }

    @Provides
    StoresAdapterContract.Presenter storesAdapterPresenter(final StoresAdapterPresenter presenter) {
        return presenter;
    }

    /**
     * Cache directory for the store map markers; it sits under the context's cache directory, so
     * the system may clear it.
     */
    @Provides
    @Stores
    File storesCacheDirectory() {
        // Consumers must ask for this File with the @Stores qualifier; an unqualified File request
        // does not match this binding. The method only builds a path object, because creating a
        // java.io.File does not create the directory on disk, so code using it must create the
        // directory when needed. With no scope, each request returns a new File, but each one
        // names the same path, the context's cache directory followed by stores, because ctx never
        // changes.
        return new File(ctx.getCacheDir(), "stores");
    }

    /**
     * Binds the screen-level stores contract, apart from the adapter contract above that uses the
     * same word.
     */
    @Provides
    StoresContract.Presenter storesPresenter(final StoresPresenter presenter) {
        return presenter;
    }

    @Provides
    TermsContract.Presenter termsPresenter(final TermsPresenter presenter) {
        return presenter;
    }

    /**
     * Theme change completes the settings sub-screens; it sits in its own package like country and
     * language change.
     */
    @Provides
    ThemeChangeContract.Presenter themeChangePresenter(final ThemeChangePresenter presenter) {
        return presenter;
    }

    /**
     * The contract type is spelled TransactionsContact, and injection points must use that exact
     * type for this binding to match.
     */
    @Provides
    TransactionsContact.Presenter transactionsPresenter(TransactionsPresenter presenter) {
        return presenter;
    }

    /**
     * The unfinished, unpaid and waiting-payment contracts come from the selfscan.checkout
     * package, like FinishShopping, QRScan and SecurityCheck above. Sharing a package does not
     * share a binding, so each still needs its own method.
     */
    @Provides
    UnfinishedShoppingContract.Presenter unfinishedShoppingPresenter(UnfinishedShoppingPresenter presenter) {
        return presenter;
    }

    @Provides
    UnpaidShoppingContract.Presenter unpaidShoppingPresenter(UnpaidShoppingPresenter presenter) {
        return presenter;
    }

    /**
     * Like the other checkout bindings, this passes the presenter through untouched. Any state it
     * keeps belongs to WaitingPaymentPresenter, not to this module.
     */
    @Provides
    WaitingPaymentContract.Presenter waitingPaymentPresenter(WaitingPaymentPresenter presenter) {
        return presenter;
    }

    /**
     * Binds the web screen contract. Adding a new screen means adding one more method in this same
     * shape, with its contract's Presenter as the return type and its implementation as the
     * parameter.
     */
    @Provides
    WebContract.Presenter webPresenter(final WebPresenter presenter) {
        return presenter;
    }
}
