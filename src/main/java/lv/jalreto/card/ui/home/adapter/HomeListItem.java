/*
 * Contract for each home-screen list entry: its layout resource, which the adapter uses as the
 * view type, and a Type category that the diff callback compares.
 */
package lv.jalreto.card.ui.home.adapter;

import androidx.annotation.LayoutRes;

public interface HomeListItem {

    enum Type {
        HEADER,
        LOGIN,
        ATTENTION_BLOCK,
        SECTIONS,
        AR_GAME,
        TURKEY_CAMPAIGN_COUPONS,
        COUPONS,
        PERSONAL_OFFERS,
        GAMES,
        APP_PROMOTIONS,
        MARKDOWN,
        RECIPES,
        NEWS,
        LEAFLETS,
        HELP
    }

    @LayoutRes
    int getLayoutResId();

    Type getType();
}
