/*
 * Exercises the app's push handling under Robolectric: the settings screen that turns push on, the
 * messaging service's handling of a message and of a new token, the token sync and tracking
 * workers, and the notification canceller. Workers are built directly with hand-made
 * WorkerParameters and run through their Rx work, so the input and the attempt count can be
 * chosen. A device FCM token is placed in Firebase's token store by reflection, and a worker run
 * then sends it to the backend. Results are read from the backend's state endpoint or from the
 * shadowed NotificationManager.
 */
package lv.jalreto.card.pushnotifications;

import lv.jalreto.card.SignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import androidx.appcompat.app.AppCompatActivity;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.rxjava3.RxWorker;

import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executors;

import io.reactivex.rxjava3.schedulers.Schedulers;

import lv.jalreto.card.Backend;
import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.app.NotificationCancelerBroadcast;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.ui.notifications.NotificationsActivity;

/**
 * Push work: the notifications settings screen, a push message shown as a
 * notification and opened, the push-token sync worker, a new FCM token, the notification tracking
 * worker, and the notification canceller.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest {

    /**
     * Backend base URL, set once per class and used for the control endpoints.
     */
    private static String base;

    @BeforeClass
    public static void backend() throws Exception {
        base = Backend.start();
    }

    @Before
    public void signedInDevice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // On a device the startup provider initialises WorkManager; Robolectric starts no providers.
        try {
            // The direct executor runs workers on the calling thread; WorkManager allows one
            // initialisation per process and throws IllegalStateException on the next, which
            // happens from the second test on.
            WorkManager.initialize(app, new Configuration.Builder().setExecutor(Runnable::run).build());
        } catch (IllegalStateException alreadyInitialised) {
            // one per JVM
        }
        // Posting notifications needs this runtime permission on newer Android levels.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Reset and sign-in give each test the backend's starting state and a valid session.
        Backend.reset();
        SignIn.as("anna");
    }

    @Test
    public void settingsSavePushChoiceAndTheWorkerRegistersTheToken() throws Exception {
        AppCompatActivity settings = Robolectric.buildActivity(NotificationsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationsActivity.class)).setup().get();
        // Lets the screen load its current choice before the clicks.
        SignIn.settle(300);
        settings.findViewById(R.id.notifications_push_yes_text_view).performClick();
        settings.findViewById(R.id.notifications_save_button).performClick();
        SignIn.settle(1000);
        PushNotifications push = App.getComponent().pushNotifications();
        assertTrue(push.isPushEnabled());
        // Saving the choice only marks the sync as due; the token reaches the backend when the
        // worker runs below.
        assertTrue("a token sync is due", push.isSyncRequired());

        // Without a stored token, the worker's getToken would have to reach Google Play services.
        deviceHasFcmToken("device-token-1");
        // The worker reads the stored token and registers it, after which the backend's state
        // contains it.
        assertEquals(ListenableWorker.Result.success(),
                run(new PushNotificationWorker(RuntimeEnvironment.getApplication(), parameters())));
        String state = SignIn.http("GET", base + "/_control/state", null, null);
        assertTrue(state, state.contains("device-token-1"));
    }

    @Test
    public void pushMessageIsShownAndOpensTheApp() throws Exception {
        // Push is turned on first, as a user's choice would do.
        App.getComponent().pushNotifications().setPushEnabled(true);
        RimiFirebaseMessagingService service = Robolectric.setupService(RimiFirebaseMessagingService.class);
        // Title and body travel as data entries of the message, together with a link entry.
        service.onMessageReceived(new RemoteMessage.Builder("000000000000@fcm.googleapis.com")
                .addData("title", "New deals")
                .addData("body", "Your weekly offers are here")
                .addData("gcm.n.link_android", "rimi://app/games")
                .build());
        // Gives the service time to post the notification before it is read.
        SignIn.settle(500);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New deals", shown.extras.getString(Notification.EXTRA_TITLE));
        // The content intent's saved intent is what a tap would send; it must target this app,
        // either by package or, when no package is set, by component.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), open.getPackage() != null
                ? open.getPackage() : open.getComponent().getPackageName());
    }

    @Test
    public void cancellerRemovesOldNotificationsAndKeepsRecentOnes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A small icon is set because NotificationManager refuses a notification without one.
        Notification notification = new Notification.Builder(app, "x").setSmallIcon(android.R.drawable.ic_dialog_info).build();
        manager.notify(1, notification);
        manager.notify(2, notification);
        manager.notify(3, notification);
        // Ages are measured on the elapsed-realtime clock: ids 1 and 3 are a minute old and id 2
        // is a second old, so any cut-off between one second and one minute separates them.
        long now = SystemClock.elapsedRealtime();
        Preferences preferences = App.getComponent().preferences();
        preferences.setNotifications(new JSONArray()
                .put(new JSONObject().put("id", 1).put("elapsedTime", now - 60000))
                .put(new JSONObject().put("id", 2).put("elapsedTime", now - 1000))
                .put(new JSONObject().put("id", 3).put("elapsedTime", now - 60000)));

        // Called directly, as the system would deliver the broadcast; the intent carries nothing.
        new NotificationCancelerBroadcast().onReceive(app, new Intent());

        // Of the three posted notifications, only one is still shown.
        assertEquals(1, shadowOf(manager).size());
        assertEquals(2, preferences.getNotifications().length());
    }

    @Test
    public void newTokenGoesToThePushTokenSyncOnlyWhenSignedIn() throws Exception {
        PushNotifications push = App.getComponent().pushNotifications();
        push.setPushEnabled(true, true);
        // The token is stored before the callback so that the worker later finds this exact token.
        deviceHasFcmToken("device-token-2");
        RimiFirebaseMessagingService service = Robolectric.setupService(RimiFirebaseMessagingService.class);

        // While the user is signed in, a new token marks a sync as due and queues the worker under
        // the SYNC tag.
        service.onNewToken("device-token-2");
        assertTrue("a token sync is due", push.isSyncRequired());
        assertFalse("its worker is queued", WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosByTag("SYNC").get().isEmpty());
        // The worker is run by hand because the check above only shows that it was queued.
        run(new PushNotificationWorker(RuntimeEnvironment.getApplication(), parameters()));
        String state = SignIn.http("GET", base + "/_control/state", null, null);
        assertTrue(state, state.contains("device-token-2"));

        // The worker run above already cleared the due flag, so the false below shows that the
        // token arriving after sign-out set nothing.
        App.getComponent().authStateHandler().clearAuthorizationState();
        service.onNewToken("device-token-3");
        assertFalse("signed out: nothing to register", push.isSyncRequired());
    }

    /**
     * Nothing in the source enqueues NotificationTrackingWork; this runs it as
     * WorkManager would, with the tracking URL as its input.
     */
    @Test
    public void trackingWorkPostsTheUrlAndRetriesFailuresUpToTheLimit() throws Exception {
        // The tracking URL is the worker's only input.
        Data input = new Data.Builder().putString(PushNotifications.KEY_TRACKING_URL, "https://track.example/n/42").build();
        Application app = RuntimeEnvironment.getApplication();
        // On a working backend, the first run posts the URL and the backend records it under
        // trackingUrls.
        assertEquals(ListenableWorker.Result.success(),
                run(new NotificationTrackingWork(app, parameters(input, 0))));
        String state = SignIn.http("GET", base + "/_control/state", null, null);
        assertTrue(state, state.contains("\"trackingUrls\": [\"https://track.example/n/42\"]"));

        // Maintenance mode makes the tracking request fail for the next two runs.
        SignIn.http("POST", base + "/_control/maintenance/on", null, null);
        try {
            // A failed first attempt asks WorkManager for a retry.
            assertEquals(ListenableWorker.Result.retry(),
                    run(new NotificationTrackingWork(app, parameters(input, 0))));
            // An attempt numbered one below the limit reports success even though it failed, so
            // WorkManager stops.
            assertEquals("the tenth failed run gives up", ListenableWorker.Result.success(),
                    run(new NotificationTrackingWork(app, parameters(input, PushNotifications.MAX_TRACKING_ATTEMPTS - 1))));
        } finally {
            // Runs in finally so the backend stops failing even when an assertion throws.
            SignIn.http("POST", base + "/_control/maintenance/off", null, null);
        }
    }

    /** The device's FCM registration, as Firebase stores it once Google Play services has issued a token. */
    private static void deviceHasFcmToken(String token) throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // FirebaseMessaging keeps one token store for the process
        Method getStore = com.google.firebase.messaging.FirebaseMessaging.class.getDeclaredMethod("getStore", Context.class);
        getStore.setAccessible(true);
        Object store = getStore.invoke(null, ctx);
        Method save = store.getClass().getDeclaredMethod("saveToken", String.class, String.class, String.class, String.class);
        save.setAccessible(true);
        // saveToken gets an empty first argument, the sender id from the gcm_defaultSenderId
        // string resource, the token, and the app's versionCode as text.
        String version = String.valueOf(ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode);
        save.invoke(store, "", ctx.getString(ctx.getResources().getIdentifier("gcm_defaultSenderId", "string", ctx.getPackageName())), token, version);
    }

    /** Runs a worker's work off the main thread (getToken may not block the main thread). */
    private static ListenableWorker.Result run(RxWorker worker) {
        // subscribeOn moves the work to the io scheduler while blockingGet waits on the test
        // thread.
        return worker.createWork().subscribeOn(Schedulers.io()).blockingGet();
    }

    private static WorkerParameters parameters() {
        return parameters(Data.EMPTY, 0);
    }

    /**
     * runAttempt becomes the worker's run attempt count, which is how the tracking test reaches
     * the attempt limit; each call creates its own single-thread executor, and the last
     * collaborators are passed as null.
     */
    private static WorkerParameters parameters(Data input, int runAttempt) {
        return new WorkerParameters(UUID.randomUUID(), input, Collections.singleton("SYNC"),
                new WorkerParameters.RuntimeExtras(), runAttempt, 0, Executors.newSingleThreadExecutor(),
                kotlinx.coroutines.Dispatchers.getDefault(), null, null, null, null);
    }
}
