package lv.jalreto.card.ui.argame;

import lv.jalreto.card.SignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lv.jalreto.card.Backend;
import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.data.model.ArGameReminder;
import lv.jalreto.card.data.model.ar.ArTask;
import lv.jalreto.card.location.DeviceLocation;
import lv.jalreto.card.ui.argame.task.ArGameTaskActivity;
import lv.jalreto.card.ui.web.browser.BrowserActivity;

/**
 * Jobs 62 and 63: the AR game hub opening with its tabs, and doing an in-store AR task: the
 * permission check, the location check and the task's web page being opened.
 */
@RunWith(RobolectricTestRunner.class)
public class ArGameJobTest {

    private static String base;

    @BeforeClass
    public static void backend() throws Exception {
        base = Backend.start();
    }

    @Before
    public void signedInWithGame() throws Exception {
        SignIn.http("POST", base + "/_control/reset", null, null);
        SignIn.as("anna");
        // Home's content download has fetched the stores and the AR game.
        App.getComponent().storeDataSource().update().blockingSubscribe();
        App.getComponent().arGameSource().download().blockingAwait();
    }

    @Test
    public void hubOpensWithItsThreeTabs() throws Exception {
        AppCompatActivity hub = Robolectric.buildActivity(ArGameActivity.class,
                ArGameActivity.newIntent(RuntimeEnvironment.getApplication(), "ar-2025")).setup().get();
        SignIn.settle(1500);
        TabLayout tabs = hub.findViewById(R.id.ar_game_tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertTrue(texts(hub), texts(hub).contains("Spring hunt"));
    }

    @Test
    public void inStoreTaskChecksPermissionsAndLocationThenOpensThePage() throws Exception {
        ArTask task = null;
        for (ArTask t : App.getComponent().arGameSource().getCurrent().blockingGet().getTasks()) {
            if ("task-2".equals(t.getId())) {
                task = t;
            }
        }
        Intent intent = ArGameTaskActivity.newIntent(RuntimeEnvironment.getApplication(), task, null, new ArGameReminder());

        // no permissions yet: the permissions sheet is shown
        AppCompatActivity noPermission = Robolectric.buildActivity(ArGameTaskActivity.class, intent).setup().get();
        SignIn.settle(500);
        noPermission.findViewById(R.id.ar_game_task_start_completed_button).performClick();
        SignIn.settle(300);
        assertNotNull(noPermission.getSupportFragmentManager()
                .findFragmentByTag(ArGamePermissionsBottomSheetDialogFragment.class.getName()));

        // permissions granted and the user stands in Shop Centrs: the task page opens
        DeviceLocation.allow();
        DeviceLocation.at(56.9475, 24.1097);
        AppCompatActivity inStore = Robolectric.buildActivity(ArGameTaskActivity.class, intent).setup().get();
        SignIn.settle(500);
        View start = inStore.findViewById(R.id.ar_game_task_start_button);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        SignIn.settle(300);
        Intent page = shadowOf(inStore).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());

        assertEquals("task-2", page.getStringExtra(BrowserActivity.class.getName() + ".extra.AR_GAME_TASK_ID"));
    }

    private static String texts(AppCompatActivity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 6000);
        }
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view.getVisibility() == View.VISIBLE && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
