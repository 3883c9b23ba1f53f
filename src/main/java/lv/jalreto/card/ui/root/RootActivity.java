/*
 * Runs the app's main screen, which holds one fragment container, a bottom tab bar built from
 * every RootTab value, a fading progress overlay and a banner for an ongoing self-scan trip. A
 * RootContract.Presenter makes the decisions: the activity forwards tab selections, resumed
 * fragments, location events and deep-link requests to it, and the presenter calls back through
 * the RootContract.View and MainRouter methods to open fragments, activities and dialogs. onCreate
 * injects dependencies, shows the initial fragment, hands the presenter its state, binds it, and
 * only then handles the destination and animation extras of the launch intent. Each extra is
 * consumed once. System bar colors and icon brightness are recomputed whenever a fragment reports
 * that it has resumed.
 */
package lv.jalreto.card.ui.root;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOverlay;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TooltipCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.base.ListAwareComponent;
import lv.jalreto.card.common.dialog.CountrySwitchBottomSheetDialogFragment;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.GeolocationErrorEvent;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.StoreCode;
import lv.jalreto.card.data.model.selfscan.SelfScanStore;
import lv.jalreto.card.databinding.ActivityRootBinding;
import lv.jalreto.card.databinding.ViewRootTabBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.location.LocationUpdateEvent;
import lv.jalreto.card.ui.consents.ConsentsActivity;
import lv.jalreto.card.ui.deals.DealsFragment;
import lv.jalreto.card.ui.deals.FeaturedDeal;
import lv.jalreto.card.ui.dialog.PushNotificationDialogFragment;
import lv.jalreto.card.ui.dialog.howto.HowToUseDialogFragment;
import lv.jalreto.card.ui.dialog.howto.HowToUseItem;
import lv.jalreto.card.ui.dialog.login.LoginBottomSheetDialogFragment;
import lv.jalreto.card.ui.dialog.success.SuccessDialogFragment;
import lv.jalreto.card.ui.dialog.success.SuccessDialogType;
import lv.jalreto.card.ui.eshop.EShopActivity;
import lv.jalreto.card.ui.geolocation.GeolocationBottomSheetDialog;
import lv.jalreto.card.ui.home.HomeFragment;
import lv.jalreto.card.ui.more.MoreFragment;
import lv.jalreto.card.ui.promotions.PromotionsActivity;
import lv.jalreto.card.ui.recipes.RecipesActivity;
import lv.jalreto.card.ui.scan.ScanFragment;
import lv.jalreto.card.ui.selfscan.MainRouter;
import lv.jalreto.card.ui.selfscan.SelfScanActivity;
import lv.jalreto.card.ui.selfscan.SelfScanScreen;
import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresActivity;
import lv.jalreto.card.ui.selfscan.terms.SelfScanTermsActivity;
import lv.jalreto.card.ui.shoppinglist.ShoppingListActivity;
import lv.jalreto.card.ui.startupanimation.StartAnimationActivity;

/**
 * Serves as both the presenter's view and the self-scan router, so self-scan screens and the
 * presenter share one way of starting activities from here.
 */
public class RootActivity extends BaseActivity implements RootContract.View, MainRouter {

    /**
     * Intent and bundle keys are prefixed with a class name to keep them apart from other extras.
     * The tab key is written into the saved-state bundle, and createState reads the same key from
     * the launch intent.
     */
    private static final String EXTRA_LAST_SELECTED_ROOT_TAB = RootActivity.class.getName() + ".extra.LAST_SELECTED_ROOT_TAB";
    private static final String EXTRA_DESTINATION = RootActivity.class.getName() + ".extra.DESTINATION";
    private static final String EXTRA_ECOM_URL = RootActivity.class.getName() + ".extra.ECOM_URL";
    private static final String EXTRA_OFFER_ID = RootActivity.class.getName() + ".extra.OFFER_ID";
    /**
     * These keys take DealsFragment's class name as their prefix. They are only written and read
     * inside this class, so the writer and the reader must keep using the same constant.
     */
    private static final String EXTRA_FEATURE_DEAL = DealsFragment.class.getName() + ".extra.FEATURE_DEAL";
    private static final String EXTRA_SHOPPING_LIST_INVITATION_URL = DealsFragment.class.getName() + ".extra.SHOPPING_LIST_INVITATION_URL";
    private static final String EXTRA_ANIMATION_FILE_PATH = DealsFragment.class.getName() + ".extra.ANIMATION_FILE_PATH";

    @Inject
    Analytics analytics;

    @Inject
    Preferences preferences;

    @Inject
    RootContract.Presenter presenter;

    @Inject
    Localization localization;

    @Inject
    Environment environment;

    @Inject
    AuthStateHandler authStateHandler;

    /**
     * Created lazily by getViewBinding. Every later access here assumes it already exists.
     */
    private ActivityRootBinding rootBinding;
    /**
     * The appearance applied most recently, exposed through getLastSystemBarAppearance.
     */
    private SystemBarAppearance lastSystemBarAppearance;
    /**
     * The fade that is currently running on the progress overlay, kept so that the next show or
     * dismiss call can cancel it first.
     */
    private ViewPropertyAnimator progressAnimator;

    /**
     * Posts badge placement retries until the tab view has a size. onDestroy clears its queue.
     */
    private Handler handler;

    /**
     * Launchers are registered as field initializers because the Activity Result API requires
     * registration before the activity reaches STARTED. Returning from the e-shop asks for an
     * in-app review whatever the result code was.
     */
    private final ActivityResultLauncher<Intent> ecomResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> showInAppReviewIfPossible()
    );

    private final ActivityResultLauncher<Intent> shoppingListResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> showInAppReviewIfPossible()
    );

    /**
     * Any result other than RESULT_OK counts as a refusal, including RESULT_CANCELED from a back
     * press.
     */
    private final ActivityResultLauncher<Intent> consentsResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() != RESULT_OK) {
                    presenter.afterConsentsDeclined();
                }
            }
    );

    /**
     * Selecting a tab reports it to the presenter and logs its analytics event. Reselecting a tab
     * scrolls a visible list fragment back to the top. selectLastRootTab detaches this listener
     * while it selects a tab from code.
     */
    private final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The tag is the RootTab set in setupTabs. The null check only protects the analytics
            // call, so the presenter can still receive null.
            RootTab rootTab = (RootTab) tab.getTag();
            presenter.onTabSelected(rootTab);
            if (rootTab != null) {
                analytics.logEvent(rootTab.getAnalyticsEvent());
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            // Stops at the first visible ListAwareComponent, so only one fragment scrolls even if
            // several are attached.
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment instanceof ListAwareComponent && fragment.isVisible()) {
                    ListAwareComponent listAwareComponent = (ListAwareComponent) fragment;
                    listAwareComponent.smoothScrollToTop();
                    break;
                }
            }
        }
    };

    /**
     * Stores a null destination, so moveToDestinationIfPossible returns early and the activity
     * opens on its default content.
     */
    public static Intent newIntent(Context context) {
        return newIntent(context, null);
    }

    /**
     * The path is read and removed once by moveToAnimationIfPossible, which then starts
     * StartAnimationActivity on top of this activity.
     */
    public static Intent newIntentWithAnimation(@NonNull Context context, @NonNull String animationFilePath) {
        final Intent intent = newIntent(context);
        intent.putExtra(EXTRA_ANIMATION_FILE_PATH, animationFilePath);
        return intent;
    }

    public static Intent newIntent(Context context, @Nullable Destination destination) {
        final Intent intent = new Intent(context, RootActivity.class);
        // The destination travels as its enum name and is parsed back with Destination.valueOf.
        intent.putExtra(EXTRA_DESTINATION, destination == null ? null : destination.name());
        return intent;
    }

    /**
     * The offer id is read in the DEALS branch of moveToDestinationIfPossible and passed to the
     * presenter.
     */
    public static Intent newDealsIntent(Context context, @Nullable String offerId) {
        final Intent intent = newIntent(context, Destination.DEALS);
        intent.putExtra(EXTRA_OFFER_ID, offerId);
        return intent;
    }

    public static Intent newDealsIntent(final Context context, final FeaturedDeal featuredDeal) {
        final Intent intent = newIntent(context, Destination.DEALS);
        // The featured deal is also stored by enum name and parsed back with FeaturedDeal.valueOf.
        intent.putExtra(EXTRA_FEATURE_DEAL, featuredDeal.name());
        return intent;
    }

    /**
     * A null URL makes openEshopView fall back to the localized default URL.
     */
    public static Intent newEcomIntent(Context context, @Nullable String ecomUrl) {
        final Intent intent = newIntent(context, Destination.ECOM);
        intent.putExtra(EXTRA_ECOM_URL, ecomUrl);
        return intent;
    }

    /**
     * The invitation URL is read in the SHOPPING_LIST branch and handed to the presenter.
     */
    public static Intent newShoppingListIntent(Context context, @Nullable String shoppingListInvitationUrl) {
        final Intent intent = newIntent(context, Destination.SHOPPING_LIST);
        intent.putExtra(EXTRA_SHOPPING_LIST_INVITATION_URL, shoppingListInvitationUrl);
        return intent;
    }

    @Override
    protected ViewBinding getViewBinding() {
        // Inflates on the first call and returns that same instance afterwards, so every caller
        // works on one view hierarchy.
        if (rootBinding == null) {
            rootBinding = ActivityRootBinding.inflate(getLayoutInflater());
        }
        return rootBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must finish before the presenter, localization or analytics fields are used
        // further down this method.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

        // Created on the main thread, so the badge retries posted to it run on the UI thread after
        // the next layout pass.
        this.handler = new Handler();
        // Reads rootBinding.rootTabLayout, so the binding must already have been created through
        // getViewBinding at this point.
        adjustViewsForWindowInsets();

        // Skipped after recreation, because the fragment manager restores the previous fragments
        // and back stack by itself.
        showInitialFragment(savedInstanceState);

        // The state goes in before bind, and destination handling comes after bind, so presenter
        // requests raised by the intent run against a bound view.
        final RootContract.State state = createState();
        presenter.setState(state);
        presenter.bind(this);
        // Each of these two steps removes its extra from the intent, so later reads of getIntent
        // in this instance do not act on it again.
        moveToDestinationIfPossible();
        moveToAnimationIfPossible();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // The tab is saved by enum name, which is the same form createState parses with
        // RootTab.valueOf.
        outState.putString(EXTRA_LAST_SELECTED_ROOT_TAB, presenter.state().getLastSelectedRootTab().name());
    }

    @Override
    public void setup() {
        // The banner shape is set before any trip is shown. The badge update comes after setupTabs
        // because it needs the deals tab's custom view.
        updateOngoingSelfScanTripCardAppearance();

        setupTabs();
        updateDealBadgeIfPossible();

        // Banner taps only notify the presenter, which decides where to navigate.
        rootBinding.rootSelfScanBannerViewGroup.setOnClickListener(
                new OnSingleClickListener(view -> presenter.onSelfScanBannerClick())
        );
    }

    @Override
    public void selectLastRootTab(final RootTab initialRootTab) {
        // The listener is removed so that restoring a tab from code does not reach
        // presenter.onTabSelected or log analytics. It is added back afterwards. Tabs are matched
        // by tag identity, and if no tag matches, the selection stays as it was.
        final TabLayout tabLayout = rootBinding.rootTabLayout;
        tabLayout.removeOnTabSelectedListener(tabSelectedListener);

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            final TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null || tab.getTag() != initialRootTab) {
                continue;
            }
            tab.select();
            break;
        }

        tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    @Override
    public void showLoginDialog() {
        // The class name is the tag, so a login sheet that is already showing blocks a second one.
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final String tag = LoginBottomSheetDialogFragment.class.getName();
        if (fragmentManager.findFragmentByTag(tag) != null) {
            return;
        }
        LoginBottomSheetDialogFragment.newInstance().show(fragmentManager, tag);
    }

    @Override
    public void openHomeView() {
        // After onSaveInstanceState, a popBackStack call throws IllegalStateException, so the
        // request is dropped instead.
        final FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.isStateSaved()) {
            return;
        }
        // Pops every back-stack entry, leaving the fragment that showInitialFragment added without
        // a back-stack record.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void openDealsView(final StoreCode storeCode,
                              @Nullable final String offerParam,
                              @Nullable final List<FeaturedDeal> featuredDeals) {
        // Opening deals marks the deals badge as seen, and the refresh then clears the red dot
        // from the tab overlay.
        preferences.setBadgeAsShown(Preferences.BadgeLocation.DEALS_TAB);
        updateDealBadgeIfPossible();
        DealsFragment fragment;
        // The featured-deal factory is used only for a non-empty list. A null list and an empty
        // list both take the plain factory.
        if (featuredDeals != null && !featuredDeals.isEmpty()) {
            fragment = DealsFragment.newInstance(storeCode.getCode(), featuredDeals, offerParam);
        } else {
            fragment = DealsFragment.newInstance(
                    storeCode.getCode(),
                    offerParam
            );
        }
        // With popBack set, an existing DealsFragment is brought back by popping the stack, and
        // the fragment built above is discarded.
        showFragment(fragment, true, true);
    }

    @Override
    public void openDealsView(final StoreCode storeCode, final FeaturedDeal featuredDeal) {
        preferences.setBadgeAsShown(Preferences.BadgeLocation.DEALS_TAB);
        updateDealBadgeIfPossible();
        DealsFragment fragment = DealsFragment.newInstance(
                storeCode.getCode(),
                Collections.singletonList(featuredDeal),
                null
        );
        showFragment(fragment, true, true);
    }

    @Override
    public void openMoreView() {
        showFragment(MoreFragment.newInstance(), true, true);
    }

    @Override
    public void showProgress() {
        // Cancelling a dismiss fade skips its end callback, so the overlay is not hidden after
        // this show starts.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        final View progressViewGroup = rootBinding.progressViewGroup.getRoot();

        // The fade always starts from transparent, even if the overlay was partly visible.
        progressViewGroup.setAlpha(0.0f);
        progressViewGroup.setVisibility(View.VISIBLE);

        progressAnimator = progressViewGroup
                .animate()
                .alpha(1.0f)
                .setDuration(250L)
                .setInterpolator(new LinearInterpolator())
                .setListener(null);

        progressAnimator.start();
    }

    @Override
    public void dismissProgress() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }

        final View progressViewGroup = rootBinding.progressViewGroup.getRoot();

        // Starts from fully opaque. A dismiss that arrives halfway through a show jumps to alpha 1
        // and then fades out over 250 ms.
        progressViewGroup.setAlpha(1.0f);

        progressAnimator = progressViewGroup
                .animate()
                .alpha(0.0f)
                .setDuration(250L)
                .setInterpolator(new LinearInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {}

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The overlay is hidden only when the fade completes. A cancelled fade
                        // leaves its visibility for the next show call to set.
                        progressViewGroup.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {}

                    @Override
                    public void onAnimationRepeat(Animator animation) {}
                });

        progressAnimator.start();
    }

    @Override
    public void showSelfScanner() {
        SelfScanStoresActivity.start(this);
    }

    @Override
    public void showSelfScanTerms() {
        SelfScanTermsActivity.start(this, SelfScanScreen.TERMS);
    }

    @Override
    public void showSelfScanMain(final String selfScanStoreCode,
                                 final boolean attemptToContinueTrip,
                                 final boolean slideUp) {
        SelfScanActivity.startWithStoreCode(this, selfScanStoreCode, attemptToContinueTrip, slideUp);
    }

    @Override
    public void showSelfScanOnBoardingDialog(final SelfScanScreen next,
                                             final List<HowToUseItem> howToUseItems) {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        // A dialog show after state saving would lose its transaction, so the onboarding dialog is
        // skipped in that case.
        if (fragmentManager.isStateSaved()) {
            return;
        }

        final DialogFragment dialogFragment = HowToUseDialogFragment.newInstance(howToUseItems, next);
        final String tag = HowToUseDialogFragment.class.getName();
        dialogFragment.show(fragmentManager, tag);
    }

    @Override
    public void showSelfScanTerms(final SelfScanScreen next) {
        SelfScanTermsActivity.start(this, next);
    }

    @Override
    public void openEshopView(@Nullable final String url) {
        // A null URL falls back to the localized ecom_url string resource.
        final String ecomUrl = url != null ? url : localization.getString(this, R.string.ecom_url).toString();
        ecomResultLauncher.launch(EShopActivity.newIntent(this, ecomUrl));
    }

    @Override
    public void openScanView() {
        showFragment(ScanFragment.newInstance(), true, true);
    }

    @Override
    public void afterContentDownload() {
        presenter.afterContentDownload();
    }

    @Override
    public void showPushNotificationsDialog() {
        final String tag = PushNotificationDialogFragment.class.getName();
        final FragmentManager fragmentManager = getSupportFragmentManager();
        // showNow commits synchronously, so the tag check on the next call already finds this
        // dialog and no duplicate is shown.
        if (fragmentManager.isStateSaved() || fragmentManager.findFragmentByTag(tag) != null) {
            return;
        }
        PushNotificationDialogFragment.newInstance()
                .showNow(fragmentManager, tag);
    }

    @Override
    public void afterHomeListItemLoad() {
        presenter.afterHomeListItemLoad();
    }

    @Override
    public void showShoppingList(final String selectedListUuid,
                                 final String invitationUrl) {
        // Launched for a result only so that returning from the shopping list can trigger the
        // in-app review prompt.
        shoppingListResultLauncher.launch(
                ShoppingListActivity.newIntent(this, selectedListUuid, invitationUrl)
        );
    }

    @Override
    public void showRecipesView() {
        startActivity(RecipesActivity.newIntent(this));
    }

    @Override
    public void showPromotionsView() {
        startActivity(PromotionsActivity.newIntent(this));
    }

    @Override
    public void showSelfScanView() {
        presenter.showSelfScanView();
    }

    @Override
    public void showConsentsView() {
        // Requests that arrive while the activity is not resumed are dropped, not queued.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            consentsResultLauncher.launch(ConsentsActivity.newIntent(this));
        }
    }

    @Override
    public void updateSystemBarAppearance(SystemBarAppearance systemBarAppearance) {
        final Window window = getWindow();

        // The controller sets the light or dark icon style. The window itself takes the bar
        // colors.
        final WindowInsetsControllerCompat windowInsetsController =
                new WindowInsetsControllerCompat(window, rootBinding.getRoot());

        windowInsetsController.setAppearanceLightStatusBars(systemBarAppearance.isLightStatusBars());
        windowInsetsController.setAppearanceLightNavigationBars(systemBarAppearance.isLightNavigationBars());
        window.setStatusBarColor(systemBarAppearance.getStatusBarColor());
        window.setNavigationBarColor(systemBarAppearance.getNavigationBarColor());

        // Recorded only after all four settings have been applied.
        lastSystemBarAppearance = systemBarAppearance;
    }

    @Override
    protected void updateSystemBarAppearance() {
        // Do nothing. Use updateSystemBarAppearance(SystemBarAppearance) instead.
    }

    @Override
    public void closeFully() {
        // Finishes this activity and the activities below it in the task that share its affinity.
        finishAffinity();
    }


    @Override
    public void showAuthorizationSuccessDialog() {
        // Returns to the home fragment before the dialog is shown. The enum name serves as the
        // dialog tag, so a second success dialog of this type is not stacked.
        openHomeView();
        final SuccessDialogType successDialogType = SuccessDialogType.SCAN_AUTH;
        final String tag = successDialogType.name();
        final FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.isStateSaved() || fragmentManager.findFragmentByTag(tag) != null) {
            return;
        }
        SuccessDialogFragment.newInstance(successDialogType).show(fragmentManager, tag);
    }

    @Override
    public void updateOngoingSelfScanTrip(@Nullable OngoingSelfScanTrip ongoingSelfScanTrip) {
        final ViewGroup selfScanContentViewGroup = rootBinding.rootSelfScanBannerViewGroup;
        // A null trip hides the banner and nothing else is updated.
        if (ongoingSelfScanTrip == null) {
            selfScanContentViewGroup.setVisibility(View.GONE);
            return;
        }
        selfScanContentViewGroup.setVisibility(View.VISIBLE);

        SelfScanStore selfScanStore = ongoingSelfScanTrip.getSelfScanStore();
        // A missing store leaves the name text null, which a TextView shows as empty.
        final String selfScanStoreName = selfScanStore == null ? null : selfScanStore.getName();
        rootBinding.rootSelfScanStoreNameTextView.setText(selfScanStoreName);

        // For a total of 12.5, the format gives "12.50 €" under a locale that uses a dot, and the
        // replace turns it into "12,50 €". Under a comma locale the replace finds nothing to
        // change.
        final String selfScanBannerTotalText = String.format(Locale.getDefault(),
                "%.2f €",
                ongoingSelfScanTrip.getTotal()
        ).replace(".", ",");
        rootBinding.rootSelfScanTotalTextView.setText(selfScanBannerTotalText);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onResume(final Fragment fragment) {
        // Maps the resumed fragment's type to its tab, so the presenter learns which tab is
        // visible even after back navigation. Other fragment types report no tab.
        if (fragment instanceof HomeFragment) {
            presenter.onViewShown(RootTab.HOME);
        } else if (fragment instanceof ScanFragment) {
            presenter.onViewShown(RootTab.SCAN);
        } else if (fragment instanceof MoreFragment) {
            presenter.onViewShown(RootTab.MORE);
        } else if (fragment instanceof DealsFragment) {
            presenter.onViewShown(RootTab.DEALS);
        }

        // A fragment can supply its own bar appearance. If it returns null, or does not implement
        // the listener, the appearance computed for its type applies instead.
        final SystemBarAppearance systemBarAppearance = fragment instanceof SystemAppearanceListener
                ? ((SystemAppearanceListener) fragment).getSystemBarAppearance()
                : null;

        if (systemBarAppearance == null) {
            updateSystemBarAppearance(fragment);
        } else {
            updateSystemBarAppearance(systemBarAppearance);
        }
    }

    @Override
    public void onResume(DialogFragment dialogFragment) {
        // Do nothing.
    }

    @Override
    public boolean showCountrySwitchDialog(final Country country) {
        // Returns false without showing anything unless the activity is resumed, no other dialog
        // is shown, the preference allows the dialog, state is not saved and no sheet with this
        // tag exists. True means the sheet was shown and the event was logged.
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return false;
        }
        if (isAnyDialogShown()) {
            return false;
        }
        if (!preferences.showCountrySwitchDialog()) {
            return false;
        }
        final FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.isStateSaved()) {
            return false;
        }
        final String tag = CountrySwitchBottomSheetDialogFragment.class.getName();
        if (fragmentManager.findFragmentByTag(tag) != null) {
            return false;
        }
        CountrySwitchBottomSheetDialogFragment.newInstance(country)
                .show(fragmentManager, tag);
        analytics.logEvent(Analytics.Event.COUNTRY_SWITCH_DIALOG);
        return true;
    }

    @Override
    public void onLocationUpdateEvent(LocationUpdateEvent locationUpdateEvent) {
        // The base class handles the event first, and then the presenter receives it.
        super.onLocationUpdateEvent(locationUpdateEvent);

        presenter.onLocationUpdateEvent(locationUpdateEvent);
    }

    @Override
    public void onGeolocationErrorEvent(GeolocationErrorEvent event) {
        super.onGeolocationErrorEvent(event);

        // Same guards as the other dialogs: nothing is shown after state saving, and a sheet that
        // is already showing is not duplicated. showNow makes the tag visible to the next event
        // immediately.
        final FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.isStateSaved()) {
            return;
        }

        final String tag = GeolocationBottomSheetDialog.class.getName();
        if (fragmentManager.findFragmentByTag(tag) != null) {
            return;
        }

        GeolocationBottomSheetDialog.newInstance().showNow(fragmentManager, tag);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops pending badge retries so that none of them touches views after destruction, and
        // then detaches the presenter.
        handler.removeCallbacksAndMessages(null);
        presenter.unbind();
    }

    public SystemBarAppearance getLastSystemBarAppearance() {
        return lastSystemBarAppearance;
    }

    private void updateDealBadgeIfPossible() {
        final TabLayout tabLayout = rootBinding.rootTabLayout;

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Matches by tag identity against RootTab.DEALS.
            if (tab == null || tab.getTag() != RootTab.DEALS) {
                // Only the deals tab carries a badge.
                continue;
            }

            final View customTabView = tab.getCustomView();
            if (customTabView == null) {
                // These early exits return from the whole method instead of moving on to the next
                // tab.
                return;
            }

            final ViewOverlay customTabViewOverlay = customTabView.getOverlay();
            if (customTabViewOverlay == null) {
                return;
            }
            // A fresh drawable is loaded on every call and then positioned by the overload below.
            final Drawable redDotDrawable = AppCompatResources.getDrawable(this, R.drawable.shape_badge_red);
            if (redDotDrawable == null) {
                return;
            }

            updateDealBadgeIfPossible(
                    customTabViewOverlay,
                    customTabView,
                    redDotDrawable
            );
        }
    }

    private void updateDealBadgeIfPossible(final ViewOverlay viewOverlay,
                                           final View customTabView,
                                           final Drawable redDotDrawable) {
        Preconditions.checkNotNull(viewOverlay);
        Preconditions.checkNotNull(customTabView);
        Preconditions.checkNotNull(redDotDrawable);

        // The dot is shown only to authorized users while the preference still reports the badge.
        // In every other case the overlay is cleared.
        if (authStateHandler.isAuthorized() && preferences.showBadge(Preferences.BadgeLocation.DEALS_TAB)) {
            final int cardViewWidth = customTabView.getWidth();
            final int cardViewHeight = customTabView.getHeight();
            // The retry is posted again on each pass until the view has a non-zero width and
            // height, or until onDestroy clears the handler queue.
            if (cardViewWidth == 0 || cardViewHeight == 0) {
                // The tab view has not been laid out yet. Try again...
                handler.post(() -> updateDealBadgeIfPossible(viewOverlay, customTabView, redDotDrawable));
                return;
            }

            // Clearing first keeps repeated calls from stacking several dots in the overlay.
            viewOverlay.clear();

            // Shift the badge from the center towards the top-right corner.
            final int dipOffset = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16,
                    getResources().getDisplayMetrics()
            );

            // Example with a 200×100 px tab, a 20×20 px dot and a 16 dp offset equal to 32 px:
            // left = 100 − 10 + 32 = 122, top = 50 − 10 − 32 = 8, right = 142, bottom = 28.
            final int left = cardViewWidth / 2 - redDotDrawable.getIntrinsicWidth() / 2 + dipOffset;
            final int top = cardViewHeight / 2 - redDotDrawable.getIntrinsicHeight() / 2 - dipOffset;
            final int right = left + redDotDrawable.getIntrinsicWidth();
            final int bottom = top + redDotDrawable.getIntrinsicHeight();

            if (right != -1 && bottom != -1) {
                Rect redDotRect = new Rect(left, top, right, bottom);
                redDotDrawable.setBounds(redDotRect);
                viewOverlay.add(redDotDrawable);
            }
        } else {
            viewOverlay.clear();
        }
    }

    private void moveToAnimationIfPossible() {
        Intent intent = getIntent();
        if (intent != null) {
            String animationFilePath = intent.getStringExtra(EXTRA_ANIMATION_FILE_PATH);
            if (animationFilePath != null) {
                // The extra is removed before the animation activity starts, so it plays once for
                // this intent.
                intent.removeExtra(EXTRA_ANIMATION_FILE_PATH);
                startActivity(StartAnimationActivity.newIntent(this, animationFilePath));
            }
        }
    }

    private void moveToDestinationIfPossible() {
        final Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        final String serializedDestination = intent.getStringExtra(EXTRA_DESTINATION);
        // Destination.valueOf throws IllegalArgumentException for a name that is not in the enum.
        final Destination destination = serializedDestination == null ? null : Destination.valueOf(serializedDestination);
        if (destination == null) {
            return;
        }

        switch (destination) {
            case ECOM:
                final String ecomUrl = intent.getStringExtra(EXTRA_ECOM_URL);
                presenter.onEcomDestinationRequest(ecomUrl);
                break;
            case DEALS:
                final String offerUuid = intent.getStringExtra(EXTRA_OFFER_ID);
                final String serializedFeaturedDeal = intent.getStringExtra(EXTRA_FEATURE_DEAL);
                final FeaturedDeal featuredDeal = serializedFeaturedDeal == null ? null : FeaturedDeal.valueOf(serializedFeaturedDeal);
                // With no featured deal an empty list is passed, and with one it becomes a
                // single-element list. An offer id can accompany either.
                presenter.onDealsDestinationRequest(
                        offerUuid,
                        featuredDeal == null ? new ArrayList<>() : Collections.singletonList(featuredDeal)
                );
                break;
            case SHOPPING_LIST:
                final String shoppingListInvitationUrl = intent.getStringExtra(EXTRA_SHOPPING_LIST_INVITATION_URL);
                presenter.onShoppingListDestinationRequest(shoppingListInvitationUrl);
                break;
            // Destinations without extra data go to the presenter by enum value alone.
            default:
                presenter.onDestinationRequest(destination);
        }

        // Only the destination key is removed, and only after handling. The URL, offer and
        // featured-deal extras stay in the intent.
        intent.removeExtra(EXTRA_DESTINATION);
    }

    private void updateSystemBarAppearance(final Fragment fragment) {
        // Installs the inset listener again on every fragment resume. Each install replaces the
        // previous listener.
        adjustViewsForWindowInsets();

        final int uiMode = getResources().getConfiguration().uiMode;
        // uiMode is masked with UI_MODE_NIGHT_MASK (0x30). A value of 0x21 gives 0x20, which
        // equals UI_MODE_NIGHT_YES.
        final boolean isNightMode = (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;

        // Status bar icons are light in day mode, and also at night on the home fragment for
        // unauthorized users. Navigation bar icons follow the day or night mode alone. Both bar
        // colors are transparent because content draws edge to edge.
        final boolean isLightStatusBars = !isNightMode
                || (fragment instanceof HomeFragment && !authStateHandler.isAuthorized());
        final boolean isLightNavigationBars = !isNightMode;

        SystemBarAppearance systemBarAppearance = new SystemBarAppearance(
                isLightStatusBars,
                isLightNavigationBars,
                ContextCompat.getColor(this, R.color.transparent),
                ContextCompat.getColor(this, R.color.transparent)
        );

        updateSystemBarAppearance(systemBarAppearance);
    }

    private void adjustViewsForWindowInsets() {
        // Content draws behind the system bars. Only the tab layout is padded, at the bottom, by
        // the larger of the system bar and display cutout insets, and its other padding stays as
        // it is.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        ViewCompat.setOnApplyWindowInsetsListener(rootBinding.rootTabLayout, (v, windowInsets) -> {
            final Insets insets = windowInsets.getInsets(
                    WindowInsetsCompat.Type.displayCutout() | WindowInsetsCompat.Type.systemBars()
            );
            v.setPadding(
                    v.getPaddingLeft(),
                    v.getPaddingTop(),
                    v.getPaddingRight(),
                    insets.bottom
            );
            // Returning CONSUMED keeps the tab layout's children from receiving the same insets.
            return WindowInsetsCompat.CONSUMED;
        });
    }

    private void showInitialFragment(Bundle savedInstanceState) {
        // Runs only on a fresh start, when there is no saved bundle.
        if (savedInstanceState == null) {
            showFragment(HomeFragment.newInstance(), false, true);
        }
    }

    private RootContract.State createState() {
        final Intent intent = getIntent();
        // Reads the tab from the launch intent. If the intent or the extra is missing,
        // DEFAULT_ROOT_TAB is used, and RootTab.valueOf throws for an unknown name.
        final String serializedTab = intent == null ? null : intent.getStringExtra(EXTRA_LAST_SELECTED_ROOT_TAB);
        final RootTab lastSelectedRootTab = serializedTab == null ? RootTab.DEFAULT_ROOT_TAB : RootTab.valueOf(serializedTab);
        return new RootState(lastSelectedRootTab);
    }

    private void setupTabs() {
        final TabLayout tabLayout = rootBinding.rootTabLayout;
        final LayoutInflater layoutInflater = LayoutInflater.from(this);

        // Tabs follow the declaration order of RootTab. Each tab carries its enum as its tag, and
        // the other methods identify tabs by that tag.
        for (final RootTab rootTab : RootTab.values()) {
            final View tabContentView = layoutInflater.inflate(R.layout.view_root_tab, tabLayout, false);
            final ViewRootTabBinding rootTabBinding = ViewRootTabBinding.bind(tabContentView);

            final CharSequence tabTitle = localization.getString(this, rootTab.getTitleStringResId());
            rootTabBinding.rootTabTitleTextView.setText(tabTitle);

            final ImageView iconImageView = rootTabBinding.rootTabIconImageView;
            final Drawable iconDrawable = AppCompatResources.getDrawable(this, rootTab.getIconDrawableResId());
            iconImageView.setImageDrawable(iconDrawable);

            // The scan tab keeps the drawable's own colors. Every other icon is tinted with the
            // root_tab_icon state list.
            if (rootTab != RootTab.SCAN) {
                final ColorStateList rootTabIconColorStateList = ContextCompat.getColorStateList(this, R.color.root_tab_icon);
                ImageViewCompat.setImageTintList(iconImageView, rootTabIconColorStateList);
            }

            final TabLayout.Tab tab = tabLayout.newTab()
                    .setCustomView(tabContentView);
            tab.setTag(rootTab);

            tabLayout.addTab(tab);
        }

        // Clear the tab tooltips on every tab event.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                removeTooltip();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                removeTooltip();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                removeTooltip();
            }
        });
        // Attached only after all tabs are added, so building the tabs causes no presenter calls.
        // The home menu event is logged directly instead.
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        analytics.logEvent(Analytics.Event.MENU_HOME);
    }

    private void removeTooltip() {
        final TabLayout tabLayout = rootBinding.rootTabLayout;
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            final TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // A null text removes the tooltip from each tab's view.
                TooltipCompat.setTooltipText(tab.view, null);
            }
        }
    }

    private void showFragment(final Fragment fragment, final boolean addToBackStack, final boolean popBack) {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        // Navigation requested after state saving is dropped, so no commit throws
        // IllegalStateException.
        if (fragmentManager.isStateSaved()) {
            return;
        }

        // The class name serves as both the fragment tag and the back-stack entry name, so at most
        // one entry per fragment class is looked up.
        final String tag = fragment.getClass().getName();
        // If the fragment is already present, the back stack is popped down to the entry named by
        // the tag, and that entry stays on top. With a stack of Deals then More, a request for
        // Deals pops More.
        if (popBack && fragmentManager.findFragmentByTag(tag) != null) {
            fragmentManager.popBackStack(tag, 0);
            return;
        }

        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Replacing swaps out whatever fragment is in the container. Without the back-stack entry,
        // back does not return to the previous fragment.
        transaction.replace(R.id.root_fragment_view_group, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    private void updateOngoingSelfScanTripCardAppearance() {
        final MaterialCardView ongoingSelfScanTripCardView = rootBinding.rootSelfScanBannerViewGroup;

        final int cornerSize = ongoingSelfScanTripCardView.getContext().getResources()
                .getDimensionPixelSize(R.dimen.corner_radius_12dp);

        // The top corners are rounded to the 12 dp dimension and the bottom corners are set
        // square, keeping the rest of the card's existing shape.
        final ShapeAppearanceModel.Builder builder = ongoingSelfScanTripCardView.getShapeAppearanceModel().toBuilder();
        ongoingSelfScanTripCardView.setShapeAppearanceModel(
                builder
                        .setTopRightCorner(CornerFamily.ROUNDED, cornerSize)
                        .setTopLeftCorner(CornerFamily.ROUNDED, cornerSize)
                        .setBottomRightCorner(CornerFamily.CUT, 0)
                        .setBottomLeftCorner(CornerFamily.CUT, 0)
                        .build()
        );
    }
}
