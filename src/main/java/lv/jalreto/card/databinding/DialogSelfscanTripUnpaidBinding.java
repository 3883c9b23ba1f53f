/*
 * Wraps the unpaid self-scan trip dialog, rooted at a card, in typed references to a check-out
 * button, a close button and one text view. Inflating goes through bind, which finds the three
 * children in order and throws with the name of the first missing id.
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

public final class DialogSelfscanTripUnpaidBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnCheckOut;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatTextView textView2;

  private DialogSelfscanTripUnpaidBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnCheckOut, @NonNull AppCompatButton btnClose,
      @NonNull AppCompatTextView textView2) {
    this.rootView = rootView;
    this.btnCheckOut = btnCheckOut;
    this.btnClose = btnClose;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelfscanTripUnpaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelfscanTripUnpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below does, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_selfscan_trip_unpaid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelfscanTripUnpaidBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // The order is check-out, close, text. If the close button and the text are both absent, the
    // close button's id is the one reported.
    missingId: {
      id = R.id.btnCheckOut;
      AppCompatButton btnCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckOut == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.textView2;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView makes this cast throw ClassCastException instead of
      // the missing-view exception.
      return new DialogSelfscanTripUnpaidBinding((MaterialCardView) rootView, btnCheckOut, btnClose,
          textView2);
    }
    // Turns the last id tried into its resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
