/*
 * Draws one filled circle for each page of an attached pager source and uses the selected colour
 * for the current page. The source is a ViewPager, a RecyclerView or a ViewPager2. Each circle's
 * diameter equals the view's height, and the row is centred horizontally with a margin between
 * circles. Colours and margin come from XML attributes in init or from the setters. The setters
 * only store values and request no redraw, so an invalidate has to come from elsewhere.
 */
package lv.jalreto.card.ui.intro;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Objects;

import lv.jalreto.card.R;

public class CirclePageIndicator extends View {

    private Paint paint;
    private int colorNormal;
    private int colorSelected;
    private ViewPager viewPager;
    private float margin;
    private RecyclerView recyclerView;
    private ViewPager2 viewPager2;

    public CirclePageIndicator(final Context ctx) {
        super(ctx);
        init(ctx, null, 0, 0);
    }

    public CirclePageIndicator(final Context ctx, final AttributeSet attrs) {
        super(ctx, attrs);
        init(ctx, attrs, 0, 0);
    }

    public CirclePageIndicator(final Context ctx, final AttributeSet attrs, final int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
        init(ctx, attrs, defStyleAttr, 0);
    }

    public CirclePageIndicator(final Context ctx, final AttributeSet attrs,
                               final int defStyleAttr, final int defStyleRes) {
        super(ctx, attrs, defStyleAttr, defStyleRes);
        init(ctx, attrs, defStyleAttr, defStyleRes);
    }

    public void setColorNormal(final int colorNormal) {
        this.colorNormal = colorNormal;
    }

    public int getColorNormal() {
        return colorNormal;
    }

    public void setColorSelected(final int colorSelected) {
        this.colorSelected = colorSelected;
    }

    public int getColorSelected() {
        return colorSelected;
    }

    public void setViewPager(final ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setMargin(final float margin) {
        this.margin = margin;
    }

    public float getMargin() {
        return margin;
    }

    public void setRecyclerView(final RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setViewPager2(ViewPager2 viewPager2) {
        this.viewPager2 = viewPager2;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        if (!canDraw()) {
            return;
        }

        int pages = getPageCount();

        // For example, with height 20, margin 10, width 200 and 3 pages: fullWidth = 60 + 20 = 80
        // and start = 100 - 40 + 10 = 70, so the centres fall at 70, 100 and 130.
        float radius = getHeight() / 2.0f;
        float fullWidth = getHeight() * pages + margin * (pages - 1);
        float start = getWidth() / 2.0f - fullWidth / 2.0f + radius;

        int currentPage = getCurrentItem();

        for (int i = 0; i < pages; i++) {
            // When getCurrentItem returns NO_POSITION (-1), no index matches, so every circle uses
            // the normal colour.
            paint.setColor(currentPage != i ? colorNormal : colorSelected);
            canvas.drawCircle(start + i * (getHeight() + margin), radius, radius, paint);
        }
    }

    private boolean canDraw() {
        // Drawing is skipped while the view has no size, while no source reports pages, and in the
        // layout editor preview.
        return getHeight() != 0 && getWidth() != 0 && checkAttachedView() && !isInEditMode();
    }

    private boolean checkAttachedView() {
        // This throws only when all three sources are set. With two set, the order in getPageCount
        // and getCurrentItem decides which one is used.
        if (viewPager != null && recyclerView != null && viewPager2 != null) {
            throw new IllegalStateException("Use only one view");
        }

        return getPageCount() > 0;
    }

    /**
     * Precedence is ViewPager, then RecyclerView, then ViewPager2, and 0 when none is set. A
     * source without an adapter throws a NullPointerException.
     */
    private int getPageCount() {
        if (viewPager != null) {
            return Objects.requireNonNull(viewPager.getAdapter()).getCount();
        } else if (recyclerView != null) {
            return recyclerView.getAdapter().getItemCount();
        } else if (viewPager2 != null) {
            return Objects.requireNonNull(viewPager2.getAdapter()).getItemCount();
        } else {
            return 0;
        }
    }

    public int getCurrentItem() {
        if (viewPager != null) {
            return viewPager.getCurrentItem();
        } else if (recyclerView != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            int pos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            // Both branches return pos unchanged, and NO_POSITION (-1) means no item is visible.
            if (pos == RecyclerView.NO_POSITION) {
                return RecyclerView.NO_POSITION;
            }

            return pos;
        } else if (viewPager2 != null) {
            return viewPager2.getCurrentItem();
        } else return 0;
    }

    /**
     * Without attributes, both colours stay 0 (fully transparent) and the margin stays 0. The
     * margin is read as a whole number of pixels. The paint is created in every case because
     * onDraw uses it unconditionally.
     */
    private void init(final Context ctx, final AttributeSet attrs,
                      final int defStyleAttr, final int defStyleRes) {
        if (attrs != null) {
            TypedArray attributes = ctx.obtainStyledAttributes(attrs, R.styleable.CirclePageIndicator,
                    defStyleAttr, defStyleRes);
            colorNormal = attributes.getColor(R.styleable.CirclePageIndicator_colorNormal, 0);
            colorSelected = attributes.getColor(R.styleable.CirclePageIndicator_colorSelected, 0);
            margin = attributes.getDimensionPixelSize(R.styleable.CirclePageIndicator_margin, 0);
            attributes.recycle();
        }

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
    }
}
