/*
 * Presents a non-cancelable paged dialog of onboarding items. When the user presses start, it
 * records in Preferences that the feature's onboarding was shown, then dismisses or hands off to
 * the self-scan flow. newInstance packs the items and an optional SelfScanScreen name into
 * arguments. onAttach injects Localization and Preferences and keeps the host as MainRouter when
 * it implements that interface. onViewStateRestored rebuilds the pager, buttons and accessibility
 * announcements from the arguments, with the feature chosen by matching keys against the AssetKey
 * groups.
 */
package lv.jalreto.card.ui.dialog.howto;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseDialogFragment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.AccessibilityUtil;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.DialogHowToBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.selfscan.MainRouter;
import lv.jalreto.card.ui.selfscan.SelfScanScreen;

public class HowToUseDialogFragment extends BaseDialogFragment {

    private static final String ARGUMENT_HOW_TO_USE_ITEMS = HowToUseDialogFragment.class.getName() + ".arguments.HOW_TO_USE_ITEMS";
    /**
     * The screen is stored as its enum name and parsed back with valueOf, so a null screen stays
     * null through the round trip.
     */
    private static final String ARGUMENT_SELF_SCAN_SCREEN = HowToUseDialogFragment.class.getName() + ".arguments.SELF_SCAN_SCREEN";

    private DialogHowToBinding howToBinding;
    @Inject Localization localization;
    @Inject Preferences preferences;
    /**
     * Null when the host context is not a MainRouter. continueToSelfScanScreen calls it for
     * SCANNER and for every screen other than STORES and CHECKOUT.
     */
    private MainRouter mainRouter;

    public static HowToUseDialogFragment newInstance(final List<HowToUseItem> howToUseItems) {
        return newInstance(howToUseItems, null);
    }

    public static HowToUseDialogFragment newInstance(final List<HowToUseItem> howToUseItems, final SelfScanScreen selfScanScreen) {
        final HowToUseDialogFragment fragment = new HowToUseDialogFragment();
        final Bundle args = new Bundle();
        // Copied into an ArrayList because putParcelableArrayList takes that type, so the caller's
        // list itself is not stored.
        args.putParcelableArrayList(ARGUMENT_HOW_TO_USE_ITEMS, new ArrayList<>(howToUseItems));
        args.putString(ARGUMENT_SELF_SCAN_SCREEN, selfScanScreen == null ? null : selfScanScreen.name());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);

        // Builds an activity component from the app component and this context to fill the @Inject
        // fields. This has to happen before onViewStateRestored, which reads localization.
        DaggerActivityComponent.builder().appComponent(App.getComponent()).activityModule(new ActivityModule(context)).build().inject(this);

        if (context instanceof MainRouter) {
            mainRouter = (MainRouter) context;
        }
    }

    @Override
    protected ViewBinding getViewBinding(final LayoutInflater inflater, final ViewGroup container) {
        howToBinding = DialogHowToBinding.inflate(inflater, container, false);
        return howToBinding;
    }

    @Override
    public void onResume() {
        super.onResume();
        resize();
        // Set on every resume, so back presses and outside taps do not close the dialog. It closes
        // only through its own dismiss calls.
        setCancelable(false);
        removeBackground();
    }

    @Override
    public void onViewStateRestored(@Nullable final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        final String selfScanScreenArg = requireArguments().getString(ARGUMENT_SELF_SCAN_SCREEN);
        final SelfScanScreen selfScanScreen = selfScanScreenArg == null ? null : SelfScanScreen.valueOf(selfScanScreenArg);

        final List<HowToUseItem> howToUseItems = requireArguments().getParcelableArrayList(ARGUMENT_HOW_TO_USE_ITEMS);

        // An empty list with a target screen skips the pager completely. An empty list without a
        // screen just dismisses the dialog.
        if (howToUseItems.isEmpty()) {
            if (selfScanScreen != null) {
                continueToSelfScanScreen(selfScanScreen);
            } else {
                dismissAllowingStateLoss();
            }
            return;
        }

        final FragmentStateAdapter howToAdapter = new HowToUseAdapter(this, howToUseItems);
        final ViewPager2 viewPager2 = howToBinding.dialogHowToViewPager;
        // Announces each newly selected page's text for accessibility. The position indexes the
        // same list the adapter builds pages from.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(final int position) {
                super.onPageSelected(position);
                final Context context = requireContext();
                final HowToUseItem howToUseItem = howToUseItems.get(position);
                AccessibilityUtil.announce(context, localization.getString(context, howToUseItem.getKey().getStringResId()));
            }
        });
        viewPager2.setAdapter(howToAdapter);
        // Keeps all pages alive, so moving back and forth does not recreate page fragments. For
        // example, 4 self-scan items give a limit of 4.
        viewPager2.setOffscreenPageLimit(howToUseItems.size());
        howToBinding.dialogScrollingPagerIndicator.attachToPager(viewPager2);

        final Context context = requireContext();
        // Reads out the first page directly. The list is non-empty here because the empty case
        // returned above.
        final HowToUseItem howToUseItem = howToUseItems.get(0);
        AccessibilityUtil.announce(context, localization.getString(context, howToUseItem.getKey().getStringResId()));

        updateStartButtonAppearance(howToUseItems);
        // Marks the onboarding as shown before leaving. For self-scan items it continues to the
        // requested screen; a null screen falls through to the terms screen in
        // continueToSelfScanScreen.
        howToBinding.dialogHowToStartButton.setOnClickListener(new OnSingleClickListener(v -> {
            setAsShown(howToUseItems);
            if (isSelfScanLists(howToUseItems)) {
                continueToSelfScanScreen(selfScanScreen);
            } else {
                dismissAllowingStateLoss();
            }
        }));

        final ImageButton dialogNextImageButton = howToBinding.dialogNextImageButton;
        dialogNextImageButton.setContentDescription(localization.getString(context, R.string.acc_all_next_page));
        dialogNextImageButton.setOnClickListener(new OnSingleClickListener(v -> {
            // Wraps forward. With 3 pages, Next on index 2 gives 3, which is >= 3, so the pager
            // returns to index 0.
            final int currentItem = viewPager2.getCurrentItem() + 1;
            if (currentItem >= howToAdapter.getItemCount()) {
                viewPager2.setCurrentItem(0, true);
            } else {
                viewPager2.setCurrentItem(currentItem, true);
            }
        }));

        final ImageButton dialogPreviousImageButton = howToBinding.dialogPreviousImageButton;
        dialogPreviousImageButton.setContentDescription(localization.getString(context, R.string.acc_all_previous_page));
        dialogPreviousImageButton.setOnClickListener(new OnSingleClickListener(v -> {
            // Wraps backward. Previous on index 0 gives -1, so the pager jumps to the last index,
            // e.g. 2 of 3 pages.
            final int currentItem = viewPager2.getCurrentItem() - 1;
            if (currentItem < 0) {
                viewPager2.setCurrentItem(howToAdapter.getItemCount() - 1, true);
            } else {
                viewPager2.setCurrentItem(currentItem, true);
            }
        }));
    }

    /**
     * SCANNER opens the scanner, and STORES and CHECKOUT only close the dialog. Every other value,
     * including null, opens the self-scan terms. Each branch ends by dismissing.
     */
    private void continueToSelfScanScreen(final SelfScanScreen selfScanScreen) {
        if (selfScanScreen == SelfScanScreen.SCANNER) {
            mainRouter.showSelfScanner();
            dismissAllowingStateLoss();
        } else if (selfScanScreen == SelfScanScreen.STORES || selfScanScreen == SelfScanScreen.CHECKOUT) {
            dismissAllowingStateLoss();
        } else {
            mainRouter.showSelfScanTerms();
            dismissAllowingStateLoss();
        }
    }

    /**
     * Stretches the dialog to full width, with height fitted to its content. Returns without
     * change when the dialog or its window is absent.
     */
    private void resize() {
        final Dialog dialog = getDialog();
        if (dialog == null) return;

        final Window window = dialog.getWindow();
        if (window == null) return;

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Replaces the default window background with the inset_dialog drawable.
     */
    private void removeBackground() {
        final Window window = requireDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.inset_dialog);
        }
    }

    /**
     * Checks orders first, then shopping lists, then self-scan, so a mixed list takes the first
     * match. A list matching no group keeps the layout's default button text.
     */
    private void updateStartButtonAppearance(final List<HowToUseItem> howToUseItems) {
        if (isOrders(howToUseItems)) {
            howToBinding.dialogHowToStartButton.setText(localization.getString(requireContext(), R.string.order_info_get_started));
        } else if (isShoppingLists(howToUseItems)) {
            howToBinding.dialogHowToStartButton.setText(localization.getString(requireContext(), R.string.shopping_list_get_started));
        } else if (isSelfScanLists(howToUseItems)) {
            howToBinding.dialogHowToStartButton.setText(localization.getString(requireContext(), R.string.order_info_get_started));
        }
    }

    /**
     * Uses the same check order as updateStartButtonAppearance, so only one preference is written
     * even when keys from several groups are mixed. A list matching no group records nothing.
     */
    private void setAsShown(final List<HowToUseItem> howToUseItems) {
        if (isOrders(howToUseItems)) {
            preferences.setOrdersHowToUseShown();
        } else if (isShoppingLists(howToUseItems)) {
            preferences.setHowToUseShown(true);
        } else if (isSelfScanLists(howToUseItems)) {
            preferences.setOnBoardingSelfScanShown(true);
        }
    }

    /**
     * True when at least one item's key is in the group. An empty list gives false. The two checks
     * below work the same way for their own groups.
     */
    private boolean isSelfScanLists(final List<HowToUseItem> howToUseItems) {
        for (HowToUseItem howToUseItem : howToUseItems) {
            if (AssetKey.SELF_SCAN_ASSET_KEYS.contains(howToUseItem.getKey())) {
                return true;
            }
        }
        return false;
    }

    private boolean isShoppingLists(final List<HowToUseItem> howToUseItems) {
        for (HowToUseItem howToUseItem : howToUseItems) {
            if (AssetKey.SHOPPING_LIST_ASSET_KEYS.contains(howToUseItem.getKey())) {
                return true;
            }
        }
        return false;
    }

    private boolean isOrders(final List<HowToUseItem> howToUseItems) {
        for (HowToUseItem howToUseItem : howToUseItems) {
            if (AssetKey.ORDERS_ASSET_KEYS.contains(howToUseItem.getKey())) {
                return true;
            }
        }
        return false;
    }

}
