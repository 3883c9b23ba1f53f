/*
 * Draws a campaign progress block: a row of discount labels across the top, then one rounded
 * horizontal bar per coupon tier, filled according to the client's reward points. updateAppearance
 * stores the client, widget and coupons, applies the widget's colours to the paints, tints the
 * check icon, builds the label array and invalidates. onDraw then measures the labels, reserves
 * their height at the top, and draws the labels, the bar backgrounds and the fills in that order.
 * Paints, paths and rects are created once in init and reused on every draw. In the layout editor
 * the constructor supplies sample colours and four tiers so a preview renders.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.turkeycampaign;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.Coupon;
import lv.jalreto.card.data.model.TurkeyCampaign;
import lv.jalreto.card.data.model.widget.Data;
import lv.jalreto.card.data.model.widget.Widget;

public class TurkeyCampaignProgressView extends View {
    private Paint progressPaint;
    private Paint progressBackgroundPaint;

    private Paint reachedLevelPaint;
    private Paint nextLevelPaint;

    private Paint iconPaint;
    private Drawable progressCheckIcon;

    private Paint spentPaint;

    private float discountBottomMargin;

    private String[] discountTexts;

    /**
     * Holds the rectangle drawn for the previous row and keeps it between calls, so each row's
     * clip is computed against whatever the last row left here.
     */
    private Path progressPath;
    /**
     * Rebuilt for every row as the rounded row outline minus progressPath, then used as the clip
     * for that row's drawing.
     */
    private Path clippedProgressPath;
    private float progressMargin;
    /**
     * The eight corner radii that addRoundRect expects; onDraw fills them all with half the row
     * height so both ends of every bar are fully round.
     */
    private float[] progressCorners;
    /**
     * Width of the thin divider drawn between tier segments, 1dp.
     */
    private float progressStepWidth;

    private Rect progressStepRect;
    private Rect progressDrawRect;
    private Rect textBoundsRect;
    private Rect fullDiscountTextBounds;

    private Localization localization;

    private Client client;
    private Widget widget;
    private List<Coupon> coupons;

    public TurkeyCampaignProgressView(Context context) {
        this(context, null);
    }

    public TurkeyCampaignProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TurkeyCampaignProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * All shorter constructors funnel here so init always runs before any drawing state is used.
     * In edit mode sample data at 150 points against tiers of 100, 200, 400 and 700 is applied
     * immediately and localization is never fetched, so every text path checks isInEditMode before
     * touching localization.
     */
    public TurkeyCampaignProgressView(final Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
        if (isInEditMode()) {
            Client previewClient = new Client();
            previewClient.setRewardPoints(150.0);

            Widget previewWidget = new Widget();

            Data previewData = new Data();
            previewData.setDaysLeftColor("#960000");
            previewData.setProgressColor("#960000");
            previewData.setProgressBackgroundColor("#FFE91A22");
            previewData.setReachedLevelColor("#FFFFFF");
            previewData.setNextLevelColor("#960000");
            previewData.setProgressIconColor("#E8BBBA");
            previewData.setSpentMoneyColor("#FFFFFF");

            previewWidget.setData(previewData);

            Coupon testCoupon1 = new Coupon();
            testCoupon1.setDiscountText("5%");
            TurkeyCampaign testTurkeyCampaign1 = new TurkeyCampaign();
            testTurkeyCampaign1.setPointsFrom(100.0);
            testCoupon1.setTurkeyCampaign(testTurkeyCampaign1);

            Coupon testCoupon2 = new Coupon();
            testCoupon2.setDiscountText("7%");
            TurkeyCampaign testTurkeyCampaign2 = new TurkeyCampaign();
            testTurkeyCampaign2.setPointsFrom(200.0);
            testCoupon2.setTurkeyCampaign(testTurkeyCampaign2);

            Coupon testCoupon3 = new Coupon();
            testCoupon3.setDiscountText("10%");
            TurkeyCampaign testTurkeyCampaign3 = new TurkeyCampaign();
            testTurkeyCampaign3.setPointsFrom(400.0);
            testCoupon3.setTurkeyCampaign(testTurkeyCampaign3);

            Coupon testCoupon4 = new Coupon();
            testCoupon4.setDiscountText("15%");
            TurkeyCampaign testTurkeyCampaign4 = new TurkeyCampaign();
            testTurkeyCampaign4.setPointsFrom(700.0);
            testCoupon4.setTurkeyCampaign(testTurkeyCampaign4);

            List<Coupon> testCoupons = new ArrayList<>();
            testCoupons.add(testCoupon1);
            testCoupons.add(testCoupon2);
            testCoupons.add(testCoupon3);
            testCoupons.add(testCoupon4);

            TurkeyCampaignData previewCampaignData = new TurkeyCampaignData(previewWidget, testCoupons, previewClient);
            updateAppearance(previewCampaignData);
        } else {
            localization = App.getComponent().localization();
        }
    }

    public void updateAppearance(TurkeyCampaignData data) {
        client = data.getClient();
        widget = data.getWidget();
        coupons = data.getCoupons();

        // Colours and the icon are only refreshed when widget data is present; otherwise the
        // paints keep whatever colours they had before.
        Data widgetData = widget == null ? null : widget.getData();
        if (widgetData != null) {
            progressPaint.setColor(Util.parseColor(widgetData.getProgressColor()));
            progressBackgroundPaint.setColor(Util.parseColor(widgetData.getProgressBackgroundColor()));

            reachedLevelPaint.setColor(Util.parseColor(widgetData.getReachedLevelColor()));
            nextLevelPaint.setColor(Util.parseColor(widgetData.getNextLevelColor()));

            iconPaint.setColor(Util.parseColor(widgetData.getProgressIconColor()));

            spentPaint.setColor(Util.parseColor(widgetData.getSpentMoneyColor()));

            Drawable progressIcon = AppCompatResources.getDrawable(getContext(), R.drawable.ic_turkey_campaign_check);

            if (progressIcon == null) {
                progressCheckIcon = null;
            } else {
                // mutate gives this view its own drawable state, so the tint below does not change
                // other users of the same resource.
                progressCheckIcon = DrawableCompat.wrap(progressIcon).mutate();
                DrawableCompat.setTint(progressCheckIcon, iconPaint.getColor());
            }
        }

        if (coupons != null) {
            // Slot 0 holds the leading caption and slots 1..n hold one discount per coupon, so
            // with four coupons the array has five entries.
            discountTexts = new String[coupons.size() + 1];
            for (int i = 0; i < discountTexts.length; i++) {
                if (i == 0) {
                    discountTexts[i] = isInEditMode() ? "Discount:" : localization.getString(getContext(), R.string.attention_block_turkey_discount).toString();
                } else {
                    Coupon coupon = coupons.get(i - 1);
                    discountTexts[i] = coupon.getDiscountText() == null ? "" : coupon.getDiscountText();
                }
            }
        }

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until client, widget, widget data and at least one coupon are
        // available.
        if (client == null || widget == null || widget.getData() == null || coupons.isEmpty()) {
            return;
        }

        if (isInEditMode()) {
            canvas.drawColor(Color.parseColor("#E8BBBA"));
        }

        // The label height must be known before the bar area is placed, because the bars start
        // just below the tallest label plus its bottom margin.
        measureDiscounts();
        progressDrawRect.set(0, fullDiscountTextBounds.height(), getWidth(), getHeight());

        drawDiscounts(canvas);

        // With three or fewer tiers the height is still split as if there were five rows, keeping
        // the bars thin; only coupons.size() rows are drawn.
        final int progressBlocks = coupons.size() <= 3 ? 5 : coupons.size();
        // Row height is the bar area minus the gaps between rows, divided by the row count. For
        // example a 100px area, a 4px gap and four rows give (100 - 12) / 4 = 22px per row.
        float progressBlockHeight = (progressDrawRect.height() - progressMargin * (progressBlocks - 1)) / progressBlocks;
        iconPaint.setTextSize(progressBlockHeight * 0.54f);

        // Half the row height makes each bar end a semicircle; with 22px rows every radius is
        // 11px.
        Arrays.fill(progressCorners, progressBlockHeight / 2);
        drawProgressBackground(canvas, progressBlockHeight, progressCorners);
        drawProgress(canvas, progressBlockHeight, progressCorners);
    }

    private void init(Context context) {
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.FILL);

        progressBackgroundPaint = new Paint();
        progressBackgroundPaint.setAntiAlias(true);
        progressBackgroundPaint.setStyle(Paint.Style.FILL);

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        Typeface defaultFont = ResourcesCompat.getFont(context, R.font.neris_semi_bold);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13, displayMetrics);

        reachedLevelPaint = new Paint();
        reachedLevelPaint.setAntiAlias(true);
        reachedLevelPaint.setTypeface(defaultFont);
        reachedLevelPaint.setTextSize(textSize);

        nextLevelPaint = new Paint();
        nextLevelPaint.setAntiAlias(true);
        nextLevelPaint.setTypeface(defaultFont);
        nextLevelPaint.setTextSize(textSize);

        iconPaint = new Paint();
        iconPaint.setAntiAlias(true);
        iconPaint.setTypeface(defaultFont);
        iconPaint.setTextSize(textSize);

        spentPaint = new Paint();
        spentPaint.setAntiAlias(true);
        spentPaint.setTypeface(defaultFont);
        spentPaint.setTextSize(textSize);

        progressMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, displayMetrics);
        progressStepWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, displayMetrics);

        discountBottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, displayMetrics);

        progressPath = new Path();
        clippedProgressPath = new Path();
        progressCorners = new float[8];

        textBoundsRect = new Rect();
        fullDiscountTextBounds = new Rect();
        progressDrawRect = new Rect();
        progressStepRect = new Rect();
    }

    /**
     * Unions the bounds of every label under both paints so the reserved height fits whichever
     * paint a label ends up drawn with.
     */
    private void measureDiscounts() {
        // Starting from an empty rect at the origin means the union always includes y = 0, so the
        // height covers the text ascent above the baseline plus the descent and margin below it.
        fullDiscountTextBounds.setEmpty();

        for (String discountText : discountTexts) {
            reachedLevelPaint.getTextBounds(discountText, 0, discountText.length(), textBoundsRect);
            fullDiscountTextBounds.set(
                    Math.min(fullDiscountTextBounds.left, textBoundsRect.left),
                    Math.min(fullDiscountTextBounds.top, textBoundsRect.top),
                    Math.max(fullDiscountTextBounds.right, textBoundsRect.right),
                    (int) Math.max(fullDiscountTextBounds.bottom, textBoundsRect.bottom + discountBottomMargin)
            );

            nextLevelPaint.getTextBounds(discountText, 0, discountText.length(), textBoundsRect);
            fullDiscountTextBounds.set(
                    Math.min(fullDiscountTextBounds.left, textBoundsRect.left),
                    Math.min(fullDiscountTextBounds.top, textBoundsRect.top),
                    Math.max(fullDiscountTextBounds.right, textBoundsRect.right),
                    (int) Math.max(fullDiscountTextBounds.bottom, textBoundsRect.bottom + discountBottomMargin)
            );
        }
    }

    private void drawDiscounts(Canvas canvas) {
        // The bar width is split into one segment per tier; label i sits at the boundary stepWidth
        // * i.
        float stepWidth = (float) progressDrawRect.width() / coupons.size();

        for (int i = 0; i < discountTexts.length; i++) {
            String discount = discountTexts[i];
            // The caption always uses the reached paint; a discount label uses it once the
            // client's points reach the threshold of the coupon it belongs to. At 150 points the
            // 5% label (threshold 100) is reached and the 7% label (threshold 200) is not.
            Paint paint = (i == 0 || client.getRewardPoints() >= coupons.get(i - 1).getTurkeyCampaign().getPointsFrom())
                    ? reachedLevelPaint : nextLevelPaint;
            paint.getTextBounds(discount, 0, discount.length(), textBoundsRect);
            // The caption is left-aligned at 0, the last label is right-aligned so it ends at the
            // right edge, and every label between is centred on its segment boundary.
            canvas.drawText(discount,
                    stepWidth * i - (i == 0 ? 0 : (i + 1) == discountTexts.length ? textBoundsRect.width() : (float) textBoundsRect.width() / 2),
                    fullDiscountTextBounds.height() - discountBottomMargin,
                    paint
            );
        }
    }

    private void drawProgressBackground(Canvas canvas, float progressBlockHeight, float[] progressCorners) {
        for (int i = 0; i < coupons.size(); i++) {
            float progressLeft = progressDrawRect.left;
            float progressTop = progressDrawRect.top + progressMargin * i + progressBlockHeight * i;
            // The right edge uses the width, which matches the rect's right edge because
            // progressDrawRect always starts at x = 0.
            float progressRight = progressDrawRect.width();
            float progressBottom = progressTop + progressBlockHeight;
            int saveCount = canvas.save();

            clippedProgressPath.reset();
            clippedProgressPath.addRoundRect(progressLeft, progressTop, progressRight, progressBottom, progressCorners, Path.Direction.CW);
            // Subtracting the previous row's rectangle from the clip keeps this row from painting
            // over it; since rows are separated by a gap, this normally leaves the rounded outline
            // unchanged.
            clippedProgressPath.op(progressPath, Path.Op.DIFFERENCE);
            canvas.clipPath(clippedProgressPath);

            progressPath.reset();
            progressPath.addRect(progressLeft, progressTop, progressRight, progressBottom, Path.Direction.CW);
            // A plain rectangle is drawn and the rounded clip cuts it to the bar shape.
            canvas.drawPath(progressPath, progressBackgroundPaint);

            // Restoring per row drops that row's clip so the next row can set its own.
            canvas.restoreToCount(saveCount);
        }
    }

    private void drawProgress(Canvas canvas, float progressBlockHeight, float[] progressCorners) {
        double maxPoints = Double.MIN_VALUE;
        for (Coupon coupon : coupons) {
            maxPoints = Math.max(maxPoints, coupon.getTurkeyCampaign().getPointsFrom());
        }

        // Same segment width as drawDiscounts, so the fill ends and dividers line up with the
        // labels above.
        float stepWidth = (float) progressDrawRect.width() / coupons.size();

        float left = 0;
        boolean moneySpentDrawn = false;
        boolean progressCompleted = false;
        // left is carried across rows: a reached row moves it to the end of its segment, the first
        // unreached row moves it partway into its segment, and later rows keep that value, so
        // every row after the first unreached one is filled to the same point.
        for (int i = 0; i < coupons.size(); i++) {
            Coupon coupon = coupons.get(i);
            TurkeyCampaign turkeyCampaign = coupon.getTurkeyCampaign();

            boolean reachedStep = client.getRewardPoints() >= turkeyCampaign.getPointsFrom();

            double stepPoints = turkeyCampaign.getPointsFrom();
            if (i != 0) {
                stepPoints -= coupons.get(i - 1).getTurkeyCampaign().getPointsFrom();
            }

            double clientPoints = client.getRewardPoints();
            if (i != 0) {
                clientPoints -= coupons.get(i - 1).getTurkeyCampaign().getPointsFrom();
            }

            // Share of the current tier already covered, measured from the previous tier's
            // threshold. At 150 points with tiers 100 and 200, stepPoints is 100 and clientPoints
            // is 50, giving 0.5.
            double progressPercentage = clientPoints / stepPoints;

            float progressLeftEnd = progressDrawRect.left;
            float progressTop = progressDrawRect.top + progressMargin * i + progressBlockHeight * i;
            float progressBottom = progressTop + progressBlockHeight;

            if (reachedStep) {
                left = stepWidth * (i + 1);
            } else if (!progressCompleted) {
                // Places the fill end inside segment i by the tier share; with 0.5 in the second
                // row it lands at 1.5 * stepWidth.
                left = (float) (stepWidth * i + (stepWidth * (i + 1) - stepWidth * i) * progressPercentage);
                progressCompleted = true;
            }
            int drawCount = canvas.save();

            clippedProgressPath.reset();
            clippedProgressPath.addRoundRect(progressLeftEnd, progressTop, progressDrawRect.width(), progressBottom, progressCorners, Path.Direction.CW);
            clippedProgressPath.op(progressPath, Path.Op.DIFFERENCE);
            // Clipping to the rounded outline gives the fill the same rounded left end as the
            // background.
            canvas.clipPath(clippedProgressPath);

            progressPath.reset();
            progressPath.addRect(progressLeftEnd, progressTop, left, progressBottom, Path.Direction.CW);
            canvas.drawPath(progressPath, progressPaint);

            // Dividers are painted in the background colour over the fill at each inner segment
            // boundary, so n tiers get n - 1 dividers per row.
            for (int j = 1; j < coupons.size(); j++) {
                progressStepRect.set(
                        (int) ((stepWidth * j) - progressStepWidth / 2),
                        (int) progressTop,
                        (int) ((stepWidth * j) + progressStepWidth / 2),
                        (int) progressBottom
                );
                canvas.drawRect(progressStepRect, progressBackgroundPaint);
            }

            // Reached rows get a check icon sized to 58% of the row height, vertically centred and
            // inset from the right edge by 1.6% of the width.
            if (reachedStep && progressCheckIcon != null) {
                float iconSize = progressBlockHeight * 0.58f;
                int iconLeft = (int) (progressDrawRect.width() - iconSize - progressDrawRect.width() * 0.016f);
                int iconTop = (int) (progressTop + progressBlockHeight / 2 - iconSize / 2);
                progressCheckIcon.setBounds(
                        iconLeft,
                        iconTop,
                        (int) (iconLeft + iconSize),
                        (int) (iconTop + iconSize)
                );
                progressCheckIcon.draw(canvas);
            }

            float iconMargin = progressDrawRect.width() * 0.016f;
            String progressLabel = String.valueOf(i + 1);
            iconPaint.getTextBounds(progressLabel, 0, progressLabel.length(), textBoundsRect);
            // The row number is centred on the centre of the rounded left end, whose x equals the
            // corner radius.
            float labelLeft = progressDrawRect.left + progressCorners[0] - textBoundsRect.width() / 2f;
            // labelRight marks where the money-spent text may start without covering the row
            // number.
            float labelRight = labelLeft + textBoundsRect.width() + iconMargin;
            canvas.drawText(progressLabel, labelLeft, progressTop + progressBlockHeight / 2 + (float) textBoundsRect.height() / 2, iconPaint);

            // The spent amount is drawn on exactly one row: the first unreached row, or the last
            // row when every tier has been reached.
            boolean isLast = reachedStep && (i + 1) == coupons.size();
            if (!moneySpentDrawn && (!reachedStep || isLast)) {
                moneySpentDrawn = true;

                // The amount is formatted with two decimals in the device locale before being
                // passed into the localized template.
                String moneySpentText = isInEditMode()
                        ? String.format(Locale.getDefault(), "Spent %.2f €", client.getRewardPoints())
                        : localization.format(
                                getContext(),
                                R.string.attention_block_turkey_money_spent,
                        String.format(Locale.getDefault(), "%.2f", client.getRewardPoints())).toString();

                spentPaint.setTextSize(progressBlockHeight * 0.54f);
                spentPaint.getTextBounds(moneySpentText, 0, moneySpentText.length(), textBoundsRect);

                // The text is placed to end one margin before the fill end, and on the last
                // reached row it is shifted further left by the check icon width plus another
                // margin so it does not overlap the icon.
                float left2 = left - textBoundsRect.width() - iconMargin - ((isLast) ? iconMargin + progressCheckIcon.getBounds().width() : 0);

                // If the fill is too short to hold the text, it starts right after the row number
                // instead and may extend beyond the fill.
                if (left2 < labelRight) {
                    left2 = labelRight;
                }
                // Shrinks the text one pixel at a time while it would run past the right limit,
                // stopping once the size reaches 13 pixels even if it still overflows.
                while (left2 + textBoundsRect.width() > (progressDrawRect.width() - iconMargin - ((isLast) ? iconMargin + progressCheckIcon.getBounds().width() : 0))
                        && spentPaint.getTextSize() > 13)               {
                    spentPaint.setTextSize(spentPaint.getTextSize() - 1);
                    spentPaint.getTextBounds(moneySpentText, 0, moneySpentText.length(), textBoundsRect);
                }

                canvas.drawText(
                        moneySpentText,
                        left2,
                        progressTop + progressBlockHeight / 2 + (float) textBoundsRect.height() / 2,
                        spentPaint
                );
            }

            // Restores the canvas so this row's clip does not limit the next row.
            canvas.restoreToCount(drawCount);
        }
    }
}
