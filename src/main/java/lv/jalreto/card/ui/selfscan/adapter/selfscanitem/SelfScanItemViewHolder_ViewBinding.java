/*
 * Finds the eleven views of one self-scan list row inside a source view and stores each in the
 * view holder's fields; unbind() sets the same fields back to null. The holder's view fields are
 * only usable after the constructor has run. No click listeners are attached, so the binding holds
 * no views of its own, only the holder.
 */
package lv.jalreto.card.ui.selfscan.adapter.selfscanitem;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lv.jalreto.card.R;

public class SelfScanItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the view holder until unbind(); null afterwards marks this binding as already cleared.
   */
  private SelfScanItemViewHolder target;

  public SelfScanItemViewHolder_ViewBinding(SelfScanItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing from
    // source or the view has a different type. A layout without any one of these ids therefore
    // fails during binding, not later as a null field.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'itemView'", LinearLayout.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.item_self_scan_item_name, "field 'nameTextView'", TextView.class);
    target.quantityTextView = Utils.findRequiredViewAsType(source, R.id.item_self_scan_item_quantity, "field 'quantityTextView'", TextView.class);
    target.decrease = Utils.findRequiredViewAsType(source, R.id.item_self_scan_item_decrease, "field 'decrease'", ImageButton.class);
    target.increase = Utils.findRequiredViewAsType(source, R.id.item_self_scan_item_increase, "field 'increase'", ImageButton.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.item_self_scan_item_price, "field 'priceTextView'", TextView.class);
    target.quantityContainer = Utils.findRequiredViewAsType(source, R.id.item_self_scan_item_quantity_view, "field 'quantityContainer'", ViewGroup.class);
    target.priceAndQuantityTextView = Utils.findRequiredViewAsType(source, R.id.item_self_scan_item_quantity_and_price, "field 'priceAndQuantityTextView'", TextView.class);
    target.tareInfo = Utils.findRequiredViewAsType(source, R.id.item_self_scan_tare_info, "field 'tareInfo'", LinearLayout.class);
    target.tareName = Utils.findRequiredViewAsType(source, R.id.item_self_scan_item_tare_name, "field 'tareName'", TextView.class);
    target.tarePrice = Utils.findRequiredViewAsType(source, R.id.item_self_scan_item_tare_price, "field 'tarePrice'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the holder's fields can still be cleared after this.target is nulled. A
    // second call finds null and throws.
    SelfScanItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.nameTextView = null;
    target.quantityTextView = null;
    target.decrease = null;
    target.increase = null;
    target.priceTextView = null;
    target.quantityContainer = null;
    target.priceAndQuantityTextView = null;
    target.tareInfo = null;
    target.tareName = null;
    target.tarePrice = null;
  }
}
