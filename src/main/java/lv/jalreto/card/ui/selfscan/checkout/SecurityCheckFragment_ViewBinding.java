/*
 * Hooks the security-check screen's QR scan button to onScan() and its close button to onBack(),
 * both debounced. The two views are kept so unbind() can detach them. No fragment fields are
 * assigned.
 */
package lv.jalreto.card.ui.selfscan.checkout;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lv.jalreto.card.R;

public class SecurityCheckFragment_ViewBinding implements Unbinder {
  private SecurityCheckFragment target;

  private View scanQrButton;

  private View closeButton;

  public SecurityCheckFragment_ViewBinding(final SecurityCheckFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnScanQr, "method 'onScan'");
    scanQrButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScan();
      }
    });
    // Several screens here look up the same close-button id, so each binding only finds the one
    // inside its own source view.
    view = Utils.findRequiredView(source, R.id.navigation_close_image_button, "method 'onBack'");
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    scanQrButton.setOnClickListener(null);
    scanQrButton = null;
    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
