/*
 * Binds the dialog_self_scan layout's QR icon and title text to typed fields; inflate creates the
 * layout and delegates to bind, which finds both children by id or throws naming the first one
 * missing.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureLinearLayout;

public final class DialogSelfScanBinding implements ViewBinding {
  @NonNull
  private final SecureLinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconQR;

  @NonNull
  public final TextView textTitle;

  private DialogSelfScanBinding(@NonNull SecureLinearLayout rootView,
      @NonNull AppCompatImageView iconQR, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.iconQR = iconQR;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelfScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelfScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply, and the addView below does the
    // attaching. That addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_self_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelfScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result breaks out of this block so the return is skipped. id then holds the id of
    // iconQR or textTitle, whichever lookup failed first, for the error message.
    missingId: {
      id = R.id.iconQR;
      AppCompatImageView iconQR = ViewBindings.findChildViewById(rootView, id);
      if (iconQR == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the root is not a SecureLinearLayout.
      return new DialogSelfScanBinding((SecureLinearLayout) rootView, iconQR, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
