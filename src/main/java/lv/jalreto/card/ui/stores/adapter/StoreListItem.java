/*
 * Each row supplies a diff id and a layout id that doubles as its view type.
 */
package lv.jalreto.card.ui.stores.adapter;

import androidx.annotation.NonNull;

public interface StoreListItem {

    @NonNull
    String getId();

    int getLayoutResId();

    enum Type {
        FAVORITE_STORE_INFO,
    }

}
