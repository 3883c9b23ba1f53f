/*
 * Shows the terms dialog: its layout is inflated through view binding, its close button is hooked
 * up by ButterKnife against the inflated root, and each time it resumes the window is stretched to
 * full width. The close handler posts the dismissal to the button's message queue, so the fragment
 * is dismissed after the current click finishes rather than inside it.
 */
package lv.jalreto.card.ui.terms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Objects;

import lv.jalreto.card.R;
import lv.jalreto.card.common.base.BaseDialogFragment;
import lv.jalreto.card.databinding.DialogTermsAcceptBinding;

public class TermsAcceptDialogFragment extends BaseDialogFragment {

    public static TermsAcceptDialogFragment newInstance() {
        return new TermsAcceptDialogFragment();
    }

    @OnClick(R.id.dlg_terms_accept_button_close)
    void onCloseClick(final View v) {
        v.post(this::dismiss);
    }

    @Override
    public void onResume() {
        super.onResume();
        makeFullscreen();
    }

    private void makeFullscreen() {
        // Width is set to MATCH_PARENT but height stays WRAP_CONTENT, so the dialog spans the
        // screen horizontally only; requireNonNull throws a NullPointerException if the dialog has
        // no window.
        Objects.requireNonNull(getDialog().getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewBinding getViewBinding(final LayoutInflater inflater, final ViewGroup container) {
        // The close button is wired by the ButterKnife binding from @OnClick.
        DialogTermsAcceptBinding binding = DialogTermsAcceptBinding.inflate(inflater, container, false);
        // The binding has to run on this inflated root before it is returned, because the close
        // button is looked up by id inside this layout.
        ButterKnife.bind(this, binding.getRoot());
        return binding;
    }
}
