package lv.jalreto.card.common.view.error;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;

import lv.jalreto.card.R;
import lv.jalreto.card.common.util.ViewUtil;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ViewErrorBinding;

/**
 * A custom error view.
 */
public class ErrorView extends LinearLayout implements Runnable {

    /**
     * Set once in init and used by show; never null after construction.
     */
    private ViewErrorBinding errorBinding;

    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ErrorView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        init(context);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // The view posts itself as a delayed hide; clearing pending callbacks on detach stops that
        // runnable from firing on a view that is no longer attached.
        ViewUtil.removeCallbacksAndMessages(this);
    }

    /**
     * Performs custom initialization tasks.
     * @param ctx context instance
     */
    private void init(Context ctx) {
        LayoutInflater.from(ctx).inflate(R.layout.view_error, this, true);

        // Binding must follow inflation, since it looks up the child views just added to this
        // layout.
        errorBinding = ViewErrorBinding.bind(this);

        // Hide not in edit mode
        setVisibility(isInEditMode() ? VISIBLE : INVISIBLE);

        // Add background drawable
        setBackground(AppCompatResources.getDrawable(ctx, R.drawable.shape_error_background));

        setOrientation(HORIZONTAL);

        DisplayMetrics displayMetrics = ctx.getResources().getDisplayMetrics();

        // Add padding at the top and bottom
        int verticalOffset = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10, displayMetrics);

        // Add padding at the start and end
        int horizontalOffset = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12, displayMetrics);

        // Apply paddings
        setPadding(horizontalOffset, verticalOffset, horizontalOffset, verticalOffset);

        // Hide error view and remove callbacks
        errorBinding.errorCloseImageButton.setOnClickListener(new OnSingleClickListener(view -> hide()));
    }

    /**
     * Shows this error view with the specified error message. Upon showed error view will return back to invisible
     * state after some time.
     * @param message error message
     */
    public void show(CharSequence message) {
        errorBinding.errorMessageTextView.setText(message);

        // Show error view
        setVisibility(VISIBLE);

        // Hide error view when time comes
        postDelayed(this, 5000);
    }

    public void hide() {
        // Clears the pending auto-hide so a later show restarts the full five-second countdown
        // instead of an earlier post hiding it early.
        ViewUtil.removeCallbacksAndMessages(this);

        setVisibility(INVISIBLE);
    }

    @Override
    public void run() {
        hide();
    }
}
