/*
 * Wires the dialog's confirm and cancel buttons to onConfirm() and onCancel(). Each button is kept
 * in a field so unbind() can detach its listener. Nothing is written into the dialog's own fields;
 * the dialog is reached only through target and the listeners.
 */
package lv.jalreto.card.ui.selfscan.checkin;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lv.jalreto.card.R;

public class SelfScanStoresLocationConfirmDialog_ViewBinding implements Unbinder {
  private SelfScanStoresLocationConfirmDialog target;

  private View confirmButton;

  private View cancelButton;

  public SelfScanStoresLocationConfirmDialog_ViewBinding(final SelfScanStoresLocationConfirmDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onConfirm'");
    confirmButton = view;
    // With ButterKnife's debouncing listener, one tap is accepted and later taps on any debounced
    // button are ignored until the main thread has run again, so a fast double tap calls
    // onConfirm() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancel'");
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners releases the anonymous classes that capture the dialog, so the
    // buttons no longer keep it reachable.
    confirmButton.setOnClickListener(null);
    confirmButton = null;
    cancelButton.setOnClickListener(null);
    cancelButton = null;
  }
}
