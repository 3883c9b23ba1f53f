/*
 * Starts RootActivity signed out against the local backend, clicks four tabs in turn and checks
 * each one through the fragment manager and the shadow's started-activity queue. Clicks are
 * followed by settle so posted work finishes before anything is inspected. The sheet shown for
 * MORE is left open and carried out of the loop, where its login button is clicked and the started
 * intent is compared with SSOActivity's own authorization intent.
 */
package lv.jalreto.card.ui.dialog.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lv.jalreto.card.Backend;
import lv.jalreto.card.R;
import lv.jalreto.card.SignIn;
import lv.jalreto.card.ui.root.RootActivity;
import lv.jalreto.card.ui.root.RootTab;
import lv.jalreto.card.ui.sso.SSOActivity;

/**
 * Signed out, only Home opens: Deals, Scan, E-shop and More keep Home selected and show the
 * login sheet instead; the sheet's login button opens SSOActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginBottomSheetDialogFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Started once for the whole class, before any activity is built.
        Backend.start();
    }

    @Test
    public void signedOutTabsShowTheLoginSheetWhoseButtonOpensSignIn() throws Exception {
        // The country choice is made before RootActivity is built, so start-up already sees it.
        SignIn.chooseLatvia();
        AppCompatActivity root = Robolectric.buildActivity(RootActivity.class,
                RootActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        SignIn.settle(1000);
        // Drains the queue so later null checks only see activities started by the clicks.
        while (shadowOf(root).getNextStartedActivity() != null) {
            // what the start itself opened
        }
        TabLayout tabs = root.findViewById(R.id.root_tab_layout);
        FragmentManager fragments = root.getSupportFragmentManager();
        // The sheet is looked up with its class name as the fragment tag.
        String tag = LoginBottomSheetDialogFragment.class.getName();

        DialogFragment sheet = null;
        for (RootTab tab : new RootTab[]{RootTab.DEALS, RootTab.SCAN, RootTab.E_SHOP, RootTab.MORE}) {
            for (int i = 0; i < tabs.getTabCount(); i++) {
                // Tabs are matched by identity on their tag, which holds for enum constants.
                if (tabs.getTabAt(i).getTag() == tab) {
                    tabs.getTabAt(i).view.performClick();
                }
            }
            SignIn.settle(200);
            sheet = (DialogFragment) fragments.findFragmentByTag(tag);
            assertNotNull(tab + " asks to sign in", sheet);
            assertEquals(tab + " keeps Home selected", RootTab.HOME, tabs.getTabAt(tabs.getSelectedTabPosition()).getTag());
            assertNull(tab + " opens nothing", shadowOf(root).getNextStartedActivity());
            // The MORE sheet stays open for the login-button step below; the others are closed so
            // the next tab's lookup cannot find a leftover sheet.
            if (tab != RootTab.MORE) {
                sheet.requireView().findViewById(R.id.login_close_image_button).performClick();
                SignIn.settle(200);
                assertNull(fragments.findFragmentByTag(tag));
            }
        }

        sheet.requireView().findViewById(R.id.login_login_button).performClick();
        SignIn.settle(200);
        Intent signIn = shadowOf(root).getNextStartedActivity();
        assertNotNull("sign-in opens", signIn);
        assertEquals(SSOActivity.class.getName(), signIn.getComponent().getClassName());
        // Extras are compared through toString because Bundle has no value equality; the expected
        // intent is built with false as its second argument.
        assertEquals(SSOActivity.newAuthorizationIntent(root, false).getExtras().toString(), signIn.getExtras().toString());
        // Clicking the login button also dismisses the sheet.
        assertNull("the sheet closes", fragments.findFragmentByTag(tag));
    }
}
