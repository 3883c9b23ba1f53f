/*
 * Each test resets the backend, fixes country and language to LV, marks the intro as seen and
 * signs in a client who has not accepted the current terms. consentsFromRoot opens RootActivity,
 * polls its started intents until one targets ConsentsActivity, and builds that activity from it,
 * keeping both for the test. The tests cover the screen's text, the accept path with and without
 * the tick, a back press whose result RootActivity receives, and a link in the consents text
 * handed to the system as a view intent.
 */
package lv.jalreto.card.ui.consents;

import lv.jalreto.card.SignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.rxjava3.schedulers.Schedulers;
import lv.jalreto.card.Backend;
import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.ui.root.RootActivity;
import lv.jalreto.card.ui.web.ShadowWebSettingsCompat;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import java.lang.reflect.Proxy;

/**
 * Accept updated consents: a client who has not accepted the current terms gets the
 * consents screen from RootActivity; accepting saves both on the backend and returns RESULT_OK,
 * declining closes the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "androidx.webkit", shadows = ShadowWebSettingsCompat.class)
public class ConsentsActivityTest {

    /**
     * Base URL of the backend, used to read its request log.
     */
    private static String base;

    private Activity root;
    /**
     * The intent RootActivity started, kept so the decline test can deliver the result against it.
     */
    private Intent consents;

    @BeforeClass
    public static void backend() throws Exception {
        base = Backend.start();
    }

    @Before
    public void signedInWithoutConsents() throws Exception {
        Backend.reset();
        // Fixed preferences keep the flow and the screen's text the same whatever earlier tests
        // left behind.
        App.getComponent().preferences().setCountry(Country.LV);
        App.getComponent().preferences().setLanguage(Language.LV);
        App.getComponent().preferences().setIntroShown(true);
        SignIn.as("maris");
    }

    private Activity consentsFromRoot() throws Exception {
        root = Robolectric.buildActivity(RootActivity.class,
                RootActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        consents = null;
        // Polls up to 60 rounds with a short settle between them. Each round drains every started
        // intent and ignores any that do not target ConsentsActivity, since RootActivity may start
        // others first.
        for (int i = 0; i < 60 && consents == null; i++) {
            SignIn.settle(50);
            for (Intent next = shadowOf(root).getNextStartedActivity(); next != null && consents == null;
                    next = shadowOf(root).getNextStartedActivity()) {
                if (ConsentsActivity.class.getName().equals(next.getComponent().getClassName())) {
                    consents = next;
                }
            }
        }
        // Null here means RootActivity never asked for the consents within the polling rounds.
        assertNotNull("RootActivity asks for the consents", consents);
        Activity activity = Robolectric.buildActivity(ConsentsActivity.class, consents).setup().get();
        SignIn.settle(300);
        return activity;
    }

    @Test
    public void acceptingSavesBothConsentsAndReturnsOk() throws Exception {
        Activity consents = consentsFromRoot();
        assertNotNull(SignIn.findText(consents.getWindow().getDecorView(),
                "I accept the terms and conditions and the privacy policy."));
        WebView text = consents.findViewById(R.id.web_web_view);
        // The consents text is loaded as HTML data with a base URL, so the check reads the last
        // loadDataWithBaseURL call.
        assertTrue("the client's consents text shows", shadowOf(text).getLastLoadDataWithBaseURL().data
                .contains("<body><p>Please accept the updated terms and privacy policy.</p></body>"));

        ((CheckBox) consents.findViewById(R.id.consents_check_box)).setChecked(true);
        // The box is ticked directly in code just before the tap, so accepting can go ahead.
        consents.findViewById(R.id.consents_accept_button).performClick();
        // Saving is asynchronous, so the test waits up to 60 short settles for the screen to
        // finish.
        for (int i = 0; i < 60 && !consents.isFinishing(); i++) {
            SignIn.settle(50);
        }

        assertTrue(consents.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(consents).getResultCode());
        // Subscribes on the io scheduler and blocks for the first client, so the read does not run
        // on the main looper.
        Client client = App.getComponent().clientDataSource().getFirst().subscribeOn(Schedulers.io()).blockingFirst();
        assertTrue(client.isAcceptedPrivacyPolicy() && client.isAcceptedTermsAndConditions());
        // The log is read through the backend's control endpoint, and the matched text includes
        // the log's exact spacing.
        String log = SignIn.http("GET", base + "/_control/log", null, null);
        assertTrue(log, log.contains("\"method\": \"PATCH\", \"path\": \"/api/v6/client\""));
    }

    @Test
    public void acceptingWithoutTheTickSendsNothing() throws Exception {
        Activity consents = consentsFromRoot();

        // Without the tick, the button must show a toast and leave the screen open, with no client
        // PATCH sent.
        consents.findViewById(R.id.consents_accept_button).performClick();
        SignIn.settle(300);

        assertFalse(consents.isFinishing());
        assertNotNull("asks for the tick", ShadowToast.getLatestToast());
        String log = SignIn.http("GET", base + "/_control/log", null, null);
        assertFalse(log.contains("\"method\": \"PATCH\", \"path\": \"/api/v6/client\""));
    }

    /** Backing out of the consents screen declines them: RootActivity closes the whole app. */
    @Test
    public void decliningClosesTheApp() throws Exception {
        Activity screen = consentsFromRoot();

        // The back press finishes the consents screen, but root stays open until the result
        // reaches it.
        screen.onBackPressed();
        SignIn.settle(100);
        assertTrue(screen.isFinishing());
        assertFalse(root.isFinishing());
        // Robolectric does not pass results between activities by itself, so the screen's result
        // code and data are delivered to root by hand, against the intent that started the screen.
        shadowOf(root).receiveResult(consents, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        SignIn.settle(100);

        assertTrue("the app closes", root.isFinishing());
    }

    /** A link tapped in the consents text opens outside the app. */
    @Test
    public void linkInTheConsentsTextOpensOutsideTheApp() throws Exception {
        Activity consents = consentsFromRoot();
        WebView text = consents.findViewById(R.id.web_web_view);
        Uri terms = Uri.parse("https://www.lv.shop.example/terms");
        // A dynamic proxy stands in for the request: getUrl returns the terms link and every other
        // method returns null.
        WebResourceRequest tap = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) ->
                        method.getName().equals("getUrl") ? terms : null);

        // True means the WebView does not load the link itself.
        assertTrue(shadowOf(text).getWebViewClient().shouldOverrideUrlLoading(text, tap));
        Intent opened = shadowOf(consents).getNextStartedActivity();
        // Skips other intents started on the screen until it reaches the first ACTION_VIEW one.
        while (opened != null && !Intent.ACTION_VIEW.equals(opened.getAction())) {
            opened = shadowOf(consents).getNextStartedActivity();
        }
        assertNotNull("the link is opened", opened);
        assertEquals(terms, opened.getData());
    }
}
