/*
 * Opens the partner offers screen from the More tab's grid item through SignIn.fromMore, signed in
 * as anna. It then checks the listed offer, the request path in the log, and the ACTION_VIEW
 * intent a click on the offer starts.
 */
package lv.jalreto.card.ui.promotions;

import static lv.jalreto.card.SignIn.settle;
import static lv.jalreto.card.SignIn.tagged;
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
import org.robolectric.RobolectricTestRunner;

import lv.jalreto.card.Backend;
import lv.jalreto.card.SignIn;
import lv.jalreto.card.ui.more.adapter.more.MoreGridListItem;

/** Partner offers, opened from the More tab, list what the site API serves. */
@RunWith(RobolectricTestRunner.class)
public class PromotionsTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void partnerOfferOpensItsPage() throws Exception {
        SignIn.as("anna");
        AppCompatActivity screen = SignIn.fromMore(MoreGridListItem.PARTNER_OFFERS, PromotionsActivity.class);
        settle(2500);
        // The offer row is found by a view tag equal to Integer 1; equals on the boxed value
        // compares the numbers, where == would compare references.
        View fuel = tagged(screen.getWindow().getDecorView(), tag -> Integer.valueOf(1).equals(tag));
        assertNotNull("partner offer 1 listed", fuel);
        assertTrue(SignIn.log(), SignIn.log().contains("/api/v1/lv/partnerOffers"));
        // The content description carries the offer's title, so the row is checked without reading
        // its layout.
        assertEquals("Fuel -5 ct", fuel.getContentDescription());
        fuel.performClick();
        settle(1000);
        // The click opens the partner's page as an external view intent with the offer's URL, not
        // as an app screen.
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://partner.example/fuel", open.getDataString());
    }
}
