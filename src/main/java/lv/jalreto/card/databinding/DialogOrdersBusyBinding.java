/*
 * Binds the dialog_orders_busy layout, a card with a text view and close and retry buttons, to
 * typed non-null fields. Both inflate overloads end in bind, which checks the three children in
 * order. bind either returns a binding holding all of them or throws NullPointerException with the
 * first missing id. The root must be a MaterialCardView.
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

public final class DialogOrdersBusyBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton dialogOrdersBusyButtonClose;

  @NonNull
  public final AppCompatButton dialogOrdersBusyButtonRetry;

  @NonNull
  public final AppCompatTextView dialogOrdersBusyTextView;

  private DialogOrdersBusyBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton dialogOrdersBusyButtonClose,
      @NonNull AppCompatButton dialogOrdersBusyButtonRetry,
      @NonNull AppCompatTextView dialogOrdersBusyTextView) {
    this.rootView = rootView;
    this.dialogOrdersBusyButtonClose = dialogOrdersBusyButtonClose;
    this.dialogOrdersBusyButtonRetry = dialogOrdersBusyButtonRetry;
    this.dialogOrdersBusyTextView = dialogOrdersBusyTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrdersBusyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not applied as layout params, and no
    // attaching happens.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrdersBusyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. parent only supplies the root's layout params, and attaching is
    // handled below.
    View root = inflater.inflate(R.layout.dialog_orders_busy, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrdersBusyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run close, retry, text in that order. With retry and text both missing, the
      // break occurs at retry and that id is reported.
      id = R.id.dialog_orders_busy_button_close;
      AppCompatButton dialogOrdersBusyButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogOrdersBusyButtonClose == null) {
        break missingId;
      }

      id = R.id.dialog_orders_busy_button_retry;
      AppCompatButton dialogOrdersBusyButtonRetry = ViewBindings.findChildViewById(rootView, id);
      if (dialogOrdersBusyButtonRetry == null) {
        break missingId;
      }

      id = R.id.dialog_orders_busy_text_view;
      AppCompatTextView dialogOrdersBusyTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogOrdersBusyTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // MaterialCardView.
      return new DialogOrdersBusyBinding((MaterialCardView) rootView, dialogOrdersBusyButtonClose,
          dialogOrdersBusyButtonRetry, dialogOrdersBusyTextView);
    }
    // After a break, getResourceName turns the failing id into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
