package lv.jalreto.card.ui.group;

import lv.jalreto.card.SignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lv.jalreto.card.R;

/** The household group: its members from the backend, and an invitation by card number. */
@RunWith(RobolectricTestRunner.class)
public class GroupActivityTest {

    private AppCompatActivity activity;
    private RecyclerView members;

    @Before
    public void open() throws Exception {
        SignIn.as("anna");
        activity = Robolectric.buildActivity(GroupActivity.class,
                GroupActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        SignIn.settle(1000);
        members = activity.findViewById(R.id.group_members_recycler_view);
    }

    private void invite(String cardEnd) throws Exception {
        activity.findViewById(R.id.group_invite_button).performClick();
        SignIn.settle(300);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(GroupInviteDialogFragment.class.getName());
        ((EditText) dialog.requireView().findViewById(R.id.dialog_group_invite_card_edit_text)).setText(cardEnd);
        dialog.requireView().findViewById(R.id.dialog_group_invite_button).performClick();
        SignIn.settle(1500);
    }

    @Test
    public void inviteAddsAMember() throws Exception {
        int before = members.getAdapter().getItemCount();
        invite("12345678");
        assertTrue(SignIn.log().contains("\\\"memberId\\\":\\\"9440385200512345678\\\""));
        assertEquals(before + 1, members.getAdapter().getItemCount());
    }

    @Test
    public void aShortCardNumberIsNotSent() throws Exception {
        int before = members.getAdapter().getItemCount();
        invite("1234");
        assertEquals(false, SignIn.log().contains("memberId"));
        assertEquals(before, members.getAdapter().getItemCount());
    }
}
