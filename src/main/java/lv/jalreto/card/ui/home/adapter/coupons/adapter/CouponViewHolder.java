/*
 * Shows one coupon row: title, discount text, validity text and image, plus either an activate
 * button or an activated badge, chosen by the coupon's activated flag. updateAppearance stores the
 * Coupon as the tag of the row and of the activate view, and the click listeners read it back from
 * those tags, so a recycled holder acts on the coupon it was last bound to. While
 * CouponAnimationManager reports an animation running for that coupon, the row fades out and
 * hides.
 */
package lv.jalreto.card.ui.home.adapter.coupons.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.Coupon;
import lv.jalreto.card.databinding.ItemHomeCouponBinding;
import lv.jalreto.card.ui.home.CouponAnimationData;
import lv.jalreto.card.ui.home.CouponAnimationManager;
import lv.jalreto.card.ui.home.HomeContract;
import lv.jalreto.card.ui.home.adapter.coupons.CouponListItem;

public class CouponViewHolder extends BaseViewHolder {

    private final CouponAnimationManager couponAnimationManager;
    private final ImageLoader imageLoader;
    private final Localization localization;
    /**
     * When false, the row ignores running coupon animations and stays fully visible.
     */
    private final boolean considerAnimation;
    private final ItemHomeCouponBinding itemHomeCouponBinding;
    /**
     * May be null; the short constructor passes null, and row clicks then mark nothing as
     * animated.
     */
    private final CouponAnimationData couponAnimationData;
    private final DateFormat dateFormat;
    private final DateFormat shortDateFormat;

    public CouponViewHolder(View itemView, CouponAnimationManager couponAnimationManager,
                            ImageLoader imageLoader, Localization localization,
                            final Preferences preferences,
                            HomeContract.OnCouponClickListener couponClickListener) {
        // Used by the adapter: animations are honoured and no animation data is attached.
        this(itemView, couponAnimationManager, imageLoader, localization, preferences, couponClickListener, true, null);
    }

    public CouponViewHolder(View itemView, CouponAnimationManager couponAnimationManager,
                            ImageLoader imageLoader, Localization localization,
                            final Preferences preferences,
                            HomeContract.OnCouponClickListener couponClickListener,
                            boolean considerAnimation, final CouponAnimationData couponAnimationData) {
        super(itemView);
        this.couponAnimationManager = couponAnimationManager;
        this.imageLoader = imageLoader;
        this.localization = localization;
        this.considerAnimation = considerAnimation;

        itemHomeCouponBinding = ItemHomeCouponBinding.bind(itemView);
        this.couponAnimationData = couponAnimationData;

        // The coupon comes from the view tag set in updateAppearance, not from a captured value,
        // so the listener survives recycling.
        itemHomeCouponBinding.itemHomeCouponActivateTextView.setOnClickListener(new OnSingleClickListener(view -> {
            Coupon coupon = (Coupon) view.getTag();
            couponClickListener.onCouponActiveClick(coupon);
        }));
        // Besides reporting the click, a row click marks the attached animation data as animated
        // when there is any.
        itemView.setOnClickListener(new OnSingleClickListener(view -> {
            Coupon coupon = (Coupon) view.getTag();
            couponClickListener.onCouponClick(coupon);

            if (couponAnimationData != null) {
                couponAnimationManager.markAsAnimated(couponAnimationData);
            }
        }));
        // Both formats are built once per holder, not on every bind, and use the device default
        // locale.
        dateFormat = createDateFormatter();
        shortDateFormat = createShortDateFormatter(preferences);
    }

    public void updateAppearance(CouponListItem couponListItem) {
        Coupon coupon = couponListItem.getCoupon();
        // The tag must be set before updateVisibilityBasedOnAnimation, which reads the coupon back
        // from it.
        itemView.setTag(coupon);
        updateVisibilityBasedOnAnimation();

        itemHomeCouponBinding.itemHomeCouponNameTextView.setText(coupon.getTitle());
        itemHomeCouponBinding.couponDiscountTextView.setText(coupon.getDiscountText());

        TextView itemHomeCouponActivateTextView = itemHomeCouponBinding.itemHomeCouponActivateTextView;
        itemHomeCouponActivateTextView.setTag(coupon);
        // The button and the badge are mutually exclusive. For example, an activated coupon hides
        // the button and shows the badge.
        itemHomeCouponActivateTextView.setVisibility(coupon.isActivated() ? View.GONE : View.VISIBLE);

        itemHomeCouponBinding.itemHomeCouponActivatedTextView.getRoot()
                .setVisibility(coupon.isActivated() ? View.VISIBLE : View.GONE);

        // A null date text leaves the date view empty.
        itemHomeCouponBinding.itemHomeCouponDateTextView.setText(getCouponDateText(coupon));
        AppCompatImageView itemHomeCouponImageView = itemHomeCouponBinding.itemHomeCouponImageView;
        imageLoader.load(coupon.getImageUrl(), itemHomeCouponImageView, ImageLoader.LoadType.CENTER_INSIDE);
    }

    /**
     * Can be called apart from a bind; it reads the coupon from the row tag, so updateAppearance
     * must have run first.
     */
    public void updateVisibilityBasedOnAnimation() {
        Coupon coupon = (Coupon) itemView.getTag();
        if (couponAnimationManager.isRunning(coupon) && considerAnimation) {
            // Fades alpha to 0 over 500 ms, then sets INVISIBLE so the row keeps its slot in the
            // list.
            itemView.animate().alpha(0).setDuration(500).withEndAction(() -> itemView.setVisibility(View.INVISIBLE)).start();
        } else {
            // Both alpha and visibility are restored because a recycled row may have been faded
            // and hidden earlier.
            itemView.setAlpha(1);
            itemView.setVisibility(View.VISIBLE);
        }
    }

    @Nullable
    private CharSequence getCouponDateText(final Coupon coupon) {
        // Util chooses between the short and full formats; a null result means the coupon gets no
        // validity text.
        final String couponDateText = Util.getCouponDateText(coupon, shortDateFormat, dateFormat);
        if (couponDateText == null) {
            return null;
        } else {
            // The text is the localized coupon_valid string, a space, then the date text.
            return String.format("%s %s", localization.getString(itemView.getContext(), R.string.coupon_valid), couponDateText);
        }
    }

    private SimpleDateFormat createDateFormatter() {
        return new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    }

    private SimpleDateFormat createShortDateFormatter(final Preferences preferences) {
        // Country.LT gets the year-first short pattern yyyy.MM.dd. Every other country gets
        // dd.MM.yyyy, the same pattern as the full format.
        if (preferences.getCountry() == Country.LT) {
            return new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        } else {
            return new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        }
    }

}
