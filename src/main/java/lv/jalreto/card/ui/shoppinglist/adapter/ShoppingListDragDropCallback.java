/*
 * Lets the user reorder shopping list rows by dragging them up or down in a RecyclerView backed by
 * ShoppingListItemRecyclerViewAdapter. ItemTouchHelper asks getMovementFlags for each row, and
 * drag is allowed only for enabled, not completed item rows while recommendations are hidden.
 * onMove swaps the two entries in the adapter's items list and notifies the move. When a drag
 * starts it plays haptic feedback and closes swiped-open rows, and every selection change goes on
 * to the optional OnDragDropListener.
 */
package lv.jalreto.card.ui.shoppinglist.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import lv.jalreto.card.data.model.shoppinglist.ShoppingListItem;
import lv.jalreto.card.ui.selfscan.HapticFeedback;

public class ShoppingListDragDropCallback extends ItemTouchHelper.Callback {

    private final OnDragDropListener dragDropListener;
    private final SwipeableOnItemTouchListener swipeableOnItemTouchListener;

    public ShoppingListDragDropCallback(
        final OnDragDropListener dragDropListener,
        final SwipeableOnItemTouchListener swipeableOnItemTouchListener
    ) {
        this.dragDropListener = dragDropListener;
        this.swipeableOnItemTouchListener = swipeableOnItemTouchListener;
    }

    @Override
    public int getMovementFlags(
        @NonNull final RecyclerView recyclerView,
        @NonNull final RecyclerView.ViewHolder viewHolder
    ) {
        if (allowDragAndDrop(recyclerView, viewHolder)) {
            // makeFlag fills only the drag bits with UP and DOWN, so the swipe directions stay
            // zero.
            return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, ItemTouchHelper.UP | ItemTouchHelper.DOWN);
        } else {
            return 0;
        }
    }

    @Override
    public boolean onMove(
        @NonNull final RecyclerView recyclerView,
        @NonNull final RecyclerView.ViewHolder viewHolder,
        @NonNull final RecyclerView.ViewHolder target
    ) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter instanceof ShoppingListItemRecyclerViewAdapter) {
            // Collections.swap exchanges the two slots. For example, from 2 and to 3 turn
            // [A,B,C,D] into [A,B,D,C]. notifyItemMoved then shows the same change, keeping the
            // view and the list in step.
            int from = viewHolder.getAdapterPosition();
            int to = target.getAdapterPosition();
            Collections.swap(((ShoppingListItemRecyclerViewAdapter) adapter).getItems(), from, to);
            adapter.notifyItemMoved(from, to);

            HapticFeedback.play(viewHolder.itemView.getContext(), HapticFeedback.Type.DRAG_AND_DROP);

            return true;
        } else {
            // Returning false tells ItemTouchHelper that no move happened, so the row keeps its
            // place.
            return false;
        }
    }

    @Override
    public void onSwiped(
        @NonNull final RecyclerView.ViewHolder viewHolder,
        final int direction
    ) {
    }

    @Override
    public void onSelectedChanged(
        final RecyclerView.ViewHolder viewHolder,
        final int actionState
    ) {
        super.onSelectedChanged(viewHolder, actionState);

        // Only the start of a drag plays feedback and closes open rows. Other states, including
        // the return to idle where the holder can be null, pass straight to the listener.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            if (viewHolder != null) {
                HapticFeedback.play(viewHolder.itemView.getContext(), HapticFeedback.Type.DRAG_AND_DROP);
            }

            // Closes the swiped-open rows so their hidden edit and delete buttons are not left
            // uncovered while rows move.
            swipeableOnItemTouchListener.swipeBackAll(false);
        }

        if (dragDropListener != null) {
            dragDropListener.onSelectedChanged(viewHolder, actionState);
        }
    }

    /**
     * Recommendations mode blocks every drag. Otherwise only an item row that is enabled
     * (updateAppearance enables it when editable) and whose tagged ShoppingListItem is not
     * completed can be dragged. The tag is read from the bound row.
     */
    private boolean allowDragAndDrop(
        RecyclerView recyclerView,
        @NonNull final RecyclerView.ViewHolder viewHolder
    ) {
        ShoppingListItemRecyclerViewAdapter adapter = (ShoppingListItemRecyclerViewAdapter) recyclerView.getAdapter();
        if (adapter != null && adapter.isRecommendationsVisible()) {
            return false;
        } else if (viewHolder instanceof ShoppingListItemViewHolder && viewHolder.itemView.isEnabled()) {
            return !((ShoppingListItem) viewHolder.itemView.getTag()).isCompleted();
        } else {
            return false;
        }
    }

    /**
     * Optional observer of drag selection changes. A null listener is skipped in
     * onSelectedChanged.
     */
    public interface OnDragDropListener {

        void onSelectedChanged(RecyclerView.ViewHolder viewHolder, final int actionState);
    }
}
