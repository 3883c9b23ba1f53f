/*
 * Binds the dialog_manually_barcode layout's confirm button, close container and barcode edit
 * field to typed fields. inflate creates the layout and passes the root to bind. bind looks up the
 * three children by id in order and either returns a binding holding them with the root or throws
 * naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureLinearLayout;

public final class DialogManuallyBarcodeBinding implements ViewBinding {
  @NonNull
  private final SecureLinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final LinearLayout containerCloseDialog;

  @NonNull
  public final AppCompatEditText editBarcode;

  private DialogManuallyBarcodeBinding(@NonNull SecureLinearLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull LinearLayout containerCloseDialog,
      @NonNull AppCompatEditText editBarcode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.containerCloseDialog = containerCloseDialog;
    this.editBarcode = editBarcode;
  }

  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManuallyBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManuallyBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply, and the addView below does the
    // attaching. That addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_manually_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManuallyBarcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the return, so id still holds the missing
    // view's id. For example, if only editBarcode is absent, the first two lookups pass and the
    // message names editBarcode.
    missingId: {
      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.containerCloseDialog;
      LinearLayout containerCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (containerCloseDialog == null) {
        break missingId;
      }

      id = R.id.editBarcode;
      AppCompatEditText editBarcode = ViewBindings.findChildViewById(rootView, id);
      if (editBarcode == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the root is not a SecureLinearLayout.
      return new DialogManuallyBarcodeBinding((SecureLinearLayout) rootView, btnConfirm,
          containerCloseDialog, editBarcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
