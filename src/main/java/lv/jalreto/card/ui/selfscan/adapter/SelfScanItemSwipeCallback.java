/*
 * Drives swipe gestures on the self-scan list through ItemTouchHelper. It asks the adapter which
 * directions a row allows, turns a finished swipe into an OnSwipeListener call with the row's
 * adapter position, and paints a colored background and icon under the row while it moves. No drag
 * flags are set and onMove refuses moves, so rows cannot be reordered. Background colors are
 * resolved once in the constructor, while icon tints are resolved on every draw frame.
 */
package lv.jalreto.card.ui.selfscan.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator;

import lv.jalreto.card.R;

public class SelfScanItemSwipeCallback extends ItemTouchHelper.Callback {

    /**
     * Resolved once from resources so draw frames do not look them up again; rightColor is painted
     * behind right swipes and leftColor behind left swipes.
     */
    private final int rightColor;
    private final int leftColor;

    private final OnSwipeListener onSwipeListener;

    public SelfScanItemSwipeCallback(final Context context, final OnSwipeListener onSwipeListener) {
        this.onSwipeListener = onSwipeListener;
        rightColor = ContextCompat.getColor(context, R.color.positive_fill_weak);
        leftColor = ContextCompat.getColor(context, R.color.negative);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // A holder being removed or not yet laid out has no adapter position; returning 0 allows
        // no gesture for it and keeps -1 from being used as a list index.
        if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return 0;

        // The cast requires this callback to be attached to a RecyclerView whose adapter is a
        // SelfScanItemAdapter.
        final SelfScanItemAdapter adapter = (SelfScanItemAdapter) recyclerView.getAdapter();

        // Editable items may be swiped either way and others only left; the first argument, 0,
        // means no drag directions.
        if (adapter.getItemAtPosition(viewHolder.getAdapterPosition()).isEditable()) {
            return makeMovementFlags(0, ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT);
        } else {
            return makeMovementFlags(0, ItemTouchHelper.LEFT);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false keeps any drag from moving a row.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        final int position = viewHolder.getAdapterPosition();
        // The position is read again here because the holder may have lost it since the gesture
        // began; without a listener the swipe just returns.
        if (onSwipeListener == null || position == RecyclerView.NO_POSITION) {
            return;
        }
        // Only LEFT and RIGHT can arrive, since getMovementFlags allows no other swipe direction.
        switch (direction) {
            case ItemTouchHelper.LEFT:
                onSwipeListener.onSwipedLeft(position);
                break;
            case ItemTouchHelper.RIGHT:
                onSwipeListener.onSwipedRight(position);
                break;
        }
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // A new decorator is built on every frame because it wraps this frame's canvas and
        // offsets; icons sit 32 dp in from the row edge.
        final RecyclerViewSwipeDecorator decorator = new RecyclerViewSwipeDecorator.Builder(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                .setIconHorizontalMargin(TypedValue.COMPLEX_UNIT_DIP, 32)
                .addSwipeRightBackgroundColor(rightColor)
                .addSwipeLeftBackgroundColor(leftColor)
                .create();

        // Left swipes show a trash icon and right swipes a plus icon, each tinted with its own
        // color.
        decorator.setSwipeLeftActionIconId(R.drawable.vector_trash);
        decorator.setSwipeLeftActionIconTint(ContextCompat.getColor(recyclerView.getContext(), R.color.text_label_on_primary));

        decorator.setSwipeRightActionIconId(R.drawable.vector_plus_quantity);
        decorator.setSwipeRightActionIconTint(ContextCompat.getColor(recyclerView.getContext(), R.color.text_icon_primary_on_pastel));

        decorator.decorate();

        // The decoration is painted first, then super moves the row view by dX so it slides over
        // the painted background.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }


    public interface OnSwipeListener {
        void onSwipedLeft(final int itemPosition);
        void onSwipedRight(final int itemPosition);
    }
}
