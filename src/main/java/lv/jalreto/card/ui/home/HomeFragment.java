/*
 * Displays the home screen as a RecyclerView of home list items and acts as the passive view for a
 * HomeContract presenter, which pushes lists through setHomeListItems and calls the show and open
 * methods to navigate. Setup runs in a fixed order: onAttach injects dependencies, captures the
 * host as the root view and registers the result launchers, then onViewStateRestored creates the
 * coupon animation manager, binds the presenter and requests the first load. Navigation goes one
 * of three ways: delegation to the root view, a plain startActivity, or a launcher whose result
 * callback notifies the presenter, asks for an in-app review or clears a sync time. Event and
 * location subscriptions follow onResume and onPause. Each scroll recomputes the status bar colour
 * from how far the first row has moved under the status bar.
 */
package lv.jalreto.card.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.IntentHelper;
import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.base.BaseFragment;
import lv.jalreto.card.common.dialog.VersionDialog;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.AccessibilityUtil;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.database.repository.coupon.CouponActivationEvent;
import lv.jalreto.card.data.database.repository.coupon.CouponSource;
import lv.jalreto.card.data.model.Coupon;
import lv.jalreto.card.data.model.Leaflet;
import lv.jalreto.card.data.model.Recipe;
import lv.jalreto.card.data.model.StoreCode;
import lv.jalreto.card.data.model.Version;
import lv.jalreto.card.data.model.apppromotion.AppPromotion;
import lv.jalreto.card.data.model.ar.ArGame;
import lv.jalreto.card.data.model.deal.Deal;
import lv.jalreto.card.data.model.game.Game;
import lv.jalreto.card.data.model.game.GameCard;
import lv.jalreto.card.data.model.order.Order;
import lv.jalreto.card.data.model.selfscan.SelfScanStore;
import lv.jalreto.card.data.model.widget.Data;
import lv.jalreto.card.data.model.widget.Widget;
import lv.jalreto.card.data.synctime.SyncTimeProvider;
import lv.jalreto.card.data.synctime.SyncType;
import lv.jalreto.card.databinding.FragmentHomeBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.eventnotifier.EventNotifier;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.location.LocationUpdateEvent;
import lv.jalreto.card.ui.apppromotions.AppPromotionsActivity;
import lv.jalreto.card.ui.appsettings.AppSettingsActivity;
import lv.jalreto.card.ui.argame.ArGameActivity;
import lv.jalreto.card.ui.coupon.details.CouponDetailsActivity;
import lv.jalreto.card.ui.deals.FeaturedDeal;
import lv.jalreto.card.ui.dialog.CouponActivatedDialogFragment;
import lv.jalreto.card.ui.game.GameActivity;
import lv.jalreto.card.ui.games.GamesActivity;
import lv.jalreto.card.ui.home.adapter.HomeListItem;
import lv.jalreto.card.ui.home.adapter.HomeListItemDecoration;
import lv.jalreto.card.ui.home.adapter.HomeListItemDiffUtil;
import lv.jalreto.card.ui.home.adapter.HomeRecyclerViewAdapter;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlockHomeViewHolder;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.smartid.SmartIdAttentionBlock;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.sprintcampaign.SprintCampaignAttentionBlock;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.turkeycampaign.TurkeyCampaignAttentionBlock;
import lv.jalreto.card.ui.home.adapter.section.HomeSection;
import lv.jalreto.card.ui.language.LanguageActivity;
import lv.jalreto.card.ui.leaflet.LeafletActivity;
import lv.jalreto.card.ui.offers.activity.OffersActivity;
import lv.jalreto.card.ui.orders.OrdersActivity;
import lv.jalreto.card.ui.profile.ProfileActivity;
import lv.jalreto.card.ui.recipes.RecipesActivity;
import lv.jalreto.card.ui.root.RootActivity;
import lv.jalreto.card.ui.root.RootContract;
import lv.jalreto.card.ui.root.RootTab;
import lv.jalreto.card.ui.root.SystemBarAppearance;
import lv.jalreto.card.ui.selfscan.SelfScanActivity;
import lv.jalreto.card.ui.shoppinglist.ShoppingListActivity;
import lv.jalreto.card.ui.transactions.TransactionsActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment implements HomeContract.View {

    /**
     * Assigned as a side effect of getViewBinding, so it exists only while the fragment has a
     * view; every view access below reads the RecyclerView and swipe layout through it.
     */
    protected FragmentHomeBinding homeBinding;

    /**
     * Drives all list content and navigation decisions; it is bound in onViewStateRestored and
     * unbound at the end of onDestroyView, so view callbacks reach it only in between.
     */
    @Inject HomeContract.Presenter presenter;

    @Inject
    Analytics analytics;
    @Inject Preferences preferences;
    @Inject Localization localization;
    @Inject ImageLoader imageLoader;
    @Inject Environment environment;
    @Inject CouponSource couponSource;
    @Inject AuthStateHandler authStateHandler;
    @Inject LocationProvider locationProvider;
    @Inject SyncTimeProvider syncTimeProvider;
    @Inject EventNotifier eventNotifier;

    /**
     * The host activity, cast from the context in onAttach and nulled in onDetach. Every method
     * that delegates to the root view therefore depends on the fragment being attached.
     */
    private RootContract.View rootView;
    /**
     * Created in onViewStateRestored, before the presenter is bound, so animateCoupon and
     * onDestroyView can rely on it being present once a view exists.
     */
    private CouponAnimationManager couponAnimationManager;
    /**
     * Each launcher pairs one destination with its own result handling. All are registered in
     * onAttach because AndroidX requires registration before the fragment is created; registering
     * later throws.
     */
    private ActivityResultLauncher<Intent> notificationsResultLauncher;
    private ActivityResultLauncher<Intent> gamesResultLauncher;
    private ActivityResultLauncher<Intent> couponResultLauncher;
    private ActivityResultLauncher<Intent> offersResultLauncher;
    private ActivityResultLauncher<Intent> shoppingListResultLauncher;
    private ActivityResultLauncher<Intent> smartIdResultLauncher;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs first so that the presenter and helpers are non-null before any launcher
        // callback or view callback can use them.
        DaggerActivityComponent.builder()
            .appComponent(App.getComponent())
            .activityModule(new ActivityModule(context))
            .build()
            .inject(this);
        // The host must implement RootContract.View; any other host makes this cast throw
        // ClassCastException during attach.
        rootView = (RootContract.View) context;
        notificationsResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only an OK result counts as notifications being enabled; a cancelled or
                // back-pressed settings screen leaves the presenter untouched.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    presenter.onNotificationsEnabled();
                }
            }
        );
        gamesResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    presenter.onGamesChanged();
                }
            }
        );
        couponResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // An OK result from the coupon details screen both refreshes coupon state through
                // the presenter and offers the in-app review. Any other result does neither.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    presenter.onCouponChanged();
                    showInAppReviewIfPossible();
                }
            }
        );
        offersResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Unlike the coupon launcher, the result code is not checked, so even a cancelled
                // offers screen reaches the in-app review check.
                showInAppReviewIfPossible();
            }
        );
        shoppingListResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // As with offers, any return from the shopping list reaches the review check,
                // whatever its result code.
                showInAppReviewIfPossible();
            }
        );
        smartIdResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Runs on every return from the browser flow started by showSmartIdView, whatever
                // its result code, discarding the recorded sync time for SyncType.CLIENT.
                syncTimeProvider.clear(SyncType.CLIENT);
            }
        );
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Stores the binding in the field and returns it in one expression, so the base class gets
        // the root binding and this class keeps typed access to its views.
        return homeBinding = FragmentHomeBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        final SwipeRefreshLayout homeSwipeRefreshLayout = homeBinding.homeSwipeRefreshLayout;

        // Without a listener a pull gesture never reaches the presenter, so only authorized users
        // can trigger a refresh.
        if (authStateHandler.isAuthorized()) {
            homeSwipeRefreshLayout.setOnRefreshListener(() -> presenter.onRefresh());
        }

        couponAnimationManager = new CouponAnimationManager(this, environment, couponSource, imageLoader, localization, preferences, presenter);

        // The presenter is bound before the load request so it has a view to deliver items to.
        presenter.bind(this);
        presenter.loadHomeListItems();

        // Announces the localized home tab title to accessibility services each time the view
        // state is restored.
        AccessibilityUtil.announce(requireContext(), localization.getString(requireContext(), RootTab.HOME.getTitleStringResId()));
    }

    @Override
    public void setHomeListItems(List<HomeListItem> homeListItems, boolean scrollToTop) {
        final RecyclerView homeRecyclerView = homeBinding.homeRecyclerView;
        final RecyclerView.Adapter adapter = homeRecyclerView.getAdapter();

        if (adapter instanceof HomeRecyclerViewAdapter) {
            final HomeRecyclerViewAdapter homeAdapter = (HomeRecyclerViewAdapter) adapter;
            // Captured before the new list is set, because the diff needs the old and new lists
            // side by side.
            final List<HomeListItem> previousHomeListItems = homeAdapter.getHomeListItems();

            homeAdapter.setHomeListItems(homeListItems);

            // Without a layout manager the new list is stored but no diff is dispatched. The early
            // return also skips the scrollToTop handling below.
            if (homeRecyclerView.getLayoutManager() == null) {
                return;
            }

            // The diff is computed on the calling thread, so its cost grows with the size of both
            // lists.
            DiffUtil.calculateDiff(new HomeListItemDiffUtil(previousHomeListItems, homeListItems)).dispatchUpdatesTo(adapter);
        } else {
            // The decoration and scroll listener are added only in this branch, so repeated calls
            // do not stack them. A recreated view has a fresh RecyclerView without an adapter and
            // comes through here again.
            homeRecyclerView.setAdapter(new HomeRecyclerViewAdapter(homeListItems, couponAnimationManager, analytics, preferences, localization, imageLoader, environment, presenter));
            homeRecyclerView.addItemDecoration(new HomeListItemDecoration());
            homeRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Every scroll event recomputes the status bar colour, because it depends on
                    // the current position of the first row.
                    updateStatusBarAppearance();
                }
            });
        }

        // Jumps without animation; smoothScrollToTop below is the animated variant.
        if (scrollToTop) {
            final RecyclerView.LayoutManager layoutManager = homeRecyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.scrollToPosition(0);
            }
        }
    }

    @Override
    public void showLoginDialog() {
        rootView.showLoginDialog();
    }

    @Override
    public void showProgress() {
        rootView.showProgress();
    }

    @Override
    public void dismissProgress() {
        rootView.dismissProgress();
    }

    @Override
    public void checkForUnauthorizedAccess(Throwable throwable) {
        // Only an unauthorized error leads anywhere, starting LanguageActivity. Every other
        // throwable is ignored here.
        boolean isUnauthorized = NetworkErrorUtil.isUnauthorized(throwable);
        if (isUnauthorized) {
            Context context = requireContext();
            context.startActivity(LanguageActivity.newIntent(context, false, true));
        }
    }

    @Override
    public void showSelfScanView() {
        rootView.showSelfScanView();
    }

    @Override
    public void showShoppingList(String lastShoppingListId, String shoppingListInvitationUrl) {
        // Launched rather than started so that returning from the list reaches the in-app review
        // callback.
        shoppingListResultLauncher.launch(ShoppingListActivity.newIntent(requireContext(), lastShoppingListId, shoppingListInvitationUrl));
    }

    @Override
    public void showTransactionsView() {
        startActivity(TransactionsActivity.newIntent(requireContext()));
    }

    @Override
    public void showOrdersView() {
        startActivity(OrdersActivity.newIntent(requireContext()));
    }

    @Override
    public void showRecipesView() {
        startActivity(RecipesActivity.newIntent(requireContext()));
    }

    @Override
    public void showRecipeView(Recipe recipe) {
        startActivity(RecipesActivity.newIntent(requireContext(), recipe.getUrl()));
    }

    @Override
    public void showNotificationsView() {
        // Goes through the notifications launcher, so an OK return triggers
        // presenter.onNotificationsEnabled.
        notificationsResultLauncher.launch(AppSettingsActivity.newIntent(requireContext()));
    }

    @Override
    public void showPersonalOffersView(StoreCode storeCode) {
        // Personal offers and markdown offers (openMarkdownView) both open the root deals view and
        // differ only in the FeaturedDeal passed.
        rootView.openDealsView(storeCode, FeaturedDeal.PERSONAL_OFFERS);
    }

    @Override
    public void showPersonalOfferView(List<Deal> deals, int position) {
        offersResultLauncher.launch(OffersActivity.newIntent(requireContext(), deals, position));
    }

    @Override
    public void showGamesView() {
        // The games list and a single game (showGameView) share one launcher, so an OK result from
        // either calls presenter.onGamesChanged.
        gamesResultLauncher.launch(GamesActivity.newIntent(requireContext()));
    }

    @Override
    public void showGameView(Game game, GameCard gameCard) {
        gamesResultLauncher.launch(GameActivity.newIntent(requireContext(), game.getId(), gameCard));
    }

    @Override
    public void afterContentDownload() {
        rootView.afterContentDownload();
        // Both the content download and the list load stop the refresh indicator, whichever of
        // them the presenter reports.
        homeBinding.homeSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void afterHomeListItemLoad() {
        rootView.afterHomeListItemLoad();
        homeBinding.homeSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void openMarkdownView(StoreCode storeCode) {
        rootView.openDealsView(storeCode, FeaturedDeal.MARKDOWN_OFFERS);
    }

    @Override
    public List<HomeListItem> getHomeListItems() {
        // Returns a new ArrayList, so callers can modify the result without touching the adapter's
        // list. When no adapter exists yet, the result is an empty list, never null.
        final RecyclerView.Adapter adapter = homeBinding.homeRecyclerView.getAdapter();

        if (adapter instanceof HomeRecyclerViewAdapter) {
            return new ArrayList<>(((HomeRecyclerViewAdapter) adapter).getHomeListItems());
        }

        return new ArrayList<>();
    }

    @Override
    public void openCouponView(Coupon coupon) {
        couponResultLauncher.launch(CouponDetailsActivity.newIntent(requireContext(), coupon.getId()));
    }

    @Override
    public void showActivationSuccessMessage(String id, Coupon coupon) {
        final String tag = CouponActivatedDialogFragment.class.getName();
        final FragmentManager fragmentManager = getChildFragmentManager();
        // Checking isStateSaved avoids the IllegalStateException that showing a dialog throws
        // after state is saved. The tag lookup keeps a second dialog from stacking on the first.
        if (fragmentManager.isStateSaved() || fragmentManager.findFragmentByTag(tag) != null) {
            return; // Dialog should only be showed once
        }
        // A null coupon is allowed and passes null information to the dialog.
        CouponActivatedDialogFragment.newInstance(id, (coupon == null) ? null : coupon.getInformation(), CouponActivatedDialogFragment.Location.HOME)
            .show(fragmentManager, tag);
    }

    @Override
    public void showUnableToActivate() {
        showSnackbar(localization.getString(requireContext(), R.string.api_error_coupon_activation_failed));
    }

    @Override
    public void showOrdersView(Order order) {
        showOrdersView();
    }

    @Override
    public void showDigitalReceiptsView() {
        Util.openBrowser(requireContext(), R.string.attention_block_active_digital_receipts_url, HomeSection.DIGITAL_RECEIPTS.getTitleStringResId(), localization, preferences);
    }

    @Override
    public void showSelfScan(SelfScanStore selfScanStore) {
        // The store code is saved to preferences before self-scan starts, so it is recorded even
        // if the activity launch does not complete.
        preferences.setStoreCodeShoppingTrip(selfScanStore.getCode());
        SelfScanActivity.startWithStoreCode(requireContext(), selfScanStore.getCode(), false, false);
    }

    /**
     * Delivered on the main thread, but only while this fragment is registered with the event
     * notifier, which happens between onResume and onPause.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCouponActivationEvent(final CouponActivationEvent couponActivationEvent) {
        presenter.onCouponActivationEvent(couponActivationEvent);
    }

    @Override
    public void onLocationUpdateEvent(LocationUpdateEvent event) {
        // The base class handles the event first, then the presenter receives the same event.
        super.onLocationUpdateEvent(event);
        presenter.onLocationUpdateEvent(event);
    }

    @Override
    public void scrollToFirstAttentionBlock() {
        RecyclerView homeRecyclerView = homeBinding.homeRecyclerView;
        RecyclerView.Adapter adapter = homeRecyclerView.getAdapter();

        if (adapter != null) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder holder = homeRecyclerView.findViewHolderForLayoutPosition(i);

                if (holder instanceof AttentionBlockHomeViewHolder) {
                    ((AttentionBlockHomeViewHolder) holder).scrollToFirstAttentionBlock();
                }
            }
        }
    }

    @Override
    public void showBanner(Widget widget) {
        // Each level is null-checked, so a missing widget, data or URL opens nothing.
        if (widget != null) {
            Data data = widget.getData();

            if (data != null) {
                String url = data.getUrl();

                if (url != null) {
                    Util.openUrl(requireContext(), url, data.getUrlType(), preferences, data.isFullscreenMode());
                }
            }
        }
    }

    @Override
    public void showMarket() {
        IntentHelper.openMarket(requireContext());
    }

    @Override
    public void openLeafletView(Leaflet leaflet) {
        startActivity(LeafletActivity.newIntent(requireContext(), leaflet.getId()));
    }

    @Override
    public void showYourBirthdayView() {
        String url = localization.getString(requireContext(), R.string.attention_block_active_your_birthday_url).toString();
        Util.openInExternalWeb(requireContext(), url);
    }

    @Override
    public void showKidsBirthdayView() {
        String url = localization.getString(requireContext(), R.string.attention_block_active_kids_birthday_url).toString();
        Util.openInExternalWeb(requireContext(), url);
    }

    @Override
    public void askLocationPermissions() {
        // The request is made only when the host is a BaseActivity. When the request code and a
        // held permission match, the outcome reaches the presenter through
        // onRequestPermissionsResult below.
        if (requireActivity() instanceof BaseActivity) {
            ((BaseActivity) requireActivity()).requestLocationPermissions(true);
        }
    }

    @Override
    public void showAppPromotionsView(List<AppPromotion> appPromotions) {
        startActivity(AppPromotionsActivity.newIntent(requireContext(), appPromotions));
    }

    @Override
    public void viewAppPromotion(AppPromotion appPromotion) {
        Util.openAppPromotion(requireContext(), appPromotion, preferences);
    }

    @Override
    public void showProfileView() {
        final Context context = requireContext();
        context.startActivity(ProfileActivity.newIntent(context));
    }

    @Override
    public void showTurkeyCampaignView(AttentionBlock attentionBlock) {
        // Any other attention block type is ignored. The URL is resolved as in showBanner.
        if (attentionBlock instanceof TurkeyCampaignAttentionBlock) {
            Data data = attentionBlock.getWidget().getData();

            if (data != null) {
                String url = data.getUrl();

                if (url != null) {
                    Util.openUrl(requireContext(), url, data.getUrlType(), preferences, data.isFullscreenMode());
                }
            }
        }
    }

    @Override
    public void showSprintCampaignView(AttentionBlock attentionBlock) {
        // Same handling as the turkey campaign: other block types are ignored and data or URL
        // null-checks stop the navigation.
        if (attentionBlock instanceof SprintCampaignAttentionBlock) {
            Data data = attentionBlock.getWidget().getData();

            if (data != null) {
                String url = data.getUrl();

                if (url != null) {
                    Util.openUrl(requireContext(), url, data.getUrlType(), preferences, data.isFullscreenMode());
                }
            }
        }
    }

    @Override
    public void showVersionDialog(Version version) {
        final String tag = VersionDialog.class.getName();
        final FragmentManager fragmentManager = getChildFragmentManager();

        // Same guard as the coupon dialog: nothing is shown after state is saved or while a
        // VersionDialog with this tag exists.
        if (!fragmentManager.isStateSaved() && fragmentManager.findFragmentByTag(tag) == null) {
            VersionDialog.newInstance(version).show(fragmentManager, tag);
        }
    }

    @Override
    public void animateCoupon(CouponAnimationData couponAnimationData) {
        // Cancelling first ensures that only one coupon animation runs at a time.
        couponAnimationManager.cancel();
        couponAnimationManager.animate(couponAnimationData);
    }

    @Override
    public void openArGameView(ArGame arGame) {
        final Context context = requireContext();
        context.startActivity(ArGameActivity.newIntent(context, arGame.getId()));
    }

    @Override
    public void showSmartIdView(SmartIdAttentionBlock attentionBlock) {
        // The client's linked state decides between the unlink and link URLs. Both go through
        // smartIdResultLauncher, so either return clears the client sync time.
        if (attentionBlock.getClient().isSmartIdLinked()) {
            Util.openBrowser(requireContext(), smartIdResultLauncher, R.string.profile_url_smartid_unlink, R.string.more_setting_account_smartid_unlink, localization, preferences);
        } else {
            Util.openBrowser(requireContext(), smartIdResultLauncher, R.string.profile_url_smartid_link, R.string.more_setting_account_smartid_link, localization, preferences);
        }
    }

    @Override
    public void onResume() {
        // Events are registered before presenter.onResume, so events raised during the presenter's
        // resume work can already reach this fragment.
        super.onResume();
        eventNotifier.register(this);
        presenter.onResume();
        rootView.onResume(this);
        startLocationProvider();
    }

    @Override
    public void onPause() {
        // Mirrors onResume for events and location, but the presenter and root view receive no
        // pause call.
        super.onPause();
        eventNotifier.unregister(this);
        stopLocationProvider();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Both the request code and a permission actually held are required. A denial or an
        // unrelated request does not reach the presenter.
        if (requestCode == BaseActivity.RC_LOCATION_PERMISSIONS && locationProvider.hasLocationPermission()) {
            presenter.onLocationEnabled();
        }
    }

    @Override
    public void onDestroyView() {
        // Video teardown and the animation cancel run before super.onDestroyView while the view
        // holders still exist. The presenter is unbound last.
        destroyKidCelebrationVideo();
        couponAnimationManager.cancel();
        super.onDestroyView();
        presenter.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached fragment no longer holds the host activity.
        rootView = null;
    }

    private void startLocationProvider() {
        // Starting also requires authorization, while stopping does not, so a pause always stops
        // the provider.
        if (requireActivity() instanceof BaseActivity && authStateHandler.isAuthorized()) {
            ((BaseActivity) requireActivity()).startLocationProviderIfPossible();
        }
    }

    private void stopLocationProvider() {
        if (requireActivity() instanceof BaseActivity) {
            ((BaseActivity) requireActivity()).stopLocationProvider();
        }
    }

    /**
     * Calls onViewDetachedFromWindow directly on each laid-out attention block holder, because the
     * view is going away. Positions without a laid-out holder are skipped.
     */
    private void destroyKidCelebrationVideo() {
        RecyclerView homeRecyclerView = homeBinding.homeRecyclerView;
        RecyclerView.Adapter adapter = homeRecyclerView.getAdapter();

        if (adapter != null) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder holder = homeRecyclerView.findViewHolderForLayoutPosition(i);

                if (holder instanceof AttentionBlockHomeViewHolder) {
                    ((AttentionBlockHomeViewHolder) holder).onViewDetachedFromWindow();
                }
            }
        }
    }

    private boolean isDeepLink(String url) {
        if (url == null) return false;
        String scheme = Uri.parse(url).getScheme();
        return scheme != null && scheme.equals("rimi");
    }

    private void updateStatusBarAppearance() {
        FragmentActivity fragmentActivity = requireActivity();
        // The colour changes only under a RootActivity that has recorded an appearance; otherwise
        // the current colour stays.
        if (fragmentActivity instanceof RootActivity) {
            SystemBarAppearance systemBarAppearance = ((RootActivity) fragmentActivity).getLastSystemBarAppearance();
            if (systemBarAppearance != null) {
                updateStatusBarColor(getStatusBarColor(systemBarAppearance));
            }
        }
    }

    /**
     * Returns the appearance's own colour when there is no top inset, no items, a non-linear
     * layout manager, no visible position, or no first-row holder or profile group. The scrolled
     * colour applies once the first row is off screen or its profile group has moved under the
     * status bar. For example, with a 72 px inset, a profile group at 40 px gets the scrolled
     * colour and one at 100 px keeps the default.
     */
    private int getStatusBarColor(SystemBarAppearance systemBarAppearance) {
        int statusBarHeight = getStatusBarHeight();

        if (statusBarHeight == 0) {
            return systemBarAppearance.getStatusBarColor();
        }

        RecyclerView homeRecyclerView = homeBinding.homeRecyclerView;
        RecyclerView.Adapter adapter = homeRecyclerView.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return systemBarAppearance.getStatusBarColor();
        }

        RecyclerView.LayoutManager layoutManager = homeRecyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return systemBarAppearance.getStatusBarColor();
        }

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
            return systemBarAppearance.getStatusBarColor();
        }

        if (firstVisibleItemPosition == 0) {
            RecyclerView.ViewHolder viewHolder = homeRecyclerView.findViewHolderForLayoutPosition(0);
            if (viewHolder == null) {
                return systemBarAppearance.getStatusBarColor();
            }

            View profileButton = viewHolder.itemView.findViewById(R.id.item_home_attention_block_profile_view_group);
            if (profileButton == null) {
                return systemBarAppearance.getStatusBarColor();
            }

            if (getRelativeTop(profileButton) < statusBarHeight) {
                return ContextCompat.getColor(requireContext(), R.color.status_bar_on_scroll);
            }
            return systemBarAppearance.getStatusBarColor();
        }

        return ContextCompat.getColor(requireContext(), R.color.status_bar_on_scroll);
    }

    /**
     * Combines the display cutout and system bar insets and uses their top edge. It returns 0 when
     * root insets are unavailable, such as before the decor view is attached.
     */
    private int getStatusBarHeight() {
        final WindowInsetsCompat windowInsetsCompat = ViewCompat.getRootWindowInsets(requireActivity().getWindow().getDecorView());
        if (windowInsetsCompat == null) {
            return 0;
        }
        final Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.displayCutout() | WindowInsetsCompat.Type.systemBars());
        return insets.top;
    }

    private void updateStatusBarColor(int color) {
        requireActivity().getWindow().setStatusBarColor(color);
    }

    /**
     * Sums each ancestor's getTop up to the direct child of the root. For example, a view at 20
     * inside a parent at 50 under the root yields 70.
     */
    private int getRelativeTop(View view) {
        if (view.getParent() == view.getRootView()) {
            return view.getTop();
        } else {
            return view.getTop() + getRelativeTop((View) view.getParent());
        }
    }

    /**
     * SNAP_TO_START aligns position 0 with the top edge when the animation ends. Without a layout
     * manager nothing happens.
     */
    @Override
    public void smoothScrollToTop() {
        final RecyclerView.LayoutManager layoutManager = homeBinding.homeRecyclerView.getLayoutManager();

        if (layoutManager == null) {
            return;
        }

        final RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(requireContext()) {

            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }
        };

        scroller.setTargetPosition(0);
        layoutManager.startSmoothScroll(scroller);
    }
}
