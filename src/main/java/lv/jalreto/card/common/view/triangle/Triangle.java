/*
 * Custom view that fills a triangle pointing LEFT, UP, RIGHT or DOWN. The direction, fill color
 * and equilateral flag come from XML attributes in init or from the setters. On every draw, onDraw
 * recomputes the three corners from the current width and height. It puts the base along one edge
 * and the tip toward the opposite side, then fills the closed path. Nothing is drawn until a
 * direction and a nonzero color are set and the view has a size.
 */
package lv.jalreto.card.common.view.triangle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import lv.jalreto.card.R;

public class Triangle extends View {

    /**
     * Holds a Direction constant; INVALID suppresses drawing.
     */
    private int direction = Direction.INVALID;
    /**
     * When true, the tip is placed so the triangle is equilateral on its base, instead of the tip
     * reaching the far edge.
     */
    private boolean equilateral;

    private Paint paint;

    /**
     * The corner points and the path are allocated once in init and reset on each draw, so onDraw
     * allocates nothing.
     */
    private PointF p1;
    private PointF p2;
    private PointF p3;

    private Path path;

    public Triangle(final Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public Triangle(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public Triangle(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    public Triangle(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    /*=====================================================================*
     *---------------------------- Overrides ------------------------------*
     *=====================================================================*/
    @Override
    protected void onDraw(final Canvas canvas) {
        // Every corner is recomputed from the current size, so a resized view needs no extra
        // setup.
        if (this.canDraw()) {
            switch (direction) {
                case Direction.LEFT:
                    p1.set(getWidth(), 0);
                    p2.set(getWidth(), getHeight());
                    // The equilateral tip sits side·√3/2 left of the base at the right edge, e.g. a
                    // side of 300px puts the tip about 260px from the base.
                    p3.set(equilateral ? (float) (getWidth() - (p2.y - p1.y) * Math.sqrt(3.0) / 2) : 0, getHeight() / 2F);
                    break;
                case Direction.UP:
                    p1.set(0, getHeight());
                    p2.set(getWidth(), getHeight());
                    // The equilateral tip sits base·√3/2 above the bottom base, e.g. a 300px width
                    // puts the tip about 260px above the base.
                    p3.set(getWidth() / 2F, equilateral ? (float) (getHeight() - (p2.x - p1.x) * Math.sqrt(3.0) / 2) : 0);
                    break;
                // RIGHT puts the base on the left edge. The equilateral tip x equals height·√3/2,
                // so a 100px-tall view puts the tip near 86.6px. That point falls outside a
                // narrower view.
                case Direction.RIGHT:
                    p1.set(0, 0);
                    p2.set(0, getHeight());
                    p3.set(equilateral ? (float) ((p2.y - p1.y) * Math.sqrt(3.0) / 2) : getWidth(), getHeight() / 2F);
                    break;
                // DOWN puts the base on the top edge. The equilateral tip y equals width·√3/2
                // measured from the top; otherwise the tip touches the bottom edge.
                case Direction.DOWN:
                    p1.set(0, 0);
                    p2.set(getWidth(), 0);
                    p3.set(getWidth() / 2F, equilateral ? (float) ((p2.x - p1.x) * Math.sqrt(3.0) / 2) : getHeight());
                    break;
            }
            // The path is reset first so earlier corners do not stay in it.
            path.reset();
            path.moveTo(p1.x, p1.y);
            path.lineTo(p2.x, p2.y);
            path.lineTo(p3.x, p3.y);
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    /*=====================================================================*
     *----------------------------- Setup code ----------------------------*
     *=====================================================================*/
    public void setColor(final int color) {
        // There is no invalidate here, so a new color shows at the next redraw.
        paint.setColor(color);
    }

    public int getColor() {
        return paint.getColor();
    }

    public void setDirection(final int direction) {
        // INVALID (-1) is accepted and turns drawing off. Any value outside -1 to 3 throws.
        if (direction < Direction.INVALID || direction > Direction.DOWN) {
            throw new IllegalArgumentException("Wrong direction: " + direction);
        }
        this.direction = direction;
        invalidate();
    }

    public int getDirection() {
        return this.direction;
    }

    /*=====================================================================*
     *---------------------------- Helper code ----------------------------*
     *=====================================================================*/
    private boolean canDraw() {
        // A color of 0 is fully transparent, so it counts as unset. The layout editor preview
        // never draws this view.
        return direction != Direction.INVALID && getHeight() > 0 && getWidth() > 0 && paint.getColor() != 0 && !isInEditMode();
    }

    private void init(final Context ctx, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        if (attrs != null) {
            // Styled attributes are read only when attrs are given. A triangle created in code
            // starts with no direction and a zero color, so it draws nothing until setDirection
            // and setColor are called.
            TypedArray a = ctx.obtainStyledAttributes(attrs, R.styleable.Triangle, defStyleAttr, defStyleRes);
            paint.setColor(a.getColor(R.styleable.Triangle_triangleFillColor, 0));
            direction = a.getInt(R.styleable.Triangle_triangleDirection, Direction.INVALID);
            equilateral = a.getBoolean(R.styleable.Triangle_triangleEquilateral, false);
            // The TypedArray is recycled once all three values have been read.
            a.recycle();
        }
        path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        p1 = new PointF();
        p3 = new PointF();
        p2 = new PointF();
        // Draws this view in a software layer rather than through hardware acceleration.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }
}
