/*
 * Screen shown after a shopping trip ends that lets the user start a new trip or return to the
 * main screen through the host router. onAttach requires the host activity to implement
 * SelfScanRouter. getViewBinding inflates and keeps the layout binding. onViewStateRestored
 * attaches OnSingleClickListener handlers to the start and back buttons.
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
import lv.jalreto.card.databinding.FragmentInfoEndShoppingBinding;
import lv.jalreto.card.ui.selfscan.SelfScanRouter;

public class EndShoppingInfoFragment extends BaseFragment {

    private FragmentInfoEndShoppingBinding infoEndShoppingBinding;

    private SelfScanRouter router;

    public static EndShoppingInfoFragment newInstance() {
        return new EndShoppingInfoFragment();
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
        infoEndShoppingBinding = FragmentInfoEndShoppingBinding.inflate(inflater, container, false);
        return infoEndShoppingBinding;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // This relies on getViewBinding having run before this callback, so the binding field is
        // set.
        infoEndShoppingBinding.btnStart.setOnClickListener(new OnSingleClickListener(view -> router.onNewTrip()));
        // Back here calls router.openMainScreen instead of the activity's back dispatcher, unlike
        // the confirm screen.
        infoEndShoppingBinding.btnBack.setOnClickListener(new OnSingleClickListener(view -> router.openMainScreen()));
    }
}
