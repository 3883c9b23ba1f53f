/*
 * Binds the popup dialog's two text views and two buttons, and unbinds them. Each button click is
 * forwarded to the target's primary or secondary handler through a debounced listener. Subclasses
 * override those handlers to change what the buttons do. unbind clears the target's fields and the
 * click listeners, and a second call throws.
 */
package lv.jalreto.card.common.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lv.jalreto.card.R;

public class PopupDialog_ViewBinding implements Unbinder {
    private PopupDialog target;

    private View primaryButtonView;
    private View secondaryButtonView;

    public PopupDialog_ViewBinding(final PopupDialog target, View source) {
        this.target = target;

        View view;
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.dlg_popup_text_view_title, "field 'titleTextView'", TextView.class);
        target.infoTextView = Utils.findRequiredViewAsType(source, R.id.dlg_popup_text_view_info, "field 'infoTextView'", TextView.class);
        // One lookup serves both the field and the click handler, so a missing id fails for both
        // at once.
        view = Utils.findRequiredView(source, R.id.dlg_popup_button_primary, "field 'primaryButton' and method 'onPrimaryButtonClick'");
        target.primaryButton = Utils.castView(view, R.id.dlg_popup_button_primary, "field 'primaryButton'", Button.class);
        primaryButtonView = view;
        // Routing the click through the target's method means an override in a subclass takes
        // effect without any change to this binding.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPrimaryButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.dlg_popup_button_secondary, "field 'secondaryButton' and method 'onSecondaryButtonClick'");
        target.secondaryButton = Utils.castView(view, R.id.dlg_popup_button_secondary, "field 'secondaryButton'", Button.class);
        secondaryButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSecondaryButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing the target first makes repeated unbind calls fail fast with the exception
        // below.
        PopupDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleTextView = null;
        target.infoTextView = null;
        target.primaryButton = null;
        target.secondaryButton = null;

        // Removing the listeners drops the anonymous classes that hold the dialog, so the buttons
        // no longer keep it alive.
        primaryButtonView.setOnClickListener(null);
        primaryButtonView = null;
        secondaryButtonView.setOnClickListener(null);
        secondaryButtonView = null;
    }
}
