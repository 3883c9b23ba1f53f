/*
 * Binds the fragment_confirm_end_shopping layout into typed fields: a MaterialCardView root
 * holding a back text view, a finish button and an icon. Both inflate overloads end in bind. bind
 * looks up each child by ID and either returns a binding with every field set or throws naming the
 * first missing ID.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class FragmentConfirmEndShoppingBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final AppCompatImageView iconFinish;

  private FragmentConfirmEndShoppingBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView btnBack, @NonNull AppCompatButton btnFinish,
      @NonNull AppCompatImageView iconFinish) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFinish = btnFinish;
    this.iconFinish = iconFinish;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmEndShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmEndShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent by hand only when attachToParent is true, so a
    // non-null parent is required in that case. Otherwise parent only informs the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_confirm_end_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmEndShoppingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order. If btnBack is found but btnFinish is not, id still holds
      // R.id.btnFinish when the block is left, so the message names btnFinish in the form
      // package:id/btnFinish.
      id = R.id.btnBack;
      AppCompatTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      AppCompatButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.iconFinish;
      AppCompatImageView iconFinish = ViewBindings.findChildViewById(rootView, id);
      if (iconFinish == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, and the root must itself be a
      // MaterialCardView or this cast throws ClassCastException.
      return new FragmentConfirmEndShoppingBinding((MaterialCardView) rootView, btnBack, btnFinish,
          iconFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
