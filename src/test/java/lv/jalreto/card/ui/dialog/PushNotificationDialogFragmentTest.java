/*
 * Robolectric tests for the prompt asking a signed-in client to turn push notifications on. Setup
 * prepares WorkManager with a same-thread executor, grants the notification permission, stores
 * country and language, marks the intro as seen and signs the client in. promptOnRoot creates
 * RootActivity, reports that home's content and list have loaded, runs the rest of the lifecycle
 * and polls until the prompt appears exactly once. Each test then closes the prompt in one way and
 * checks the stored preferences afterwards.
 */
package lv.jalreto.card.ui.dialog;

import lv.jalreto.card.SignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import androidx.fragment.app.DialogFragment;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import lv.jalreto.card.Backend;
import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.ui.root.RootActivity;

/**
 * The push opt-in prompt: RootActivity offers it once to a signed-in client without push; the
 * answer is stored and the prompt is not offered again at once.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationDialogFragmentTest {

    /**
     * Taken from the app component in setup, so each test reads the same preferences object the
     * app writes its answer to.
     */
    private Preferences preferences;

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void signedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // On a device the startup provider initialises WorkManager; Robolectric starts no providers.
        try {
            // Runnable::run as the executor makes enqueued work run on the calling thread; a
            // second initialize in the same JVM throws IllegalStateException, which is ignored.
            WorkManager.initialize(app, new Configuration.Builder().setExecutor(Runnable::run).build());
        } catch (IllegalStateException alreadyInitialised) {
            // one per JVM
        }
        // Granted before any activity starts, so the app's permission check sees it as held.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        preferences = App.getComponent().preferences();
        preferences.setCountry(Country.LV);
        preferences.setLanguage(Language.LV);
        preferences.setIntroShown(true);
        SignIn.as("anna");
    }

    private DialogFragment promptOnRoot() throws Exception {
        // Only create() runs here, so the two load callbacks below happen after onCreate and
        // before onStart.
        ActivityController<RootActivity> controller = Robolectric.buildActivity(RootActivity.class,
                RootActivity.newIntent(RuntimeEnvironment.getApplication())).create();
        controller.get().afterContentDownload(); // Home's download and list load end in one pass
        controller.get().afterHomeListItemLoad();
        // Gives work started on other threads by those callbacks time to finish before the
        // remaining lifecycle steps.
        Thread.sleep(500);
        RootActivity root = controller.start().postCreate(null).resume().visible().get();
        DialogFragment prompt = null;
        // Polls up to 60 times with 50 ms settles, about three seconds, and stops as soon as the
        // prompt is found.
        for (int i = 0; i < 60 && prompt == null; i++) {
            SignIn.settle(50);
            prompt = (DialogFragment) root.getSupportFragmentManager()
                    .findFragmentByTag(PushNotificationDialogFragment.class.getName());
        }
        assertNotNull("the prompt is offered", prompt);
        SignIn.settle(1000);
        // The extra one-second wait before counting gives a duplicate prompt time to appear, so
        // the count of 1 rules it out.
        assertEquals("offered once", 1, root.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PushNotificationDialogFragment).count());
        return prompt;
    }

    @Test
    public void turningOnEnablesPush() throws Exception {
        DialogFragment prompt = promptOnRoot();
        assertNotNull("says what Turn on turns on", SignIn.findText(prompt.requireView(),
                "Allow notifications to hear about offers and your orders."));

        prompt.requireView().findViewById(R.id.dialog_push_notifications_turn_on_button).performClick();
        SignIn.settle(100);

        // Turn on must store the choice, enable push in the push component, dismiss the prompt and
        // clear the flag that offers it.
        assertTrue(preferences.isPushNotificationsEnabled());
        assertTrue(App.getComponent().pushNotifications().isPushEnabled());
        assertFalse(prompt.isAdded());
        assertFalse(preferences.showPushNotificationDialog());
    }

    @Test
    public void notNowKeepsPushOffAndWaitsBeforeAskingAgain() throws Exception {
        DialogFragment prompt = promptOnRoot();

        prompt.requireView().findViewById(R.id.dialog_push_notifications_not_now_button).performClick();
        SignIn.settle(100);

        assertFalse(preferences.isPushNotificationsEnabled());
        assertFalse(prompt.isAdded());
        assertFalse(preferences.showPushNotificationDialog());
    }

    @Test
    public void closingByBackAlsoWaitsBeforeAskingAgain() throws Exception {
        DialogFragment prompt = promptOnRoot();

        // cancel() is what back or an outside tap does, so it must have the same result as Not
        // now.
        prompt.requireDialog().cancel();
        SignIn.settle(100);

        assertFalse(prompt.isAdded());
        assertFalse(preferences.showPushNotificationDialog());
    }
}
