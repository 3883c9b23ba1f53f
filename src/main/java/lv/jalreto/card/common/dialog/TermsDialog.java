/*
 * A popup that asks the user to accept terms. It fills the popup's text and buttons with localized
 * strings once the view exists. The primary button opens a web page at a localized URL and then
 * closes the dialog. The secondary button only closes it. The dialog cannot be dismissed by back
 * or outside tap.
 */
package lv.jalreto.card.common.dialog;

import android.os.Bundle;
import android.view.View;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.ui.web.WebActivity;

public class TermsDialog extends PopupDialog {
    public static TermsDialog newInstance() {
        return new TermsDialog();
    }

    @Override
    protected void onPrimaryButtonClick() {
        // The URL is read from the localization source rather than a fixed resource, so it can
        // differ by language. The web screen is started before dismiss(), while the fragment is
        // still attached and requireContext() still works.
        startActivityForResult(WebActivity.newIntent(requireContext(),
                App.getComponent().localization().getString(requireContext(), R.string.terms_url).toString()), 34567);

        dismiss();
    }

    @Override
    protected void onSecondaryButtonClick() {
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Made non-cancelable on every resume, so only the two buttons can close it.
        setCancelable(false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The texts are set here because the bound views exist only after super.onViewCreated has
        // run.
        Localization localization = App.getComponent().localization();
        titleTextView.setText(localization.getString(requireContext(), R.string.terms_title));
        infoTextView.setText(localization.getString(requireContext(), R.string.terms_info));
        primaryButton.setText(localization.getString(requireContext(), R.string.terms_primary_button));
        secondaryButton.setText(localization.getString(requireContext(), R.string.terms_secondary_button));
    }
}
