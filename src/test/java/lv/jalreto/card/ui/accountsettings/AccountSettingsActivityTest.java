/*
 * Signs a user in, opens account settings from its own intent and drives its rows by tapping the
 * view whose tag is the SettingsOptionListItem of a given option. Each test then reads which
 * activity the tap started. The Smart-ID test is a round trip: the first tap must start the link
 * flow, and the client is then marked linked on the backend over HTTP with the app's auth headers.
 * The activity result brings the screen back, and the same row must then start the unlink flow.
 */
package lv.jalreto.card.ui.accountsettings;

import lv.jalreto.card.SignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lv.jalreto.card.Backend;
import lv.jalreto.card.app.App;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import lv.jalreto.card.ui.profile.SettingsOption;
import lv.jalreto.card.ui.profile.adapter.profilegroup.adapter.SettingsOptionListItem;
import lv.jalreto.card.ui.storesearch.StoreSearchActivity;

/**
 * The account and settings list (nothing in the source opens it, so it starts from its
 * own intent), the way to the favourite store choice, and Smart-ID link/unlink.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsActivityTest {

    /** Points the app at the backend stand-in before its first start in this JVM. */
    @BeforeClass
    public static void backend() throws Exception {
        // The returned base URL is not kept here; the Smart-ID test calls start again to get it.
        Backend.start();
    }

    private Activity settings;

    @Before
    public void open() throws Exception {
        // Sign-in comes before the activity is built, so its first load sees a signed-in client.
        SignIn.as("anna");
        settings = Robolectric.buildActivity(AccountSettingsActivity.class,
                AccountSettingsActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        SignIn.settle(1000);
    }

    /**
     * Finds the row by its tag rather than its text, taps it and returns the next started intent.
     * That intent is null if the tap started nothing, and the caller then fails on the
     * dereference.
     */
    private Intent tap(SettingsOption option) throws Exception {
        View row = SignIn.tagged(settings.getWindow().getDecorView(), tag -> tag instanceof SettingsOptionListItem
                && ((SettingsOptionListItem) tag).getSettingsOption() == option);
        assertNotNull(option + " listed", row);
        row.performClick();
        SignIn.settle(300);
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void favouriteStoreOpensTheStoreChoice() throws Exception {
        Intent choose = tap(SettingsOption.FAVOURITE_STORE);
        assertEquals(StoreSearchActivity.class.getName(), choose.getComponent().getClassName());
    }

    /** The ID provider's web flow links the account; back from it, the row offers to unlink. */
    @Test
    public void smartIdLinksInTheBrowserAndOffersUnlinkOnReturn() throws Exception {
        Intent link = tap(SettingsOption.SMART_ID);
        // The link target is carried in the extras, so the check is a substring search over the
        // extras' text.
        assertTrue(link.getExtras().toString(), link.getExtras().toString().contains("/smart-id/link"));

        // Marks the client linked directly on the backend, using the signed-in session's headers;
        // close releases the response.
        new OkHttpClient().newCall(new Request.Builder().url(Backend.start() + "/api/v6/client")
                .headers(Headers.of(App.getComponent().authStateHandler().toHttpHeaders()))
                .patch(RequestBody.create("{\"smartIdLinked\":true}", MediaType.parse("application/json")))
                .build()).execute().close();
        // A cancelled result is enough: the second tap relies on the screen reloading the client
        // on return, whatever the result code.
        shadowOf(settings).receiveResult(link, Activity.RESULT_CANCELED, null);
        SignIn.settle(1500);

        // The same row now starts the unlink flow, so the row's target follows the client's
        // smartIdLinked flag.
        Intent unlink = tap(SettingsOption.SMART_ID);
        assertTrue(unlink.getExtras().toString(), unlink.getExtras().toString().contains("/smart-id/unlink"));
    }
}
