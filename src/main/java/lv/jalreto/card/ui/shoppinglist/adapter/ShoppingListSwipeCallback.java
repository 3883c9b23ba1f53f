/*
 * Lets the user swipe shopping-list rows to the left, but only rows whose list id maps to "OWNER"
 * in the edit-permissions map. While a row is dragged, a background in the negative color and a
 * delete icon are painted in the strip the row uncovers. When the swipe completes, the row's
 * layout position goes to the listener. The map can be replaced through setEditPermissions, and
 * later movement-flag queries read the new map.
 */
package lv.jalreto.card.ui.shoppinglist.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import lv.jalreto.card.R;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.data.model.shoppinglist.ShoppingList;
import lv.jalreto.card.ui.shoppinglist.all.adapter.ShoppingListViewHolder;

public class ShoppingListSwipeCallback extends ItemTouchHelper.Callback {

    public interface OnSwipeListener {
        void onSwiped(int pos);
    }

    private final ColorDrawable background;
    private final int backgroundColor;
    private final Paint clearPaint;
    private final Drawable deleteIcon;
    private final int margin;
    private final OnSwipeListener swipeListener;
    /**
     * Not final so that setEditPermissions can swap it; keys are shopping-list ids and values are
     * compared with "OWNER".
     */
    private Map<String, String> editPermissions;

    public ShoppingListSwipeCallback(final Context ctx, final OnSwipeListener swipeListener, Map<String, String> editPermissions) {
        this.swipeListener = swipeListener;
        this.editPermissions = editPermissions;
        this.deleteIcon = Util.createTintedDeleteIcon(ctx);
        this.backgroundColor = ContextCompat.getColor(ctx, R.color.negative);
        this.background = new ColorDrawable();
        this.clearPaint = new Paint();
        // CLEAR mode makes drawRect erase the covered pixels to transparent instead of painting
        // them.
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.margin = ctx.getResources().getDimensionPixelSize(R.dimen.start_end_14dp);
    }

    public void setEditPermissions(Map<String, String> editPermissions) {
        this.editPermissions = editPermissions;
    }

    @Override
    public int getMovementFlags(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
        // Returning 0 gives the row no drag and no swipe direction; permitted rows may swipe left
        // only and are never dragged.
        if (allowToSwipe(viewHolder)) {
            return makeFlag(ItemTouchHelper.ACTION_STATE_SWIPE, ItemTouchHelper.LEFT);
        } else {
            return 0;
        }
    }

    @Override
    public boolean onMove(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder, final RecyclerView.ViewHolder target) {
        // Rows are never reordered; getMovementFlags returns no drag flags, so this only fills the
        // required method.
        return false;
    }

    @Override
    public void onSwiped(final RecyclerView.ViewHolder viewHolder, final int direction) {
        int position = viewHolder.getLayoutPosition();
        // A holder can report NO_POSITION while it is being removed or a layout is pending; the
        // listener is skipped rather than given -1.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        swipeListener.onSwiped(position);
    }

    @Override
    public void onChildDraw(final Canvas c, final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder, final float dX, final float dY,
        final int actionState, final boolean isCurrentlyActive) {
        View itemView = viewHolder.itemView;
        int itemHeight = itemView.getBottom() - itemView.getTop();

        // Zero offset with no finger down means the row has settled back, so the strip from
        // right+dX to the right edge is cleared instead of painted.
        if (dX == 0f && !isCurrentlyActive) {
            clearCanvas(c, itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            return;
        }

        background.setColor(backgroundColor);
        // dX is negative for a left swipe, so the background grows from the right edge: with right
        // 1080 and dX -200 it spans 880 to 1080.
        background.setBounds((int) (itemView.getRight() + dX), itemView.getTop(), itemView.getRight(), itemView.getBottom());
        background.draw(c);

        if (deleteIcon != null) {
            int intrinsicHeight = deleteIcon.getIntrinsicHeight();
            int intrinsicWidth = deleteIcon.getIntrinsicWidth();

            // The icon sits at a fixed spot, centred vertically and margin pixels in from the
            // right edge, whatever dX is. Example: row height 120 and icon height 48 give a top of
            // itemTop + 36.
            int deleteIconTop = itemView.getTop() + (itemHeight - intrinsicHeight) / 2;
            int deleteIconLeft = itemView.getRight() - margin - intrinsicWidth;
            int deleteIconRight = itemView.getRight() - margin;
            int deleteIconBottom = deleteIconTop + intrinsicHeight;

            deleteIcon.setBounds(deleteIconLeft, deleteIconTop, deleteIconRight, deleteIconBottom);
            deleteIcon.draw(c);
        }

        // The superclass applies dX and dY to the row itself after the background and icon are
        // drawn.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    private boolean allowToSwipe(final RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof ShoppingListViewHolder) {
            // The row's tag is cast to ShoppingList and its id keys the lookup; a missing entry or
            // any value other than "OWNER" blocks the swipe, and non-list holders never swipe.
            ShoppingList shoppingList = (ShoppingList) viewHolder.itemView.getTag();
            String editPermission = editPermissions.get(shoppingList.getId());
            return editPermission != null && editPermission.equals("OWNER");
        }
        return false;
    }

    private void clearCanvas(final Canvas c, final float left, final float top, final float right, final float bottom) {
        c.drawRect(left, top, right, bottom, clearPaint);
    }
}
