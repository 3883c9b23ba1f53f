package lv.jalreto.card.ui.communication;

import lv.jalreto.card.Backend;
import lv.jalreto.card.SignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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

/** Job 37: a changed consent is saved on the profile, then the success dialog shows. */
@RunWith(RobolectricTestRunner.class)
public class CommunicationActivityTest {

    /** Points the app at the backend stand-in before its first start in this JVM. */
    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void signIn() throws Exception {
        SignIn.as("anna");
    }

    @Test
    public void changedConsentIsSaved() throws Exception {
        boolean sms = App.getComponent().clientDataSource().getFirst().blockingFirst().isAcceptSms();
        AppCompatActivity activity = Robolectric.buildActivity(CommunicationActivity.class,
                CommunicationActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        SignIn.settle(800);
        activity.findViewById(R.id.communication_offers_phone_check_box).performClick();
        activity.findViewById(R.id.communication_save_button).performClick();
        SignIn.settle(1500);

        assertEquals(!sms, App.getComponent().clientDataSource().getFirst().blockingFirst().isAcceptSms());
        assertNotNull("success dialog", activity.getSupportFragmentManager().findFragmentByTag("COMMUNICATION_UPDATE"));
    }
}
