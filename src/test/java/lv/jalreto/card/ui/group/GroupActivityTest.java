/*
 * Drives GroupActivity under Robolectric against the local backend. Each test resets the backend,
 * signs in as anna and opens the screen. It then works through the invite dialog or a member's
 * deletion confirmation, and checks both the request log (SignIn.log) and the member list's item
 * count. The private invite helper opens the dialog, types the card end and submits it, so a test
 * that needs an invited member calls it first.
 */
package lv.jalreto.card.ui.group;

import lv.jalreto.card.Backend;
import lv.jalreto.card.SignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.HouseholdMember;

/** The household group: its members from the backend, an invitation by card number and its withdrawal; each test from the stand-in's seed. */
@RunWith(RobolectricTestRunner.class)
public class GroupActivityTest {

    /** Points the app at the backend stand-in before its first start in this JVM. */
    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    private AppCompatActivity activity;
    private RecyclerView members;

    @Before
    public void open() throws Exception {
        // Reset runs before signing in and opening the screen, so each test starts from the same
        // seeded members and the counts compared below come from that seed.
        Backend.reset();
        SignIn.as("anna");
        activity = Robolectric.buildActivity(GroupActivity.class,
                GroupActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        SignIn.settle(1000);
        members = activity.findViewById(R.id.group_members_recycler_view);
    }

    private void invite(String cardEnd) throws Exception {
        activity.findViewById(R.id.group_invite_button).performClick();
        SignIn.settle(300);
        // The invite dialog is looked up with its class name as fragment tag; if the button click
        // did not show it, the lookup gives null and requireView fails.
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
        // The card end 12345678 appears in the logged request as the tail of the memberId; the log
        // holds the body with backslash-escaped quotes, so the match escapes them too.
        assertTrue(SignIn.log().contains("\\\"memberId\\\":\\\"9440385200512345678\\\""));
        assertEquals(before + 1, members.getAdapter().getItemCount());
    }

    @Test
    public void aShortCardNumberIsNotSent() throws Exception {
        int before = members.getAdapter().getItemCount();
        invite("1234");
        // A four-digit end must be stopped before any request: no memberId in the log and an
        // unchanged count.
        assertTrue(!SignIn.log().contains("memberId"));
        assertEquals(before, members.getAdapter().getItemCount());
    }

    @Test
    public void deletingAnInvitationRemovesOnlyThatMember() throws Exception {
        invite("12345678");
        int before = members.getAdapter().getItemCount();
        // The row is found by its view tag, a HouseholdMember whose id is the one invite just
        // created, so only that member's delete is tapped.
        SignIn.tagged(members, tag -> tag instanceof HouseholdMember
                && "9440385200512345678".equals(((HouseholdMember) tag).getId())).performClick();
        SignIn.settle(300);
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("GROUP_CONFIRM_HOUSEHOLD_DELETION"))
                .requireView().findViewById(R.id.dialog_alert_message_positive_button).performClick();
        SignIn.settle(1500);
        // The request path names the member id, and the count drops by exactly one, so no other
        // member is removed.
        assertTrue(SignIn.log().contains("/householdMembers/9440385200512345678"));
        assertEquals(before - 1, members.getAdapter().getItemCount());
    }
}
