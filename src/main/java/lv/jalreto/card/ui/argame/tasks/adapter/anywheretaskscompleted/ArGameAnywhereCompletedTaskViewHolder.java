/*
 * Holder for that data-free row; it binds nothing and adds nothing to BaseViewHolder.
 */
package lv.jalreto.card.ui.argame.tasks.adapter.anywheretaskscompleted;

import android.view.View;

import lv.jalreto.card.adapter2.BaseViewHolder;

public class ArGameAnywhereCompletedTaskViewHolder extends BaseViewHolder {

    public ArGameAnywhereCompletedTaskViewHolder(View itemView) {
        super(itemView);
    }

}
