/*
 * Builds a receipt screen from a purchase fetched through the app's own transactions data source
 * after signing in. It checks that the screen repeats the store name and amount and shows its four
 * labelled rows. The expected values come from the same Transaction object and its formatter, so
 * the test does not hard-code an amount format.
 */
package lv.jalreto.card.ui.receipt;

import lv.jalreto.card.Backend;
import lv.jalreto.card.SignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.data.model.Transaction;

/** One receipt, from a purchase the backend sent. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptActivityTest {

    /** Points the app at the backend stand-in before its first start in this JVM. */
    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void receiptShowsThePurchase() throws Exception {
        SignIn.as("anna");
        // blockingGet waits for the download on this thread. get(0) needs the backend to return at
        // least one purchase for the signed-in client, and this same object is then passed to
        // newIntent.
        Transaction purchase = App.getComponent().transactionsDataSource().download().blockingGet().get(0);
        Activity receipt = Robolectric.buildActivity(ReceiptActivity.class,
                ReceiptActivity.newIntent(RuntimeEnvironment.getApplication(), purchase)).setup().get();
        SignIn.settle(1000);
        assertEquals(purchase.getStoreName(), ((TextView) receipt.findViewById(R.id.store_name_text_view)).getText().toString());
        assertEquals(Transaction.createFormattedAmount(purchase.getAmount()),
                ((TextView) receipt.findViewById(R.id.purchase_amount_text_view)).getText().toString());
        for (String label : new String[]{"Points earned", "Purchase", "Savings", "Points used"}) {
            assertNotNull(label, SignIn.findText(receipt.getWindow().getDecorView(), label));
        }
    }
}
