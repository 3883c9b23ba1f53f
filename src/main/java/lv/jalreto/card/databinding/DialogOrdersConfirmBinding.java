/*
 * Wraps the dialog_orders_confirm card and exposes its close and confirm buttons as typed fields.
 * Inflating through either overload ends in bind, which checks both buttons in a fixed order and
 * fails fast if one is absent.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

/**
 * Holds no text view, only the two buttons plus the card root.
 */
public final class DialogOrdersConfirmBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton dialogOrdersCloseButton;

  @NonNull
  public final AppCompatButton dialogOrdersConfirmButton;

  private DialogOrdersConfirmBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton dialogOrdersCloseButton,
      @NonNull AppCompatButton dialogOrdersConfirmButton) {
    this.rootView = rootView;
    this.dialogOrdersCloseButton = dialogOrdersCloseButton;
    this.dialogOrdersConfirmButton = dialogOrdersConfirmButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrdersConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrdersConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true the manual addView
    // below needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_orders_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrdersConfirmBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run close button first, then confirm button. If both are absent from the layout, the
    // message names dialog_orders_close_button, because the block is left at the first null and
    // the second id is never assigned.
    missingId: {
      id = R.id.dialog_orders_close_button;
      AppCompatButton dialogOrdersCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogOrdersCloseButton == null) {
        break missingId;
      }

      id = R.id.dialog_orders_confirm_button;
      AppCompatButton dialogOrdersConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogOrdersConfirmButton == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException here even though both
      // buttons were found.
      return new DialogOrdersConfirmBinding((MaterialCardView) rootView, dialogOrdersCloseButton,
          dialogOrdersConfirmButton);
    }
    // id still holds the id whose lookup returned null, which is why it is assigned before each
    // search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
