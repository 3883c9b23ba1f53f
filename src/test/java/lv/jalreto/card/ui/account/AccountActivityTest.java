/*
 * Drives the account form under Robolectric against the backend and checks both the views and what
 * the backend stored. Every test opens a fresh activity and waits for it to load the signed-in
 * client before touching it. Saving is checked through the backend's client and state endpoints,
 * validation through the error views, and navigation through the shadow's record of started
 * activities.
 */
package lv.jalreto.card.ui.account;

import lv.jalreto.card.Backend;
import lv.jalreto.card.SignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lv.jalreto.card.R;
import lv.jalreto.card.ui.profiledelete.ProfileDeleteActivity;

/**
 * The account form saves the edited data to the backend and closes with OK; a changed
 * e-mail shows as not verified and its link asks the backend to send a verification.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {

    /** Points the app at the backend stand-in before its first start in this JVM. */
    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void signIn() throws Exception {
        SignIn.as("anna");
    }

    /**
     * setup() takes the activity through create, start and resume; the settle lets the client's
     * data arrive before fields are read or changed.
     */
    private static AppCompatActivity open() throws Exception {
        AppCompatActivity account = Robolectric.buildActivity(AccountActivity.class,
                AccountActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        SignIn.settle(1000);
        return account;
    }

    @Test
    public void editedLastNameIsSaved() throws Exception {
        Activity account = open();
        EditText lastName = account.findViewById(R.id.account_last_name_edit_text);
        lastName.setText("Kalnina");
        // Lets the form react to the typed text before saving.
        SignIn.settle(300);
        account.findViewById(R.id.account_save_button).performClick();
        // Waits for the save request to finish and the screen to close.
        SignIn.settle(1500);

        // The backend's client record shows the saved name, and the result code and finishing
        // state show that the form closed itself.
        String client = SignIn.get("/api/v6/client");
        assertTrue(client, client.contains("\"Kalnina\""));
        assertEquals(Activity.RESULT_OK, shadowOf(account).getResultCode());
        assertTrue(account.isFinishing());
    }

    @Test
    public void emptiedFieldsSayWhatIsWrong() throws Exception {
        Activity account = open();
        // Each row pairs an input with its error view.
        int[][] fields = {{R.id.account_last_name_edit_text, R.id.account_last_name_error_text_view},
                {R.id.account_email_edit_text, R.id.account_email_error_text_view},
                {R.id.account_phone_edit_text, R.id.account_phone_error_text_view}};
        // Fields are emptied one after another and never refilled, so each check runs with the
        // earlier fields still empty.
        for (int[] field : fields) {
            TextView error = account.findViewById(field[1]);
            assertFalse("no error for the loaded client", error.isShown());
            ((EditText) account.findViewById(field[0])).setText("");
            assertTrue(error.isShown() && error.getText().length() > 0);
            assertTrue("the emptied field says what it is", ((EditText) account.findViewById(field[0])).getHint().length() > 0);
        }
    }

    @Test
    public void deleteProfileRowOpensTheDeletion() throws Exception {
        Activity account = open();
        // Lays out the views so that getTop has real positions to compare.
        SignIn.layout(account);
        // The row is the parent of the text view that shows the label.
        View row = (View) SignIn.findText(account.getWindow().getDecorView(), "Delete profile").getParent();
        assertTrue("the delete row comes after the form", row.getTop() > account.findViewById(R.id.account_save_button).getTop());
        row.performClick();
        assertEquals(ProfileDeleteActivity.class.getName(),
                shadowOf(account).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changedEmailIsVerifiedOnRequest() throws Exception {
        Activity account = open();
        ((EditText) account.findViewById(R.id.account_email_edit_text)).setText("anna.k@example.com");
        SignIn.settle(300);
        account.findViewById(R.id.account_save_button).performClick();
        SignIn.settle(1500);

        // A new instance reloads the client from the backend, so the changed e-mail shows as not
        // verified.
        AppCompatActivity again = open();
        // The gender radio buttons act as one group, so clicking male unticks female.
        assertTrue("the seed user's gender is ticked", ((CompoundButton) again.findViewById(R.id.account_female_radio_button)).isChecked());
        again.findViewById(R.id.account_male_radio_button).performClick();
        assertFalse("one gender at a time", ((CompoundButton) again.findViewById(R.id.account_female_radio_button)).isChecked());
        TextView verification = again.findViewById(R.id.account_email_verification_text_view);
        Spanned text = (Spanned) verification.getText();
        // The first clickable span in the verification text is the link; getSpans returns an empty
        // array when there is none, and [0] then throws.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(verification);
        SignIn.settle(1000);

        // The backend's state records the new address, and the screen shows a fragment tagged
        // EMAIL_VERIFICATION.
        assertTrue(SignIn.get("/_control/state").contains("anna.k@example.com"));
        assertTrue(again.getSupportFragmentManager().findFragmentByTag("EMAIL_VERIFICATION") != null);
    }
}
