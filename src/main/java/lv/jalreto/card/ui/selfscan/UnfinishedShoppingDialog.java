/*
 * Full-screen dialog offering to continue the previous list or start a new one. show stores
 * whether the list is empty as an argument, and the start-new button uses it to choose the router
 * call. The continue button only dismisses. The host must implement SelfScanRouter, which onAttach
 * checks before any click can arrive.
 */
package lv.jalreto.card.ui.selfscan;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import lv.jalreto.card.common.base.BaseDialogFragment;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.DialogUnfinishedShoppingBinding;

public class UnfinishedShoppingDialog extends BaseDialogFragment {

    /**
     * Read back from the arguments on each click, so the choice survives recreation of the dialog.
     */
    private static final String ARG_EMPTY_LIST = "empty_list";

    private DialogUnfinishedShoppingBinding unfinishedShoppingBinding;
    private SelfScanRouter router;

    /**
     * Tagged with the class name, so the dialog can be looked up by that tag in the fragment
     * manager.
     */
    public static void show(final FragmentManager fragmentManager, final boolean emptyList) {
        UnfinishedShoppingDialog dialog = new UnfinishedShoppingDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_EMPTY_LIST, emptyList);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, UnfinishedShoppingDialog.class.getName());
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);

        // Throws IllegalArgumentException if the host does not implement SelfScanRouter.
        if (!(getContext() instanceof SelfScanRouter)) {
            throw new IllegalArgumentException("router doesn't exist");
        }

        this.router = (SelfScanRouter) context;
    }

    @Override
    protected ViewBinding getViewBinding(final LayoutInflater inflater, final ViewGroup container) {
        unfinishedShoppingBinding = DialogUnfinishedShoppingBinding.inflate(inflater, container, false);
        return unfinishedShoppingBinding;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        unfinishedShoppingBinding.btnContinuePrevList.setOnClickListener(new OnSingleClickListener(innerView -> dismiss()));

        unfinishedShoppingBinding.btnStartNewList.setOnClickListener(new OnSingleClickListener(innerView -> {
            // A non-empty list goes to onStartNewList; an empty list goes straight to
            // onConfirmNewTrip. Either way the dialog then dismisses itself.
            if (!requireArguments().getBoolean(ARG_EMPTY_LIST)) {
                router.onStartNewList();
            } else {
                router.onConfirmNewTrip();
            }

            dismiss();
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume, after the dialog window exists.
        makeFullscreen();
        removeBackground();
    }

    private void makeFullscreen() {
        // Throws NullPointerException if the dialog has no window.
        Objects.requireNonNull(getDialog().getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void removeBackground() {
        Window window = getDialog().getWindow();
        if (window != null) {
            // A transparent background lets the layout's own drawing fill the full-screen window.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
