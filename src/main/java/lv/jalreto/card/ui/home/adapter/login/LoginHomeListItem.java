/*
 * Marks a home-list entry that carries no data of its own and only reports the LOGIN type and the
 * item_home_login layout.
 */
package lv.jalreto.card.ui.home.adapter.login;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import lv.jalreto.card.R;
import lv.jalreto.card.ui.home.adapter.HomeListItem;

public class LoginHomeListItem implements HomeListItem {

    @NonNull
    @Override
    public Type getType() {
        return Type.LOGIN;
    }

    @LayoutRes
    @Override
    public int getLayoutResId() {
        return R.layout.item_home_login;
    }
}
