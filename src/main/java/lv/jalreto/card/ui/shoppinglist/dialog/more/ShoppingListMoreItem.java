/*
 * Lists the actions of a shopping list's more sheet. Each action pairs a title string resource
 * with an icon drawable resource, both read through the getters.
 */
package lv.jalreto.card.ui.shoppinglist.dialog.more;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import lv.jalreto.card.R;

/**
 * The rows of a shopping list's "more" sheet, in the order shown.
 */
public enum ShoppingListMoreItem {

    INVITE(R.string.shopping_list_menu_share_co_edit, R.drawable.vector_shopping_list_invite),
    SHARE_AS_TEXT(R.string.shopping_list_menu_send_as_text, R.drawable.vector_shopping_list_share_as_text),
    CHANGE_NAME(R.string.shopping_list_edit_title_rename, R.drawable.vector_pencil);

    /**
     * These are resource ids, not text or images, so callers must resolve them. The annotations
     * let lint check that they are used as the right resource type.
     */
    @StringRes
    private final int titleStringResId;
    @DrawableRes
    private final int iconDrawableResId;

    ShoppingListMoreItem(int titleStringResId, int iconDrawableResId) {
        this.titleStringResId = titleStringResId;
        this.iconDrawableResId = iconDrawableResId;
    }

    public int getTitleStringResId() {
        return titleStringResId;
    }

    public int getIconDrawableResId() {
        return iconDrawableResId;
    }
}
