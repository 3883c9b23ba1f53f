/*
 * Shows a full-width, non-cancelable dialog with a logout button, a not-interested button and a
 * card image chosen by the stored country. The context given to onAttach is kept as the click
 * listener and released in onDetach. The view binding lives from getViewBinding until
 * onDestroyView. Each button reports to the listener and then dismisses the dialog, so these two
 * buttons are the way out of it.
 */
package lv.jalreto.card.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseDialogFragment;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.DialogScopeBinding;

public class ScopeDialogFragment extends BaseDialogFragment {
    private DialogScopeBinding scopeBinding;
    private OnClickListener clickListener;

    public static ScopeDialogFragment newInstance() {
        return new ScopeDialogFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host Activity must implement OnClickListener; otherwise this cast throws
        // ClassCastException when the fragment attaches.
        this.clickListener = (OnClickListener) context;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        scopeBinding = DialogScopeBinding.inflate(inflater, container, false);
        return scopeBinding;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // dismissAllowingStateLoss lets the dismissal go through even after the host has saved its
        // state, instead of throwing.
        scopeBinding.scopeLogoutButton.setOnClickListener(new OnSingleClickListener(v -> {
            clickListener.onLogoutClick();
            dismissAllowingStateLoss();
        }));

        scopeBinding.scopeNotInterestedButton.setOnClickListener(new OnSingleClickListener(v -> {
            clickListener.onNotInterestedCLick();
            dismissAllowingStateLoss();
        }));

        var country = App.getComponent().preferences().getCountry();

        // A missing country falls back to Country.LV, so the switch below never receives null,
        // which would throw NullPointerException.
        country = country == null ? Country.LV : country;

        // A country without a case here leaves the image as the layout defines it.
        switch (country) {
            case LV:
                scopeBinding.scopeCardImageView.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.img_rimi_card_lv));
                break;
            case LT:
                scopeBinding.scopeCardImageView.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.img_rimi_card_lt));
                break;
            case EE:
                scopeBinding.scopeCardImageView.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.img_rimi_card_ee));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        makeFullscreen();
        // With cancelation turned off, neither Back nor a tap outside the dialog closes it.
        setCancelable(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment from holding the destroyed view; scopeBinding
        // must not be touched after this point.
        this.scopeBinding = null;
    }

    public interface OnClickListener {
        void onLogoutClick();
        void onNotInterestedCLick();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.clickListener = null;
    }

    private void makeFullscreen() {
        Objects.requireNonNull(requireDialog().getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
