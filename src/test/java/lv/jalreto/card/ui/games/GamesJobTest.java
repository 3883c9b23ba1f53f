package lv.jalreto.card.ui.games;

import lv.jalreto.card.SignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import org.robolectric.RuntimeEnvironment;

import lv.jalreto.card.Backend;
import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.ui.game.GameActivity;

/** Jobs 60 and 61: the games and rewards list, and one game redeemed. */
@RunWith(RobolectricTestRunner.class)
public class GamesJobTest {

    private static String base;

    @BeforeClass
    public static void backend() throws Exception {
        base = Backend.start();
    }

    @Test
    public void gamesListShowsTheClientsGames() throws Exception {
        SignIn.http("POST", base + "/_control/reset", null, null);
        SignIn.as("anna");
        // Home's content download has fetched the games before the user opens them.
        App.getComponent().gameDataSource().update(Country.LV).blockingAwait();
        AppCompatActivity games = Robolectric.buildActivity(GamesActivity.class,
                GamesActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        SignIn.settle(2000);
        RecyclerView list = games.findViewById(R.id.games_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        assertTrue(texts(list), texts(list).contains("Coffee club"));
        assertTrue("Bakery stamps is listed", texts(list).contains("Bakery stamps"));
    }

    @Test
    public void redeemingAGameReachesTheBackend() throws Exception {
        SignIn.http("POST", base + "/_control/reset", null, null);
        SignIn.as("anna");
        // Home's content download has fetched the games before the user opens them.
        App.getComponent().gameDataSource().update(Country.LV).blockingAwait();
        AppCompatActivity game = Robolectric.buildActivity(GameActivity.class,
                GameActivity.newIntent(RuntimeEnvironment.getApplication(), 1, true)).setup().get();
        SignIn.settle(2000);
        assertEquals("Coffee club", ((TextView) game.findViewById(R.id.game_title_text_view)).getText().toString());
        View redeem = game.findViewById(R.id.game_details_activate_button);
        assertEquals(View.VISIBLE, redeem.getVisibility());
        redeem.performClick();
        SignIn.settle(2000);
        assertTrue(SignIn.http("GET", base + "/_control/log", null, null).contains("/clientGames/lv/1/redeem"));
    }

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
