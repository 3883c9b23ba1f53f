/*
 * Supplies ViewPager2 with one OrdersHowToFragment per page, each built from the HowToUseItem at
 * that page's position in the list.
 */
package lv.jalreto.card.ui.orders.howto;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import lv.jalreto.card.ui.shoppinglist.dialog.howtouse.HowToUseItem;

/**
 * Orders how to use adapter.
 */
public class OrdersHowToUseAdapter extends FragmentStateAdapter {
    private final List<HowToUseItem> howToUseItems;

    /**
     * OrdersHowToUseAdapter.
     */
    public OrdersHowToUseAdapter(
        Fragment fragment,
        List<HowToUseItem> howToUseItems) {
        super(fragment);
        this.howToUseItems = howToUseItems;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return OrdersHowToFragment.newInstance(howToUseItems.get(position));
    }

    /**
     * The page count is the number of OrdersHowToItem constants, which is three, not the size of
     * the list; createFragment indexes the list for positions 0 to 2, so the list needs at least
     * three items.
     */
    @Override
    public int getItemCount() {
        return OrdersHowToItem.values().length;
    }
}
