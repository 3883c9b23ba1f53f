/*
 * Signs in, opens account settings, taps its communication row and builds CommunicationActivity
 * from the intent the row started. The test records the client's SMS consent first, flips it by
 * tapping its label and saves. It then expects the client read back from the app to hold the
 * opposite value, and a dialog fragment tagged COMMUNICATION_UPDATE to be shown.
 */
package lv.jalreto.card.ui.communication;

import lv.jalreto.card.Backend;
import lv.jalreto.card.SignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.ui.accountsettings.AccountSettingsActivity;
import lv.jalreto.card.ui.profile.SettingsOption;
import lv.jalreto.card.ui.profile.adapter.profilegroup.adapter.SettingsOptionListItem;

/** A consent changed via account settings' communication row is saved, then the success dialog shows. */
@RunWith(RobolectricTestRunner.class)
public class CommunicationActivityTest {

    /** Points the app at the backend stand-in before its first start in this JVM. */
    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    private Activity settings;

    @Before
    public void signInAndOpenAccountSettings() throws Exception {
        SignIn.as("anna");
        settings = Robolectric.buildActivity(AccountSettingsActivity.class,
                AccountSettingsActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Lets the settings list load so its rows exist for the tag search.
        SignIn.settle(1000);
    }

    @Test
    public void changedConsentIsSaved() throws Exception {
        // Read before any change, so the expected value is the opposite of whatever the account
        // holds rather than a fixed default.
        boolean sms = App.getComponent().clientDataSource().getFirst().blockingFirst().isAcceptSms();
        SignIn.tagged(settings.getWindow().getDecorView(), tag -> tag instanceof SettingsOptionListItem && ((SettingsOptionListItem) tag).getSettingsOption() == SettingsOption.COMMUNICATION).performClick();
        // There is no settle between the click and the read, so the row must start the activity
        // directly in its click handler.
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(CommunicationActivity.class.getName(), opened.getComponent().getClassName());
        AppCompatActivity activity = Robolectric.buildActivity(CommunicationActivity.class, opened).setup().get();
        SignIn.settle(800);
        // Uses each label as the assertion message, so a missing one is named in the failure.
        for (String label : new String[] {"Offers by email", "Hear about lotteries and prize draws.",
                "Receive receipts in the app", "Send receipts to my email"}) {
            assertNotNull(label, SignIn.findText(activity.getWindow().getDecorView(), label));
        }
        // Tapping the label text must toggle the option it belongs to.
        SignIn.findText(activity.getWindow().getDecorView(), "Offers by SMS").performClick();
        activity.findViewById(R.id.communication_save_button).performClick();
        SignIn.settle(1500);
        // Reads the client again after the save, so the app's own copy must have been updated too.
        assertEquals(!sms, App.getComponent().clientDataSource().getFirst().blockingFirst().isAcceptSms());
        assertNotNull("success dialog", activity.getSupportFragmentManager().findFragmentByTag("COMMUNICATION_UPDATE"));
    }
}
