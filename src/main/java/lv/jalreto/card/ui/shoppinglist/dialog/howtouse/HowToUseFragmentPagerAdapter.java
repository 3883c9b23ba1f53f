/*
 * Supplies pager pages from a list of how-to-use items: one HowToUseFragment per position, with
 * the page count equal to the list size.
 */
package lv.jalreto.card.ui.shoppinglist.dialog.howtouse;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import lv.jalreto.card.ui.dialog.howto.HowToUseItem;

public class HowToUseFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<HowToUseItem> items;

    public HowToUseFragmentPagerAdapter(final FragmentManager childFragmentManager, final List<HowToUseItem> items) {
        super(childFragmentManager);
        this.items = items;
    }

    @NonNull
    @Override
    public Fragment getItem(final int position) {
        // Valid positions run from 0 to getCount() - 1; each call builds a new fragment for the
        // item at that position.
        return HowToUseFragment.newInstance(items.get(position));
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
