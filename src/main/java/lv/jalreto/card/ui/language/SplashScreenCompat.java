/*
 * Holds the start-up splash until the presenter reports its background work done, then makes the
 * window edge-to-edge with transparent bars and runs a completion callback. On API level 31 it
 * skips the androidx SplashScreen, applies AppTheme and polls the presenter through a Handler. On
 * other levels it uses the SplashScreen keep-on-screen condition and exit-animation listener.
 * installSplashScreen must run first, because those two calls use the SplashScreen it creates.
 */
package lv.jalreto.card.ui.language;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.view.WindowCompat;

import lv.jalreto.card.R;

public final class SplashScreenCompat {

    /**
     * Created without a Looper argument, so it posts to the looper of the thread that constructs
     * this object.
     */
    private final Handler handler = new Handler();
    private final Runnable completeRunnable;

    private SplashScreen splashScreen;

    public SplashScreenCompat(Runnable completeRunnable) {
        this.completeRunnable = completeRunnable;
    }

    public void installSplashScreen(Activity activity) {
        if (avoidSplashScreen()) {
            activity.setTheme(R.style.AppTheme);
        } else {
            splashScreen = SplashScreen.installSplashScreen(activity);
        }
    }

    public void setKeepOnScreenCondition(Activity activity, LanguageContract.Presenter presenter) {
        if (avoidSplashScreen()) {
            // Poll the presenter on the main thread until the splash screen may be dismissed
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Re-posts itself while keepSplashScreen is true. Once the activity is
                    // finishing or destroyed, it stops without completing.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        if (presenter.keepSplashScreen()) {
                            handler.post(this);
                        } else {
                            complete(activity);
                        }
                    }
                }
            });
        } else {
            splashScreen.setKeepOnScreenCondition(
                    () -> !activity.isFinishing() && !activity.isDestroyed() && presenter.keepSplashScreen());
        }
    }

    public void setOnExitAnimationListener(Activity activity) {
        if (avoidSplashScreen()) {
            return;
        }

        // Completion runs only after the splash view is removed, and only for an activity that is
        // neither finishing nor destroyed.
        splashScreen.setOnExitAnimationListener(splashScreenViewProvider -> {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                splashScreenViewProvider.remove();
                complete(activity);
            }
        });
    }

    /**
     * Drops any queued poll, so the polling runnable does not outlive the activity.
     */
    public void onDestroy() {
        if (avoidSplashScreen()) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void complete(Activity activity) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(ContextCompat.getColor(activity, R.color.transparent));
        window.setNavigationBarColor(ContextCompat.getColor(activity, R.color.transparent));
        Runnable completeRunnable = this.completeRunnable;
        if (completeRunnable != null) {
            completeRunnable.run();
        }
    }

    /**
     * True only for API level 31 (Build.VERSION_CODES.S); levels 32 and above take the
     * SplashScreen path.
     */
    private boolean avoidSplashScreen() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.S;
    }
}
