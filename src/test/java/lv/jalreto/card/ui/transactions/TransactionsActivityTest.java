/*
 * Tests the purchase history screen under Robolectric. Before each test the setup signs in, opens
 * TransactionsActivity and waits for the history before reading its RecyclerView. Filter tests go
 * through openFilter, which clicks the filter bar, finds the filter sheet by tag, stores it in
 * filter and returns one of its views. pick chooses an item from a choice dialog, and showResults
 * applies the sheet. showResults needs openFilter to have run first. rows counts purchase rows by
 * their receipt buttons, badge reads the active-filter count, and downloads counts history
 * requests in the log.
 */
package lv.jalreto.card.ui.transactions;

import lv.jalreto.card.Backend;
import lv.jalreto.card.SignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.ui.receipt.ReceiptActivity;

/**
 * Purchase history from the backend, a receipt, and the filter
 * sheet's rules (a choice, the period, the receipt toggle and clearing). The filters work on the
 * stored history: none asks the backend again.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionsActivityTest {

    /** Points the app at the backend stand-in before its first start in this JVM. */
    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    private AppCompatActivity activity;
    private RecyclerView list;
    /**
     * Null until openFilter runs, and then it holds the latest filter sheet for showResults.
     */
    private DialogFragment filter;

    @Before
    public void open() throws Exception {
        SignIn.as("anna");
        activity = Robolectric.buildActivity(TransactionsActivity.class,
                TransactionsActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        SignIn.settle(1500);
        // Read after the settle, so the list already holds the downloaded history.
        list = activity.findViewById(R.id.transactions_recycler_view);
    }

    /** The receipt button of each purchase row on screen (shown only where there is a receipt). */
    private List<View> rows() {
        List<View> buttons = new ArrayList<>();
        // Walks every adapter position through SignIn.item; positions without a receipt button are
        // skipped, so the result can be shorter than getItemCount.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View button = SignIn.item(list, i).findViewById(R.id.item_transactions_receipt_button);
            if (button != null) {
                buttons.add(button);
            }
        }
        return buttons;
    }

    private View openFilter(int id) throws Exception {
        View group = activity.findViewById(R.id.transactions_filter_view_group);
        // Checks the bar's text before clicking it, so a wrong view fails with its actual text
        // shown.
        assertTrue(SignIn.texts(group), SignIn.texts(group).startsWith("Filter"));
        group.performClick();
        SignIn.settle(500);
        // The sheet is looked up by its TAG; if it did not open, this is null and the next line
        // throws.
        filter = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(TransactionsFilterDialogFragment.TAG);
        return filter.requireView().findViewById(id);
    }

    /** Taps a filter's button and picks the choice with the given title. */
    private void pick(int buttonId, String title) throws Exception {
        openFilter(buttonId).performClick();
        SignIn.settle(500);
        // The choice list lives in the most recent AlertDialog, the one the button just opened.
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < items.getCount(); i++) {
            // Every item whose title matches is clicked, and a title with no match clicks nothing
            // without failing.
            if (title.equals(String.valueOf(items.getItemAtPosition(i)))) {
                items.performItemClick(null, i, i);
            }
        }
        SignIn.settle(300);
    }

    private void showResults() throws Exception {
        filter.requireView().findViewById(R.id.transactions_filter_results_button).performClick();
        SignIn.settle(1000);
    }

    /** How many times the history was asked of the backend. */
    private static int downloads() throws Exception {
        // Splits on the quoted path, closing quote included, so longer paths are not counted; a
        // log with two matches between other text splits into 3 pieces, giving 2.
        return SignIn.log().split("/api/v6/transactions\"").length - 1;
    }

    private String badge() {
        return ((TextView) activity.findViewById(R.id.transactions_view_badge_text_view)).getText().toString();
    }

    @Test
    public void historyShowsEveryPurchaseAndOpensItsReceipt() throws Exception {
        // After loading, four purchase rows carry a receipt button.
        assertEquals(4, rows().size());
        assertNotNull("the stats are labelled", SignIn.findText(SignIn.item(list, 0), "Cashback"));
        assertTrue("the money account's balance shows", SignIn.texts(SignIn.item(list, 0)).contains("12,50"));
        // The parent of a receipt button is its purchase row, so the label checks stay inside one
        // purchase.
        assertNull("no savings, no savings line", SignIn.findText((View) rows().get(0).getParent(), "Savings"));
        assertNotNull("savings are labelled", SignIn.findText((View) rows().get(2).getParent(), "Savings"));
        assertNotNull("the purchase is labelled", SignIn.findText((View) rows().get(0).getParent(), "Purchase"));
        rows().get(0).performClick();
        Intent receipt = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReceiptActivity.class.getName(), receipt.getComponent().getClassName());
    }

    /** The settings button's digital-receipt choice is saved on the profile; switched off, the list offers it again. */
    @Test
    public void digitalReceiptsSwitchedOffAreSavedAndOfferedAgain() throws Exception {
        // The count is taken first because switching receipts off adds exactly one item, the offer
        // checked below.
        int items = list.getAdapter().getItemCount();
        activity.findViewById(R.id.navigation_settings_image_button).performClick();
        SignIn.settle(500);
        View dialog = ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(DigitalReceiptsDialogFragment.class.getName())).requireView();
        assertNotNull(SignIn.findText(dialog, "Send receipts to my email"));
        View toggle = dialog.findViewById(R.id.dialog_transactions_digital_receipts_toggle_view_group);
        assertNotNull(SignIn.findText(toggle, "Digital receipts"));
        toggle.performClick();
        dialog.findViewById(R.id.dialog_transactions_digital_receipts_save_button).performClick();
        SignIn.settle(1500);

        // The request body sits in the log JSON-escaped, so its quotes appear as backslash-quote,
        // which the Java literal spells as \\\".
        assertTrue(SignIn.log().contains("\\\"digitalReceipt\\\":\\\"false\\\""));
        assertEquals(items + 1, list.getAdapter().getItemCount());
        // The offer appears at adapter position 1.
        assertNotNull(SignIn.findText(SignIn.item(list, 1), "Get digital receipts"));
    }

    /** A store choice (card and type choices work alike) keeps only its purchases and counts on the badge. */
    @Test
    public void storeFilterKeepsThatStoresPurchases() throws Exception {
        pick(R.id.transactions_filter_store_button, "Shop Centrs");
        showResults();
        // The store choice leaves two purchase rows, and the badge counts one active filter.
        assertEquals(2, rows().size());
        assertEquals("1", badge());
    }

    /** From a start day on, that day included; the history is not downloaded again. */
    @Test
    public void periodFilterKeepsPurchasesFromTheStartDay() throws Exception {
        // The baseline is taken before filtering, so the final equality proves the period filter
        // made no new history request.
        int downloads = downloads();
        View start = openFilter(R.id.transactions_filter_start_period_button);
        String sheet = SignIn.texts(filter.requireView());
        // The sheet's labels read in order, joined by " | ": the time header, each period button
        // still showing Select, and Clear and Apply last.
        assertTrue(sheet, sheet.startsWith("Time | From | Select | To | Select | ") && sheet.endsWith("Clear | Apply | "));
        start.performClick();
        SignIn.settle(300);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month index.
        picker.updateDate(2025, 0, 8);
        // The positive button confirms the picked day as the start of the period.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignIn.settle(300);
        showResults();
        assertEquals(2, rows().size());
        assertEquals(downloads, downloads());
    }

    @Test
    public void digitalReceiptFilterKeepsPurchasesWithAReceiptUntilCleared() throws Exception {
        // Each openFilter reopens the sheet; clicking the toggle group turns on the receipt
        // filter, which leaves three rows.
        openFilter(R.id.transactions_filter_receipt_toggle_view_group).performClick();
        showResults();
        assertEquals(3, rows().size());

        // Clear resets every filter, so after applying, all four rows return.
        openFilter(R.id.transactions_filter_clear_button).performClick();
        showResults();
        assertEquals(4, rows().size());
    }
}
