package lv.jalreto.card.ui.accountsettings;

import lv.jalreto.card.SignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lv.jalreto.card.ui.account.AccountActivity;
import lv.jalreto.card.ui.profile.SettingsOption;
import lv.jalreto.card.ui.profile.adapter.profilegroup.adapter.SettingsOptionListItem;
import lv.jalreto.card.ui.storesearch.StoreSearchActivity;

/**
 * Job 34, the account and settings list (nothing in the source opens it, so it starts from its
 * own intent), and the way to job 38, the favourite store choice.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsActivityTest {

    private Activity settings;

    @Before
    public void open() throws Exception {
        SignIn.as("anna");
        settings = Robolectric.buildActivity(AccountSettingsActivity.class,
                AccountSettingsActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        SignIn.settle(1000);
    }

    private Intent tap(SettingsOption option) throws Exception {
        View row = SignIn.tagged(settings.getWindow().getDecorView(), tag -> tag instanceof SettingsOptionListItem
                && ((SettingsOptionListItem) tag).getSettingsOption() == option);
        assertNotNull(option + " listed", row);
        row.performClick();
        SignIn.settle(300);
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void accountInformationOpensTheAccountForm() throws Exception {
        assertEquals(AccountActivity.class.getName(), tap(SettingsOption.ACCOUNT_INFORMATION).getComponent().getClassName());
    }

    @Test
    public void favouriteStoreOpensTheStoreChoice() throws Exception {
        Intent choose = tap(SettingsOption.FAVOURITE_STORE);
        assertEquals(StoreSearchActivity.class.getName(), choose.getComponent().getClassName());
    }
}
