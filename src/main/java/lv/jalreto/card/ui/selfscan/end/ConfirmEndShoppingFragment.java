/*
 * Confirmation screen for ending a shopping trip that passes the user's choice to the host
 * activity. onAttach requires the host to implement SelfScanRouter. getViewBinding inflates the
 * layout and keeps the binding. onViewStateRestored wires the finish button to
 * router.onConfirmEndShopping and the back button to the activity's back dispatcher. Both buttons
 * are wrapped in OnSingleClickListener.
 */
package lv.jalreto.card.ui.selfscan.end;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.common.base.BaseFragment;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.FragmentConfirmEndShoppingBinding;
import lv.jalreto.card.ui.selfscan.SelfScanRouter;

public class ConfirmEndShoppingFragment extends BaseFragment {

    private FragmentConfirmEndShoppingBinding confirmEndShoppingBinding;

    private SelfScanRouter router;

    public static ConfirmEndShoppingFragment newInstance() {
        return new ConfirmEndShoppingFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that is not a SelfScanRouter fails at attach time instead of at the first click.
        if (context instanceof SelfScanRouter) {
            router = (SelfScanRouter) context;
        } else {
            throw new IllegalArgumentException("router doesn't exist");
        }
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        confirmEndShoppingBinding = FragmentConfirmEndShoppingBinding.inflate(inflater, container, false);
        return confirmEndShoppingBinding;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // This relies on getViewBinding having run before this callback; otherwise the binding
        // field would still be null.
        confirmEndShoppingBinding.btnFinish.setOnClickListener(new OnSingleClickListener(view -> router.onConfirmEndShopping()));
        // Going through the dispatcher means any registered back callbacks run, just as for a
        // system back press.
        confirmEndShoppingBinding.btnBack.setOnClickListener(new OnSingleClickListener(view -> requireActivity().getOnBackPressedDispatcher().onBackPressed()));
    }
}
