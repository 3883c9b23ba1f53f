/*
 * Shows the self-scan onboarding as a paged dialog built from how-to items, then sends the user on
 * to a chosen next screen. The static show method puts the target screen and the items into the
 * fragment arguments, so initViews and onGetStarted can read them back with requireArguments even
 * after the fragment is recreated. onAttach injects dependencies and takes the hosting activity as
 * the router. When the user taps get started, a preference flag is set, the dialog closes, and the
 * stored screen picks the next step.
 */
package lv.jalreto.card.ui.selfscan.onboarding;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseOnBoardingDialogFragment;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.dialog.howto.HowToUseItem;
import lv.jalreto.card.ui.selfscan.MainRouter;
import lv.jalreto.card.ui.selfscan.SelfScanScreen;
import lv.jalreto.card.ui.shoppinglist.dialog.howtouse.HowToUseFragmentPagerAdapter;

public class SelfScanOnBoardingDialog extends BaseOnBoardingDialogFragment {

    private static final String ARG_NEXT_SCREEN = "nextScreen";
    private static final String ARG_HOW_TO_ITEMS = "howToItems";

    private MainRouter router;

    public static void show(final FragmentManager fragmentManager, final SelfScanScreen screen,
                            final List<HowToUseItem> howToItems) {
        final SelfScanOnBoardingDialog dialog = new SelfScanOnBoardingDialog();
        final Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_NEXT_SCREEN, screen);
        // putParcelableArrayList takes an ArrayList, so the given list is copied into one.
        bundle.putParcelableArrayList(ARG_HOW_TO_ITEMS, new ArrayList<>(howToItems));
        dialog.setArguments(bundle);
        // The class name is used as the fragment tag.
        dialog.show(fragmentManager, SelfScanOnBoardingDialog.class.getName());
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(context))
                .build()
                .inject(this);

        // router is assigned only when the host implements MainRouter; otherwise it keeps its
        // previous value.
        if (getContext() instanceof MainRouter) {
            router = (MainRouter) getActivity();
        }
    }

    @Override
    protected void onGetStarted() {
        // The shown flag is written before any navigation, so it is stored whichever branch runs
        // below.
        App.getComponent().preferences().setOnBoardingSelfScanShown(true);
        dismiss();

        final SelfScanScreen nextScreen = (SelfScanScreen) requireArguments().getSerializable(ARG_NEXT_SCREEN);
        // Only SCANNER and STORES have their own branches; any other value, including a missing
        // argument that reads back as null, opens the terms screen.
        if (nextScreen == SelfScanScreen.SCANNER) {
            router.showSelfScanner();
        } else if (nextScreen == SelfScanScreen.STORES) {
            dismissAllowingStateLoss();
        } else {
            router.showSelfScanTerms();
        }
    }

    @Override
    protected void initViews() {
        final List<HowToUseItem> items = requireArguments().getParcelableArrayList(ARG_HOW_TO_ITEMS);
        final HowToUseFragmentPagerAdapter pagerAdapter = new HowToUseFragmentPagerAdapter(getChildFragmentManager(), items);
        viewPager().setAdapter(pagerAdapter);
        // With the limit equal to the item count, every page stays alive while the user swipes;
        // for example, 3 items keep all 3 pages in memory.
        viewPager().setOffscreenPageLimit(items.size());
    }

    @Override
    protected void resize() {
        final double screenHeight = App.getComponent().environment().getScreenHeight();
        // The dialog takes 80% of the screen height, truncated to an int; for example, a 2000 px
        // screen gives 2000 - 400 = 1600 px.
        final int height = (int) (screenHeight - (screenHeight * 0.2));
        final Dialog dialog = getDialog();

        if (dialog != null) {
            final Window window = dialog.getWindow();

            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
            }
        }
    }

    /**
     * Page changes need no handling in this dialog.
     */
    @Override
    protected void pageChange(int position) {
    }
}
