/*
 * Robolectric tests for GamesActivity opened from the More grid: the list of the client's games
 * with its terms link, and a game card redeemed on its detail screen. Each test resets the backend
 * first, because redeeming changes the backend's state and JUnit does not fix the order of tests.
 * Requests are confirmed through the backend's control log, reached from the base URL kept when
 * the backend starts.
 */
package lv.jalreto.card.ui.games;

import lv.jalreto.card.SignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lv.jalreto.card.Backend;
import lv.jalreto.card.R;
import lv.jalreto.card.ui.game.GameActivity;
import lv.jalreto.card.ui.home.adapter.games.adapter.GameGameListItem;
import lv.jalreto.card.ui.more.adapter.more.MoreGridListItem;
import lv.jalreto.card.ui.web.WebActivity;

/** The games and rewards list opened from More, and a completed card redeemed from it. */
@RunWith(RobolectricTestRunner.class)
public class GamesJobTest {

    /**
     * Base URL returned by Backend.start, used to build the control-log address.
     */
    private static String base;

    @BeforeClass
    public static void backend() throws Exception {
        base = Backend.start();
    }

    @Test
    public void gamesListShowsTheClientsGames() throws Exception {
        Backend.reset();
        SignIn.as("anna");
        AppCompatActivity games = SignIn.fromMore(MoreGridListItem.GAMES, GamesActivity.class);
        SignIn.settle(2000);
        RecyclerView list = games.findViewById(R.id.games_recycler_view);
        // An unmeasured RecyclerView binds no rows, so it is measured and laid out at 1000 by 4000
        // pixels, enough to create the rows whose texts are read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        assertTrue(texts(list), texts(list).contains("Coffee club"));
        assertTrue("Bakery stamps is listed", texts(list).contains("Bakery stamps"));
        assertFalse("a collecting user", games.findViewById(R.id.games_enable_collecting_button).isShown());
        TextView terms = games.findViewById(R.id.games_terms_text_view);
        Spanned text = (Spanned) terms.getText();
        // Takes the first clickable span in the terms text; the text under it must be "game
        // terms".
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals("game terms", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
        // Calling the span's onClick directly must start WebActivity, with the terms address in
        // the extra whose key is the class name plus ".extra.URL".
        link.onClick(terms);
        assertEquals("https://www.lv.shop.example/games/terms",
                shadowOf(games).getNextStartedActivity().getStringExtra(WebActivity.class.getName() + ".extra.URL"));
    }

    @Test
    public void redeemingAGameReachesTheBackend() throws Exception {
        Backend.reset();
        SignIn.as("anna");
        AppCompatActivity games = SignIn.fromMore(MoreGridListItem.GAMES, GamesActivity.class);
        SignIn.settle(2000);
        // Opens the card whose status is 2; if no row matches, tagged returns null and the click
        // throws.
        SignIn.tagged(games.getWindow().getDecorView(), tag -> tag instanceof GameGameListItem && ((GameGameListItem) tag).getGameCard().getStatus() == 2).performClick();
        // The detail screen is built from the intent the games list started.
        AppCompatActivity game = Robolectric.buildActivity(GameActivity.class, shadowOf(games).getNextStartedActivity()).setup().get();
        SignIn.settle(2000);
        assertEquals("Coffee club", ((TextView) game.findViewById(R.id.game_title_text_view)).getText().toString());
        assertFalse("a collecting user", game.findViewById(R.id.games_enable_collecting_button).isShown());
        View activated = game.findViewById(R.id.game_details_activated_title_text_view);
        assertFalse("not activated yet", activated.isShown());
        View redeem = game.findViewById(R.id.game_details_activate_button);
        assertEquals(View.VISIBLE, redeem.getVisibility());
        redeem.performClick();
        SignIn.settle(2000);
        // The redeem request must appear in the backend's control log.
        assertTrue(SignIn.http("GET", base + "/_control/log", null, null).contains("/clientGames/lv/1/redeem"));
        // The same view found before the click is checked again, so it must have become visible
        // after the redeem.
        assertTrue("activated", activated.isShown());
    }

    /**
     * Collects texts depth-first, one line per TextView, including subclasses such as buttons, so
     * assertion messages show everything the list rendered.
     */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
