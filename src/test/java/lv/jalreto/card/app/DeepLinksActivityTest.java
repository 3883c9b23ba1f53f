package lv.jalreto.card.app;

import lv.jalreto.card.SignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import lv.jalreto.card.Backend;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Language;

/**
 * The deep-link router: which screens each link segment opens, signed out and signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinksActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void chosenCountry() {
        App.getComponent().preferences().setCountry(Country.LV);
        App.getComponent().preferences().setLanguage(Language.LV);
        App.getComponent().preferences().setIntroShown(true);
    }

    private static final String SITE = "https://www.lv.shop.example";

    /** Opens the link and lists the screens started, by simple class name. */
    private static List<String> open(String link) throws Exception {
        ActivityController<DeepLinksActivity> controller = Robolectric.buildActivity(DeepLinksActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        // As on a device, a finished activity is destroyed before background work returns.
        if (controller.get().isFinishing()) {
            controller.pause().stop().destroy();
        }
        SignIn.settle(300);
        List<String> started = new ArrayList<>();
        for (Intent next = shadowOf(controller.get()).getNextStartedActivity(); next != null;
                next = shadowOf(controller.get()).getNextStartedActivity()) {
            started.add(0, next.getComponent().getShortClassName().replaceAll(".*\\.", "")
                    + (next.getData() == null && next.getExtras() == null ? "" : extrasOf(next)));
        }
        return started;
    }

    private static String extrasOf(Intent intent) {
        StringBuilder text = new StringBuilder();
        for (String key : new java.util.TreeSet<>(intent.getExtras().keySet())) {
            Object value = intent.getExtras().get(key);
            if (value instanceof CharSequence || value instanceof Number || value instanceof Enum) {
                text.append(text.length() == 0 ? "(" : ",").append(value);
            }
        }
        return text.length() == 0 ? "" : text.append(")").toString();
    }

    @Test
    public void signedOutLinksOpenTheirScreenOrFallBackToRoot() throws Exception {
        assertEquals(List.of("RootActivity"), open(SITE + "/app/home"));
        assertEquals(List.of("RootActivity(PROMOTIONS)"), open(SITE + "/app/promotions"));
        assertEquals(List.of("RootActivity(DEALS,42)"), open(SITE + "/app/offers/42"));
        assertEquals(List.of("RootActivity(" + SITE + "/rsjwofnrnxifhrnuv/K1,SHOPPING_LIST)"),
                open("rimi://www.lv.shop.example/rsjwofnrnxifhrnuv/K1"));
        // A link that needs a login only opens the root, or nothing.
        assertEquals(List.of("RootActivity"), open(SITE + "/app/coupons/CP1"));
        assertEquals(List.of(), open(SITE + "/app/purchases"));
        // A handled segment opens one page; an unknown one the root and the link as a web page.
        assertEquals(List.of("WebActivity(NORMAL," + SITE + "/a)"), open(SITE + "/app/web?url=" + SITE + "/a"));
        assertEquals(List.of("RootActivity", "WebActivity(NORMAL," + SITE + "/app/news)"), open(SITE + "/app/news"));
    }

    @Test
    public void signedInLinksOpenTheScreensBehindTheLogin() throws Exception {
        SignIn.as("anna");

        assertEquals(List.of("RootActivity", "CouponDetailsActivity(CP1)"), open(SITE + "/app/coupons/CP1"));
        assertEquals(List.of("RootActivity", "ProfileActivity(PROFILE)", "TransactionsActivity"), open(SITE + "/app/purchases"));
        assertEquals(List.of("RootActivity", "GameActivity(7)"), open(SITE + "/app/games/7"));
        assertEquals(List.of("RootActivity(PERSONAL_OFFERS,DEALS)"), open(SITE + "/app/personalOffers"));
        // The Smart-ID link reads the client first, then opens the linking page.
        List<String> smartId = open(SITE + "/app/smartId");
        assertEquals(smartId.toString(), 2, smartId.size());
        assertTrue(smartId.toString(), smartId.get(1).startsWith("WebActivity"));
    }

    /**
     * Every segment the router handles opens its pages once (none falls through to the root and
     * the link as a web page), and the rimi:// form opens the same pages as the https one.
     */
    @Test
    public void everyHandledSegmentOpensItsPagesOnceInBothForms() throws Exception {
        SignIn.as("anna");

        for (String link : List.of("home", "push", "web?url=" + SITE + "/a", "eshop", "coupons/CP1", "promotions",
                "offers/42", "personalOffers", "markdown", "shoppingList", "recipes", "funFacts?url=" + SITE + "/f",
                "landingPages/3", "appPromotions/5", "purchases", "profile", "games/7", "petClub", "clickCollect")) {
            List<String> pages = open(SITE + "/app/" + link);
            assertFalse(link + ": " + pages, pages.toString().contains(SITE + "/app/"));
            assertEquals(link + ": " + pages, new HashSet<>(pages).size(), pages.size());
            assertEquals(link, pages, open("rimi://www.lv.shop.example/app/" + link));
        }
    }

    /** A web or fun-facts link to an address off the app's own site opens nothing. */
    @Test
    public void webLinksToAnotherSiteOpenNothing() throws Exception {
        assertEquals(List.of(), open(SITE + "/app/web?url=https://x.example/a"));
        assertEquals(List.of(), open(SITE + "/app/funFacts?url=https://x.example/f"));
    }

    /** A link whose id is not a number opens only the root, as a link without an id does. */
    @Test
    public void linksWithANonNumericIdOpenOnlyTheRoot() throws Exception {
        SignIn.as("anna");

        assertEquals(List.of("RootActivity"), open(SITE + "/app/games/summer"));
        assertEquals(List.of("RootActivity"), open(SITE + "/app/landingPages/summer"));
        assertEquals(List.of("RootActivity"), open(SITE + "/app/appPromotions/summer"));
    }
}
