/*
 * Presents the shopping-list how-to guide as a paged dialog that cannot be cancelled, and reports
 * each page viewed to analytics. newInstance stores the items in the arguments. onAttach injects
 * analytics, localization and features before onViewStateRestored wires the get-started button,
 * the page indicator, the pager adapter and the page listener, and reports the first page.
 * onResume sets the window size and turns off cancelling. onDismiss passes the dismissal on to a
 * parent ShoppingListFragment that listens for it.
 */
package lv.jalreto.card.ui.shoppinglist.dialog.howtouse;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.common.base.BaseDialogFragment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.DialogHowToUseBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.dialog.howto.HowToUseItem;
import lv.jalreto.card.ui.shoppinglist.ShoppingListFragment;

public class HowToUseDialogFragment extends BaseDialogFragment {

    private DialogHowToUseBinding howToUseBinding;

    @Inject
    Analytics analytics;
    @Inject
    Localization localization;
    @Inject
    Features features;

    /**
     * The key is prefixed with the class name so it cannot clash with other keys in the same
     * arguments bundle.
     */
    private static final String ITEMS = HowToUseDialogFragment.class.getName() + ".argument.ITEMS";

    public static HowToUseDialogFragment newInstance(final List<HowToUseItem> items) {
        HowToUseDialogFragment fragment = new HowToUseDialogFragment();

        Bundle args = new Bundle();
        args.putParcelableArrayList(ITEMS, new ArrayList<>(items));
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The binding is kept in a field because onViewStateRestored and the page listener reach
        // the views through it; attachToParent is false, so the dialog attaches the root itself.
        howToUseBinding = DialogHowToUseBinding.inflate(inflater, container, false);
        return howToUseBinding;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);

        // Injection happens in onAttach, so analytics is set before onViewStateRestored and
        // onPageChange use it.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(context))
                .build()
                .inject(this);
    }

    @Override
    public void onViewStateRestored(@Nullable final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Tapping get started stores the shown flag, dismisses the dialog, and records the guide
        // as a whole as the current analytics screen.
        howToUseBinding.dialogHowToUseGetStarted.setOnClickListener(new OnSingleClickListener(v -> {
            App.getComponent().preferences().setHowToUseShown(true);
            dismiss();
            analytics.setCurrentScreen(requireActivity(), "shopping_list_info");
        }));

        final ViewPager dialogHowToUseViewPager = howToUseBinding.dialogHowToUseViewPager;
        // The indicator follows the same pager that gets the adapter below.
        howToUseBinding.dialogHowToUseCirclePageIndicator.setViewPager(dialogHowToUseViewPager);

        final List<HowToUseItem> items = requireArguments().getParcelableArrayList(ITEMS);
        final HowToUseFragmentPagerAdapter pagerAdapter = new HowToUseFragmentPagerAdapter(getChildFragmentManager(), items);

        dialogHowToUseViewPager.setAdapter(pagerAdapter);
        // A limit equal to the item count keeps every page alive, so swiping back does not rebuild
        // a page.
        dialogHowToUseViewPager.setOffscreenPageLimit(items.size());

        dialogHowToUseViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(final int position) {
                onPageChange(position);
                // The indicator is redrawn so that it shows the newly selected page.
                howToUseBinding.dialogHowToUseCirclePageIndicator.invalidate();
            }

            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
            }
        });

        // Setting the adapter does not trigger onPageSelected for the starting page, so page 0 is
        // reported here.
        onPageChange(0);
    }

    /**
     * Maps a page index to an analytics screen name, for example position 1 to
     * shopping_list_info_editing; positions other than 0 to 2 report nothing, so a fourth item
     * would not be tracked.
     */
    void onPageChange(final int position) {
        switch (position) {
            case 0:
                analytics.setCurrentScreen(requireActivity(), "shopping_list_info_lists");
                break;
            case 1:
                analytics.setCurrentScreen(requireActivity(), "shopping_list_info_editing");
                break;
            case 2:
                analytics.setCurrentScreen(requireActivity(), "shopping_list_info_coediting");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resize();
        // With cancelling turned off, the back key and taps outside the dialog do not close it,
        // and the get-started button dismisses it instead.
        setCancelable(false);
    }

    private void resize() {
        final double screenHeight = App.getComponent().environment().getScreenHeight();
        // The height is 90% of the screen, truncated to an int; for example, 2000 px gives 2000 -
        // 200 = 1800 px.
        final int height = (int) (screenHeight - (screenHeight * 0.1));
        final Dialog dialog = getDialog();

        if (dialog != null) {
            final Window window = dialog.getWindow();

            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
            }
        }
    }

    @Override
    public void onDismiss(@NonNull final DialogInterface dialog) {
        super.onDismiss(dialog);

        // The dismissal is forwarded only when the parent both implements OnDismissListener and is
        // a ShoppingListFragment.
        if (getParentFragment() instanceof DialogInterface.OnDismissListener
                && getParentFragment() instanceof ShoppingListFragment) {
            ((DialogInterface.OnDismissListener) getParentFragment()).onDismiss(dialog);
        }
    }
}
