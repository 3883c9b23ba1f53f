/*
 * Binds the close button of the dialog_terms_accept layout to a final VectorAppCompatButton field,
 * creating the binding either by inflation or from an existing SecureLinearLayout root.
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
import lv.jalreto.card.common.security.view.SecureLinearLayout;
import lv.jalreto.card.common.view.vector.VectorAppCompatButton;

public final class DialogTermsAcceptBinding implements ViewBinding {
  @NonNull
  private final SecureLinearLayout rootView;

  @NonNull
  public final VectorAppCompatButton dlgTermsAcceptButtonClose;

  private DialogTermsAcceptBinding(@NonNull SecureLinearLayout rootView,
      @NonNull VectorAppCompatButton dlgTermsAcceptButtonClose) {
    this.rootView = rootView;
    this.dlgTermsAcceptButtonClose = dlgTermsAcceptButtonClose;
  }

  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTermsAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermsAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's own root; a requested attach, done
    // next, requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_terms_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermsAcceptBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block; if the close button id is absent, bind throws a
    // NullPointerException naming it instead of returning.
    int id = R.id.dlg_terms_accept_button_close;
    VectorAppCompatButton dlgTermsAcceptButtonClose = ViewBindings.findChildViewById(rootView, id);
    if (dlgTermsAcceptButtonClose == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting the root throws ClassCastException unless the layout root is a SecureLinearLayout.
    return new DialogTermsAcceptBinding((SecureLinearLayout) rootView, dlgTermsAcceptButtonClose);
  }
}
