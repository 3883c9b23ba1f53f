/*
 * RecyclerView divider built on BaseDivider. Its per-child draw check accepts every child, so the
 * given drawable is offered for all rows.
 */
package lv.jalreto.card.ui.choose;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import lv.jalreto.card.adapter.BaseDivider;

public class Divider extends BaseDivider {
    public Divider(Drawable divider) {
        super(divider);
    }

    @Override
    protected boolean draw(View child, RecyclerView parent, RecyclerView.State state) {
        return true;
    }
}
