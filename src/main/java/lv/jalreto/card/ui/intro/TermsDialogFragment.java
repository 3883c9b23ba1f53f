/*
 * Shows a non-cancelable, full-width terms dialog. Its acknowledge button records one acceptance
 * time for both the terms and the privacy policy, then dismisses the dialog. The host context must
 * implement DialogInterface.OnDismissListener. That listener is captured in onAttach, told of each
 * dismissal through onDismiss, and released in onDetach.
 */
package lv.jalreto.card.ui.intro;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseDialogFragment;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.DialogTermsBinding;

public class TermsDialogFragment extends BaseDialogFragment {

    private DialogTermsBinding termsAcceptBinding;
    private DialogInterface.OnDismissListener dismissListener;

    public static TermsDialogFragment newInstance() {
        return new TermsDialogFragment();
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        termsAcceptBinding = DialogTermsBinding.inflate(getLayoutInflater(), container, false);
        return termsAcceptBinding;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the hosting context does not implement
        // OnDismissListener, so every host must implement it.
        dismissListener = (DialogInterface.OnDismissListener) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without LinkMovementMethod, links inside the description text would display but not
        // respond to taps.
        termsAcceptBinding.dialogTermsDescriptionTextView.setMovementMethod(LinkMovementMethod.getInstance());
        termsAcceptBinding.dialogTermsAcknowledgeButton.setOnClickListener(new OnSingleClickListener(view1 -> {
            final Environment environment = App.getComponent().environment();
            final Preferences preferences = App.getComponent().preferences();

            // Milliseconds are divided down to whole seconds, for example 12,345,678 ms becomes
            // 12,345. The same value is stored in both preferences so they always match.
            final long time = environment.currentTimeMillis() / 1000;

            preferences.setTermsAndConditionsUpdateTime(time);
            preferences.setPrivacyPolicyUpdateTime(time);

            // Dismissal goes through onDismiss below, which forwards it to the host listener.
            dismiss();
        }));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Back press and outside touch cannot cancel the dialog, so the acknowledge button is the
        // only way to close it. These settings are reapplied on every resume.
        setCancelable(false);
        removeBackground();
        makeFullWidth();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a dismissal arriving after detach does not call back into the old host.
        dismissListener = null;
    }

    private void makeFullWidth() {
        final Window window = requireDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void removeBackground() {
        final Window window = requireDialog().getWindow();

        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.inset_dialog);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }
}
