/*
 * Each page row names its layout, which the adapter also uses as that row's view type.
 */
package lv.jalreto.card.ui.apppromotionpage.adapter;

import androidx.annotation.LayoutRes;

public interface AppPromotionPageListItem {
    @LayoutRes
    int getLayoutResId();
}
