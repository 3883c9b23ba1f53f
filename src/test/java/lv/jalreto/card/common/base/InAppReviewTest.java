/*
 * Checks when coming back from the e-shop tab makes the app request a review. The helper opens the
 * e-shop from the root screen's tab bar, hands the root a cancelled result for it, and looks for
 * Play's log line. The test calls it three times on one root screen. Between calls it changes only
 * the launch count and the last-review time in the app preferences, so each assert isolates one
 * rule.
 */
package lv.jalreto.card.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import lv.jalreto.card.Backend;
import lv.jalreto.card.R;
import lv.jalreto.card.SignIn;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.ui.eshop.EShopActivity;
import lv.jalreto.card.ui.root.RootActivity;
import lv.jalreto.card.ui.root.RootTab;

/**
 * In-app review: back from the e-shop, BaseActivity asks Play for the review flow once the
 * app has been launched five times, and not again within 30 days of a review. The app takes
 * FakeReviewManager only in a debug build and AppInfoImpl is a release build, so Play's own
 * ReviewManager runs; Robolectric has no Play Store, so it refuses and the review sheet itself can't
 * be seen. The test checks the app's request (Play's "requestInAppReview" log line).
 */
@RunWith(RobolectricTestRunner.class)
public class InAppReviewTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void backFromTheEshopAsksForAReviewFromTheFifthLaunchAndNotAgainSoon() throws Exception {
        SignIn.as("anna");
        AppCompatActivity root = Robolectric.buildActivity(RootActivity.class,
                RootActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        SignIn.settle(1500);

        assertFalse("not on the first launch", backFromTheEshopAsksForAReview(root));
        Preferences preferences = App.getComponent().preferences();
        // Four increments, for launches two to five, so with the first launch the count stands at
        // five.
        for (int launch = 2; launch <= 5; launch++) {
            preferences.incrementAppLaunchCount();
        }
        assertTrue("from the fifth", backFromTheEshopAsksForAReview(root));
        // Records a review now, so the next return falls inside the 30-day pause.
        preferences.updateLastInAppReviewTime();
        assertFalse("not again within 30 days of a review", backFromTheEshopAsksForAReview(root));
    }

    private static boolean backFromTheEshopAsksForAReview(AppCompatActivity root) throws Exception {
        // Empties the started-intent list so the next intent read is the one the tab click starts.
        while (shadowOf(root).getNextStartedActivity() != null) {
            // what was opened before
        }
        TabLayout tabs = root.findViewById(R.id.root_tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Tabs are matched by their RootTab tag, not by position, so the order of the tab bar
            // does not matter here.
            if (tabs.getTabAt(i).getTag() == RootTab.E_SHOP) {
                tabs.getTabAt(i).view.performClick();
            }
        }
        SignIn.settle(300);
        Intent shop = shadowOf(root).getNextStartedActivity();
        assertEquals(EShopActivity.class.getName(), shop.getComponent().getClassName());

        // Cleared right before the result so only log lines from this return are searched.
        ShadowLog.clear();
        // A cancelled result with no data, delivered as the answer to the e-shop intent, stands
        // for the user coming back.
        shadowOf(root).receiveResult(shop, Activity.RESULT_CANCELED, null);
        SignIn.settle(300);
        return ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(log -> log.msg.contains("requestInAppReview"));
    }
}
