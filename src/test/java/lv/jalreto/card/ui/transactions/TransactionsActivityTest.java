package lv.jalreto.card.ui.transactions;

import lv.jalreto.card.SignIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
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

/** Job 44 and the way to job 45: purchase history from the backend, a store filter, a receipt. */
@RunWith(RobolectricTestRunner.class)
public class TransactionsActivityTest {

    private AppCompatActivity activity;
    private RecyclerView list;

    @Before
    public void open() throws Exception {
        SignIn.as("anna");
        activity = Robolectric.buildActivity(TransactionsActivity.class,
                TransactionsActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        SignIn.settle(1500);
        list = activity.findViewById(R.id.transactions_recycler_view);
    }

    /** The receipt buttons on screen, one per purchase row. */
    private List<View> receiptButtons() {
        List<View> buttons = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View button = SignIn.item(list, i).findViewById(R.id.item_transactions_receipt_button);
            if (button != null) {
                buttons.add(button);
            }
        }
        return buttons;
    }

    @Test
    public void historyShowsEveryPurchaseAndOpensItsReceipt() throws Exception {
        assertEquals(3, receiptButtons().size());
        receiptButtons().get(0).performClick();
        Intent receipt = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReceiptActivity.class.getName(), receipt.getComponent().getClassName());
    }

    @Test
    public void storeFilterKeepsThatStoresPurchases() throws Exception {
        activity.findViewById(R.id.transactions_filter_view_group).performClick();
        SignIn.settle(500);
        DialogFragment filter = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(TransactionsFilterDialogFragment.TAG);
        filter.requireView().findViewById(R.id.transactions_filter_store_button).performClick();
        SignIn.settle(500);
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < items.getCount(); i++) {
            if ("Shop Teika".equals(String.valueOf(items.getItemAtPosition(i)))) {
                items.performItemClick(null, i, i);
            }
        }
        SignIn.settle(300);
        filter.requireView().findViewById(R.id.transactions_filter_results_button).performClick();
        SignIn.settle(1000);

        assertEquals(1, receiptButtons().size());
        assertEquals("1", ((android.widget.TextView) activity.findViewById(R.id.transactions_view_badge_text_view)).getText().toString());
    }
}
