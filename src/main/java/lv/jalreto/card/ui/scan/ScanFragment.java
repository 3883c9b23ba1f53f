/*
 * Shows the scan screen as a ViewPager of scan pages under a TabLayout header. Pages are a QR page
 * when barcode scanning is available and an NFC page when the device supports card emulation, in
 * that order. Dependencies are injected in onAttach, the presenter is bound in onViewCreated and
 * unbound in onDestroyView. A tab tap moves the pager; each page selection saves the index, starts
 * the NFC page or resumes the QR presenter, pauses the QR presenter when another page is chosen,
 * and updates analytics, tab highlight and status bar icons. Pending runnables live in fields so
 * they can be cancelled.
 */
package lv.jalreto.card.ui.scan;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.common.base.BaseFragment;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.ViewUtil;
import lv.jalreto.card.databinding.FragmentScanBinding;
import lv.jalreto.card.databinding.ViewPageTabViewBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.root.RootContract;
import lv.jalreto.card.ui.scan.nfc.NfcFragment;
import lv.jalreto.card.ui.scan.qr.QrFragment;

public class ScanFragment extends BaseFragment
        implements ScanContract.View,
        TabLayout.OnTabSelectedListener,
        ViewPager.OnPageChangeListener {

    @Inject
    ScanContract.Presenter presenter;
    @Inject
    Localization localization;
    @Inject
    Analytics analytics;
    @Inject
    Environment environment;
    @Inject
    Features features;
    @Inject
    Preferences preferences;

    /**
     * Set in getViewBinding and read by nearly every method, so those methods need the view to
     * exist.
     */
    private FragmentScanBinding scanBinding;
    /**
     * The host activity, cast in onAttach and cleared in onDetach.
     */
    private RootContract.View rootView;
    /**
     * Kept so that each repost can first remove the previous copy and onDestroyView can cancel all
     * three.
     */
    private Runnable pageSelectedRunnable;
    private Runnable pauseRunnable;
    private Runnable resumeFromParentRunnable;

    public static ScanFragment newInstance() {
        final Bundle args = new Bundle();
        final ScanFragment scanFragment = new ScanFragment();
        scanFragment.setArguments(args);
        return scanFragment;
    }

    @Override
    protected ViewBinding getViewBinding(final LayoutInflater inflater, final ViewGroup container) {
        scanBinding = FragmentScanBinding.inflate(inflater, container, false);
        return scanBinding;
    }

    @Override
    public void onAttach(final Context context) {
        // A new activity component is built on each attach and fills the @Inject fields before
        // super.onAttach runs.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(context))
                .build()
                .inject(this);
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement RootContract.View.
        this.rootView = (RootContract.View) context;
    }

    @Override
    public void onViewCreated(final android.view.View view,
                              final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.bind(this);
        adjustViewsForWindowInsets();
    }

    @Override
    public void onResume() {
        super.onResume();
        rootView.onResume(this);

        final ViewPager viewPager = scanBinding.scanViewPager;
        final int currentItem = scanBinding.scanViewPager.getCurrentItem();
        // Leaves early before setup has given the pager a ScanPagerAdapter (instanceof is false
        // for null) and while the adapter has not yet created the fragment for the current index;
        // for example right after setup, currentItem 0 with an empty fragment list returns here.
        if (currentItem == -1 || !(viewPager.getAdapter() instanceof ScanPagerAdapter)
                || currentItem >= ((ScanPagerAdapter) viewPager.getAdapter()).getFragments().size()) {
            return;
        }
        updateStatusBarColor(currentItem);

        final ScanPagerAdapter adapter = (ScanPagerAdapter) viewPager.getAdapter();
        if (adapter != null) {
            final Fragment fragment = adapter.getFragments().get(currentItem);
            if (fragment instanceof NfcFragment) {
                ((NfcFragment) fragment).adjustForWindowInsets();
            }
        }
    }

    @Override
    public void setup() {
        final ViewPager viewPager = scanBinding.scanViewPager;
        final List<ScanTab> adapterItems = getAdapterItems();
        final PagerAdapter adapter = new ScanPagerAdapter(requireContext(), getChildFragmentManager(), localization, adapterItems);

        // Keeps up to three pages on each side alive, so with at most two pages both fragments
        // stay created for the per-index getFragments lookups.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);

        // A stored index outside the adapter's range falls back to the last page; with QR and NFC
        // both present, a stored 5 against count 2 gives item 1, the NFC page.
        final int currentScanTabIndex = preferences.getLastScanTabIndex();
        if (currentScanTabIndex >= 0
                && currentScanTabIndex < adapter.getCount()) {
            viewPager.setCurrentItem(currentScanTabIndex);
        } else {
            viewPager.setCurrentItem(adapter.getCount() - 1);
        }
        // Registered after setCurrentItem, so the initial selection does not reach onPageSelected
        // through the listener; the posted runnable below reports it instead.
        viewPager.addOnPageChangeListener(this);

        // Drops a runnable left by an earlier setup call so two retry loops cannot run at once.
        ViewUtil.removeCallbacks(viewPager, pageSelectedRunnable);
        // Retries until the adapter has created its fragments, then reports the current page
        viewPager.post(pageSelectedRunnable = new Runnable() {
            @Override
            public void run() {
                final ScanPagerAdapter adapter = (ScanPagerAdapter) viewPager.getAdapter();
                if (adapter == null) {
                    return;
                }
                if (adapter.getFragments().size() == 0) {
                    viewPager.post(this);
                    return;
                }
                onPageSelected(viewPager.getCurrentItem());
            }
        });
    }

    @Override
    public void updateTabs() {
        final TabLayout tabLayout = scanBinding.scanTabLayout;
        final PagerAdapter adapter = scanBinding.scanViewPager.getAdapter();
        if (adapter instanceof ScanPagerAdapter) {
            final ScanPagerAdapter scanPagerAdapter = (ScanPagerAdapter) adapter;
            // The listener is detached while tabs are rebuilt because TabLayout selects the first
            // added tab on its own, which would otherwise call onTabSelected and move the pager.
            tabLayout.removeAllTabs();
            tabLayout.removeOnTabSelectedListener(this);
            final Context context = requireContext();
            final LayoutInflater inflater = LayoutInflater.from(context);
            // Tab i is built from adapter tab i, so tab positions equal pager positions, which
            // onTabSelected and selectTab rely on.
            for (int i = 0; i < scanPagerAdapter.getCount(); i++) {
                final ScanTab tab = scanPagerAdapter.getTab(i);
                final android.view.View customView = inflater.inflate(R.layout.view_page_tab_view, tabLayout, false);
                final ViewPageTabViewBinding binding = ViewPageTabViewBinding.bind(customView);
                binding.pageTabViewTitleTextView.setText(localization.getString(context, tab.getTitleStringResId()));
                binding.pageTabViewIconImageView.setImageDrawable(AppCompatResources.getDrawable(context, tab.getIconDrawableResId()));
                final TabLayout.Tab layoutTab = tabLayout.newTab();
                layoutTab.setCustomView(customView);
                tabLayout.addTab(layoutTab);
            }
            tabLayout.addOnTabSelectedListener(this);
            // The header is hidden when there is zero or one page, since there is nothing to
            // switch to.
            scanBinding.scanTabContainerViewGroup.setVisibility(scanPagerAdapter.getCount() <= 1 ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }

    @Override
    public void selectTab(final int tabIndex) {
        // getTabAt returns null for an index outside the tab list, so such an index is ignored.
        final TabLayout.Tab tabLayoutTab = scanBinding.scanTabLayout.getTabAt(tabIndex);
        if (tabLayoutTab == null) {
            return;
        }
        tabLayoutTab.select();
    }

    @Override
    public void onDestroyView() {
        // Cancels the three pending runnables before the presenter is unbound so none of them
        // touches the binding or a child presenter after the view is gone.
        ViewUtil.removeCallbacks(scanBinding.scanViewPager, pageSelectedRunnable, resumeFromParentRunnable, pauseRunnable);
        presenter.unbind();
        super.onDestroyView();
    }

    @Override
    public void onTabSelected(final TabLayout.Tab tabLayoutTab) {
        final int tabIndex = tabLayoutTab.getPosition();
        scanBinding.scanViewPager.setCurrentItem(tabIndex, true);
        updateTabAppearance(tabIndex);
    }

    @Override
    public void onTabUnselected(final TabLayout.Tab tabLayoutTab) {
    }

    @Override
    public void onTabReselected(final TabLayout.Tab tabLayoutTab) {
        // Swiping the pager does not change the TabLayout's own selection here, only the custom
        // views' selected flags, so tapping the still-selected tab after a swipe lands here and
        // moves the pager back to it.
        final int tabIndex = tabLayoutTab.getPosition();
        scanBinding.scanViewPager.setCurrentItem(tabIndex, true);
        updateTabAppearance(tabIndex);
    }

    @Override
    public void onPageSelected(final int position) {
        final ViewPager viewPager = scanBinding.scanViewPager;
        final ScanPagerAdapter adapter = (ScanPagerAdapter) viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        // Reads getFragments by page index, so it needs one fragment per page; setup's posted
        // runnable waits until that list is filled before calling this.
        for (int i = 0; i < adapter.getCount(); i++) {
            final Fragment fragment = adapter.getFragments().get(i);
            if (i == position) {
                preferences.setLastScanTabIndex(position);

                if (fragment instanceof NfcFragment) {
                    final NfcFragment nfcFragment = (NfcFragment) fragment;
                    nfcFragment.adjustForWindowInsets();
                    nfcFragment.startAnimation();
                }

                if (fragment instanceof QrFragment) {
                    // Asks for camera permission only when it is missing and a camera exists.
                    if (!environment.hasCameraPermission() && environment.isAnyCameraAvailable()) {
                        ((QrFragment) fragment).requestCameraPermissions();
                    }
                    // Each selection replaces the pending resume but leaves a pending pause alone:
                    // going QR to NFC to QR within 500 ms posts the pause at t and the resume at a
                    // later t+x, so the pause runs at t+500 and the resume after it, leaving the
                    // QR presenter resumed last.
                    ViewUtil.removeCallbacks(viewPager, resumeFromParentRunnable);
                    resumeFromParentRunnable = () -> ((QrFragment)fragment).presenter.onResumeFromParent();
                    viewPager.postDelayed(resumeFromParentRunnable, 500);
                }
            } else {
                // Any non-selected QR page gets a delayed onPause, including on the first report
                // from setup when the NFC page is current.
                if (fragment instanceof QrFragment) {
                    ViewUtil.removeCallbacks(viewPager, pauseRunnable);
                    pauseRunnable = () -> ((QrFragment)fragment).presenter.onPause();
                    viewPager.postDelayed(pauseRunnable, 500);
                }
            }
        }

        setAnalyticsScreen(position);
        updateTabAppearance(position);
        updateStatusBarColor(position);
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.rootView = null;
    }

    private void updateStatusBarColor(final int position) {
        final ScanPagerAdapter adapter = (ScanPagerAdapter) scanBinding.scanViewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        final ScanTab tab = adapter.getTab(position);
        final Window window = requireActivity().getWindow();
        // Dark status bar icons (light appearance) only in day mode on a non-QR tab; night mode or
        // the QR tab gives light icons. For example day mode on NFC passes true, day mode on QR
        // passes false.
        new WindowInsetsControllerCompat(window, window.getDecorView())
                .setAppearanceLightStatusBars(((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                        != Configuration.UI_MODE_NIGHT_YES)
                        && tab != ScanTab.QR);
    }

    private void updateTabAppearance(final int tabIndex) {
        final TabLayout tabLayout = scanBinding.scanTabLayout;
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            final TabLayout.Tab tabLayoutTab = tabLayout.getTabAt(i);
            if (tabLayoutTab != null) {
                final android.view.View customView = tabLayoutTab.getCustomView();
                if (customView != null) {
                    // Only the custom views' selected state changes; the TabLayout's selected tab
                    // is untouched.
                    customView.setSelected(tabIndex == i);
                }
            }
        }
    }

    private void setAnalyticsScreen(final int tabIndex) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        final ScanPagerAdapter scanPagerAdapter = (ScanPagerAdapter) scanBinding.scanViewPager.getAdapter();
        if (scanPagerAdapter != null) {
            final ScanTab tab = scanPagerAdapter.getTab(tabIndex);
            analytics.setCurrentScreen(activity, tab.getAnalyticsScreenName());
        }
    }

    /**
     * Order sets page indexes: QR is page 0 whenever present, and the list is empty when neither
     * feature is available.
     */
    private List<ScanTab> getAdapterItems() {
        final List<ScanTab> list = new ArrayList<>();
        if (features.isBarcodeScanningAvailable()) {
            list.add(ScanTab.QR);
        }
        if (environment.hasCardEmulationFeature()) {
            list.add(ScanTab.NFC);
        }
        return list;
    }

    private void adjustViewsForWindowInsets() {
        final Insets insets = ViewUtil.getRootWindowInsets(requireActivity());
        if (insets != null) {
            final android.view.View scanTabContainerViewGroup = scanBinding.scanTabContainerViewGroup;
            final ViewGroup.LayoutParams layoutParamsBase = scanTabContainerViewGroup.getLayoutParams();
            if (layoutParamsBase instanceof ViewGroup.MarginLayoutParams) {
                final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layoutParamsBase;
                // Top inset plus 8dp truncated to whole pixels; with a 72 px inset and density 3.0
                // that is 72 + 24 = 96.
                final int topMargin = insets.top + (int)
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());

                // Layout params are reassigned only on change, since setLayoutParams requests a
                // new layout.
                if (layoutParams.topMargin != topMargin) {
                    layoutParams.topMargin = topMargin;
                    scanTabContainerViewGroup.setLayoutParams(layoutParamsBase);
                }
            }
        }
    }
}
