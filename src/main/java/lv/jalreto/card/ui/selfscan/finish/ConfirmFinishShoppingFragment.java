/*
 * Screen asking the shopper to confirm ending a self-scan trip, optionally with an age-restriction
 * notice. The flag goes from newInstance into the fragment arguments and is read back in
 * onViewCreated. The host activity must implement SelfScanRouter and receives the confirmation.
 * The back button hands off to the activity's own back handling.
 */
package lv.jalreto.card.ui.selfscan.finish;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.common.base.BaseFragment;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.FragmentConfirmFinishShoppingBinding;
import lv.jalreto.card.ui.selfscan.SelfScanRouter;

public class ConfirmFinishShoppingFragment extends BaseFragment {

    private static final String ARG_AGE_RESTRICTED = "ageRestricted";

    private FragmentConfirmFinishShoppingBinding confirmFinishShoppingBinding;

    private SelfScanRouter router;

    /**
     * The flag is kept in the arguments Bundle rather than in a field, so it survives the system
     * recreating the fragment; onViewCreated reads it back through requireArguments.
     */
    public static ConfirmFinishShoppingFragment newInstance(boolean isAgeRestricted) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_AGE_RESTRICTED, isAgeRestricted);

        ConfirmFinishShoppingFragment fragment = new ConfirmFinishShoppingFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that is not a SelfScanRouter fails here with IllegalArgumentException at attach
        // time, before the finish button could ever call a null router.
        if (context instanceof SelfScanRouter) {
            this.router = (SelfScanRouter) context;
        } else {
            throw new IllegalArgumentException("router doesn't exist");
        }
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = requireArguments();
        // If the key is missing, getBoolean returns false, so the notice stays hidden.
        boolean isAgeRestricted = bundle.getBoolean(ARG_AGE_RESTRICTED);
        confirmFinishShoppingBinding.textAgeRestricted.setVisibility(isAgeRestricted ? View.VISIBLE
                : View.GONE);

        confirmFinishShoppingBinding.btnFinish.setOnClickListener(
                new OnSingleClickListener(v -> router.onConfirmFinishShopping()));
        confirmFinishShoppingBinding.btnBack.setOnClickListener(
                new OnSingleClickListener(v -> requireActivity().onBackPressed()));
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The binding field is assigned only here, and onViewCreated dereferences it, so that
        // method depends on this one having run first.
        confirmFinishShoppingBinding =
                FragmentConfirmFinishShoppingBinding.inflate(inflater, container, false);
        return confirmFinishShoppingBinding;
    }
}
