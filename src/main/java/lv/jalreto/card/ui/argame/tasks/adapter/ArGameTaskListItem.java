/*
 * One row of the AR task list, typed by its layout.
 */
package lv.jalreto.card.ui.argame.tasks.adapter;

import androidx.annotation.LayoutRes;

public interface ArGameTaskListItem {

    @LayoutRes
    int getLayoutResId();
}
