/*
 * Binds a SECTIONS home row to its TabLayout, creating or reusing one tab per section, filling in
 * localized title, icon and badge, and routing tab clicks to the home section listener.
 * updateAppearance may run repeatedly on the same recycled view, so setupTabs first drops old
 * selection listeners, reuses tabs and custom views already at each index, and registers one fresh
 * listener at the end. Icons are padded vertically against the tallest icon among all HomeSection
 * values so the row lines up.
 */
package lv.jalreto.card.ui.home.adapter.section;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;
import com.google.android.material.tabs.TabLayout.Tab;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.databinding.ItemHomeSectionsBinding;
import lv.jalreto.card.databinding.ViewHomeSectionTabBinding;
import lv.jalreto.card.ui.home.HomeContract.OnHomeSectionClickListener;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

@SuppressWarnings("ConstantConditions")
public class HomeSectionViewHolder extends BaseViewHolder {
    /**
     * The root of this binding is the TabLayout that setupTabs works on.
     */
    private final ItemHomeSectionsBinding homeSectionsBinding;
    private final Localization localization;
    private final OnHomeSectionClickListener homeSectionClickListener;

    public HomeSectionViewHolder(final View itemView, final Localization localization, final OnHomeSectionClickListener homeSectionClickListener) {
        super(itemView);
        homeSectionsBinding = ItemHomeSectionsBinding.bind(itemView);
        this.localization = localization;
        this.homeSectionClickListener = homeSectionClickListener;
    }

    public void updateAppearance(final HomeSectionHomeListItem homeListItem) {
        setupTabs(homeListItem, homeSectionsBinding.getRoot(), localization, homeSectionClickListener);
    }

    private void setupTabs(final HomeSectionHomeListItem homeSectionHomeListItem, final TabLayout tabLayout,
                           final Localization localization, final OnHomeSectionClickListener homeSectionClickListener) {
        // Without clearing, each rebind would stack another listener and one tap would call
        // onHomeSectionClick several times.
        tabLayout.clearOnTabSelectedListeners();

        final List<HomeSection> homeSections = homeSectionHomeListItem.getHomeSections();
        final List<HomeSection> homeSectionsWithBadges = homeSectionHomeListItem.getHomeSectionsWithBadges();
        final Context context = tabLayout.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Measured over every HomeSection value, not just the shown ones, so padding is the same
        // whichever sections the creator picked.
        final int maxDrawableHeight = getMaxDrawableHeight(context);

        for (int index = 0; index < homeSections.size(); index++) {
            final HomeSection homeSection = homeSections.get(index);
            // A tab already at this index, left from an earlier bind of this recycled view, is
            // reused with its custom view instead of a duplicate being added.
            final Tab tabAt = tabLayout.getTabAt(index);
            final View maybeCachedHomeSectionTabView = tabAt == null ? null : tabAt.getCustomView();
            final View view;
            if (maybeCachedHomeSectionTabView == null) {
                view = inflater.inflate(R.layout.view_home_section_tab, tabLayout, false);
            } else {
                view = maybeCachedHomeSectionTabView;
            }
            final ViewHomeSectionTabBinding binding = ViewHomeSectionTabBinding.bind(view);
            final CharSequence title = localization.getString(context, homeSection.getTitleStringResId());
            binding.homeSectionTabTextView.setText(title);
            final Drawable drawable = AppCompatResources.getDrawable(context, homeSection.getIconDrawableResId());
            binding.homeSectionTabImageView.setImageDrawable(drawable);
            // Sections outside the item's badge list get GONE, which also hides a badge left on a
            // reused tab view.
            binding.homeSectionTabBadgeTextView.setVisibility(homeSectionsWithBadges.contains(homeSection) ? VISIBLE : GONE);

            if (drawable != null && drawable.getIntrinsicHeight() < maxDrawableHeight) {
                // pad smaller icons vertically so all icons take the height of the tallest one
                final int halfPaddings = (maxDrawableHeight - drawable.getIntrinsicHeight()) / 2;
                final ImageView homeSectionTabImageView = binding.homeSectionTabImageView;
                // Left and right padding are kept; top and bottom each get half the gap. For
                // example, a tallest icon of 48 px and this icon at 30 px give 9 px each, while an
                // odd gap of 5 px gives 2 px each.
                homeSectionTabImageView.setPadding(homeSectionTabImageView.getPaddingLeft(),
                        halfPaddings,
                        homeSectionTabImageView.getPaddingRight(),
                        halfPaddings);
            }

            // Tag holds the section so the listener can map a selected tab back to it; a reused
            // tab gets its tag refreshed as well.
            if (tabAt == null) {
                final Tab newTab = tabLayout.newTab();
                newTab.setCustomView(view);
                newTab.setTag(homeSection);
                tabLayout.addTab(newTab);
            } else {
                tabAt.setTag(homeSection);
            }
        }

        // Added only after all tabs exist, so the automatic selection of the first added tab does
        // not report a click.
        tabLayout.addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(final Tab tab) {
                // The tag is the HomeSection set in the loop above; the cast relies on nothing
                // else setting tab tags.
                final HomeSection tag = (HomeSection) tab.getTag();
                homeSectionClickListener.onHomeSectionClick(tag);
            }

            @Override
            public void onTabReselected(final Tab tab) {
                //allow many clicks for same Tab
                final HomeSection tag = (HomeSection) tab.getTag();
                homeSectionClickListener.onHomeSectionClick(tag);
            }

            @Override
            public void onTabUnselected(final Tab tab) {
                //no need for us
            }
        });
    }

    private int getMaxDrawableHeight(final Context ctx) {
        // If no icon resolves, the result stays at Integer.MIN_VALUE, no intrinsic height is below
        // it, and setupTabs adds no padding.
        int height = Integer.MIN_VALUE;
        for (HomeSection homeSection : HomeSection.values()) {
            final Drawable drawable = AppCompatResources.getDrawable(ctx, homeSection.getIconDrawableResId());
            height = drawable == null
                    ? height
                    : Math.max(height, drawable.getIntrinsicHeight());
        }
        return height;
    }
}
