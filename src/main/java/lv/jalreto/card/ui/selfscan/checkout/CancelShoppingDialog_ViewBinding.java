/*
 * Connects the cancel-shopping dialog's two buttons: start-new-shopping calls onConfirm() and
 * do-not-cancel calls onNegative(), both through debounced listeners. Both views are kept so
 * unbind() can remove the listeners, and unbind() throws if it is called twice.
 */
package lv.jalreto.card.ui.selfscan.checkout;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lv.jalreto.card.R;

public class CancelShoppingDialog_ViewBinding implements Unbinder {
  private CancelShoppingDialog target;

  private View startNewShoppingButton;

  private View doNotCancelButton;

  public CancelShoppingDialog_ViewBinding(final CancelShoppingDialog target, View source) {
    this.target = target;

    View view;
    // The quoted text only labels the error thrown when btnStartNewShopping is missing. It does
    // not choose the method that is called.
    view = Utils.findRequiredView(source, R.id.btnStartNewShopping, "method 'onConfirm'");
    startNewShoppingButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDoNotCancel, "method 'onNegative'");
    doNotCancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNegative();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    startNewShoppingButton.setOnClickListener(null);
    startNewShoppingButton = null;
    doNotCancelButton.setOnClickListener(null);
    doNotCancelButton = null;
  }
}
