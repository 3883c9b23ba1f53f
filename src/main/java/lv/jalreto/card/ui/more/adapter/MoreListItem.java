/*
 * Contract for a More list row: its type, its layout, and its span count.
 */
package lv.jalreto.card.ui.more.adapter;

import androidx.annotation.LayoutRes;

public interface MoreListItem {

	Type getType();

	@LayoutRes
	int getLayoutResId();

	int getSpanCount();

	enum Type {
		HEADER,
		ITEM,
		HELP
	}
}
