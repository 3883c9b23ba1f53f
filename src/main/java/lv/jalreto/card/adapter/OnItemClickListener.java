/*
 * Callback a view holder uses to report a click together with its position in the whole list.
 */
package lv.jalreto.card.adapter;

import android.view.View;

public interface OnItemClickListener {
	void onClick(View view, int positionInList);

}
