/*
 * Binds the single timer text view of the dialog_activate_coupon_countdown layout to a final
 * field, reached either through inflate or through bind on an existing root.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureLinearLayout;

public final class DialogActivateCouponCountdownBinding implements ViewBinding {
  @NonNull
  private final SecureLinearLayout rootView;

  @NonNull
  public final AppCompatTextView dlgActivateCouponCountdownTimer;

  private DialogActivateCouponCountdownBinding(@NonNull SecureLinearLayout rootView,
      @NonNull AppCompatTextView dlgActivateCouponCountdownTimer) {
    this.rootView = rootView;
    this.dlgActivateCouponCountdownTimer = dlgActivateCouponCountdownTimer;
  }

  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivateCouponCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivateCouponCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root rather than the
    // parent; attaching, which needs a non-null parent, follows by hand.
    View root = inflater.inflate(R.layout.dialog_activate_coupon_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivateCouponCountdownBinding bind(@NonNull View rootView) {
    // With only one view there is no labeled block: a missing timer id throws at once, with a
    // message built from the id's resource name.
    int id = R.id.dlg_activate_coupon_countdown_timer;
    AppCompatTextView dlgActivateCouponCountdownTimer = ViewBindings.findChildViewById(rootView, id);
    if (dlgActivateCouponCountdownTimer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a SecureLinearLayout, or the cast throws ClassCastException.
    return new DialogActivateCouponCountdownBinding((SecureLinearLayout) rootView,
        dlgActivateCouponCountdownTimer);
  }
}
