/*
 * Exercises the shopping-list screens under Robolectric, from renaming lists and items through
 * ticking and removing items to creating and swiping away lists. It also covers suggestions while
 * typing, sharing, accepting and leaving shared lists, blank names, a refused invitation and a web
 * page's offer. Most tests reset the backend, sign in, open the WEEKEND list, drive views or
 * fragment callbacks, and wait long enough for queued edits to be sent. Results are read back at
 * the backend through its find, shares and findAll endpoints, and through SignIn.log, the record
 * of requests sent. find searches nested fragment managers because dialogs attach below the
 * activity's top level.
 */
package lv.jalreto.card.ui.shoppinglist;

import lv.jalreto.card.SignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lv.jalreto.card.Backend;
import lv.jalreto.card.R;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import java.util.List;
import lv.jalreto.card.app.App;
import lv.jalreto.card.data.model.shoppinglist.ShoppingListItem;
import lv.jalreto.card.data.shoppinglist.ShoppingListUser;
import lv.jalreto.card.ui.language.LanguageActivity;
import lv.jalreto.card.ui.dialog.alert.AlertDialogFragment;
import lv.jalreto.card.ui.shoppinglist.all.ShoppingListsActivity;
import lv.jalreto.card.ui.shoppinglist.all.ShoppingListsFragment;
import lv.jalreto.card.ui.shoppinglist.all.ShoppingListsRecyclerViewAdapter;
import lv.jalreto.card.ui.shoppinglist.dialog.choose.ShoppingListChooseDialogFragment;
import lv.jalreto.card.ui.shoppinglist.dialog.editname.ShoppingListEditNameDialogFragment;
import lv.jalreto.card.ui.shoppinglist.dialog.itemeditname.ShoppingListItemEditNameDialogFragment;
import lv.jalreto.card.ui.shoppinglist.dialog.more.ShoppingListMoreItem;
import lv.jalreto.card.ui.shoppinglist.dialog.share.ShoppingListShareDialogFragment;
import lv.jalreto.card.ui.shoppinglist.inviteaccept.ShoppingListInviteAcceptDialogFragment;
import lv.jalreto.card.ui.shoppinglist.invites.ShoppingListInvitesFragment;
import lv.jalreto.card.ui.web.ShadowWebSettingsCompat;
import lv.jalreto.card.ui.web.WebFragment;
import lv.jalreto.card.ui.web.browser.BrowserActivity;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.robolectric.annotation.Config;

/**
 * Shopping-list jobs as a signed-in user makes them, checked against what the backend
 * replacement stores after ShoppingListSynchronizationImpl has sent the queued edits.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingListJobsTest {

    /**
     * Id of a list the reset backend holds for client C1001 under the name Weekend.
     */
    private static final String WEEKEND = "8c7e1b52-0000-4000-8000-000000000001";

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void signIn() throws Exception {
        // The reset comes first, so list names, items and shares start from the same data in every
        // test.
        Backend.reset();
        SignIn.as("anna");
    }

    private static String stored() throws Exception {
        // Reads the WEEKEND list as client C1001 sees it. Tests search the raw JSON text.
        return SignIn.get("/api/v6/shoppingLists/find/" + WEEKEND + "?clientsId=C1001");
    }

    /**
     * Same timing as the self-scan tests: each 50 ms step advances the looper clock and also
     * sleeps.
     */
    private static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /**
     * Either listId or invitationUrl may be null; the invitation test passes only the URL. The 3 s
     * wait lets the list load.
     */
    private static AppCompatActivity open(String listId, String invitationUrl) throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(ShoppingListActivity.class,
                ShoppingListActivity.newIntent(RuntimeEnvironment.getApplication(), listId, invitationUrl))
                .setup().get();
        settle(3000);
        return activity;
    }

    private static ShoppingListFragment list(AppCompatActivity activity) {
        // Returns null if no fragment carries the class-name tag, and callers then fail on the
        // first method call.
        return (ShoppingListFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ShoppingListFragment.class.getName());
    }

    /** Fragments at any depth, the last added first: dialogs open on child fragment managers. */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        List<Fragment> fragments = manager.getFragments();
        // Depth-first from the last fragment backwards: a later top-level fragment and everything
        // nested in it are searched before earlier ones.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            // Every fragment's child manager is searched too, since dialogs opened by a fragment
            // live there.
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        // A null result is also what tests assert to prove a screen has closed.
        return null;
    }

    /** "Change name" in the list's more menu renames the list on the stand-in. */
    @Test
    public void renameListReachesBackend() throws Exception {
        AppCompatActivity activity = open(WEEKEND, null);
        // The more-menu handler is called on the fragment directly instead of opening the menu.
        list(activity).onShoppingListMoreItemClick(ShoppingListMoreItem.CHANGE_NAME);
        settle(1000);
        Fragment dialog = find(activity.getSupportFragmentManager(),
                ShoppingListEditNameDialogFragment.class);
        assertNotNull("the name dialog", dialog);
        EditText name = dialog.requireView().findViewById(R.id.dialog_shopping_list_edit_name_edit_text);
        name.setText("Party");
        dialog.requireView().findViewById(R.id.dialog_shopping_list_edit_name_save_button).performClick();
        // The 4 s wait lets the synchronisation send the queued rename before the backend is read.
        settle(4000);
        String list = stored();
        // The quotes make the check match the JSON string value exactly, not text elsewhere.
        assertTrue(list, list.contains("\"Party\""));
    }

    /**
     * The owner invites someone from the list's members screen (the share sheet
     * gets the invitation URL); another user opens that link and accepts, and the list is theirs too.
     */
    @Test
    public void invitationIsSharedAndAccepted() throws Exception {
        AppCompatActivity activity = open(WEEKEND, null);
        list(activity).onShoppingListMoreItemClick(ShoppingListMoreItem.INVITE);
        settle(1000);
        Fragment invites = find(activity.getSupportFragmentManager(),
                ShoppingListInvitesFragment.class);
        assertNotNull("the members screen", invites);
        invites.requireView().findViewById(R.id.invite_button).performClick();
        settle(1000);
        Fragment share = find(activity.getSupportFragmentManager(),
                ShoppingListShareDialogFragment.class);
        assertNotNull("the share dialog", share);
        assertNotNull(SignIn.texts(share.requireView()), SignIn.findText(share.requireView(), "Share list"));
        assertNotNull(SignIn.findText(share.requireView(), "Choose what the invited person can do."));
        assertEquals("Name", ((EditText) share.requireView().findViewById(R.id.nickname_edit_text)).getHint().toString());
        ((EditText) share.requireView().findViewById(R.id.nickname_edit_text)).setText("Janis");
        share.requireView().findViewById(R.id.share_button).performClick();
        settle(3000);
        // Share only starts an intent, and its EXTRA_TEXT carries the invitation URL.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the share sheet", sent);
        String url = sent.getStringExtra(Intent.EXTRA_TEXT);
        // The URL must contain the invitation path segment, and the same URL is later opened by
        // the second user.
        assertTrue(url, url.contains("/rsjwofnrnxifhrnuv/"));
        // The share record is read at the backend as the owner, C1001, to find the nickname typed
        // above.
        String shares = SignIn.get("/api/v6/shoppingLists/shares/" + WEEKEND + "?clientsId=C1001");
        assertTrue(shares, shares.contains("Janis"));

        // From here the same app component acts for the second user, client C1002.
        SignIn.as("janis");
        // No list id is given: the invitation URL alone has to lead to the accept dialog.
        AppCompatActivity invited = open(null, url);
        Fragment accept = find(invited.getSupportFragmentManager(),
                ShoppingListInviteAcceptDialogFragment.class);
        assertNotNull("the invitation dialog", accept);
        assertNotNull(SignIn.texts(accept.requireView()), SignIn.findText(accept.requireView(), "You were invited to a shared shopping list."));
        accept.requireView().findViewById(R.id.accept_button).performClick();
        settle(3000);
        String lists = SignIn.get("/api/v6/shoppingLists/findAll/0?clientsId=C1002");
        assertTrue(lists, lists.contains("Weekend"));
    }

    /** The item edit dialog renames an item on the stand-in. */
    @Test
    public void renameItemReachesBackend() throws Exception {
        AppCompatActivity activity = open(WEEKEND, null);
        // The item id is the same string as the MILK constant declared below.
        list(activity).showShoppingListItemEdit(WEEKEND, "8c7e1b52-0000-4000-8000-0000000000a1");
        settle(1000);
        Fragment dialog = find(activity.getSupportFragmentManager(),
                ShoppingListItemEditNameDialogFragment.class);
        assertNotNull("the item name dialog", dialog);
        ((EditText) dialog.requireView().findViewById(R.id.dialog_shopping_list_item_edit_name_edit_text)).setText("Oat milk");
        dialog.requireView().findViewById(R.id.dialog_shopping_list_edit_name_save_button).performClick();
        settle(4000);
        String list = stored();
        // Both checks are needed: the new name is stored and the old name is gone.
        assertTrue(list, list.contains("\"Oat milk\"") && !list.contains("\"Milk\""));
    }

    /** On the all-lists screen a new list is created, then swiped away. */
    @Test
    public void listIsCreatedThenDeleted() throws Exception {
        // The all-lists screen is opened with the NORMAL placement.
        AppCompatActivity activity = Robolectric.buildActivity(ShoppingListsActivity.class,
                ShoppingListsActivity.newIntent(RuntimeEnvironment.getApplication(),
                        ShoppingListContract.Placement.NORMAL)).setup().get();
        settle(3000);
        activity.findViewById(R.id.shopping_lists_create_new_button).performClick();
        settle(1000);
        Fragment dialog = find(activity.getSupportFragmentManager(),
                ShoppingListEditNameDialogFragment.class);
        assertNotNull("the name dialog", dialog);
        ((EditText) dialog.requireView().findViewById(R.id.dialog_shopping_list_edit_name_edit_text)).setText("Party");
        dialog.requireView().findViewById(R.id.dialog_shopping_list_edit_name_save_button).performClick();
        settle(4000);
        String lists = SignIn.get("/api/v6/shoppingLists/findAll/0?clientsId=C1001");
        assertTrue(lists, lists.contains("\"Party\""));

        ShoppingListsFragment all = find(activity.getSupportFragmentManager(),
                ShoppingListsFragment.class);
        settle(1000);
        RecyclerView rows = activity.findViewById(R.id.shopping_lists_recycler_view);
        int party = -1;
        ShoppingListsRecyclerViewAdapter adapter =
                (ShoppingListsRecyclerViewAdapter) rows.getAdapter();
        // Scans the adapter's data rather than views; if names repeat, the last match wins.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if ("Party".equals(adapter.getItem(i).getName())) {
                party = i;
            }
        }
        assertTrue("Party is listed", party >= 0);
        // onSwiped is called with the adapter position directly, with no touch gesture.
        all.onSwiped(party);
        settle(4000);
        lists = SignIn.get("/api/v6/shoppingLists/findAll/0?clientsId=C1001");
        // Weekend must survive, so the swipe deleted only the new list.
        assertTrue(lists, !lists.contains("\"Party\"") && lists.contains("\"Weekend\""));
    }

    private static final String MILK = "8c7e1b52-0000-4000-8000-0000000000a1";

    /** The row of the current list that shows the named item, or null. */
    private static View row(AppCompatActivity activity, String name) {
        // Matches a row by the ShoppingListItem set as its view tag. Returns null when no row
        // carries it, as after a removal.
        return SignIn.tagged(activity.findViewById(R.id.shopping_list_recycler_view),
                tag -> tag instanceof ShoppingListItem
                        && name.equals(((ShoppingListItem) tag).getName()));
    }

    /** Tapping an item ticks it: the row shows it done and the stand-in has it purchased. */
    @Test
    public void tickItemReachesBackend() throws Exception {
        AppCompatActivity activity = open(WEEKEND, null);
        row(activity, "Milk").performClick();
        settle(4000);
        // The purchase request path ends in the list id, the item id and 1.
        assertTrue(SignIn.log(), SignIn.log().contains("/shoppingLists/purchase/" + WEEKEND + "/" + MILK + "/1"));
        // (?s) lets .* cross lines, and [^{]* keeps entryId and purchased in the same JSON object,
        // so another item's purchased flag cannot satisfy the match.
        assertTrue(stored(), stored().matches("(?s).*\\{[^{]*\"entryId\": \"" + MILK + "\"[^{]*\"purchased\": true.*"));
        assertEquals(View.VISIBLE,
                row(activity, "Milk").findViewById(R.id.item_shopping_list_item_completed_image_view).getVisibility());
    }

    /** An item swiped open and its bin tapped is gone from the screen and the stand-in. */
    @Test
    public void removeItemReachesBackend() throws Exception {
        AppCompatActivity activity = open(WEEKEND, null);
        View milk = row(activity, "Milk");
        View front = milk.findViewById(R.id.swipeable_view);
        View bin = milk.findViewById(R.id.item_shopping_list_item_delete_image_button);
        // The bin must be wider than 0 and under a quarter of the row, so a full-width bar fails.
        assertTrue("the bin is a button, not a full-width bar", bin.getWidth() > 0 && bin.getWidth() * 4 < milk.getWidth());
        assertTrue("until swiped, the row lies over the bin", covers(front, bin));
        RecyclerView rows = activity.findViewById(R.id.shopping_list_recycler_view);
        // The gesture starts at 80 % of the row's width and mid-height, then moves left a
        // fifteenth of the width per step. For a 1080 px row it starts at 864 and ends at 864 − 10
        // × 72 = 144.
        float x = milk.getWidth() * 0.8f, y = milk.getTop() + milk.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        for (int step = 0; step <= 10; step++) {
            // Step 0 is DOWN, steps 1 to 9 are MOVE and step 10 is UP, each 16 ms after the
            // previous one.
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + step * 16, action, x - step * milk.getWidth() / 15f, y, 0);
            rows.dispatchTouchEvent(event);
            // Each event is recycled after dispatch because obtain hands out pooled instances.
            event.recycle();
        }
        settle(1000);
        // Once swiped open, the front's drawn bounds no longer overlap the bin's.
        assertTrue("swiped open, the bin shows", !Rect.intersects(bounds(front), bounds(bin)));
        bin.performClick();
        settle(4000);
        assertTrue(SignIn.log(), SignIn.log().contains("/shoppingLists/deleteListItem/" + WEEKEND + "/" + MILK));
        assertTrue(stored(), !stored().contains("\"Milk\"") && stored().contains("\"Bread\""));
        assertNull(row(activity, "Milk"));
    }

    /** Where a view is drawn on the window, after its translation. */
    private static Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // For example, a view at (10, 200) measuring 300×80 gives Rect(10, 200, 310, 280).
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Whether front is drawn over the whole of under, with a background that hides it. */
    private static boolean covers(View front, View under) {
        // Climbs from under to its ancestor that is a direct child of front's parent. It then
        // requires front to come later in that parent (drawn on top), to have a background and to
        // enclose under's bounds.
        ViewGroup row = (ViewGroup) front.getParent();
        View underInRow = under;
        while (underInRow.getParent() != row) {
            underInRow = (View) underInRow.getParent();
        }
        return front.getBackground() != null && row.indexOfChild(front) > row.indexOfChild(underInRow)
                && bounds(front).contains(bounds(under));
    }

    /**
     * After the app's start a built-in suggestion is offered while typing; a product typed
     * on the current list and Done reaches the stand-in; typing its start again completes it in the
     * field and offers it as a suggestion, and tapping that adds one more.
     */
    @Test
    public void addedItemIsSuggestedWhileTyping() throws Exception {
        // Only setup is run on this activity; nothing else of it is used.
        Robolectric.buildActivity(LanguageActivity.class).setup();
        AppCompatActivity activity = open(WEEKEND, null);
        EditText edit = activity.findViewById(R.id.shopping_list_add_product_edit_text);
        assertEquals("the empty field says what it is for", "Add product", edit.getHint().toString());
        edit.setText("App");
        settle(2000);
        SignIn.layout(activity);
        assertTrue(SignIn.texts(activity.findViewById(R.id.shopping_list_recycler_view)),
                SignIn.findText(activity.findViewById(R.id.shopping_list_recycler_view), "Apples") instanceof Button);
        edit.setText("Eggs");
        // Done on the editor is what submits the typed product.
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle(4000);
        // The regex requires quantity 1 right after the name, so a single item was added.
        assertTrue(stored(), stored().matches("(?s).*\"name\": \"Eggs\", \"quantity\": 1.*"));
        edit.setText("Eg");
        settle(2000);
        // Typing "Eg" is completed in the field to the earlier "Eggs".
        assertEquals("Eggs", edit.getText().toString());
        SignIn.layout(activity);
        TextView suggestion = SignIn.findText(activity.findViewById(R.id.shopping_list_recycler_view), "Eggs");
        assertTrue(SignIn.texts(activity.findViewById(R.id.shopping_list_recycler_view)), suggestion instanceof Button);
        suggestion.performClick();
        settle(4000);
        // The tapped suggestion raises the same item's quantity to 2 instead of adding a second
        // entry.
        assertTrue(stored(), stored().matches("(?s).*\"name\": \"Eggs\", \"quantity\": 2.*"));
    }

    /** Anna invites Janis as an editor, as her other device would (the share screen is tested above). */
    private static ShoppingListUser inviteJanis() {
        // Shares WEEKEND straight through the API client as client C1001 with the EDITOR role,
        // skipping the share screen. blockingGet returns the share, whose key a later test uses.
        return App.getComponent().apiClient().share(App.getComponent().authStateHandler().toHttpHeaders(), WEEKEND, "C1001",
                RequestBody.create(MediaType.get("application/json"), "{\"nickname\":\"Janis\",\"role\":\"EDITOR\"}"))
                .blockingGet();
    }

    /**
     * On the members screen the owner swipes an invited member away; the stand-in drops the
     * share and, with only the owner left, the screen closes.
     */
    @Test
    public void memberIsRemoved() throws Exception {
        inviteJanis();
        AppCompatActivity activity = open(WEEKEND, null);
        list(activity).onShoppingListMoreItemClick(ShoppingListMoreItem.INVITE);
        settle(2000);
        ShoppingListInvitesFragment members = find(activity.getSupportFragmentManager(),
                ShoppingListInvitesFragment.class);
        RecyclerView rows = members.requireView().findViewById(R.id.invites_recycler_view);
        int janis = -1;
        // Rows are matched by the text they show; the last match wins.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = SignIn.item(rows, i);
            if (SignIn.findText(row, "Janis") != null) {
                janis = i;
            }
        }
        assertTrue(SignIn.texts(members.requireView()), janis >= 0);
        // onSwiped is called with the row's position, with no touch gesture.
        members.onSwiped(janis);
        settle(3000);
        assertTrue(SignIn.log(), SignIn.log().contains("/shoppingLists/unshareUser/" + WEEKEND + "/"));
        String shares = SignIn.get("/api/v6/shoppingLists/shares/" + WEEKEND + "?clientsId=C1001");
        assertTrue(shares, !shares.contains("Janis"));
        // With only the owner left, the members screen is no longer found anywhere in the fragment
        // tree.
        assertNull("the members screen closes", find(activity.getSupportFragmentManager(),
                ShoppingListInvitesFragment.class));
    }

    /**
     * The member's side: someone who accepted an invitation leaves the list from its members
     * screen; the stand-in drops them and the list is gone from their device.
     */
    @Test
    public void memberLeavesSharedList() throws Exception {
        ShoppingListUser invitation = inviteJanis();
        SignIn.as("janis");
        // The invitation is accepted as client C1002 with the share key returned above.
        App.getComponent().apiClient().acceptInvitation(
                App.getComponent().authStateHandler().toHttpHeaders(), invitation.getShareKey(), "C1002")
                .blockingGet();
        // The download stores the shared list on the device, so the list screen can open it and
        // the final count can fall to 0.
        App.getComponent().shoppingListSynchronization().downloadShoppingLists().blockingAwait();

        AppCompatActivity activity = open(WEEKEND, null);
        list(activity).onShoppingListMoreItemClick(ShoppingListMoreItem.INVITE);
        settle(2000);
        Fragment members = find(activity.getSupportFragmentManager(),
                ShoppingListInvitesFragment.class);
        View leave = members.requireView().findViewById(R.id.remove_list_button);
        // This member sees the leave button visible on the members screen.
        assertEquals(View.VISIBLE, leave.getVisibility());
        leave.performClick();
        settle(1000);
        // Leaving asks for confirmation in an AlertDialogFragment, whose positive button sends the
        // request.
        Fragment confirm = find(activity.getSupportFragmentManager(), AlertDialogFragment.class);
        confirm.requireView().findViewById(R.id.dialog_alert_message_positive_button).performClick();
        settle(3000);
        assertTrue(SignIn.log(), SignIn.log().contains("/shoppingLists/unsubscribe/" + WEEKEND));
        String lists = SignIn.get("/api/v6/shoppingLists/findAll/0?clientsId=C1002");
        assertTrue(lists, !lists.contains("Weekend"));
        assertEquals("gone from the device", 0, (int) App.getComponent().shoppingListDataSource()
                .getShoppingListCount().blockingGet());
    }

    /** Names left blank are not saved: no item is added, neither the list nor an item is renamed. */
    @Test
    public void blankNamesAreNotSent() throws Exception {
        AppCompatActivity activity = open(WEEKEND, null);
        // The log so far is kept as a baseline, so only requests made after it are examined.
        String before = SignIn.log();
        EditText edit = activity.findViewById(R.id.shopping_list_add_product_edit_text);
        // Whitespace-only text counts as blank, just like the empty item name below.
        edit.setText("   ");
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        list(activity).onShoppingListMoreItemClick(ShoppingListMoreItem.CHANGE_NAME);
        settle(1000);
        Fragment name = find(activity.getSupportFragmentManager(),
                ShoppingListEditNameDialogFragment.class);
        ((EditText) name.requireView().findViewById(R.id.dialog_shopping_list_edit_name_edit_text)).setText(" ");
        name.requireView().findViewById(R.id.dialog_shopping_list_edit_name_save_button).performClick();
        list(activity).showShoppingListItemEdit(WEEKEND, MILK);
        settle(1000);
        Fragment item = find(activity.getSupportFragmentManager(),
                ShoppingListItemEditNameDialogFragment.class);
        ((EditText) item.requireView().findViewById(R.id.dialog_shopping_list_item_edit_name_edit_text)).setText("");
        item.requireView().findViewById(R.id.dialog_shopping_list_edit_name_save_button).performClick();
        settle(2000);
        // Both rename dialogs stay attached after their save buttons are pressed.
        assertTrue("the dialogs stay open", name.isAdded() && item.isAdded());
        // The add field keeps its text, so the blank product was not taken.
        assertEquals("   ", edit.getText().toString());
        // The log is cut from one character before the baseline's length, so only what follows it
        // is searched for a POST.
        String sent = SignIn.log().substring(before.length() - 1);
        assertTrue(sent, !sent.contains("\"POST\""));
    }

    /** An invitation the backend refuses (the list was deleted meanwhile) keeps the share dialog open with the error. */
    @Test
    public void failedInvitationKeepsTheDialog() throws Exception {
        AppCompatActivity activity = open(WEEKEND, null);
        list(activity).onShoppingListMoreItemClick(ShoppingListMoreItem.INVITE);
        settle(1500);
        Fragment share = find(activity.getSupportFragmentManager(),
                ShoppingListShareDialogFragment.class);
        assertNotNull("the share dialog", share);
        // The list is deleted on the backend while the share dialog is already open.
        App.getComponent().apiClient().deleteList(   // meanwhile, on another device
                App.getComponent().authStateHandler().toHttpHeaders(), WEEKEND, "C1001").blockingAwait();
        ((EditText) share.requireView().findViewById(R.id.nickname_edit_text)).setText("Janis");
        share.requireView().findViewById(R.id.share_button).performClick();
        settle(2000);
        assertTrue("the share dialog stays open", share.isAdded());
        // The error is looked up as a Snackbar text inside the dialog's own window, not the
        // activity's.
        TextView error = ((DialogFragment) share).requireDialog().getWindow()
                .getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertTrue("the error is shown", error != null && error.getText().length() > 0);
        // No intent was started, so the share sheet never opened.
        assertNull("no share sheet", shadowOf(activity).getNextStartedActivity());
    }

    /**
     * A web page offers products through the JS bridge (addToShoppingList); the user picks
     * a list in the chooser and the products land on it.
     */
    @Test
    @Config(instrumentedPackages = "androidx.webkit",
            shadows = ShadowWebSettingsCompat.class)
    public void webOfferIsAddedToChosenList() throws Exception {
        // The lists are downloaded first so the chooser can offer WEEKEND.
        App.getComponent().shoppingListSynchronization().downloadShoppingLists().blockingAwait();
        // The browser loads an image served by the backend; the test uses only its WebFragment.
        AppCompatActivity browser = Robolectric.buildActivity(BrowserActivity.class,
                BrowserActivity.newIntent(RuntimeEnvironment.getApplication(),
                        Backend.start() + "/files/img/offer.png", "Offer")).setup().get();
        settle(1000);
        WebFragment web = find(browser.getSupportFragmentManager(), WebFragment.class);
        // The bridge method is called directly with the offer's JSON: a title and a list of item
        // names.
        web.addToShoppingList("{\"title\":\"Pancakes\",\"items\":[\"Flour\",\"Sugar\"]}");
        settle(1500);
        Fragment chooser = find(browser.getSupportFragmentManager(),
                ShoppingListChooseDialogFragment.class);
        assertNotNull("the list chooser", chooser);
        RecyclerView rows = chooser.requireView().findViewById(R.id.dialog_shopping_list_choose_recycler_view);
        // Measuring and laying out the rows gives position 0 a view holder, which is null before
        // layout.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle(4000);
        String list = stored();
        // The stored WEEKEND list holding both items shows the row at position 0 was that list.
        assertTrue(list, list.contains("\"Flour\"") && list.contains("\"Sugar\""));
    }
}
