/*
 * Text label that paints its own pill-shaped background and can shake periodically, driven by a
 * LabelAppearance. updateAppearance sets the text, the text colour and the background paint
 * colour, then starts or stops the shake. setVisibility keeps the shake in step with visibility.
 * The repeat is a self-posting runnable: each restart runs the shake animation once and posts
 * itself again 5000 ms later. Stopping and detaching remove that pending post.
 */
package lv.jalreto.card.common.view.label;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import lv.jalreto.card.R;
import lv.jalreto.card.common.localization.Localization;

public class LabelTextView extends AppCompatTextView {

    /**
     * Last appearance applied; null until updateAppearance is called, so setVisibility can only
     * start the shake after that.
     */
    private LabelAppearance labelAppearance;

    private Paint backgroundPaint;
    private Runnable shakeAnimationRestartRunnable;
    private Rect rect;

    public LabelTextView(Context context) {
        this(context, null);
    }

    public LabelTextView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelTextView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();

        // Layout previews get a fixed, non-animated appearance so the pill and text render.
        if (isInEditMode()) {
            LabelAppearance labelAppearance = new LabelAppearance(R.string.home_personalized_offers_new,
                    R.color.header_label_new_title,
                    R.color.header_label_new_background,
                    false);
            updateAppearance(labelAppearance, null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        removeCallbacks(shakeAnimationRestartRunnable);
    }

    /**
     * init must already have run, since this writes the background colour into backgroundPaint;
     * onDraw uses it on the next redraw.
     */
    public void updateAppearance(final LabelAppearance labelAppearance, final Localization localization) {
        this.labelAppearance = labelAppearance;

        // Without a Localization the string resource is resolved by the TextView itself.
        if (localization == null) {
            setText(labelAppearance.getTitleResStringId());
        } else {
            setText(localization.getString(getContext(), labelAppearance.getTitleResStringId()));
        }

        int titleColor = ContextCompat.getColor(getContext(), labelAppearance.getTitleResColorId());
        setTextColor(titleColor);

        int backgroundColor = ContextCompat.getColor(getContext(), labelAppearance.getBackgroundResColorId());
        backgroundPaint.setColor(backgroundColor);

        // Only a visible, animated label keeps shaking; any other change clears both the running
        // animation and the pending restart.
        if (getVisibility() == VISIBLE && labelAppearance.isAnimated()) {
            restartShakeAnimation();
        } else {
            stopShakeAnimation();
        }
    }

    /**
     * Paints the pill before super.onDraw so the text lands on top. With height 20 and width 100,
     * r is 10: circles centred at x 10 and x 90 round the ends, and the rectangle fills x 10 to
     * 90.
     */
    @Override
    protected void onDraw(final Canvas canvas) {
        float cy = getHeight() / 2f;
        float r = getHeight() / 2f;
        canvas.drawCircle(r, cy, r, backgroundPaint);
        canvas.drawCircle(getWidth() - r, cy, r, backgroundPaint);
        rect.set((int) r, 0, (int) (getWidth() - r), getHeight());
        canvas.drawRect(rect, backgroundPaint);

        super.onDraw(canvas);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        // labelAppearance is checked for null because visibility can change before any appearance
        // is set.
        if (visibility == VISIBLE && labelAppearance != null && labelAppearance.isAnimated()) {
            restartShakeAnimation();
        } else {
            stopShakeAnimation();
        }
    }

    private void init() {
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        shakeAnimationRestartRunnable = new ShakeAnimationRestartRunnable();
        rect = new Rect();

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        // Add padding at the top and bottom
        int verticalOffset = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2, displayMetrics);

        // Add padding at the start and end
        int horizontalOffset = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8, displayMetrics);

        // Apply paddings
        setPaddingRelative(horizontalOffset, verticalOffset, horizontalOffset, verticalOffset);

        // Gap between the text and any compound drawable, 4 dp converted to pixels.
        int drawablePadding = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4, displayMetrics);
        setCompoundDrawablePadding(drawablePadding);

        setGravity(Gravity.CENTER);
    }

    /**
     * Stopping first removes any pending post, so repeated calls never queue a second restart
     * loop.
     */
    private void restartShakeAnimation() {
        stopShakeAnimation();

        startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake));

        // The posted runnable calls back into this method, which makes the shake repeat every 5
        // seconds until stopShakeAnimation runs.
        postDelayed(shakeAnimationRestartRunnable, 5000);
    }

    private void stopShakeAnimation() {
        removeCallbacks(shakeAnimationRestartRunnable);
        clearAnimation();
    }

    /**
     * Inner class so the runnable can reach restartShakeAnimation; a single instance is kept,
     * which lets removeCallbacks cancel it.
     */
    private class ShakeAnimationRestartRunnable implements Runnable {
        @Override
        public void run() {
            restartShakeAnimation();
        }
    }
}
