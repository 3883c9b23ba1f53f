/*
 * Common type for rows in the nested games list; the layout resource id is the adapter's view
 * type, the layout it inflates, and the identity used by GameItemDiffUtil.
 */
package lv.jalreto.card.ui.home.adapter.games.adapter;

public interface GameListItem {
    int getLayoutResId();
}
