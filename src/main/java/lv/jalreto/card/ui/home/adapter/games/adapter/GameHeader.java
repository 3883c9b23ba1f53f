/*
 * Section headers for the nested games list, each holding the string resource for its title.
 * GameHeaderViewHolder resolves that id through Localization.
 */
package lv.jalreto.card.ui.home.adapter.games.adapter;

import lv.jalreto.card.R;

public enum GameHeader {
    ACTIVATED(R.string.games_section_active),
    IN_PROCESS(R.string.games_section_other);

    private final int titleStringResId;

    GameHeader(int titleStringResId) {
        this.titleStringResId = titleStringResId;
    }

    public int getTitleStringResId() {
        return titleStringResId;
    }
}
