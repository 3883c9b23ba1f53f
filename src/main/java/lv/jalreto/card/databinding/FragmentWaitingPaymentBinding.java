/*
 * Wraps the waiting-payment card layout, whose only required child is a status text view. inflate
 * builds it from R.layout.fragment_waiting_payment and hands it to bind. bind creates the binding
 * only if that text view is found under the root, and it casts the root to MaterialCardView.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class FragmentWaitingPaymentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView waitingPaymentStatusTextView;

  private FragmentWaitingPaymentBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView waitingPaymentStatusTextView) {
    this.rootView = rootView;
    this.waitingPaymentStatusTextView = waitingPaymentStatusTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card stays detached and takes no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; false keeps the card as the returned view, and
    // attaching happens below on request.
    View root = inflater.inflate(R.layout.fragment_waiting_payment, parent, false);
    // A null parent with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitingPaymentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its ID is reported below.
    int id;
    // With a single lookup, the only ID that can ever be reported is
    // waiting_payment_status_text_view.
    missingId: {
      id = R.id.waiting_payment_status_text_view;
      AppCompatTextView waitingPaymentStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (waitingPaymentStatusTextView == null) {
        break missingId;
      }

      // A root of any type other than MaterialCardView fails this cast with a ClassCastException.
      return new FragmentWaitingPaymentBinding((MaterialCardView) rootView,
          waitingPaymentStatusTextView);
    }
    // getResourceName converts the failed id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
