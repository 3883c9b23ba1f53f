/*
 * Binds the dialog_qr_authorize layout: a SecureFrameLayout root holding one QrAuthorizeTextView
 * used as the title. The inflate overloads create the view and call bind, which looks up the title
 * and either returns the binding or throws naming its id.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureFrameLayout;
import lv.jalreto.card.ui.scan.qr.authorize.QrAuthorizeTextView;

/**
 * The title field uses the custom QrAuthorizeTextView type, so a view with that id must be of that
 * class.
 */
public final class DialogQrAuthorizeBinding implements ViewBinding {
  @NonNull
  private final SecureFrameLayout rootView;

  @NonNull
  public final QrAuthorizeTextView dialogQrAuthorizeTitleTextView;

  private DialogQrAuthorizeBinding(@NonNull SecureFrameLayout rootView,
      @NonNull QrAuthorizeTextView dialogQrAuthorizeTitleTextView) {
    this.rootView = rootView;
    this.dialogQrAuthorizeTitleTextView = dialogQrAuthorizeTitleTextView;
  }

  @Override
  @NonNull
  public SecureFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; a true value attaches below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_qr_authorize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrAuthorizeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // With a single lookup, the only id this block can report is
    // dialog_qr_authorize_title_text_view.
    missingId: {
      id = R.id.dialog_qr_authorize_title_text_view;
      // The assignment to QrAuthorizeTextView casts the found view, so a view with this id but
      // another class throws ClassCastException rather than being reported as missing.
      QrAuthorizeTextView dialogQrAuthorizeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogQrAuthorizeTitleTextView == null) {
        break missingId;
      }

      // A root that is not a SecureFrameLayout fails this cast even though the title was found.
      return new DialogQrAuthorizeBinding((SecureFrameLayout) rootView,
          dialogQrAuthorizeTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
