/*
 * Binds the finish-shopping screen. The QR scan button is stored in the fragment's scanButton and
 * also calls finish(), the age-restriction text is stored, and the close and start-new-trip
 * buttons call onBack() and onStartNewTripClick(). unbind() nulls the two fragment fields and then
 * removes the three listeners.
 */
package lv.jalreto.card.ui.selfscan.checkout;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lv.jalreto.card.R;

public class FinishShoppingFragment_ViewBinding implements Unbinder {
  private FinishShoppingFragment target;

  private View scanQrButton;

  private View closeButton;

  private View startNewTripButton;

  public FinishShoppingFragment_ViewBinding(final FinishShoppingFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnScanQr, "field 'scanButton' and method 'finish'");
    // castView throws IllegalStateException if the view found under btnScanQr is not a Button. The
    // untyped reference is also kept in scanQrButton so unbind() can reach it.
    target.scanButton = Utils.castView(view, R.id.btnScanQr, "field 'scanButton'", Button.class);
    scanQrButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
    target.ageRestriction = Utils.findRequiredViewAsType(source, R.id.textAgeRestricted, "field 'ageRestriction'", TextView.class);
    view = Utils.findRequiredView(source, R.id.navigation_close_image_button, "method 'onBack'");
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_shopping_start_new_trip_button, "method 'onStartNewTripClick'");
    startNewTripButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartNewTripClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Local copy lets the fragment's fields be cleared after this.target is nulled; a repeated
    // unbind() throws.
    FinishShoppingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two fields this binding assigned are cleared; the fragment's other fields are left
    // as they are.
    target.scanButton = null;
    target.ageRestriction = null;

    scanQrButton.setOnClickListener(null);
    scanQrButton = null;
    closeButton.setOnClickListener(null);
    closeButton = null;
    startNewTripButton.setOnClickListener(null);
    startNewTripButton = null;
  }
}
