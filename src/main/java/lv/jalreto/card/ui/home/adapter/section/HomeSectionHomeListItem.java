/*
 * Home list row of type SECTIONS that carries the ordered sections to show as tabs and the subset
 * that should show a badge, and names the item_home_sections layout the adapter inflates for it.
 */
package lv.jalreto.card.ui.home.adapter.section;

import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.ui.home.adapter.HomeListItem;

import static lv.jalreto.card.ui.home.adapter.HomeListItem.Type.SECTIONS;

public class HomeSectionHomeListItem implements HomeListItem {
    private final List<HomeSection> homeSections;
    private final List<HomeSection> homeSectionsWithBadges;

    /**
     * With this constructor no section gets a badge, since the view holder tests each section with
     * contains() against this empty list.
     */
    public HomeSectionHomeListItem(final List<HomeSection> homeSections) {
        this(homeSections, new ArrayList<>());
    }

    public HomeSectionHomeListItem(final List<HomeSection> homeSections, final List<HomeSection> homeSectionsWithBadges) {
        this.homeSections = homeSections;
        this.homeSectionsWithBadges = homeSectionsWithBadges;
    }

    @Override
    public Type getType() {
        return SECTIONS;
    }

    @LayoutRes
    @Override
    public int getLayoutResId() {
        return R.layout.item_home_sections;
    }

    public List<HomeSection> getHomeSections() {
        return homeSections;
    }

    public List<HomeSection> getHomeSectionsWithBadges() {
        return homeSectionsWithBadges;
    }
}
