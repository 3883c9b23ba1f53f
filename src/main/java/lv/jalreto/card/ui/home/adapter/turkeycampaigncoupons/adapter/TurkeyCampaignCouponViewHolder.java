/*
 * Binds one coupon to a row of the campaign coupon list: it colours the row from the coupon's
 * campaign, fills in the title and discount text, chooses between the activate button and the
 * activated marker, and loads the campaign image. The click listeners are attached once in the
 * constructor and carry no coupon of their own. updateAppearance stores the current coupon as a
 * view tag, and on each click the listeners read that tag and pass the coupon to the shared click
 * listener.
 */
package lv.jalreto.card.ui.home.adapter.turkeycampaigncoupons.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.Coupon;
import lv.jalreto.card.data.model.TurkeyCampaign;
import lv.jalreto.card.databinding.ItemHomeTurkeyCampaignCouponBinding;
import lv.jalreto.card.ui.home.HomeContract;

public class TurkeyCampaignCouponViewHolder extends BaseViewHolder {

    private final ItemHomeTurkeyCampaignCouponBinding itemHomeTurkeyCampaignCouponBinding;
    private final ImageLoader imageLoader;

    public TurkeyCampaignCouponViewHolder(View itemView,
                                          ImageLoader imageLoader,
                                          HomeContract.OnCouponClickListener couponClickListener) {
        super(itemView);

        this.imageLoader = imageLoader;
        itemHomeTurkeyCampaignCouponBinding = ItemHomeTurkeyCampaignCouponBinding.bind(itemView);
        // The activate button's tag is set to the coupon in updateAppearance, so a click always
        // reports the coupon most recently bound to this recycled holder.
        itemHomeTurkeyCampaignCouponBinding.itemHomeTurkeyCampaignCouponActivateTextView.setOnClickListener(
                new OnSingleClickListener(view -> {
                    Coupon coupon = (Coupon) view.getTag();
                    couponClickListener.onCouponActiveClick(coupon);
                })
        );
        // A tap anywhere on the row reads the coupon from itemView's tag, which updateAppearance
        // sets before anything else.
        itemView.setOnClickListener(new OnSingleClickListener(view -> {
            couponClickListener.onCouponClick((Coupon) view.getTag());
        }));
    }

    public void updateAppearance(Coupon coupon) {
        // The tag must be set on every bind, because the listeners created in the constructor
        // depend on it to know which coupon this row shows.
        itemView.setTag(coupon);

        TurkeyCampaign campaign = coupon.getTurkeyCampaign();
        int backgroundColor = Util.parseColor(campaign.getBackgroundColor());
        // A CardView draws its own rounded background, so its colour is set through
        // setCardBackgroundColor. Any other root view gets a plain background colour.
        if (itemView instanceof CardView) {
            ((CardView) itemView).setCardBackgroundColor(backgroundColor);
        } else {
            itemView.setBackgroundColor(backgroundColor);
        }
        int textColor = Util.parseColor(campaign.getTextColor());
        itemHomeTurkeyCampaignCouponBinding.itemHomeTurkeyCampaignCouponNameTextView.setTextColor(textColor);
        itemHomeTurkeyCampaignCouponBinding.couponDiscountTextView.setTextColor(textColor);
        itemHomeTurkeyCampaignCouponBinding.itemHomeTurkeyCampaignCouponNameTextView.setText(coupon.getTitle());
        itemHomeTurkeyCampaignCouponBinding.couponDiscountTextView.setText(coupon.getDiscountText());

        TextView activateButton = itemHomeTurkeyCampaignCouponBinding.itemHomeTurkeyCampaignCouponActivateTextView;
        activateButton.setTag(coupon);
        // The button and the activated marker are mutually exclusive: an activated coupon hides
        // the button and shows the marker, and an unactivated one does the reverse.
        activateButton.setVisibility(coupon.isActivated() ? View.GONE : View.VISIBLE);
        itemHomeTurkeyCampaignCouponBinding.itemHomeTurkeyCampaignCouponActivatedTextView.getRoot().setVisibility(
                coupon.isActivated() ? View.VISIBLE : View.GONE
        );

        AppCompatImageView imageView = itemHomeTurkeyCampaignCouponBinding.itemHomeTurkeyCampaignCouponImageView;
        // The image comes from the campaign, not the coupon, so every coupon in the same campaign
        // shows the same picture.
        imageLoader.load(campaign.getImageUrl(), imageView, ImageLoader.LoadType.CENTER_INSIDE);
    }
}
