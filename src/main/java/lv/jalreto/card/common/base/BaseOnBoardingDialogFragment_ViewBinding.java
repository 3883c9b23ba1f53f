/*
 * Binds the onboarding dialog's views and callbacks to the inflated layout, and undoes that
 * binding later. The constructor looks up the view pager, the page indicator and the get-started
 * button. It stores the pager and the indicator in the target's fields and attaches listeners that
 * forward page changes and clicks to the target. The private fields keep the listener and the
 * views they are on, so unbind can detach them. unbind works once only and must follow the
 * constructor.
 */
package lv.jalreto.card.common.base;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lv.jalreto.card.R;
import lv.jalreto.card.ui.intro.CirclePageIndicator;

public class BaseOnBoardingDialogFragment_ViewBinding implements Unbinder {
    private BaseOnBoardingDialogFragment target;

    /**
     * Saved so that unbind can remove the listener from this exact view after the target's field
     * has been cleared.
     */
    private View viewPagerView;
    private ViewPager.OnPageChangeListener viewPagerPageChangeListener;
    private View getStartedView;

    public BaseOnBoardingDialogFragment_ViewBinding(final BaseOnBoardingDialogFragment target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the error thrown when the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.dlg_how_to_use_view_pager, "field 'viewPager', method 'onPageChanged', and method 'onPageChange'");
        target.viewPager = Utils.castView(view, R.id.dlg_how_to_use_view_pager, "field 'viewPager'", ViewPager.class);
        viewPagerView = view;
        // Only page selection is forwarded. Scroll progress and scroll-state events are ignored.
        viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Both callbacks run on each selection, the argument-free one first. Reordering
                // them changes the order in which the target sees the event.
                target.onPageChanged();
                target.onPageChange(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        ((ViewPager) view).addOnPageChangeListener(viewPagerPageChangeListener);
        target.circlePageIndicator = Utils.findRequiredViewAsType(source, R.id.dlg_how_to_use_circle_page_indicator, "field 'circlePageIndicator'", CirclePageIndicator.class);
        view = Utils.findRequiredView(source, R.id.dlg_how_to_use_get_started, "method 'onGetStartedClick'");
        getStartedView = view;
        // The debouncing listener drops a repeat tap that arrives before the first click has been
        // posted, so a quick double tap starts the flow once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGetStartedClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is nulled before the fields are cleared, so a second call fails at once with
        // IllegalStateException instead of clearing fields twice.
        BaseOnBoardingDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewPager = null;
        target.circlePageIndicator = null;

        ((ViewPager) viewPagerView).removeOnPageChangeListener(viewPagerPageChangeListener);
        // Dropping the listener and the views lets the binding release the dialog's view hierarchy
        // once the dialog is gone.
        viewPagerPageChangeListener = null;
        viewPagerView = null;
        getStartedView.setOnClickListener(null);
        getStartedView = null;
    }
}
