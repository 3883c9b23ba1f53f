/*
 * Fills the home screen's top block with the money balance, the sticker count and a card image,
 * all chosen by the country stored in preferences. It also shows a ViewPager2 of attention blocks
 * that moves to the next page every six seconds. updateAppearance runs on each bind; the first
 * call sets up the pager's adapter, transformer, dots indicator and page callback, and later calls
 * diff new blocks into that adapter. One AttentionBlockChangeRunnable instance drives the
 * automatic paging and reposts itself after each change. Each place that schedules it first
 * removes pending posts, so only one change is queued at a time. Page selection starts or stops
 * birthday balloon animations and logs the widget shown.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.Insets;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;
import java.util.Locale;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.util.ViewUtil;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.Account;
import lv.jalreto.card.data.model.Campaign;
import lv.jalreto.card.data.model.widget.Widget;
import lv.jalreto.card.databinding.ItemHomeAttentionBlockBinding;
import lv.jalreto.card.ui.home.HomeContract;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.AttentionBlockDiffUtil;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.AttentionBlockRecyclerViewAdapter;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.kidsbirthday.KidsBirthdayAttentionBlockViewHolder;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.yourbirthday.YourBirthdayAttentionBlockViewHolder;
import lv.jalreto.card.ui.profile.ProfileActivity;
import lv.jalreto.card.ui.transactions.TransactionsActivity;

import timber.log.Timber;

public class AttentionBlockHomeViewHolder extends BaseViewHolder {

    /**
     * Delay in milliseconds used for the first scheduled change, for each restart after scrolling
     * settles and for each repost by the runnable.
     */
    private static final long ATTENTION_BLOCK_CHANGE_MS = 6_000;

    private final Analytics analytics;
    private final Preferences preferences;
    private final Localization localization;
    private final ImageLoader imageLoader;
    private final Environment environment;
    private final HomeContract.Presenter homePresenter;

    private final ItemHomeAttentionBlockBinding attentionBlockBinding;

    /**
     * A single instance is kept for the holder's lifetime, so removeCallbacks with this same
     * object cancels whatever change is still queued before a new one is posted.
     */
    private final Runnable attentionBlockChangeRunnable;

    public AttentionBlockHomeViewHolder(@NonNull View itemView, Analytics analytics,
            Preferences preferences, Localization localization,
            ImageLoader imageLoader, Environment environment,
            HomeContract.Presenter homePresenter) {
        super(itemView);
        this.attentionBlockBinding = ItemHomeAttentionBlockBinding.bind(itemView);
        this.analytics = analytics;
        this.preferences = preferences;
        this.localization = localization;
        this.imageLoader = imageLoader;
        this.environment = environment;
        this.homePresenter = homePresenter;
        this.attentionBlockChangeRunnable = new AttentionBlockChangeRunnable(
                attentionBlockBinding.itemHomeAttentionBlockViewPager);

        // Corners, insets and click listeners are applied once here, not on each bind.
        Util.adjustAttentionBlockCorners(attentionBlockBinding.itemHomeAttentionBlockCardView);
        adjustForWindowInsets();
        setupClickListeners();

        // Restart automatic attention block change whenever the pager is attached again
        attentionBlockBinding.itemHomeAttentionBlockViewPager.addOnAttachStateChangeListener(
                new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        // Removing first stops a reattach from queueing a second change next to
                        // one left pending from before the detach.
                        stopAttentionBlockChange();
                        v.postDelayed(attentionBlockChangeRunnable, ATTENTION_BLOCK_CHANGE_MS);
                    }

                    // Left empty; the timer is stopped through this holder's public
                    // onViewDetachedFromWindow instead.
                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
    }

    /**
     * Country is re-read from preferences by both balance and image updates, so a country change
     * shows up on the next bind.
     */
    public void updateAppearance(@NonNull final AttentionBlockHomeListItem listItem) {
        updateMoneyBalance(listItem);
        updateCardImage();
        populateAttentionBlocks(listItem);
    }

    /**
     * Jumps without animation and leaves any queued change in place, so the next automatic change
     * can come sooner than six seconds after this jump.
     */
    public void scrollToFirstAttentionBlock() {
        ViewPager2 viewPager = attentionBlockBinding.itemHomeAttentionBlockViewPager;
        viewPager.setCurrentItem(0, false);
    }

    private void updateMoneyBalance(@NonNull AttentionBlockHomeListItem listItem) {
        final List<Account> accounts = listItem.getClient().getAccounts();
        final Country country = preferences.getCountry();

        // Money balance
        Account moneyAccount = Account.getMoneyAccount(accounts, country);
        // Without a money account the text and content description keep whatever an earlier bind
        // put there.
        if (moneyAccount != null) {
            // Formats two decimals and then swaps any dot for a comma, so a balance of 12.5 shows
            // as "12,50" whatever the default locale uses.
            String moneyBalance = String.format(Locale.getDefault(), "%.2f", moneyAccount.getBalance())
                    .replace(".", ",");

            TextView moneyTextView = attentionBlockBinding.itemHomeAttentionBlockMoneyTextView;
            moneyTextView.setText(moneyBalance);

            // The spoken description puts the localized balance label before the amount just
            // shown.
            moneyTextView.setContentDescription(String.format("%s %s",
                    localization.getString(moneyTextView.getContext(), R.string.acc_all_navigation_rimi_card_balance).toString(),
                    moneyTextView.getText()));
        }

        // Stickers balance
        final Campaign campaign = listItem.getCampaign();
        Account stickersAccount = Account.getStickersAccount(accounts, country);
        // A missing stickers account counts as 0, and the cast drops the fraction, so a balance of
        // 7.9 shows 7.
        int stickersAmount = stickersAccount == null ? 0 : (int) stickersAccount.getBalance();
        // Singular is picked by the last digit: 1, 21 and 101 are singular, and so is 11; 0, 5 and
        // 12 use the plural. A negative count such as -1 gives -1 here and takes the plural.
        boolean isSingular = stickersAmount % 10 == 1;

        TextView stickersTextView = attentionBlockBinding.itemHomeAttentionBlockStickersTextView;
        stickersTextView.setText(String.format(Locale.getDefault(), "%d %s",
                stickersAmount,
                localization.getString(itemView.getContext(), isSingular ?
                        R.string.cards_stickers_count_singular : R.string.cards_stickers_count_plural)));
        // The text is set even when it is hidden; it only shows when the list item has a campaign.
        stickersTextView.setVisibility(campaign == null ? View.GONE : View.VISIBLE);
        // The listener is replaced on each bind and captures that bind's campaign. A click with no
        // campaign or no banner URL opens nothing and logs nothing.
        stickersTextView.setOnClickListener(new OnSingleClickListener(v -> {
            String stickersUrl = campaign == null ? null : campaign.getBannerWebUrl();
            if (stickersUrl != null) {
                Util.openUrl(v.getContext(), stickersUrl, Util.INTERNAL_WEB, preferences, false);
                analytics.logEvent(Analytics.Event.HOME_STICKERS_OPEN);
            }

        }));
    }

    private void updateCardImage() {
        Country country = preferences.getCountry();
        // With no stored country the image keeps its earlier drawable; countries outside the three
        // cases below also leave it unchanged.
        if (country == null) {
            return;
        }

        ImageView imageView = attentionBlockBinding.itemHomeAttentionBlockCardImageView;
        switch (country) {
            case LT:
                imageView.setImageDrawable(AppCompatResources.getDrawable(itemView.getContext(),
                        R.drawable.img_rimi_card_tiny_lt));
                break;
            case EE:
                imageView.setImageDrawable(AppCompatResources.getDrawable(itemView.getContext(),
                        R.drawable.img_rimi_card_tiny_ee));
                break;
            case LV:
                imageView.setImageDrawable(AppCompatResources.getDrawable(itemView.getContext(),
                        R.drawable.img_rimi_card_tiny_lv));
                break;
        }
    }

    /**
     * Puts the attention blocks of the given {@link AttentionBlockHomeListItem} into a
     * {@link ViewPager2} for display, creating its adapter on first use.
     */
    private void populateAttentionBlocks(@NonNull AttentionBlockHomeListItem listItem) {
        final List<AttentionBlock> attentionBlocks = listItem.getAttentionBlocks();

        ViewPager2 viewPager2 = attentionBlockBinding.itemHomeAttentionBlockViewPager;
        // Runs on every bind, before the adapter check, so the child attach listeners are cleared
        // each time.
        hackMatchParentCheckInViewPager(viewPager2);

        RecyclerView.Adapter viewPagerAdapter = viewPager2.getAdapter();
        if (viewPagerAdapter instanceof AttentionBlockRecyclerViewAdapter) {
            // ViewPager has adapter already attached.
            // Populate new data in to it.
            AttentionBlockRecyclerViewAdapter attentionBlockPagerAdapter
                    = (AttentionBlockRecyclerViewAdapter) viewPagerAdapter;
            // The old list is taken before it is replaced so DiffUtil can compare both lists and
            // send item-level change notifications to the existing adapter.
            List<AttentionBlock> oldList = attentionBlockPagerAdapter.getAttentionBlocks();
            attentionBlockPagerAdapter.setAttentionBlocks(attentionBlocks);
            // The dot count is read from the adapter after the new list is set, so it matches the
            // new number of blocks.
            attentionBlockBinding.itemHomeAttentionBlockDotsIndicator.setDotCount(viewPagerAdapter.getItemCount());
            DiffUtil.calculateDiff(new AttentionBlockDiffUtil(oldList, attentionBlocks))
                    .dispatchUpdatesTo(viewPagerAdapter);
        } else {
            // ViewPager has not yet set the Adapter, we need to create one.
            viewPager2.setAdapter(new AttentionBlockRecyclerViewAdapter(attentionBlocks, preferences,
                    localization, imageLoader, environment, homePresenter));
            // The transformer, indicator and page callback are only set up in this branch, which
            // runs just while the pager has no adapter of this type.
            viewPager2.setPageTransformer(new AlphaPageTransformer());

            // Attach dots indicator to viewpager.
            attentionBlockBinding.itemHomeAttentionBlockDotsIndicator.attachToPager(viewPager2);

            // Animate balloons, log widget views and restart the automatic page change
            viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Balloon animation handling and widget logging both run for each selected
                    // page.
                    updateAnimationsIfPossible(position);
                    logWidgetViewing(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                    // A drag or settle cancels the queued change, and reaching idle queues a full
                    // new delay. This also happens after the runnable's own animated change: its
                    // repost is removed and a fresh one posted, so one change stays queued.
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        stopAttentionBlockChange();
                        viewPager2.postDelayed(attentionBlockChangeRunnable, ATTENTION_BLOCK_CHANGE_MS);
                    } else {
                        stopAttentionBlockChange();
                    }
                }
            });

            // Start automatic attention block change
            stopAttentionBlockChange();
            viewPager2.postDelayed(attentionBlockChangeRunnable, ATTENTION_BLOCK_CHANGE_MS);
        }
    }

    /**
     * Nothing is logged when the block has no widget or the position lies outside the adapter's
     * list.
     */
    private void logWidgetViewing(int position) {
        Widget widget = getWidget(position);
        if (widget == null) {
           return;
        }

        analytics.logWidgetViewing(widget);
    }

    @Nullable
    private Widget getWidget(int position) {
        ViewPager2 viewPager2 = attentionBlockBinding.itemHomeAttentionBlockViewPager;
        RecyclerView.Adapter adapter = viewPager2.getAdapter();
        if (!(adapter instanceof AttentionBlockRecyclerViewAdapter)) {
            return null;
        }

        List<AttentionBlock> attentionBlocks = ((AttentionBlockRecyclerViewAdapter) adapter).getAttentionBlocks();
        Widget widget = null;

        // Positions past the end give null; with three blocks, position 3 returns no widget.
        if (position < attentionBlocks.size()) {
            widget = attentionBlocks.get(position).getWidget();
        }

        return widget;
    }

    private void updateAnimationsIfPossible(int newPage) {
        ViewPager2 viewPager2 = attentionBlockBinding.itemHomeAttentionBlockViewPager;

        // We need to access the RecyclerView itself.
        // The ViewPager2 does not provide any ways to access it
        // other than this hack which seems to work.
        RecyclerView recyclerView = (RecyclerView) viewPager2.getChildAt(0);

        // ViewPager2 does not allow to get ViewHolders nor views from it by design.
        // The workaround for it is to search for relevant ViewHolders using LayoutManager

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only views the layout manager has laid out can be found, so pages not currently laid out
        // are neither started nor stopped.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return; // How is LayoutManager not linear? Stop looking for views
        }

        // We want to cast them all in order to start and stop animations.
        // Typically there are only a few ViewHolders to look for.

        // Start animations for your birthday view
        View yourBirthdayView = layoutManager.findViewByPosition(newPage);
        // If the selected page has no view yet, no animation is started or stopped on this
        // selection.
        if (yourBirthdayView == null) {
            return;
        }

        RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(yourBirthdayView);
        // When the selected page is a your-birthday block, its balloons start and the loop that
        // stops other animations is skipped.
        if (viewHolder instanceof YourBirthdayAttentionBlockViewHolder) {
            ((YourBirthdayAttentionBlockViewHolder) viewHolder).startBalloonAnimation();
            return;
        }

        // Stop animations for other cards we've seen.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return;
        }

        // Find and then stop all other views that might have animations.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            final View child = layoutManager.findViewByPosition(i);
            if (child == null) {
                continue;
            }

            RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(child);
            if (childViewHolder instanceof YourBirthdayAttentionBlockViewHolder) {
                ((YourBirthdayAttentionBlockViewHolder) childViewHolder).stopBalloonAnimation();
            }
        }
    }


    private void hackMatchParentCheckInViewPager(ViewPager2 viewPager) {
        // ViewPager2 has a weird behavior:
        // It will throw an exception when its RecyclerView holds a child that takes any other
        // dimensions than match_parent.
        // Cast to proper RecyclerView class and clear all checks, so it won't throw exceptions.
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        // Verbose log of the runtime class behind the cast above.
        Timber.v("testing class %s", recyclerView.getClass().getName());
        // Removes every child attach listener on the pager's internal RecyclerView, not only the
        // size check, and runs again on each populate.
        recyclerView.clearOnChildAttachStateChangeListeners();
    }

    private void adjustForWindowInsets() {
        Context context = attentionBlockBinding.getRoot().getContext();
        // With a non-Activity context or no root insets, the profile group keeps the top margin
        // from its layout.
        if (!(context instanceof Activity)) {
            return;
        }

        Activity activity = (Activity) context;
        final Insets windowInsets = ViewUtil.getRootWindowInsets(activity);
        if (windowInsets == null) {
            return;
        }

        // Move the profile group below the status bar.
        View profileGroup = attentionBlockBinding.itemHomeAttentionBlockProfileViewGroup;
        ViewGroup.LayoutParams layoutParams = profileGroup.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            // Top inset plus the fixed gap; a 24 px status bar with a 16 px dimension gives a 40
            // px margin.
            int newMarginTop = windowInsets.top + context.getResources().getDimensionPixelSize(R.dimen.margin_from_status_bar);
            // The layout params are only set again when the margin changes, which avoids a new
            // layout pass when nothing moved.
            if (marginLayoutParams.topMargin != newMarginTop) {
                marginLayoutParams.topMargin = newMarginTop;
                profileGroup.setLayoutParams(marginLayoutParams);
            }
        }
    }

    private void setupClickListeners() {
        // Move to profile activity
        ImageButton profileButton = attentionBlockBinding.itemHomeAttentionBlockProfileImageButton;
        // The profile button's spoken label is set once, at construction.
        profileButton.setContentDescription(localization.getString(profileButton.getContext(), R.string.acc_all_navigation_profile));

        profileButton.setOnClickListener(new OnSingleClickListener(v -> {
            Context context = v.getContext();
            context.startActivity(ProfileActivity.newIntent(context));
            analytics.logEvent(Analytics.Event.HOME_PROFILE_OPEN);
        }));

        // Move to transactions activity
        attentionBlockBinding.itemHomeAttentionBlockCardViewGroup.setOnClickListener(new OnSingleClickListener(v -> {
            Context context = v.getContext();
            context.startActivity(TransactionsActivity.newIntent(context));
            analytics.logEvent(Analytics.Event.HOME_MONEY_OPEN);
        }));
    }

    /**
     * Stops automatic paging, then notifies each kids-birthday page holder that the block was
     * detached.
     */
    public void onViewDetachedFromWindow() {
        stopAttentionBlockChange();
        RecyclerView recyclerView = (RecyclerView) attentionBlockBinding.itemHomeAttentionBlockViewPager.getChildAt(0);
        RecyclerView.Adapter recyclerViewAdapter = recyclerView.getAdapter();
        if (recyclerViewAdapter == null) {
            return;
        }

        for (int i = 0; i < recyclerViewAdapter.getItemCount(); i++) {
            // A position that is not laid out returns a null holder and is skipped, so only
            // laid-out pages are notified.
            final RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForLayoutPosition(i);
            if (viewHolder instanceof KidsBirthdayAttentionBlockViewHolder) {
                ((KidsBirthdayAttentionBlockViewHolder) viewHolder).onViewDetachedFromWindow();
            }
        }
    }

    private void stopAttentionBlockChange() {
        if (attentionBlockChangeRunnable != null) {
            // Removes every queued post of this runnable from the pager's message queue.
            attentionBlockBinding.itemHomeAttentionBlockViewPager.removeCallbacks(attentionBlockChangeRunnable);
        }
    }

    /**
     * Transforms pages in a {@link ViewPager2} to look like a fade.
     *
     * When a user is swiping between pages, they can see both of them at the same time,
     * then one fades, the other appears. However, when user flicks between pages too much,
     * we're starting to lose transparency.
     */
    private static class AlphaPageTransformer implements ViewPager2.PageTransformer {
        @Override
        public void transformPage(@NonNull View page, float position) {
            // Position 0 is the centered page and -1 or 1 are one full page away. Pages at or
            // beyond one page away are made fully transparent.
            if (position <= -1 || position >= 1) {
                page.setTranslationX(page.getWidth() * position);
                page.setAlpha(0);
            } else if (position == 0) {
                // The settled page stays in place, fully opaque.
                page.setTranslationX(page.getWidth() * position);
                page.setAlpha(1);
            } else { // (-1,1)
                // Counter the page's own movement
                page.setTranslationX(page.getWidth() * -position);
                // this will create a linear fade effect
                page.setAlpha(1 - Math.abs(position));
            }
        }
    }

    /**
     * Changes currently shown attention block.
     */
    private static class AttentionBlockChangeRunnable implements Runnable {
        private final ViewPager2 viewPager;

        public AttentionBlockChangeRunnable(ViewPager2 viewPager) {
            this.viewPager = viewPager;
        }

        @Override
        public void run() {
            RecyclerView.Adapter adapter = viewPager.getAdapter();
            if (adapter == null) {
                return;
            }

            // Wraps around: with three blocks, page 2 gives 3, which is at least 3, so the pager
            // animates back to page 0. An empty adapter also goes to page 0.
            int currentItem = viewPager.getCurrentItem();
            int totalItems = adapter.getItemCount();

            int nextItem = currentItem + 1;
            if (nextItem >= totalItems) {
                viewPager.setCurrentItem(0, true);
            } else {
                viewPager.setCurrentItem(nextItem, true);
            }

            // The repost keeps the loop running until removeCallbacks drops it.
            viewPager.postDelayed(this, ATTENTION_BLOCK_CHANGE_MS);
        }
    }
}
