/*
 * Binds the post-checkout success dialog. The show-receipt button is stored in showReceiptButton
 * and calls onShowReceiptClick(), the receipt progress bar, container and preparing-receipt text
 * are stored in the dialog, and btnClose calls onClose(). unbind() clears the four dialog fields
 * and then removes both listeners.
 */
package lv.jalreto.card.ui.selfscan.checkout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lv.jalreto.card.R;

public class SuccessDialog_ViewBinding implements Unbinder {
  private SuccessDialog target;

  /**
   * Kept apart from target.showReceiptButton so the listener can still be removed after the
   * dialog's field has been nulled.
   */
  private View showReceiptButtonView;

  private View closeButton;

  public SuccessDialog_ViewBinding(final SuccessDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_show_receipt, "field 'showReceiptButton' and method 'onShowReceiptClick'");
    target.showReceiptButton = Utils.castView(view, R.id.btn_show_receipt, "field 'showReceiptButton'", Button.class);
    showReceiptButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowReceiptClick();
      }
    });
    // These three views have no listeners. They are only assigned here and nulled in unbind().
    target.receiptProgressBar = Utils.findRequiredViewAsType(source, R.id.receipt_progress_bar, "field 'receiptProgressBar'", ProgressBar.class);
    target.receiptContainerViewGroup = Utils.findRequiredViewAsType(source, R.id.show_receipt_container_frame_layout, "field 'receiptContainerViewGroup'", ViewGroup.class);
    target.preparingReceiptTextView = Utils.findRequiredViewAsType(source, R.id.receipt_preparing_receipt_text_view, "field 'preparingReceiptTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onClose'");
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  public void unbind() {
    // Local copy so the dialog's fields can be cleared after this.target is nulled; a repeated
    // call throws.
    SuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showReceiptButton = null;
    target.receiptProgressBar = null;
    target.receiptContainerViewGroup = null;
    target.preparingReceiptTextView = null;

    showReceiptButtonView.setOnClickListener(null);
    showReceiptButtonView = null;
    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
