/*
 * Turns horizontal drags on list rows into a swipe that slides a row's swipeable_view left over
 * its swipeable_view_under and, when the finger lifts, snaps it fully open or back closed.
 * onInterceptTouchEvent records the down point and selects a row once movement passes the touch
 * slop along an axis the layout manager does not scroll. From then on it returns true, so
 * onTouchEvent receives the gesture and moves the row. Selecting a row slides other swiped rows
 * back and asks the parent not to intercept. A selected row that detaches is reset without
 * animation.
 */
package lv.jalreto.card.ui.shoppinglist.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import lv.jalreto.card.R;

public class SwipeableOnItemTouchListener implements RecyclerView.OnItemTouchListener, RecyclerView.OnChildAttachStateChangeListener {

    /**
     * Indicates the invalid touch pointer id
     */
    private static final int ACTIVE_POINTER_ID_NONE = -1;

    private final RecyclerView recyclerView;

    /**
     * Item that is currently being swiped
     */
    private RecyclerView.ViewHolder selected;

    /**
     * Pointer id of the current gesture
     */
    private int activePointerId;

    /**
     * Down-point coordinates; slop checks and the first offset of a swipe are measured from them.
     */
    private float initialTouchX;
    private float initialTouchY;
    private float lastMoveTouchX;
    private float lastMoveTouchY;
    /**
     * Movement since the previous move event, or since the down point for the first one, not the
     * total offset; swipe adds it to the current translation.
     */
    private float dx, dy;
    /**
     * NaN means the touch slop has not been read yet; getSlop fills it on first use.
     */
    private float slop;

    public SwipeableOnItemTouchListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Attach-state callbacks let a selected row that leaves the window be reset.
        recyclerView.addOnChildAttachStateChangeListener(this);
        slop = Float.NaN;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        final int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Each new gesture tracks the first pointer and takes its position as the origin.
            activePointerId = e.getPointerId(0);
            initialTouchX = e.getX();
            initialTouchY = e.getY();
        } else if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            activePointerId = ACTIVE_POINTER_ID_NONE;
            // Clears the selection and the parent lock; rows already translated keep their offset,
            // because swipeBackExcept does nothing for null.
            select(null);
        } else if (activePointerId != ACTIVE_POINTER_ID_NONE) {
            final int index = e.findPointerIndex(activePointerId);
            // findPointerIndex returns -1 once the tracked pointer is no longer in the event.
            if (index >= 0) {
                checkSelectForSwipe(action, e, index);
            }
        }
        // True makes RecyclerView send the rest of the gesture to onTouchEvent instead of its
        // children.
        return selected != null;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        if (activePointerId == ACTIVE_POINTER_ID_NONE) {
            return;
        }

        int action = e.getActionMasked();
        int pointerIndex = e.findPointerIndex(activePointerId);
        if (pointerIndex >= 0) {
            // Selection may still start here; checkSelectForSwipe returns at once when a row is
            // already selected.
            checkSelectForSwipe(action, e, pointerIndex);
        }
        if (selected == null) {
            return;
        }
        switch (action) {
        case MotionEvent.ACTION_MOVE: {
            if (pointerIndex >= 0) {
                // Update the swipe offset based on latest move event.
                updateDxDy(e, pointerIndex);
                swipe();
            }
            break;
        }
        case MotionEvent.ACTION_POINTER_UP: {
            int actionIndex = e.getActionIndex();
            if (e.getPointerId(actionIndex) == activePointerId) {
                // Current active pointer goes up. Choose a new active pointer.
                activePointerId = e.getPointerId(actionIndex == 0 ? 1 : 0);

                // Update the swipe offset based on the current pointer.
                updateDxDy(e, actionIndex);
                swipe();
            }
            break;
        }
        case MotionEvent.ACTION_UP:
            // Perform a clean up and interrupt swiping if possible as motion ended.
        case MotionEvent.ACTION_CANCEL:
            // Lifting and cancelling both snap the row open or closed before the selection and
            // pointer are cleared.
            lockOrSwipeBack();
            select(null);
            activePointerId = ACTIVE_POINTER_ID_NONE;
            break;
        default:
            break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (!disallowIntercept) {
            // Do nothing; only cancel when disallowIntercept is true.
            return;
        }
        // Another view claimed the gesture, so the selection is dropped; the row stays where it
        // is.
        select(null);
    }

    /**
     * Selects the view to be swiped if allowed by motion event.
     *
     * @param action       The action from onInterceptTouchEvent or onTouchEvent.
     * @param motionEvent  Motion event received from onInterceptTouchEvent or onTouchEvent.
     * @param pointerIndex Active pointer index.
     */
    void checkSelectForSwipe(int action, MotionEvent motionEvent, int pointerIndex) {
        // A swipe starts only on a move, only when nothing is selected yet, and never while the
        // list itself is being scroll-dragged.
        if (selected != null || action != MotionEvent.ACTION_MOVE
            || recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
            return;
        }
        RecyclerView.ViewHolder vh = findSwipedView(recyclerView, motionEvent);
        if (!isSwipeable(vh)) {
            return;
        }
        final float x = motionEvent.getX(pointerIndex);
        final float y = motionEvent.getY(pointerIndex);

        final float dx = x - initialTouchX;
        final float dy = y - initialTouchY;
        final float absDx = Math.abs(dx);
        final float absDy = Math.abs(dy);
        final float slop = this.getSlop(recyclerView.getContext());

        // Example: with a slop of 8, a move of dx 5 and dy 3 starts nothing, while dx -12 starts
        // the swipe.
        if (absDx < slop && absDy < slop) {
            // Moved too little. Don't start the swipe just yet.
            return;
        }
        // NaN last-move values make the first updateDxDy measure from the down point. Example:
        // down at x 500, next move at 485 gives dx -15, so the row moves by the whole distance
        // dragged.
        this.dx = this.dy = 0f;
        lastMoveTouchX = lastMoveTouchY = Float.NaN;
        activePointerId = motionEvent.getPointerId(0);
        select(vh);
    }

    private RecyclerView.ViewHolder findSwipedView(RecyclerView recyclerView, MotionEvent motionEvent) {
        final RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (activePointerId == ACTIVE_POINTER_ID_NONE || lm == null) {
            return null;
        }
        final int pointerIndex = motionEvent.findPointerIndex(activePointerId);
        final float dx = motionEvent.getX(pointerIndex) - initialTouchX;
        final float dy = motionEvent.getY(pointerIndex) - initialTouchY;
        final float absDx = Math.abs(dx);
        final float absDy = Math.abs(dy);

        Context context = recyclerView.getContext();
        final float slop = this.getSlop(context);
        if (absDx < slop && absDy < slop) {
            return null;
        }
        // For a vertical list, a drag of dy 20 and dx 5 is left to scrolling, while dx 20 and dy 5
        // can become a swipe; equal distances pass both checks.
        if (absDx > absDy && lm.canScrollHorizontally()) {
            return null;
        } else if (absDy > absDx && lm.canScrollVertically()) {
            return null;
        }
        // The hit test uses the first pointer's coordinates, not the active pointer's.
        final View child = findChildView(recyclerView, motionEvent);
        if (child == null) {
            return null;
        }
        return recyclerView.getChildViewHolder(child);
    }

    private View findChildView(RecyclerView recyclerView, MotionEvent motionEvent) {
        final float x = motionEvent.getX();
        final float y = motionEvent.getY();
        return recyclerView.findChildViewUnder(x, y);
    }

    private float getSlop(Context context) {
        float slop = this.slop;
        if (Float.isNaN(slop)) {
            ViewConfiguration vc = ViewConfiguration.get(context);
            // The slop comes from the context's ViewConfiguration once and is reused for every
            // later check.
            this.slop = slop = vc.getScaledTouchSlop();
        }
        return slop;
    }

    private void select(RecyclerView.ViewHolder selected) {
        this.selected = selected;
        // Runs only for a non-null row, so deselecting never moves rows back.
        swipeBackExcept(selected);

        ViewParent parent = recyclerView.getParent();
        if (parent != null) {
            // While a row is selected, enclosing containers are told not to take the gesture;
            // clearing the selection releases them.
            parent.requestDisallowInterceptTouchEvent(this.selected != null);
        }
    }

    private void swipeBackExcept(RecyclerView.ViewHolder exception) {
        final RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (exception == null || adapter == null) {
            return;
        }
        // Positions without a laid-out holder return null, which swipeBack ignores through
        // isSwipeable.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder vh = recyclerView.findViewHolderForLayoutPosition(i);
            if (vh != exception) {
                swipeBack(vh, true);
            }
        }
    }

    private boolean isSwipeable(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder == null) {
            return false;
        }
        final View view = viewHolder.itemView;
        if (!view.isEnabled()) {
            return false;
        }
        // Rows lacking either id are never swiped, so both views must sit inside the row layout.
        final boolean viewExist = view.findViewById(R.id.swipeable_view) != null;
        final boolean viewUnderExist = view.findViewById(R.id.swipeable_view_under) != null;
        return viewExist && viewUnderExist;
    }

    void updateDxDy(MotionEvent ev, int pointerIndex) {
        final float x = ev.getX(pointerIndex);
        final float y = ev.getY(pointerIndex);

        if (Float.isNaN(lastMoveTouchX) || Float.isNaN(lastMoveTouchY)) {
            // No move recorded yet for this swipe, so measure from the initial down coordinates
            dx = x - initialTouchX;
            dy = y - initialTouchY;
        } else {
            // Measure from the coordinates of the previous move event
            dx = x - lastMoveTouchX;
            dy = y - lastMoveTouchY;
        }
        lastMoveTouchX = x;
        lastMoveTouchY = y;
    }

    private void swipe() {
        if (!isSwipeable(selected)) {
            return;
        }
        final View view = selected.itemView.findViewById(R.id.swipeable_view);
        final View viewUnder = selected.itemView.findViewById(R.id.swipeable_view_under);
        // Translation stays within -underWidth to 0. With a width of 200: -150 plus dx -80 clamps
        // to -200, and -150 plus dx +200 clamps to 0.
        final int minTranslationX = -viewUnder.getWidth();
        final float newTranslationX = view.getTranslationX() + dx;
        if (newTranslationX < minTranslationX) {
            view.setTranslationX(minTranslationX);
        } else if (newTranslationX > 0f) {
            view.setTranslationX(0f);
        } else {
            view.setTranslationX(newTranslationX);
        }
    }

    private void lockOrSwipeBack() {
        if (!isSwipeable(selected)) {
            return;
        }
        final View view = selected.itemView.findViewById(R.id.swipeable_view);
        final View viewUnder = selected.itemView.findViewById(R.id.swipeable_view_under);

        view.clearAnimation();

        final int underViewWidth = -viewUnder.getWidth();
        final float translationX = view.getTranslationX();
        // Only a fully open row stays open; because swipe clamps, this means exactly -width. Any
        // partial offset, even -199 of 200, animates back to 0 over 500 ms.
        if (translationX <= underViewWidth) {
            view.animate()
                .translationX(underViewWidth)
                .setDuration(500)
                .start();
        } else {
            view.animate()
                .translationX(0)
                .setDuration(500)
                .start();
        }
    }

    private void swipeBack(RecyclerView.ViewHolder vh, boolean animated) {
        // Rows already at zero translation are skipped, so no animation is started for them.
        if (!isSwipeable(vh) || !isSwiped(vh)) {
            return;
        }
        final View view = vh.itemView.findViewById(R.id.swipeable_view);
        if (animated) {
            view.animate()
                .translationX(0)
                .setDuration(500)
                .start();
        } else {
            view.setTranslationX(0);
        }
    }

    private boolean isSwiped(RecyclerView.ViewHolder vh) {
        if (vh == null) {
            return false;
        }
        final View view = vh.itemView.findViewById(R.id.swipeable_view);
        return view != null && view.getTranslationX() != 0f;
    }

    /**
     * Resets every row that has a holder at its layout position; with animated false the
     * translation is set at once.
     */
    public void swipeBackAll(boolean animated) {
        final RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return;
        }

        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder vh = recyclerView.findViewHolderForLayoutPosition(i);
            swipeBack(vh, animated);
        }
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        // Do nothing
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        final RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
        if (viewHolder == null) {
            return;
        }
        // Reset without animation as the view leaves the window, so it does not return translated
        // if it is shown again.
        if (selected != null && viewHolder == selected) {
            swipeBack(viewHolder, false);
            select(null);
        }
    }

    public boolean isAnyItemViewSwiped() {
        final RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return false;
        }
        for (int i = 0, size = adapter.getItemCount(); i < size; i++) {
            // Returns at the first row whose swipeable_view has a non-zero translation; positions
            // without a bound holder count as not swiped.
            final RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(i);
            if (isSwiped(vh)) {
                return true;
            }
        }
        return false;
    }
}
