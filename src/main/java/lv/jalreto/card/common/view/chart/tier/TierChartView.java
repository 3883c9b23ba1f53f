/*
 * Draws an animated tier-progress chart on a half circle. A track arc runs across the top, an
 * indicator arc fills it in proportion to the customer's spend, and one labelled circle per level
 * sits at an even spacing along the arc. Text views inflated from a layout sit over the drawing
 * and show the money left, the max-level message or the active level. update() stores the data and
 * colours and starts a ProgressAnimation; each frame invalidates the view, and onDraw scales every
 * amount by the animation fraction, so the arcs, borders and money figure grow together. The
 * localization must be set before usable data is drawn outside edit mode, because updateInfo
 * formats through it directly.
 */
package lv.jalreto.card.common.view.chart.tier;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.view.chart.tier.TierChartView.TierChartData.LevelRepresentation;
import lv.jalreto.card.data.model.CustomerLevel;
import lv.jalreto.card.data.model.Level;
import lv.jalreto.card.data.model.widget.Widget;
import lv.jalreto.card.databinding.ViewTierChartBinding;

/**
 * A FrameLayout that hosts the inflated text layout and paints the chart in onDraw. A ViewGroup
 * runs onDraw before it draws its children, so the arcs and circles end up beneath the text views.
 */
public class TierChartView extends FrameLayout {
    private final ViewTierChartBinding tierChartBinding;
    private final DecimalFormat moneyDecimalFormat;
    private final DateFormat dateFormat;

    /**
     * Stays null until update() is called; canDraw checks for this before any drawing happens.
     */
    private TierChartData tierChartData;
    private AppearanceConfiguration appearanceConfiguration;

    /**
     * One rectangle reused on every frame. onDraw resets it so that no allocation happens while
     * drawing.
     */
    private RectF oval;

    private Paint textPaint, levelPaint, progressPaint;
    private Rect textBounds;

    /**
     * The inner radius is 16dp and the outer is 20dp. The inner fill covers the outer circle and
     * leaves a 4dp ring that acts as the border.
     */
    private float levelInnerRadius;
    private float levelOuterRadius;

    /**
     * Canvas angles are measured clockwise from 3 o'clock, so 180 starts at 9 o'clock. A
     * 180-degree sweep then runs over the top to 3 o'clock.
     */
    private static final float START_ANGLE = 180;
    private static final float SWEEP_ANGLE = 180;

    private Localization localization;

    /**
     * Creates a new {@link TierChartView} instance.
     *
     * @param context An instance of {@link Context}.
     */
    public TierChartView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Creates a new {@link TierChartView} instance.
     *
     * @param context An instance of {@link Context}.
     * @param attrs   A collection of attributes, as found associated with a tag in an XML document.
     */
    public TierChartView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Creates a new {@link TierChartView} instance.
     *
     * @param context      An instance of {@link Context}.
     * @param attrs        A collection of attributes, as found associated with a tag in an XML document.
     * @param defStyleAttr An attribute in the current theme that contains a reference to a style resource
     *                     that supplies default values for the view.
     */
    public TierChartView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Creates a new {@link TierChartView} instance.
     *
     * @param context      An instance of {@link Context}.
     * @param attrs        A collection of attributes, as found associated with a tag in an XML document.
     * @param defStyleAttr An attribute in the current theme that contains a reference to a style resource
     *                     that supplies default values for the view.
     * @param defStyleRes  A resource identifier of a style resource that supplies default values for the view.
     */
    public TierChartView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Runs first so that the paints, rectangles and radii exist before anything can trigger a
        // draw.
        init();

        // The layout is inflated without attaching it and then added explicitly, so the binding is
        // made from the returned root view.
        View view = LayoutInflater.from(context).inflate(R.layout.view_tier_chart, this, false);
        tierChartBinding = ViewTierChartBinding.bind(view);
        addView(view);

        // Always shows exactly two fraction digits. For example, 50 becomes "50.00" and 12.3
        // becomes "12.30", using the default locale's separators.
        moneyDecimalFormat = new DecimalFormat();
        moneyDecimalFormat.setMaximumFractionDigits(2);
        moneyDecimalFormat.setMinimumFractionDigits(2);
        dateFormat = createDateFormatter();

        // The layout preview has no real data, so the sample tiers are drawn in light colours.
        if (isInEditMode()) {
            update(createDataForEditMode(), new LightAppearanceConfiguration(getContext()));
        }
    }

    public void setLocalization(Localization localization) {
        this.localization = localization;
    }

    /**
     * Replaces any running animation. The new one waits 500 ms, then moves its fraction from 0 to
     * 1 over 1000 ms, and each step triggers a redraw.
     */
    public void update(TierChartData tierChartData, AppearanceConfiguration appearanceConfiguration) {
        this.tierChartData = tierChartData;
        this.appearanceConfiguration = appearanceConfiguration;
        clearAnimation();
        Animation animation = new ProgressAnimation();
        animation.setStartOffset(500L);
        animation.setDuration(1000L);
        startAnimation(animation);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!canDraw()) {
            return;
        }

        // Builds a square from the width alone, inset on every side by the outer level radius, so
        // the end circles stay inside the view. With a width of 300px and a 20px radius, the oval
        // spans 20..280, its radius is 130 and its centre is (150,150).
        oval.set(levelOuterRadius, levelOuterRadius, getWidth() - levelOuterRadius, getWidth() - levelOuterRadius);

        float xPos = oval.centerX();
        float yPos = oval.centerY();
        float radius = oval.width() / 2;

        // The order sets the layering: the track goes first, the indicator is drawn over it, and
        // the level circles go on top.
        drawTrack(canvas);
        drawIndicator(canvas);
        drawLevels(canvas, xPos, yPos, radius);

        // The text is refreshed from onDraw so that the animated money amount changes on each
        // frame along with the arcs.
        updateInfo();
    }

    private void init() {
        oval = new RectF();
        textBounds = new Rect();

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        // The 24dp stroke uses round caps, so each arc end extends by half the stroke width beyond
        // its angle.
        progressPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

        levelPaint = new Paint();
        levelPaint.setAntiAlias(true);
        levelPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13, getResources().getDisplayMetrics()));
        textPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.neris_semi_bold));

        levelInnerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        levelOuterRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());

        // ViewGroups skip onDraw by default. Without this call the chart would never be painted.
        setWillNotDraw(false);
    }

    @SuppressLint("SetTextI18n")
    private void updateInfo() {
        TextView activeLevelTextView = tierChartBinding.tierChartActiveLevelTextView;
        TextView activeLevelDiscountTextView = tierChartBinding.tierChartActiveLevelDiscountTextView;
        TextView infoTextView = tierChartBinding.tierChartInfoTextView;
        TextView euroTextView = tierChartBinding.tierChartEuroTextView;
        TextView centsTextView = tierChartBinding.tierChartCentsTextView;
        TextView currencyTextView = tierChartBinding.tierChartCurrencyTextView;

        if (tierChartData.isUsable()) {
            CustomerLevel customerLevel = tierChartData.getCustomerLevel();
            LevelRepresentation levelRepresentation = tierChartData.levelRepresentation;

            // NEXT shows how far the customer is from the next tier. The money text in this branch
            // uses the full amount spent.
            if (levelRepresentation == LevelRepresentation.NEXT) {
                Level nextLevel = Level.getNextLevel(customerLevel, tierChartData.getLevels()),
                        nextLevelToReach = getNextLevelToReach();

                infoTextView.setVisibility(VISIBLE);

                List<Level> levels = tierChartData.getLevels();
                // This compares identity with the list's last element. When the next level is the
                // top tier, only the max-level message is shown and the amount views are hidden.
                if (levels.get(levels.size() - 1) == nextLevel) {
                    // max level has been reached
                    infoTextView.setText(this.localization.format(getContext(), R.string.more_max_level_reached, nextLevel.getBenefit()));
                    euroTextView.setVisibility(INVISIBLE);
                    centsTextView.setVisibility(INVISIBLE);
                    currencyTextView.setVisibility(INVISIBLE);
                } else {
                    infoTextView.setText(this.localization.format(getContext(),
                            R.string.more_money_left_until_next_level,
                            nextLevelToReach.getBenefit()
                    ));

                    euroTextView.setVisibility(VISIBLE);
                    centsTextView.setVisibility(VISIBLE);
                    currencyTextView.setVisibility(VISIBLE);

                    // Amounts are in cents. In the edit-mode sample, 25000 required minus 20000
                    // spent leaves 5000.
                    int amountLeft = nextLevelToReach.getAmountRequired() - customerLevel.getAmountSpent();

                    // The cents are scaled by the animation fraction and divided by 100, and the
                    // decimal separator is swapped for a space so that the whole part and the
                    // cents can be split. With 5000 cents at a fraction of 0.5, this gives 25.00,
                    // which becomes "25" and "00".
                    String[] valueString = moneyDecimalFormat
                        .format(((double)(amountLeft * getInterpolatedTime())) / 100)
                        .replace(moneyDecimalFormat.getDecimalFormatSymbols().getDecimalSeparator(), ' ').split(" ");

                    euroTextView.setText(valueString[0]);
                    centsTextView.setText(valueString[1]);
                }
            } else if (levelRepresentation == LevelRepresentation.ACTIVE) {
                infoTextView.setVisibility(GONE);

                euroTextView.setVisibility(GONE);
                centsTextView.setVisibility(GONE);
                currencyTextView.setVisibility(GONE);

                Level activeLevel = Level.getActiveLevel(customerLevel, tierChartData.getLevels());

                // The expiry is stored in seconds, so it is multiplied into milliseconds. A value
                // of 0 means there is no expiry, and the message without a date is used.
                Date date = customerLevel.getActiveTillDate() == 0L ? null : new Date(customerLevel.getActiveTillDate() * 1000L);

                activeLevelDiscountTextView.setText(date == null
                        ? this.localization.format(getContext(), R.string.attention_block_active_level_discount, activeLevel.getBenefit()).toString()
                        : this.localization.format(getContext(), R.string.attention_block_active_level_discount_with_expiration, activeLevel.getBenefit(), dateFormat.format(date)).toString());

                // The discount line and the level name take the indicator colour of the active
                // level, so they match the arc.
                activeLevelDiscountTextView.setTextColor(appearanceConfiguration.getIndicatorColor(activeLevel, tierChartData.getLevels()));
                activeLevelDiscountTextView.setVisibility(VISIBLE);

                // Only the TIERS_NEW_LEVEL widget type uses the reached-level wording. Any other
                // type, including null, shows the current-level wording.
                activeLevelTextView.setText(
                        this
                                .localization
                                .format(
                                    getContext(),
                                    tierChartData.getWidgetType() == Widget.Type.TIERS_NEW_LEVEL ?  R.string.attention_block_active_level_reached_level : R.string.attention_block_current_level,
                                    activeLevel.getName()
                                )
                );
                activeLevelTextView.setTextColor(appearanceConfiguration.getIndicatorColor(activeLevel, tierChartData.getLevels()));
                activeLevelTextView.setVisibility(VISIBLE);
            } else {
                // Any representation other than NEXT or ACTIVE hides all the text views.
                infoTextView.setVisibility(GONE);
                euroTextView.setVisibility(GONE);
                centsTextView.setVisibility(GONE);
                currencyTextView.setVisibility(GONE);

                activeLevelTextView.setVisibility(GONE);
                activeLevelDiscountTextView.setVisibility(GONE);
            }
        } else {
            infoTextView.setVisibility(GONE);
            euroTextView.setVisibility(GONE);
            centsTextView.setVisibility(GONE);
            currencyTextView.setVisibility(GONE);

            activeLevelTextView.setVisibility(GONE);
            activeLevelDiscountTextView.setVisibility(GONE);
        }
    }

    /**
     * Looks up the level numbered one above the customer's next level. If no such level exists, it
     * falls back to Level.getNextLevel. In the sample, the next level is 2, so level 3 (25000) is
     * returned.
     */
    private Level getNextLevelToReach() {
        List<Level> levels = tierChartData.getLevels();
        CustomerLevel customerLevel = tierChartData.getCustomerLevel();

        Level level = Level.getLevel(customerLevel.getNextLevel() + 1, levels);
        if (level == null) {
            level = Level.getNextLevel(customerLevel, tierChartData.getLevels());
        }

        return level;
    }

    /**
     * Requires at least two levels through isUsable. The segment angle divides by the level count
     * minus one, and updateInfo and the draw methods read the data without null checks.
     */
    private boolean canDraw() {
        return getWidth() > 0
                && getHeight() > 0
                && appearanceConfiguration != null
                && tierChartData != null
                && tierChartData.isUsable();
    }

    private void drawTrack(Canvas canvas) {
        // draw background
        progressPaint.setColor(appearanceConfiguration.getTrackColor());
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, progressPaint);
    }

    private void drawIndicator(Canvas canvas) {
        LevelRepresentation levelRepresentation = tierChartData.getLevelRepresentation();
        CustomerLevel customerLevel = tierChartData.customerLevel;
        List<Level> levels = tierChartData.getLevels();
        // Stays 0 for any representation other than NEXT or ACTIVE, so no level counts as reached
        // and nothing is drawn.
        int total = 0;

        if (levelRepresentation == LevelRepresentation.NEXT) {
            total = customerLevel.getAmountSpent();
        } else if (levelRepresentation == LevelRepresentation.ACTIVE) {
            total = customerLevel.getActiveLevelAmountSpent();
        }

        // Scales the spend by the animation fraction so the arc grows from empty to its final
        // angle.
        total = (int) (total * getInterpolatedTime());

        Level currentLevel = null, nextLevel = null;

        Level level;
        // find the reached level and the one after it
        for (int i = 0; i < levels.size(); i++) {
            level = levels.get(i);

            if (total >= level.getAmountRequired()) {
                currentLevel = level;

                if (i + 1 == levels.size()) {
                    nextLevel = level;
                }
            } else if (total <= level.getAmountRequired()) {
                nextLevel = level;
                break;
            }
        }

        // If the total is below the first level's requirement, no level is reached and no
        // indicator arc is drawn.
        if (currentLevel == null || nextLevel == null) {
            return;
        }

        // Caps the total at the top tier's requirement so the arc never sweeps past 180 degrees.
        if (nextLevel == levels.get(levels.size() - 1)) {
            total = Math.min(nextLevel.getAmountRequired(), total);
        }

        float angle = 0, currentLevelFillPercent = 0;
        // Each pair of adjacent levels gets an equal share of the half circle, for example 90
        // degrees with three levels.
        float segmentAngle = SWEEP_ANGLE / (levels.size() - 1);


        // calculate angle
        for (int i = 0; i < levels.size(); i++) {
            if (levels.get(i) == currentLevel) {
                // This is the spend past the reached level's threshold. At the top tier it is 0
                // after the cap, which avoids dividing by a zero-width range.
                currentLevelFillPercent = total - currentLevel.getAmountRequired();
                if (currentLevelFillPercent != 0) {
                    // Converts the spend within the tier into degrees of that tier's segment. In
                    // the sample, with levels at 0, 8000 and 25000 and a total of 20000, the spend
                    // past 8000 is 12000. That is 90/17000 × 12000 ≈ 63.5 degrees, giving an arc
                    // of about 153.5 degrees.
                    currentLevelFillPercent = (segmentAngle / (nextLevel.getAmountRequired() - currentLevel.getAmountRequired())) * currentLevelFillPercent;
                }

                angle += (i * segmentAngle) + currentLevelFillPercent;
                break;
            }
        }

        level = getLevelForAppearance();

        // The arc colour comes from the level picked by the representation, not from the level
        // reached by the total.
        progressPaint.setColor(appearanceConfiguration.getIndicatorColor(level, levels));
        canvas.drawArc(oval, START_ANGLE, angle, false, progressPaint);
    }

    private void drawLevels(Canvas canvas, float pivotX, float pivotY, float circleRadius) {
        CustomerLevel customerLevel = tierChartData.customerLevel;
        List<Level> levels = tierChartData.getLevels();

        boolean isRequiredAmmountSpentToGet = false;

        // Every colour below is requested for this one level. Only the choice of border colour
        // changes from circle to circle.
        Level level = getLevelForAppearance();
        Level currentLevel;

        float segmentAngle = SWEEP_ANGLE / (levels.size() - 1);
        float angle;

        for (int i = 0; i < levels.size(); i++) {
            currentLevel = levels.get(i);
            int amountRequired = currentLevel.getAmountRequired();
            angle = segmentAngle * i;

            // Uses the animated amount spent, whatever the representation, to decide whether this
            // circle gets the reached border colour.
            isRequiredAmmountSpentToGet = (customerLevel.getAmountSpent() * getInterpolatedTime()) >= amountRequired;

            // calculate position
            float x = (float) (pivotX + circleRadius * Math.cos(Math.toRadians(START_ANGLE + angle)));
            float y = (float) (pivotY + circleRadius * Math.sin(Math.toRadians(START_ANGLE + angle)));

            // calculate level border color
            levelPaint.setColor(
                    isRequiredAmmountSpentToGet
                            ? appearanceConfiguration.getReachedLevelBorderColor(level, levels)
                            : appearanceConfiguration.getLevelBorderColor(level, levels)
            );
            // draw level border
            canvas.drawCircle(x, y, levelOuterRadius, levelPaint);

            // draw level background
            levelPaint.setColor(appearanceConfiguration.getLevelColor(level, levels));
            canvas.drawCircle(x, y, levelInnerRadius, levelPaint);

            // draw level label
            String text = currentLevel.getBenefit();
            // A level without a benefit text is drawn without a label.
            if (text != null) {
                textPaint.setColor(appearanceConfiguration.getTextColor(level, levels));
                textPaint.getTextBounds(text, 0, text.length(), textBounds);

                // Centres the label horizontally. The baseline goes half the text height below the
                // centre, which centres the text vertically in the circle.
                float textX = x - textBounds.width() / 2.0F, textY = y + textBounds.height() / 2.0F;
                canvas.drawText(currentLevel.getBenefit(), textX, textY, textPaint);
            }
        }
    }

    /**
     * NEXT colours the chart by the next level, and every other representation colours it by the
     * active level.
     */
    private Level getLevelForAppearance() {
        CustomerLevel customerLevel = tierChartData.customerLevel;
        List<Level> levels = tierChartData.getLevels();

        return tierChartData.levelRepresentation == LevelRepresentation.NEXT
                ? Level.getNextLevel(customerLevel, levels)
                : Level.getActiveLevel(customerLevel, levels);
    }

    /**
     * Falls back to plain resources in the layout preview or when no localization has been set.
     */
    private CharSequence getText(@StringRes int key) {
        if (!isInEditMode() && this.localization != null) {
            return this.localization.getString(getContext(), key);
        }

        return getResources().getString(key);
    }

    /**
     * Supplies the chart's colours. Every method except the track colour receives the level and
     * the full list, so an implementation can vary colours by tier.
     */
    public interface AppearanceConfiguration {
        int getTrackColor();

        int getTextColor(Level level, List<Level> levels);

        int getIndicatorColor(Level level, List<Level> levels);

        int getLevelBackground(Level level, List<Level> levels);

        int getLevelColor(Level level, List<Level> levels);

        int getLevelBorderColor(Level level, List<Level> levels);

        int getReachedLevelBorderColor(Level level, List<Level> levels);
    }

    /**
     * Serves only as a timer. The transformation is left unchanged, so the view itself does not
     * move; only the stored fraction is read by the draw code.
     */
    private class ProgressAnimation extends Animation {

        private float interpolatedTime;

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            this.interpolatedTime = interpolatedTime;
            // Schedules a redraw for the next frame so that onDraw picks up the new fraction.
            postInvalidateOnAnimation();
        }

        public float getInterpolatedTime() {
            // Reports 1 before the animation starts and after it ends, so the chart is shown at
            // full value.
            return hasStarted() && !hasEnded() ? interpolatedTime : 1F;
        }
    }
    /**
     * Returns 1 when no ProgressAnimation is attached, for example after clearAnimation or when
     * update was never called.
     */
    private float getInterpolatedTime() {
        Animation animation = getAnimation();
        return animation instanceof ProgressAnimation ? ((ProgressAnimation)animation).getInterpolatedTime() : 1F;
    }

    private SimpleDateFormat createDateFormatter() {
        // For Lithuania the date is written year first, and for every other country it is written
        // day first, with dots as separators in both cases.
        return App.getComponent().preferences().getCountry() == Country.LT
            ? new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
            : new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    }

    /**
     * Sample tiers for the layout preview, with amounts in cents: the thresholds are 0, 80.00 and
     * 250.00, and the spend is 200.00.
     */
    private TierChartData createDataForEditMode() {
        Level level1 = new Level();
        level1.setLevel(1);
        level1.setBenefit("1%");
        level1.setAmountRequired(0);

        Level level2 = new Level();
        level2.setLevel(2);
        level2.setBenefit("2%");
        level2.setAmountRequired(8000);

        Level level3 = new Level();
        level3.setLevel(3);
        level3.setBenefit("3%");
        level3.setAmountRequired(25000);

        List<Level> levels = new ArrayList<>();
        levels.add(level1);
        levels.add(level2);
        levels.add(level3);

        CustomerLevel customerLevel = new CustomerLevel();
        customerLevel.setActiveLevel(1);
        customerLevel.setNextLevel(2);
        customerLevel.setAmountSpent(20000);

        return new TierChartData(levels, customerLevel, LevelRepresentation.NEXT);
    }

    /**
     * Immutable input for one chart. The nullable fields are checked together by isUsable before
     * any drawing.
     */
    public static class TierChartData {
        @Nullable
        private final List<Level> levels;
        @Nullable
        private final CustomerLevel customerLevel;
        @NonNull
        private final LevelRepresentation levelRepresentation;
        @Nullable
        private final Widget.Type widgetType;

        public TierChartData(@Nullable List<Level> levels, @Nullable CustomerLevel customerLevel, @NonNull LevelRepresentation levelRepresentation) {
            this(levels, customerLevel, levelRepresentation, null);
        }
        public TierChartData(@Nullable List<Level> levels, @Nullable CustomerLevel customerLevel, @NonNull LevelRepresentation levelRepresentation, @Nullable Widget.Type widgetType) {
            this.levels = levels;
            this.customerLevel = customerLevel;
            this.levelRepresentation = levelRepresentation;
            this.widgetType = widgetType;
        }

        /**
         * Needs at least two levels because the arc is split into size minus one segments, and it
         * also needs a customer level to measure against.
         */
        public boolean isUsable() {
            return this.levels != null && this.levels.size() >= 2 && this.customerLevel != null;
        }

        @Nullable
        public CustomerLevel getCustomerLevel() {
            return this.customerLevel;
        }

        @NonNull
        public LevelRepresentation getLevelRepresentation() {
            return this.levelRepresentation;
        }

        @Nullable
        public List<Level> getLevels() {
            return this.levels;
        }

        @Nullable
        public Widget.Type getWidgetType() {
            return this.widgetType;
        }

        /**
         * NEXT measures the amount spent toward the next tier. ACTIVE measures the active level's
         * own spend and shows its discount and name.
         */
        public enum LevelRepresentation { ACTIVE, NEXT }
    }
}
