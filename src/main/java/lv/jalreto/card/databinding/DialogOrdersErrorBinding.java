/*
 * Binds the dialog_orders_error card, which holds a call-client-support button, a close button and
 * a message text view. The two inflate overloads create the layout and delegate to bind. bind
 * searches for the three children one after another, stops at the first absence, and only returns
 * a binding when all three are present.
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
 * All fields are final and set once in the private constructor, so a binding stays tied to the
 * views it was built from.
 */
public final class DialogOrdersErrorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton dialogOrdersErrorButtonCallClientSupport;

  @NonNull
  public final AppCompatButton dialogOrdersErrorButtonClose;

  @NonNull
  public final AppCompatTextView dialogOrdersErrorTextView;

  private DialogOrdersErrorBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton dialogOrdersErrorButtonCallClientSupport,
      @NonNull AppCompatButton dialogOrdersErrorButtonClose,
      @NonNull AppCompatTextView dialogOrdersErrorTextView) {
    this.rootView = rootView;
    this.dialogOrdersErrorButtonCallClientSupport = dialogOrdersErrorButtonCallClientSupport;
    this.dialogOrdersErrorButtonClose = dialogOrdersErrorButtonClose;
    this.dialogOrdersErrorTextView = dialogOrdersErrorTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrdersErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout parameters; the caller decides where to place
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrdersErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent still supplies layout parameters,
    // and the addView below adds the view only when requested.
    View root = inflater.inflate(R.layout.dialog_orders_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrdersErrorBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Three lookups run in this order: support button, close button, text view. For example, if
    // only the text view is missing, the first two succeed and the error names
    // dialog_orders_error_text_view.
    missingId: {
      id = R.id.dialog_orders_error_button_call_client_support;
      AppCompatButton dialogOrdersErrorButtonCallClientSupport = ViewBindings.findChildViewById(rootView, id);
      if (dialogOrdersErrorButtonCallClientSupport == null) {
        break missingId;
      }

      id = R.id.dialog_orders_error_button_close;
      AppCompatButton dialogOrdersErrorButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogOrdersErrorButtonClose == null) {
        break missingId;
      }

      id = R.id.dialog_orders_error_text_view;
      AppCompatTextView dialogOrdersErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogOrdersErrorTextView == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is then cast to MaterialCardView,
      // which throws ClassCastException for any other root type.
      return new DialogOrdersErrorBinding((MaterialCardView) rootView,
          dialogOrdersErrorButtonCallClientSupport, dialogOrdersErrorButtonClose,
          dialogOrdersErrorTextView);
    }
    // The message joins a fixed prefix with the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
