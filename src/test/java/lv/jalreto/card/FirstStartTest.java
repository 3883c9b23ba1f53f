/*
 * Builds three activities one after another with Robolectric, each from the intent the previous
 * one asked to start, so every handoff between screens is checked through that intent's component
 * class. Between steps, SignIn.settle runs the main looper for a while so that network and
 * database work started by a screen has come back before the test looks at it or taps.
 */
package lv.jalreto.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lv.jalreto.card.ui.home.HomeFragment;
import lv.jalreto.card.ui.intro.IntroActivity;
import lv.jalreto.card.ui.language.LanguageActivity;
import lv.jalreto.card.ui.root.RootActivity;

/**
 * The first start, as a user makes it: choose a language on the launcher, pass the intro and its
 * terms, and land on the Home tab of RootActivity with content from the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {

    /**
     * Runs once for the class. Backend.start resets the server when the calling test class differs
     * from the last one recorded, so this class begins on seed data.
     */
    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void firstStartReachesHome() throws Exception {
        Activity language = Robolectric.buildActivity(LanguageActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        SignIn.settle(1000);
        RecyclerView languages = language.findViewById(R.id.language_recycler_view);
        // A zero measure spec is UNSPECIFIED, and the layout that follows gives the list a 1000 by
        // 2000 area. Without both, the RecyclerView binds no holders and
        // findViewHolderForAdapterPosition returns null.
        languages.measure(0, 0);
        languages.layout(0, 0, 1000, 2000);
        languages.findViewHolderForAdapterPosition(0).itemView.performClick();
        SignIn.settle(2000);
        // Robolectric records the started intent instead of launching it, so the next activity is
        // built from this recorded intent by hand.
        Intent intro = shadowOf(language).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());

        AppCompatActivity introActivity = Robolectric.buildActivity(IntroActivity.class, intro).setup().get();
        SignIn.settle(500);
        // Without this, the terms fragment committed during setup may not yet be findable by its
        // tag.
        introActivity.getSupportFragmentManager().executePendingTransactions();
        Fragment terms = introActivity.getSupportFragmentManager()
                .findFragmentByTag(lv.jalreto.card.ui.intro.TermsDialogFragment.class.getName());
        assertNotNull("terms are asked for", terms);
        assertNotNull(SignIn.findText(terms.requireView(),
                "By using the app you agree to the terms and conditions and the privacy policy."));
        terms.requireView().findViewById(R.id.dialog_terms_acknowledge_button).performClick();
        SignIn.settle(500);
        View close = introActivity.findViewById(R.id.intro_close_image_button);
        // SignIn.layout makes the decor view 1080 wide, so the check below requires a close button
        // narrower than 270 px.
        SignIn.layout(introActivity);
        assertTrue("the intro's close button shows an image at a button's size",
                ((ImageView) close).getDrawable() != null && close.getWidth() * 4 < introActivity.getWindow().getDecorView().getWidth());
        // SignIn.texts walks the tree in order and appends each visible, non-empty text followed
        // by " | ", hence the trailing separator.
        assertEquals("title, then description", "Offers | See personal offers picked for you. | ",
                SignIn.texts(introActivity.findViewById(R.id.item_intro_info_view_group)));
        introActivity.findViewById(R.id.intro_start_button).performClick();
        SignIn.settle(500);
        Intent root = shadowOf(introActivity).getNextStartedActivity();
        assertEquals(RootActivity.class.getName(), root.getComponent().getClassName());

        AppCompatActivity rootActivity = Robolectric.buildActivity(RootActivity.class, root).setup().get();
        // Root is given a longer wait than the other screens, because it loads its tabs' content
        // from the backend.
        SignIn.settle(3000);
        Fragment shown = rootActivity.getSupportFragmentManager().findFragmentById(R.id.root_fragment_view_group);
        assertTrue("Home tab shown", shown instanceof HomeFragment);
    }
}
