/*
 * Binds a store list row to its views with ButterKnife. The constructor finds each view by
 * resource id inside the row's root view and assigns it to the holder, and unbind sets every field
 * back to null. No listeners are attached, so unbinding only clears fields. The source passed in
 * must be the inflated row layout, or the required lookups fail.
 */
package lv.jalreto.card.ui.stores.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lv.jalreto.card.R;

public class StoresViewHolder_ViewBinding implements Unbinder {
  private StoresViewHolder target;

  public StoresViewHolder_ViewBinding(StoresViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws at once, with the field name in the message.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.item_store_name, "field 'nameTextView'", TextView.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.item_store_address, "field 'addressTextView'", TextView.class);
    target.distanceTextView = Utils.findRequiredViewAsType(source, R.id.item_store_distance, "field 'distanceTextView'", TextView.class);
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.item_store_icon, "field 'iconImageView'", ImageView.class);
    target.parkingImageView = Utils.findRequiredViewAsType(source, R.id.item_store_parking, "field 'parkingImageView'", ImageView.class);
    target.pickupImageView = Utils.findRequiredViewAsType(source, R.id.item_store_pick_up, "field 'pickupImageView'", ImageView.class);
    target.driveInImageView = Utils.findRequiredViewAsType(source, R.id.item_store_drive_in, "field 'driveInImageView'", ImageView.class);
    // The four icon views are collected again as a list: type icon first, then parking, pick-up
    // and drive-in. None of them can be null, so all four stay in the list.
    target.icons = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.item_store_icon, "field 'icons'"),
        Utils.findRequiredView(source, R.id.item_store_parking, "field 'icons'"),
        Utils.findRequiredView(source, R.id.item_store_pick_up, "field 'icons'"),
        Utils.findRequiredView(source, R.id.item_store_drive_in, "field 'icons'"));
  }

  @Override
  public void unbind() {
    StoresViewHolder target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.addressTextView = null;
    target.distanceTextView = null;
    target.iconImageView = null;
    target.parkingImageView = null;
    target.pickupImageView = null;
    target.driveInImageView = null;
    target.icons = null;
  }
}
