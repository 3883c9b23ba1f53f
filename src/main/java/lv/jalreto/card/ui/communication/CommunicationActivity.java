/*
 * Shows and edits the client's communication consents. onCreate injects dependencies, binds the
 * presenter and asks it to load the client; the activity then receives calls through the
 * CommunicationContract.View methods. Screen state lives in the widgets themselves. There are
 * three checkboxes, a digital-receipts toggle group whose selected flag is its on/off state and
 * whose tag holds the loaded Client, and an email-receipts checkbox that is visible only while the
 * toggle is on. Save collects all five values into a map keyed by CommunicationOption and passes
 * it to the presenter.
 */
package lv.jalreto.card.ui.communication;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.util.AccessibilityUtil;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.databinding.ActivityCommunicationBinding;
import lv.jalreto.card.databinding.PartialViewNavigationDefaultBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.dialog.info.MessageDialogFragment;
import lv.jalreto.card.ui.dialog.success.SuccessDialogFragment;
import lv.jalreto.card.ui.dialog.success.SuccessDialogType;

public class CommunicationActivity extends BaseActivity implements CommunicationContract.View {

    @Inject
    CommunicationContract.Presenter presenter;

    @Inject
    Localization localization;

    @Inject
    Analytics analytics;

    /**
     * Set by getViewBinding; every view access below goes through this one instance.
     */
    private ActivityCommunicationBinding communicationBinding;

    public static Intent newIntent(Context context) {
        return new Intent(context, CommunicationActivity.class);
    }

    /**
     * The binding is inflated on the first call and cached, so each later call returns the same
     * object the other methods use.
     */
    @Override
    protected ViewBinding getViewBinding() {
        if (communicationBinding == null) {
            communicationBinding = ActivityCommunicationBinding.inflate(getLayoutInflater());
        }

        return communicationBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to run before the analytics and presenter fields below are used; until
        // then they are null.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

        analytics.logEvent(Analytics.Event.COMMUNICATION_SETTINGS);

        // bind comes before loadClient so that a view is attached when loading starts.
        presenter.bind(this);
        presenter.loadClient();
    }

    @Override
    public void setup() {
        PartialViewNavigationDefaultBinding communicationNavigation = communicationBinding.communicationNavigation;
        TextView navigationTitleTextView = communicationNavigation.navigationTitleTextView;
        navigationTitleTextView.setText(localization.getString(this, R.string.more_account_communication_title));
        // The title is announced for accessibility services once its text is set.
        AccessibilityUtil.announce(this, navigationTitleTextView.getText());
        ImageButton navigationBackImageButton = communicationNavigation.navigationBackImageButton;
        navigationBackImageButton.setOnClickListener(new OnSingleClickListener(view -> presenter.onCloseClick()));
        navigationBackImageButton.setContentDescription(localization.getString(this, R.string.acc_all_back));

        // Each info button opens a message dialog with its own string; showMessageDialog skips the
        // request while one is already showing.
        communicationBinding.communicationOffersInfoImageButton
                .setOnClickListener(new OnSingleClickListener(view -> showMessageDialog(R.string.more_account_communication_offers_info)));
        communicationBinding.communicationReceiptInfoImageButton
                .setOnClickListener(new OnSingleClickListener(view -> showMessageDialog(R.string.more_account_communication_digital_receipts_info)));
        communicationBinding.communicationLotteriesInfoImageButton
                .setOnClickListener(new OnSingleClickListener(view -> showMessageDialog(R.string.more_account_communication_lotteries_info)));

        // Values are read from the widgets at click time, so the map holds the user's unsaved
        // edits. For example, with the toggle off the map gets DIGITAL_RECEIPTS false and
        // EMAIL_RECEIPTS false, because the hidden checkbox was unchecked.
        communicationBinding.communicationSaveButton.setOnClickListener(new OnSingleClickListener(view -> {
            Map<CommunicationOption, Boolean> options = new HashMap<>();
            options.put(CommunicationOption.EMAIL, communicationBinding.communicationOffersEmailCheckBox.isChecked());
            options.put(CommunicationOption.PHONE, communicationBinding.communicationOffersPhoneCheckBox.isChecked());
            options.put(CommunicationOption.LOTTERIES, communicationBinding.communicationOffersLotteriesCheckBox.isChecked());
            // The digital-receipts state is the toggle group's selected flag, not a checkbox.
            options.put(CommunicationOption.DIGITAL_RECEIPTS, communicationBinding.communicationOffersReceiptToggleViewGroup.isSelected());
            options.put(CommunicationOption.EMAIL_RECEIPTS, communicationBinding.communicationOffersReceiptCheckBox.isChecked());

            presenter.onSaveClick(options);
        }));

        // Flips the selection, rebuilds the email-receipts checkbox from the Client in the tag,
        // then redraws the icon. Turning the toggle back on restores the client's stored
        // email-receipt value, not the user's last tick.
        communicationBinding.communicationOffersReceiptToggleViewGroup.setOnClickListener(new OnSingleClickListener(view -> {
            view.setSelected(!view.isSelected());
            updateEmailReceiptsOption((Client) view.getTag());
            updateDigitalReceiptsOption();
        }));
    }

    @Override
    public void updateAppearance(Client client) {
        // Copies the client's consent flags into the widgets.
        communicationBinding.communicationOffersEmailCheckBox.setChecked(client.isAcceptTargetedEmail());
        communicationBinding.communicationOffersPhoneCheckBox.setChecked(client.isAcceptSms());
        communicationBinding.communicationOffersLotteriesCheckBox.setChecked(client.isAcceptLotteries());
        // The tag keeps the client for later toggle clicks, which reset the email-receipts
        // checkbox from it.
        communicationBinding.communicationOffersReceiptToggleViewGroup.setTag(client);
        // Selection must be set before the two update calls, because both read it.
        communicationBinding.communicationOffersReceiptToggleViewGroup.setSelected(client.isDigitalReceipt());

        updateEmailReceiptsOption(client);
        updateDigitalReceiptsOption();
    }

    @Override
    public void updateProgressAppearance(boolean visible) {
        // communicationProgress is an included layout, so its root view is shown or hidden.
        communicationBinding.communicationProgress.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(Throwable throwable) {
        // NetworkErrorUtil turns the throwable into a localized message, which is shown in a
        // snackbar.
        showSnackbar(NetworkErrorUtil.getErrorMessage(this, localization, throwable));
    }

    @Override
    public void showSuccessDialog() {
        String tag = SuccessDialogType.COMMUNICATION_UPDATE.name();
        FragmentManager supportFragmentManager = getSupportFragmentManager();

        // Skips when state is already saved, since showing a fragment then fails. Also skips when
        // a dialog with this tag exists, so repeated successes show only one dialog.
        if (supportFragmentManager.isStateSaved() || supportFragmentManager.findFragmentByTag(tag) != null) {
            return;
        }

        SuccessDialogFragment.newInstance(SuccessDialogType.COMMUNICATION_UPDATE)
                .show(supportFragmentManager, tag);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unbinds before super.onDestroy so the presenter stops calling into a view that is being
        // destroyed.
        presenter.unbind();
        super.onDestroy();
    }

    /**
     * Visibility follows the toggle. When hidden, the checkbox is also unchecked so that save
     * sends false.
     */
    private void updateEmailReceiptsOption(Client client) {
        CheckBox communicationOffersReceiptCheckBox = communicationBinding.communicationOffersReceiptCheckBox;
        communicationOffersReceiptCheckBox.setVisibility(
                communicationBinding.communicationOffersReceiptToggleViewGroup.isSelected() ? View.VISIBLE : View.GONE);

        if (communicationOffersReceiptCheckBox.getVisibility() == View.GONE) {
            communicationOffersReceiptCheckBox.setChecked(false);
            return;
        }

        // When visible, a null client (toggle tapped before loading finished) leaves it unchecked.
        communicationOffersReceiptCheckBox.setChecked(client != null && client.isEmailDigitalReceipt());
    }

    /**
     * The icon mirrors the toggle group's selected flag; this is called after each change to that
     * flag.
     */
    private void updateDigitalReceiptsOption() {
        Drawable drawable = AppCompatResources.getDrawable(this,
                communicationBinding.communicationOffersReceiptToggleViewGroup.isSelected() ?
                        R.drawable.vector_toggle_on :
                        R.drawable.vector_toggle_off);
        communicationBinding.communicationOffersReceiptToggleImageButton.setImageDrawable(drawable);
    }

    /**
     * The dialog class name is one shared tag, so only one info dialog shows at a time, whichever
     * button was tapped.
     */
    private void showMessageDialog(int messageStringResId) {
        String tag = MessageDialogFragment.class.getName();
        FragmentManager supportFragmentManager = getSupportFragmentManager();

        if (supportFragmentManager.isStateSaved() || supportFragmentManager.findFragmentByTag(tag) != null) {
            return;
        }

        MessageDialogFragment.newInstance(messageStringResId).show(supportFragmentManager, tag);
    }

}
