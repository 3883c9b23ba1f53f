/*
 * Attaches the transactions activity's views and click handlers. The constructor resolves each
 * required view by id from the source tree and writes it into the activity's fields, and it gives
 * the filter and close buttons debouncing listeners that call onFilterClick and onBackClick.
 * unbind reverses this: it nulls every field it filled, detaches both listeners and clears its own
 * references. The activity's fields are usable only between construction and unbind, and unbind
 * may run only once.
 */
package lv.jalreto.card.ui.transactions;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lv.jalreto.card.R;

public class TransactionsActivity_ViewBinding implements Unbinder {

    private TransactionsActivity target;

    private View filterImageButtonView;
    private View navigationCloseImageButtonView;

    /**
     * With no source given, the lookup root is the window's decor view, so every id below must be
     * in the activity's content or toolbar.
     */
    public TransactionsActivity_ViewBinding(TransactionsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TransactionsActivity_ViewBinding(final TransactionsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted text names the field in that message.
        target.transactionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.ac_transactions_recycler_view,
                "field 'transactionsRecyclerView'", RecyclerView.class);
        target.noTransactionsTextView = Utils.findRequiredViewAsType(source,
                R.id.ac_transactions_text_view_no_transactions, "field 'noTransactionsTextView'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.ac_transactions_progress_bar,
                "field 'progressBar'", ProgressBar.class);
        // The filter button is both a field and a click target, so it is found once as a plain
        // View, cast for the field, and kept in filterImageButtonView for unbind.
        view = Utils.findRequiredView(source, R.id.toolbar_image_button_filter,
                "field 'filterImageButton' and method 'onFilterClick'");
        target.filterImageButton = Utils.castView(view, R.id.toolbar_image_button_filter, "field 'filterImageButton'",
                ImageButton.class);
        filterImageButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onFilterClick();
            }
        });
        // The four total text views below are filled independently of the container found here;
        // the binder does not check that they sit inside it.
        target.totalViewGroup = Utils.findRequiredViewAsType(source, R.id.ac_transactions_view_group_total,
                "field 'totalViewGroup'", ViewGroup.class);
        target.totalPurchaseAmountTextView = Utils.findRequiredViewAsType(source,
                R.id.ac_transactions_text_view_total_purchase_amount, "field 'totalPurchaseAmountTextView'",
                TextView.class);
        target.totalSavingsAmountTextView = Utils.findRequiredViewAsType(source,
                R.id.ac_transactions_text_view_total_savings_amount, "field 'totalSavingsAmountTextView'",
                TextView.class);
        target.totalEarnedAmountTextView = Utils.findRequiredViewAsType(source,
                R.id.ac_transactions_text_view_total_earned_amount, "field 'totalEarnedAmountTextView'",
                TextView.class);
        target.totalUsedAmountTextView = Utils.findRequiredViewAsType(source,
                R.id.ac_transactions_text_view_total_used_amount, "field 'totalUsedAmountTextView'", TextView.class);
        target.transactionSwipeRefreshLayout = Utils.findRequiredViewAsType(source,
                R.id.ac_transactions_swipe_refresh_layout, "field 'transactionSwipeRefreshLayout'",
                SwipeRefreshLayout.class);
        // The close button has no field in the activity; only its listener is set, so the view is
        // kept solely to detach it later.
        view = Utils.findRequiredView(source, R.id.navigation_close_image_button, "method 'onBackClick'");
        navigationCloseImageButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy is taken so this.target can be cleared first, which makes a repeated call
        // fail at the check below.
        TransactionsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's fields drops its references to these views; any code that reads
        // them after unbind gets null.
        target.transactionsRecyclerView = null;
        target.noTransactionsTextView = null;
        target.progressBar = null;
        target.filterImageButton = null;
        target.totalViewGroup = null;
        target.totalPurchaseAmountTextView = null;
        target.totalSavingsAmountTextView = null;
        target.totalEarnedAmountTextView = null;
        target.totalUsedAmountTextView = null;
        target.transactionSwipeRefreshLayout = null;

        // Detaching the listeners releases the anonymous classes, which hold the activity through
        // the captured target.
        filterImageButtonView.setOnClickListener(null);
        filterImageButtonView = null;
        navigationCloseImageButtonView.setOnClickListener(null);
        navigationCloseImageButtonView = null;
    }
}
