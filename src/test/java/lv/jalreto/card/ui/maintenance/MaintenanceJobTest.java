/*
 * Switches the local backend into maintenance through its control endpoints and follows the chain
 * of activities Robolectric records. The launcher screen starts RootActivity, which, built by
 * hand, starts MaintenanceActivity. A self-scan-only outage sends SelfScanStoresActivity to
 * SelfScanMaintenanceActivity, whose back button leads to RootActivity. Started activities are not
 * run by Robolectric, so each step is built from a newIntent or an explicit Intent. The @After
 * hook turns maintenance off between tests.
 */
package lv.jalreto.card.ui.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lv.jalreto.card.Backend;
import lv.jalreto.card.R;
import lv.jalreto.card.SignIn;
import lv.jalreto.card.ui.language.LanguageActivity;
import lv.jalreto.card.ui.root.RootActivity;
import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresActivity;

/**
 * The maintenance gates: the middleware answers 503 (the stand-in's /_control/maintenance hook)
 * and the app shows its maintenance screen, or the self-scan one where only self-scan is down.
 */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceJobTest {

    /**
     * Base URL returned by Backend.start, kept for the control endpoint calls.
     */
    private static String base;

    @BeforeClass
    public static void backend() throws Exception {
        base = Backend.start();
    }

    @After
    public void maintenanceOver() throws Exception {
        // JUnit runs this after each test even when it fails, so the maintenance switch does not
        // stay on for the next test.
        SignIn.http("POST", base + "/_control/maintenance/off", null, null);
    }

    /** The screens started since the last call, by class name. */
    private static List<String> started() {
        List<String> names = new ArrayList<>();
        // Drains the application's queue of started intents; an intent without a component is
        // listed by its action, e.g. an implicit view intent.
        for (Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); next != null;
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            names.add(next.getComponent() == null ? next.getAction() : next.getComponent().getClassName());
        }
        return names;
    }

    @Test
    public void maintenanceScreenShowsWhenTheAppStarts() throws Exception {
        SignIn.chooseLatvia();
        // Maintenance is turned on before the launcher activity is built, so its first backend
        // calls already meet the 503.
        SignIn.http("POST", base + "/_control/maintenance/on", null, null);
        Robolectric.buildActivity(LanguageActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        SignIn.settle(1500);
        List<String> started = started();
        assertTrue(started.toString(), started.contains(RootActivity.class.getName()));
        // RootActivity is built by hand from its own intent, since the recorded start only names
        // it and does not run it.
        Robolectric.buildActivity(RootActivity.class, RootActivity.newIntent(RuntimeEnvironment.getApplication())).setup();
        SignIn.settle(2000);
        started = started();
        assertTrue(started.toString(), started.contains(MaintenanceActivity.class.getName()));

        Activity maintenance = Robolectric.buildActivity(MaintenanceActivity.class,
                MaintenanceActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The maintenance screen must stay open, not finish itself at once.
        assertFalse(maintenance.isFinishing());
        assertTrue(SignIn.texts(maintenance.getWindow().getDecorView()), SignIn.texts(maintenance.getWindow().getDecorView()).contains("under maintenance"));
    }

    @Test
    public void selfScanMaintenanceScreenShowsOnTheSelfScanStoresAndLeadsHome() throws Exception {
        SignIn.as("anna");
        SignIn.http("POST", base + "/_control/maintenance/selfscan", null, null);
        // Called only to drain intents left by earlier steps, so the list below holds just what
        // SelfScanStoresActivity starts.
        started();
        Robolectric.buildActivity(SelfScanStoresActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelfScanStoresActivity.class)).setup();
        SignIn.settle(2000);
        List<String> started = started();
        assertTrue(started.toString(), started.contains(SelfScanMaintenanceActivity.class.getName()));
        // Self-scan calls are left to the self-scan screens: no general maintenance screen.
        assertFalse(started.toString(), started.contains(MaintenanceActivity.class.getName()));

        Activity maintenance = Robolectric.buildActivity(SelfScanMaintenanceActivity.class,
                SelfScanMaintenanceActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        maintenance.findViewById(R.id.self_scan_maintenance_back_image_button).performClick();
        // Comparing with a one-element list shows the back button starts RootActivity and nothing
        // else.
        assertEquals(List.of(RootActivity.class.getName()), started());
    }
}
