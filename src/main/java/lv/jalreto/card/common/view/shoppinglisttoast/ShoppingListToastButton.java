/*
 * Card view that shows a shopping list message for a fixed time and opens that list when tapped.
 * show() restarts the auto-hide timer. A tap hides the card at once and starts the shopping list
 * screen with the view's tag as the list id, so the tag must hold a String before a tap. Detaching
 * from the window cancels any pending hide.
 */
package lv.jalreto.card.common.view.shoppinglisttoast;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ViewShoppingListToastBinding;
import lv.jalreto.card.ui.shoppinglist.ShoppingListActivity;

/**
 * Toast-like card telling that something went to a shopping list. show() lets it appear for a
 * while; a tap opens the list whose id the caller set as the view's tag.
 */
public class ShoppingListToastButton extends FrameLayout {

    /**
     * The card hides 3.5 seconds after the latest show().
     */
    private static final long SHOW_DURATION_MS = 3500;

    private final ViewShoppingListToastBinding binding;
    /**
     * A single runnable instance, so removeCallbacks can find this exact object and cancel it.
     */
    private final Runnable hideRunnable = () -> setVisibility(GONE);

    public ShoppingListToastButton(final Context context) {
        this(context, null);
    }

    public ShoppingListToastButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        binding = ViewShoppingListToastBinding.inflate(LayoutInflater.from(context), this, true);
        setVisibility(GONE);
        setOnClickListener(new OnSingleClickListener(view -> {
            hide();
            getContext().startActivity(ShoppingListActivity.newIntent(getContext(), (String) getTag(), null));
        }));
    }

    public void setMessageText(final CharSequence text) {
        binding.shoppingListToastTextView.setText(text);
    }

    public void setText(final CharSequence text) {
        setMessageText(text);
    }

    public void show() {
        // Cancelling the earlier timer keeps the card up a full 3500 ms after each show() call,
        // not just after the first one.
        removeCallbacks(hideRunnable);
        setVisibility(VISIBLE);
        postDelayed(hideRunnable, SHOW_DURATION_MS);
    }

    private void hide() {
        // The pending hide is dropped, so it cannot fire later on a card that a tap already hid.
        removeCallbacks(hideRunnable);
        setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the runnable keeps a hide posted to the message queue from running after the
        // view has left the window.
        removeCallbacks(hideRunnable);
    }
}
