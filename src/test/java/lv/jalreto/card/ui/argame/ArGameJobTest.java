/*
 * Drives the AR game screens in Robolectric against the Backend server. The server starts once per
 * class, and before each test it is reset, anna signs in, and the stores and the AR game are
 * downloaded, so the screens open on cached data. openHub builds the hub for game "ar-2025", tab
 * switches its tabs, and taskIntent chains the two to tap task-2's row and capture the intent that
 * ArGameTaskActivity is then built from. Results are checked on screen through SignIn's text
 * lookups, and at the server through SignIn.get on /api/v6/client and SignIn.log. One test binds a
 * prize row's view holder directly, without opening an activity.
 */
package lv.jalreto.card.ui.argame;

import lv.jalreto.card.SignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSensor;

import lv.jalreto.card.Backend;
import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.data.model.ar.ArGameStatus;
import lv.jalreto.card.data.model.ar.ArPrize;
import lv.jalreto.card.data.model.ar.ArTask;
import lv.jalreto.card.location.DeviceLocation;
import lv.jalreto.card.ui.argame.info.adapter.results.ResultArGameInfoListItem;
import lv.jalreto.card.ui.argame.info.adapter.results.ResultArGameInfoViewHolder;
import lv.jalreto.card.ui.argame.task.ArGameTaskActivity;
import lv.jalreto.card.ui.argame.tasks.ArGameTasksFragment;
import lv.jalreto.card.ui.argame.tasks.adapter.ArGameTaskListItemWithTask;
import lv.jalreto.card.ui.web.ShadowWebSettingsCompat;
import lv.jalreto.card.ui.web.WebFragment;
import lv.jalreto.card.ui.web.browser.BrowserActivity;

/**
 * The AR game hub with its rules, tasks, prizes and reminder, and doing an in-store AR
 * task: the permission check, the location check, the task's web page and its completion, which
 * the page reports through the "App" bridge (Robolectric's WebView runs no JavaScript, so the
 * call the page's button makes is made on the registered bridge).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "androidx.webkit", shadows = ShadowWebSettingsCompat.class)
public class ArGameJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Started once for the class, while the per-test reset below clears whatever a previous
        // test changed, such as a completed task.
        Backend.start();
    }

    @Before
    public void signedInWithGame() throws Exception {
        Backend.reset();
        SignIn.as("anna");
        // Home's content download has fetched the stores and the AR game.
        App.getComponent().storeDataSource().update().blockingSubscribe();
        // blockingAwait holds the test until the game is stored, so the hub and task screens
        // opened afterwards find it.
        App.getComponent().arGameSource().download().blockingAwait();
    }

    @Test
    public void hubListsTheTasksAndPrizes() throws Exception {
        AppCompatActivity hub = openHub();
        View root = hub.getWindow().getDecorView();
        // The hub is laid out before positions are read, because unmeasured views report no useful
        // location.
        SignIn.layout(hub);
        assertNotNull(SignIn.texts(root), SignIn.findText(root, "Visit stores and play."));
        // Each array receives x and y from getLocationInWindow, and index 1 is the vertical
        // position that gets compared.
        int[] title = new int[2], tabs = new int[2], list = new int[2];
        SignIn.findText(root, "Spring hunt").getLocationInWindow(title);
        hub.findViewById(R.id.ar_game_tab_layout).getLocationInWindow(tabs);
        hub.findViewById(R.id.ar_game_fragment_frame_layout).getLocationInWindow(list);
        assertTrue("title, then tabs, then the list", title[1] < tabs[1] && tabs[1] < list[1]);

        // Tab 1 shows the tasks and tab 2 the prizes, as the texts checked after each switch show.
        tab(hub, 1);
        assertNotNull(SignIn.texts(root), SignIn.findText(root, "Daily check-in"));
        assertNotNull(SignIn.texts(root), SignIn.findText(root, "Play in Centrs"));
        // the loaded task image keeps its size: a task is a row, not a screen
        View task = SignIn.findText(root, "Daily check-in");
        // The loop climbs from the text to the view whose parent is the RecyclerView, which is the
        // whole task row.
        while (!(task.getParent() instanceof RecyclerView)) {
            task = (View) task.getParent();
        }
        // A row shorter than the display height shows that the loaded image did not stretch the
        // row to fill the screen.
        assertTrue("task row " + task.getHeight() + " px", task.getHeight() < hub.getResources().getDisplayMetrics().heightPixels);

        tab(hub, 2);
        assertNotNull(SignIn.texts(root), SignIn.findText(root, "Coffee cup"));
        assertNotNull(SignIn.texts(root), SignIn.findText(root, "Tote bag"));
    }

    @Test
    public void reminderToggleTurnsTheClientsReminderOn() throws Exception {
        // The notification permission is granted first, so the toggle is exercised with it already
        // in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        AppCompatActivity hub = openHub();
        tab(hub, 1);
        RecyclerView tasks = (RecyclerView) hub.getSupportFragmentManager()
                .findFragmentByTag(ArGameTasksFragment.class.getName()).requireView();
        // The first item of the tasks list is the reminder row that holds the toggle.
        View reminder = SignIn.item(tasks, 0);
        View toggle = reminder.findViewById(R.id.item_ar_game_task_reminder_notifications_toggle_view_group);
        assertNotNull("the toggle says what it does", SignIn.findText(toggle, "Remind me to play"));
        toggle.performClick();
        // The wait gives the toggle's request time to reach the server before the client is read
        // back from it.
        SignIn.settle(1500);
        JsonObject client = JsonParser.parseString(SignIn.get("/api/v6/client")).getAsJsonObject();
        assertTrue(client.toString(), client.getAsJsonObject("arGameReminder").get("enabled").getAsBoolean());
    }

    @Test
    public void withoutPermissionsThePermissionsSheetShows() throws Exception {
        // No location, gyroscope or permission is set up here, unlike the in-store test, so
        // tapping the button leads to the permissions sheet.
        AppCompatActivity noPermission = Robolectric.buildActivity(ArGameTaskActivity.class, taskIntent()).setup().get();
        SignIn.settle(500);
        noPermission.findViewById(R.id.ar_game_task_start_completed_button).performClick();
        SignIn.settle(300);
        // The sheet is found by the tag equal to its class name.
        assertNotNull(noPermission.getSupportFragmentManager()
                .findFragmentByTag(ArGamePermissionsBottomSheetDialogFragment.class.getName()));
    }

    @Test
    public void inStoreTaskOpensThePageWhoseCompletionReachesTheBackend() throws Exception {
        // permissions granted, a gyroscope, and the user stands in Shop Centrs
        DeviceLocation.allow();
        DeviceLocation.at(56.9475, 24.1097);
        Context app = RuntimeEnvironment.getApplication();
        // The gyroscope is both added as a sensor and declared as a system feature, so either kind
        // of check on the device finds it.
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE));
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE, true);

        AppCompatActivity inStore = Robolectric.buildActivity(ArGameTaskActivity.class, taskIntent()).setup().get();
        SignIn.settle(500);
        View start = inStore.findViewById(R.id.ar_game_task_start_button);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        SignIn.settle(300);
        // Robolectric records the started activity instead of launching it, so the browser is
        // built from the recorded intent below.
        Intent page = shadowOf(inStore).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());

        AppCompatActivity browser = Robolectric.buildActivity(BrowserActivity.class, page).setup().get();
        SignIn.settle(1000);
        WebView webView = browser.findViewById(R.id.web_web_view);
        assertTrue(shadowOf(webView).getLastLoadedUrl().endsWith("/files/ar/task-2.html"));
        // The object registered under the name "App" is the WebFragment, so calling its method
        // directly stands for a call from the page's JavaScript.
        WebFragment bridge = (WebFragment) shadowOf(webView).getJavascriptInterface("App");
        // what the page's "Done" button sends: the task's own points
        String done = SignIn.get("/files/ar/task-2.html").replaceAll("(?s).*url:\"(.*?)\".*", "$1");
        // The bridge receives the same JSON shape the page sends, with the extracted URL as its
        // url field.
        bridge.hookTriggered("{\"url\":\"" + done + "\"}");
        SignIn.settle(2000);

        View screen = browser.getWindow().getDecorView();
        assertNotNull(SignIn.texts(screen), SignIn.findText(screen, "You earned 10 points"));
        assertNotNull(SignIn.texts(screen), SignIn.findText(screen, "Close"));
        // The request log shows that the completion call reached the server, alongside the
        // screen's confirmation text.
        assertTrue(SignIn.log(), SignIn.log().contains("/arGame/lv/tasks/task-2/complete"));
        JsonObject client = JsonParser.parseString(SignIn.get("/api/v6/client")).getAsJsonObject();
        assertTrue(client.toString(), client.getAsJsonObject("arGame").toString().contains("\"completed\":true"));
        ArTask task = task("task-2");
        // isTaskCompleted judges from the task and the game status held locally, so the app's own
        // state is checked as well as the server's.
        assertTrue("the app knows the task is done", ((BaseArGameActivity) inStore).isTaskCompleted(task,
                App.getComponent().arGameSource().getStatus()));
    }

    @Test
    public void doneDailyTaskShowsTheDoneRow() throws Exception {
        // task-1 is completed and the client refreshed before the hub opens, so the tasks tab is
        // built from the finished state.
        App.getComponent().arGameSource().complete("task-1", 5).andThen(App.getComponent().clientDataSource().update()).blockingAwait();
        AppCompatActivity hub = openHub();
        tab(hub, 1);
        View root = hub.getWindow().getDecorView();
        assertNotNull(SignIn.texts(root), SignIn.findText(root, "You have played all of today's tasks. Come back tomorrow."));
    }

    @Test
    public void prizeRowReboundToALargerTargetShowsItsWholeProgress() {
        // The layout is inflated in a context wrapped with AppTheme, which the row's Material
        // views need in order to inflate.
        View row = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
                .inflate(R.layout.item_ar_game_info_result, null);
        ResultArGameInfoViewHolder holder = new ResultArGameInfoViewHolder(row,
                App.getComponent().imageLoader(), App.getComponent().localization());
        holder.updateAppearance(prizeResult(2, 1), true);
        // The same holder is rebound from a target of 2 to a target of 10. The bar must then
        // report max 10 and progress 3, so a max left over from the first bind would fail the
        // check.
        holder.updateAppearance(prizeResult(10, 3), true);
        LinearProgressIndicator bar = row.findViewById(R.id.ar_game_result_progress_indicator);
        assertEquals(10, bar.getMax());
        assertEquals(3, bar.getProgress());
    }

    private static ResultArGameInfoListItem prizeResult(int target, int checkins) {
        ArPrize prize = new ArPrize();
        prize.setName("Prize of " + target);
        // The prize's minCheckins is the bar's target and the status's totalCheckins its progress,
        // as the assertions above show.
        prize.setMinCheckins(target);
        ArGameStatus status = new ArGameStatus();
        status.setTotalCheckins(checkins);
        return new ResultArGameInfoListItem(prize, status, false);
    }

    private static AppCompatActivity openHub() throws Exception {
        AppCompatActivity hub = Robolectric.buildActivity(ArGameActivity.class,
                ArGameActivity.newIntent(RuntimeEnvironment.getApplication(), "ar-2025")).setup().get();
        // The wait lets the hub's loading and first layout finish before callers look at it.
        SignIn.settle(1000);
        return hub;
    }

    private static void tab(AppCompatActivity hub, int index) throws Exception {
        TabLayout tabs = hub.findViewById(R.id.ar_game_tab_layout);
        // The click goes to the tab's own view, the way a user taps it.
        tabs.getTabAt(index).view.performClick();
        SignIn.settle(1000);
        // Layout runs twice with a short wait between, so content that arrives after the first
        // pass is measured too.
        SignIn.layout(hub);
        SignIn.settle(300);
        SignIn.layout(hub);
    }

    /** Taps the in-store task's row in the hub's task list; returns what it starts. */
    private static Intent taskIntent() throws Exception {
        AppCompatActivity hub = openHub();
        tab(hub, 1);
        View row = SignIn.tagged(hub.getWindow().getDecorView(), tag -> tag instanceof ArGameTaskListItemWithTask
                && "task-2".equals(((ArGameTaskListItemWithTask) tag).getTask().getId()));
        assertNotNull("task row listed", row);
        row.performClick();
        SignIn.settle(500);
        Intent task = shadowOf(hub).getNextStartedActivity();
        assertNotNull("the row opens its task", task);
        assertEquals(ArGameTaskActivity.class.getName(), task.getComponent().getClassName());
        return task;
    }

    private static ArTask task(String id) {
        for (ArTask t : App.getComponent().arGameSource().getCurrent().blockingGet().getTasks()) {
            if (id.equals(t.getId())) {
                return t;
            }
        }
        // null means the current game has no task with that id.
        return null;
    }
}
