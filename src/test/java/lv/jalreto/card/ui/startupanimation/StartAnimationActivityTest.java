/*
 * Robolectric tests for the start animation screen, run against the backend started once for the
 * class, with preferences set before each test for a returning user. The first test downloads the
 * animation and then walks the launcher chain: LanguageActivity, RootActivity,
 * StartAnimationActivity. The next helper pulls each started intent from the previous activity.
 * The second test opens the screen with a missing file and checks a logo timeout of about one
 * second on the main looper.
 */
package lv.jalreto.card.ui.startupanimation;

import lv.jalreto.card.SignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import io.reactivex.rxjava3.schedulers.Schedulers;
import lv.jalreto.card.Backend;
import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.ui.language.LanguageActivity;
import lv.jalreto.card.ui.root.RootActivity;

/**
 * The start animation: once the backend's animation is downloaded, the next start goes
 * from the launcher through RootActivity to StartAnimationActivity, which plays it; without a
 * file it shows the logo for a second and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAnimationActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        // The returned base URL is not needed here, only a running server.
        Backend.start();
    }

    @Before
    public void returningUser() {
        App.getComponent().preferences().setCountry(Country.LV);
        App.getComponent().preferences().setLanguage(Language.LV);
        App.getComponent().preferences().setIntroShown(true);
    }

    /**
     * Waits at most 60 rounds of 50 ms, about three seconds, for the given activity to be started
     * from the given one, and throws AssertionError otherwise.
     */
    private static Intent next(Activity from, Class<?> expected) throws Exception {
        for (int i = 0; i < 60; i++) {
            SignIn.settle(50);
            // Drains every queued intent each round, so intents for other activities are dropped
            // and only a match is returned.
            for (Intent started = shadowOf(from).getNextStartedActivity(); started != null;
                    started = shadowOf(from).getNextStartedActivity()) {
                if (expected.getName().equals(started.getComponent().getClassName())) {
                    return started;
                }
            }
        }
        throw new AssertionError(expected.getSimpleName() + " not started");
    }

    @Test
    public void theDownloadedAnimationPlaysOnTheNextStart() throws Exception {
        // Blocks until the animation for LV is stored, so the launcher start that follows finds a
        // file.
        App.getComponent().startAnimationSource().update(Country.LV).subscribeOn(Schedulers.io()).blockingAwait();

        Activity language = Robolectric.buildActivity(LanguageActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Intent root = next(language, RootActivity.class);
        Activity rootActivity = Robolectric.buildActivity(RootActivity.class, root).setup().get();
        Intent animation = next(rootActivity, StartAnimationActivity.class);

        Activity activity = Robolectric.buildActivity(StartAnimationActivity.class, animation).setup().get();
        LottieAnimationView animationView = activity.findViewById(R.id.start_animation_animation_view);
        // The composition loads asynchronously, so this polls up to 40 times 50 ms, two seconds,
        // before the assertion.
        for (int i = 0; i < 40 && animationView.getComposition() == null; i++) {
            SignIn.settle(50);
        }
        assertNotNull("the downloaded animation is loaded", animationView.getComposition());
        assertEquals(View.VISIBLE, animationView.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.start_animation_logo_image_view).getVisibility());
    }

    @Test
    public void withoutAFileTheLogoShowsForASecond() {
        // A path with no file behind it, so the screen falls back to the logo.
        Activity activity = Robolectric.buildActivity(StartAnimationActivity.class,
                StartAnimationActivity.newIntent(RuntimeEnvironment.getApplication(), "/nonexistent.json")).setup().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.start_animation_logo_image_view).getVisibility());
        // Still open after 900 ms, finishing after 1100 ms: the two idles bracket the one-second
        // delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(activity.isFinishing());
    }
}
