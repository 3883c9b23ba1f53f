/*
 * Connects the terms dialog's close button to the fragment's onCloseClick. The constructor finds
 * the button in the source view and gives it a debouncing listener. unbind detaches that listener
 * and drops both references, and it may be called only once.
 */
package lv.jalreto.card.ui.terms;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lv.jalreto.card.R;

public class TermsAcceptDialogFragment_ViewBinding implements Unbinder {

    private TermsAcceptDialogFragment target;

    private View closeButtonView;

    public TermsAcceptDialogFragment_ViewBinding(final TermsAcceptDialogFragment target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from the source tree; the quoted text names
        // the method in that error.
        closeButtonView = Utils.findRequiredView(source, R.id.dlg_terms_accept_button_close,
                "method 'onCloseClick'");
        closeButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCloseClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before detaching makes a second unbind fail at the null check above
        // instead of touching a cleared view.
        target = null;

        // Removing the listener releases the anonymous class, which holds the fragment through the
        // captured target.
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }
}
