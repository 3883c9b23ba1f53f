/*
 * Base dialog fragment that inflates the shared popup layout, with a title, an info text, a
 * primary button and a secondary button. ButterKnife binds the views and both click handlers once
 * the view exists and releases them when the view is destroyed. The bound fields are therefore
 * only usable between onViewCreated and onDestroyView. Subclasses fill the texts in that window
 * and implement both button callbacks.
 */
package lv.jalreto.card.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import lv.jalreto.card.R;

/**
 * Popup with a title, a text and two buttons; subclasses fill the texts and handle the buttons.
 */
public abstract class PopupDialog extends DialogFragment {

    @BindView(R.id.dlg_popup_text_view_title)
    TextView titleTextView;

    @BindView(R.id.dlg_popup_text_view_info)
    TextView infoTextView;

    @BindView(R.id.dlg_popup_button_primary)
    Button primaryButton;

    @BindView(R.id.dlg_popup_button_secondary)
    Button secondaryButton;

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_popup, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The unbinder is kept so onDestroyView can drop these view references and click
        // listeners.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        // Unbinding before super releases the old view's references; a recreated view is bound
        // again in onViewCreated.
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick(R.id.dlg_popup_button_primary)
    protected abstract void onPrimaryButtonClick();

    @OnClick(R.id.dlg_popup_button_secondary)
    protected abstract void onSecondaryButtonClick();
}
