/*
 * Routes an incoming deep-link URI to the matching screen and then closes itself. onCreate injects
 * dependencies, leaves early when no country or language is stored, and calls handleIntent.
 * handleIntent checks three kinds of link in a fixed order: shopping-list invitations, AR game
 * links, then /app/<segment> links, with plain http or https links opened in the web screen as a
 * fallback. Most targets first rebuild the root screen in a cleared task and then start a detail
 * screen on top of it. The AR game and signed-in Smart-ID paths run asynchronously through the
 * shared CompositeDisposable and finish the activity only when their result arrives; onDestroy
 * clears any work still pending.
 */
package lv.jalreto.card.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.data.database.repository.argame.ArGameSource;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.model.ArGameReminder;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.ar.ArGame;
import lv.jalreto.card.data.model.ar.ArTask;
import lv.jalreto.card.databinding.ActivityDeepLinksBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.apppromotionpage.AppPromotionPageActivity;
import lv.jalreto.card.ui.appsettings.AppSettingsActivity;
import lv.jalreto.card.ui.argame.ArGameActivity;
import lv.jalreto.card.ui.argame.task.ArGameTaskActivity;
import lv.jalreto.card.ui.coupon.details.CouponDetailsActivity;
import lv.jalreto.card.ui.deals.FeaturedDeal;
import lv.jalreto.card.ui.dialog.info.MessageDialogFragment;
import lv.jalreto.card.ui.eshop.EShopActivity;
import lv.jalreto.card.ui.game.GameActivity;
import lv.jalreto.card.ui.games.GamesActivity;
import lv.jalreto.card.ui.landingpage.LandingPageActivity;
import lv.jalreto.card.ui.orders.OrdersActivity;
import lv.jalreto.card.ui.profile.ProfileActivity;
import lv.jalreto.card.ui.root.Destination;
import lv.jalreto.card.ui.root.RootActivity;
import lv.jalreto.card.ui.transactions.TransactionsActivity;
import lv.jalreto.card.ui.web.WebActivity;

import okhttp3.HttpUrl;

/**
 * Receives all deep links for the app and its subpages
 */
public class DeepLinksActivity extends BaseActivity {
    @Inject ArGameSource arGameSource;
    @Inject Schedulers schedulers;
    /**
     * Holds the AR game and Smart-ID subscriptions, so onDestroy can dispose any that are still
     * running when the activity goes away.
     */
    @Inject CompositeDisposable compositeDisposable;
    @Inject Localization localization;
    @Inject Features features;
    @Inject ClientSource clientSource;

    /**
     * Inflated on the first getViewBinding call and returned again on every later call.
     */
    private ActivityDeepLinksBinding deepLinksBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before handleIntent, because the routes read the injected
        // sources, schedulers, features and localization.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

        Preferences p = App.getComponent().preferences();
        // Without both a stored country and a stored language, the activity closes without routing
        // the link at all.
        if (p.getCountry() == null || p.getLanguage() == null) {
            finish();
            return;
        }

        handleIntent();
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    protected ViewBinding getViewBinding() {
        if (deepLinksBinding == null) {
            deepLinksBinding = ActivityDeepLinksBinding.inflate(getLayoutInflater());
        }
        return deepLinksBinding;
    }

    /**
     * True only for a path with at least two segments whose first segment equals the invitation
     * marker. A path made of the marker alone fails the size check, and a null URI returns false.
     */
    private boolean isShoppingListInvitation(final Uri data) {
        if (data == null)
            return false;

        List<String> path = data.getPathSegments();
        if (path != null && path.size() >= 2)
            return path.get(0).equals("rsjwofnrnxifhrnuv");

        return false;
    }

    /**
     * Matches /app/argames/..., comparing the second segment without regard to case, through
     * getPathSegment.
     */
    private boolean isArGameDeeplink(final Uri data) {
        final String segment = getPathSegment(data);
        return segment != null && segment.equalsIgnoreCase("argames");
    }

    /**
     * Maps the second segment of an /app/... path to a screen and returns true when the segment is
     * known. Unknown segments and non-app paths return false, so handleIntent can try the web
     * fallback. The switch is case-sensitive, which is why some targets list two spellings.
     */
    private boolean handleAppDeepLink(final Uri data) {
        final String segment = getPathSegment(data);
        if (segment == null)
            return false;
        final List<String> path = data.getPathSegments();
        switch (segment) {
            case "home":
                openRootView();
                return true;
            case "push":
                openNotificationsView();
                return true;
            case "web":
                openWeb(data);
                return true;
            case "eshop":
                openEcom(data);
                return true;
            case "coupons":
                openCoupons(path);
                return true;
            case "promotions":
                openPromotions();
                return true;
            case "offers":
                openOffers(path);
                return true;
            case "personalOffers":
                openPersonalOffers();
                return true;
            case "markdown":
                openMarkdownOffers();
                return true;
            case "shoppingList":
                openShoppingList();
                return true;
            case "recipes":
                openRecipes();
                return true;
            case "funFacts":
            case "funfacts":
                openFunFacts(data);
                return true;
            case "landingPages":
                openLandingPage(path);
                return true;
            case "appPromotions":
                openAppPromotions(path);
                return true;
            case "purchases":
                openTransactions();
                return true;
            case "profile":
                openProfile();
                return true;
            case "rewards":
            case "games":
                openGames(path);
                return true;
            case "petClub":
            case "petclub":
                openPetClub();
                return true;
            case "clickcollect":
            case "clickCollect":
                openOrders();
                return true;
            case "smartId":
            case "smartid":
                openSmartId();
                return true;
        }

        return false;
    }

    private void handleIntent() {
        Uri data = Uri.parse(getIntent().getDataString());
        String scheme = data.getScheme();

        // Invitations are checked first, so an invitation path is never treated as an AR game link
        // or an app link.
        if (isShoppingListInvitation(data)) {
            // A link with the custom scheme is rebuilt with https before it is handed on, keeping
            // host, path and query. Links with any other scheme are passed on unchanged.
            if (scheme != null && scheme.equals("rimi"))
                openShoppingList(data.buildUpon().scheme("https").toString());
            else
                openShoppingList(data.toString());
            finish();
        } else {
            if (isArGameDeeplink(data)) {
                // ids holds the game id and an optional task id. Null means the path is too short
                // to name a game, so nothing is downloaded.
                Pair<String, String> ids = getArGameDeepLinks(data);
                if (ids == null) {
                    finish();
                    return;
                }

                // Downloads the AR games, then takes the current game and pairs it with the first
                // client on the io scheduler, and opens the screen on the UI scheduler. doFinally
                // closes the activity after either success or error, so the activity stays alive
                // until the chain ends.
                compositeDisposable.add(arGameSource.download()
                        .andThen(arGameSource.getCurrent())
                        .flatMapSingle((arGame -> {
                            final Client client = clientSource.getFirst().blockingFirst();
                            return Single.just(new Pair<>(client, arGame));
                        }))
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .doFinally(this::finish)
                        .subscribe(clientGame -> {
                            final Client client = clientGame.first;
                            openArGameOrArTask(clientGame.second, ids, client.getArGameReminder());
                        }, err -> { }));
            } else {
                // A link that is not a known app link but uses http or https opens the root
                // screen, with the full URL shown in the web screen on top of it.
                if (!handleAppDeepLink(data) &&
                        scheme != null &&
                        (scheme.equals("http") || scheme.equals("https"))) {
                    openRootView();
                    openWeb(data.toString());
                }

                // A signed-in Smart-ID link finishes once the client is read (openSmartId).
                if (!isAuthorized() || !"smartid".equalsIgnoreCase(getPathSegment(data))) {
                    finish();
                }
            }
        }
    }

    /**
     * Returns the second segment only when the path has at least two segments and begins with app.
     * For example, /app/coupons/X gives coupons, while /shop/coupons and /app give null.
     */
    private String getPathSegment(final Uri data) {
        final List<String> path = data.getPathSegments();
        if (path == null || path.size() < 2)
            return null;
        final String base = path.get(0);
        if (!base.equals("app"))
            return null;
        return path.get(1);
    }

    /**
     * A task id takes precedence when one of the game's tasks has that deeplink value. Otherwise
     * the game screen opens only if the game id matches the current game's deeplink value; a
     * mismatch starts nothing.
     */
    private void openArGameOrArTask(final ArGame arGame, final Pair<String, String> ids, final ArGameReminder arGameReminder) {
        final String downloadedTaskId = ids.second;
        if (downloadedTaskId != null) {
            List<ArTask> tasks = arGame.getTasks();
            for (ArTask task : tasks) {
                if (downloadedTaskId.equals(task.getDeeplinkValue())) {
                    startActivity(ArGameTaskActivity.newIntent(this, task, Double.NaN, arGameReminder));
                    return;
                }
            }
        }

        if (ids.first.equals(arGame.getDeeplinkValue())) {
            startActivity(ArGameActivity.newIntent(this, arGame.getId()));
        }
    }

    /**
     * Reads the game id from the third segment and the task id from the fifth, and the fourth is
     * never read. For example, /app/argames/G/tasks/T gives (G, T), /app/argames/G gives (G,
     * null), and /app/argames gives null.
     */
    private Pair<String, String> getArGameDeepLinks(final Uri data) {
        final List<String> path = data.getPathSegments();
        if (path.size() < 3)
            return null;
        final String arGameId = path.get(2);

        if (path.size() < 5)
            return new Pair<>(arGameId, null);

        final String arTaskId = path.get(4);
        return new Pair<>(arGameId, arTaskId);
    }

    /**
     * The root screen opens even for signed-out users. Signed-in users also get a single game when
     * the third segment parses as an int, or the games list when there is no third segment. A
     * non-numeric id leaves only the root screen.
     */
    private void openGames(final List<String> path) {
        openRootView();
        if (!isAuthorized()) {
            return;
        }
        if (path.size() > 2) {
            final String id_str = path.get(2);
            final int id;
            try {
                id = Integer.parseInt(id_str);
            } catch (NumberFormatException e) {
                return;
            }
            startActivity(GameActivity.newIntent(this, id, true));
        } else {
            startActivity(GamesActivity.newIntent(this, true));
        }
    }

    /**
     * Requires both sign-in and the pet club feature; if either is missing nothing opens, and
     * handleIntent still finishes the activity.
     */
    private void openPetClub() {
        if (!isAuthorized()) {
            return;
        }

        if (!features.isPetClubAvailable()) {
            return;
        }

        openRootView();

        String url = localization.getString(this, R.string.profile_url_benefits_clubs).toString();
        openWeb(url);
    }

    private void openOrders() {
        if (!isAuthorized())
            return;

        openRootView();
        startActivity(OrdersActivity.newIntent(this));
    }

    private void openTransactions() {
        if (!isAuthorized())
            return;
        // openProfile stacks the root and profile screens first, so the transactions screen sits
        // on top of profile.
        openProfile();
        startActivity(TransactionsActivity.newIntent(this));
    }

    private void openEcom(final Uri data) {
        openRootView();
        // The root screen opens first; the shop screen then loads the URL chosen by getEcomUrl.
        startActivity(EShopActivity.newIntent(this, getEcomUrl(data)));
    }

    private void openLandingPage(final List<String> path) {
        openRootView();
        // A path without an id, or with a non-numeric one, leaves only the root screen open.
        if (path.size() > 2) {
            try {
                startActivity(LandingPageActivity.newIntent(this, Integer.parseInt(path.get(2))));
            } catch (NumberFormatException e) {
                return;
            }
        }
    }

    private void openCoupons(final List<String> path) {
        openRootView();

        if (!isAuthorized())
            return;

        // The coupon code is passed as the raw third segment, with no parsing or checking.
        if (path.size() > 2) {
            final String couponCode = path.get(2);
            startActivity(CouponDetailsActivity.newIntent(this, couponCode));
        }
    }

    private void openPromotions() {
        // This RootActivity intent replaces the whole task itself, so no separate openRootView
        // call is needed.
        Intent intent = RootActivity.newIntent(this, Destination.PROMOTIONS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void openRecipes() {
        Intent intent = RootActivity.newIntent(this, Destination.RECIPES);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void openProfile() {
        if (!isAuthorized())
            return;
        openRootView();
        startActivity(ProfileActivity.newIntent(this));
    }

    private void openBrowser(@StringRes int urlResId, @StringRes int titleResId) {
        if (!isAuthorized())
            return;

        Util.openBrowser(this,
                urlResId,
                titleResId,
                App.getComponent().localization(),
                App.getComponent().preferences());
    }

    /**
     * The root screen opens before the sign-in check, so signed-out users still land on it.
     */
    private void openNotificationsView() {
        openRootView();
        if (!isAuthorized())
            return;
        startActivity(AppSettingsActivity.newIntent(this));
    }

    private void openPersonalOffers() {
        // Signed-out users get nothing here, unlike openOffers, which needs no sign-in.
        if (!isAuthorized())
            return;
        Intent intent = RootActivity.newDealsIntent(this, FeaturedDeal.PERSONAL_OFFERS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void openMarkdownOffers() {
        if (!isAuthorized())
            return;
        Intent intent = RootActivity.newDealsIntent(this, FeaturedDeal.MARKDOWN_OFFERS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void openOffers(final List<String> path) {
        // The optional third segment names the deal to feature, and null is passed when it is
        // absent.
        Intent intent = RootActivity.newDealsIntent(this, path.size() > 2 ? path.get(2) : null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void openRootView() {
        Intent intent = RootActivity.newIntent(this);
        // NEW_TASK together with CLEAR_TASK discards the existing task, so the root screen becomes
        // the base that later screens stack on.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void openShoppingList() {
        // A null invitation URL opens the shopping list with no invitation attached.
        openShoppingList(null);
    }

    private void openShoppingList(String invitationUrl) {
        Intent intent = RootActivity.newShoppingListIntent(this, invitationUrl);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private boolean isAuthorized() {
        return App.getComponent().authStateHandler().isAuthorized();
    }

    private String getEcomUrl(final Uri data) {
        // Uses the url query parameter only when it is non-empty and on the same host as ecom_url.
        // Any other value, including a missing one, falls back to the localized ecom_url itself.
        final String url_str = data.getQueryParameter("url");
        if (url_str != null && url_str.length() > 0 && isAppSite(url_str))
            return HttpUrl.parse(url_str).toString();
        return App.getComponent().localization().getString(this, R.string.ecom_url).toString();
    }

    /**
     * Only addresses on the app's own site (the host of the localized ecom_url) open in the app.
     */
    private boolean isAppSite(final String url) {
        // Compares hosts only, so the scheme, port and path of the two URLs may differ. Either URL
        // failing to parse gives false.
        final HttpUrl parsed = HttpUrl.parse(url);
        final HttpUrl base = HttpUrl.parse(localization.getString(this, R.string.ecom_url).toString());
        return parsed != null && base != null && parsed.host().equals(base.host());
    }

    private void openWeb(final Uri data) {
        // Links without a url parameter, with an empty one, or with one that points off the app's
        // host open nothing.
        final String url = data.getQueryParameter("url");
        if (url == null || url.isEmpty() || !isAppSite(url))
            return;
        openWeb(url);
    }

    private void openWeb(final String url) {
        openWeb(url, WebActivity.Mode.NORMAL);
    }

    private void openWeb(final String url, final WebActivity.Mode mode) {
        startActivity(WebActivity.newIntent(this, url, mode));
    }

    private void openFunFacts(final Uri data) {
        // Applies the same host check as openWeb, but the page opens in full-screen mode.
        final String url = data.getQueryParameter("url");
        if (url == null || !isAppSite(url))
            return;

        openWeb(url, WebActivity.Mode.FULLSCREEN);
    }

    private void openAppPromotions(List<String> path) {
        // The root screen opens first. Signed-in users then get the promotion page when the third
        // segment parses as an int; a non-numeric id stops after the root screen.
        openRootView();
        if (!isAuthorized())
            return;
        if (path.size() > 2) {
            int promoId;
            try {
                promoId = Integer.parseInt(path.get(2));
            } catch (NumberFormatException e) {
                return;
            }
            startActivity(AppPromotionPageActivity.newIntent(this, promoId));
        }
    }

    /**
     * Reads the first client and, on the UI scheduler, either shows a dialog when Smart-ID is
     * already linked or opens the linking page over the root screen. handleIntent leaves the
     * activity open on this path, so the unlinked and error branches finish it here. After the
     * dialog is shown, the activity stays open.
     */
    private void openSmartId() {
        if (!isAuthorized())
            return;

        compositeDisposable.add(clientSource.getFirst()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(client -> {
                    if (client.isSmartIdLinked()) {
                        final String alreadyLinked = MessageDialogFragment.class.getName();
                        final FragmentManager fragmentManager = getSupportFragmentManager();
                        // Showing a dialog after state has been saved would throw, so the activity
                        // simply closes instead.
                        if (fragmentManager.isStateSaved()) {
                            finish();
                            return;
                        }

                        MessageDialogFragment.newInstance(R.string.deeplink_smartid_already_linked)
                                .show(fragmentManager, alreadyLinked);
                    } else {
                        openRootView();
                        openWeb(localization.getString(this, R.string.more_setting_account_smartid_link).toString());
                        finish();
                    }
                }, err -> finish())
        );
    }
}
