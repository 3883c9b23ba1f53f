/*
 * Renders the QR result label as text inside a white disc with a green or red ring, with the ring
 * and text color following the success flag. setSuccess swaps the text, color and top drawable,
 * then requests a redraw from any thread. onDraw paints the disc and ring before the normal text
 * drawing.
 */
package lv.jalreto.card.ui.scan.qr.authorize;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;

public class QrAuthorizeTextView extends AppCompatTextView {

	private Paint paint;
	/**
	 * Stays false until setSuccess is called, so the ring starts in the error color.
	 */
	private boolean success;

	private int successColor;
	private int errorColor;
	private int circleColor;

	private int strokeSize;

	public QrAuthorizeTextView(final Context context) {
		this(context, null);
	}

	public QrAuthorizeTextView(final Context context, final AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public QrAuthorizeTextView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		paint = new Paint();
		paint.setAntiAlias(true);

		successColor = ContextCompat.getColor(getContext(), R.color.green);
		errorColor = ContextCompat.getColor(getContext(), R.color.red_1);
		circleColor = ContextCompat.getColor(getContext(), R.color.white);

		strokeSize = getResources().getDimensionPixelSize(R.dimen.qr_authorize_dialog_stroke_width);
	}

	@Override
	protected void onDraw(final Canvas canvas) {
		// The circle and ring are drawn before super.onDraw so the text and drawables end up on
		// top.
		drawCircle(canvas);
		drawStroke(canvas);

		super.onDraw(canvas);
	}

	private void drawCircle(final Canvas canvas) {
		// The Paint is shared between both passes, so it is reset each time. Anti-aliasing is then
		// re-enabled because reset clears it.
		paint.reset();
		paint.setAntiAlias(true);

		paint.setColor(circleColor);
		paint.setStyle(Paint.Style.FILL);

		final int width = getWidth();
		final int height = getHeight();

		// The radius is half the longer side: a 200 by 100 view gives center (100, 50) and radius
		// 100, which overflows the short side.
		canvas.drawCircle(width / 2f, height / 2f, Math.max(width, height) / 2f, paint);
	}

	private void drawStroke(final Canvas canvas) {
		paint.reset();
		paint.setAntiAlias(true);

		paint.setColor(success ? successColor : errorColor);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(strokeSize);

		final int width = getWidth();
		final int height = getHeight();

		// Uses the same circle as the disc. The stroke is centered on its edge, so half the stroke
		// width lies outside the radius.
		canvas.drawCircle(width / 2f, height / 2f, Math.max(width, height) / 2f, paint);
	}

	public void setSuccess(final boolean success) {
		this.success = success;

		setTextColor(success ? successColor : errorColor);
		setText(App.getComponent().localization().getString(getContext(), success ? R.string.qr_authorization_success : R.string.qr_authorization_failed));

		final Drawable drawable = AppCompatResources.getDrawable(getContext(), success ? R.drawable.ic_like_success : R.drawable.ic_like_error);
		final Drawable[] currentCompoundDrawables = getCompoundDrawablesRelative();

		// The relative order is start, top, end, bottom, and only the top slot gets the new icon.
		setCompoundDrawablesRelativeWithIntrinsicBounds(currentCompoundDrawables[0], drawable, currentCompoundDrawables[2], currentCompoundDrawables[3]);

		// invalidate must run on the main thread, so other threads use postInvalidate.
		if (Looper.getMainLooper() == Looper.myLooper()) {
			invalidate();
		} else {
			postInvalidate();
		}
	}
}
