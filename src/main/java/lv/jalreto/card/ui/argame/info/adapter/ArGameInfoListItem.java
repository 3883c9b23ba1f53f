/*
 * Common type for info list rows: each row names the layout that shows it.
 */
package lv.jalreto.card.ui.argame.info.adapter;

import androidx.annotation.LayoutRes;

public interface ArGameInfoListItem {

	@LayoutRes
	int getLayoutResId();
}
