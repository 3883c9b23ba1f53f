/*
 * Opens the landing page activity through its own intent for a page id and checks what it renders,
 * after starting the backend once for the class and signing in before each test. open builds and
 * sets up the activity with newIntent, then calls SignIn.settle with 1500 before returning, so the
 * page's data is in place when the assertions read the views. One test follows the Learn more
 * button to the URL it starts. The other asks for an id with no page and expects the error view in
 * place of the content.
 */
package lv.jalreto.card.ui.landingpage;

import lv.jalreto.card.Backend;
import lv.jalreto.card.SignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lv.jalreto.card.R;

/** A campaign landing page (reached by its deep link only), by its id from the backend. */
@RunWith(RobolectricTestRunner.class)
public class LandingPageActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void signIn() throws Exception {
        SignIn.as("anna");
    }

    private Activity open(int id) throws Exception {
        Activity page = Robolectric.buildActivity(LandingPageActivity.class,
                LandingPageActivity.newIntent(RuntimeEnvironment.getApplication(), id)).setup().get();
        SignIn.settle(1500);
        return page;
    }

    @Test
    public void pageShowsAndLearnMoreOpensItsUrl() throws Exception {
        Activity page = open(1);
        assertEquals("Summer offers in all stores.",
                ((TextView) page.findViewById(R.id.landing_page_description_text_view)).getText().toString());
        // The click is expected to start an activity whose data is the page's URL; shadowOf(page)
        // records that start rather than launching anything.
        SignIn.findText(page.getWindow().getDecorView(), "Learn more").performClick();
        assertEquals("https://www.lv.shop.example/summer",
                shadowOf(page).getNextStartedActivity().getData().toString());
    }

    @Test
    public void unknownPageShowsTheError() throws Exception {
        Activity page = open(99);
        assertEquals(View.VISIBLE, page.findViewById(R.id.landing_page_error_text_view).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.landing_page_scroll_view).getVisibility());
        // isShown checks the button and all its ancestors, so this passes whether the button
        // itself or a container of it is hidden.
        assertFalse(page.findViewById(R.id.landing_page_learn_more_button).isShown());
    }
}
