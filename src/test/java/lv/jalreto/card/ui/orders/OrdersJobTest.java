/*
 * Follows a click-and-collect pickup from the orders list to the order status screen. The
 * backend's address comes from start, and its request log confirms the check-in call. The test
 * resets the backend's state, signs in, finds the row for order 100200300, taps its arrival button
 * and confirms in the OrderConfirmDialog. It then builds OrderActivity from the intent the list
 * started. The final assertions read the status screen's store name and the texts it shows or
 * leaves out.
 */
package lv.jalreto.card.ui.orders;

import lv.jalreto.card.SignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lv.jalreto.card.Backend;
import lv.jalreto.card.R;
import lv.jalreto.card.ui.orders.errordialog.OrderConfirmDialog;
import lv.jalreto.card.ui.orders.order.OrderActivity;

/**
 * My click-and-collect orders, "I have arrived" at the parking pickup, and the
 * order's pickup status screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersJobTest {

    /**
     * Base address of the backend, kept from start for direct HTTP calls to its control paths.
     */
    private static String base;

    @BeforeClass
    public static void backend() throws Exception {
        base = Backend.start();
    }

    @Test
    public void checkInAtParkingOpensPickupStatus() throws Exception {
        // Resets first so state left by an earlier test cannot change the order's status before
        // this check-in.
        Backend.reset();
        SignIn.as("anna");
        AppCompatActivity orders = Robolectric.buildActivity(OrdersActivity.class,
                OrdersActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        SignIn.settle(2000);
        RecyclerView list = orders.findViewById(R.id.orders_recycler_view);
        // A RecyclerView only creates child rows once it is measured and laid out. The 1000 by
        // 4000 box gives it room to lay out rows before the search below.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        View first = null;
        // Searches every laid-out row by its order number. A later match replaces an earlier one,
        // and null afterwards means the order was not among the children.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView number = list.getChildAt(i).findViewById(R.id.item_order_order_number_text_view);
            if (number != null && number.getText().toString().contains("100200300")) {
                first = list.getChildAt(i);
            }
        }
        assertNotNull("the pickup order 100200300 is listed", first);
        SignIn.findText(first, "I have arrived at the parking lot").performClick();
        SignIn.settle(300);
        // The dialog is found by the tag it was added under, its class name. Its presence shows
        // the click asked for confirmation instead of sending the check-in at once.
        DialogFragment confirm = (DialogFragment) orders.getSupportFragmentManager()
                .findFragmentByTag(OrderConfirmDialog.class.getName());
        assertNotNull("check-in is confirmed first", confirm);
        confirm.requireView().findViewById(R.id.dialog_orders_confirm_button).performClick();
        SignIn.settle(2000);

        assertTrue("the check-in reached the backend",
                SignIn.http("GET", base + "/_control/log", null, null).contains("/api/v6/orders/lv"));
        Intent status = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), status.getComponent().getClassName());

        AppCompatActivity order = Robolectric.buildActivity(OrderActivity.class, status).setup().get();
        SignIn.settle(1000);
        assertEquals("Shop Centrs", ((TextView) order.findViewById(R.id.order_text_view_store_name)).getText().toString());
        assertNotNull("order 100200301 asks for an age check", SignIn.findText(order.getWindow().getDecorView(), "Age check required"));
        assertNotNull("the check-in is confirmed", SignIn.findText(order.getWindow().getDecorView(), "Check-in accepted"));
        assertNull("no 'Call us' without a number during the countdown", SignIn.findText(order.getWindow().getDecorView(), "Call us"));
    }
}
