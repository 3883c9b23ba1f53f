/*
 * Info list row that carries one non-null ArGame and is shown with the how-to-play layout. Its
 * holder reads the game from it for the video image, the rules link and the description.
 */
package lv.jalreto.card.ui.argame.info.adapter.howtoplay;

import lv.jalreto.card.R;
import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.data.model.ar.ArGame;
import lv.jalreto.card.ui.argame.info.adapter.ArGameInfoListItem;

public class HowToPlayArGameInfoListItem implements ArGameInfoListItem {

	private final ArGame arGame;

	public HowToPlayArGameInfoListItem(ArGame arGame) {
		Preconditions.checkNotNull(arGame);

		this.arGame = arGame;
	}

	@Override
	public int getLayoutResId() {
		return R.layout.item_ar_game_info_how_to_play;
	}

	public ArGame getArGame() {
		return arGame;
	}
}
