/*
 * Backs the scan screen's pager with one fragment per ScanTab: a QrFragment for QR, an NfcFragment
 * for any other tab. The constructor fills the fragments list, and instantiateItem keeps it in
 * step with the pages the manager actually uses. That way getFragments returns the live page at
 * each position. Titles are looked up through Localization from each tab's string resource.
 */
package lv.jalreto.card.ui.scan;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.ui.scan.nfc.NfcFragment;
import lv.jalreto.card.ui.scan.qr.QrFragment;

/**
 * One page per tab, made with the adapter, so getFragments lines up with the pager positions
 * before the pager's first layout.
 */
public class ScanPagerAdapter extends FragmentPagerAdapter {

    private final Context context;
    private final Localization localization;
    private final List<ScanTab> tabs;
    private final List<Fragment> fragments = new ArrayList<>();

    public ScanPagerAdapter(Context context, FragmentManager fragmentManager, Localization localization, List<ScanTab> tabs) {
        super(fragmentManager);
        this.context = context;
        this.localization = localization;
        this.tabs = tabs;
        for (ScanTab tab : tabs) {
            // Anything other than QR gets an NfcFragment. List index i matches tabs index i.
            fragments.add(tab == ScanTab.QR ? QrFragment.newInstance() : NfcFragment.newInstance());
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Restored pages, which the manager hands back without getItem, take their made ones' places.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // set keeps the list the same length as tabs, so positions in fragments and tabs stay
        // aligned.
        fragments.set(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        // Equals fragments.size() as well, since the constructor adds exactly one fragment per
        // tab.
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With tabs [QR, NFC], position 0 gives the localized scan_segments_qr string.
        return localization.getString(context, tabs.get(position).getTitleStringResId());
    }

    public ScanTab getTab(int position) {
        return tabs.get(position);
    }

    /**
     * Returns the list itself, so callers see any replacements made later by instantiateItem.
     */
    public List<Fragment> getFragments() {
        return fragments;
    }
}
