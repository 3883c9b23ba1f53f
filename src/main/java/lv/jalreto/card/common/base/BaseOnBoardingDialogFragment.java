/*
 * Runs a non-cancelable onboarding dialog built on a view pager, a page indicator and a
 * get-started button, and leaves the page content and actions to subclasses. getViewBinding
 * inflates the layout and keeps its binding. onViewStateRestored then wires the pager listener,
 * the button and the indicator, and calls initViews last. onResume sizes the window, page
 * selections go to pageChange and button clicks go to onGetStarted. A dismissal is passed on to a
 * parent fragment that listens for it.
 */
package lv.jalreto.card.common.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import javax.inject.Inject;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.DialogHowToUseBinding;

public abstract class BaseOnBoardingDialogFragment extends BaseDialogFragment {

    /**
     * Set only in getViewBinding. Every later callback reads its views through this field, so
     * those callbacks must run after inflation.
     */
    private DialogHowToUseBinding howToUseBinding;
    @Inject protected Analytics analytics;
    @Inject protected Localization localization;

    @Override
    protected ViewBinding getViewBinding(@NonNull final LayoutInflater inflater, final ViewGroup container) {
        return howToUseBinding = DialogHowToUseBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewStateRestored(final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // A new listener is added each time state is restored. Of its three callbacks, only page
        // selection does anything.
        howToUseBinding.dialogHowToUseViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                // Redraws the indicator before the subclass reacts, so the highlighted dot already
                // matches the new page.
                howToUseBinding.dialogHowToUseCirclePageIndicator.invalidate();
                pageChange(position);
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
            }
        });
        howToUseBinding.dialogHowToUseGetStarted.setOnClickListener(new OnSingleClickListener(view -> onGetStarted()));
        howToUseBinding.dialogHowToUseCirclePageIndicator.setViewPager(howToUseBinding.dialogHowToUseViewPager);
        // Runs last, so subclasses find the pager, button and indicator already wired.
        initViews();
    }

    protected abstract void initViews();

    protected abstract void onGetStarted();

    protected abstract void pageChange(int position);

    @Override
    public void onResume() {
        super.onResume();
        resize();
        // Applied on every resume, so a back press or a touch outside does not dismiss the dialog.
        setCancelable(false);
    }

    protected ViewPager viewPager() {
        return howToUseBinding.dialogHowToUseViewPager;
    }

    protected void resize() {
        final double height = App.getComponent().environment().getScreenHeight();
        // Screen height minus 10 percent, truncated to int. For example, 2000 px gives 2000 - 200
        // = 1800 px, while the width fills the parent.
        final int heightToSet = (int) (height - 0.1 * height);
        final Dialog dialog = getDialog();
        // With no dialog or no window, the resize is simply skipped.
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, heightToSet);
            }
        }
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        // Forwards the dismissal only when the parent fragment implements the listener; otherwise
        // nothing more happens.
        if (getParentFragment() instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) getParentFragment()).onDismiss(dialog);
        }
    }
}
