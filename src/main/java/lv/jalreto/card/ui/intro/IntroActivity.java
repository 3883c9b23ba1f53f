/*
 * Runs the intro screen as the view side of an intro presenter. It injects its dependencies, binds
 * the presenter, asks it for the terms dialog, and builds a ViewPager whose pages depend on the
 * device's features. Auto-swiping is done by one runnable posted on the pager. updatePage
 * reschedules it with a longer delay for the NFC page, and it stops advancing while the terms are
 * not accepted. Page selections are reported to the presenter and to analytics. Pending pager
 * callbacks are removed before the presenter is destroyed and unbound.
 */
package lv.jalreto.card.ui.intro;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.common.base.BaseFragmentActivity;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.AccessibilityUtil;
import lv.jalreto.card.common.util.ViewUtil;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ActivityIntroBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.language.LanguageActivity;
import lv.jalreto.card.ui.root.RootActivity;

public class IntroActivity extends BaseFragmentActivity implements IntroContract.View, DialogInterface.OnDismissListener {

    @Inject
    IntroContract.Presenter presenter;
    @Inject
    Analytics analytics;
    @Inject
    Localization localization;
    @Inject
    Preferences preferences;
    @Inject
    Features features;

    private ActivityIntroBinding introBinding;
    private AutoSwiperRunnable autoSwiperRunnable;

    public static Intent newIntent(final Context ctx) {
        return new Intent(ctx, IntroActivity.class);
    }

    @Override
    protected ViewBinding getViewBinding() {
        // The binding is inflated once and cached, so every call returns the same instance that
        // the rest of the activity reads through introBinding.
        if (introBinding == null) {
            introBinding = ActivityIntroBinding.inflate(getLayoutInflater());
        }

        return introBinding;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Injection runs first so the presenter, localization and the other fields are set before
        // this method uses them.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

        // introBinding is used below without a null check, so it must have been created through
        // getViewBinding by this point.
        super.onCreate(savedInstanceState);

        // Presenter
        presenter.bind(this);
        presenter.promptTermsAndPrivacyDialog();

        AccessibilityUtil.announce(this, localization.getString(this, R.string.acc_intro_title));
        introBinding.introCloseImageButton.setContentDescription(localization.getString(this, R.string.acc_all_close));
        introBinding.introBackImageButton.setContentDescription(localization.getString(this, R.string.acc_all_back));
        introBinding.introNextImageButton.setContentDescription(localization.getString(this, R.string.acc_all_next_page));
        introBinding.introPreviousImageButton.setContentDescription(localization.getString(this, R.string.acc_all_previous_page));
    }

    @Override
    public void setup(final boolean hasHostCardEmulationFeature, final boolean hasCamera) {
        // Button
        introBinding.introStartButton.setOnClickListener(new OnSingleClickListener((v) -> presenter.onStartClick()));

        // Image Buttons
        introBinding.introCloseImageButton.setOnClickListener(new OnSingleClickListener((v) -> presenter.onCloseClick()));
        introBinding.introNextImageButton.setOnClickListener(new OnSingleClickListener((v) -> presenter.onNextPageClick()));
        introBinding.introPreviousImageButton.setOnClickListener(new OnSingleClickListener((v) -> presenter.onPreviousPageClick()));
        introBinding.introBackImageButton.setOnClickListener(new OnSingleClickListener((v) -> {
            // Language and country are cleared before returning to language selection, and finish
            // keeps the intro screen off the back stack.
            preferences.setLanguage(null);
            preferences.setCountry(null);
            startActivity(LanguageActivity.newIntent(IntroActivity.this, false, false));
            finish();
        }));

        // Auto swipe runnable
        autoSwiperRunnable = new AutoSwiperRunnable();

        // Page list: OFFERS first; then NFC when host card emulation exists, otherwise SCAN when a
        // camera exists, otherwise neither; then SHOPPING_LIST, RECIPES and COUPONS. With both
        // features there are 5 pages including NFC, and with neither there are 4.
        List<IntroItem> items = new ArrayList<>();
        items.add(IntroItem.OFFERS);
        if (hasHostCardEmulationFeature) {
            items.add(IntroItem.NFC);
        } else if (hasCamera) {
            items.add(IntroItem.SCAN);
        }
        items.add(IntroItem.SHOPPING_LIST);
        items.add(IntroItem.RECIPES);
        items.add(IntroItem.COUPONS);

        IntroPagerAdapter adapter = new IntroPagerAdapter(
                getSupportFragmentManager(),
                items
        );

        final ViewPager pager = introBinding.introViewPager;
        pager.setAdapter(adapter);
        // Setting the limit to the page count keeps every page instantiated while the user swipes,
        // instead of recreating pages.
        pager.setOffscreenPageLimit(adapter.getCount());
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // no op
            }

            @Override
            public void onPageSelected(int position) {
                onPageChange(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // no op
            }
        });
        introBinding.introScrollingPagerIndicator.attachToPager(pager);
        // ViewPager does not call onPageSelected for the initial page, so the first page's
        // presenter notification and analytics event are posted by hand after 500 ms.
        pager.postDelayed(() -> onPageChange(0), 500L);
    }

    @Override
    public void openMainView() {
        startActivity(RootActivity.newIntent(this));
    }

    @Override
    public void updatePage(final int page) {
        ViewPager pager = introBinding.introViewPager;

        // Any pending swipe is removed before a new one is posted, so at most one auto-swipe waits
        // at a time.
        pager.removeCallbacks(autoSwiperRunnable);

        PagerAdapter adapter = introBinding.introViewPager.getAdapter();
        if (adapter instanceof IntroPagerAdapter) {
            IntroPagerAdapter pagerAdapter = (IntroPagerAdapter) adapter;
            // page must be a valid index into the adapter's items. An index outside the list
            // throws.
            IntroItem introItem = pagerAdapter.getItems().get(page);
            final long delay;
            // The NFC page waits GIF_DELAY_MS (8000 ms) before advancing, and every other page
            // waits DELAY_MS (5000 ms).
            if (introItem == IntroItem.NFC) {
                delay = AutoSwiperRunnable.GIF_DELAY_MS;
            } else {
                delay = AutoSwiperRunnable.DELAY_MS;
            }
            pager.postDelayed(autoSwiperRunnable, delay);
        }
        resetOrStartAnimation(page);
    }

    /**
     * Only the fragment at index start receives startAnimation, and the others are left as they
     * are. Passing -1, as destroy does, matches no fragment and starts nothing.
     */
    private void resetOrStartAnimation(final int start) {
        PagerAdapter adapter = introBinding.introViewPager.getAdapter();
        if (adapter instanceof IntroPagerAdapter) {
            IntroPagerAdapter pagerAdapter = (IntroPagerAdapter) adapter;
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                Fragment fragment = pagerAdapter.getFragments().get(i);
                if (fragment instanceof IntroFragmentContract.View) {
                    IntroFragmentContract.View view = (IntroFragmentContract.View) fragment;
                    if (i == start) {
                        view.startAnimation();
                    }
                }
            }
        }
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void destroy() {
        resetOrStartAnimation(-1);
        ViewUtil.removeCallbacksAndMessages(introBinding.introViewPager);
    }

    @Override
    public void showTermsDialog() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Once state is saved, showing the dialog would commit a fragment transaction after
        // onSaveInstanceState, so the request is dropped.
        if (fragmentManager.isStateSaved()) {
            return;
        }

        TermsDialogFragment.newInstance()
                .show(fragmentManager, TermsDialogFragment.class.getName());
    }

    @Override
    public void startAutoSwipe() {
        ViewPager pager = introBinding.introViewPager;
        // This always uses the shorter delay, even when the current page is NFC.
        pager.removeCallbacks(autoSwiperRunnable);
        pager.postDelayed(autoSwiperRunnable, AutoSwiperRunnable.DELAY_MS);
    }

    @Override
    public void moveNextPage() {
        final ViewPager pager = introBinding.introViewPager;
        PagerAdapter adapter = introBinding.introViewPager.getAdapter();

        if (adapter == null) {
            return;
        }

        final int count;
        // The pager wraps at the end. With 5 pages and the current page at 4, page becomes 5,
        // which is >= 5, so it jumps to 0 without animation.
        int page = pager.getCurrentItem() + 1;
        count = adapter.getCount();
        if (page >= count) {
            pager.setCurrentItem(0, false);
        } else {
            pager.setCurrentItem(page, true);
        }
    }

    @Override
    public void movePreviousPage() {
        ViewPager pager = introBinding.introViewPager;
        PagerAdapter adapter = introBinding.introViewPager.getAdapter();

        if (adapter == null) {
            return;
        }

        // The pager wraps at the start. From page 0, page becomes -1, so it jumps to the last page
        // (count - 1) without animation.
        int page = pager.getCurrentItem() - 1;
        if (page < 0) {
            pager.setCurrentItem(adapter.getCount() - 1, false);
        } else {
            pager.setCurrentItem(page, true);
        }
    }

    @Override
    public void onDismiss(final DialogInterface dialogInterface) {
        presenter.onTermsDialogDismiss();
    }

    @Override
    protected void onDestroy() {
        // Pending callbacks are removed first so the runnable cannot fire on a destroyed activity.
        // The presenter is unbound only after super.onDestroy.
        ViewUtil.removeCallbacksAndMessages(introBinding.introViewPager);
        presenter.onDestroy();
        super.onDestroy();
        this.presenter.unbind();
    }

    /**
     * One instance is reused for every post. It advances the page with the same wraparound as
     * moveNextPage, then reposts itself.
     */
    private class AutoSwiperRunnable implements Runnable {
        private static final int DELAY_MS = 5000;
        private static final int GIF_DELAY_MS = 8000;

        @Override
        public void run() {
            ViewPager pager = introBinding.introViewPager;
            PagerAdapter adapter = pager.getAdapter();

            // While the terms are not accepted, it neither advances nor reposts, so the chain
            // stays stopped until updatePage or startAutoSwipe posts it again.
            if (adapter == null || !preferences.isTermsAndPrivacyAccepted()) {
                return;
            }

            int page = pager.getCurrentItem() + 1;
            if (page >= adapter.getCount()) {
                pager.setCurrentItem(0, false);
            } else {
                pager.setCurrentItem(page, true);
            }

            // A self-repost always waits DELAY_MS. Only updatePage applies the longer NFC delay.
            pager.postDelayed(this, DELAY_MS);
        }
    }

    private void onPageChange(int position) {
        // The presenter is told first, then the analytics event of the selected page's item is
        // logged. position must be a valid index into the adapter's items.
        presenter.onPageChange(position);
        PagerAdapter pagerAdapter = introBinding.introViewPager.getAdapter();
        if (pagerAdapter instanceof IntroPagerAdapter) {
            IntroPagerAdapter adapter = (IntroPagerAdapter) pagerAdapter;
            IntroItem introItem = adapter.getItems().get(position);
            analytics.logEvent(introItem.getAnalyticsEvent());
        }
    }
}
