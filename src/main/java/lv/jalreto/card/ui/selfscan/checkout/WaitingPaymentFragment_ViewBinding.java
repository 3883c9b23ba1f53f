/*
 * Wires the waiting-payment screen's close button to goBack() through a debounced listener, and
 * unbind() removes that listener. It is the only view this binding touches.
 */
package lv.jalreto.card.ui.selfscan.checkout;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lv.jalreto.card.R;

public class WaitingPaymentFragment_ViewBinding implements Unbinder {
  private WaitingPaymentFragment target;

  private View closeButton;

  public WaitingPaymentFragment_ViewBinding(final WaitingPaymentFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigation_close_image_button, "method 'goBack'");
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind() throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
