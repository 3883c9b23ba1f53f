/*
 * Binds the end-of-shopping info layout, whose root is a MaterialCardView, to a back button and to
 * a text view held as btnStart. The inflate overloads and bind reach the private constructor only
 * once both children are found, so the public fields are never null on a returned instance.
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

public final class FragmentInfoEndShoppingBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatTextView btnStart;

  private FragmentInfoEndShoppingBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnBack, @NonNull AppCompatTextView btnStart) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnStart = btnStart;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoEndShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoEndShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added afterwards, which keeps the
    // parent's layout params while leaving attachment to the caller. Passing true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_info_end_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoEndShoppingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnStart;
      AppCompatTextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed. A layout whose root is not a
      // MaterialCardView fails here with ClassCastException rather than with the missing-view
      // error.
      return new FragmentInfoEndShoppingBinding((MaterialCardView) rootView, btnBack, btnStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
