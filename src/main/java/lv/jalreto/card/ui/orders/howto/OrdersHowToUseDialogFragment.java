/*
 * Shows the how-to-use pages in a dialog that cannot be cancelled. The items passed to newInstance
 * are stored in its arguments, and after view state is restored they feed a ViewPager2 that is
 * linked to a circle page indicator. On each resume the dialog is resized to a height tied to the
 * screen width. Pressing the start button records in preferences that the guide was shown and then
 * dismisses the dialog.
 */
package lv.jalreto.card.ui.orders.howto;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseDialogFragment;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.DialogOrdersHowToBinding;
import lv.jalreto.card.ui.intro.CirclePageIndicator;
import lv.jalreto.card.ui.shoppinglist.dialog.howtouse.HowToUseItem;

/**
 * Orders how to use dialog fragment.
 */
public class OrdersHowToUseDialogFragment extends BaseDialogFragment {
    private static final String ARGUMENT_HOW_TO_USE_ITEMS = OrdersHowToUseDialogFragment.class.getName() + ".arguments.HOW_TO_USE_ITEMS";

    private DialogOrdersHowToBinding ordersHowToBinding;

    /**
     * Creates new instance of this dialog fragment.
     */
    public static OrdersHowToUseDialogFragment newInstance(List<HowToUseItem> howToUseItems) {
        OrdersHowToUseDialogFragment ordersHowToUseDialogFragment = new OrdersHowToUseDialogFragment();

        Bundle arguments = new Bundle();
        // Copied into an ArrayList because putParcelableArrayList accepts only that type.
        arguments.putParcelableArrayList(ARGUMENT_HOW_TO_USE_ITEMS, new ArrayList<>(howToUseItems));

        ordersHowToUseDialogFragment.setArguments(arguments);
        return ordersHowToUseDialogFragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater layoutInflater, @Nullable ViewGroup parent) {
        ordersHowToBinding = DialogOrdersHowToBinding.inflate(layoutInflater, parent, false);
        return ordersHowToBinding;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resized in onResume because the dialog window exists by then; the resize is repeated on
        // every later resume.
        resize();
        // Back presses and outside touches won't close the dialog, which leaves the start button
        // as the way out within this class.
        setCancelable(false);
    }

    private void resize() {
        // The height is 1.42 times the screen width, truncated; for example, a width of 1080 gives
        // 1533.6, so 1533.
        int height = (int) (1.42F * App.getComponent().environment().getScreenWidth());

        Dialog dialog = getDialog();
        // If there is no dialog or no window yet, resizing is skipped silently.
        if (dialog == null) {
            return;
        }

        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        // The dialog takes the full width and the fixed computed height.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        List<HowToUseItem> howToUseItems = requireArguments().getParcelableArrayList(ARGUMENT_HOW_TO_USE_ITEMS);
        OrdersHowToUseAdapter adapter = new OrdersHowToUseAdapter(this, howToUseItems);

        ViewPager2 dialogOrdersHowToViewPager = ordersHowToBinding.dialogOrdersHowToViewPager;
        dialogOrdersHowToViewPager.setAdapter(adapter);
        // Keeps every page alive alongside the current one; an empty list would pass 0 here, which
        // ViewPager2 rejects with an IllegalArgumentException.
        dialogOrdersHowToViewPager.setOffscreenPageLimit(howToUseItems.size());

        CirclePageIndicator circlePageIndicator = ordersHowToBinding.dialogOrdersHowToCirclePageIndicator;
        circlePageIndicator.setViewPager2(dialogOrdersHowToViewPager);

        // Forces the indicator to redraw so that its highlighted dot follows the selected page.
        dialogOrdersHowToViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                circlePageIndicator.invalidate();
            }
        });

        ordersHowToBinding.dialogOrdersHowToStartButton.setOnClickListener(new OnSingleClickListener(view -> {
            // The shown flag is saved before dismissing; dismissAllowingStateLoss avoids the
            // exception that a plain dismiss throws once instance state has been saved.
            App.getComponent().preferences().setOrdersHowToUseShown();
            dismissAllowingStateLoss();
        }));
    }
}
