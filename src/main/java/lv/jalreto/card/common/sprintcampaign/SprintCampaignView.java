/*
 * Draws a speedometer-style dial of discount tiers for a points campaign. A needle points at the
 * highest tier the client has reached, and a status text in the lower half tells how much is left
 * to the next tier. updateAppearance turns the campaign data into a Speedometer of coloured
 * Segments, fills one step label per segment in a separate SprintCampaignLabelView, and sets the
 * status text. On every draw, onDraw recomputes the dial bounds from the current size, paints the
 * dial, then moves the status text and the step labels to fit those bounds. Segment angles and
 * needle lengths are computed while the segments are painted, so label placement has to run after
 * painting.
 */
package lv.jalreto.card.common.sprintcampaign;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Size;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.common.span.CustomTypefaceSpan;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.Coupon;
import lv.jalreto.card.databinding.ViewSpeedometerStepBinding;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.turkeycampaign.TurkeyCampaignData;

/**
 * Hosts the status TextView as a child added in the constructor; the segment step labels live in
 * the separately supplied label view, not in this layout.
 */
public class SprintCampaignView extends FrameLayout {
    /**
     * Fractions of the dial radius, which is half of backgroundRect's width: the centre cover
     * disc, the needle's outer hub and the needle's inner hub.
     */
    private static final float INNER_CIRCLE_RADIUS_PROPORTION = 0.37f;
    private static final float NEEDLE_CIRCLE_RADIUS_PROPORTION = 0.07f;
    private static final float NEEDLE_INNER_CIRCLE_RADIUS_PROPORTION = 0.02f;
    /**
     * Canvas angles in degrees, clockwise from the 3 o'clock direction because y grows downward.
     * The arc runs from 165 over the top to 375 (15 past 0), a 210 degree sweep split equally
     * among segments, e.g. 52.5 degrees each for four. NEEDLE_START_ANGLE sits 5 degrees before
     * the arc start and is used when no tier is reached.
     */
    private static final float START_ANGLE = 165;
    private static final float END_ANGLE = 375;
    private static final float NEEDLE_START_ANGLE = 160;

    /**
     * Size of the status text box relative to backgroundRect, e.g. a 200 px dial gives a 124 by 56
     * px box.
     */
    private static final float STATUS_WIDTH_PROPORTION = 0.62f;
    private static final float STATUS_HEIGHT_PROPORTION = 0.28f;

    /**
     * Step label size in pixels, used to offset labels so that their centres land on the placement
     * circle.
     */
    private final int stepWidth;
    private final int stepHeight;

    /**
     * Colour resources cycled by segment index, so a fifth segment reuses the first colour.
     */
    private final int[] segmentColors = new int[]{R.color.sprint_campaign_segment_1, R.color.sprint_campaign_segment_2,
            R.color.sprint_campaign_segment_3, R.color.sprint_campaign_segment_4};
    /**
     * Stays null until updateAppearance runs; the label methods return early while it is null.
     */
    private SprintCampaignLabelView sprintCampaignLabelView;
    /**
     * Null at run time until updateAppearance runs, and onDraw skips drawing while it is null.
     */
    private Speedometer speedometer;
    private TextView statusTextView;

    public SprintCampaignView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        // A FrameLayout, like other ViewGroups, skips onDraw by default; this turns drawing on so
        // the dial is painted.
        setWillNotDraw(false);

        stepWidth = context.getResources().getDimensionPixelSize(R.dimen.sprint_campaign_step_width);
        stepHeight = context.getResources().getDimensionPixelSize(R.dimen.sprint_campaign_step_height);

        // In the layout editor preview, build a four-segment sample dial with empty coupons so
        // that something is drawn without campaign data.
        if (isInEditMode()) {
            final Needle needle = new Needle(context);
            final List<Segment> segments = new ArrayList<>();
            segments.add(new Segment(context, "-5%", context.getColor(R.color.sprint_campaign_segment_1), new SegmentCoupon(new Coupon(), false)));
            segments.add(new Segment(context, "-7%", context.getColor(R.color.sprint_campaign_segment_2), new SegmentCoupon(new Coupon(), false)));
            segments.add(new Segment(context, "-10%", context.getColor(R.color.sprint_campaign_segment_3), new SegmentCoupon(new Coupon(), false)));
            segments.add(new Segment(context, "-15%", context.getColor(R.color.sprint_campaign_segment_4), new SegmentCoupon(new Coupon(), false)));
            speedometer = new Speedometer(context, needle, segments);
        }

        // Added in every mode so the text from getStatusText always has a view to go into; its
        // size and position are set later on draw.
        addStatusTextView();
    }

    public SprintCampaignView(Context context) {
        this(context, null);
    }

    public SprintCampaignView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SprintCampaignView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    /**
     * Replaces the whole dial on each call: one segment per coupon in list order, coloured by
     * index, with its reached flag set from the client's reward points against the coupon's
     * threshold. The label view passed in is kept for later label updates and for placement in
     * onDraw. The status text is computed after the new speedometer is assigned, since
     * getStatusText reads its segments.
     */
    public void updateAppearance(SprintCampaignLabelView sprintCampaignLabelView, TurkeyCampaignData data) {
        this.sprintCampaignLabelView = sprintCampaignLabelView;

        final Context context = getContext();
        final List<Segment> segments = new ArrayList<>();
        final List<Coupon> coupons = data.getCoupons();
        final Client client = data.getClient();

        for (int i = 0; i < coupons.size(); i++) {
            final Coupon coupon = coupons.get(i);
            // A null discount text becomes empty, so Segment's not-null check passes and no text
            // is drawn on that slice.
            final String discountText = coupon.getDiscountText() == null ? "" : coupon.getDiscountText();
            int colorRes;

            // Both branches give the same index for i below the colour count; past it the modulo
            // wraps, e.g. i = 5 with four colours picks segmentColors[1].
            if (i < segmentColors.length) {
                colorRes = segmentColors[i];
            } else {
                colorRes = segmentColors[i % segmentColors.length];
            }

            final int color = context.getColor(colorRes);
            // A tier counts as reached when points are at least the coupon's pointsFrom, so an
            // equal value counts.
            final boolean reached = client.getRewardPoints() >= coupon.getTurkeyCampaign().getPointsFrom();
            final SegmentCoupon segmentCoupon = new SegmentCoupon(coupon, reached);

            segments.add(new Segment(context, discountText, color, segmentCoupon));

            // Only the highest reached segment stays marked as reached
            if (segmentCoupon.reached && i - 1 >= 0) {
                // Only the direct predecessor is cleared. With ascending thresholds 0, 50, 100,
                // 200 and 120 points, indices 0 to 2 are reached and each clears the one before
                // it, leaving only index 2 marked.
                segments.get(i - 1).segmentCoupon.reached = false;
            }
        }

        final Needle needle = new Needle(context);
        speedometer = new Speedometer(context, needle, segments);
        // Must follow the speedometer assignment, since the labels are tagged with the new
        // segments that adjustSegmentLabels reads.
        addOrUpdateSegmentLabels(speedometer);
        statusTextView.setText(getStatusText(data));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Skips drawing before layout has given the view a size and, at run time, before
        // updateAppearance.
        if (getWidth() == 0 || getHeight() == 0 || speedometer == null) {
            return;
        }

        if (isInEditMode()) {
            // Background for the layout editor preview
            canvas.drawColor(Color.parseColor("#E8BBBA"));
        }

        // Bounds come from the current width and height, so recomputing them on each draw follows
        // size changes; segment drawing needs them first.
        speedometer.calculateBounds();
        speedometer.draw(canvas);
        // Both adjustments run after draw. The status box uses backgroundRect from
        // calculateBounds, and label placement needs each segment's centerAngle, which
        // Segment.draw sets.
        adjustStatusTextViewIfNeeded(speedometer);
        adjustSegmentLabels(speedometer);
    }

    /**
     * Scans coupons from the end and returns the last one whose pointsFrom the client's points
     * meet, or null when none does or the list is empty. This does not depend on the speedometer
     * or its segment flags.
     */
    public Coupon findReachedCoupon(TurkeyCampaignData data) {
        Coupon result = null;
        final Client client = data.getClient();
        final List<Coupon> coupons = data.getCoupons();

        for (int i = coupons.size() - 1; i >= 0; i--) {
            final Coupon coupon = coupons.get(i);

            if (client.getRewardPoints() >= coupon.getTurkeyCampaign().getPointsFrom()) {
                result = coupon;
                break;
            }
        }

        return result;
    }

    /**
     * Picks one of three texts: the no-discount text when no segment is reached, the max-level
     * text when the reached segment is the last one, otherwise the distance to the next tier. It
     * reads the current speedometer, so it must be called after the speedometer is built.
     */
    private CharSequence getStatusText(TurkeyCampaignData data) {
        if (speedometer == null) {
            return null;
        }

        final Segment reached = speedometer.findReachedSegment();

        if (reached == null) {
            return getText(R.string.sprint_campaign_no_discount);
        }

        final List<Segment> segments = speedometer.segments;
        // Segment has no equals of its own, so indexOf matches the same instance that
        // findReachedSegment returned.
        final int currentIndex = segments.indexOf(reached);
        final int nextIndex = currentIndex + 1;

        if (nextIndex == segments.size()) {
            return getText(R.string.sprint_campaign_max_level_reached);
        }

        final Segment nextSegment = segments.get(nextIndex);
        final Coupon nextCoupon = nextSegment.segmentCoupon.coupon;
        // The remaining amount is the next threshold minus the current points. E.g. a threshold of
        // 200 with 120 points gives 80, formatted with exactly two fraction digits as 80.00, using
        // the default locale's separator.
        final double spendAmountDiff = nextCoupon.getTurkeyCampaign().getPointsFrom() - data.getClient().getRewardPoints();
        final DecimalFormat df = new DecimalFormat("#.##");
        df.setMaximumFractionDigits(2);
        df.setMinimumFractionDigits(2);
        final String rest = String.format("%s %s", df.format(spendAmountDiff), getText(R.string.abbr_euro));
        final String statusLabel = new StringBuilder()
                .append(getText(R.string.sprint_campaign_to_next_level))
                .append("\n")
                .append(rest)
                .toString();
        final SpannableStringBuilder spannable = new SpannableStringBuilder(statusLabel);

        // The amount and currency are located in the combined text so that the bold font, the 1.25
        // size and the colour spans cover just that part. indexEnd holds the length, so the spans
        // end at indexStart + rest.length().
        final int indexStart = statusLabel.indexOf(rest);
        final int indexEnd = rest.length();

        if (indexStart != -1) {
            final Typeface typeface = getContext().getResources().getFont(R.font.neris_bold);
            spannable.setSpan(new CustomTypefaceSpan(typeface), indexStart, indexStart + indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new RelativeSizeSpan(1.25f), indexStart, indexStart + indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.text_icon_primary_on_pastel)), indexStart, indexStart + indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannable;
    }

    private void addStatusTextView() {
        final Context context = getContext();

        // addView without params gives the view the FrameLayout's default layout params;
        // adjustStatusTextViewIfNeeded later sets its size and position from the dial bounds.
        statusTextView = new TextView(context);
        statusTextView.setId(R.id.sprint_campaign_status_text_view);
        statusTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        final Typeface typeface = context.getResources().getFont(R.font.neris_semi_bold);
        statusTextView.setTypeface(typeface);
        statusTextView.setTextColor(context.getColor(R.color.sprint_campaign_status));
        statusTextView.setGravity(Gravity.CENTER);

        final DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // Autosize limits are converted from dp to whole pixels and passed in px: 8 to 12 dp,
        // stepping by one dp but never below 1 px. At density 2 that is 16 to 24 px in 2 px steps.
        final int maxTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, displayMetrics);
        final int minTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, displayMetrics);
        final int granularity = (int) Math.max(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, displayMetrics), 1);

        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(statusTextView, minTextSize, maxTextSize, granularity, TypedValue.COMPLEX_UNIT_PX);
        addView(statusTextView);
    }

    /**
     * Centres a box 62% as wide and 28% as tall as the dial horizontally on the dial, and
     * vertically within its lower half. E.g. with backgroundRect (0,0,200,200) the box is 124 by
     * 56, translation x is 100 - 62 = 38, and y is 100 + (100 - 56) / 2 = 122.
     */
    private void adjustStatusTextViewIfNeeded(Speedometer speedometer) {
        final Rect backgroundRect = speedometer.backgroundRect;
        final int newWidth = (int) (backgroundRect.width() * STATUS_WIDTH_PROPORTION);
        final int newHeight = (int) (backgroundRect.height() * STATUS_HEIGHT_PROPORTION);
        final int newTranslationX = (int) (backgroundRect.centerX() - newWidth / 2f);
        final int newTranslationY = (int) (backgroundRect.centerY() + ((backgroundRect.bottom - backgroundRect.centerY()) - newHeight) / 2f);

        statusTextView.setTranslationX(newTranslationX);
        statusTextView.setTranslationY(newTranslationY);

        final ViewGroup.LayoutParams layoutParams = statusTextView.getLayoutParams();

        // setLayoutParams requests a new layout, so it is only called when the size changes, not
        // on every draw.
        if (layoutParams.width != newWidth || layoutParams.height != newHeight) {
            layoutParams.width = newWidth;
            layoutParams.height = newHeight;
            statusTextView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Makes the label view hold one step view per segment, reusing children by index and inflating
     * missing ones. Autosize is configured only on freshly inflated views; reused ones keep their
     * earlier setup. Each view is tagged with its Segment for adjustSegmentLabels.
     */
    private void addOrUpdateSegmentLabels(Speedometer speedometer) {
        if (sprintCampaignLabelView == null) {
            return;
        }

        final boolean anySegmentReached = speedometer.isAnySegmentReached();
        final List<Segment> segments = speedometer.segments;
        final LayoutInflater inflater = LayoutInflater.from(getContext());

        for (int index = 0; index < segments.size(); ++index) {
            final Segment segment = segments.get(index);
            View stepView = sprintCampaignLabelView.getChildAt(index);

            if (stepView == null) {
                // Inflated with this view as parent for layout params but not attached to it; it
                // is then added to the label view instead.
                stepView = inflater.inflate(R.layout.view_speedometer_step, this, false);
                sprintCampaignLabelView.addView(stepView);

                final ViewSpeedometerStepBinding binding = ViewSpeedometerStepBinding.bind(stepView);
                final AppCompatTextView spendTextView = binding.sprintCampaignStepSpendTextView;
                final DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
                final int maxTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13, displayMetrics);
                final int minTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, displayMetrics);
                final int granularity = (int) Math.max(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, displayMetrics), 1);

                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(spendTextView, minTextSize, maxTextSize, granularity, TypedValue.COMPLEX_UNIT_PX);
            }

            stepView.setTag(segment);
            final SegmentCoupon segmentCoupon = segment.segmentCoupon;
            final Coupon coupon = segmentCoupon.coupon;
            // Binding again here covers both new and reused step views.
            final ViewSpeedometerStepBinding binding = ViewSpeedometerStepBinding.bind(stepView);
            final TextView spendAmountTextView = binding.sprintCampaignStepSpendTextView;
            final double pointsFrom = coupon.getTurkeyCampaign().getPointsFrom();
            // Thresholds show up to two fraction digits without trailing zeros, e.g. 50 as 50 and
            // 12.5 as 12.5.
            final DecimalFormat df = new DecimalFormat("#.##");
            df.setMaximumFractionDigits(2);
            df.setMinimumFractionDigits(0);

            final CharSequence text = getText(R.string.sprint_campaign_spend);
            final String spendAmount = df.format(pointsFrom);
            final CharSequence valutaSymbol = getText(R.string.abbr_euro);

            // The last tier has no upper bound, so its amount gets a plus sign, e.g. 200+ followed
            // by the currency.
            if (index + 1 >= segments.size()) {
                spendAmountTextView.setText(String.format("%s\n%s+ %s", text, spendAmount, valutaSymbol));
            } else {
                spendAmountTextView.setText(String.format("%s\n%s %s", text, spendAmount, valutaSymbol));
            }

            final int color = segmentCoupon.reached ? R.color.sprint_campaign_step_activated_text : R.color.sprint_campaign_step_text;
            spendAmountTextView.setTextColor(getContext().getColor(color));
            // Once any tier is reached, unreached steps fade to half opacity; with none reached,
            // all stay fully opaque. Since only the highest reached segment keeps its flag, lower
            // reached tiers fade too.
            binding.sprintCampaignStepBackgroundImageView.setAlpha(anySegmentReached && !segmentCoupon.reached ? 0.5f : 1);
        }

        // Remove excessive or unwanted label views
        for (int i = sprintCampaignLabelView.getChildCount() - 1; i > segments.size() - 1; i--) {
            // Walks down from the last child so that indices stay valid while removing, e.g. six
            // children and four segments remove index 5, then index 4.
            sprintCampaignLabelView.removeViewAt(i);
        }
    }

    /**
     * Places each tagged label around the dial. backgroundRect grows on every side by 0.475 of the
     * larger step dimension, and the label centre goes on that circle at the segment's centre
     * angle. E.g. 60 by 40 px steps widen each side by 28 px. Children without a Segment tag are
     * skipped.
     */
    private void adjustSegmentLabels(Speedometer speedometer) {
        if (sprintCampaignLabelView == null) {
            return;
        }

        final int labelCount = sprintCampaignLabelView.getChildCount();

        for (int i = 0; i < labelCount; i++) {
            final View label = sprintCampaignLabelView.getChildAt(i);

            if (label == null) {
                continue;
            }

            final Segment segment = (Segment) label.getTag();

            if (segment == null) {
                continue;
            }

            final Rect rect = speedometer.backgroundRect;
            final Rect adjusted = new Rect(rect);
            final float scaleFactor = 0.95f / 2f;
            final int max = Math.max(stepWidth, stepHeight);
            final int adjustValue = (int) (max * scaleFactor);

            adjusted.left -= adjustValue;
            adjusted.top -= adjustValue;
            adjusted.right += adjustValue;
            adjusted.bottom += adjustValue;

            final float centerAngle = segment.centerAngle;
            // The radius comes from the expanded width alone; the position is the centre plus the
            // radius times the cosine and sine of the angle, in canvas coordinates.
            final float radius = adjusted.width() / 2f;
            final float newTranslationX = (float) ((radius * Math.cos(Math.toRadians(centerAngle)) + adjusted.centerX()));
            final float newTranslationY = (float) ((radius * Math.sin(Math.toRadians(centerAngle)) + adjusted.centerY()));

            // The offsets turn the computed centre point into a top-left translation for the
            // label.
            label.setTranslationX(newTranslationX - stepWidth / 2f);
            label.setTranslationY(newTranslationY - stepWidth / 2f);
        }
    }

    /**
     * Holds the dial geometry and paints its layers. calculateBounds must run before draw, and
     * draw must run before segment radius or centerAngle are read.
     */
    private class Speedometer {
        /**
         * ringRect bounds the ring drawable. backgroundRect is the filled dial and the reference
         * for the needle, status box and labels. drawingRect is the square for the shadow. arcRect
         * is a float copy used by drawArc.
         */
        private final Rect ringRect;
        private final Rect backgroundRect;
        private final Rect drawingRect;
        private final RectF arcRect;
        private final Paint backgroundPaint;
        private final Needle needle;
        private final List<Segment> segments;

        private final Drawable ringDrawable;
        private final Drawable ringShadowDrawable;
        private final int backgroundPadding;
        private final int shadowPadding;
        /**
         * The same step dimensions as the outer fields, used as room reserved around the dial.
         */
        private final Size stepSize;

        public Speedometer(Context ctx, Needle needle, List<Segment> segments) {
            Preconditions.checkNotNull(ctx);
            Preconditions.checkNotNull(needle);
            Preconditions.checkNotNull(segments);

            this.segments = segments;
            this.needle = needle;
            backgroundPaint = new Paint();
            backgroundPaint.setStyle(Paint.Style.FILL);
            backgroundPaint.setAntiAlias(true);
            backgroundPaint.setColor(ctx.getColor(R.color.sprint_campaign_background));
            drawingRect = new Rect();
            ringRect = new Rect();
            backgroundRect = new Rect();
            arcRect = new RectF();
            ringDrawable = AppCompatResources.getDrawable(ctx, R.drawable.vector_sprint_campaign_ring);
            ringShadowDrawable = Util.createMutatedTintedDrawable(ctx, R.drawable.vector_sprint_campaign_ring, R.color.sprint_campaign_speedometer_ring_shadow);
            backgroundPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, ctx.getResources().getDisplayMetrics());
            shadowPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, ctx.getResources().getDisplayMetrics());
            stepSize = new Size(ctx.getResources().getDimensionPixelOffset(R.dimen.sprint_campaign_step_width),
                    ctx.getResources().getDimensionPixelOffset(R.dimen.sprint_campaign_step_height));
        }

        /**
         * Fits the largest square that leaves a step width on both sides and a step height above
         * it, and aligns it to the bottom edge. E.g. 400 by 300 px with 60 by 40 steps gives size
         * min(280, 260) = 260 at left 70, top 40. The background is then shifted right by
         * shadowPadding and inset by the paddings. With 6 px paddings, the ring rect is
         * (76,40,336,300) and the background is (88,46,324,294).
         */
        public void calculateBounds() {
            final int verticalPadding = stepSize.getHeight();
            final int horizontalPadding = stepSize.getWidth();
            final int fullWidth = getWidth();
            final int fullHeight = getHeight();
            final int size = Math.min(fullWidth - (2 * horizontalPadding), fullHeight - verticalPadding);

            drawingRect.left = (fullWidth - size) / 2;
            drawingRect.top = fullHeight - size;
            drawingRect.right = drawingRect.left + size;
            drawingRect.bottom = drawingRect.top + size;

            backgroundRect.left = drawingRect.left + shadowPadding;
            backgroundRect.top = drawingRect.top;
            backgroundRect.right = drawingRect.right + shadowPadding;
            backgroundRect.bottom = drawingRect.bottom;

            // The ring takes the shifted square before the inner insets, so the ring drawable
            // covers a larger area than the filled background.
            ringRect.set(backgroundRect);

            backgroundRect.left = backgroundRect.left + (backgroundPadding + shadowPadding);
            backgroundRect.top = backgroundRect.top + backgroundPadding;
            backgroundRect.right = backgroundRect.right - (backgroundPadding + shadowPadding);
            backgroundRect.bottom = backgroundRect.bottom - backgroundPadding;
            // The horizontal inset adds both paddings while the vertical inset uses only
            // backgroundPadding, so in the example the arcs follow a rectangle of 236 by 248 px.
            arcRect.set(backgroundRect);
        }

        /**
         * Later layers paint over earlier ones: shadow, dial fill, coloured pie slices, a centre
         * disc that hides the inner part of the slices, the ring drawable, and the needle on top.
         */
        public void draw(Canvas canvas) {
            drawRingShadow(canvas);
            drawBackground(canvas);
            drawSegments(canvas);
            drawCenterCircle(canvas);
            drawRing(canvas);
            drawNeedle(canvas);
        }

        private boolean isAnySegmentReached() {
            for (int i = segments.size() - 1; i >= 0; i--) {
                if (segments.get(i).segmentCoupon.reached) {
                    return true;
                }
            }

            return false;
        }

        /**
         * Half the background width; the centre disc and the needle hubs scale from it.
         */
        private float radius() {
            return backgroundRect.width() / 2f;
        }

        private void drawRingShadow(Canvas canvas) {
            ringShadowDrawable.setBounds(drawingRect);
            ringShadowDrawable.draw(canvas);
        }

        private void drawBackground(Canvas canvas) {
            canvas.drawCircle(backgroundRect.centerX(), backgroundRect.centerY(), radius(), backgroundPaint);
        }

        private void drawRing(Canvas canvas) {
            ringDrawable.setBounds(ringRect);
            ringDrawable.draw(canvas);
        }

        /**
         * Each slice starts at START_ANGLE plus its index times the equal share, e.g. segment 2 of
         * four starts at 165 + 105 = 270.
         */
        private void drawSegments(Canvas canvas) {
            if (!segments.isEmpty()) {
                final int segmentCount = segments.size();
                final float segmentAngle = (END_ANGLE - START_ANGLE) / segmentCount;

                for (int i = 0; i < segmentCount; i++) {
                    final Segment segment = segments.get(i);

                    segment.draw(canvas, arcRect, START_ANGLE + segmentAngle * i, segmentAngle);
                }
            }
        }

        private void drawCenterCircle(Canvas canvas) {
            canvas.drawCircle(backgroundRect.centerX(), backgroundRect.centerY(), radius() * INNER_CIRCLE_RADIUS_PROPORTION, backgroundPaint);
        }

        /**
         * With no reached tier, the needle takes the first segment's length and rests at
         * NEEDLE_START_ANGLE. It reads segment radii set by drawSegments earlier in the same draw.
         */
        private void drawNeedle(Canvas canvas) {
            if (segments.isEmpty()) {
                return;
            }

            final Segment reached = findReachedSegment();

            if (reached == null) {
                final Segment firstSegment = segments.get(0);
                needle.draw(canvas, backgroundRect, firstSegment.radius, NEEDLE_START_ANGLE);
            } else {
                needle.draw(canvas, backgroundRect, reached.radius, reached.centerAngle);
            }
        }

        /**
         * Searching from the end returns the highest-index reached segment, or null when none is
         * reached.
         */
        private Segment findReachedSegment() {
            if (segments.isEmpty()) {
                return null;
            }

            for (int i = segments.size() - 1; i >= 0; i--) {
                final Segment segment = segments.get(i);

                if (segment.segmentCoupon.reached) {
                    return segment;
                }
            }

            return null;
        }
    }

    /**
     * One coloured pie slice with its discount text. draw also stores radius and centerAngle,
     * which stay zero until the first draw and are read by the needle and by label placement.
     */
    private static class Segment {
        private final String text;
        private final Paint backgroundPaint;
        private final Paint textPaint;
        private final SegmentCoupon segmentCoupon;
        private final Rect textBoundsRect;
        private final int reachedTextColor;
        private final int textColor;
        private final float ringWidth;

        private float radius;
        private float centerAngle;

        public Segment(Context ctx, String text, int color, SegmentCoupon segmentCoupon) {
            Preconditions.checkNotNull(ctx);
            Preconditions.checkNotNull(text);
            Preconditions.checkNotNull(segmentCoupon);

            this.text = text;
            this.segmentCoupon = segmentCoupon;
            backgroundPaint = new Paint();
            backgroundPaint.setAntiAlias(true);
            backgroundPaint.setColor(color);
            textBoundsRect = new Rect();
            reachedTextColor = ctx.getColor(R.color.sprint_campaign_activated_discount);
            textColor = ctx.getColor(R.color.sprint_campaign_discount);
            textPaint = new Paint();
            textPaint.setAntiAlias(true);
            textPaint.setTextAlign(Paint.Align.LEFT);
            final Typeface typeface = ctx.getResources().getFont(R.font.espa_extended_2_1);
            textPaint.setTypeface(typeface);
            textPaint.setStyle(Paint.Style.FILL);
            // 22 sp text, plus a 6 dp ringWidth that is added to the text's distance from the
            // centre.
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, ctx.getResources().getDisplayMetrics()));
            ringWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, ctx.getResources().getDisplayMetrics());
        }

        public void draw(Canvas canvas, RectF arcRect, float startAngle, float sweepAngle) {
            // useCenter true draws a filled wedge reaching the centre; drawCenterCircle covers its
            // inner part later.
            canvas.drawArc(arcRect, startAngle, sweepAngle, true, backgroundPaint);
            textPaint.getTextBounds(text, 0, text.length(), textBoundsRect);
            textPaint.setColor(segmentCoupon.reached ? reachedTextColor : textColor);
            final float arcRectToCircleRadius = arcRect.width() / 2f;
            // Distance of the text centre from the dial centre. For r = 100: (r/2) * 0.37 = 18.5,
            // and (100 - 18.5) / 2 = 40.75, so arcWidth = 59.25, and ringWidth is then added to
            // give radius.
            final float arcWidth = arcRectToCircleRadius - (arcRectToCircleRadius - ((arcRectToCircleRadius / 2f) * INNER_CIRCLE_RADIUS_PROPORTION)) / 2f;
            radius = arcWidth + ringWidth;
            centerAngle = startAngle + sweepAngle / 2f;

            // drawText takes a left baseline point. Subtracting width/2 - left centres the text
            // horizontally, and adding height/2 - bottom, which equals minus the vertical centre
            // of the bounds, centres it vertically on the computed point.
            final float textX = textBoundsRect.width() / 2f - textBoundsRect.left;
            final float textY = textBoundsRect.height() / 2f - textBoundsRect.bottom;
            final float x = (float) ((radius * Math.cos(Math.toRadians(centerAngle)) + arcRect.centerX()) - textX);
            final float y = (float) ((radius * Math.sin(Math.toRadians(centerAngle)) + arcRect.centerY()) + textY);

            canvas.drawText(this.text, x, y, textPaint);
        }
    }

    /**
     * Draws a filled triangular needle from the dial centre with a round hub; its colours are
     * fixed at construction.
     */
    private static class Needle {
        private final Paint needlePaint;
        private final Path path;
        private final int needleColor;
        private final int centerColor;

        public Needle(Context ctx) {
            this.needlePaint = new Paint();
            needlePaint.setAntiAlias(true);
            needlePaint.setStyle(Paint.Style.FILL);
            needleColor = ctx.getColor(R.color.sprint_campaign_needle);
            centerColor = ctx.getColor(R.color.sprint_campaign_background);
            path = new Path();
        }

        /**
         * Draws the needle pointing along the 0-degree axis, then rotates it to angle around the
         * dial center. The tip lands at centerX + needleLength.
         */
        public void draw(Canvas canvas, Rect bound, float needleLength, float angle) {
            // Set right angle
            final int state = canvas.save();
            canvas.rotate(angle, bound.centerX(), bound.centerY());
            // Draw the needle
            final float radius = (bound.width() / 2f) * NEEDLE_INNER_CIRCLE_RADIUS_PROPORTION;
            final float centerX = bound.centerX();
            final float centerY = bound.centerY();
            final float outerRadius = (bound.width() / 2f) * NEEDLE_CIRCLE_RADIUS_PROPORTION;

            needlePaint.setColor(needleColor);
            canvas.drawCircle(centerX, centerY, outerRadius, needlePaint);
            path.reset();
            path.moveTo(centerX, centerY);
            path.lineTo(centerX, centerY - radius * 1.5f);
            path.lineTo(centerX + bound.right - (bound.right - needleLength), centerY);
            path.lineTo(centerX, centerY + radius * 1.5f);
            path.close();
            needlePaint.setColor(needleColor);
            canvas.drawPath(path, needlePaint);
            // The inner hub is painted in the dial background colour over the needle's base,
            // leaving a ring of needle colour around it.
            needlePaint.setColor(centerColor);
            canvas.drawCircle(centerX, centerY, radius, needlePaint);

            // Restore canvas state
            canvas.rotate(-angle, bound.centerX(), bound.centerY());
            // restoreToCount returns the canvas to the matrix saved before the rotation.
            canvas.restoreToCount(state);
        }
    }

    /**
     * Pairs a coupon with its reached flag; the flag is mutable so that updateAppearance can clear
     * it on lower tiers.
     */
    private static class SegmentCoupon {
        private final Coupon coupon;
        private boolean reached;

        private SegmentCoupon(Coupon coupon, boolean reached) {
            Preconditions.checkNotNull(coupon);
            this.coupon = coupon;
            this.reached = reached;
        }
    }

    /**
     * In the layout editor preview, strings come straight from resources; otherwise they come
     * through the app component's localization lookup.
     */
    private CharSequence getText(int resId) {
        if (isInEditMode()) {
            return getContext().getString(resId);
        } else {
            return App.getComponent().localization().getString(getContext(), resId);
        }
    }
}
