/*
 * Binds the dialog_popup layout's two buttons and two text views to typed fields. inflate builds
 * the layout from its resource and passes the root to bind. bind looks up the four children by id
 * in order and returns a binding holding them and the root. The first id not found ends the
 * lookups with a NullPointerException naming it.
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

public final class DialogPopupBinding implements ViewBinding {
  @NonNull
  private final SecureLinearLayout rootView;

  @NonNull
  public final AppCompatButton dlgPopupButtonPrimary;

  @NonNull
  public final AppCompatButton dlgPopupButtonSecondary;

  @NonNull
  public final AppCompatTextView dlgPopupTextViewInfo;

  @NonNull
  public final AppCompatTextView dlgPopupTextViewTitle;

  private DialogPopupBinding(@NonNull SecureLinearLayout rootView,
      @NonNull AppCompatButton dlgPopupButtonPrimary,
      @NonNull AppCompatButton dlgPopupButtonSecondary,
      @NonNull AppCompatTextView dlgPopupTextViewInfo,
      @NonNull AppCompatTextView dlgPopupTextViewTitle) {
    this.rootView = rootView;
    this.dlgPopupButtonPrimary = dlgPopupButtonPrimary;
    this.dlgPopupButtonSecondary = dlgPopupButtonSecondary;
    this.dlgPopupTextViewInfo = dlgPopupTextViewInfo;
    this.dlgPopupTextViewTitle = dlgPopupTextViewTitle;
  }

  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and no parent layout params are applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply, and the addView below does the
    // attaching. That addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks past the return to the throw below. Because id is reassigned before
    // each lookup, a missing dlg_popup_text_view_info is reported by that name even though both
    // buttons were found.
    missingId: {
      id = R.id.dlg_popup_button_primary;
      AppCompatButton dlgPopupButtonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (dlgPopupButtonPrimary == null) {
        break missingId;
      }

      id = R.id.dlg_popup_button_secondary;
      AppCompatButton dlgPopupButtonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (dlgPopupButtonSecondary == null) {
        break missingId;
      }

      id = R.id.dlg_popup_text_view_info;
      AppCompatTextView dlgPopupTextViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (dlgPopupTextViewInfo == null) {
        break missingId;
      }

      id = R.id.dlg_popup_text_view_title;
      AppCompatTextView dlgPopupTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (dlgPopupTextViewTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the root is not a SecureLinearLayout.
      return new DialogPopupBinding((SecureLinearLayout) rootView, dlgPopupButtonPrimary,
          dlgPopupButtonSecondary, dlgPopupTextViewInfo, dlgPopupTextViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
