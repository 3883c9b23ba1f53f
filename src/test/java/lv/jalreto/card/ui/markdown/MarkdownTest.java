/*
 * Drives the markdown stores, offers and single-offer screens, building each from its own
 * newIntent or from the intent the previous screen started. It also checks the day count
 * MarkdownOfferHelper.getExpirationDays gives for an offer's end time. The list tests chain
 * screens: a click on a tagged row is read back from the shadow activity as a started intent, and
 * that intent builds the next activity. The expiration tests need no backend. They feed the helper
 * an Environment whose every method returns one fixed instant, and they build offers with endingAt
 * relative to that instant.
 */
package lv.jalreto.card.ui.markdown;

import static lv.jalreto.card.SignIn.findText;
import static lv.jalreto.card.SignIn.settle;
import static lv.jalreto.card.SignIn.tagged;
import static lv.jalreto.card.SignIn.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.Calendar;
import java.util.TimeZone;

import lv.jalreto.card.Backend;
import lv.jalreto.card.R;
import lv.jalreto.card.SignIn;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.data.model.MarkdownOffer;
import lv.jalreto.card.ui.markdown.offer.MarkdownOfferActivity;
import lv.jalreto.card.ui.markdown.offers.MarkdownOffersActivity;
import lv.jalreto.card.ui.markdown.stores.MarkdownStoreItem;
import lv.jalreto.card.ui.markdown.stores.MarkdownStoresActivity;

/** The markdown screens nothing enters, opened by their own intents. */
@RunWith(RobolectricTestRunner.class)
public class MarkdownTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    /**
     * Forces a layout pass before searching so adapter rows exist as views. When the text is
     * missing, the failure message lists every text on screen, which makes a failed lookup
     * readable.
     */
    private static View shown(AppCompatActivity screen, String text) {
        View root = screen.getWindow().getDecorView();
        SignIn.layout(screen);
        View view = findText(root, text);
        assertNotNull("'" + text + "' on screen: " + texts(root), view);
        return view;
    }

    @Test
    public void storeOffersAreListedAndOneOpens() throws Exception {
        SignIn.as("anna");
        AppCompatActivity offers = Robolectric.buildActivity(MarkdownOffersActivity.class,
                MarkdownOffersActivity.newIntent(RuntimeEnvironment.getApplication(), "LV01")).setup().get();
        settle(2500);
        shown(offers, "Yoghurt 400 g");
        // The request path carries the store code passed to newIntent, so the screen loaded that
        // store's offers.
        assertTrue(SignIn.log(), SignIn.log().contains("/api/v6/markdownOffers/LV01"));
        // Picks a row by its bound data, a view tagged with a MarkdownOffer, rather than by
        // position.
        tagged(offers.getWindow().getDecorView(), tag -> tag instanceof MarkdownOffer).performClick();
        settle(500);
        Intent open = shadowOf(offers).getNextStartedActivity();
        assertEquals(MarkdownOfferActivity.class.getName(), open.getComponent().getClassName());
        // Building from the captured intent carries over whatever the list put on it, so the offer
        // screen shows the tapped offer.
        AppCompatActivity offer = Robolectric.buildActivity(MarkdownOfferActivity.class, open).setup().get();
        settle(1500);
        shown(offer, "Yoghurt 400 g");
        shown(offer, "Best before tomorrow");
        View euros = offer.findViewById(R.id.markdown_offer_price_euro_text_view);
        View cents = offer.findViewById(R.id.markdown_offer_price_cents_text_view);
        View unit = offer.findViewById(R.id.markdown_offer_price_unit_text_view);
        // Compares edges after layout: each view must end at or before the next one begins, so the
        // three sit left to right without overlapping.
        assertTrue("euros, cents and unit in one row", euros.getRight() <= cents.getLeft() && cents.getRight() <= unit.getLeft());
    }

    @Test
    public void storesWithOffersAreListedAndOpenTheirOffers() throws Exception {
        SignIn.as("anna");
        AppCompatActivity stores = Robolectric.buildActivity(MarkdownStoresActivity.class,
                MarkdownStoresActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        settle(2500);
        shown(stores, "Shop Centrs");
        // Only the row tagged with store LV02 is tapped, so the offers screen built next must show
        // that store's list.
        tagged(stores.getWindow().getDecorView(), tag -> tag instanceof MarkdownStoreItem
                && "LV02".equals(((MarkdownStoreItem) tag).getStore().getCode())).performClick();
        settle(500);
        Intent open = shadowOf(stores).getNextStartedActivity();
        assertEquals(MarkdownOffersActivity.class.getName(), open.getComponent().getClassName());
        AppCompatActivity offers = Robolectric.buildActivity(MarkdownOffersActivity.class, open).setup().get();
        settle(2500);
        shown(offers, "Salad mix");
    }

    @Test
    public void expirationCountsTodayAsTheFirstDay() {
        Calendar now = Calendar.getInstance();
        // set leaves the milliseconds from getInstance untouched, so now keeps the current
        // millisecond. endingAt clones it, so every end keeps the same minutes, seconds and
        // milliseconds as now.
        now.set(2026, Calendar.MARCH, 10, 9, 0, 0);
        // Only the clock is read.
        Environment at = (Environment) Proxy.newProxyInstance(Environment.class.getClassLoader(),
                new Class<?>[]{Environment.class}, (proxy, method, args) -> now.getTimeInMillis());
        // With now at 09:00, an end at 23:00 the same day gives 1 and midnight at the start of the
        // next day gives 2. Noon seven days on gives 8, and noon the day before gives 0. So today
        // counts as day one and each calendar day after it adds one.
        assertEquals(1, MarkdownOfferHelper.getExpirationDays(endingAt(now, 0, 23), at));
        assertEquals(2, MarkdownOfferHelper.getExpirationDays(endingAt(now, 1, 0), at));
        assertEquals(8, MarkdownOfferHelper.getExpirationDays(endingAt(now, 7, 12), at));
        assertEquals(0, MarkdownOfferHelper.getExpirationDays(endingAt(now, -1, 12), at));
    }

    @Test
    public void expirationAcrossTheSpringClockChangeKeepsEveryDay() {
        TimeZone zone = TimeZone.getDefault();
        // The default zone is set before Calendar.getInstance, so now and the offer's end are both
        // computed in that zone's local time. The finally block restores the previous default so
        // later tests in the JVM are unaffected.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Riga"));
        try {
            Calendar now = Calendar.getInstance();
            // Noon seven days later is an hour less elapsed time than in the plain case, yet the
            // test expects the same 8.
            now.set(2026, Calendar.MARCH, 25, 9, 0, 0);
            Environment at = (Environment) Proxy.newProxyInstance(Environment.class.getClassLoader(),
                    new Class<?>[]{Environment.class}, (proxy, method, args) -> now.getTimeInMillis());
            // Clocks go forward on 29 March: 25 March to 1 April is an hour short of 7 days.
            assertEquals(8, MarkdownOfferHelper.getExpirationDays(endingAt(now, 7, 12), at));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /**
     * Clones now so the shared instant stays fixed, moves the calendar day by days (a negative
     * value goes back) and sets the hour, keeping now's minutes, seconds and milliseconds.
     * setEndsAt receives the result in whole seconds. For example, 1 day at hour 0 is the next
     * midnight in milliseconds divided by 1000.
     */
    private static MarkdownOffer endingAt(Calendar now, int days, int hour) {
        Calendar end = (Calendar) now.clone();
        end.add(Calendar.DAY_OF_MONTH, days);
        end.set(Calendar.HOUR_OF_DAY, hour);
        MarkdownOffer offer = new MarkdownOffer();
        offer.setEndsAt(end.getTimeInMillis() / 1000);
        return offer;
    }
}
