/*
 * Adds swipe-to-delete to the invites list: only leftward swipes are enabled, and only on invite
 * rows that are enabled and whose user is not the current client. While a row is dragged, the
 * strip it uncovers on the right is filled with the negative colour and a delete icon sits near
 * the row's right edge. A finished swipe passes the row's layout position to the listener, and
 * reordering by drag is refused.
 */
package lv.jalreto.card.ui.shoppinglist.invites;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import lv.jalreto.card.R;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.data.shoppinglist.ShoppingListUser;
import lv.jalreto.card.ui.shoppinglist.invites.adapter.ShoppingListInviteViewHolder;

public class ShoppingListInviteSwipeCallback extends ItemTouchHelper.Callback {
    private final Drawable deleteIcon;
    private final int backgroundColor;
    /**
     * Reused on every frame: onChildDraw resets its colour and bounds before each draw.
     */
    private final ColorDrawable background;
    /**
     * Uses the CLEAR transfer mode, so the rectangle drawn with it becomes transparent instead of
     * being painted over.
     */
    private final Paint clearPaint;
    /**
     * Pixel gap between the icon's right edge and the row's right edge.
     */
    private final int margin;
    /**
     * Id of the current client; the row whose user carries this id cannot be swiped.
     */
    private String clientId;
    private final OnSwipeListener swipeListener;

    public ShoppingListInviteSwipeCallback(Context context, String clientId, OnSwipeListener swipeListener) {
        this.clientId = clientId;
        this.swipeListener = swipeListener;
        // onChildDraw checks this for null and then draws only the background.
        deleteIcon = Util.createTintedDeleteIcon(context);
        backgroundColor = ContextCompat.getColor(context, R.color.negative);
        background = new ColorDrawable();
        clearPaint = new Paint();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        margin = context.getResources().getDimensionPixelSize(R.dimen.start_end_14dp);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Returning false rejects every drag-and-drop move, so rows never change order.
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // makeFlag puts LEFT into the swipe state's bits, so no drag flags are set; returning 0
        // turns off both dragging and swiping for this row.
        return allowToSwipe(viewHolder) ? makeFlag(ItemTouchHelper.ACTION_STATE_SWIPE, ItemTouchHelper.LEFT) : 0;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // The layout position is NO_POSITION while the holder is detached or being laid out, and
        // such a swipe is ignored.
        int position = viewHolder.getLayoutPosition();

        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        swipeListener.onSwiped(position);
    }

    @Override
    public void onChildDraw(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View itemView = viewHolder.itemView;
        int height = itemView.getBottom() - itemView.getTop();

        // A row at rest, with no offset and no touch in progress, gets its strip cleared instead
        // of the background and icon.
        if (dX == 0 && !isCurrentlyActive) {
            clearCanvas(canvas, itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            return;
        }

        background.setColor(backgroundColor);
        // dX is negative when swiping left, so the fill runs from right + dX to the right edge;
        // with right 1080 and dX -300 it covers x 780 to 1080.
        background.setBounds((int) (itemView.getRight() + dX), itemView.getTop(), itemView.getRight(), itemView.getBottom());
        background.draw(canvas);

        if (deleteIcon != null) {
            int intrinsicHeight = deleteIcon.getIntrinsicHeight();
            int intrinsicWidth = deleteIcon.getIntrinsicWidth();
            // Centres the icon vertically: a 200 px row with a 48 px icon gives iconTop = top +
            // 76.
            int iconTop = itemView.getTop() + (height - intrinsicHeight) / 2;
            // The icon is pinned to the row's right edge, not to the swipe front, so it is
            // uncovered as the row slides left.
            int iconRight = itemView.getRight() - margin;
            int iconLeft = iconRight - intrinsicWidth;
            int iconBottom = iconTop + intrinsicHeight;

            deleteIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
            deleteIcon.draw(canvas);
        }

        // The super call applies the dX and dY offset to the row view.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    private boolean allowToSwipe(RecyclerView.ViewHolder viewHolder) {
        if (!(viewHolder instanceof ShoppingListInviteViewHolder)) {
            return false;
        }

        View view = viewHolder.itemView;

        if (!view.isEnabled()) {
            return false;
        }

        // The view's tag must hold the row's ShoppingListUser. A user with a null clientsId can
        // always be swiped.
        ShoppingListUser shoppingListUser = (ShoppingListUser) view.getTag();

        if (shoppingListUser.getClientsId() == null) {
            return true;
        }

        // Swiping is refused only for the row whose clientsId equals the current clientId.
        return !shoppingListUser.getClientsId().equals(clientId);
    }

    private void clearCanvas(Canvas c, float left, float top, float right, float bottom) {
        c.drawRect(left, top, right, bottom, clearPaint);
    }

    /**
     * Receives the layout position of a row that was swiped fully to the left.
     */
    public interface OnSwipeListener {
        void onSwiped(int position);
    }
}
