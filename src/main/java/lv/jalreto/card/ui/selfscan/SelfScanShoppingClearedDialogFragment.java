/*
 * Dialog that only offers a close button. On resume it swaps the window background for an inset
 * drawable and stretches the window to full width with height fitting the content.
 */
package lv.jalreto.card.ui.selfscan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.R;
import lv.jalreto.card.common.base.BaseDialogFragment;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.DialogSelfScanShoppingListClearedBinding;

public class SelfScanShoppingClearedDialogFragment extends BaseDialogFragment {

    private DialogSelfScanShoppingListClearedBinding selfScanShoppingListClearedBinding;

    public static SelfScanShoppingClearedDialogFragment newInstance() {
        return new SelfScanShoppingClearedDialogFragment();
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        selfScanShoppingListClearedBinding = DialogSelfScanShoppingListClearedBinding.inflate(inflater, container, false);
        return selfScanShoppingListClearedBinding;
    }

    @Override
    public void onViewStateRestored(@Nullable final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // dismissAllowingStateLoss does not throw if the click arrives after the host has saved
        // its state.
        selfScanShoppingListClearedBinding.dialogSelfScanShoppingListClearedCloseButton.setOnClickListener(new OnSingleClickListener(view -> dismissAllowingStateLoss()));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Window tweaks go here because the dialog window exists by now and they are reapplied on
        // every resume.
        removeBackground();
        makeFullWidth();
    }

    private void makeFullWidth() {
        // Full width, with the height following the content.
        requireDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void removeBackground() {
        Window window = requireDialog().getWindow();
        if (window != null) {
            // Replaces the default dialog frame with the app's inset drawable.
            window.setBackgroundDrawableResource(R.drawable.inset_dialog);
        }
    }
}
