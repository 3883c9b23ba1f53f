/*
 * Callback the adapter fires with the section and position inside it that a list position maps to.
 */
package lv.jalreto.card.adapter;

import android.view.View;

public interface OnSectionClickListener {
	void onSectionClick(Section section, int positionInSection, View view, int positionInList);
}
