package lv.jalreto.card;

import com.google.firebase.FirebaseApp;

import lv.jalreto.card.app.App;

/**
 * The app under Robolectric. On a device FirebaseInitProvider (declared in the manifest) starts
 * Firebase before Application.onCreate; Robolectric starts no content providers, so this does it.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        // Uncaught errors on any thread are printed and go to no other handler.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
        // Firebase is started first, as on a device, before App's own onCreate runs.
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
