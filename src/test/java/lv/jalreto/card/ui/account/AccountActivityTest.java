package lv.jalreto.card.ui.account;

import lv.jalreto.card.SignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;

/** Job 35: the account form saves the edited data to the backend and closes with OK. */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {

    @Before
    public void signIn() throws Exception {
        SignIn.as("anna");
    }

    @Test
    public void editedLastNameIsSaved() throws Exception {
        Activity account = Robolectric.buildActivity(AccountActivity.class,
                AccountActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        SignIn.settle(1000);
        EditText lastName = account.findViewById(R.id.account_last_name_edit_text);
        lastName.setText("Kalnina");
        SignIn.settle(300);
        account.findViewById(R.id.account_save_button).performClick();
        SignIn.settle(1500);

        assertTrue(SignIn.log().contains("PATCH"));
        assertEquals("Kalnina", App.getComponent().clientDataSource().getFirst().blockingFirst().getLastName());
        assertEquals(Activity.RESULT_OK, shadowOf(account).getResultCode());
        assertTrue(account.isFinishing());
    }
}
