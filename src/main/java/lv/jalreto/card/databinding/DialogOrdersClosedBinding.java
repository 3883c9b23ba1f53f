/*
 * Wraps the dialog_orders_closed layout, a card holding one close button and one text view, so
 * callers get typed fields instead of repeated lookups. Both inflate overloads create the layout
 * and pass its root to bind, and bind can also be called directly on a view inflated elsewhere.
 * bind finds each required child by id and either builds the binding or throws naming the first
 * view it could not find.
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

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

/**
 * Instances are created only inside bind, so every instance holds the root it was bound to and
 * non-null children found under that root.
 */
public final class DialogOrdersClosedBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton dialogOrdersClosedButtonClose;

  @NonNull
  public final AppCompatTextView dialogOrdersClosedTextView;

  private DialogOrdersClosedBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton dialogOrdersClosedButtonClose,
      @NonNull AppCompatTextView dialogOrdersClosedTextView) {
    this.rootView = rootView;
    this.dialogOrdersClosedButtonClose = dialogOrdersClosedButtonClose;
    this.dialogOrdersClosedTextView = dialogOrdersClosedTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrdersClosedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrdersClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so that it only borrows layout parameters from
    // parent; attaching happens by hand below, and that step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_orders_closed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrdersClosedBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block to the throw below. Lookups after the failing
    // one never run, so only the first missing view is reported.
    missingId: {
      id = R.id.dialog_orders_closed_button_close;
      AppCompatButton dialogOrdersClosedButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogOrdersClosedButtonClose == null) {
        break missingId;
      }

      id = R.id.dialog_orders_closed_text_view;
      AppCompatTextView dialogOrdersClosedTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogOrdersClosedTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; a root of any other type fails
      // here with ClassCastException.
      return new DialogOrdersClosedBinding((MaterialCardView) rootView,
          dialogOrdersClosedButtonClose, dialogOrdersClosedTextView);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
