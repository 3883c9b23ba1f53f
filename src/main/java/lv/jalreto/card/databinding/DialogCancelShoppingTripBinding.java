/*
 * Holds the root card and the two buttons of the cancel-shopping-trip dialog layout, so callers
 * can reach them without repeated lookups. Both inflate overloads build the view tree and hand it
 * to bind, which finds each button under the root and builds the immutable holder. Calling bind
 * directly also works for a tree inflated elsewhere. A missing button, or a root that is not a
 * MaterialCardView, fails inside bind, so a half-filled holder is never returned.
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

public final class DialogCancelShoppingTripBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton dialogCancelShoppingTripDoNotCancelButton;

  @NonNull
  public final AppCompatButton dialogCancelShoppingTripStartNewShoppingButton;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private DialogCancelShoppingTripBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton dialogCancelShoppingTripDoNotCancelButton,
      @NonNull AppCompatButton dialogCancelShoppingTripStartNewShoppingButton) {
    this.rootView = rootView;
    this.dialogCancelShoppingTripDoNotCancelButton = dialogCancelShoppingTripDoNotCancelButton;
    this.dialogCancelShoppingTripStartNewShoppingButton = dialogCancelShoppingTripStartNewShoppingButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelShoppingTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelShoppingTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is done
    // separately below, and attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.dialog_cancel_shopping_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelShoppingTripBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.dialog_cancel_shopping_trip_do_not_cancel_button;
      // If both buttons are absent, this one is the id reported, because the first failing lookup
      // breaks out.
      AppCompatButton dialogCancelShoppingTripDoNotCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelShoppingTripDoNotCancelButton == null) {
        break missingId;
      }

      id = R.id.dialog_cancel_shopping_trip_start_new_shopping_button;
      AppCompatButton dialogCancelShoppingTripStartNewShoppingButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelShoppingTripStartNewShoppingButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is some other view type.
      return new DialogCancelShoppingTripBinding((MaterialCardView) rootView,
          dialogCancelShoppingTripDoNotCancelButton, dialogCancelShoppingTripStartNewShoppingButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
