/*
 * Binds the four child views of the dialog_activate_coupon layout to typed final fields: an
 * activate button, a progress bar, a skip button and a description text. inflate inflates the
 * layout with the inflater's attach flag off, adds the root to the parent only on request, and
 * delegates to bind. bind checks each id in order and builds the binding only when all four exist.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureLinearLayout;
import lv.jalreto.card.common.view.TintedProgressBar;

public final class DialogActivateCouponBinding implements ViewBinding {
  @NonNull
  private final SecureLinearLayout rootView;

  @NonNull
  public final AppCompatButton dlgActivateCouponButtonActivate;

  @NonNull
  public final TintedProgressBar dlgActivateCouponButtonActivateProgressBar;

  @NonNull
  public final AppCompatButton dlgActivateCouponButtonSkip;

  @NonNull
  public final AppCompatTextView dlgActivateCouponTextDescription;

  /**
   * Private; bind passes only views it has verified, so every public field is non-null.
   */
  private DialogActivateCouponBinding(@NonNull SecureLinearLayout rootView,
      @NonNull AppCompatButton dlgActivateCouponButtonActivate,
      @NonNull TintedProgressBar dlgActivateCouponButtonActivateProgressBar,
      @NonNull AppCompatButton dlgActivateCouponButtonSkip,
      @NonNull AppCompatTextView dlgActivateCouponTextDescription) {
    this.rootView = rootView;
    this.dlgActivateCouponButtonActivate = dlgActivateCouponButtonActivate;
    this.dlgActivateCouponButtonActivateProgressBar = dlgActivateCouponButtonActivateProgressBar;
    this.dlgActivateCouponButtonSkip = dlgActivateCouponButtonSkip;
    this.dlgActivateCouponTextDescription = dlgActivateCouponTextDescription;
  }

  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivateCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivateCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root rather than the parent;
    // passing parent still lets the root take layout parameters from it.
    View root = inflater.inflate(R.layout.dialog_activate_coupon, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivateCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id still set to the missing view's id. For example, if only
    // the skip button is absent, the first two lookups succeed and id is left as
    // R.id.dlg_activate_coupon_button_skip.
    missingId: {
      id = R.id.dlg_activate_coupon_button_activate;
      AppCompatButton dlgActivateCouponButtonActivate = ViewBindings.findChildViewById(rootView, id);
      if (dlgActivateCouponButtonActivate == null) {
        break missingId;
      }

      id = R.id.dlg_activate_coupon_button_activate_progress_bar;
      TintedProgressBar dlgActivateCouponButtonActivateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dlgActivateCouponButtonActivateProgressBar == null) {
        break missingId;
      }

      id = R.id.dlg_activate_coupon_button_skip;
      AppCompatButton dlgActivateCouponButtonSkip = ViewBindings.findChildViewById(rootView, id);
      if (dlgActivateCouponButtonSkip == null) {
        break missingId;
      }

      id = R.id.dlg_activate_coupon_text_description;
      AppCompatTextView dlgActivateCouponTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (dlgActivateCouponTextDescription == null) {
        break missingId;
      }

      // The cast assumes a SecureLinearLayout root and throws ClassCastException otherwise.
      return new DialogActivateCouponBinding((SecureLinearLayout) rootView,
          dlgActivateCouponButtonActivate, dlgActivateCouponButtonActivateProgressBar,
          dlgActivateCouponButtonSkip, dlgActivateCouponTextDescription);
    }
    // Resolves the id to a name, so the NullPointerException message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
