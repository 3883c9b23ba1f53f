/*
 * Holds the birthday attention-block row: it binds the item view, forwards clicks to the home
 * screen's listener with the block last stored in the view's tag, and applies the shared position
 * and corner adjustments. It also starts and stops a slide-up animation on the row's image, which
 * is shown while animating and hidden, keeping its space, when stopped.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.yourbirthday;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ItemAttentionBlockYourBirthdayBinding;
import lv.jalreto.card.ui.home.HomeContract;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;

public class YourBirthdayAttentionBlockViewHolder extends BaseViewHolder {

    /**
     * Kept as a field because the animation methods reach the image view through it after
     * construction.
     */
    private final ItemAttentionBlockYourBirthdayBinding attentionBlockYourBirthdayBinding;

    public YourBirthdayAttentionBlockViewHolder(
            View view,
            HomeContract.OnAttentionBlockClickListener attentionBlockClickListener) {
        super(view);

        this.attentionBlockYourBirthdayBinding = ItemAttentionBlockYourBirthdayBinding.bind(view);

        view.setOnClickListener(new OnSingleClickListener(v -> {
            // The tag is only set in updateAppearance, so a click before any binding hands null to
            // the listener.
            AttentionBlock attentionBlock = (AttentionBlock) v.getTag();
            attentionBlockClickListener.onAttentionBlockClick(attentionBlock);
        }));

        Util.adjustAttentionBlockPosition(view, this);
        Util.adjustAttentionBlockCorners(attentionBlockYourBirthdayBinding.getRoot());
    }

    public void updateAppearance(YourBirthdayAttentionBlock notificationsAttentionBlock) {
        // Keeping the block in the tag lets the single listener built in the constructor serve
        // whichever block the holder shows after rebinding.
        itemView.setTag(notificationsAttentionBlock);
    }

    public void startBalloonAnimation() {
        ImageView itemAttentionBlockYourBirthdayImageView = attentionBlockYourBirthdayBinding.itemAttentionBlockYourBirthdayImageView;
        itemAttentionBlockYourBirthdayImageView.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(
                itemAttentionBlockYourBirthdayImageView.getContext(), R.anim.slide_up);
        // The overshoot interpolator replaces the animation's own one, so the image moves slightly
        // past its end point before settling.
        animation.setInterpolator(new OvershootInterpolator());
        itemAttentionBlockYourBirthdayImageView.startAnimation(animation);
    }

    public void stopBalloonAnimation() {
        ImageView itemAttentionBlockYourBirthdayImageView = attentionBlockYourBirthdayBinding.itemAttentionBlockYourBirthdayImageView;
        // Clearing first ends any running slide-up so the image can then be hidden; INVISIBLE
        // keeps its layout space.
        itemAttentionBlockYourBirthdayImageView.clearAnimation();
        itemAttentionBlockYourBirthdayImageView.setVisibility(View.INVISIBLE);
    }

}
