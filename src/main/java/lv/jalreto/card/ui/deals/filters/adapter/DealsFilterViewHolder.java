/*
 * Draws one filter row and its red promotion badge. updateAppearance stores the item as the row's
 * tag, cancels pending work and sets the title, chevron, selection, text colour and count badge,
 * then asks for the badge; a click reads the item back from the tag. The badge is a drawable added
 * to the view overlay and placed from the row's width. While the width is still 0, the attempt is
 * re-posted on the holder's Handler until layout gives the row a size. Whether the badge shows
 * depends on the type, the placement and the PROMOTION_OFFERS badge flag in Preferences.
 */
package lv.jalreto.card.ui.deals.filters.adapter;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewOverlay;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ItemDealsFilterBinding;
import lv.jalreto.card.ui.deals.DealsContract;

public class DealsFilterViewHolder extends BaseViewHolder {

    private final ItemDealsFilterBinding dealsFilterBinding;

    private final Localization localization;
    private final Handler handler;
    private final Preferences preferences;
    private final DealsContract.Placement placement;

    public DealsFilterViewHolder(
            View itemView,
            Localization localization,
            DealsContract.OnDealsFilterItemClickListener dealsFilterItemClickListener,
            DealsContract.Placement placement,
            Preferences preferences
    ) {
        super(itemView);
        dealsFilterBinding = ItemDealsFilterBinding.bind(itemView);

        handler = new Handler();
        this.preferences = preferences;
        this.placement = placement;
        this.localization = localization;

        // In DEFAULT placement, any click marks the promotion badge as shown and rebuilds the
        // overlay for the clicked type. An existing badge is therefore cleared before the listener
        // is told.
        itemView.setOnClickListener(new OnSingleClickListener(view -> {
            DealsFilterListItem dealsFilterListItem = (DealsFilterListItem) view.getTag();

            if (placement == DealsContract.Placement.DEFAULT) {
                preferences.setBadgeAsShown(
                        Preferences.BadgeLocation.PROMOTION_OFFERS
                );

                createDealBadgeIfPossible(dealsFilterListItem.getType());
            }

            dealsFilterItemClickListener.onDealsFilterItemClick(dealsFilterListItem);
        }));
    }

    public void updateAppearance(DealsFilterListItem dealsFilterListItem) {
        itemView.setTag(dealsFilterListItem);
        // Drops badge retries posted for an earlier item, so a stale type cannot draw on a
        // recycled row.
        onViewDetachedFromWindow();

        dealsFilterBinding.itemDealsFilterNameTextView.setText(
                localization.getString(
                        itemView.getContext(),
                        dealsFilterListItem.getType().getTitleStringResId()
                )
        );

        DealsFilterType dealsFilterOffers = dealsFilterListItem.getType();
        boolean isDealsContent = (dealsFilterOffers.getFeaturedDeal() != null);

        dealsFilterBinding.itemDealsFilterChevronImageView.setVisibility(
                isDealsContent ? View.GONE : View.VISIBLE
        );

        int count = dealsFilterListItem.getCount();
        TextView badgeTextView = dealsFilterBinding.itemDealsFilterBadgeTextView;
        // Featured-deal rows use selection instead of a badge: a count above 0 selects the row and
        // turns its title white, e.g. PROMOTION with count 1. Other rows are never selected and
        // show their count instead, e.g. DISCOUNT with count 3 shows 3 beside a chevron, while a
        // count of 0 hides the badge.
        if (isDealsContent) {
            itemView.setSelected(count > 0);

            badgeTextView.setText(String.valueOf(0));
            badgeTextView.setVisibility(View.GONE);

            dealsFilterBinding.itemDealsFilterNameTextView.setTextColor(
                    ContextCompat.getColor(
                            itemView.getContext(),
                            itemView.isSelected() ? R.color.white : R.color.text
                    )
            );
        } else {
            itemView.setSelected(false);

            badgeTextView.setText(String.valueOf(count));
            badgeTextView.setVisibility(count == 0 ? View.GONE : View.VISIBLE);

            dealsFilterBinding.itemDealsFilterNameTextView.setTextColor(
                    ContextCompat.getColor(
                            itemView.getContext(),
                            R.color.text
                    )
            );
        }

        createDealBadgeIfPossible(dealsFilterOffers);
    }

    private void createDealBadgeIfPossible(DealsFilterType dealsFilterType) {
        ViewOverlay viewOverlay = itemView.getOverlay();
        // Clearing first keeps repeated binds and clicks from stacking badges.
        viewOverlay.clear();

        Drawable badge = AppCompatResources.getDrawable(itemView.getContext(), R.drawable.shape_badge_red);
        createDealBadgeIfPossible(dealsFilterType, viewOverlay, itemView, badge);
    }

    private void createDealBadgeIfPossible(
            DealsFilterType dealsFilterType,
            ViewOverlay dealsFilterViewOverlay,
            View itemView,
            Drawable badge
    ) {
        int width = itemView.getWidth();
        if (width == 0) {
            // View not laid out yet; retry once it has a size
            handler.post(
                    () -> createDealBadgeIfPossible(dealsFilterType, dealsFilterViewOverlay, itemView, badge)
            );

        } else if (dealsFilterViewOverlay != null
                && dealsFilterType == DealsFilterType.PROMOTION
                && placement != DealsContract.Placement.SELF_SCAN
                && preferences.showBadge(Preferences.BadgeLocation.PROMOTION_OFFERS)) {

            // A selected row in DEFAULT placement counts as seen, so the flag is stored and
            // nothing is drawn.
            if (placement == DealsContract.Placement.DEFAULT) {
                if (itemView.isSelected()) {
                    preferences.setBadgeAsShown(Preferences.BadgeLocation.PROMOTION_OFFERS);
                    return;
                }
            }

            if (badge != null) {
                // Puts the badge on the top-right corner; for a square drawable, half of it sits
                // above the row. With a width of 200 and a 16 by 16 drawable, the bounds are left
                // 184, top -8, right 200 and bottom 8.
                int left = width - badge.getIntrinsicWidth();
                int top = -badge.getIntrinsicWidth() / 2;
                int right = left + badge.getIntrinsicWidth();
                int bottom = top + badge.getIntrinsicHeight();

                if (right == -1 || bottom == -1) {
                    return;
                }

                badge.setBounds(new Rect(left, top, right, bottom));
                dealsFilterViewOverlay.add(badge);
            }
        }
    }

    /**
     * Also called from updateAppearance. Removing all callbacks and messages stops the width-0
     * retry loop.
     */
    public void onViewDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
    }

}
