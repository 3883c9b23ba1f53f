/*
 * Wraps one StoresContract.Action as a list row that uses the action-button layout. Its id is the
 * action's enum name, so the diff treats two rows holding the same action as the same item.
 */
package lv.jalreto.card.ui.stores.adapter;

import androidx.annotation.NonNull;

import lv.jalreto.card.R;
import lv.jalreto.card.ui.stores.StoresContract;

public class StoreActionListItem implements StoreListItem {

    private final StoresContract.Action action;

    public StoreActionListItem(final StoresContract.Action action) {
        this.action = action;
    }

    public StoresContract.Action getAction() {
        return action;
    }

    @NonNull
    @Override
    public String getId() {
        return action.name();
    }

    @Override
    public int getLayoutResId() {
        // This layout id is also the adapter's view type, and the adapter maps it to
        // StoreActionViewHolder.
        return R.layout.item_store_action_button;
    }
}
