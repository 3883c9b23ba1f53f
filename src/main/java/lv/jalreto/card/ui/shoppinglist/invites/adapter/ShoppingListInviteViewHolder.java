/*
 * Binds one user row of the invite list: the name, the role line and its styling. The row is
 * tagged with its user object and enabled according to the editable flag given by the adapter. A
 * user counts as valid when accepted, when it is the current client, or when it has role OWNER, is
 * not accepted and has a null share key. Valid rows show the role text. Other rows show the
 * pending-invitation string at half opacity.
 */
package lv.jalreto.card.ui.shoppinglist.invites.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.data.shoppinglist.ShoppingListUser;
import lv.jalreto.card.databinding.ItemShoppingListInviteBinding;

public class ShoppingListInviteViewHolder extends BaseViewHolder {

    private final ItemShoppingListInviteBinding binding;
    private final Localization localization;
    private boolean editable;

    public ShoppingListInviteViewHolder(final View itemView, final Localization localization, final boolean editable) {
        super(itemView);
        binding = ItemShoppingListInviteBinding.bind(itemView);
        this.localization = localization;
        this.editable = editable;
    }

    public void setInvite(final String clientId, final ShoppingListUser shoppingListUser) {
        itemView.setTag(shoppingListUser);
        itemView.setEnabled(editable);

        // equals is called on clientId, so it must be non-null. The current client's own row shows
        // the shopping_list_share_me string instead of the nickname.
        boolean onSelf = clientId.equals(shoppingListUser.getClientsId());
        String nickname = onSelf ? localization.getString(itemView.getContext(), R.string.shopping_list_share_me).toString() : shoppingListUser.getNickname();
        binding.nameTextView.setText(nickname);

        boolean ownerAndFakeAccepted = shoppingListUser.getRole().equals("OWNER") && !shoppingListUser.isAccepted() && shoppingListUser.getShareKey() == null;
        boolean valid = shoppingListUser.isAccepted() || onSelf || ownerAndFakeAccepted;

        TextView roleTextView = binding.roleTextView;

        if(valid) {
            roleTextView.setText(getRole(shoppingListUser.getRole()));
            // The relative compound drawables come back as start, top, end, bottom; only the end
            // slot (index 2) is replaced, so any start, top or bottom drawables from the layout
            // are kept.
            Drawable[] compoundDrawables = TextViewCompat.getCompoundDrawablesRelative(roleTextView);
            // Only the OWNER row with a null share key gets no pencil; every other valid row gets
            // one.
            Drawable pencil = ownerAndFakeAccepted ? null : AppCompatResources.getDrawable(itemView.getContext(), R.drawable.vector_pencil);
            roleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    compoundDrawables[0],
                    compoundDrawables[1],
                    pencil,
                    compoundDrawables[3]
            );
        } else {
            // Pending rows clear the end slot, so a pencil left from a previously bound valid user
            // is removed when the holder is reused.
            Drawable[] compoundDrawables = TextViewCompat.getCompoundDrawablesRelative(roleTextView);
            roleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    compoundDrawables[0],
                    compoundDrawables[1],
                    null,
                    compoundDrawables[3]
            );
            roleTextView.setText(localization.getString(itemView.getContext(), R.string.shopping_list_share_pending_invitation));
        }

        // Example: an accepted EDITOR gets the primary color at alpha 1. An unaccepted OWNER with
        // a null share key is valid but gets the quaternary color at alpha 1. An unaccepted VIEWER
        // who is not the current client gets the quaternary color at alpha 0.5.
        int color = ContextCompat.getColor(itemView.getContext(), !ownerAndFakeAccepted && valid ? R.color.text_icon_primary : R.color.text_icon_quaternary);
        roleTextView.setTextColor(color);
        TextViewCompat.setCompoundDrawableTintList(roleTextView, ColorStateList.valueOf(color));
        roleTextView.setAlpha(valid ? 1f : 0.5f);
    }

    /**
     * Maps the three known role strings to localized labels; any other string yields null.
     */
    private CharSequence getRole(final String role) {
        switch (role) {
            case "OWNER":
                return localization.getString(itemView.getContext(), R.string.shopping_list_role_owner);
            case "EDITOR":
                return localization.getString(itemView.getContext(), R.string.shopping_list_role_editor);
            case "VIEWER":
                return localization.getString(itemView.getContext(), R.string.shopping_list_role_viewer);
            default:
                return null;
        }
    }
}
