/*
 * Plays a one-time entrance animation for a coupon on the home screen. An overlay copy slides up
 * from below the fragment, the home list scrolls to its coupons section, and the overlay then
 * glides to that coupon's card in the nested list before hiding. animate sets things up; the
 * slide-in end action calls scrollToCoupons, which polls through the handler until scrolling
 * settles. currentAnimateCouponId is the shared busy flag: it is set in animate, cleared by reset,
 * by the final end action or by an early exit, and no new animation starts while it is set.
 */
package lv.jalreto.card.ui.home;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.database.repository.coupon.CouponSource;
import lv.jalreto.card.data.model.Coupon;
import lv.jalreto.card.ui.home.adapter.HomeListItem;
import lv.jalreto.card.ui.home.adapter.HomeRecyclerViewAdapter;
import lv.jalreto.card.ui.home.adapter.coupons.CouponListItem;
import lv.jalreto.card.ui.home.adapter.coupons.CouponsHomeListItem;
import lv.jalreto.card.ui.home.adapter.coupons.CouponsHomeViewHolder;
import lv.jalreto.card.ui.home.adapter.coupons.adapter.CouponViewHolder;
import lv.jalreto.card.ui.home.adapter.coupons.adapter.CouponsItemDecoration;

/**
 * @see HomeFragment
 */
public final class CouponAnimationManager {

    private final HomeFragment homeFragment;
    private final Environment environment;
    private final CouponSource couponSource;
    private final ImageLoader imageLoader;
    private final Localization localization;
    private final Preferences preferences;
    private final HomeContract.OnCouponClickListener couponClickListener;

    /**
     * The no-argument Handler posts to the looper of the thread that builds this manager. Every
     * deferred step goes through it, including the polling runnable, so cancel can drop them all
     * at once.
     */
    private final Handler couponAnimationHandler;
    /**
     * Id of the coupon being animated, or null when idle; isRunning compares against it.
     */
    private String currentAnimateCouponId;

    //region Life cycle

    public CouponAnimationManager(HomeFragment homeFragment,
                                  Environment environment,
                                  CouponSource couponSource,
                                  ImageLoader imageLoader,
                                  Localization localization,
                                  Preferences preferences,
                                  HomeContract.OnCouponClickListener couponClickListener) {
        this.homeFragment = homeFragment;
        this.environment = environment;
        this.couponSource = couponSource;
        this.imageLoader = imageLoader;
        this.localization = localization;
        this.preferences = preferences;
        this.couponClickListener = couponClickListener;
        couponAnimationHandler = new Handler();
    }
    //endregion

    public void animate(CouponAnimationData couponAnimationData) {
        //don't animate within 3 minutes after the last temporary authorization
        long temporaryLastAuthorizationTime = preferences.getTemporaryLastAuthorizationTime();
        // -1 means no temporary authorization time is stored, so the time check is skipped. The
        // threshold below and the difference are both in milliseconds.
        if (temporaryLastAuthorizationTime != -1L) {
            long timeSinceTemporaryAuthorization = environment.currentTimeMillis() - temporaryLastAuthorizationTime;
            long minAnimationAfterTemporaryAuthorizationThreshold = 180000L;
            if (timeSinceTemporaryAuthorization < minAnimationAfterTemporaryAuthorizationThreshold) {
                return;
            }
        }

        Coupon coupon = couponAnimationData.getCoupon();
        // Each guard returns before any state changes. The cases are: the coupon was already
        // animated, another animation is running, the fragment has no view, is not resumed or is
        // being removed, or the home list is empty or not backed by HomeRecyclerViewAdapter.
        if (couponSource.wasAnimated(coupon)) return;
        if (isAnyAnimationRunning()) return;
        View view = homeFragment.getView();
        if (view == null || !homeFragment.isResumed() || homeFragment.isRemoving()) return;
        List<HomeListItem> homeListItems = getHomeListItems();
        if (homeListItems.isEmpty()) return;

        //setup before animation
        currentAnimateCouponId = coupon.getId();
        // The holder wraps the fragment's single overlay coupon view, not a list row, so the same
        // view is reused for every animation.
        CouponViewHolder couponViewHolder = new CouponViewHolder(getCouponItemView(), this,
                imageLoader, localization, preferences, couponClickListener, false, couponAnimationData);
        View itemView = couponViewHolder.itemView;
        itemView.setVisibility(View.VISIBLE);
        itemView.setAlpha(0f);
        // The start position is one overlay height below the fragment's bottom. For example, a
        // fragment height of 1800 and an item height of 200 give translationY 2000, so the
        // transparent card begins off screen.
        itemView.setTranslationY(view.getHeight() + itemView.getHeight());
        // Side margins are set to the coupons item decoration spacing so the overlay lines up
        // horizontally with the listed cards. The layout params are reassigned only when a margin
        // differs.
        int space = new CouponsItemDecoration().getSpace(homeFragment.getResources());
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) layoutParams;
            if (layoutParams1.rightMargin != space || layoutParams1.leftMargin != space) {
                layoutParams1.rightMargin = space;
                layoutParams1.leftMargin = space;
                itemView.setLayoutParams(layoutParams1);
            }
        }
        couponViewHolder.updateAppearance(new CouponListItem(coupon));
        updateCouponListItemVisibility();

        //slide in animation
        couponAnimationHandler.post(() -> {
            // This runs later on the handler. If the fragment stopped being resumed or began
            // removal in the meantime, reset clears the busy id and hides the overlay instead of
            // animating.
            if (!homeFragment.isResumed() || homeFragment.isRemoving()) {
                reset(itemView);
                return;
            }
            // The start position is applied again with heights read when the runnable runs. The
            // slide ends at fragment height minus item height minus spacing, for example 1800 -
            // 200 - 16 = 1584, which leaves the card one spacing gap above the bottom edge.
            itemView.setTranslationY(view.getHeight() + itemView.getHeight());
            itemView.animate()
                    .alpha(1.0f)
                    .translationY(view.getHeight() - itemView.getHeight() - space)
                    .setDuration(1000L)
                    .setInterpolator(new AnticipateOvershootInterpolator())
                    .setListener(null)
                    .withStartAction(() -> homeFragment.homeBinding.homeRecyclerView.suppressLayout(true))
                    .withEndAction(() -> {
                        // The second phase starts only after the slide-in has finished; layout of
                        // the home list is still suppressed at this point.
                        scrollToCoupons(couponAnimationData, itemView);
                    })
                    .start();
        });
    }

    /**
     * Drops every pending handler task, including a queued slide-in and the scroll polling
     * runnable, then hides the overlay through reset.
     */
    public void cancel() {
        couponAnimationHandler.removeCallbacksAndMessages(null);
        reset(getCouponItemView());
    }

    public boolean isRunning(Coupon coupon) {
        // A null coupon is never running. When idle the id is null, so equals returns false.
        return coupon != null && coupon.getId().equals(currentAnimateCouponId);
    }

    public boolean isAnyAnimationRunning() {
        return currentAnimateCouponId != null;
    }

    private View getCouponItemView() {
        return homeFragment.homeBinding.homeCouponViewGroup.getRoot();
    }

    private void scrollToCoupons(final CouponAnimationData couponAnimationData, View itemView) {
        Context context = homeFragment.getContext();
        Coupon coupon = couponAnimationData.getCoupon();
        // Without a context, or while the fragment is being removed, only the busy id is cleared
        // before returning.
        if (context == null || homeFragment.isRemoving()) {
            currentAnimateCouponId = null;
            return;
        }
        List<HomeListItem> homeListItems = getHomeListItems();

        boolean hasCouponsSection = false;
        // The loop handles every coupons section in the home list; when none exists, the overlay
        // is reset after the loop.
        for (int i = 0, length = homeListItems.size(); i < length; i++) {
            HomeListItem homeListItem = homeListItems.get(i);
            if (!(homeListItem instanceof CouponsHomeListItem)) continue;
            hasCouponsSection = true;
            RecyclerView homeRecyclerView = homeFragment.homeBinding.homeRecyclerView;
            //scroll to coupons parent item
            CouponAnimationLinearScroller smoothScroller = new CouponAnimationLinearScroller(context, homeRecyclerView);
            // A scroll starts only if the section is outside the band that isOneOfCouponsVisible
            // checks, and only when the list uses a LinearLayoutManager.
            if (!isOneOfCouponsVisible(smoothScroller)) {
                smoothScroller.setTargetPosition(i);
                RecyclerView.LayoutManager layoutManager = homeRecyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    layoutManager.startSmoothScroll(smoothScroller);
                }
            }
            //move coupon from its temporary location to its position in the list, once scrolling has stopped
            couponAnimationHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Re-posts itself on each pass until the scroller has neither a pending first
                    // run nor an active run and the list is idle, so the card position is read
                    // from the settled layout.
                    if (smoothScroller.isPendingInitialRun() || smoothScroller.isRunning() || homeRecyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                        couponAnimationHandler.post(this);
                    } else {
                        int couponTopPosition = getCouponTopPosition(coupon);
                        // -1 means the coupon's card has no laid-out view holder in a visible
                        // section, so the overlay is reset instead of moved.
                        if (couponTopPosition == -1) {
                            reset(itemView);
                            return;
                        }
                        updateCouponListItemVisibility();
                        // After a one-second delay the overlay moves to the card's top. It then
                        // hands over to the real card: layout is re-enabled, the busy id cleared,
                        // the overlay hidden, visible cards refreshed and the ids stored as
                        // animated.
                        itemView.animate()
                                .translationY(couponTopPosition)
                                .setStartDelay(1000L)
                                .setDuration(1000L)
                                .setInterpolator(new AnticipateOvershootInterpolator())
                                .setListener(null)
                                .withEndAction(() -> {
                                    homeFragment.homeBinding.homeRecyclerView.suppressLayout(false);
                                    currentAnimateCouponId = null;
                                    itemView.setVisibility(View.INVISIBLE);
                                    updateCouponListItemVisibility();
                                    markAsAnimated(couponAnimationData);
                                })
                                .start();
                    }
                }
            });
        }
        if (!hasCouponsSection) {
            reset(itemView);
        }
    }

    public void markAsAnimated(CouponAnimationData couponAnimationData) {
        List<String> ids = couponAnimationData.getIds();
        // Every id carried by the animation data is recorded, not only the animated coupon's id.
        couponSource.markAsAnimated(ids);
    }

    //region Private methods

    private boolean isOneOfCouponsVisible(CouponAnimationLinearScroller couponAnimationLinearScroller) {
        // Only the first coupons section found among the visible positions decides the result. It
        // counts as visible when its top lies between the scroller's item offset and the list
        // height, inclusive. For example, with offset 300 and height 1800, a top of 250 gives
        // false and a scroll starts, while a top of 900 gives true.
        RecyclerView homeRecyclerView = homeFragment.homeBinding.homeRecyclerView;
        RecyclerView.LayoutManager layoutManager = homeRecyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            // Both positions are NO_POSITION when nothing is laid out.
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            if (firstVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition != RecyclerView.NO_POSITION) {
                for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                    RecyclerView.ViewHolder viewHolder = homeRecyclerView.findViewHolderForLayoutPosition(i);
                    if (viewHolder instanceof CouponsHomeViewHolder) {
                        int itemOffset = couponAnimationLinearScroller.getItemOffset();
                        int top = viewHolder.itemView.getTop();
                        return top >= itemOffset && top <= homeRecyclerView.getHeight();
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns the card's top in the home list by adding the section row's top to the card's top
     * inside the nested list, for example 400 + 120 = 520. It returns -1 for a null coupon, an
     * inactive fragment, or when no laid-out card matches the id.
     */
    private int getCouponTopPosition(Coupon coupon) {
        if (coupon == null || homeFragment.isRemoving() || !homeFragment.isResumed()) {
            return -1;
        }
        List<HomeListItem> homeListItems = getHomeListItems();
        for (int i = 0, length = homeListItems.size(); i < length; i++) {
            HomeListItem homeListItem = homeListItems.get(i);
            if (!(homeListItem instanceof CouponsHomeListItem)) continue;
            RecyclerView.ViewHolder viewHolder = homeFragment.homeBinding.homeRecyclerView.findViewHolderForLayoutPosition(i);
            // Sections without a bound view holder, such as those scrolled off screen, are
            // skipped.
            if (!(viewHolder instanceof CouponsHomeViewHolder)) continue;
            int top = viewHolder.itemView.getTop();
            List<CouponListItem> couponListItems = ((CouponsHomeListItem) homeListItem).getCouponListItems();
            for (int j = 0, listItemSize = couponListItems.size(); j < listItemSize; j++) {
                CouponListItem couponListItem = couponListItems.get(j);
                if (couponListItem.getCoupon().getId().equals(coupon.getId())) {
                    RecyclerView.ViewHolder viewHolder1 = ((CouponsHomeViewHolder) viewHolder).getItemHomeCouponsBinding().itemHomeCouponsRecyclerView.findViewHolderForLayoutPosition(j);
                    if (viewHolder1 instanceof CouponViewHolder) {
                        return top + viewHolder1.itemView.getTop();
                    }
                }
            }
        }
        return -1;
    }

    private List<HomeListItem> getHomeListItems() {
        // Falls back to an empty list when the adapter is missing or of another type, so callers
        // can iterate without a null check.
        List<HomeListItem> homeListItems = new ArrayList<>();
        RecyclerView.Adapter<?> homeRecyclerViewAdapter = homeFragment.homeBinding.homeRecyclerView.getAdapter();
        if (homeRecyclerViewAdapter instanceof HomeRecyclerViewAdapter) {
            homeListItems = ((HomeRecyclerViewAdapter) homeRecyclerViewAdapter).getHomeListItems();
        }
        return homeListItems;
    }

    /**
     * Asks each bound coupon card in each laid-out coupons section to refresh itself through
     * updateVisibilityBasedOnAnimation; positions without a CouponViewHolder are skipped.
     */
    private void updateCouponListItemVisibility() {
        List<HomeListItem> homeListItems = getHomeListItems();
        for (int i = 0, length = homeListItems.size(); i < length; i++) {
            HomeListItem homeListItem = homeListItems.get(i);
            if (!(homeListItem instanceof CouponsHomeListItem)) continue;
            RecyclerView.ViewHolder viewHolder = homeFragment.homeBinding.homeRecyclerView.findViewHolderForLayoutPosition(i);
            if (!(viewHolder instanceof CouponsHomeViewHolder)) continue;
            RecyclerView couponRecyclerView = ((CouponsHomeViewHolder) viewHolder).getItemHomeCouponsBinding().itemHomeCouponsRecyclerView;
            List<CouponListItem> couponListItems = ((CouponsHomeListItem) homeListItem).getCouponListItems();
            for (int j = 0, listItemSize = couponListItems.size(); j < listItemSize; j++) {
                RecyclerView.ViewHolder viewHolder1 = couponRecyclerView.findViewHolderForLayoutPosition(j);
                if (viewHolder1 instanceof CouponViewHolder) {
                    ((CouponViewHolder) viewHolder1).updateVisibilityBasedOnAnimation();
                }
            }
        }
    }

    /**
     * Shared cleanup for aborted animations: it re-enables home list layout, clears the busy id,
     * hides the overlay and refreshes the visible cards.
     */
    private void reset(View itemView) {
        homeFragment.homeBinding.homeRecyclerView.suppressLayout(false);
        currentAnimateCouponId = null;
        itemView.setVisibility(View.INVISIBLE);
        updateCouponListItemVisibility();
    }
    //endregion
}
