/*
 * Shows a client's account details in an editable form and checks edits as the user types. In
 * onCreate the fields are injected, the presenter is bound and asked to load the client. The
 * AccountContract.View methods below are how the presenter sets up the screen, fills it from a
 * Client, and shows progress, errors and dialogs. This activity is the TextWatcher for the last
 * name, email and phone fields, so each edit re-checks the edited field and then the save button.
 * On save, the current field values are gathered into an AccountInputValues for the presenter. The
 * loaded Client is stored as the email field's tag and is the reference for the email verification
 * state.
 */
package lv.jalreto.card.ui.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.AccessibilityUtil;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.Phone;
import lv.jalreto.card.databinding.ActivityAccountBinding;
import lv.jalreto.card.databinding.PartialViewNavigationDefaultBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.dialog.alert.AlertDialogFragment;
import lv.jalreto.card.ui.dialog.alert.AlertType;
import lv.jalreto.card.ui.dialog.info.InfoDialogFragment;
import lv.jalreto.card.ui.dialog.info.InfoDialogType;
import lv.jalreto.card.ui.profiledelete.ProfileDeleteActivity;

/**
 * Activity for account.
 */
public class AccountActivity extends BaseActivity implements AccountContract.View, TextWatcher {

    /**
     * Created lazily by getViewBinding. Every other member reads views through it, so it must
     * exist before setup or updateAppearance runs.
     */
    private ActivityAccountBinding accountBinding;

    /**
     * Set by the Dagger injection in onCreate and null until then, so no code may use these fields
     * before that call.
     */
    @Inject
    AccountContract.Presenter presenter;

    @Inject
    Analytics analytics;

    @Inject
    Localization localization;

    @Inject
    Preferences preferences;

    /**
     * Instantiates intent.
     *
     * @param context context
     * @return intent
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, AccountActivity.class);
    }

    @Override
    protected ViewBinding getViewBinding() {
        // Inflates only on the first call and returns the same binding afterwards, so all callers
        // share one view tree.
        if (accountBinding == null) {
            accountBinding = ActivityAccountBinding.inflate(getLayoutInflater());
        }
        return accountBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish before the following lines touch analytics and presenter. The
        // activity module receives this activity.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

        analytics.logEvent(Analytics.Event.MY_ACCOUNT);

        // Binding before loadClient gives the presenter a view to report the loaded client,
        // progress or errors to.
        presenter.bind(this);
        presenter.loadClient();
    }

    @Override
    public void setup() {
        // LinkMovementMethod lets clickable spans, such as the verify link built in
        // updateEmailEditTextAppearance, receive taps.
        accountBinding.accountConsentsTextView.setMovementMethod(LinkMovementMethod.getInstance());
        accountBinding.accountEmailVerificationTextView.setMovementMethod(LinkMovementMethod.getInstance());

        CharSequence title = localization.getString(this, R.string.more_account_info_title);

        PartialViewNavigationDefaultBinding navBinding = accountBinding.accountNavigation;
        navBinding.navigationTitleTextView.setText(title);
        navBinding.navigationBackImageButton.setOnClickListener(
                new OnSingleClickListener(view -> presenter.onCloseClick()));
        navBinding.navigationBackImageButton.setContentDescription(localization.getString(this, R.string.acc_all_back));

        // Reads the screen title aloud to accessibility users when the screen is set up.
        AccessibilityUtil.announce(this, title);
        
        // These clicks are not handled here. Each is forwarded to the presenter through an
        // OnSingleClickListener.
        accountBinding.accountPhonePrefixTextView.setOnClickListener(new OnSingleClickListener(view -> presenter.onPhonePrefixClick()));
        accountBinding.accountDeleteProfileViewGroup.setOnClickListener(new OnSingleClickListener(view -> presenter.onDeleteProfileClick()));

        // Save logs the event, hides the keyboard and sends a snapshot of the fields. The
        // presenter receives what is on screen at the moment of the tap, not the loaded Client.
        accountBinding.accountSaveButton.setOnClickListener(new OnSingleClickListener(v -> {
            analytics.logEvent(Analytics.Event.MY_ACCOUNT_SAVE);

            hideKeyboard();

            AccountInputValues accountInputValues = createAccountInputValues();
            presenter.onSaveClick(accountInputValues);
        }));

        // Only these three fields are watched. First name and birth date are filled in
        // updateAppearance but not validated here, and the prefix view has no watcher.
        accountBinding.accountLastNameEditText.addTextChangedListener(this);
        accountBinding.accountEmailEditText.addTextChangedListener(this);
        accountBinding.accountPhoneEditText.addTextChangedListener(this);

        accountBinding.accountPhonePrefixTextView.setContentDescription(localization.getString(this, R.string.acc_account_phone_prefix));

        // The row's description is copied from its label text once, at setup time.
        accountBinding.accountDeleteProfileViewGroup.setContentDescription(accountBinding.accountDeleteProfileTextView.getText());
    }

    @Override
    public void updateAppearance(Client client) {
        accountBinding.accountFirstNameEditText.setText(client.getFirstName());
        accountBinding.accountLastNameEditText.setText(client.getLastName());

        // Null when the birth date is missing or cannot be parsed, which leaves the field empty.
        String formattedBirthDate = createFormattedBirthDate(client);
        accountBinding.accountBirthDateEditText.setText(formattedBirthDate);

        EditText accountEmailEditText = accountBinding.accountEmailEditText;
        // The tag must be set before setText. If the watcher is already attached, setText triggers
        // updateEmailEditTextAppearance, which does nothing while the tag is null.
        accountEmailEditText.setTag(client);
        accountEmailEditText.setText(client.getEmail());

        // Uses the client's prefix, falling back to the selected country's prefix (see
        // createPhonePrefix).
        String phonePrefix = createPhonePrefix(client);
        accountBinding.accountPhonePrefixTextView.setText(phonePrefix);

        Phone phone = client.getPhone();
        // A client without a phone clears the number field.
        String phoneNumber = phone == null ? null : phone.getNumber();
        accountBinding.accountPhoneEditText.setText(phoneNumber);

        String gender = client.getGender();
        // Matches the enum names ignoring case. A null or unknown gender leaves both radio buttons
        // unchecked.
        accountBinding.accountMaleRadioButton.setChecked(gender != null && gender.equalsIgnoreCase(Client.Gender.MALE.name()));
        accountBinding.accountFemaleRadioButton.setChecked(gender != null && gender.equalsIgnoreCase(Client.Gender.FEMALE.name()));
    }

    @Override
    public void updateProgressAppearance(boolean isVisible) {
        ViewGroup loadingContainer = accountBinding.accountProgress.getRoot();

        // Announces start or end on every call, even when the visibility did not change.
        loadingContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);

        if (loadingContainer.getVisibility() == View.VISIBLE) {
            AccessibilityUtil.announce(this, localization.getString(this, R.string.acc_all_progress_start));
        } else {
            AccessibilityUtil.announce(this, localization.getString(this, R.string.acc_all_progress_end));
        }
    }

    @Override
    public void openDeleteProfileView() {
        startActivity(ProfileDeleteActivity.newIntent(this));
    }

    @Override
    public void showPhonePrefixOptions() {
        // Sorts by the numeric value of each prefix, so "7" comes before "44", while text order
        // would put "44" first. Every country prefix must parse as an int.
        List<Country> countries = Arrays.asList(Country.values());
        Collections.sort(countries, (left, right) -> {
            int leftPrefix = Integer.parseInt(left.getPhonePrefix());
            int rightPrefix = Integer.parseInt(right.getPhonePrefix());
            return Integer.compare(leftPrefix, rightPrefix);
        });

        // The dialog items are the prefix strings in sorted order, so the picked index maps
        // straight back into this array.
        CharSequence[] items = new CharSequence[countries.size()];
        for (int i = 0; i < countries.size(); i++) {
            Country item = countries.get(i);
            items[i] = item.getPhonePrefix();
        }

        // Picking an item only writes the prefix text into the view. createAccountInputValues
        // reads it back when validating or saving.
        AlertDialog dialog = new AlertDialog.Builder(this).setItems(items, (dialogItem, index) ->
                accountBinding.accountPhonePrefixTextView.setText(items[index])).create();
        dialog.show();
    }

    @Override
    public void showEmailVerificationDialog() {
        InfoDialogType dialogType = InfoDialogType.EMAIL_VERIFICATION;
        String tag = dialogType.name();

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Not showing after state is saved avoids the IllegalStateException a fragment commit
        // would throw. The tag lookup stops a second copy from stacking over one already shown.
        if (!fragmentManager.isStateSaved() && fragmentManager.findFragmentByTag(tag) == null) {
            InfoDialogFragment emailVerificationDialogFragment = InfoDialogFragment.newInstance(dialogType);
            emailVerificationDialogFragment.show(fragmentManager, tag);
        }
    }

    @Override
    public void showError(Throwable error) {
        // Shows the message mapped from the error, then announces a generic failure for
        // accessibility users.
        CharSequence errorMessage = NetworkErrorUtil.getErrorMessage(this, localization, error);
        showSnackbar(errorMessage);
        AccessibilityUtil.announce(this, localization.getString(this, R.string.acc_all_request_failed));
    }

    @Override
    public void setResultOk() {
        // Only sets the result; close is what finishes the activity.
        setResult(Activity.RESULT_OK);
    }

    @Override
    public void showEmailVerificationMessage() {
        AlertType alertType = AlertType.EMAIL_VERIFICATION;
        String tag = alertType.name();

        FragmentManager fragmentManager = getSupportFragmentManager();
        if (!fragmentManager.isStateSaved() && fragmentManager.findFragmentByTag(tag) == null) {
            AlertDialogFragment alertDialogFragment =
                    AlertDialogFragment.newInstance(this, localization, alertType);
            alertDialogFragment.show(fragmentManager, tag);
        }
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unbinding before super.onDestroy detaches the presenter from this view while the views
        // still exist.
        presenter.unbind();

        super.onDestroy();
    }

    /**
     * Left empty; only afterTextChanged does work.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Finds the changed field by comparing Editable identity with each watched field. For
        // example, typing in the phone field validates the phone, refreshes the email row, then
        // updates the save button.
        if (accountBinding.accountLastNameEditText.getEditableText() == s) {
            validateLastNameEditText();
        } else if (accountBinding.accountPhoneEditText.getEditableText() == s) {
            validatePhoneEditText();
        } else if (accountBinding.accountEmailEditText.getEditableText() == s) {
            updateEmailEditTextAppearance();
        }

        updateSaveButtonAppearance();
    }

    /**
     * While the last name is empty, gives the field the error background and shows its error text.
     */
    private void validateLastNameEditText() {
        AccountInputValues accountInputValues = createAccountInputValues();
        boolean isValid = isLastNameValid(accountInputValues);
        accountBinding.accountLastNameEditText.setBackground(AppCompatResources.getDrawable(this,
                isValid ? R.drawable.selector_input : R.drawable.shape_input_error));
        updateErrorVisibility(accountBinding.accountLastNameErrorTextView, isValid);
    }

    /**
     * Checks prefix and number together. The error background goes on the enclosing group, so both
     * are framed as one input.
     */
    private void validatePhoneEditText() {
        AccountInputValues accountInputValues = createAccountInputValues();
        boolean isValid = isPhoneValid(accountInputValues);
        accountBinding.accountPhoneEditViewGroup.setBackground(AppCompatResources.getDrawable(this,
                isValid ? R.drawable.selector_input : R.drawable.shape_input_error));
        updateErrorVisibility(accountBinding.accountPhoneErrorTextView, isValid);

        // Refreshes the email row as well, although its checks read only the email text and the
        // tagged client.
        updateEmailEditTextAppearance();
    }

    private void updateEmailEditTextAppearance() {
        EditText accountEmailEditText = accountBinding.accountEmailEditText;
        // The Client tagged in updateAppearance. Before that, nothing has been loaded and the row
        // is left unchanged.
        final Client client = (Client) accountEmailEditText.getTag();
        if (client == null) {
            return;
        }

        AccountInputValues accountInputValues = createAccountInputValues();
        boolean isEmailValid = isEmailValid(accountInputValues);
        accountEmailEditText.setBackground(AppCompatResources.getDrawable(this,
                isEmailValid ? R.drawable.selector_input : R.drawable.shape_input_error));
        updateErrorVisibility(accountBinding.accountEmailErrorTextView, isEmailValid);

        TextView accountEmailVerificationTextView = accountBinding.accountEmailVerificationTextView;
        Drawable[] drawables = TextViewCompat.getCompoundDrawablesRelative(accountEmailEditText);
        // The start icon is replaced with a tinted email icon on every call.
        drawables[0] = Util.createMutatedTintedDrawable(this, R.drawable.vector_email,
                R.color.text_icon_tertiary);

        String accountEmail = client.getEmail();
        String editEmail = accountInputValues.getEmail();
        if (isEmailValid && editEmail.equals(accountEmail)) {
            if (client.isEmailConfirmed()) {
                drawables[2] = Util.createMutatedTintedDrawable(this,
                        R.drawable.vector_email_verification, R.color.positive_fill_strong);
                accountEmailVerificationTextView.setText(localization.getString(this,
                        R.string.more_account_info_email_verified));
                accountEmailVerificationTextView.setVisibility(View.VISIBLE);
            } else {
                drawables[2] = Util.createMutatedTintedDrawable(this,
                        R.drawable.vector_email_verification, R.color.text_icon_quaternary);

                String emailVerificationInstruction = localization.getString(this,
                        R.string.more_account_info_email_not_verified).toString();
                String emailVerificationLinkTitle = localization.getString(this,
                        R.string.more_account_info_email_verify).toString();
                SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
                spannableBuilder.append(emailVerificationInstruction);
                spannableBuilder.append(" ");
                spannableBuilder.append(emailVerificationLinkTitle);

                String emailVerificationCompleteMessage = spannableBuilder.toString();
                // indexOf returns the first match. If the instruction text itself contains the
                // link title, the color and click spans land on that earlier copy.
                int linkStartIndex = emailVerificationCompleteMessage.indexOf(emailVerificationLinkTitle);
                if (linkStartIndex > -1) {
                    int linkEndIndex = linkStartIndex + emailVerificationLinkTitle.length();
                    int primaryColor = ContextCompat.getColor(this, R.color.text_icon_primary);
                    ForegroundColorSpan primaryColorSpan = new ForegroundColorSpan(primaryColor);

                    spannableBuilder.setSpan(primaryColorSpan, linkStartIndex, linkEndIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The span is given the presenter rather than a URL, so the tap is routed to
                    // the presenter.
                    spannableBuilder.setSpan(new EmailVerificationUrlSpan(null, presenter),
                            linkStartIndex, linkEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                accountEmailVerificationTextView.setText(spannableBuilder);
                accountEmailVerificationTextView.setVisibility(View.VISIBLE);
            }
        } else {
            drawables[2] = null; //Set it to null, if item doesn't match.
            accountEmailVerificationTextView.setVisibility(View.GONE);
        }

        // All four drawables are set back together, so the top and bottom ones read earlier are
        // kept.
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(accountEmailEditText,
                drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    private void updateSaveButtonAppearance() {
        AccountInputValues accountInputValues = createAccountInputValues();
        // Save is enabled only when last name, phone and email all pass. The && chain stops at the
        // first failure.
        boolean isValid = isLastNameValid(accountInputValues) && isPhoneValid(accountInputValues)
                && isEmailValid(accountInputValues);
        accountBinding.accountSaveButton.setEnabled(isValid);
    }

    private void updateErrorVisibility(TextView errorTextView, boolean isValid) {
        int oldVisibility = errorTextView.getVisibility();
        int newVisibility = isValid ? View.GONE : View.VISIBLE;
        errorTextView.setVisibility(newVisibility);

        // Announces only when the error first appears, not while it stays visible across edits.
        if (newVisibility == View.VISIBLE && oldVisibility != newVisibility) {
            AccessibilityUtil.announce(this, errorTextView.getText());
        }
    }

    private boolean isPhoneValid(AccountInputValues accountInputValues) {
        Phone phone = accountInputValues.getPhone();
        String phonePrefix = phone.getPrefix();
        // A blank prefix fails at once, for example when no country is selected and the client had
        // none.
        if (phonePrefix.isBlank()) {
            return false;
        }

        String phoneNumber = phone.getNumber();
        if (phoneNumber == null) {
            return false;
        }
        // Digits only, so "2012 3456" or a number with a leading "+" fails here.
        if (!phoneNumber.matches("[0-9]+")) {
            return false;
        }
        // For Country.EE, a seven-digit number is accepted as well as the configured length. Every
        // other country needs exactly phone_max_length digits.
        if (preferences.getCountry() == Country.EE) {
            return phoneNumber.length() == getResources().getInteger(R.integer.phone_max_length)
                    || phoneNumber.length() == 7;
        }
        return phoneNumber.length() == getResources().getInteger(R.integer.phone_max_length);
    }

    private boolean isEmailValid(AccountInputValues accountInputValues) {
        String email = accountInputValues.getEmail();
        // Matches Android's EMAIL_ADDRESS pattern against the whole string, so leading or trailing
        // spaces fail.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    private boolean isLastNameValid(AccountInputValues accountInputValues) {
        String lastName = accountInputValues.getLastName();
        // Only emptiness is checked, so a name of only spaces passes.
        return !lastName.isEmpty();
    }

    private String createFormattedBirthDate(Client client) {
        String birthDate = client.getBirthDate();
        if (birthDate != null && !birthDate.isBlank()) {
            try {
                // Expects a date with time. For example, "1990-05-17 00:00:00" becomes
                // "17/05/1990". A ParseException yields null instead of being thrown.
                Date parsedBirthDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        .parse(birthDate);

                if (parsedBirthDate == null) {
                    return null;
                }

                return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                        .format(parsedBirthDate);
            } catch (ParseException e) {
                return null;
            }
        }

        return null;
    }

    private String createPhonePrefix(Client client) {
        Country country = preferences.getCountry();
        // Without a selected country the result is null, even when the client's phone has a
        // prefix.
        if (country == null) {
            return null;
        }

        Phone phone = client.getPhone();
        String phonePrefix = phone == null ? null : phone.getPrefix();
        // The client's prefix wins; a missing or blank one falls back to the country prefix.
        if (phonePrefix == null || phonePrefix.isBlank()) {
            phonePrefix = country.getPhonePrefix();
        }

        return phonePrefix;
    }

    private AccountInputValues createAccountInputValues() {
        // Takes a fresh snapshot of the fields on every call. requireNonNull fails at once on null
        // text. The prefix comes from the text view as shown, so it may be empty.
        String lastName = Objects.requireNonNull(accountBinding.accountLastNameEditText.getText()).toString();
        String email = Objects.requireNonNull(accountBinding.accountEmailEditText.getText()).toString();

        Phone phone = new Phone();
        phone.setPrefix(accountBinding.accountPhonePrefixTextView.getText().toString());
        phone.setNumber(Objects.requireNonNull(accountBinding.accountPhoneEditText.getText()).toString());

        return new AccountInputValues(lastName, email, phone);
    }

}
