/*
 * RecyclerView adapter that shows one row per shared user, inflating item_shopping_list_invite and
 * delegating binding to ShoppingListInviteViewHolder. The client id and editable flag are fixed at
 * construction and passed to every row, so all rows share the same editability.
 */
package lv.jalreto.card.ui.shoppinglist.invites.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.data.shoppinglist.ShoppingListUser;

public class ShoppingListInvitesAdapter extends RecyclerView.Adapter<ShoppingListInviteViewHolder> {

    private List<ShoppingListUser> items;
    private final String clientId;
    private final Localization localization;
    private boolean editable;

    public ShoppingListInvitesAdapter(final List<ShoppingListUser> items, final String clientId, final Localization localization, final boolean editable) {
        this.items = items;
        this.clientId = clientId;
        this.localization = localization;
        this.editable = editable;
    }

    /**
     * Only the list reference is replaced; the RecyclerView is not notified here, so rows change
     * on screen only after the caller triggers a refresh.
     */
    public void setItems(List<ShoppingListUser> items) {
        this.items = items;
    }

    public List<ShoppingListUser> getItems() {
        return items;
    }

    @NonNull
    @Override
    public ShoppingListInviteViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.item_shopping_list_invite, viewGroup, false);

        // Each new holder captures the adapter's editable flag, and setInvite applies it as the
        // row's enabled state.
        return new ShoppingListInviteViewHolder(view, localization, editable);

    }

    @Override
    public void onBindViewHolder(@NonNull ShoppingListInviteViewHolder viewHolder, int position) {
        ShoppingListUser shoppingListUser = items.get(position);
        viewHolder.setInvite(clientId, shoppingListUser);
    }

    @Override
    public int getItemCount() {
        // The count follows whatever list was last set, so items must be non-null.
        return items.size();
    }
}
