/*
 * Feeds a FragmentPagerAdapter from a list of intro items and keeps a parallel list of fragments.
 * Each entry in that list is swapped for whatever fragment the pager actually attaches at that
 * position.
 */
package lv.jalreto.card.ui.intro;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One IntroItemFragment per item, made up front so the activity can reach every page.
 */
public class IntroPagerAdapter extends FragmentPagerAdapter {

    private final List<IntroItem> items;
    private final List<Fragment> fragments;

    public IntroPagerAdapter(final FragmentManager fragmentManager, final List<IntroItem> items) {
        super(fragmentManager);
        this.items = items;
        this.fragments = new ArrayList<>(items.size());
        for (IntroItem item : items) {
            fragments.add(IntroItemFragment.newInstance(item));
        }
    }

    @NonNull
    @Override
    public Fragment getItem(final int position) {
        // Returns the prebuilt fragment; FragmentPagerAdapter only asks for it when no fragment
        // for the position exists yet.
        return fragments.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        final Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // After recreation, super returns the fragment restored by the FragmentManager, not the
        // prebuilt one. Updating the list keeps getFragments pointing at the live page.
        fragments.set(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public List<IntroItem> getItems() {
        return items;
    }

    public List<Fragment> getFragments() {
        return fragments;
    }
}
