/*
 * Binds the country-switch dialog layout: a card root holding an image, a title, a change button,
 * a dismiss button and a close image button. inflate creates the tree and passes it to bind, which
 * resolves five views by id in a fixed order. The root card is exposed twice, through getRoot and
 * as countrySwitchRootViewGroup. Any missing id stops binding with a NullPointerException naming
 * it, so callers never see partly bound fields.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class DialogCountrySwitchBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView countryChangeImageView;

  @NonNull
  public final AppCompatButton countrySwitchChangeButton;

  @NonNull
  public final AppCompatImageButton countrySwitchCloseImageButton;

  @NonNull
  public final AppCompatButton countrySwitchDismissButton;

  /**
   * The same object as rootView; it is taken from the root itself rather than looked up, so it can
   * never be reported missing.
   */
  @NonNull
  public final MaterialCardView countrySwitchRootViewGroup;

  @NonNull
  public final AppCompatTextView countrySwitchTitleTextView;

  /**
   * Receives the root twice, once as rootView and once as countrySwitchRootViewGroup.
   */
  private DialogCountrySwitchBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView countryChangeImageView,
      @NonNull AppCompatButton countrySwitchChangeButton,
      @NonNull AppCompatImageButton countrySwitchCloseImageButton,
      @NonNull AppCompatButton countrySwitchDismissButton,
      @NonNull MaterialCardView countrySwitchRootViewGroup,
      @NonNull AppCompatTextView countrySwitchTitleTextView) {
    this.rootView = rootView;
    this.countryChangeImageView = countryChangeImageView;
    this.countrySwitchChangeButton = countrySwitchChangeButton;
    this.countrySwitchCloseImageButton = countrySwitchCloseImageButton;
    this.countrySwitchDismissButton = countrySwitchDismissButton;
    this.countrySwitchRootViewGroup = countrySwitchRootViewGroup;
    this.countrySwitchTitleTextView = countrySwitchTitleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountrySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountrySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent and attachToParent true, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_country_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountrySwitchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Each lookup assigns id first, so a break leaves id naming exactly the view not found; if
    // only the title is missing, the four earlier lookups succeed and id ends as
    // country_switch_title_text_view.
    missingId: {
      id = R.id.country_change_image_view;
      AppCompatImageView countryChangeImageView = ViewBindings.findChildViewById(rootView, id);
      if (countryChangeImageView == null) {
        break missingId;
      }

      id = R.id.country_switch_change_button;
      AppCompatButton countrySwitchChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (countrySwitchChangeButton == null) {
        break missingId;
      }

      id = R.id.country_switch_close_image_button;
      AppCompatImageButton countrySwitchCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (countrySwitchCloseImageButton == null) {
        break missingId;
      }

      id = R.id.country_switch_dismiss_button;
      AppCompatButton countrySwitchDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (countrySwitchDismissButton == null) {
        break missingId;
      }

      // No id is assigned here because the root needs no lookup; the cast throws
      // ClassCastException if the layout root is not a MaterialCardView.
      MaterialCardView countrySwitchRootViewGroup = (MaterialCardView) rootView;

      id = R.id.country_switch_title_text_view;
      AppCompatTextView countrySwitchTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (countrySwitchTitleTextView == null) {
        break missingId;
      }

      return new DialogCountrySwitchBinding((MaterialCardView) rootView, countryChangeImageView,
          countrySwitchChangeButton, countrySwitchCloseImageButton, countrySwitchDismissButton,
          countrySwitchRootViewGroup, countrySwitchTitleTextView);
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
