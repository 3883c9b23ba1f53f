/*
 * Binds a SprintCampaignAttentionBlock to the sprint-campaign card view. The constructor does the
 * per-view setup once: the view binding, a date format chosen by country, click routing through
 * view tags, and an image shape with only the bottom-left corner rounded. updateAppearance must
 * run for each bound block. It stores the block and the reached coupon in the view tags that the
 * click listeners read, fills the campaign views, and shows either the activated label or the
 * activate button. It also writes the autosized end-date text.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.sprintcampaign;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.TextViewCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.sprintcampaign.SprintCampaignLabelView;
import lv.jalreto.card.common.sprintcampaign.SprintCampaignView;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.Coupon;
import lv.jalreto.card.data.model.widget.Widget;
import lv.jalreto.card.databinding.ItemSprintCampaignAttentionBlockBinding;
import lv.jalreto.card.ui.home.HomeContract;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.turkeycampaign.TurkeyCampaignData;

public class SprintCampaignAttentionBlockViewHolder extends BaseViewHolder {

    private final ItemSprintCampaignAttentionBlockBinding sprintCampaignAttentionBlockBinding;
    /**
     * Built once per holder from the country at construction time, so a later country change does
     * not affect holders already created.
     */
    private final DateFormat validDateFormat;
    private final Localization localization;

    public SprintCampaignAttentionBlockViewHolder(@NonNull View view, Preferences preferences, Localization localization, HomeContract.OnAttentionBlockClickListener attentionBlockClickListener, HomeContract.OnCouponClickListener couponClickListener) {
        super(view);
        sprintCampaignAttentionBlockBinding = ItemSprintCampaignAttentionBlockBinding.bind(view);
        validDateFormat = createDateFormatter(preferences);
        this.localization = localization;

        // The tag read here is the block stored by updateAppearance, so the listener hands over
        // whichever block was bound last.
        view.setOnClickListener(new OnSingleClickListener(view1 -> {
            final AttentionBlock attentionBlock = (AttentionBlock) view1.getTag();
            attentionBlockClickListener.onAttentionBlockClick(attentionBlock);
        }));
        // Receives the coupon tagged in updateAppearance. The button is visible only when that
        // coupon exists and is not yet activated.
        sprintCampaignAttentionBlockBinding.sprintCampaignActivateTextView.setOnClickListener(new OnSingleClickListener(v -> {
            final Coupon coupon = (Coupon) v.getTag();
            couponClickListener.onCouponActiveClick(coupon);
        }));

        Util.adjustAttentionBlockPosition(view, this);
        Util.adjustAttentionBlockCorners(sprintCampaignAttentionBlockBinding.getRoot());

        final ShapeableImageView imageView = sprintCampaignAttentionBlockBinding.sprintCampaignBackgroundImageView;
        final Context context = imageView.getContext();
        final Resources resources = context.getResources();
        final int cornerRadius = resources.getDimensionPixelSize(R.dimen.attention_block_corner);
        // Cut corners of size 0 stay square, so only the bottom-left corner is rounded, using the
        // attention_block_corner radius in pixels.
        imageView.setShapeAppearanceModel(
                imageView.getShapeAppearanceModel()
                        .toBuilder()
                        .setTopRightCorner(CornerFamily.CUT, 0F)
                        .setTopLeftCorner(CornerFamily.CUT, 0F)
                        .setBottomRightCorner(CornerFamily.CUT, 0F)
                        .setBottomLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                        .build());
    }

    @SuppressLint("SetTextI18n")
    public void updateAppearance(SprintCampaignAttentionBlock attentionBlock) {
        itemView.setTag(attentionBlock);

        final SprintCampaignLabelView sprintCampaignLabelView = sprintCampaignAttentionBlockBinding.sprintCampaignLabelView;
        final SprintCampaignView sprintCampaignView = sprintCampaignAttentionBlockBinding.sprintCampaignView;
        final TurkeyCampaignData turkeyCampaignData = attentionBlock.getTurkeyCampaignData();

        // The campaign view receives the label view along with the data; SprintCampaignView
        // decides what each one shows.
        sprintCampaignView.updateAppearance(sprintCampaignLabelView, turkeyCampaignData);

        final Coupon coupon = sprintCampaignView.findReachedCoupon(turkeyCampaignData);
        final TextView activatedTextView = sprintCampaignAttentionBlockBinding.sprintCampaignActivatedTextView;
        final TextView activateTextView = sprintCampaignAttentionBlockBinding.sprintCampaignActivateTextView;
        // A null coupon hides both views. An activated coupon shows only the activated label, and
        // a coupon not yet activated shows only the activate button.
        activatedTextView.setVisibility(coupon != null && coupon.isActivated() ? View.VISIBLE : View.GONE);
        activateTextView.setVisibility(coupon != null && !coupon.isActivated() ? View.VISIBLE : View.GONE);
        // The tag is reset on every bind, including to null, so a recycled button never keeps the
        // previous block's coupon.
        activateTextView.setTag(coupon);

        final Context context = itemView.getContext();
        final Resources resources = context.getResources();
        final DisplayMetrics metrics = resources.getDisplayMetrics();
        final TextView validTextView = sprintCampaignAttentionBlockBinding.sprintCampaignValidTextView;
        // The 8 to 15 dp autosize bounds are converted to pixels, and the cast truncates; at
        // density 2.0 this gives a 16 px minimum and a 30 px maximum.
        final int maxTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, metrics);
        final int minTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, metrics);
        // The step is 1 dp in pixels but at least 1. At density 0.75, 1 dp is 0.75 px, which max
        // raises to 1 before the cast.
        final int intervalTextSize = (int) Math.max(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, metrics), 1);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(validTextView, minTextSize, maxTextSize, intervalTextSize, TypedValue.COMPLEX_UNIT_PX);

        final Widget widget = turkeyCampaignData.getWidget();
        // getEndsAt is in seconds. Multiplying by 1000L gives milliseconds in long arithmetic for
        // Date.
        final String endsAt = validDateFormat.format(new Date(widget.getEndsAt() * 1000L));
        // The localized prefix and the formatted date, joined by a space.
        validTextView.setText(String.format("%s %s", localization.getString(context, R.string.sprint_campaign_valid_till), endsAt));
    }

    private SimpleDateFormat createDateFormatter(Preferences preferences) {
        Country c = preferences.getCountry();
        // Country.LT gets a year-first dotted pattern and every other country a day-first one,
        // both in the device default locale.
        return c == Country.LT ? new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
                : new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    }

}
