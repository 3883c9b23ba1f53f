/*
 * Checks the More tab, reached through the root activity. Before each test it signs in, builds
 * RootActivity, selects the tab tagged RootTab.MORE and keeps the RecyclerView of the MoreFragment
 * that results. tap turns a MoreGridListItem into a click on its row and returns the intent the
 * root recorded as started. Each test therefore only asserts where a tile leads: the profile
 * screen, or the browser for the clubs page with a country parameter in its extras.
 */
package lv.jalreto.card.ui.more;

import lv.jalreto.card.Backend;
import lv.jalreto.card.SignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lv.jalreto.card.R;
import lv.jalreto.card.ui.more.adapter.MoreRecyclerViewAdapter;
import lv.jalreto.card.ui.more.adapter.more.MoreGridListItem;
import lv.jalreto.card.ui.profile.ProfileActivity;
import lv.jalreto.card.ui.root.RootActivity;
import lv.jalreto.card.ui.root.RootTab;
import lv.jalreto.card.ui.web.browser.BrowserActivity;

/** The More tab's hub, and the clubs page it opens. */
@RunWith(RobolectricTestRunner.class)
public class MoreTest {

    /** Points the app at the backend stand-in before its first start in this JVM. */
    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    private AppCompatActivity root;
    private RecyclerView list;

    @Before
    public void openMoreTab() throws Exception {
        SignIn.as("anna");
        root = Robolectric.buildActivity(RootActivity.class,
                RootActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        SignIn.settle(1500);
        TabLayout tabs = root.findViewById(R.id.root_tab_layout);
        // Checks every tab and selects the one whose tag is RootTab.MORE, compared by identity. If
        // none matches, nothing is selected and the instanceof assertion below fails.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (tabs.getTabAt(i).getTag() == RootTab.MORE) {
                tabs.getTabAt(i).select();
            }
        }
        SignIn.settle(2000);
        // The tab's content is whichever fragment fills root_fragment_view_group after the settle.
        // The assertion guards the lookup of more_recycler_view in its view below.
        Fragment shown = root.getSupportFragmentManager().findFragmentById(R.id.root_fragment_view_group);
        assertTrue("More tab shown", shown instanceof MoreFragment);
        list = shown.requireView().findViewById(R.id.more_recycler_view);
    }

    private Intent tap(MoreGridListItem item) throws Exception {
        // The position comes from the adapter's own item list, so the test follows the order the
        // adapter holds rather than a fixed index.
        int position = ((MoreRecyclerViewAdapter) list.getAdapter()).getMoreListItems().indexOf(item);
        SignIn.item(list, position).performClick();
        SignIn.settle(300);
        // shadowOf(root) records the activity starts made from the root activity, and the click's
        // intent is read back from there.
        return shadowOf(root).getNextStartedActivity();
    }

    @Test
    public void hubShowsTheCardAndOpensProfile() throws Exception {
        assertEquals(android.view.View.VISIBLE, root.findViewById(R.id.more_card_view_group).getVisibility());
        SignIn.layout(root);
        // The list is laid out first so its rows are bound. The contact row's labels are expected
        // joined in exactly this form.
        assertTrue(SignIn.texts(list), SignIn.texts(list).contains("Email | Feedback | Call us"));
        assertEquals(ProfileActivity.class.getName(), tap(MoreGridListItem.PROFILE).getComponent().getClassName());
    }

    @Test
    public void clubsOpenTheirPageInTheBrowser() throws Exception {
        Intent browser = tap(MoreGridListItem.CLUBS);
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        // Extras are checked through their string form, so the country parameter may sit in any
        // extra.
        assertTrue(String.valueOf(browser.getExtras()), String.valueOf(browser.getExtras()).contains("country=lv"));
    }
}
