/*
 * Walks profile deletion from start to finish: open the activity, press delete and confirm in
 * ProfileDeleteDialogFragment. The test then checks that the backend's state has dropped the
 * client and that the same dialog now offers a close button that ends the activity. dialog looks
 * the fragment up by its class-name tag each time, because the test needs it both for the confirm
 * step and again after the deletion has finished.
 */
package lv.jalreto.card.ui.profiledelete;

import lv.jalreto.card.Backend;
import lv.jalreto.card.SignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lv.jalreto.card.R;
import lv.jalreto.card.ui.profiledelete.dialog.ProfileDeleteDialogFragment;

/** Delete the profile after confirming, then the "deleted" dialog. */
@RunWith(RobolectricTestRunner.class)
public class ProfileDeleteActivityTest {

    /** Points the app at the backend stand-in before its first start in this JVM. */
    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void signIn() throws Exception {
        SignIn.as("anna");
    }

    private DialogFragment dialog(AppCompatActivity activity) {
        return (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ProfileDeleteDialogFragment.class.getName());
    }

    @Test
    public void confirmedDeletionReachesTheBackend() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(ProfileDeleteActivity.class,
                ProfileDeleteActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        SignIn.settle(800);
        activity.findViewById(R.id.profile_delete_delete_button).performClick();
        SignIn.settle(300);
        // The confirm button is in the dialog's own view, reached through requireView, which
        // throws if the dialog has no view yet.
        dialog(activity).requireView().findViewById(R.id.dialog_profile_delete_confirm_button).performClick();
        SignIn.settle(1500);

        // The state is fetched through SignIn.get from the control path, and after the deletion it
        // must no longer mention C1001.
        assertFalse("the user is gone", SignIn.get("/_control/state").contains("C1001"));
        // The dialog is looked up again rather than reused, and its close button must now be
        // visible, so the same fragment shows the finished state.
        View done = dialog(activity).requireView();
        assertEquals(View.VISIBLE, done.findViewById(R.id.dialog_profile_delete_close_button).getVisibility());
        done.findViewById(R.id.dialog_profile_delete_close_button).performClick();
        SignIn.settle(300);
        // Closing the dialog finishes the activity, and isFinishing reports that before the
        // activity is destroyed.
        assertEquals(true, activity.isFinishing());
    }
}
