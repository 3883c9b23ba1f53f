/*
 * Feeds the dialog's ViewPager2 with one HowToFragment per HowToUseItem, position for position. It
 * reads from the list passed in, which it keeps by reference.
 */
package lv.jalreto.card.ui.dialog.howto;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class HowToUseAdapter extends FragmentStateAdapter {

    private final List<HowToUseItem> howToUseItems;

    public HowToUseAdapter(final Fragment fragment, final List<HowToUseItem> howToUseItems) {
        super(fragment);
        this.howToUseItems = howToUseItems;
    }

    @NonNull
    @Override
    public Fragment createFragment(final int position) {
        return HowToFragment.newInstance(howToUseItems.get(position));
    }

    @Override
    public int getItemCount() {
        return howToUseItems.size();
    }
}
