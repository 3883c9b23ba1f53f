package lv.jalreto.card.di.component;

import dagger.internal.Preconditions;
import lv.jalreto.card.common.base.BaseActivity_MembersInjector;
import lv.jalreto.card.common.base.BaseFragment_MembersInjector;
import lv.jalreto.card.common.dialog.CameraErrorDialogFragment;
import lv.jalreto.card.common.dialog.CameraErrorDialogFragment_MembersInjector;
import lv.jalreto.card.ui.apppromotionpage.AppPromotionPageActivity;
import lv.jalreto.card.ui.apppromotionpage.AppPromotionPageActivity_MembersInjector;
import lv.jalreto.card.ui.apppromotions.AppPromotionsActivity;
import lv.jalreto.card.ui.apppromotions.AppPromotionsActivity_MembersInjector;
import lv.jalreto.card.ui.consents.ConsentsActivity;
import lv.jalreto.card.ui.consents.ConsentsActivity_MembersInjector;
import lv.jalreto.card.ui.coupon.details.CouponDetailsActivity;
import lv.jalreto.card.ui.coupon.details.CouponDetailsActivity_MembersInjector;
import lv.jalreto.card.ui.deals.DealsFragment;
import lv.jalreto.card.ui.deals.DealsFragment_MembersInjector;
import lv.jalreto.card.ui.deals.filters.DealPreferenceBottomSheetDialog;
import lv.jalreto.card.ui.deals.filters.DealPreferenceBottomSheetDialog_MembersInjector;
import lv.jalreto.card.ui.deals.filters.DealsFiltersActivity;
import lv.jalreto.card.ui.deals.filters.DealsFiltersActivity_MembersInjector;
import lv.jalreto.card.ui.dialog.options.OptionsBottomSheetDialog;
import lv.jalreto.card.ui.dialog.options.OptionsBottomSheetDialog_MembersInjector;
import lv.jalreto.card.ui.dialog.success.SuccessDialogFragment;
import lv.jalreto.card.ui.dialog.success.SuccessDialogFragment_MembersInjector;
import lv.jalreto.card.ui.offers.activity.OffersActivity;
import lv.jalreto.card.ui.offers.activity.OffersActivity_MembersInjector;
import lv.jalreto.card.ui.profile.ProfileActivity;
import lv.jalreto.card.ui.profile.ProfileActivity_MembersInjector;
import lv.jalreto.card.ui.recipes.RecipesActivity;
import lv.jalreto.card.ui.recipes.RecipesActivity_MembersInjector;
import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresLocationCheckDialog;
import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresLocationCheckDialog_MembersInjector;
import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresLocationConfirmDialog;
import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresLocationConfirmDialog_MembersInjector;

/**
 * Holds the activity-level component implementation. Each inject method fills the fields of an
 * Android object that already exists and hands back that same object.
 */
public final class DaggerActivityComponent {

    /**
     * Implements ActivityComponent by taking every shared dependency from appComponent. The
     * objects to inject are always passed in and never created in this class.
     */
    private static final class ActivityComponentImpl implements ActivityComponent {
        /**
         * Every dependency other than the presenters comes from this field. It must be non-null
         * before any inject method runs, since each one calls a provision method on it first.
         */
        private final AppComponent appComponent;

        private RecipesActivity injectRecipesActivity(RecipesActivity recipesActivity) {
            // Base-class fields are filled before the subclass's own fields, so the subclass steps
            // run last and cannot be overwritten by the base-class steps. Each value goes through
            // Dagger's checkNotNullFromComponent, which throws a NullPointerException if the
            // AppComponent provision method returns null. Injection then stops partway, and the
            // activity keeps only the fields set before the failing step.
            BaseActivity_MembersInjector.injectLocationProvider(recipesActivity, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
            BaseActivity_MembersInjector.injectLocalization(recipesActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            BaseActivity_MembersInjector.injectEventNotifier(recipesActivity, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
            BaseActivity_MembersInjector.injectPreferences(recipesActivity, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
            BaseActivity_MembersInjector.injectEnvironment(recipesActivity, Preconditions.checkNotNullFromComponent(appComponent.environment()));
            BaseActivity_MembersInjector.injectPushNotifications(recipesActivity, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
            BaseActivity_MembersInjector.injectAuthStateHandler(recipesActivity, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
            BaseActivity_MembersInjector.injectAppInfo(recipesActivity, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
            // Localization is requested again here for the field RecipesActivity declares itself.
            // It is a separate field from the base-class one set above, so both must be filled.
            // Whether both get the same instance depends on how AppComponent provides it.
            RecipesActivity_MembersInjector.injectLocalization(recipesActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            // Returns the argument itself rather than a new object, so the caller can use the
            // result or ignore it.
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
            // The presenter is the only dependency in this method that does not come from
            // appComponent. It comes from presenter47() in this component and is passed without a
            // null check here.
            ProfileActivity_MembersInjector.injectPresenter(profileActivity, presenter47());
            // Preferences, localization and app info are injected again into ProfileActivity's own
            // fields, apart from the base-class fields of the same names above. The provision
            // method is called once per field, so there are two calls for each of these three.
            ProfileActivity_MembersInjector.injectPreferences(profileActivity, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
            ProfileActivity_MembersInjector.injectLocalization(profileActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            ProfileActivity_MembersInjector.injectAppInfo(profileActivity, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
            // Analytics and the sync time provider are set only on ProfileActivity among the
            // activities here. They come after the presenter and the repeated base-class
            // dependencies.
            ProfileActivity_MembersInjector.injectAnalytics(profileActivity, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            ProfileActivity_MembersInjector.injectSyncTimeProvider(profileActivity, Preconditions.checkNotNullFromComponent(appComponent.syncTimeProvider()));
            return profileActivity;
        }

        private DealsFragment injectDealsFragment(DealsFragment dealsFragment) {
            // Fragments go through BaseFragment_MembersInjector, which fills only localization.
            // Location provider, auth state handler and preferences, which activities get from the
            // base class, are injected into DealsFragment by its own injector below.
            BaseFragment_MembersInjector.injectLocalization(dealsFragment, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            DealsFragment_MembersInjector.injectPresenter(dealsFragment, presenter48());
            DealsFragment_MembersInjector.injectImageLoader(dealsFragment, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
            DealsFragment_MembersInjector.injectLocalization(dealsFragment, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            DealsFragment_MembersInjector.injectPreferences(dealsFragment, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
            DealsFragment_MembersInjector.injectLocationProvider(dealsFragment, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
            // Analytics and auth state handler are set after the presenter, so a presenter built
            // by presenter48() exists before these fields are filled.
            DealsFragment_MembersInjector.injectAnalytics(dealsFragment, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            DealsFragment_MembersInjector.injectAuthStateHandler(dealsFragment, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
            // The deal list item cache is the last field set. A null from any earlier provision
            // leaves it unset, along with everything after the failing step.
            DealsFragment_MembersInjector.injectDealListItemCache(dealsFragment, Preconditions.checkNotNullFromComponent(appComponent.dealListItemCache()));
            return dealsFragment;
        }

        private OffersActivity injectOffersActivity(OffersActivity offersActivity) {
            BaseActivity_MembersInjector.injectLocationProvider(offersActivity, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
            BaseActivity_MembersInjector.injectLocalization(offersActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            BaseActivity_MembersInjector.injectEventNotifier(offersActivity, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
            BaseActivity_MembersInjector.injectPreferences(offersActivity, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
            BaseActivity_MembersInjector.injectEnvironment(offersActivity, Preconditions.checkNotNullFromComponent(appComponent.environment()));
            BaseActivity_MembersInjector.injectPushNotifications(offersActivity, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
            BaseActivity_MembersInjector.injectAuthStateHandler(offersActivity, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
            BaseActivity_MembersInjector.injectAppInfo(offersActivity, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
            // The presenter is injected right after the base-class fields and before the
            // activity's own image loader, localization, environment, preferences and analytics. A
            // null from any of those later provisions leaves the presenter set but the rest unset.
            OffersActivity_MembersInjector.injectPresenter(offersActivity, presenter49());
            OffersActivity_MembersInjector.injectImageLoader(offersActivity, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
            OffersActivity_MembersInjector.injectLocalization(offersActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            // The environment is injected a second time, into OffersActivity's own field. It is
            // separate from the base-class environment set above.
            OffersActivity_MembersInjector.injectEnvironment(offersActivity, Preconditions.checkNotNullFromComponent(appComponent.environment()));
            OffersActivity_MembersInjector.injectPreferences(offersActivity, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
            OffersActivity_MembersInjector.injectAnalytics(offersActivity, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            return offersActivity;
        }

        private CouponDetailsActivity injectCouponDetailsActivity(CouponDetailsActivity couponDetailsActivity) {
            BaseActivity_MembersInjector.injectLocationProvider(couponDetailsActivity, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
            BaseActivity_MembersInjector.injectLocalization(couponDetailsActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            BaseActivity_MembersInjector.injectEventNotifier(couponDetailsActivity, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
            BaseActivity_MembersInjector.injectPreferences(couponDetailsActivity, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
            BaseActivity_MembersInjector.injectEnvironment(couponDetailsActivity, Preconditions.checkNotNullFromComponent(appComponent.environment()));
            BaseActivity_MembersInjector.injectPushNotifications(couponDetailsActivity, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
            BaseActivity_MembersInjector.injectAuthStateHandler(couponDetailsActivity, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
            BaseActivity_MembersInjector.injectAppInfo(couponDetailsActivity, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
            // Analytics is the first subclass field here. A null analytics provision throws before
            // image loader, localization, presenter or preferences are set.
            CouponDetailsActivity_MembersInjector.injectAnalytics(couponDetailsActivity, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            CouponDetailsActivity_MembersInjector.injectImageLoader(couponDetailsActivity, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
            CouponDetailsActivity_MembersInjector.injectLocalization(couponDetailsActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            // Here the presenter is injected after analytics, image loader and localization rather
            // than first. A null from any of those three throws before the presenter is set, so
            // the activity is left without one.
            CouponDetailsActivity_MembersInjector.injectPresenter(couponDetailsActivity, presenter50());
            CouponDetailsActivity_MembersInjector.injectPreferences(couponDetailsActivity, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
            return couponDetailsActivity;
        }

        private AppPromotionsActivity injectAppPromotionsActivity(AppPromotionsActivity appPromotionsActivity) {
            BaseActivity_MembersInjector.injectLocationProvider(appPromotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
            BaseActivity_MembersInjector.injectLocalization(appPromotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            BaseActivity_MembersInjector.injectEventNotifier(appPromotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
            BaseActivity_MembersInjector.injectPreferences(appPromotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
            BaseActivity_MembersInjector.injectEnvironment(appPromotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.environment()));
            BaseActivity_MembersInjector.injectPushNotifications(appPromotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
            BaseActivity_MembersInjector.injectAuthStateHandler(appPromotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
            BaseActivity_MembersInjector.injectAppInfo(appPromotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
            // The presenter from presenter51() is set before image loader, analytics, localization
            // and preferences. It is the first subclass field, as in the other presenter-driven
            // activities.
            AppPromotionsActivity_MembersInjector.injectPresenter(appPromotionsActivity, presenter51());
            AppPromotionsActivity_MembersInjector.injectImageLoader(appPromotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
            AppPromotionsActivity_MembersInjector.injectAnalytics(appPromotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            AppPromotionsActivity_MembersInjector.injectLocalization(appPromotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            // Preferences is injected last, into the activity's own field. The base-class
            // preferences field was already set earlier in this method.
            AppPromotionsActivity_MembersInjector.injectPreferences(appPromotionsActivity, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
            return appPromotionsActivity;
        }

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
            // presenter52() and analytics moved last. The order of the subclass steps matters only
            // when a provision returns null.
            AppPromotionPageActivity_MembersInjector.injectPresenter(appPromotionPageActivity, presenter52());
            AppPromotionPageActivity_MembersInjector.injectImageLoader(appPromotionPageActivity, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
            AppPromotionPageActivity_MembersInjector.injectLocalization(appPromotionPageActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            AppPromotionPageActivity_MembersInjector.injectPreferences(appPromotionPageActivity, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
            AppPromotionPageActivity_MembersInjector.injectAnalytics(appPromotionPageActivity, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
            return appPromotionPageActivity;
        }

        private SelfScanStoresLocationConfirmDialog injectSelfScanStoresLocationConfirmDialog(SelfScanStoresLocationConfirmDialog selfScanStoresLocationConfirmDialog) {
            // These location dialogs have no base-class step. All four fields come straight from
            // appComponent. The map view delegate factory is requested first, so a null from it
            // throws before any other field is set.
            SelfScanStoresLocationConfirmDialog_MembersInjector.injectMapViewDelegateFactory(selfScanStoresLocationConfirmDialog, Preconditions.checkNotNullFromComponent(appComponent.mapViewDelegateFactory()));
            SelfScanStoresLocationConfirmDialog_MembersInjector.injectPreferences(selfScanStoresLocationConfirmDialog, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
            SelfScanStoresLocationConfirmDialog_MembersInjector.injectLocalization(selfScanStoresLocationConfirmDialog, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            SelfScanStoresLocationConfirmDialog_MembersInjector.injectImageLoader(selfScanStoresLocationConfirmDialog, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
            return selfScanStoresLocationConfirmDialog;
        }

        /**
         * Same four dependencies in the same order as the confirm dialog above. Keep the two in
         * step if either dialog gains a field.
         */
        private SelfScanStoresLocationCheckDialog injectSelfScanStoresLocationCheckDialog(SelfScanStoresLocationCheckDialog selfScanStoresLocationCheckDialog) {
            SelfScanStoresLocationCheckDialog_MembersInjector.injectMapViewDelegateFactory(selfScanStoresLocationCheckDialog, Preconditions.checkNotNullFromComponent(appComponent.mapViewDelegateFactory()));
            SelfScanStoresLocationCheckDialog_MembersInjector.injectPreferences(selfScanStoresLocationCheckDialog, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
            SelfScanStoresLocationCheckDialog_MembersInjector.injectLocalization(selfScanStoresLocationCheckDialog, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            SelfScanStoresLocationCheckDialog_MembersInjector.injectImageLoader(selfScanStoresLocationCheckDialog, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
            return selfScanStoresLocationCheckDialog;
        }

        /**
         * Only localization is injected. This method sets no other field of the dialog.
         */
        private OptionsBottomSheetDialog injectOptionsBottomSheetDialog(OptionsBottomSheetDialog optionsBottomSheetDialog) {
            OptionsBottomSheetDialog_MembersInjector.injectLocalization(optionsBottomSheetDialog, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            return optionsBottomSheetDialog;
        }

        private DealsFiltersActivity injectDealsFiltersActivity(DealsFiltersActivity dealsFiltersActivity) {
            BaseActivity_MembersInjector.injectLocationProvider(dealsFiltersActivity, Preconditions.checkNotNullFromComponent(appComponent.locationProvider()));
            BaseActivity_MembersInjector.injectLocalization(dealsFiltersActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            BaseActivity_MembersInjector.injectEventNotifier(dealsFiltersActivity, Preconditions.checkNotNullFromComponent(appComponent.eventNotifier()));
            BaseActivity_MembersInjector.injectPreferences(dealsFiltersActivity, Preconditions.checkNotNullFromComponent(appComponent.preferences()));
            BaseActivity_MembersInjector.injectEnvironment(dealsFiltersActivity, Preconditions.checkNotNullFromComponent(appComponent.environment()));
            BaseActivity_MembersInjector.injectPushNotifications(dealsFiltersActivity, Preconditions.checkNotNullFromComponent(appComponent.pushNotifications()));
            BaseActivity_MembersInjector.injectAuthStateHandler(dealsFiltersActivity, Preconditions.checkNotNullFromComponent(appComponent.authStateHandler()));
            BaseActivity_MembersInjector.injectAppInfo(dealsFiltersActivity, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
            // DealsFiltersActivity gets the eight base-class fields plus its own localization
            // field. No presenter is injected into it.
            DealsFiltersActivity_MembersInjector.injectLocalization(dealsFiltersActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            return dealsFiltersActivity;
        }

        private DealPreferenceBottomSheetDialog injectDealPreferenceBottomSheetDialog(DealPreferenceBottomSheetDialog dealPreferenceBottomSheetDialog) {
            // Like the options dialog, this bottom sheet receives only localization and no
            // base-class fields.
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
            // ConsentsActivity gets its presenter from presenter53() and then its own
            // localization. Nothing else beyond the base-class fields is set.
            ConsentsActivity_MembersInjector.injectPresenter(consentsActivity, presenter53());
            // The consents localization field is separate from the base-class one. Both are set,
            // with a separate provision call for each.
            ConsentsActivity_MembersInjector.injectLocalization(consentsActivity, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            return consentsActivity;
        }

        private SuccessDialogFragment injectSuccessDialogFragment(SuccessDialogFragment successDialogFragment) {
            // Only localization is injected into the success dialog. It has no base-class step.
            SuccessDialogFragment_MembersInjector.injectLocalization(successDialogFragment, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            return successDialogFragment;
        }

        private CameraErrorDialogFragment injectCameraErrorDialogFragment(CameraErrorDialogFragment cameraErrorDialogFragment) {
            CameraErrorDialogFragment_MembersInjector.injectLocalization(cameraErrorDialogFragment, Preconditions.checkNotNullFromComponent(appComponent.localization()));
            // The camera error dialog is the only dialog here that also receives the environment.
            // Localization is set first, so a null localization leaves the environment unset.
            CameraErrorDialogFragment_MembersInjector.injectEnvironment(cameraErrorDialogFragment, Preconditions.checkNotNullFromComponent(appComponent.environment()));
            return cameraErrorDialogFragment;
        }
    }
}
