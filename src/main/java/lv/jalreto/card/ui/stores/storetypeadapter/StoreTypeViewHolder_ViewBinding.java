/*
 * Binds the single button of a store type row to its holder's field with ButterKnife and clears it
 * on unbind. A second unbind throws because the target reference is already null.
 */
package lv.jalreto.card.ui.stores.storetypeadapter;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lv.jalreto.card.R;

public class StoreTypeViewHolder_ViewBinding implements Unbinder {
  private StoreTypeViewHolder target;

  public StoreTypeViewHolder_ViewBinding(StoreTypeViewHolder target, View source) {
    this.target = target;

    target.storeTypeButton = Utils.findRequiredViewAsType(source, R.id.item_store_type_button, "field 'storeTypeButton'", Button.class);
  }

  @Override
  public void unbind() {
    StoreTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeTypeButton = null;
  }
}
