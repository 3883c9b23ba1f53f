/*
 * Attaches the transaction filter dialog's views and click handlers. Four edit layouts are each
 * found once, cast into a fragment field and given a debouncing listener for their own handler.
 * The close and filter-results buttons get listeners only, and they pass the clicked view on.
 * Every view with a listener is also kept here so unbind can detach it. unbind nulls the four
 * fields, removes all six listeners, and throws if called a second time.
 */
package lv.jalreto.card.ui.transactions;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lv.jalreto.card.R;
import lv.jalreto.card.common.view.EditLayout;

public class TransactionsFilterDialogFragment_ViewBinding implements Unbinder {

    private TransactionsFilterDialogFragment target;

    /**
     * These hold the views that have listeners, not the fragment's fields, so unbind can still
     * reach them after the fragment's fields are nulled.
     */
    private View periodLayoutView;
    private View cardLayoutView;
    private View typeLayoutView;
    private View storeLayoutView;
    private View closeImageButtonView;
    private View filterResultsButtonView;

    public TransactionsFilterDialogFragment_ViewBinding(final TransactionsFilterDialogFragment target, View source) {
        this.target = target;

        View view;
        // One view variable is reused for each lookup; it must be saved into its own field before
        // the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.ac_transactions_edit_layout_period,
                "field 'periodEditLayout' and method 'onPeriodClick'");
        // castView throws if the found view is not an EditLayout, so the layout must declare that
        // class for this id.
        target.periodEditLayout = Utils.castView(view, R.id.ac_transactions_edit_layout_period, "field 'periodEditLayout'",
                EditLayout.class);
        periodLayoutView = view;
        // Each debouncing listener calls one handler, so fast repeated taps on a field produce one
        // call rather than several.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPeriodClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_transactions_edit_layout_card,
                "field 'cardEditLayout' and method 'onCardClick'");
        target.cardEditLayout = Utils.castView(view, R.id.ac_transactions_edit_layout_card, "field 'cardEditLayout'",
                EditLayout.class);
        cardLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCardClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_transactions_edit_layout_type,
                "field 'typeEditLayout' and method 'onTypeClick'");
        target.typeEditLayout = Utils.castView(view, R.id.ac_transactions_edit_layout_type, "field 'typeEditLayout'",
                EditLayout.class);
        typeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onTypeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_transactions_edit_layout_store,
                "field 'storeEditLayout' and method 'onStoreClick'");
        target.storeEditLayout = Utils.castView(view, R.id.ac_transactions_edit_layout_store, "field 'storeEditLayout'",
                EditLayout.class);
        storeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onStoreClick();
            }
        });
        // The close button has no fragment field; its listener passes the clicked view, matching
        // onCloseClick's View parameter.
        view = Utils.findRequiredView(source, R.id.ac_transactions_image_button_close, "method 'onCloseClick'");
        closeImageButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCloseClick(clickedView);
            }
        });
        // Filter results also passes the clicked view, unlike the four edit layouts, whose
        // handlers take no argument.
        view = Utils.findRequiredView(source, R.id.ac_transactions_button_filter_results, "method 'onFilterClick'");
        filterResultsButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onFilterClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets this.target be cleared first, so a repeated call stops at the null
        // check.
        TransactionsFilterDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the four edit layouts were stored in the fragment, so only those are nulled there;
        // the two buttons are reached through the views kept here.
        target.periodEditLayout = null;
        target.cardEditLayout = null;
        target.typeEditLayout = null;
        target.storeEditLayout = null;

        // Each listener is removed before its view reference is dropped, releasing the anonymous
        // classes that capture the fragment.
        periodLayoutView.setOnClickListener(null);
        periodLayoutView = null;
        cardLayoutView.setOnClickListener(null);
        cardLayoutView = null;
        typeLayoutView.setOnClickListener(null);
        typeLayoutView = null;
        storeLayoutView.setOnClickListener(null);
        storeLayoutView = null;
        closeImageButtonView.setOnClickListener(null);
        closeImageButtonView = null;
        filterResultsButtonView.setOnClickListener(null);
        filterResultsButtonView = null;
    }
}
