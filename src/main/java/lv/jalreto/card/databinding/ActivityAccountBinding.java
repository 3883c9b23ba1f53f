/*
 * Gives typed access to every view of the account screen layout, so callers never search by id
 * themselves. inflate builds the view tree from the activity_account layout, adds it to a parent
 * only when asked, then hands the root to bind. bind finds each child by id in a fixed order and
 * stops at the first one it cannot find, throwing a NullPointerException that names that id. The
 * navigation and progress entries are wrapped in their own binding types. The root is returned by
 * getRoot and also exposed as rootViewGroup.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureLinearLayout;

/**
 * Every field is final and set once by the private constructor, so instances come only from bind
 * or inflate.
 */
public final class ActivityAccountBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes it the same object it passes for rootViewGroup.
   */
  @NonNull
  private final SecureLinearLayout rootView;

  @NonNull
  public final AppCompatEditText accountBirthDateEditText;

  @NonNull
  public final AppCompatTextView accountConsentsTextView;

  @NonNull
  public final AppCompatTextView accountDeleteProfileTextView;

  @NonNull
  public final LinearLayout accountDeleteProfileViewGroup;

  @NonNull
  public final AppCompatEditText accountEmailEditText;

  @NonNull
  public final AppCompatTextView accountEmailErrorTextView;

  @NonNull
  public final AppCompatTextView accountEmailVerificationTextView;

  @NonNull
  public final AppCompatRadioButton accountFemaleRadioButton;

  @NonNull
  public final AppCompatEditText accountFirstNameEditText;

  @NonNull
  public final AppCompatEditText accountLastNameEditText;

  @NonNull
  public final AppCompatTextView accountLastNameErrorTextView;

  @NonNull
  public final AppCompatRadioButton accountMaleRadioButton;

  /**
   * Holds a nested binding rather than a view: bind wraps the found navigation view with
   * PartialViewNavigationDefaultBinding.bind, and its children are reached through it.
   */
  @NonNull
  public final PartialViewNavigationDefaultBinding accountNavigation;

  @NonNull
  public final AppCompatEditText accountPhoneEditText;

  @NonNull
  public final LinearLayout accountPhoneEditViewGroup;

  @NonNull
  public final AppCompatTextView accountPhoneErrorTextView;

  @NonNull
  public final AppCompatTextView accountPhonePrefixTextView;

  /**
   * Also a nested binding, built the same way from the view with id account_progress.
   */
  @NonNull
  public final PartialViewProgressBinding accountProgress;

  @NonNull
  public final AppCompatButton accountSaveButton;

  /**
   * Public alias of the root: bind casts the same rootView to SecureLinearLayout for both this
   * field and rootView.
   */
  @NonNull
  public final SecureLinearLayout rootViewGroup;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument reaches it as null.
   */
  private ActivityAccountBinding(@NonNull SecureLinearLayout rootView,
      @NonNull AppCompatEditText accountBirthDateEditText,
      @NonNull AppCompatTextView accountConsentsTextView,
      @NonNull AppCompatTextView accountDeleteProfileTextView,
      @NonNull LinearLayout accountDeleteProfileViewGroup,
      @NonNull AppCompatEditText accountEmailEditText,
      @NonNull AppCompatTextView accountEmailErrorTextView,
      @NonNull AppCompatTextView accountEmailVerificationTextView,
      @NonNull AppCompatRadioButton accountFemaleRadioButton,
      @NonNull AppCompatEditText accountFirstNameEditText,
      @NonNull AppCompatEditText accountLastNameEditText,
      @NonNull AppCompatTextView accountLastNameErrorTextView,
      @NonNull AppCompatRadioButton accountMaleRadioButton,
      @NonNull PartialViewNavigationDefaultBinding accountNavigation,
      @NonNull AppCompatEditText accountPhoneEditText,
      @NonNull LinearLayout accountPhoneEditViewGroup,
      @NonNull AppCompatTextView accountPhoneErrorTextView,
      @NonNull AppCompatTextView accountPhonePrefixTextView,
      @NonNull PartialViewProgressBinding accountProgress,
      @NonNull AppCompatButton accountSaveButton,
      @NonNull SecureLinearLayout rootViewGroup) {
    this.rootView = rootView;
    this.accountBirthDateEditText = accountBirthDateEditText;
    this.accountConsentsTextView = accountConsentsTextView;
    this.accountDeleteProfileTextView = accountDeleteProfileTextView;
    this.accountDeleteProfileViewGroup = accountDeleteProfileViewGroup;
    this.accountEmailEditText = accountEmailEditText;
    this.accountEmailErrorTextView = accountEmailErrorTextView;
    this.accountEmailVerificationTextView = accountEmailVerificationTextView;
    this.accountFemaleRadioButton = accountFemaleRadioButton;
    this.accountFirstNameEditText = accountFirstNameEditText;
    this.accountLastNameEditText = accountLastNameEditText;
    this.accountLastNameErrorTextView = accountLastNameErrorTextView;
    this.accountMaleRadioButton = accountMaleRadioButton;
    this.accountNavigation = accountNavigation;
    this.accountPhoneEditText = accountPhoneEditText;
    this.accountPhoneEditViewGroup = accountPhoneEditViewGroup;
    this.accountPhoneErrorTextView = accountPhoneErrorTextView;
    this.accountPhonePrefixTextView = accountPhonePrefixTextView;
    this.accountProgress = accountProgress;
    this.accountSaveButton = accountSaveButton;
    this.rootViewGroup = rootViewGroup;
  }

  /**
   * Narrows ViewBinding.getRoot's return type to SecureLinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the caller must put getRoot() into a view hierarchy itself.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. With true, inflate would return the parent
    // instead of the layout root, and bind would then search and cast the wrong view. Adding the
    // view below keeps the returned root correct while the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout. rootView itself must be a SecureLinearLayout,
   * or the cast below throws a ClassCastException.
   */
  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to the missing view's
    // id and skips the return. Reaching the end of the block means every view was found.
    missingId: {
      id = R.id.account_birth_date_edit_text;
      // A null result means no view with this id exists under rootView.
      AppCompatEditText accountBirthDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountBirthDateEditText == null) {
        break missingId;
      }

      id = R.id.account_consents_text_view;
      AppCompatTextView accountConsentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountConsentsTextView == null) {
        break missingId;
      }

      id = R.id.account_delete_profile_text_view;
      AppCompatTextView accountDeleteProfileTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountDeleteProfileTextView == null) {
        break missingId;
      }

      id = R.id.account_delete_profile_view_group;
      LinearLayout accountDeleteProfileViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (accountDeleteProfileViewGroup == null) {
        break missingId;
      }

      id = R.id.account_email_edit_text;
      AppCompatEditText accountEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountEmailEditText == null) {
        break missingId;
      }

      id = R.id.account_email_error_text_view;
      AppCompatTextView accountEmailErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountEmailErrorTextView == null) {
        break missingId;
      }

      id = R.id.account_email_verification_text_view;
      AppCompatTextView accountEmailVerificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountEmailVerificationTextView == null) {
        break missingId;
      }

      id = R.id.account_female_radio_button;
      AppCompatRadioButton accountFemaleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (accountFemaleRadioButton == null) {
        break missingId;
      }

      id = R.id.account_first_name_edit_text;
      AppCompatEditText accountFirstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountFirstNameEditText == null) {
        break missingId;
      }

      id = R.id.account_last_name_edit_text;
      AppCompatEditText accountLastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountLastNameEditText == null) {
        break missingId;
      }

      id = R.id.account_last_name_error_text_view;
      AppCompatTextView accountLastNameErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountLastNameErrorTextView == null) {
        break missingId;
      }

      id = R.id.account_male_radio_button;
      AppCompatRadioButton accountMaleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (accountMaleRadioButton == null) {
        break missingId;
      }

      id = R.id.account_navigation;
      // Found as a plain View and checked for null before it is wrapped, so the nested bind never
      // receives null.
      View accountNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (accountNavigationView == null) {
        break missingId;
      }
      PartialViewNavigationDefaultBinding accountNavigation = PartialViewNavigationDefaultBinding.bind(accountNavigationView);

      id = R.id.account_phone_edit_text;
      AppCompatEditText accountPhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountPhoneEditText == null) {
        break missingId;
      }

      id = R.id.account_phone_edit_view_group;
      LinearLayout accountPhoneEditViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (accountPhoneEditViewGroup == null) {
        break missingId;
      }

      id = R.id.account_phone_error_text_view;
      AppCompatTextView accountPhoneErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountPhoneErrorTextView == null) {
        break missingId;
      }

      id = R.id.account_phone_prefix_text_view;
      AppCompatTextView accountPhonePrefixTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountPhonePrefixTextView == null) {
        break missingId;
      }

      id = R.id.account_progress;
      View accountProgressView = ViewBindings.findChildViewById(rootView, id);
      if (accountProgressView == null) {
        break missingId;
      }
      PartialViewProgressBinding accountProgress = PartialViewProgressBinding.bind(accountProgressView);

      // Last required lookup; if it succeeds, no break has happened and the binding is built.
      id = R.id.account_save_button;
      AppCompatButton accountSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (accountSaveButton == null) {
        break missingId;
      }

      // Same object as rootView, cast again for the rootViewGroup field.
      SecureLinearLayout rootViewGroup = (SecureLinearLayout) rootView;

      // Arguments follow the constructor's parameter order exactly; swapping two of the same type
      // would compile but bind the wrong views.
      return new ActivityAccountBinding((SecureLinearLayout) rootView, accountBirthDateEditText,
          accountConsentsTextView, accountDeleteProfileTextView, accountDeleteProfileViewGroup,
          accountEmailEditText, accountEmailErrorTextView, accountEmailVerificationTextView,
          accountFemaleRadioButton, accountFirstNameEditText, accountLastNameEditText,
          accountLastNameErrorTextView, accountMaleRadioButton, accountNavigation,
          accountPhoneEditText, accountPhoneEditViewGroup, accountPhoneErrorTextView,
          accountPhonePrefixTextView, accountProgress, accountSaveButton, rootViewGroup);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name, for
    // example lv.jalreto.card:id/account_save_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time instead of leaving a null field for later code to hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
